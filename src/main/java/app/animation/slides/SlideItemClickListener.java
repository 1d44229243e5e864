/*
 * Forwards a row tap to its SlideListAdapter's selectSlide, with the position fixed when the
 * listener was built.
 */
package app.animation.slides;

import android.view.View;

public class SlideItemClickListener implements View.OnClickListener {
    public final SlideListAdapter handler;
    public final int position;

    public SlideItemClickListener(SlideListAdapter handler, int position){
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        handler.selectSlide(position, v);
    }
}
