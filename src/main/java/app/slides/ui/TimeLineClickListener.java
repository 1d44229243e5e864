/*
 * Tab listener that opens the timeline panel through selectTab with tab number 6.
 * BottomTabController opens that tab at start, so a tap right after start does nothing.
 */
package app.slides.ui;

import android.view.View;

public class TimeLineClickListener implements View.OnClickListener {
    public final BottomTabController tabs;
    public TimeLineClickListener(BottomTabController bottomTabController){
        this.tabs = bottomTabController;
    }

    @Override
    public void onClick(View v) {

        tabs.selectTab(tabs.timeLineTab,tabs.timeLineLayout,6);

    }
}
