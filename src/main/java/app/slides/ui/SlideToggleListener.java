/*
 * Mirrors the out-animation switch onto the current slide. A checked switch stores "True" and
 * shows the type list and the exit controls, an unchecked one stores "False" and hides them, and
 * in both cases the slide is saved.
 */
package app.slides.ui;

import android.view.View;

public class SlideToggleListener implements View.OnClickListener {
    public final AnimationTypePanel host;

    public SlideToggleListener(AnimationTypePanel host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // The switch is read after the tap has already toggled it.
        if (host.outSwitch.isChecked()) {
            host.activity.currentSlide.hasOutAnimationType = "True";
            host.typesRecycler.setVisibility(View.VISIBLE);
            host.exitLayout.setVisibility(View.VISIBLE);
            host.exitCounterLayout.setVisibility(View.VISIBLE);
        } else {
            host.activity.currentSlide.hasOutAnimationType = "False";
            host.typesRecycler.setVisibility(View.GONE);
            host.exitLayout.setVisibility(View.GONE);
            host.exitCounterLayout.setVisibility(View.GONE);
        }

        host.activity.slideDao.updateSlide(host.activity.currentSlide);
    }
}
