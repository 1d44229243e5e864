// Stand-in for AppIntro 6's DotIndicatorController, which no registry serves: one dot per slide,
// the current one opaque.
package com.github.appintro.indicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class DotIndicatorController extends LinearLayout implements IndicatorController {

    public DotIndicatorController(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    @Override
    public View newInstance(Context context) {
        return this;
    }

    @Override
    public void initialize(int slideCount) {
        removeAllViews();
        for (int i = 0; i < slideCount; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(Color.WHITE);
            dot.setBackground(shape);
            int size = (int) (8 * getResources().getDisplayMetrics().density);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
    }

    @Override
    public void selectPosition(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setAlpha(i == index ? 1f : 0.4f);
        }
    }
}
