/*
 * Glide target that turns a loaded video thumbnail into a small bitmap 100 pixels high. It hands
 * that bitmap to CreateProjectDialog, which both stores it in previewBitmap and shows it in
 * previewImage. Nothing happens until Glide delivers a resource.
 */
package app.slides.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Receives the video thumbnail, scales it down and shows it in the dialog's preview.
 */
public class VideoPreviewTarget extends CustomTarget<Bitmap> {
    public final CreateProjectDialog host;

    public VideoPreviewTarget(CreateProjectDialog host) {
        this.host = host;
    }

    /**
     * Placeholders are ignored; the preview stays as it is.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) resource;
        Bitmap bitmapResized;
        // True whenever width differs from height: the bitmap is scaled to height 100 at the same
        // ratio, e.g. 1920x1080 gives 177x100 and 1080x1920 gives 56x100.
        if (bitmap.getWidth() > bitmap.getHeight() || bitmap.getWidth() < bitmap.getHeight()) {
            // The division is done in floats before any cast, so 1920/1080 gives 1.777 rather than
            // 1.
            float ratio = (float) bitmap.getWidth() / (float) bitmap.getHeight();
            // The cast truncates, so 177.7 becomes 177.
            int newWidth = (int) (ratio * 100);
            bitmapResized = Bitmap.createScaledBitmap(bitmap, newWidth, 100, false);

        } else {
            // Square images become 100x100.
            bitmapResized = Bitmap.createScaledBitmap(bitmap, 100, 100, false);

        }
        // Stored on the dialog so the project insert can save it as the project image.
        host.previewBitmap = bitmapResized;
        // The preview view is made visible only once a bitmap has arrived.
        host.previewImage.setVisibility(View.VISIBLE);
        host.previewImage.setImageBitmap(host.previewBitmap);
    }
}
