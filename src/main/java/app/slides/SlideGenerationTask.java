/*
 * Timer task that prepares and starts the export of a slide project as a video, in two phases
 * chosen by runCount. The first run posts measureVideo to the UI thread and shows a
 * conversion-failed dialog if it throws. The next run builds a SlideWebController and posts the
 * watermark setting and a series of JavaScript calls for each stored slide to the web view. It
 * then picks the output file, reads the source video's frame timing, size and rotation, and starts
 * a VideoConverter with a watermark overlay and a progress listener. Last, it shows the cancel
 * button and cancels the timer so that no further runs happen.
 */
package app.slides;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.util.Size;
import android.view.View;

import app.animation.slides.Slide;
import app.animation.text.AnimationType;
import app.animatedtext.slides.fontcolor.ColorInfo;
import app.fontface.data.FontFace;
import app.slides.ui.AppendTextRunnable;
import app.slides.ui.ClearTextsRunnable;
import app.slides.ui.DelayAnimationRunnable;
import app.slides.ui.LoadUrlRunnable;
import app.slides.ui.OpenUrlRunnable;
import app.slides.ui.RefreshPreviewRunnable;
import app.slides.ui.ReloadPreviewRunnable;
import app.slides.ui.ReloadUrlRunnable;
import app.slides.ui.ReplayPreviewRunnable;
import app.slides.ui.ScrollPageRunnable;
import app.slides.ui.SlideWebController;
import app.slides.ui.WebViewLoadRunnable;
import app.slides.ui.WebViewLoadUrlRunnable;
import app.slides.ui.WebViewReloadRunnable;
import app.startup.DialogHelper;
import app.textstyle.TextStyle;

import app.common.util.ToastHelper;

import com.oq.AnimatedTextOnVideo.R;
import com.oq.AnimatedTextOnVideo.VideoSlideGenerateActivity;

