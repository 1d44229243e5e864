// Stand-in for AppIntro 6's AppIntro2 activity, which no registry serves: the added slides one at
// a time above a bar with Skip, an indicator that follows the slides, Next and, on the last slide, Done.
package com.github.appintro;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.github.appintro.indicator.IndicatorController;
import com.oq.AnimatedTextOnVideo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Slides change only through the Next button, with no swiping, unlike the library, which holds its
 * slides in a swipeable pager.
 */
public abstract class AppIntro2 extends AppCompatActivity {
    private final List<Fragment> slides = new ArrayList<>();
    private int current;
    /**
     * Stays null, so no indicator shows until one is set; the library starts with a dot indicator.
     */
    private IndicatorController indicator;
    private FrameLayout indicatorSlot;
    private Button nextButton;
    private Button doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout slide = new FrameLayout(this);
        slide.setId(R.id.appintro_slide);

        Button skipButton = barButton(R.id.appintro_skip, "SKIP");
        skipButton.setOnClickListener(v -> onSkipPressed(slides.get(current)));
        indicatorSlot = new FrameLayout(this);
        nextButton = barButton(R.id.appintro_next, "NEXT");
        nextButton.setOnClickListener(v -> goTo(current + 1));
        doneButton = barButton(R.id.appintro_done, "DONE");
        doneButton.setOnClickListener(v -> onDonePressed(slides.get(current)));

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(skipButton);
        bar.addView(indicatorSlot, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(nextButton);
        bar.addView(doneButton);

        FrameLayout root = new FrameLayout(this);
        root.addView(slide);
        root.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
    }

    private Button barButton(int id, String text) {
        Button button = new Button(this);
        button.setId(id);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(Color.TRANSPARENT);
        return button;
    }

    public void addSlide(Fragment fragment) {
        slides.add(fragment);
        if (slides.size() == 1) {
            getSupportFragmentManager().beginTransaction().replace(R.id.appintro_slide, fragment).commit();
        }
        showControls();
    }

    /** A bar that fills as the slides go by. */
    public void setProgressIndicator() {
        setIndicatorController(new ProgressIndicatorController());
    }

    public void setIndicatorController(IndicatorController controller) {
        indicator = controller;
        indicatorSlot.removeAllViews();
        indicatorSlot.addView(controller.newInstance(this), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        showControls();
    }

    private void goTo(int index) {
        Fragment old = slides.get(current);
        current = index;
        getSupportFragmentManager().beginTransaction().replace(R.id.appintro_slide, slides.get(current)).commit();
        showControls();
        onSlideChanged(old, slides.get(current));
    }

    private void showControls() {
        boolean last = current == slides.size() - 1;
        nextButton.setVisibility(last ? View.GONE : View.VISIBLE);
        doneButton.setVisibility(last ? View.VISIBLE : View.GONE);
        if (indicator != null) {
            indicator.initialize(slides.size());
            indicator.selectPosition(current);
        }
    }

    // Hooks for the subclass; the intro itself only reports the presses and changes.
    public void onSkipPressed(Fragment currentFragment) {
    }

    public void onDonePressed(Fragment currentFragment) {
    }

    public void onSlideChanged(Fragment oldFragment, Fragment newFragment) {
    }

    private static class ProgressIndicatorController implements IndicatorController {
        private ProgressBar bar;

        @Override
        public View newInstance(Context context) {
            bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            return bar;
        }

        @Override
        public void initialize(int slideCount) {
            bar.setMax(slideCount);
        }

        @Override
        public void selectPosition(int index) {
            bar.setProgress(index + 1);
        }
    }
}
