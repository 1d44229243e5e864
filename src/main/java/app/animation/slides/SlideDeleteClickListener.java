/*
 * Sends a card's delete tap to the slide list panel's confirmDeleteSlide, with the slide id and
 * the row position captured when the listener was made.
 */
package app.animation.slides;

import android.view.View;

import com.oq.AnimatedTextOnVideo.GenerationSlidesActivity;

public class SlideDeleteClickListener implements View.OnClickListener {
    public final Slide slide;
    public final int position;

    public SlideDeleteClickListener(SlideListAdapter handler, Slide slide, int position){
        this.slide = slide;
        this.position = position;
    }

    @Override
    public void onClick(View v){
        ((GenerationSlidesActivity)v.getContext()).slideListPanel.confirmDeleteSlide(slide.id, position, v);
    }
}
