/*
 * Tab listener that opens the font style panel through selectTab with tab number 4. Repeat taps on
 * the open tab are ignored there.
 */
package app.slides.ui;

import android.view.View;

public class FontStyleClickListener implements View.OnClickListener {
    public final BottomTabController tabs;
    public FontStyleClickListener(BottomTabController bottomTabController){
        this.tabs = bottomTabController;
    }

    @Override
    public void onClick(View v) {
        tabs.selectTab(tabs.fontStyleTab,tabs.fontStyleLayout,4);
    }
}
