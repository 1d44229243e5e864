/*
 * Plays the tapped template slide on the activity's SlideAnimator as a preview; the view's context
 * must be a GenerationSlidesActivity or the cast throws.
 */
package app.templates.list;

import android.view.View;

import app.animation.slides.Slide;
import app.slides.ui.SlideAnimator;

import com.oq.AnimatedTextOnVideo.GenerationSlidesActivity;

public class TemplateClickListener implements View.OnClickListener {
    public final Slide slide;


    public TemplateClickListener(TemplateAdapter handler, Slide slide) {
        this.slide = slide;


    }

    @Override
    public void onClick(View v) {
        SlideAnimator slideAnimator=((GenerationSlidesActivity)v.getContext()).slideAnimator;
        slideAnimator.playSlide(slide,false,false);

    }
}
