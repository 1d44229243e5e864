/*
 * Captures whatever the preview layout draws at the moment of the tap into an ARGB_8888 bitmap. It
 * then writes that bitmap as a PNG in a named folder under the app's external pictures directory.
 */
package app.slides;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import app.common.util.ToastHelper;

import com.oq.AnimatedTextOnVideo.GenerationSlidesActivity;
import com.oq.AnimatedTextOnVideo.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The save-PNG button: draws the preview (the page over the video) into a bitmap and stores it
 * as a PNG in the app's pictures folder, then shows the file's path.
 */
public class SaveScreenshotClickListener implements View.OnClickListener {
    public final GenerationSlidesActivity activity;

    public SaveScreenshotClickListener(GenerationSlidesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        View preview = activity.findViewById(R.id.RV_VideoPlayerLayout);
        // createBitmap throws IllegalArgumentException for a zero width or height, so the preview
        // must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), Bitmap.Config.ARGB_8888);
        preview.draw(new Canvas(bitmap));
        File folder = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), activity.getString(R.string.SavedFolderName));
        // mkdirs returns false when the folder already exists; a folder that still does not exist
        // makes the stream below fail with an IOException.
        folder.mkdirs();
        // Named by the current time in milliseconds, so two saves in the same millisecond write to
        // the same file.
        File file = new File(folder, "Slide_" + System.currentTimeMillis() + ".png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            ToastHelper.showToast(file.getPath(), activity);
        } catch (IOException e) {
            // On failure only the stack trace is printed, and no toast is shown.
            e.printStackTrace();
        }
    }
}
