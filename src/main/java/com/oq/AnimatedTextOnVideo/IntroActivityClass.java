/*
 * Builds a nine-page onboarding walkthrough on the AppIntro2 screen. onCreate tints the status
 * bar, then creates one SliderPage per step from numbered title and description string resources
 * and a numbered drawable, wraps each in an AppIntroFragment and adds it, so pages appear in the
 * order they are added. An Arabic image variant is picked per page from the language that
 * ToastHelper reports. Skip and Done both end the activity, returning to whatever launched it.
 */
package com.oq.AnimatedTextOnVideo;

import android.graphics.Color;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.common.util.ToastHelper;

import com.github.appintro.AppIntro2;
import com.github.appintro.AppIntroFragment;
import com.github.appintro.indicator.DotIndicatorController;
import com.github.appintro.model.SliderPage;

public class IntroActivityClass extends AppIntro2 {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The check is strictly greater than M (API 23), so the tint applies from API 24 up;
        // Marshmallow itself keeps the theme's status bar.
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.M) {

            android.view.Window window = this.getWindow();
            try{
                // Translucent status must be cleared and system-bar background drawing enabled, or
                // setStatusBarColor has no visible effect; any failure is printed and the slides
                // are still built.
                window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.app_new_button_color));
            }catch(Exception ex){ex.printStackTrace();}
        }

        SliderPage slide = new SliderPage();
        slide.setTitle(getString(R.string.user_guide_title_1));
        slide.setDescription(getString(R.string.user_guide_description_1));

        // Both sides are upper-cased, making this a case-insensitive prefix test: a language of
        // ar_EG or AR_sa picks the _ar drawable, while en_US, or a bare ar without the underscore,
        // gets the default one. The same test is repeated for every page.
        if(ToastHelper.getLanguage().toUpperCase().startsWith("ar_".toUpperCase()))
            slide.setImageDrawable(R.drawable.user_guide_step_1_ar);
        else
            slide.setImageDrawable(R.drawable.user_guide_step_1);
        // Pages 1 to 5, 8 and 9 use this same hex literal, parsed by Color.parseColor into an int
        // color.
        slide.setBackgroundColor(Color.parseColor("#a372ff"));
        // newInstance builds a fragment from the filled page model and addSlide appends it after
        // the earlier ones, so moving a block reorders the walkthrough.
        addSlide(AppIntroFragment.newInstance(slide));

        SliderPage slide2 = new SliderPage();
        slide2.setTitle(getString(R.string.user_guide_title_2));
        slide2.setDescription(getString(R.string.user_guide_description_2));
        if(ToastHelper.getLanguage().toUpperCase().startsWith("ar_".toUpperCase()))
            slide2.setImageDrawable(R.drawable.user_guide_step_2_ar);
        else
            slide2.setImageDrawable(R.drawable.user_guide_step_2);
        slide2.setBackgroundColor(Color.parseColor("#a372ff"));
        addSlide(AppIntroFragment.newInstance(slide2));

        SliderPage slide3 = new SliderPage();
        slide3.setTitle(getString(R.string.user_guide_title_3));
        slide3.setDescription(getString(R.string.user_guide_description_3));
        if(ToastHelper.getLanguage().toUpperCase().startsWith("ar_".toUpperCase()))
            slide3.setImageDrawable(R.drawable.user_guide_step_3_ar);
        else
            slide3.setImageDrawable(R.drawable.user_guide_step_3);

        slide3.setBackgroundColor(Color.parseColor("#a372ff"));
        addSlide(AppIntroFragment.newInstance(slide3));

        SliderPage slide4 = new SliderPage();
        slide4.setTitle(getString(R.string.user_guide_title_4));
        slide4.setDescription(getString(R.string.user_guide_description_4));
        if(ToastHelper.getLanguage().toUpperCase().startsWith("ar_".toUpperCase()))
            slide4.setImageDrawable(R.drawable.user_guide_step_4_ar);
        else
            slide4.setImageDrawable(R.drawable.user_guide_step_4);

        slide4.setBackgroundColor(Color.parseColor("#a372ff"));
        addSlide(AppIntroFragment.newInstance(slide4));

        SliderPage slide5 = new SliderPage();
        slide5.setTitle(getString(R.string.user_guide_title_5));
        slide5.setDescription(getString(R.string.user_guide_description_5));
        if(ToastHelper.getLanguage().toUpperCase().startsWith("ar_".toUpperCase()))
            slide5.setImageDrawable(R.drawable.user_guide_step_5_ar);
        else
            slide5.setImageDrawable(R.drawable.user_guide_step_5);
        slide5.setBackgroundColor(Color.parseColor("#a372ff"));
        addSlide(AppIntroFragment.newInstance(slide5));


        SliderPage slide6 = new SliderPage();
        slide6.setTitle(getString(R.string.user_guide_title_6));
        slide6.setDescription(getString(R.string.user_guide_description_6));
        if(ToastHelper.getLanguage().toUpperCase().startsWith("ar_".toUpperCase()))
                slide6.setImageDrawable(R.drawable.user_guide_step_6_ar);
            else
            slide6.setImageDrawable(R.drawable.user_guide_step_6);

        // Page 6 resolves its background through ContextCompat.getColor and page 7 through the
        // activity's own getColor; both read color resources rather than the shared literal.
        slide6.setBackgroundColor(ContextCompat.getColor(this,R.color.app_new_interance_color));
        addSlide(AppIntroFragment.newInstance(slide6));

        SliderPage slide7 = new SliderPage();
        slide7.setTitle(getString(R.string.user_guide_title_7));
        slide7.setDescription(getString(R.string.user_guide_description_7));
        if(ToastHelper.getLanguage().toUpperCase().startsWith("ar_".toUpperCase()))
            slide7.setImageDrawable(R.drawable.user_guide_step_7_ar);
        else
            slide7.setImageDrawable(R.drawable.user_guide_step_7);

        slide7.setBackgroundColor(getColor(R.color.app_new_exit_color));
        addSlide(AppIntroFragment.newInstance(slide7));


        SliderPage slide8 = new SliderPage();
        slide8.setTitle(getString(R.string.user_guide_title_8));
        slide8.setDescription(getString(R.string.user_guide_description_8));
        if(ToastHelper.getLanguage().toUpperCase().startsWith("ar_".toUpperCase()))
            slide8.setImageDrawable(R.drawable.user_guide_step_8_ar);
        else
            slide8.setImageDrawable(R.drawable.user_guide_step_8);

        slide8.setBackgroundColor(Color.parseColor("#a372ff"));
        addSlide(AppIntroFragment.newInstance(slide8));

        SliderPage slide9 = new SliderPage();
        slide9.setTitle(getString(R.string.user_guide_title_9));
        slide9.setDescription(getString(R.string.user_guide_description_9));
        if(ToastHelper.getLanguage().toUpperCase().startsWith("ar_".toUpperCase()))
            slide9.setImageDrawable(R.drawable.user_guide_step_9_ar);
        else
            slide9.setImageDrawable(R.drawable.user_guide_step_9);

        slide9.setBackgroundColor(Color.parseColor("#a372ff"));
        addSlide(AppIntroFragment.newInstance(slide9));

        // Both calls set the page indicator; the dot controller is set second, so it is the one in
        // effect.
        setProgressIndicator();
        setIndicatorController(new DotIndicatorController(this));

    }

    @Override
    public void onSkipPressed(Fragment currentFragment) {
        // The base handler runs first, then finish() closes the walkthrough with no further
        // action.
        super.onSkipPressed(currentFragment);
        // Decide what to do when the user clicks on "Skip"
        finish();
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        // Done behaves exactly like Skip: base handler, then finish().
        super.onDonePressed(currentFragment);
        // Decide what to do when the user clicks on "Done"
        finish();
    }

    @Override
    public void onSlideChanged(Fragment oldFragment, Fragment newFragment) {
        // Only delegates to the base class; no per-page behavior is added.
        super.onSlideChanged(oldFragment, newFragment);
    }
}
