/*
 * Opens the slide list panel's action popup for one slide, anchored to the row's card.
 */
package app.animation.slides;

import android.view.View;

import com.oq.AnimatedTextOnVideo.GenerationSlidesActivity;

public class SlideEditClickListener implements View.OnClickListener {

    public final Slide slide;
    public final int position;
    /**
     * The holder is kept so the popup anchors to its cardView at click time, not to the tapped
     * view.
     */
    public final SlideViewHolder holder;

    public SlideEditClickListener(SlideListAdapter handler, Slide slide, int position, SlideViewHolder holder){
        this.slide = slide;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v){
        ((GenerationSlidesActivity)v.getContext()).slideListPanel.showActionPopup(slide, position, holder.cardView);
    }

}
