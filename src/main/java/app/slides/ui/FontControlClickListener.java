/*
 * Tab listener that opens the font control panel through BottomTabController.selectTab with tab
 * number 5. A tap while that tab is already open does nothing.
 */
package app.slides.ui;

import android.view.View;

public class FontControlClickListener implements View.OnClickListener {
    public final BottomTabController tabs;
    public FontControlClickListener(BottomTabController bottomTabController){
        this.tabs = bottomTabController;
    }

    @Override
    public void onClick(View v) {
        tabs.selectTab(tabs.fontControlTab,tabs.fontControlLayout,5);
    }
}