import videoexport.ExportMode;
import videoexport.converter.VideoConverter;
import videoexport.overlay.WatermarkOverlay;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

    /**
     * Scheduled on the given Timer, which this task cancels itself once the export has started.
     */
    public class SlideGenerationTask extends TimerTask {

        public final VideoSlideGenerateActivity.ProgressPoller owner;
        public final Timer timer;
        /**
         * Counts calls to run: a count of 1 selects the measuring phase, and any higher count
         * selects the export phase.
         */
        public int runCount = 0;

        public SlideGenerationTask(VideoSlideGenerateActivity.ProgressPoller owner, Timer timer) {
            super();

            this.owner = owner;
            this.timer = timer;
        }

        @Override
        public void run() {

            runCount++;

            // Measuring is posted to the UI thread and not awaited, so this run returns at once
            // and the export waits for the timer's next tick.
            if (1==runCount) {
                owner.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            owner.activity.measureVideo();
                        }catch (Exception ex){
                            ex.printStackTrace();
                            // The exception is caught inside the posted runnable, so nothing here
                            // stops the timer from reaching the export phase.
                            DialogHelper.showConversionFailedDialog(owner.activity);
                        }
                    }
                });
            }
            // Every later run builds the page and starts the export. The timer.cancel() at the end
            // stops further runs; an exception before it ends the Timer's thread, so no later run
            // happens either.
            if (2 <= runCount) {
                //set water mark
                owner.activity.slideWebController = new SlideWebController(owner.activity);
                // load watermark
               SlideWebController c= owner.activity.slideWebController;
               // The stored watermark status is passed on unchanged; a missing value, the text
               // "null" or an empty string all become "FALSE".
               String waterMark= c.settingsStore.getPref("Settings","water_mark_status");
               if (waterMark == null || waterMark.equals("null") || waterMark.equals(""))
               {
                   c.showWatermark("FALSE");
               }else {
                   c.showWatermark(waterMark);
                   Log.d("watermark_visiblityws",waterMark);
               }

               c.pause(100);

                c.activity.runOnUiThread(new DelayAnimationRunnable(c));
                // Slides are loaded for the project in config, and their order in this list is the
                // order in which their scripts are posted.
                c.slides = c.activity.slideDao.getSlidesByProject(c.activity.config.id);
                // let the html reset

                c.activity.runOnUiThread(new ClearTextsRunnable(c));
                c.pause(100);

                // For each slide, the scripts are posted in a fixed order: append text, direction,
                // font, layout, line spacing, rotation, text and colour, scroll, animation. Each
                // call targets the slide's text container.
                for(int i=0;i<c.slides.size();i++){
                    // Every call in this loop posts to the UI thread and returns without waiting;
                    // the pause calls sit between the posts.
                    Slide slide = c.slides.get(i);
                    // Create slides texts
                    c.activity.runOnUiThread(new AppendTextRunnable(c,slide));
                    c.pause(50);


                    //setDirection
                    c.subtitleText = ToastHelper.isRtl(slide.textString) ? "True" : "False";
                    // subtitleText and titleText are shared fields read by the scripts built after
                    // them; the first language check that matches sets titleText (Ar, Tamil,
                    // Devanagari, Korean), and any other text is tagged En.
                    c.titleText = ToastHelper.isArabic(slide.textString) ? "Ar" : ToastHelper.isTamil(slide.textString) ? "Tamil" : ToastHelper.isDevanagari(slide.textString) ? "Devanagari" : ToastHelper.isKorean(slide.textString) ? "Korean" : "En";

                    // The script is stored in c.bodyText, and WebViewLoadRunnable is handed only
                    // c, not the string.
                    c.bodyText = new StringBuilder("javascript:setLanguageDirection('").append(c.getText(slide.id)).append("','")
                            .append(c.titleText).append("','")
                            .append(c.subtitleText).append("');").toString();
                    c.activity.runOnUiThread(new WebViewLoadRunnable(c));
                    c.pause(50);


                    //setFont
                    FontFace fontFace = c.activity.fontFaceDao.getFontFace(slide.fontFaceId);
                    // set font
                    c.bodyText = new StringBuilder("javascript: setFontStyle('")
                            .append(c.getText(slide.id)).append("','")
                            .append(slide.textBold).append("','")
                            .append(slide.textItalic).append("', '")
                            .append(slide.textUnderLined).append("', '")
                            .append(slide.textAlign).append("','")
                            .append(slide.textTransform).append("','")
                            .append(slide.textSize).append("','")
                            .append(fontFace.name).append("');").toString();
                    // Only c is given to this runnable, while the layout, line-spacing and
                    // rotation scripts below are passed to theirs as strings.
                    c.activity.runOnUiThread(new ReplayPreviewRunnable(c));


                    //setlayout set Text Margin Parm setTextMarginParm(id,left, top,width,height)
                    String layOutScript = new StringBuilder("javascript:setTextMarginParm('")
                            .append(c.getText(slide.id)).append("','")
                            .append(slide.textMarginTop).append("','")
                            .append(slide.textMarginBottom).append("','")
                            .append(slide.textMarginLeft).append("','")
                            .append(slide.textMarginRight)
                            .append("');").toString();
                    // The margins go into the script in the order top, bottom, left, right.
                    c.activity.runOnUiThread(new LoadUrlRunnable(c,layOutScript));

                    String lineSpaceScript = new StringBuilder("javascript:setTextLineSpaceParm('")
                            .append(c.getText(slide.id)).append("','")
                            .append(slide.textLineSpace)
                            .append("');").toString();
                    c.activity.runOnUiThread(new ReloadUrlRunnable(c,lineSpaceScript));

                    // text Rotation
                    String rotationScript = new StringBuilder("javascript:setTextRotationParm('")
                            .append(c.getText(slide.id)).append("','")
                            .append(slide.textRotation)
                            .append("');").toString();
                    c.activity.runOnUiThread(new OpenUrlRunnable(c,rotationScript));
                    c.pause(100);
                    //set Css and Text Style
                    if(slide.isTextStyle.toUpperCase().equals("CSS".toUpperCase()))
                    {
                        // isTextStyle is matched case-insensitively against CSS, COLOR and
                        // UserDefined, and any other value posts no text script. CSS sends the
                        // style's className, while the other two branches send the string 'null'
                        // in its place.
                        TextStyle textStyle = c.activity.textStyleDao.getTextStyle(slide.textCssId);
                        ColorInfo colorInfo = c.activity.fontColorStore.getColor(slide.textColorId);
                        // Each line separator (a newline on Android) becomes <br/>, and each
                        // single quote becomes &#39;, because replaceAll consumes the backslash in
                        // \&#39;; It's\nok turns into It&#39;s<br/>ok, so an apostrophe no longer
                        // closes the quoted JavaScript argument.
                        c.bodyText = new StringBuilder("javascript:setAndAnimateText('")
                                .append(c.getText(slide.id)).append("','")
                                .append(c.titleText).append("','")
                                .append(c.subtitleText).append("','")
                                .append(slide.textString.replaceAll(System.getProperty("line.separator"), "<br/>").replaceAll("'", "\\&#39;")).append("','")
                                .append(slide.isTextStyle).append("','")
                                .append(textStyle.className).append("','")
                                .append(colorInfo.colorCode).append("');").toString();


                        c.activity.runOnUiThread(new WebViewReloadRunnable(c));
                    }else if(slide.isTextStyle.toUpperCase().equals("COLOR".toUpperCase()))
                    {
                        ColorInfo colorInfo = c.activity.fontColorStore.getColor(slide.textColorId);
                        c.bodyText = new StringBuilder("javascript:setAndAnimateText('")
                                .append(c.getText(slide.id)).append("','")
                                .append(c.titleText).append("','")
                                .append(c.subtitleText).append("','")
                                .append(slide.textString.replaceAll(System.getProperty("line.separator"), "<br/>").replaceAll("'", "\\&#39;")).append("','")
                                .append(slide.isTextStyle).append("','null','")
                                .append(colorInfo.colorCode).append("');").toString();

                        c.activity.runOnUiThread(new ReloadPreviewRunnable(c));

                    }
                    else if(slide.isTextStyle.toUpperCase().equals("UserDefined".toUpperCase()))
                    {
                        // UserDefined sends the slide's own stored colour string, with no lookup
                        // in fontColorStore.
                        String colorInfo = slide.textColorUserColor;
                        c.bodyText = new StringBuilder("javascript:setAndAnimateText('")
                                .append(c.getText(slide.id)).append("','")
                                .append(c.titleText).append("','")
                                .append(c.subtitleText).append("','")
                                .append(slide.textString.replaceAll(System.getProperty("line.separator"), "<br/>").replaceAll("'", "\\&#39;")).append("','")
                                .append(slide.isTextStyle).append("','null','")
                                .append(colorInfo).append("');").toString();

                        c.activity.runOnUiThread(new RefreshPreviewRunnable(c));

                    }

                    // Posted after whichever text branch ran, and also when none of them matched.
                    c.activity.runOnUiThread(new ScrollPageRunnable(c));

                    c.pause(100);
                    // set Animation

                    AnimationType anim =  c.activity.animationTypeDao.getById(slide.inAnimationTypeId);
                    // Both animation types are looked up by id, and their class names fill the in
                    // and out animation slots of the script.
                    AnimationType endAnim =  c.activity.animationTypeDao.getById(slide.outAnimationTypeId);

                    // start animation
                    String animationScript = new StringBuilder("javascript:AnimateByAndDelayTime('")
                            .append(c.getText(slide.id)).append("','")
                            .append(c.titleText).append("','")
                            .append(c.subtitleText).append("','")
                            .append(anim.className).append("', '1', '")
                            .append(slide.inAnimationDuration).append("', '")
                            .append(slide.inAnimateBy).append("', '")
                            .append(slide.inAnimationInterference).append("', 'null', '")
                            .append(1000).append("', '")
                            .append(5000).append("', '")
                            .append("letter")
                            .append("', '1', '")
                            .append(endAnim.className).append("', '1', '")
                            .append(slide.outAnimationDuration).append("', '")
                            .append(slide.outAnimateBy).append("', '")
                            .append(slide.outAnimationInterference)
                            .append("');").toString();
                    // The in-animation arguments come first, then the fixed values 1000, 5000 and
                    // "letter", then the out-animation class, duration, animateBy and
                    // interference.
                    c.activity.runOnUiThread(new WebViewLoadUrlRunnable(c, animationScript));


                }
                // Runs once, after the loop has posted the scripts for every slide, not once per
                // slide.
                VideoSlideGenerateActivity a = owner.activity;
                a.webBridge.loadActions();

                File videoFile = null;
                // The file goes into the SavedFolderName folder: under the app's Movies directory
                // on Android 10 and later, otherwise under external storage, or under the data
                // directory when the storage state is null. Its name is the project name, an
                // underscore, the current milliseconds and .mp4.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    String file = a.getExternalFilesDir(Environment.DIRECTORY_MOVIES) + File.separator + a.getResources().getString(R.string.SavedFolderName);
                    String fileName = a.config.name + "_" + System.currentTimeMillis() + ".mp4";
                    videoFile = new File(file, fileName);
                } else {
                    if (Environment.getExternalStorageState() == null) {
                        //create new file directory object
                        String file = Environment.getDataDirectory().getPath() + "/" + a.getResources().getString(R.string.SavedFolderName);
                        String fileName = a.config.name + "_" + System.currentTimeMillis() + ".mp4";
                        videoFile = new File(file, fileName);

                    }
                    // if phone DOES have sd card
                    else if (Environment.getExternalStorageState() != null) {
                        // search for directory on SD card
                        String file = Environment.getExternalStorageDirectory().getPath() + "/" + a.getResources().getString(R.string.SavedFolderName);;
                        String fileName = a.config.name + "_" + System.currentTimeMillis() + ".mp4";
                        videoFile = new File(file, fileName);
                    }
                }


                // Missing parent folders are created before the path reaches the converter, which
                // writes to tempPath.
                if (!videoFile.getParentFile().exists()) {
                    videoFile.getParentFile().mkdirs();
                }

                // videoFile and tempPath name the same file; tempPath is the string form handed to
                // VideoConverter.
                a.videoFile = videoFile;
                a.tempPath = videoFile.getAbsolutePath();

                ExportMode mode= ExportMode.WATERMARK;

                // The overlay is bound to the web view and placed at the bottom right, and it is
                // later set as the converter's overlay.
                a.videoEncoder = new WatermarkOverlay(a.webView, WatermarkOverlay.Position.RIGHT_BOTTOM, a);

                // converterTask stays null until the converter below has been started.
                a.converterTask = null;

                // The retriever stays open through the duration, frame count, width, height and
                // rotation reads, and it is released only after the last of them.
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(a.getApplicationContext(), a.videoUri);

                // delay is the time per frame: the duration divided by the frame count on API 28
                // and later when the video reports one (10000 / 300 = 33), otherwise 1000 divided
                // by the frame rate (30 fps gives 33). It stays 200 when no video track reports a
                // frame rate.
                int delay = 200;
                if (Build.VERSION.SDK_INT >= 28 && retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT) != null) {
                    long duration = Long.parseLong(retriever
                            .extractMetadata(MediaMetadataRetriever
                                    .METADATA_KEY_DURATION));
                    long frames = Long.parseLong(retriever
                            .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT));

                    delay = (int) (duration / frames);
                } else {
                    MediaExtractor extractorx = new MediaExtractor();
                    MediaFormat sFormat = null;

                    try {
                        extractorx.setDataSource(a.getApplicationContext(),a.videoUri, null);

                        int numTracks = extractorx.getTrackCount();
                        // Each video track that reports a frame rate overwrites delay, so the last
                        // such track decides it; the mime check skips tracks that are not video.
                        for (int i = 0; i < numTracks; i++) {
                            sFormat = extractorx.getTrackFormat(i);
                            String mime = sFormat.getString(MediaFormat.KEY_MIME);
                            if (mime.startsWith("video/")) {
                                if (sFormat.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                                    delay = 1000 / sFormat.getInteger(MediaFormat.KEY_FRAME_RATE);
                                }
                            }
                        }

                    } catch (IOException ioe) {
                        // A failure to open the source leaves delay at 200; the finally block
                        // releases the extractor either way.
                        ioe.printStackTrace();
                    }
                    finally {
                        extractorx.release();
                    }
                }

                int videoWidth = Integer.parseInt(retriever
                        .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));

                int videoHeight = Integer.parseInt(retriever
                        .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));

                // ToastHelper.outputSize turns the source width and height into the size given to
                // the converter.
                Size resolution = ToastHelper.outputSize(videoWidth, videoHeight);

                // The bridge's maxDelay receives the per-frame time worked out above.
                a.webBridge.maxDelay = delay;

                a.getApplicationContext();
                // The converter gets the source uri, the output path, the web view and the bridge;
                // its output size, rotation, overlay and progress listener are all set before
                // start.
                VideoConverter gConverter = new VideoConverter(a.videoUri,a.tempPath,a,a.webView,a,a.webBridge);
                gConverter.outputSize = new Size(resolution.getWidth(), resolution.getHeight());
                // Rotation is read before release, since a released retriever can no longer be
                // queried.
                gConverter.rotation= Integer.parseInt(retriever
                        .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
                try {
                    retriever.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                gConverter.overlay=a.videoEncoder;
                gConverter.progressListener = new ExportProgressListener(a);
                gConverter.start();
                // Set only after start returns, so converterTask is non-null only once a
                // conversion has been started.
                a.converterTask = gConverter;

                owner.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The cancel button is shown only after converterTask has been set.
                        owner.activity.cancelButton.setVisibility(View.VISIBLE);
                    }
                });
                // Cancelling stops the schedule, so this export phase runs only once; the current
                // run still finishes normally.
                timer.cancel();
            }
        }
    }
