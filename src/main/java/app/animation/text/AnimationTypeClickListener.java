/*
 * Turns a tap on an animation-type row into a slide edit. The adapter's direction decides whether
 * the type becomes the current slide's in or out animation. The slide is then saved through
 * slideDao and replayed by slideAnimator.playSlide. All the state it touches belongs to the
 * GenerationSlidesActivity reached through the view's context and its animationTypePanel. A
 * click-interval check against slideAnimator.lastClickTime runs first and turns a fast tap into a
 * toast instead of an edit.
 */
package app.animation.text;

import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import app.common.util.ToastHelper;
import app.slides.ui.AnimationTypePanel;
import app.util.CommonUtils;

import com.oq.AnimatedTextOnVideo.GenerationSlidesActivity;
import com.oq.AnimatedTextOnVideo.R;

public class AnimationTypeClickListener implements View.OnClickListener
{
    /**
     * Kept for its direction field, which is read again on every tap, so a direction change on the
     * adapter applies to listeners already attached.
     */
    public final AnimationTypeAdapter adapter;
    /**
     * The type this row offers; only its id is written to the slide.
     */
    public final AnimationType template;

    public AnimationTypeClickListener( AnimationTypeAdapter adapter, AnimationType template )
    {
        this.adapter = adapter;
        this.template = template;
    }

    @Override
    public void onClick( View view )
    {

        // The view's context must be a GenerationSlidesActivity, or the cast throws
        // ClassCastException.
        AnimationTypePanel panel = ( ( GenerationSlidesActivity ) view.getContext() ).animationTypePanel;

        AnimationType animationType = template;
        String direction = adapter.direction;
        // throw null raises a NullPointerException.
        if (panel == null) {throw null;}

        Log.d( "ct_Animation_T", animationType.id + ":" + animationType.className );

        // A tap less than a second after the last one only records the time and shows the warning.
        if (  CommonUtils.checkClickInterval(panel.activity.slideAnimator.lastClickTime )  == 0 )
        {
            // Within onClick, lastClickTime is written on this branch alone; an accepted tap does
            // not change it here.
            panel.activity.slideAnimator.lastClickTime = SystemClock.elapsedRealtime();
            ToastHelper.showToast( panel.activity.getString( R.string.slide_generation_masseage_please_do_not_click_fast ), panel.activity );
        }

        else
        {
            // Set before either branch saves the slide, so the stored row is marked as edited
            // whichever animation changes.
            panel.activity.currentSlide.isModified = "True";

            // The match ignores case. Any direction other than "IN" sets the out animation, and a
            // null direction throws.
            if ( direction.toUpperCase().equals( "IN" ) )
            {
                panel.activity.currentSlide.inAnimationTypeId = animationType.id;
                // The slide is saved before it is replayed, so the stored row already holds the
                // new type.
                panel.activity.slideDao.updateSlide( panel.activity.currentSlide );
                panel.activity.slideAnimator.playSlide( panel.activity.currentSlide, false, false );

            }

            else
            {
                panel.activity.currentSlide.outAnimationTypeId = animationType.id;
                panel.activity.slideDao.updateSlide( panel.activity.currentSlide );
                // Passes true as the second argument, where the in branch passes false; the third
                // argument is false in both.
                panel.activity.slideAnimator.playSlide( panel.activity.currentSlide, true, false );
            }
        }

        Log.e("Animation_Type_Class",""+template.id);
    }
}
