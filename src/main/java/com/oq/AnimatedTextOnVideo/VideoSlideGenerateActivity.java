/*
 * Drives video generation for the selected project's animated-text slides, then lets the user
 * share, open or save the resulting mp4. onCreate loads the selected project and its slide ids,
 * and wires the buttons. The generate button starts at the first slide and asks for storage
 * permission through AndPermission; the callback pair it uses depends on writePermissionFlag.
 * After generation is approved, setupWebView loads the page into the WebView and starts
 * ProgressPoller, whose Timer runs SlideGenerationTask once a second. showIdleState,
 * showConvertingState and showResultState switch the same set of views between the three screen
 * states, and saveToGallary publishes videoFile to the media store.
 */
package com.oq.AnimatedTextOnVideo;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import app.common.util.ToastHelper;
import app.animation.slides.AnimatedTextSlideDao;
import app.animation.slides.Slide;
import app.animation.text.AnimationTypeDao;
import app.fontface.data.FontFaceDao;
import app.project.Project;
import app.project.ProjectDao;
import app.schedule.ClassScheduler;
import app.slides.AdBannerLoader;
import app.slides.GenerationCallback;
import app.slides.GenerationRequestedCallback;
import app.slides.MediaScanFileListener;
import app.slides.PermissionCallback;
import app.slides.PermissionDeniedCallback;
import app.animatedtext.slides.fontcolor.FontColorStore;
import app.slides.ui.SlideWebController;
import app.textstyle.TextStyleDao;
import app.slides.SlideGenerationTask;
import app.video.encoder.codec.AudioCodec;
import app.video.encoder.codec.DefaultVideoEncoder;
import app.video.encoder.codec.VideoCodec;
import app.video.encoder.codec.VideoEncoder;

import com.arbelkilani.bicoloredprogress.BiColoredProgress;
import com.king.view.circleprogressview.CircleProgressView;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.PermissionRequest;

import videoexport.converter.VideoConverter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity instance is passed to the permission callbacks, MediaScanFileListener,
 * AdBannerLoader and ClassScheduler, and ProgressPoller exposes it to SlideGenerationTask through
 * its activity field, which is how those helpers reach the public fields below.
 */
public class VideoSlideGenerateActivity extends AppCompatActivity {
    public CardView generateCard = null;
    public CardView shareButton = null;
    public CardView openButton = null;
    public LinearLayout shareLayout = null;
    public LinearLayout waitLayout = null;
    public TextView locationText = null;
    public String tempPath;

    public TextView convertingText;
    public WebView webView;
    public SlideWebController slideWebController = null;
    public AnimatedTextSlideDao slideDao;
    public AnimationTypeDao animationTypeDao;
    public FontFaceDao fontFaceDao;
    public TextStyleDao textStyleDao;
    public FontColorStore fontColorStore;
    public Project config;
    public ProjectDao projectDao;
    /**
     * Filled in onCreate from slideDao for config.id; the generate handler reads the element at
     * slideIndex, so the list must not be empty when it runs.
     */
    public List<Integer> slideIds = null;
    public int slideIndex;
    public Slide slideSpec;
    public TextView percentText;
    public ProgressBar progressBar;
    public TextView closeWarningText;
    public CircleProgressView circleProgress;
    /**
     * Cancellation works through this object. Back press and the cancel button set
     * encoderJob.cancelled, and each first checks that this field and its job are non-null.
     */
    public VideoConverter converterTask = null;
    public VideoEncoder videoEncoder = new DefaultVideoEncoder(new VideoCodec(), new AudioCodec());
    /**
     * The share, open, save and result-state code all dereference this without a null check, so it
     * must be assigned before any of them runs.
     */
    public File videoFile;

    public Button cancelButton = null;

    /**
     * Set by measureVideo from ToastHelper.outputSize and used as the WebView's pixel size; kept
     * as double but truncated to int wherever it is used.
     */
    public double videoWidth;
    public double videoHeight;
    public BiColoredProgress twiceColoredProgress;
    public MediaMetadataRetriever metadataRetriever;
    public ClassScheduler webBridge;

