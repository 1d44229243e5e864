/*
 * Scrolls the animation-type strip 100 pixels toward its end: a larger scrollX in left-to-right
 * layouts, a smaller one in right-to-left layouts, where the end lies on the left.
 */
package app.slides.ui;

import android.view.View;

/**
 * Scrolls the animation-type list one step forward (right in LTR / left in RTL).
 */
public class ScrollForwardClickListener implements View.OnClickListener {
    public final AnimationTypePanel panel;

    public ScrollForwardClickListener(AnimationTypePanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View s) {
        // smoothScrollTo keeps the target inside the scrollable range, so a tap at the edge does
        // nothing.
        if (panel.activity.getResources().getConfiguration().getLayoutDirection() != View.LAYOUT_DIRECTION_RTL)
            panel.typesScrollView.smoothScrollTo(panel.typesScrollView.getScrollX() + 100, 0);
        else
            panel.typesScrollView.smoothScrollTo(panel.typesScrollView.getScrollX() - 100, 0);
    }
}
