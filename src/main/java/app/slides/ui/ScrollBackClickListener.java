/*
 * Scrolls the animation-type strip 100 pixels toward its start: a smaller scrollX in left-to-right
 * layouts, a larger one in right-to-left layouts, where the start lies on the right.
 */
package app.slides.ui;

import android.view.View;

/**
 * Scrolls the animation-type list one step backward (left in LTR / right in RTL).
 */
public class ScrollBackClickListener implements View.OnClickListener {
    public final AnimationTypePanel panel;

    public ScrollBackClickListener(AnimationTypePanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View s) {
        // smoothScrollTo keeps the target inside the scrollable range, so a tap at the edge does
        // nothing.
        if (panel.activity.getResources().getConfiguration().getLayoutDirection() != View.LAYOUT_DIRECTION_RTL)
            panel.typesScrollView.smoothScrollTo(panel.typesScrollView.getScrollX() - 100, 0);
        else
            panel.typesScrollView.smoothScrollTo(panel.typesScrollView.getScrollX() + 100, 0);
    }
}