    /**
     * Stays "" until saveToGallary sets it on API 29 and above; showResultState puts it at the
     * front of the location it shows on those versions.
     */
    public String savedPath = "";
    /**
     * Chooses the callback pair in the generate handler: false (the default) uses
     * GenerationRequestedCallback on grant and PermissionDeniedCallback on denial, and true uses
     * PermissionCallback and GenerationCallback.
     */
    public Boolean writePermissionFlag = false;
    /**
     * Set only by onActivityResult for request 5000; measureVideo uses it as the
     * MediaMetadataRetriever source.
     */
    public Uri videoUri = null;
    public File sampleVideoFile;
    public File outputFile;
    public InterstitialAd mInterstitialAd;
    public Boolean pendingFlag;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, and an interrupted request's empty result counts as a
        // denial. On a grant the converting UI is shown before the page that drives generation is
        // loaded.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showConvertingState();
            setupWebView();

        } else {
            Toast.makeText(getApplicationContext(), R.string.Toast_Alert_You_Must_Grant_Permission, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // stop a running encoding
        if (slideWebController != null && converterTask != null && converterTask.encoderJob != null) {
                converterTask.encoderJob.cancelled = true;
        }
        // mInterstitialAd is created in onCreate, so it is non-null here. An ad is loaded only if
        // the ads_status check in onCreate sent the first request. super.onBackPressed runs
        // whether or not an ad shows, so the activity closes behind it.
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
        super.onBackPressed();
    }

    /**
     * Leaves URL handling to the default WebViewClient, so navigations stay inside the WebView;
     * its only extra work is the collection hint after a page finishes.
     */
    public class PageLoadClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            return super.shouldOverrideUrlLoading(webView, str);
        }

        @Override
        public void onPageFinished(WebView webView, String str) {
            // Only a request to the runtime. It runs after every finished page, including the
            // markup loaded by setupWebView.
            System.gc();
        }
    }

    /**
     * doInBackground only creates a Timer and returns, so the AsyncTask ends almost at once. The
     * repeated work runs on the Timer's own thread: SlideGenerationTask first fires after 1000 ms
     * and then every 1000 ms. The task receives both this poller and the timer, so it can reach
     * the activity and stop the timer.
     */
    public class ProgressPoller extends AsyncTask<Void, Void, Void> {
        public final VideoSlideGenerateActivity activity = VideoSlideGenerateActivity.this;

        public ProgressPoller() {
        }

        @Override
        protected Void doInBackground(Void... voidArr) {
            Timer timer = new Timer();
            timer.schedule(new SlideGenerationTask(this, timer), 1000, 1000);
            return null;
        }

        @Override
        protected void onPostExecute(Void voidR) {
            super.onPostExecute(voidR);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_video_slide_generate);
        // Create the InterstitialAd and set the adUnitId (defined in values/strings.xml).
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.Admob_Ads_Interstitial_Unit_Id));
        // Create ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        // Begin loading your interstitial.
        SharedPreferences sharedPreferences = getSharedPreferences("Settings", 0);
         // The interstitial load is gated on the ads_status setting in the "Settings" preferences.
         // A request goes out only for "1" or, ignoring case, "true" or "treu"; when the key is
         // missing, the default loads nothing.
         String status = sharedPreferences.getString("ads_status", "");
        if (status.equals(null)) {
            status = "null";
        } if (status.equals("1")
                || (status.toUpperCase().equals("treu".toUpperCase()))
                || (status.toUpperCase().equals("true".toUpperCase()))
        ) {

            mInterstitialAd.loadAd(adRequest);
        }

        // Keeps the display awake during a long encode.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // After an ad closes, a new one is requested so a later back press has one ready; the
        // other callbacks only log.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdFailedToLoad(int i) {
                Log.d("adsd", "onAdFailedToLoad");
            }

            @Override
            public void onAdLeftApplication() {
                Log.d("adsd", "onAdLeftApplication");
            }

            @Override
            public void onAdOpened() {
                Log.d("adsd", "onAdOpened");
            }

            @Override
            public void onAdLoaded() {
                Log.d("adsd", "onAdLoaded");
            }

            @Override
            public void onAdClicked() {
                Log.d("adsd", "onAdOpened");
            }
        });

        // Recolours the status bar only above API 23; any failure is printed and the screen
        // carries on with its default bar.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            try {
                Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.app_new_button_color));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ToastHelper.setHeader(this, getString(R.string.lbl_export_screen), ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_open_video_24dp));

        ((ImageView) findViewById(R.id.IV_backActvity)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes directly, unlike onBackPressed, so it neither sets the cancel flag on a
                // running encode nor shows the interstitial.
                VideoSlideGenerateActivity.this.finish();
            }
        });

        new AdBannerLoader(this).loadAds();
        getSharedPreferences("Settings", 0);
        getSharedPreferences("Settings", 0).edit();
        getSharedPreferences("Settings", 0);
        getSharedPreferences("Settings", 0).edit();
        // The screen starts with the share panel, wait panel, percentage and close warning hidden,
        // which matches the idle state.
        shareLayout = findViewById(R.id.Layout_Share_ID);
        shareLayout.setVisibility(View.GONE);
        waitLayout = findViewById(R.id.LayoutPleaseWait);
        waitLayout.setVisibility(View.GONE);
        webView = (WebView) findViewById(R.id.WebViewID2);
        percentText = findViewById(R.id.TV_progress_Percentage_id);
        percentText.setVisibility(View.GONE);
        progressBar = findViewById(R.id.PB_progressBar_id);
        closeWarningText = findViewById(R.id.TV_Please_Dont_CloseScreen_id);
        closeWarningText.setVisibility(View.GONE);
        slideDao = new AnimatedTextSlideDao(this);
        animationTypeDao = new AnimationTypeDao(this);
        fontColorStore = new FontColorStore(this);
        animationTypeDao = new AnimationTypeDao(this);
        fontFaceDao = new FontFaceDao(this);
        textStyleDao = new TextStyleDao(this);
        projectDao = new ProjectDao(this);
        // Everything below reads config.videoUri and config.id, so getSelectedProject must return
        // a project.
        config = projectDao.getSelectedProject();

        // The MIME type comes from the path's extension, for example a path ending in ".mp4" gives
        // "mp4" and then "video/mp4". If no type is known, null is passed to the scanner, which
        // then works from the file itself.
        String ext, mimeType = null;
        File selectdFile = new File(config.videoUri);
        if ((ext = MimeTypeMap.getFileExtensionFromUrl(selectdFile.getAbsolutePath())) != null) {
            mimeType =
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        }
        final String[] paths = new String[]{selectdFile.getAbsolutePath()};
        final String[] mimeTypes = new String[]{mimeType};

        // Asks the media scanner to index the project's source video; the result goes to
        // MediaScanFileListener along with the file.
        MediaScannerConnection.scanFile(this, paths, mimeTypes, new MediaScanFileListener(this, selectdFile));

        slideIds = slideDao.getIdsByProject(config.id);

        // The bridge gets the WebView before setupWebView loads any page into it.
        webBridge = new ClassScheduler(getApplicationContext(), this, webView);
        twiceColoredProgress = (BiColoredProgress) findViewById(R.id.twice_colored_progress);

        circleProgress = findViewById(R.id.circleProgressView);
        circleProgress.setVisibility(View.GONE);

        generateCard = findViewById(R.id.Cv_Generate_Video_Id);
        generateCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each generation restarts from the first slide, so slideIds must hold at
                // least one id for the project.
                slideIndex = 0;
                slideSpec = slideDao.getSlide(slideIds.get(slideIndex).intValue(), config.id);

                VideoSlideGenerateActivity activity = VideoSlideGenerateActivity.this;
                PermissionRequest request;
                Action<List<String>> deniedAction;
                // Both branches request the same WRITE_EXTERNAL_STORAGE permission and differ only
                // in the callbacks that handle grant and denial.
                if (writePermissionFlag) {
                    String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                    request = AndPermission.with(activity).runtime().permission(permissions);
                    request.onGranted(new PermissionCallback(activity));
                    deniedAction = new GenerationCallback(activity);
                } else {
                    String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                    request = AndPermission.with(activity).runtime().permission(permissions);
                    request.onGranted(new GenerationRequestedCallback(activity));
                    deniedAction = new PermissionDeniedCallback(activity);
                }
                request.onDenied(deniedAction);
                request.start();
            }
        });

        shareButton = findViewById(R.id.Btn_Share_id);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The authority has to match a provider declared as the package name plus
                // ".provider", and videoFile must lie under one of that provider's paths, or
                // getUriForFile throws. This runs before the existence check below.
                Uri fileUri = FileProvider.getUriForFile(VideoSlideGenerateActivity.this.getApplicationContext(), VideoSlideGenerateActivity.this.getApplicationContext().getPackageName() + ".provider", VideoSlideGenerateActivity.this.videoFile);
                Intent intent = new Intent("android.intent.action.SEND");
                // If the file is missing, the tap does nothing and shows no message.
                if (VideoSlideGenerateActivity.this.videoFile.exists()) {
                    intent.setType("application/mp4");
                    intent.putExtra("android.intent.extra.STREAM", fileUri);
                    // The read grant lets the receiving app open the content URI without needing
                    // storage access of its own.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra("android.intent.extra.SUBJECT", "Sharing File...");
                    intent.putExtra("android.intent.extra.TEXT", "Sharing File...");
                    VideoSlideGenerateActivity.this.startActivity(Intent.createChooser(intent, "Share file"));
                }
            }
        });

        openButton = findViewById(R.id.Btn_Open_id);
        openButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= 24) {
                    try {
                        // Looks up the StrictMode check for exposed file URIs by reflection and
                        // turns it off on API 24 and above; if the lookup or call fails, the error
                        // is printed and the code goes on.
                        Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                        m.invoke(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (VideoSlideGenerateActivity.this.videoFile.exists()) {
                    try {
                        Uri fileUri = FileProvider.getUriForFile(VideoSlideGenerateActivity.this, VideoSlideGenerateActivity.this.getApplicationContext().getPackageName() + ".provider", VideoSlideGenerateActivity.this.videoFile);
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setDataAndType(fileUri, "video/mp4");
                        // NEW_TASK starts the viewer in its own task, and the read grant lets it
                        // open the FileProvider URI.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        VideoSlideGenerateActivity.this.startActivity(intent);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
        });

        cancelButton = findViewById(R.id.Btn_Cancel_Converting_id);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only raises the flag; the screen is not changed here, so any state switch after
                // cancelling has to come from the code that watches the flag.
                if (converterTask != null && converterTask.encoderJob != null) {
                    converterTask.encoderJob.cancelled = true;
                }
            }
        });
        // Hidden until showConvertingState makes it visible.
        cancelButton.setVisibility(View.GONE);

        convertingText = (TextView) findViewById(R.id.txt_Converting_Place);
        // The saved-location text depends on API 29, the same version split that saveToGallary and
        // showResultState use.
        convertingText.setText(Build.VERSION.SDK_INT >= 29 ? getString(R.string.VideoGenerationActivity_Tv_saved_location_10) : getString(R.string.VideoGenerationActivity_Tv_saved_location));
        slideIds = this.slideDao.getIdsByProject(this.config.id);
    }


    public static void addToMediaStore(Context context, String vFile) {
        ContentValues values = new ContentValues(2);
        values.put("mime_type", "video/mp4");
        values.put("_data", vFile);
        context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.parse("file://" + vFile)));
    }

    /**
     * Converting state: shows the wait panel, cancel button, percentage and progress bar reset to
     * 0, and hides the generate card and share panel. Like the other state methods it touches
     * views, so it must run on the UI thread.
     */
    public void showConvertingState() {
        cancelButton.setVisibility(View.VISIBLE);
        generateCard.setVisibility(View.GONE);
        shareLayout.setVisibility(View.GONE);
        waitLayout.setVisibility(View.VISIBLE);
        circleProgress.setVisibility(View.GONE);
        circleProgress.setProgress(0);
        percentText.setText(" % 0.0");
        percentText.setVisibility(View.VISIBLE);
        progressBar.setProgress(0);
        progressBar.setVisibility(View.VISIBLE);
        closeWarningText.setVisibility(View.VISIBLE);
    }

    public void setupWebView() {
        String str;
        webView = (WebView) findViewById(R.id.WebViewID2);
        // JavaScript must be on for the page to run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new PageLoadClient());
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 6.1; WOW64; rv:40.0) Gecko/20100101 Firefox/40.1");
        // the page markup is stored Base64-encoded
        byte[] data = Base64.decode(new StringBuilder().append(ToastHelper.loadPageMarkup(this)).toString(), 0);

        try {

            str = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // UTF-8 is a charset every Java runtime must support, so this fallback to empty markup
            // is not reached in practice.
            str = "";
        }
        // Relative references in the markup resolve against the app's assets/Pages folder through
        // this base URL.
        webView.loadDataWithBaseURL("file:///android_asset/Pages/", str, "text/html", "utf-8", null);

        // A colour of 0 makes the WebView background transparent.
        webView.setBackgroundColor(0);
        // The task cancels its timer on its first run, so the 80 ms period never repeats and the
        // timer's thread ends. ProgressPoller starts exactly once, 500 ms after the page load
        // begins.
        final Timer startTimer = new Timer();
        startTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                new ProgressPoller().execute(new Void[0]);
                startTimer.cancel();
            }
        }, 500, 80);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                    Intent imageReturnedIntent) {
        // Only request 5000 is handled. A non-OK result leaves the fields as they were, and an OK
        // result must carry data, because both the URI and a File built from its path are taken
        // from it.
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        switch (requestCode) {
            case 5000:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                } else {
                    videoUri = imageReturnedIntent.getData();
                    sampleVideoFile = new File(imageReturnedIntent.getData().getPath());
                    Log.d("sampleInVideo", sampleVideoFile.getPath() + "");
                }
        }
    }

    /**
     * On API 29 and above it inserts a pending row under Movies/<SavedFolderName>, copies
     * videoFile into it in 8 KB chunks, then clears the pending flag. The name drops every ".mp4",
     * so "clip.mp4" becomes "clip". DATE_ADDED is in seconds while DATE_TAKEN is in milliseconds.
     * Below API 29 it registers the existing file path instead.
     */
    public void saveToGallary() {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentValues values = new ContentValues();

            values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + "/" + getResources().getString(R.string.SavedFolderName));
            values.put(MediaStore.Video.Media.TITLE, videoFile.getName().replace(".mp4", ""));
            values.put(MediaStore.Video.Media.DISPLAY_NAME, videoFile.getName().replace(".mp4", ""));
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            values.put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
            values.put(MediaStore.Audio.Media.DATE_TAKEN, System.currentTimeMillis());
            // A pending row is hidden from other apps until IS_PENDING is set back to 0 after the
            // copy.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
            final Uri takenUri = getContentResolver()
                    .insert(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values);
            try (ParcelFileDescriptor parcelFileDescriptor =
                         getContentResolver().openFileDescriptor(takenUri, "w");
                 FileOutputStream fileOutputStream = new FileOutputStream(parcelFileDescriptor.getFileDescriptor());
                 FileInputStream fileInputStream = new FileInputStream(videoFile)) {
                byte[] buf = new byte[8192];
                int len;
                while ((len = fileInputStream.read(buf)) > 0) {
                    fileOutputStream.write(buf, 0, len);
                }
                fileOutputStream.close();
                fileInputStream.close();
                parcelFileDescriptor.close();
                Toast.makeText(getApplicationContext(), R.string.Toast_Added_to_Gallary, Toast.LENGTH_LONG).show();

            } catch (Exception e) {
                e.printStackTrace();
                // A failed copy leaves no gallery entry; the video stays only in the app's own
                // Movies folder, which showResultState then shows as the location.
                getContentResolver().delete(takenUri, null, null);
                savedPath = getExternalFilesDir(Environment.DIRECTORY_MOVIES).getPath();
                return;
            }

            // The values are cleared so the update changes only IS_PENDING. This update runs only
            // once the copy above succeeded.
            values.clear();
            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
            getContentResolver().update(takenUri, values, null, null);

            // On API 29+ the gallery copy lies under the shared Movies folder; showResultState
            // adds the folder and file name to this path.
            savedPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getPath();

        } else {

            // Below API 29 no bytes are copied; the row points at videoFile's path through DATA.
            // The title gets a "video" prefix, so "clip.mp4" becomes "videoclip.mp4", and
            // DATE_ADDED is seconds cast to int. savedPath is left unchanged here, because
            // showResultState shows the raw path on these versions.
            try {
                ContentValues content = new ContentValues(4);
                Long tsLong = System.currentTimeMillis();

                content.put(MediaStore.Video.VideoColumns.TITLE, "video"+videoFile.getName());
                content.put(MediaStore.Video.VideoColumns.DATE_ADDED, (int) (tsLong / 1000));
                content.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                content.put(MediaStore.Video.Media.DATA, videoFile.getPath());
                Uri uri = getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, content);

                // The scan broadcast carries the inserted content URI, and the toast follows even
                // if the insert returned no row; only thrown exceptions skip it.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,uri));
                Toast.makeText(getApplicationContext(), R.string.Toast_Added_to_Gallary, Toast.LENGTH_LONG).show();
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }


    /**
     * Idle state: only the generate card stays visible, and the progress views are reset to 0 so a
     * later run starts clean.
     */
    public void showIdleState() {
        cancelButton.setVisibility(View.GONE);
        generateCard.setVisibility(View.VISIBLE);
        shareLayout.setVisibility(View.GONE);
        waitLayout.setVisibility(View.GONE);
        circleProgress.setVisibility(View.GONE);
        circleProgress.setProgress(0);
        percentText.setText(" % 0.0");
        percentText.setVisibility(View.GONE);
        progressBar.setProgress(0);
        progressBar.setVisibility(View.GONE);
        closeWarningText.setVisibility(View.GONE);
    }

    /**
     * Result state: shows the share panel and generate card, hides the wait panel and cancel
     * button, and resets the progress views. videoFile must be set, since its name or path forms
     * the shown location.
     */
    public void showResultState() {
        generateCard.setVisibility(View.VISIBLE);
        shareLayout.setVisibility(View.VISIBLE);
        waitLayout.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);

        locationText = findViewById(R.id.Tv_LocationPath);
        // On API 29+ the shown location is savedPath (the folder that holds the saved copy) plus
        // the folder and file name; below that it is the raw file path.
        locationText.setText(Build.VERSION.SDK_INT >= 29 ? savedPath + "/"
                + getResources().getString(R.string.SavedFolderName)
                + "/" + videoFile.getName() : videoFile.getPath());
        circleProgress.setVisibility(View.GONE);
        circleProgress.setProgress(0);
        percentText.setText(" % 0.0");
        percentText.setVisibility(View.GONE);
        progressBar.setProgress(0);
        progressBar.setVisibility(View.GONE);
        closeWarningText.setVisibility(View.GONE);

    }


    /**
     * Reads the pixel width and height of videoUri, maps them through ToastHelper.outputSize, and
     * gives the WebView that exact size. If the source has no width or height metadata,
     * extractMetadata returns null and Integer.parseInt throws.
     */
    public void measureVideo() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);


        metadataRetriever = new MediaMetadataRetriever();
        metadataRetriever.setDataSource(this.getApplicationContext(), videoUri);

        Size actualSize = ToastHelper.outputSize(Integer.parseInt(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)), Integer.parseInt(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
        try {
            metadataRetriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
        actualSize.getWidth();
        actualSize.getHeight();

        videoWidth = actualSize.getWidth();
        videoHeight = actualSize.getHeight();

        // LayoutParams take pixels, so the WebView takes the output size in raw pixels whatever
        // the screen density.
        webView.setLayoutParams(new LinearLayout.LayoutParams((int) videoWidth, (int) videoHeight));


        // Runs 300 ms later, after the new layout has had time to apply, so getWidth returns the
        // laid-out width and not the earlier one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The int remainder needs a WebView width above zero, or it throws. Example: width
                // 720 and videoWidth 1080 give 1080 % 720 = 360, so s = 1080 and amount = 1080 /
                // 5.4566 ≈ 197.9, which setInitialScale receives truncated to 197 percent.
                int s = webView.getWidth() + ((int) videoWidth % webView.getWidth());
                double amount = s / 5.4566;
                webView.setInitialScale((int) amount);
                Log.d("hddeight_WebViewDefaul", "" + webView.getWidth());
                Log.d("hddeight_WebViewDefaul", "" + videoWidth);

            }
        }, 300);


    }
}
