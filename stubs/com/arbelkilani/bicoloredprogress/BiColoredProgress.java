// Stand-in for the BiColoredProgress view (com.arbelkilani.bicoloredprogress), which no registry
// serves: a plain view, since the app only finds it in its layout.
package com.arbelkilani.bicoloredprogress;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing, unlike the library view, which draws its progress.
 */
public class BiColoredProgress extends View {
    public BiColoredProgress(Context context) {
        super(context);
    }

    public BiColoredProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
