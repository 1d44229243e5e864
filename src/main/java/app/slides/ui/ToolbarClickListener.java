/*
 * On any click, switches the host's bottom tabs to the font setting tab, passing its layout and
 * the value 3 to selectTab.
 */
package app.slides.ui;

import android.view.View;

public class ToolbarClickListener implements View.OnClickListener {
    public final BottomTabController host;
    public ToolbarClickListener(BottomTabController host) {
        this.host =host;
    }

    @Override
    public void onClick(View v) {
        host.selectTab(host.fontSettingTab, host.fontSettingLayout, 3);
    }
}
