/*
 * Sets the web view's initial scale once it has its final width. It runs from a Handler, starts a
 * new thread only to post straight back to the UI thread, and does all its work there. Each branch
 * computes the same scale from the web view's current width, and the branches differ only in what
 * they log.
 */
package app.slides;

import android.util.Log;

import com.oq.AnimatedTextOnVideo.GenerationSlidesActivity;

public class ScaleWebViewRunnable implements java.lang.Runnable {
    public final GenerationSlidesActivity activity;
    public final int widthPixels;

    public ScaleWebViewRunnable(GenerationSlidesActivity activity, int widthPixels) {
        this.activity = activity;
        this.widthPixels = widthPixels;
    }

    @Override
    public void run() {
        new Thread(new java.lang.Runnable() {
            @Override
            public void run() {
                activity.runOnUiThread(new java.lang.Runnable() {
                    @Override
                    public void run() {

                        // The initial scale is derived from the current web view width
                        if (activity.videoWidth == activity.videoHeight){
                            // In the expression videoWidth - (videoWidth - width), the video width
                            // cancels out, leaving the web view's width. setInitialScale takes a
                            // percent, so a width of 800 gives 800 / 5.4566 ≈ 146.6, truncated to
                            // 146.
                            double ZoomInWidth = (int)activity.videoWidth - ((int)activity.videoWidth  - activity.webView.getWidth());
                            double ZoomResult = ZoomInWidth / 5.4566;
                            activity.webView.setInitialScale((int) ZoomResult);
                        }

                        else if (activity.videoWidth > activity.videoHeight) {
                            double ZoomInWidth = (int)activity.videoWidth - ((int)activity.videoWidth  - activity.webView.getWidth());
                            double ZoomResult = ZoomInWidth / 5.4566;
                            activity.webView.setInitialScale((int) ZoomResult);
                            Log.d("hddeight_WebViewDefaul", activity.webView.getWidth() +  "");
                            Log.d("hddeight_WebViewDefaul", widthPixels +"");
                            Log.d("height_WebViewDefaul", activity.playerView.getHeight() + "");
                        }


                        else if (activity.videoWidth <  activity.videoHeight){

                            double ZoomInWidth = (int)activity.videoWidth - ((int)activity.videoWidth  - activity.webView.getWidth());
                            double ZoomResult = ZoomInWidth / 5.4566;
                            activity.webView.setInitialScale((int) ZoomResult);
                            Log.d("hddeight_WebViewDefaul", activity.webView.getWidth() +"");
                            Log.d("hddeight_WebViewDefaul", activity.videoWidth + "");
                        }

                            // Runs after whichever branch was taken and logs scaleRatio, the video
                            // size and its width-to-height ratio.
                            Log.d("Videoprecentage", activity.scaleRatio + " " + activity. videoWidth + " " + activity.videoHeight + " " + activity.videoWidth / activity. videoHeight);


                    }
                });
            }
        }).start();

    }

}
