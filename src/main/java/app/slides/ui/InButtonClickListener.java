/*
 * Puts the animation panel into entrance mode. It shows the "In" types, records "IN" as lastValue,
 * shows the type list and entrance layout, and hides the out switch and exit layout.
 */
package app.slides.ui;

import android.view.View;

public class InButtonClickListener implements View.OnClickListener {
    public final AnimationTypePanel panel;

    public InButtonClickListener(AnimationTypePanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        panel.showAnimationTypes("In");
        panel.lastValue = "IN";
        panel.outSwitch.setVisibility(View.GONE);
        panel.typesRecycler.setVisibility(View.VISIBLE);
        panel.exitLayout.setVisibility(View.GONE);
        panel.entranceLayout.setVisibility(View.VISIBLE);
    }
}
