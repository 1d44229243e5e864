/*
 * On long press, opens the action popup only for a slide marked selected, anchored to the row's
 * card.
 */
package app.animation.slides;

import android.view.View;

import com.oq.AnimatedTextOnVideo.GenerationSlidesActivity;

public class SlideLongClickListener implements View.OnLongClickListener {

    public final Slide slide;
    public final int position;
    public final SlideViewHolder holder;

    public SlideLongClickListener(SlideListAdapter handler, Slide slide, int position, SlideViewHolder holder){

        this.slide = slide;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        // Case-insensitive match, so "true" and "TRUE" both pass. A null result from getIsSelected
        // throws.
        if(slide.getIsSelected().toUpperCase().equals("True".toUpperCase())) {
            ((GenerationSlidesActivity) v.getContext()).slideListPanel.showActionPopup(slide, position, holder.cardView);
        }
        // Returning false leaves the long press unhandled, so the view can still deliver an
        // ordinary click when the finger lifts.
        return false;
    }
}
