/*
 * Puts the animation panel into exit mode. It shows the "Out" types, records "OUT" as lastValue,
 * shows the out switch and always hides the entrance layout.
 */
package app.slides.ui;

import android.view.View;

public class OutButtonClickListener implements View.OnClickListener {
    public final AnimationTypePanel panel;

    public OutButtonClickListener(AnimationTypePanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        this.panel.showAnimationTypes("Out");
        this.panel.lastValue = "OUT";
        this.panel.outSwitch.setVisibility(View.VISIBLE);
        // The type list and exit layout appear only while the out switch is checked. When it is
        // unchecked, both stay hidden.
        if (this.panel.outSwitch.isChecked()) {
            this.panel.typesRecycler.setVisibility(View.VISIBLE);
            this.panel.exitLayout.setVisibility(View.VISIBLE);
        } else {
            this.panel.typesRecycler.setVisibility(View.GONE);
            this.panel.exitLayout.setVisibility(View.GONE);
        }
        this.panel.entranceLayout.setVisibility(View.GONE);
    }
}
