/*
 * Tab click handler that asks its BottomTabController to select the animation-type tab and its
 * layout, passing index 2.
 */
package app.slides.ui;

import android.view.View;

public class SecondOptionClickListener implements View.OnClickListener {
    public final BottomTabController host;

    public SecondOptionClickListener(BottomTabController host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.selectTab(host.animationTypeTab,
                host.animationTypeLayout,
                2);
    }
}
