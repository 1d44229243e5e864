/*
 * Runs an editor screen that plays the selected project's text slides over a video and lets the
 * user restyle, edit and time them. onCreate loads the selected project and its lowest-id slide,
 * fills two WebViews with Base64-decoded page markup, builds the template, font colour and slide
 * list grids, and wires each button to a listener object that receives this activity. The panels,
 * bridges and listeners read and change this activity's public fields (slideDao, projectSettings,
 * currentSlide, player, the replay views and flags), so those fields are the shared state. A
 * blocking wait dialog stays up until PageLoadClient cancels it a few seconds after the main page
 * finishes. Playback is halted through stopPlayback on pause, resume and export results, and
 * PlayerEventListener rewinds the player and resets the icons when the video ends.
 */
package com.oq.AnimatedTextOnVideo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.MimeTypeMap;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import app.common.util.ToastHelper;

import app.slides.HelpClickListener;
import app.slides.SaveScreenshotClickListener;
import app.slides.ReplayClickListener;
import app.slides.ReplayAllClickListener;
import app.slides.NewVideoThumbnailTarget;
import app.slides.ShowInAnimationRunnable;
import app.slides.SaveDialogCancelListener;
import app.slides.PlaceholderClickListener;
import app.slides.OpenGeneratorClickListener;
import app.slides.IdleClickListener;
import app.slides.ActivityActionClickListener;
import app.slides.JsBridge;
import app.slides.GenerationScanListener;
import app.slides.ui.ChangeTimingController;
import app.slides.ui.BottomTabController;
import app.slides.ui.InteractionDialogHolder;
import app.slides.ui.SlideListPanel;
import app.slides.ui.FontColorPanel;
import app.slides.ui.FontSettingsPanel;
import app.slides.ui.TextStyleWebViewClient;
import app.slides.ui.FontStyleBridge;
import app.slides.ui.AnimationTypePanel;
import app.slides.ui.SlideAnimator;
import app.slides.ui.TextStyleController;
import app.animation.slides.SlideListAdapter;
import app.animation.slides.Slide;
import app.animation.slides.AnimatedTextSlideDao;
import app.animation.text.AnimationTypeDao;
import app.animatedtext.slides.fontcolor.ColorInfo;
import app.animatedtext.slides.fontcolor.FontColorAdapter;
import app.animatedtext.slides.fontcolor.FontColorStore;
import app.fontface.data.FontFaceDao;
import app.project.ProjectDao;
import app.project.Project;
import app.textstyle.TextStyleDao;
import app.textstyle.TextStyle;
import app.templates.list.TemplateAdapter;
import app.schedule.ClassScheduler;
import app.startup.FirstStartChecker;
import app.startup.DialogHelper;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class GenerationSlidesActivity extends AppCompatActivity {

    public View fontFaceDialogView;
    public ProjectDao projectDao;
    public AnimatedTextSlideDao slideDao;
    /**
     * Request code that onActivityResult compares against for a gallery video pick.
     */
    public int pickVideoRequestCode = 999;
    public int selectedPosition;
    public int selectedIndex;
    public AnimationTypeDao animationTypeDao;
    public FontFaceDao fontFaceDao;
    public TextStyleDao textStyleStore;
    public FontColorStore fontColorStore;
    public ImageView replayImageView;
    public ImageView replayAllImageView;
    public CardView replayButtonCard;
    public CardView replayAllButtonCard;
    public TextView currentSlideText;
    public WebView webView;
    /**
     * Holds the encoded page markup only until the page loads, because
     * PageLoadClient.onPageFinished sets it to null.
     */
    public StringBuilder htmlBuilder;
    /**
     * Chooses the wait-dialog delay in onPageFinished: true gives 2000 ms and false gives 4000 ms.
     */
    public Boolean shortTimeout = false;
    public SlideAnimator slideAnimator = null;
    public AnimationTypePanel animationTypePanel = null;
    public FontSettingsPanel fontSettingsPanel = null;
    public FontStyleBridge fontStyleBridge = null;
    public FontColorPanel fontColorController = null;
    public InteractionDialogHolder slideMenuController = null;
    public SlideListPanel slideListPanel = null;
    public ChangeTimingController changeTimingController = null;
    public InterstitialAd interstitialAd;
    public AdRequest adRequest;
    public Slide currentSlide;
    public long startTime;
    public long totalTime;
    public Project projectSettings;
    public ProgressBar progressBar;
    public TextView timeLabel;
    /**
     * Shown in onCreate and cancelled by the PageLoadClient timer; it stays null if building it
     * throws.
     */
    public AlertDialog pleaseWaitDialog = null;
    /**
     * Must be non-null by the time JavaScript calls setFontFamilyId, which cancels it on the UI
     * thread.
     */
    public AlertDialog fontFaceDialog;
    /**
     * One-shot flag: the playback listener reloads slideIds once, then clears it and sets fullPreview
     * to false.
     */
    public Boolean isReplayAllRunning = false;
    public String fontFaceSampleText = "Default";
    public ClassScheduler scheduler;
    public long duration = 0;
    /**
     * Reloaded from slideDao when a replay-all run reaches the end of the video.
     */
    public List<Integer> slideIds;
    /**
     * Set only when a picked video passes validation and lasts at least 5 seconds.
     */
    public Uri videoUri = null;
    public PlayerView playerView; // Declare PlayerView variable
    public SimpleExoPlayer player; // Declare ExoPlayer variable
    public long lastFrameTime = 0;
    /**
     * Cleared by PlayerEventListener when a replay-all run ends.
     */
    public boolean fullPreview = true;
    public long startedAt = 0;
    public long pausedAt = 0;
    public long elapsedMs = 0;
    public double videoWidth, videoHeight, scaleRatio;
    public int layoutHeight, layoutWidth, slideCount;


    /**
     * Order matters: projectSettings and currentSlide are loaded before any panel is built,
     * because the panels and adapters read them back through the activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generation_slides);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.Admob_Ads_Interstitial_Unit_Id));
        adRequest = new AdRequest.Builder().build();

        String adsStatus = this.getSharedPreferences("Settings", Context.MODE_PRIVATE).getString("ads_status", "");
        if (adsStatus.equals(null)) {
            adsStatus = "null";
        }
        // The ad loads only for an ads_status of "1" or one equal, case-insensitively, to the
        // listed words; a missing preference reads as an empty string and loads nothing.
        if (adsStatus.equals("1") || adsStatus.toUpperCase().equals("treu".toUpperCase()) || adsStatus.toUpperCase().equals("true".toUpperCase()))
            interstitialAd.loadAd(adRequest);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The listener starts a new load after each close, so onBackPressed can find a loaded ad
        // again.
        interstitialAd.setAdListener(new InterstitialAdListener(this));

        // The status bar is recoloured only above API 23; a RuntimeException here is logged and
        // the screen carries on.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            try {
                Window window = this.getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                int color = ContextCompat.getColor(this, R.color.app_new_background_color_main);
                window.setStatusBarColor(color);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }

        try {
            View settingsView = LayoutInflater.from(this).inflate(R.layout.please_wait_dialog, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(settingsView);
            // Back and outside taps cannot dismiss the dialog, so only its cancel button or the
            // page-load timer closes it.
            builder.setCancelable(false)
                    .setNegativeButton(R.string.Dialog_Btn_cancel, new SaveDialogCancelListener(this));

            pleaseWaitDialog = builder.create();
            pleaseWaitDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }

        projectDao = new ProjectDao(this);
        slideDao = new AnimatedTextSlideDao(this);
        animationTypeDao = new AnimationTypeDao(this);
        fontColorStore = new FontColorStore(this);
        animationTypeDao = new AnimationTypeDao(this);
        fontFaceDao = new FontFaceDao(this);
        textStyleStore = new TextStyleDao(this);
        projectSettings = projectDao.getSelectedProject();
        // projectSettings must be non-null here, and its videoUri is used below as a file path for
        // the media scan.
        Log.d("FlePat", projectSettings.videoUri);
        File videoFile = new File(projectSettings.videoUri);
        // The project's lowest slide id is marked selected and loaded as currentSlide, so editing
        // starts on the first slide.
        slideDao.setSelectedSlide(slideDao.getMinId(projectSettings.id), projectSettings.id);
        currentSlide = slideDao.getSlide(slideDao.getMinId(projectSettings.id), projectSettings.id);
        this.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        this.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        this.getSharedPreferences("Settings", Context.MODE_PRIVATE);
        this.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit();
        currentSlideText = (TextView) findViewById(R.id.TV_Current_Slide_id);
        slideDao.getIdsByProject(projectSettings.id);
        webView = (WebView) findViewById(R.id.WebViewID);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new PageLoadClient());
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 6.1; WOW64; rv:40.0) Gecko/20100101 Firefox/40.1");


        htmlBuilder = new StringBuilder();
        htmlBuilder.append(ToastHelper.loadPageMarkup(this));
        // The markup is Base64 text; it is decoded and read as UTF-8, and if that throws
        // htmlString stays empty.
        byte[] data = android.util.Base64.decode(this.htmlBuilder.toString(), Base64.DEFAULT);
        String htmlString = "";
        try {
            htmlString = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The asset Pages folder is the base URL, so relative links in the page resolve against
        // the app's bundled assets.
        webView.loadDataWithBaseURL("file:///android_asset/Pages/", htmlString, "text/html", "utf-8", null);
        JsBridge jsInterface = new JsBridge(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(jsInterface, "JSInterface");
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A fully transparent background lets the views behind the WebView show through.
        webView.setBackgroundColor(0x00000000);

        BottomTabController bottomTabController = new BottomTabController(this);

        slideAnimator = new SlideAnimator(this);
        RecyclerView templateRecyclerView = (RecyclerView) slideAnimator.activity.findViewById(R.id.Change_Template_RecycleView_Id);
        templateRecyclerView.setNestedScrollingEnabled(false);
        GenerationSlidesActivity templateActivity = slideAnimator.activity;
        List<Slide> templateSlides = templateActivity.slideDao.getSlidesByProject(templateActivity.projectSettings.id);
        // The linear manager is replaced two lines below by a grid whose span count equals the
        // slide count, which places every template in one row; the project needs at least one
        // slide, since GridLayoutManager needs a span count of 1 or more.
        templateRecyclerView.setLayoutManager(new LinearLayoutManager(slideAnimator.activity));
        templateRecyclerView.setHasFixedSize(true);
        templateRecyclerView.setAdapter(new TemplateAdapter(templateSlides, templateActivity));
        templateRecyclerView.setLayoutManager(new GridLayoutManager(slideAnimator.activity, templateSlides.size()));

        animationTypePanel = new AnimationTypePanel(this);
        Handler handler = new Handler();
        // The Handler is created on the main thread, so ShowInAnimationRunnable runs there 200 ms
        // after onCreate posts it.
        handler.postDelayed(new ShowInAnimationRunnable(this), 200);
        animationTypePanel.refreshSelectionStates();


        fontSettingsPanel = new FontSettingsPanel(this);
        fontSettingsPanel.updateFontControls();


        fontStyleBridge = new FontStyleBridge(this);
        TextStyleDao styleDao = fontStyleBridge.activity.textStyleStore;
        ArrayList<TextStyle> textStyles = new ArrayList<>();
        String styleQuery = "select * from " + styleDao.tableName;
        // Every style row is read. Columns are taken by position, so the table's column order must
        // stay id, name, class name, thumbnail, isFree.
        Cursor styleCursor = styleDao.dbHelper.getReadableDatabase().rawQuery(styleQuery, null);
        if (styleCursor.moveToFirst()) {
            do {
                TextStyle textStyle = new TextStyle();
                textStyle.id = styleCursor.getInt(0);
                textStyle.name = styleCursor.getString(1);
                textStyle.className = styleCursor.getString(2);
                textStyle.thumbImageSrc = styleCursor.getString(3);
                textStyle.isFree = styleCursor.getString(4);
                textStyles.add(textStyle);
            } while (styleCursor.moveToNext());
        }
        styleCursor.close();
        WebView styleWebView = (WebView) fontStyleBridge.activity.findViewById(R.id.webViewTextStyle);
        styleWebView.setBackgroundColor(0);
        WebSettings styleSettings = styleWebView.getSettings();
        styleWebView.getSettings().setLoadWithOverviewMode(true);
        styleWebView.getSettings().setUseWideViewPort(true);
        styleSettings.setJavaScriptEnabled(true);
        styleWebView.addJavascriptInterface(fontStyleBridge, "JSInterface");
        // The local builder and fontStyleBridge.styleBuffer are the same object, so the asset text
        // appended below is what gets decoded.
        StringBuilder styleHtmlBuilder = fontStyleBridge.styleBuffer = new StringBuilder();
        Activity styleActivity = fontStyleBridge.activity;
        new File(styleActivity.getAssets() + File.separator + "Pages", "base.txt");
        StringBuilder styleAsset = null;
        try {
            // The whole asset is read into a buffer sized by available() and turned into text with
            // the platform default charset.
            InputStream stream = styleActivity.getAssets().open("Pages/baseTS.txt");
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
            styleAsset = new StringBuilder(new String(buffer));
        } catch (IOException e) {
            // an unreadable asset leaves the builder null
        }
        styleHtmlBuilder.append(styleAsset);
        byte[] styleData = Base64.decode(fontStyleBridge.styleBuffer.toString(), Base64.DEFAULT);
        String styleHtml;
        try {
            styleHtml = new String(styleData, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            styleHtml = "";
        }
        styleWebView.loadDataWithBaseURL("file:///android_asset/Pages/", styleHtml, "text/html", "utf-8", null);
        // TextStyleWebViewClient receives the style rows read above along with the view that shows
        // them.
        styleWebView.setWebViewClient(new TextStyleWebViewClient(fontStyleBridge, textStyles, styleWebView));


        fontColorController = new FontColorPanel(this);
        RecyclerView fontColorRecyclerView = (RecyclerView) fontColorController.activity.findViewById(R.id.Change_FontColor_RecycleView_Id);
        fontColorRecyclerView.setNestedScrollingEnabled(false);
        FontColorStore colorStore = fontColorController.activity.fontColorStore;
        ArrayList<ColorInfo> colors = new ArrayList<>();
        String colorQuery = "select * from " + colorStore.tableName;
        // Columns are taken by position, so the colour table's column order must stay id, name,
        // colour code.
        Cursor colorCursor = colorStore.dbHelper.getReadableDatabase().rawQuery(colorQuery, null);
        if (colorCursor.moveToFirst()) {
            do {
                ColorInfo colorInfo = new ColorInfo();
                colorInfo.id = colorCursor.getInt(0);
                colorInfo.name = colorCursor.getString(1);
                colorInfo.colorCode = colorCursor.getString(2);
                colors.add(colorInfo);
            } while (colorCursor.moveToNext());
        }
        colorCursor.close();
        fontColorRecyclerView.setLayoutManager(new LinearLayoutManager(fontColorController.activity));
        fontColorRecyclerView.setHasFixedSize(true);
        fontColorRecyclerView.setAdapter(new FontColorAdapter(colors));
        // As with templates, the span count equals the colour count, so all colours form one row
        // and the table needs at least one row.
        fontColorRecyclerView.setLayoutManager(new GridLayoutManager(fontColorController.activity, colors.size()));

        new TextStyleController(this);

        slideMenuController = new InteractionDialogHolder(this);
        slideListPanel = new SlideListPanel(this);
        slideListPanel.slideRecycler = (RecyclerView) slideListPanel.activity.findViewById(R.id.Change_AnimationSlide_RecycleView_Id);
        slideListPanel.slideRecycler.setNestedScrollingEnabled(false);
        GenerationSlidesActivity panelActivity = slideListPanel.activity;
        List<Slide> panelSlides = panelActivity.slideDao.getSlidesByProject(panelActivity.projectSettings.id);
        Log.d("aasssdd", panelSlides.size() + "aa");
        LinearLayoutManager manager = new LinearLayoutManager(slideListPanel.activity);
        slideListPanel.slideRecycler.setLayoutManager(manager);
        slideListPanel.slideRecycler.setHasFixedSize(true);
        // The adapter is kept on the panel as slideManager as well as being set on the recycler.
        SlideListAdapter slideAdapter = slideListPanel.slideManager = new SlideListAdapter(panelSlides, panelActivity);
        slideListPanel.slideRecycler.setAdapter(slideAdapter);
        // The span count equals the slide count, putting the whole slide list in one row.
        slideListPanel.slideRecycler.setLayoutManager(new GridLayoutManager(slideListPanel.activity, panelSlides.size()));
        changeTimingController = new ChangeTimingController(this);
        Button exportIdButton = (Button) findViewById(R.id.ExportId);
        exportIdButton.setOnClickListener(new PlaceholderClickListener(this));
        Button generateVideoButton = (Button) findViewById(R.id.Btn_Generate_Video);
        generateVideoButton.setOnClickListener(new OpenGeneratorClickListener(this));
        CardView changeTextButton = (CardView) findViewById(R.id.Btn_Text_Change_Text);
        changeTextButton.setOnClickListener(new IdleClickListener(this));
        Button uploadVideoButton = (Button) findViewById(R.id.Btn_Upload_Video);
        uploadVideoButton.setOnClickListener(new ActivityActionClickListener(this));
        FirstStartChecker firstStartChecker = new FirstStartChecker(this, false);
        // FirstStartChecker runs on its own thread, away from the UI thread.
        new Thread(firstStartChecker).start();
        Button helpButton = (Button) findViewById(R.id.Btn_help);
        helpButton.setOnClickListener(new HelpClickListener(this));
        CardView savePngButton = (CardView) findViewById(R.id.Btn_SavePng);
        savePngButton.setOnClickListener(new SaveScreenshotClickListener(this));
        replayImageView = (ImageView) findViewById(R.id.IV_Replay_Id);
        replayAllImageView = (ImageView) findViewById(R.id.IV_Replay_All_Id);
        replayButtonCard = (CardView) findViewById(R.id.Cv_Replay_Button_Id);
        replayButtonCard.setOnClickListener(new ReplayClickListener(this));
        replayAllButtonCard = (CardView) findViewById(R.id.Cv_Replay_All_Button_Id);
        replayAllButtonCard.setOnClickListener(new ReplayAllClickListener(this));
        String extension = android.webkit.MimeTypeMap.getFileExtensionFromUrl(videoFile.getAbsolutePath());
        String mimeType = null;

        // A path with no readable extension leaves mimeType null, and MediaScannerConnection then
        // infers the type from the file extension.
        if (extension != null) {
            mimeType = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }

        MediaScannerConnection.scanFile(this, new String[]{videoFile.getAbsolutePath()},
                new String[]{mimeType}, new GenerationScanListener(this));

        // The scheduler is built last, after the main WebView is set up, because it receives that
        // view.
        scheduler = new ClassScheduler(getApplicationContext(), this, webView);
        scheduler.loadActions();
    }

    /**
     * Opens a dialog to change one slide's text; id must be a decimal string, as Integer.parseInt
     * throws NumberFormatException otherwise.
     */
    public void editAnimatedText(String id) {
        View inflatedView = LayoutInflater.from(this).inflate(R.layout.dialog_edit_text, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(inflatedView);
        Log.d("animatedTextId", id);
        final Slide animatedText = slideDao.getSlide(Integer.parseInt(id), projectSettings.id);
        final EditText userInput = (EditText) inflatedView.findViewById(R.id.ET_Change_Text);
        userInput.setText(animatedText.textString);
        alertDialogBuilder.setCancelable(false).setPositiveButton(R.string.Dialog_Btn_done, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Only empty, one-space and two-space entries are refused, so a toast appears and
                // the old text is kept; three spaces, for example, are accepted.
                if (userInput.getText().toString().equals("") || userInput.getText().toString().equals(" ") || userInput.getText().toString().equals("  ")) {
                    Toast.makeText(getApplicationContext(), R.string.Toast_You_must_fill_text, Toast.LENGTH_LONG).show();
                } else {
                    animatedText.textString = userInput.getText().toString();
                }
                // The slide is saved and replayed in both branches, so a refused entry replays the
                // unchanged text.
                slideDao.updateSlide(animatedText);
                slideAnimator.playSlide(animatedText, false, false);
                dialog.dismiss();
            }
        }).setNegativeButton(R.string.Dialog_Btn_cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        }).setNeutralButton(R.string.slide_generation_clear_text, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });

        // getButton returns the buttons only once the dialog is shown, so show() must run before
        // the neutral handler is attached.
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        // the neutral button clears the field without closing the dialog
        alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userInput.setText("");
            }
        });
    }

    /**
     * Called from page JavaScript on a WebView background thread, so the database update runs
     * there and only the view work is posted to the UI thread.
     */
    @JavascriptInterface
    public void setFontFamilyId(String id) {
        // A non-numeric id throws NumberFormatException before the slide is touched.
        int fontFamilyId = Integer.parseInt(id);

        currentSlide.isModified = "True";
        currentSlide.fontFaceId = fontFamilyId;
        slideDao.updateSlide(currentSlide);
        runOnUiThread(new Runnable() {
            public void run() {
                slideAnimator.applyFontStyle(currentSlide);
                // fontFaceDialog is the dialog FontFaceClickListener opened with the font page.
                fontFaceDialog.cancel();
            }
        });
    }

    /**
     * Handles four request codes: 12312 (export) halts playback whatever the result, 1001 (screen
     * capture) toasts and returns early on a non-OK result, pickVideoRequestCode only reads the
     * data, and 5000 validates a picked video and applies it.
     */
    @Override
    public void onActivityResult(int requestCode, final int resultCode,
                                 final Intent data) {
        //Result from export
        if (requestCode == 12312) {
            if (player != null) {
                stopPlayback();
            }
            Log.i("reeeee", "User cancelled");
        }
        // Result from screen recording
        if (requestCode == 1001) {
            if (resultCode != Activity.RESULT_OK) {
                Log.i("", "User cancelled");
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.alert_lbl_user_canceled), Toast.LENGTH_SHORT).show();
                return;
            }
            Log.i("", "Starting screen capture");
        }

        // Case choose video from gallery
        if (requestCode == pickVideoRequestCode) {
            if (resultCode == RESULT_OK) {
                data.getData();
            }
        }
        if (requestCode == 5000 && resultCode == RESULT_OK) {
            if (!ToastHelper.isValidVideo(this, data.getData())) {
                DialogHelper.showNotMp4Dialog(this);
            } else {
                MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
                metaRetriever.setDataSource(this.getApplicationContext(), data.getData());
                // A missing duration makes extractMetadata return null and parseLong throw
                // NumberFormatException.
                long milliSecond = Long.parseLong(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                try {
                    metaRetriever.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Integer division truncates, so 4999 ms gives 4 seconds and is rejected, while
                // 5000 ms gives 5 and is accepted.
                long second = milliSecond / 1000;

                if (second < 5) {
                    DialogHelper.showVideoChoiceDialog(this, true, false);

                } else {
                    videoUri = data.getData();
                    // This retriever is not released here; it is handed to NewVideoThumbnailTarget
                    // with the project, so it stays open after this method returns.
                    MediaMetadataRetriever thumbnailRetriever = new MediaMetadataRetriever();
                    thumbnailRetriever.setDataSource(getApplicationContext(), videoUri);
                    RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.ic_launcher_background);
                    int videoWidth = Integer.parseInt(thumbnailRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    int videoHeight = Integer.parseInt(thumbnailRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                    // Glide decodes a bitmap frame from the video URI, shows the placeholder until
                    // then, and delivers the result to the target.
                    RequestBuilder<android.graphics.Bitmap> thumb = Glide
                            .with(getApplicationContext())
                            .asBitmap();
                    thumb = thumb.load(videoUri);
                    thumb
                            .apply(requestOptions)
                            .into(new NewVideoThumbnailTarget(this, projectSettings, thumbnailRetriever));
                }
            }
        }
        // The 1001 early return skips this call; every other path reaches it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Callers check player for null first, because the posted runnable dereferences it; from the
     * UI thread runOnUiThread runs that runnable at once.
     */
    public void stopPlayback() {
        slideAnimator.playSlide(currentSlide, false, false);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                player.setPlayWhenReady(false);
            }
        });
        slideAnimator.removeAnimation(currentSlide);
        updateReplayIcons(false, false);
    }

    /**
     * Icon table. With neither flag, both icons show replay. With only pauseOnReplay, the single
     * button shows pause. With only pauseOnReplayAll, the replay-all button shows pause. With both
     * flags set, the method returns and leaves both icons unchanged.
     */
    public void updateReplayIcons(boolean pauseOnReplay, boolean pauseOnReplayAll) {
        Drawable replayAllStatus = null;
        Drawable replayStatus = null;
        if (!pauseOnReplay && !pauseOnReplayAll) {
            replayAllStatus = getResources().getDrawable(
                    R.drawable.ic_replay_all);
            replayAllImageView.setImageDrawable(replayAllStatus);
            replayStatus = getResources().getDrawable(
                    R.drawable.ic_replay);
        } else if (pauseOnReplay && !pauseOnReplayAll) {
            replayAllStatus = getResources().getDrawable(
                    R.drawable.ic_replay_all);
            replayAllImageView.setImageDrawable(replayAllStatus);
            replayStatus = getResources().getDrawable(
                    R.drawable.ic_baseline_pause_circle_outline_24);
        } else {
            // In this branch pauseOnReplayAll is always true, so the test reduces to pauseOnReplay
            // and returns when both flags are set.
            if (pauseOnReplay || !pauseOnReplayAll) {
                return;
            }
            replayAllStatus = getResources().getDrawable(
                    R.drawable.ic_baseline_pause_circle_outline_24);
            replayAllImageView.setImageDrawable(replayAllStatus);
            replayStatus = getResources().getDrawable(
                    R.drawable.ic_replay);
        }

        // The single-replay icon is set once here for the two branches that do not return.
        replayImageView.setImageDrawable(replayStatus);
    }
    @Override
    public void onBackPressed() {
        // The ad is shown only after a completed load; show() does not wait, so the release and
        // finish below still run.
        if (interstitialAd.isLoaded())
            interstitialAd.show();
        if (player!=null){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    player.release();
                }
            });

        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        Log.d("onPaused", "false");
        super.onDestroy();
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void onPause() {
        // Playback is halted before the activity leaves the foreground.
        Log.d("onPaused", "True");
        if (player != null) {
            stopPlayback();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // On return the player is halted again so the icons read replay; right after onCreate
        // player is null and this is skipped.
        if (player != null) {
            stopPlayback();
        }
        super.onResume();
    }

    public class PageLoadClient extends WebViewClient {
        public PageLoadClient() {
        }

        @Override // android.webkit.WebViewClient
        public boolean shouldOverrideUrlLoading(WebView wv, String url) {
            // Every URL goes through WebView's default handling.
            return super.shouldOverrideUrlLoading(wv, url);
        }

        @Override // android.webkit.WebViewClient
        public void onPageFinished(WebView view, String url) {
            // The markup is no longer needed once the page has loaded, so the builder is dropped
            // and a collection is requested.
            GenerationSlidesActivity.this.htmlBuilder = null;
            System.gc();

            Timer timer = new Timer();
            // With shortTimeout false the dialog closes 4000 ms after the page finishes, and with
            // it true after 2000 ms.
            int delay = shortTimeout ? 2000 : 4000;
            // The timer fires on a background thread, so the dialog is cancelled through
            // runOnUiThread; the task cancels its own timer on the first run, so the 200 ms period
            // never repeats it.
            timer.schedule(new TimerTask() {
                public void run() {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            pleaseWaitDialog.cancel();
                        }
                    });
                    timer.cancel();
                }
            }, delay, 200);
        }
    }

    public class PlayerEventListener implements Player.EventListener {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // This log runs on every state change, not only at the end.
            Log.d("STATE_ENDED", "STATE_ENDED");
            // Only state 4, the state logged as STATE_ENDED, is handled.
            if (playbackState == Player.STATE_ENDED) {
                Log.d("STATE_ENDED", "STATE_ENDED");
                // A replay-all run reloads the project's slide ids and clears both flags, so the
                // next end behaves as a single-slide replay.
                if (isReplayAllRunning) {
                    slideIds = slideDao.getIdsByProject(projectSettings.id);
                    isReplayAllRunning = false;
                    fullPreview = false;
                }
                slideAnimator.removeAnimation(currentSlide);
                // Player calls are posted to the UI thread, where the player is paused before
                // seeking back.
                runOnUiThread(new Runnable() {
                    public void run() {
                        player.setPlayWhenReady(false);
                        // Seeks to 100 ms before the slide start, as playSlide does: 3000 becomes 2900. A
                        // start under 100 gives a negative value.
                        player.seekTo(currentSlide.startFromTime - 100);
                    }
                });

                // Both icons go back to replay once the video ends.
                updateReplayIcons(false, false);
            }
        }
    }
}
