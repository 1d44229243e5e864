/*
 * Tab click handler that asks its BottomTabController to select the templates tab and its layout,
 * passing index 1.
 */
package app.slides.ui;

import android.view.View;

public class FirstOptionClickListener implements View.OnClickListener {
    public final BottomTabController host;

    public FirstOptionClickListener(BottomTabController host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.selectTab(host.templatesTab,
                host.templatesLayout,
                1);
    }
}
