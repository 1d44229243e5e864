/*
 * Lets the user pick part of a video by dragging two handles over a strip of ten frames.
 * setVideoPath fills the frames on a worker thread and then asks for a redraw. onTouchEvent moves
 * leftProgress or rightProgress within the gap limits, and onDraw reads both values on each pass
 * to place the shading, the border and the handles. Callers read the chosen part through the
 * getters; setLeftProgress and setRightProgress store values directly without the gap checks.
 */
package com.oq.AnimatedTextOnVideo.Custom_View_Classes.New_cutom_TimeLine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;

/**
 * The video's timeline: a strip of its frames with two handles that mark where the slide starts
 * (left) and ends (right), as fractions 0..1 of the video. The handles never come closer than
 * minProgressDiff nor further apart than maxProgressDiff. The delegate is told when a handle is
 * taken and let go (side 0 = left, 1 = right).
 */
public class VideoTimelineView_modified extends View {

    /**
     * Both calls of one gesture receive the same side value.
     */
    public interface DragListener {
        void didStartDragging(int side);

        void didStopDragging(int side);
    }

    /**
     * Both the sampling in setVideoPath and the column width in onDraw divide by this count.
     */
    private static final int FRAME_COUNT = 10;
    private final Bitmap[] frames = new Bitmap[FRAME_COUNT];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 12 density-independent pixels converted to screen pixels, e.g. 36 px at density 3.0. The top
     * and bottom borders are a quarter of this width.
     */
    private final float handleWidth = 12 * getResources().getDisplayMetrics().density;
    /**
     * Together with rightProgress at 1, the whole video starts out selected.
     */
    private float leftProgress = 0f;
    private float rightProgress = 1f;
    private float minProgressDiff = 0f;
    private float maxProgressDiff = 1f;
    private int color = Color.WHITE;
    private int arrowLeftColor = Color.GREEN;
    private int arrowRightColor = Color.RED;
    /**
     * -1 while no finger is down. It is set on ACTION_DOWN and reset on ACTION_UP or
     * ACTION_CANCEL.
     */
    private int draggedSide = -1;
    private DragListener delegate;

    public VideoTimelineView_modified(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Takes the strip's frames from the video off the UI thread; frames the video does not give
     * leave their part of the strip empty.
     */
    public void setVideoPath(final Uri uri) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(getContext(), uri);
                // The duration metadata is in milliseconds and getFrameAtTime takes microseconds,
                // hence the factor of 1000.
                long durationUs = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) * 1000;
                for (int i = 0; i < FRAME_COUNT; i++) {
                    // Frame i is taken at i tenths of the duration, so a 9500 ms video gives
                    // frames at 0, 950 ms and so on up to 8550 ms. The last tenth is never
                    // sampled.
                    frames[i] = retriever.getFrameAtTime(durationUs * i / FRAME_COUNT);
                }
                try {
                    retriever.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // postInvalidate is used because this runs off the UI thread, where invalidate
                // must not be called.
                postInvalidate();
            }
        }).start();
    }

    public float getLeftProgress() {
        return leftProgress;
    }

    public void setLeftProgress(float progress) {
        // The value is not clamped here and is drawn as given.
        leftProgress = progress;
        invalidate();
    }

    public float getRightProgress() {
        return rightProgress;
    }

    public void setRightProgress(float progress) {
        rightProgress = progress;
        invalidate();
    }

    public float getMinProgressDiff() {
        return minProgressDiff;
    }

    /**
     * A larger minimum pushes the right handle out (or, at the end, the left one in) to keep it.
     */
    public void setMinProgressDiffWhenChange(float diff) {
        minProgressDiff = diff;
        // Example: left 0.9, right 0.95 and diff 0.2 give right = min(1, 1.1) = 1, and then left =
        // 0.8.
        if (rightProgress - leftProgress < diff) {
            rightProgress = Math.min(1f, leftProgress + diff);
            leftProgress = rightProgress - diff;
        }
        invalidate();
    }

    public void setMaxProgressDiff(float diff) {
        // Only stored: the handles are not moved now, and the limit applies from the next drag.
        maxProgressDiff = diff;
    }

    public void setColor(int color) {
        // This and the two colour setters below don't redraw; the new colour shows on the next
        // draw.
        this.color = color;
    }

    public void setArrowLeftColor(int color) {
        arrowLeftColor = color;
    }

    public void setArrowRightColor(int color) {
        arrowRightColor = color;
    }

    public void setDelegate(DragListener delegate) {
        this.delegate = delegate;
    }

    /**
     * A touch takes the nearer handle and drags it within the bounds the other handle sets.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A fraction of the view's width. It can fall below 0 or above 1 when the finger leaves
        // the view, and the clamps below bring it back into range.
        float progress = event.getX() / getWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer handle is taken, and on an equal distance the left one wins.
                draggedSide = Math.abs(progress - leftProgress) <= Math.abs(progress - rightProgress) ? 0 : 1;
                if (delegate != null) {
                    delegate.didStartDragging(draggedSide);
                }
                // Returning true for the down event keeps the rest of the gesture coming to this
                // view.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (draggedSide == 0) {
                    // Left stays between right - maxDiff (not below 0) and right - minDiff.
                    // Example: right 0.8, min 0.1, max 0.5 give a range of 0.3..0.7, so a touch at
                    // 0.1 puts left at 0.3.
                    setLeftProgress(Math.max(Math.max(0f, rightProgress - maxProgressDiff), Math.min(progress, rightProgress - minProgressDiff)));
                } else {
                    // Right stays between left + minDiff and left + maxDiff (not above 1).
                    // Example: left 0.2, min 0.1, max 0.5 give a range of 0.3..0.7.
                    setRightProgress(Math.min(Math.min(1f, leftProgress + maxProgressDiff), Math.max(progress, leftProgress + minProgressDiff)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (delegate != null) {
                    delegate.didStopDragging(draggedSide);
                }
                draggedSide = -1;
                return true;
        }
        // Other actions are not consumed.
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Each frame is stretched into one tenth of the width over the full height, and missing
        // frames leave their column blank.
        float frameWidth = (float) width / FRAME_COUNT;
        for (int i = 0; i < FRAME_COUNT; i++) {
            if (frames[i] != null) {
                canvas.drawBitmap(frames[i], null, new RectF(i * frameWidth, 0, (i + 1) * frameWidth, height), null);
            }
        }
        float left = leftProgress * width;
        float right = rightProgress * width;
        // The video outside the chosen part is dimmed, the chosen part framed in the colour.
        paint.setColor(0x99000000);
        canvas.drawRect(0, 0, left, height, paint);
        canvas.drawRect(right, 0, width, height, paint);
        paint.setColor(color);
        // Top and bottom borders of the chosen part.
        canvas.drawRect(left, 0, right, handleWidth / 4, paint);
        canvas.drawRect(left, height - handleWidth / 4, right, height, paint);
        paint.setColor(arrowLeftColor);
        // Both handles are drawn inside the chosen part: the left one starts at left, and the
        // right one ends at right.
        canvas.drawRect(left, 0, left + handleWidth, height, paint);
        paint.setColor(arrowRightColor);
        canvas.drawRect(right - handleWidth, 0, right, height, paint);
    }
}
