// Stand-in for AppIntro 6's IndicatorController, which no registry serves: the view under the
// slides that shows how many there are and which one is on screen.
package com.github.appintro.indicator;

import android.content.Context;
import android.view.View;

public interface IndicatorController {
    View newInstance(Context context);

    void initialize(int slideCount);

    void selectPosition(int index);
}
