/*
 * Drives the editor's bottom bar, where six tab views each open one of six panels. The constructor
 * looks up all twelve views from the activity, attaches a click listener to each tab and opens the
 * timeline tab. selectTab repaints every tab as unselected, slides out and hides each visible
 * panel, slides the chosen panel in from the right and highlights its tab. The selectedTab number
 * makes a repeat tap on the open tab do nothing.
 */
package app.slides.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.oq.AnimatedTextOnVideo.GenerationSlidesActivity;
import com.oq.AnimatedTextOnVideo.R;

public class BottomTabController {
     public LinearLayout fontSettingTab, fontStyleTab, fontControlTab, animationTypeTab, templatesTab, timeLineTab;
     public RelativeLayout fontSettingLayout, fontStyleLayout, fontControlLayout, animationTypeLayout, templatesLayout, timeLineLayout;
    
    /**
     * Number of the open tab. It starts at 0, which lets the constructor's first selectTab(..., 6)
     * pass the guard. The numbers used in the shown code are 4 for font style, 5 for font control
     * and 6 for timeline.
     */
    public int selectedTab = 0;
    
    public GenerationSlidesActivity activity;

    public BottomTabController(GenerationSlidesActivity mainActivity) {
        this.activity = mainActivity;
        // Each lookup is used at once to attach a listener, so these ids must exist in the
        // activity's layout when this object is built. A missing view throws NullPointerException
        // here.
        this.templatesTab = (LinearLayout) activity.findViewById(R.id.L_item_Templates_id);
        this.templatesTab.setOnClickListener(new FirstOptionClickListener(this));
        this.animationTypeTab = (LinearLayout) activity.findViewById(R.id.L_item_AnimationType_id);
        this.animationTypeTab.setOnClickListener(new SecondOptionClickListener(this));
        this.fontSettingTab = (LinearLayout) activity.findViewById(R.id.L_item_FontSetting_id);
        this.fontSettingTab.setOnClickListener(new ToolbarClickListener(this));
        this.fontStyleTab = (LinearLayout) activity.findViewById(R.id.L_item_FontStyle_id);
        this.fontStyleTab.setOnClickListener(new FontStyleClickListener(this));
        this.fontControlTab = (LinearLayout) activity.findViewById(R.id.L_item_FontControlSetting_id);
        this.fontControlTab.setOnClickListener(new FontControlClickListener(this));
        this.timeLineTab = (LinearLayout) activity.findViewById(R.id.L_item_TimeLine_id);
        this.timeLineTab.setOnClickListener(new TimeLineClickListener(this));

        // All six panels must be set before the selectTab call below, because it reads every one
        // of them.
        this.templatesLayout = (RelativeLayout) activity.findViewById(R.id.Animated_Layout1_Templates_Id);
        this.animationTypeLayout = (RelativeLayout) activity.findViewById(R.id.Animated_Layout_AnimationType_Id);
        this.fontSettingLayout = (RelativeLayout) activity.findViewById(R.id.Animated_Layout_FontSetting_Id);
        this.fontControlLayout = (RelativeLayout) activity.findViewById(R.id.Animated_Layout_FontControlSetting_Id);
        this.fontStyleLayout = (RelativeLayout) activity.findViewById(R.id.Animated_Layout_FontStyle_Id);
        this.timeLineLayout = (RelativeLayout) activity.findViewById(R.id.Animated_Layout_TimeLine_Id);

        selectTab(timeLineTab,timeLineLayout, 6);
    }

    public void selectTab(LinearLayout tab, RelativeLayout layout, int n) {
        // If the number matches the open tab, there is no repaint and no animation. For example,
        // tapping timeline right after start, with selectedTab already 6, is ignored.
        if(selectedTab != n) { 
            selectedTab = n; 

            // All six tabs get the unselected background here. The chosen tab is highlighted at
            // the end, which overrides this reset.
            this.templatesTab.setBackground(androidx.core.content.ContextCompat.getDrawable(this.activity, R.drawable.style_slide_bottom_buttons));
            this.animationTypeTab.setBackground(this.activity.getDrawable(R.drawable.style_slide_bottom_buttons));
            this.fontSettingTab.setBackground(this.activity.getDrawable(R.drawable.style_slide_bottom_buttons));
            this.fontStyleTab.setBackground(this.activity.getDrawable(R.drawable.style_slide_bottom_buttons));
            this.fontControlTab.setBackground(this.activity.getDrawable(R.drawable.style_slide_bottom_buttons));
            this.timeLineTab.setBackground(this.activity.getDrawable(R.drawable.style_slide_bottom_buttons));


                // Each visible panel gets the slide-out animation and is set to GONE at once. If
                // the chosen panel is already visible, it is hidden here too and shown again
                // below.
                if (this.templatesLayout.getVisibility() == View.VISIBLE) {
                    slideOut(this.templatesLayout);
                    this.templatesLayout.setVisibility(View.GONE);
                }
                if (this.animationTypeLayout.getVisibility() == View.VISIBLE) {
                    slideOut(this.animationTypeLayout);
                    this.animationTypeLayout.setVisibility(View.GONE);
                }
                if (this.fontSettingLayout.getVisibility() == View.VISIBLE) {
                    slideOut(this.fontSettingLayout);
                    this.fontSettingLayout.setVisibility(View.GONE);
                }
                if (this.fontControlLayout.getVisibility() == View.VISIBLE) {
                    slideOut(this.fontControlLayout);
                    this.fontControlLayout.setVisibility(View.GONE);
                }
                if (this.fontStyleLayout.getVisibility() == View.VISIBLE) {
                    slideOut(this.fontStyleLayout);
                    this.fontStyleLayout.setVisibility(View.GONE);
                }
                if (this.timeLineLayout.getVisibility() == View.VISIBLE) {
                    slideOut(this.timeLineLayout);
                    this.timeLineLayout.setVisibility(View.GONE);
                }

            // The chosen panel is made visible before its animation starts. It moves over 500 ms
            // from one panel width to the right (fromXDelta = getWidth()) to its laid-out place.
            layout.setVisibility(View.VISIBLE);
            TranslateAnimation animate = new TranslateAnimation(
                    layout.getWidth(),  // fromXDelta
                    0,                  // toXDelta
                    0,                  // fromYDelta
                    0.0f);                // toYDelta
            animate.setDuration(500);
            // Because fill-after is false, the transform is dropped when the animation ends, and
            // the view stays at its laid-out position.
            animate.setFillAfter(false);
            layout.startAnimation(animate);

            layout.setVisibility(View.VISIBLE);

            tab.setBackground(this.activity.getDrawable(R.drawable.style_slide_bottom_buttons_selected));
        }

    }
    /**
     * Moves the view over 500 ms from its place to one width to the right. It never changes
     * visibility, so the caller hides the view itself, as selectTab does.
     */
    public void slideOut(View view) {
        Animation animate = new TranslateAnimation(
                0.0f,                   //fromXDelta
                view.getWidth(),       // toXDelta
                0.0f,                   // fromYDelta
                0.0f);                  // toYDelta
        animate.setDuration(500);
        animate.setFillAfter(false);
        view.startAnimation(animate);
    }
}
