/*
 * Turns VideoConverter export callbacks into changes on VideoSlideGenerateActivity's views. Every
 * view change is posted through runOnUiThread, so the callbacks may arrive on any thread.
 * onCompleted first adds tempPath to the media store on older API levels. It then saves to the
 * gallery and shows the result state. onProgress updates the circle, the percent label and the
 * bar. onFailed shows a dialog, and onCanceled puts the layout back to how it was before the
 * export.
 */
package app.slides;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import videoexport.converter.VideoConverter;
import app.startup.DialogHelper;

import com.oq.AnimatedTextOnVideo.R;
import com.oq.AnimatedTextOnVideo.VideoSlideGenerateActivity;

public class ExportProgressListener implements VideoConverter.Listener {

    public final VideoSlideGenerateActivity activity;

    public ExportProgressListener(VideoSlideGenerateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted() {
        Log.d("SAMPLE", "onCompleted()");
        // Below API 29 the file is added to the media store on the calling thread before the UI
        // update is posted; from 29 the media store refuses a _data path and saveToGallary adds it.
        if (Build.VERSION.SDK_INT < 29) {
            VideoSlideGenerateActivity.addToMediaStore(activity.getApplicationContext(), activity.tempPath);
        }
        activity.runOnUiThread(new java.lang.Runnable() {
            @Override
            public void run() {
                // This runs before the toast and showResultState, so the success message only
                // appears once the gallery save has returned.
                activity.saveToGallary();
                Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.alert_lbl_exprot_successfuly_done), Toast.LENGTH_LONG).show();
                activity.showResultState();
            }
        });
    }

    @Override
    public void onProgress(final double progress) {
        Log.d("SAMPLE", "onProgress = " + progress);
        Log.d("SAMPLE", "onProgress = " + progress +" "+ (int)(progress * 100));
        activity.runOnUiThread(new java.lang.Runnable() {
            @Override
            public void run() {
                // progress is a fraction, so 0.5 sets the circle to 50; the cast truncates, so
                // 0.499 shows 49.
                activity.circleProgress.setProgress((int)(progress * 100));
                String percent = String.valueOf(progress * 100);
                // The percent string is cut to at most five characters, so 12.3456 is shown as " %
                // 12.34" and 50.0 as " % 50.0".
                activity.percentText.setText(new StringBuilder(" % ").append((CharSequence) percent.subSequence(0, Math.min(5, percent.length()))).toString());
                // The bar gets ten times the circle's value, 500 for 0.5, so it moves in finer
                // steps.
                activity.progressBar.setProgress((int) (progress * 100 * 10));
            }
        });
    }

    /**
     * The dialog is posted to the UI thread; any exception from it is only printed.
     */
    @Override
    public void onFailed(final Exception e) {
        // If e has no message, StringBuilder appends the text "null" in its place.
        Log.e("SAMPLE", new StringBuilder("onFailed() ").append(e.getMessage()).toString());

        activity.runOnUiThread(new java.lang.Runnable() {
            @Override
            public void run() {
                try {
                    DialogHelper.showConversionFailedDialog(activity);
                } catch (Exception t) {
                    t.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onCanceled() {
        activity.runOnUiThread(new java.lang.Runnable() {
            @Override
            public void run() {
                // Leaves only the generate card visible and resets both progress indicators and
                // the label to 0, so the next export starts from zero.
                activity.cancelButton.setVisibility(View.GONE);
                activity.generateCard.setVisibility(View.VISIBLE);
                activity.shareLayout.setVisibility(View.GONE);
                activity.waitLayout.setVisibility(View.GONE);
                activity.circleProgress.setVisibility(View.GONE);
                activity.circleProgress.setProgress(0);
                activity.percentText.setText(" % 0.0");
                activity.percentText.setVisibility(View.GONE);
                activity.progressBar.setProgress(0);
                activity.progressBar.setVisibility(View.GONE);
                activity.closeWarningText.setVisibility(View.GONE);
            }
        });
    }
}
