/*
 * Drives the animation settings panel of the slide editor from one shared activity.currentSlide.
 * The constructor looks up each view and hands this panel to each listener object it creates. The
 * listener classes in this package read the panel's public view fields to restyle options, and
 * reach activity.slideDao and activity.slideAnimator through it. Animate-by changes come from
 * those listeners. Animation type ids arrive through the two @JavascriptInterface methods, which
 * save the slide and post a replay to the UI thread. showAnimationTypes fills the type list from
 * the database for one move, and refreshSelectionStates redraws every highlight from the slide's
 * stored values rather than from earlier taps.
 */
package app.slides.ui;

import android.database.Cursor;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.util.ToastHelper;
import app.util.CommonUtils;
import app.animation.text.AnimationType;
import app.animation.text.AnimationTypeDao;
import app.animation.text.AnimationTypeAdapter;

import com.oq.AnimatedTextOnVideo.GenerationSlidesActivity;
import com.oq.AnimatedTextOnVideo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the entrance and exit animate-by options, the in/out buttons and the animation type list
 * to activity.currentSlide. Each change is saved through slideDao.
 */
public class AnimationTypePanel {
    /**
     * Supplies currentSlide, slideDao, slideAnimator and animationTypeDao, and the listeners reach
     * them as controller.activity.
     */
    public GenerationSlidesActivity activity;
    /**
     * These two stay null until the first showAnimationTypes call looks them up, because the
     * constructor never sets them.
     */
    public HorizontalScrollView typesScrollView;
    public RecyclerView typesRecycler;
    public Switch outSwitch;
    public LinearLayout exitCounterLayout;
    public CardView scrollLeftCard, scrollRightCard;
    public String lastValue;
    /**
     * Public so the click listeners can set these backgrounds through the panel they were given.
     */
    public LinearLayout entranceLetterLayout, entranceWordLayout, entranceAllLayout, exitLayout, entranceLayout;
    public LinearLayout exitLetterLayout, exitWordLayout, exitAllLayout;
    public Button inButton, outButton;

    /**
     * The activity's layout must already be inflated and activity.currentSlide already loaded. Every
     * view is looked up here, and hasOutAnimationType is read once.
     */
    public AnimationTypePanel(GenerationSlidesActivity activity) {
        this.activity = activity;
        entranceLayout =(LinearLayout) activity.findViewById(R.id.EntranceAnimatByLayout_Id);
        entranceLetterLayout =(LinearLayout) activity.findViewById(R.id.AnimateBy_Letter_id);
        entranceWordLayout =(LinearLayout) activity.findViewById(R.id.AnimateBy_Word_id);
        entranceAllLayout =(LinearLayout) activity.findViewById(R.id.AnimateBy_All_id);
        // Each listener gets this panel rather than the activity, so one reference reaches both
        // the option views and the activity.
        entranceLetterLayout.setOnClickListener(new EntranceLetterClickListener(this));
        entranceWordLayout.setOnClickListener(new WordModeClickListener(this));
        entranceAllLayout.setOnClickListener(new AllModeClickListener(this));

        inButton = (Button) activity.findViewById(R.id.Btn_AnimationType_In_id);
        inButton.setOnClickListener(new InButtonClickListener(this));

        outButton = (Button) activity.findViewById(R.id.Btn_AnimationType_Out_id);
        outButton.setOnClickListener(new OutButtonClickListener(this));
        exitCounterLayout = activity.findViewById(R.id.LayoutExitCounter);
        outSwitch = (Switch)activity.findViewById(R.id.switchEnableAnimationTypeOut);
        // The switch stays hidden, but its checked state still follows hasOutAnimationType.
        outSwitch.setVisibility(View.GONE);
        // Case-insensitive match against "true": "TRUE" or "True" shows the exit counter, and
        // anything else hides it. A null hasOutAnimationType throws NullPointerException.
        if (activity.currentSlide.hasOutAnimationType.toUpperCase().equals("true".toUpperCase())) {
            exitCounterLayout.setVisibility(View.VISIBLE);
            outSwitch.setChecked(true);
        } else {
            exitCounterLayout.setVisibility(View.GONE);
            outSwitch.setChecked(false);
        }
        outSwitch.setOnClickListener(new SlideToggleListener(this));
        scrollLeftCard = (CardView)activity.findViewById(R.id.Btn_scroll_Left_Animation_Type);
        scrollLeftCard.setOnClickListener(new ScrollBackClickListener(this));
        scrollRightCard = (CardView) activity.findViewById(R.id.Btn_scroll_Right_Animation_Type);
        scrollRightCard.setOnClickListener(new ScrollForwardClickListener(this));
        exitLetterLayout =(LinearLayout) activity.findViewById(R.id.ExitAnimateBy_Letter_id);
        exitWordLayout =(LinearLayout) activity.findViewById(R.id.ExitAnimateBy_Word_id);
        exitAllLayout =(LinearLayout) activity.findViewById(R.id.ExitAnimateBy_All_id);
        exitLayout = (LinearLayout) activity.findViewById(R.id.ExitAnimatByLayout_Id);
        // The exit animate-by row starts hidden whatever hasOutAnimationType says.
        exitLayout.setVisibility(View.GONE);
        exitLetterLayout.setOnClickListener(new ExitLetterClickListener(this));
        exitWordLayout.setOnClickListener(new ExitWordClickListener(this));
        exitAllLayout.setOnClickListener(new ExitAllClickListener(this));
    }

    /**
     * Entry point for JavaScript in a WebView where this object is registered. Such calls run on a
     * WebView background thread, so the field update and the save happen there, and only playSlide
     * is posted to the UI thread. Example: "7" sets inAnimationTypeId to 7, marks the slide
     * modified, saves it and replays it with both flags false.
     */
    @JavascriptInterface
    public void ChangeAnimationType_In_Id(String animationTypeInId)
    {
        activity.currentSlide.isModified = "True";
        // parseInt throws NumberFormatException on a non-numeric or empty id. That happens after
        // isModified is set but before the slide is saved.
        activity.currentSlide.inAnimationTypeId = Integer.parseInt(animationTypeInId);
        activity.slideDao.updateSlide(activity.currentSlide);

        activity.runOnUiThread(new Runnable() {
            public void run() {
                activity.slideAnimator.playSlide(activity.currentSlide, false, false);
            }
        });
    }

    /**
     * Follows the same sequence as the In method but writes outAnimationTypeId, and a non-numeric
     * id throws after isModified is set. The replay passes false as its first argument, while the
     * exit animate-by listeners pass true.
     */
    @JavascriptInterface
    public void ChangeAnimationType_Out_Id(String animationTypeId)
    {
        activity.currentSlide.isModified = "True";
        activity.currentSlide.outAnimationTypeId = Integer.parseInt(animationTypeId);
        activity.slideDao.updateSlide(activity.currentSlide);

        activity.runOnUiThread(new Runnable() {
            public void run() {
                activity.slideAnimator.playSlide(activity.currentSlide, false, false);
            }
        });
    }

    /**
     * Every call re-queries the table and installs a new adapter and layout manager, so calling it
     * again with another move replaces the list rather than adding to it.
     */
    public void showAnimationTypes(final String animateMove) {

        typesRecycler = activity.findViewById(R.id.Change_AnimationType_RecycleView_Id);
        // With nested scrolling off, the list does not hand its scroll to a scrolling parent.
        typesRecycler.setNestedScrollingEnabled(false);

        // Read every animation type stored for this move
        AnimationTypeDao dao = activity.animationTypeDao;
        List<AnimationType> animationTypes = new ArrayList<>();
        // Only rows whose move column equals animateMove come back, and the value goes in as a
        // bound "?" argument, not into the SQL text. No order is given, so the rows appear in
        // whatever order the query yields them.
        Cursor cursor = dao.dbHelper.getReadableDatabase()
                .query(dao.tableName, new String[]{dao.idColumn, dao.nameColumn, dao.classNameColumn, dao.thumbColumn, dao.moveColumn, dao.isFreeColumn},
                CommonUtils.appendTo(new StringBuilder(), dao.moveColumn, "=?"),
                new String[]{animateMove}, null, null, null);
        // An empty result skips the loop and leaves the list empty, and the adapter is still built
        // with that empty list.
        if (cursor.moveToFirst()) {
            do {
                AnimationType animationType = new AnimationType();
                // getColumnIndex finds each column by name, so the order of the projection array
                // above does not matter.
                animationType.id = cursor.getInt(cursor.getColumnIndex(dao.idColumn));
                animationType.name = cursor.getString(cursor.getColumnIndex(dao.nameColumn));
                animationType.className = cursor.getString(cursor.getColumnIndex(dao.classNameColumn));
                animationType.thumbImageSrc = cursor.getString(cursor.getColumnIndex(dao.thumbColumn));
                animationType.animationTypeMove = cursor.getString(cursor.getColumnIndex(dao.moveColumn));
                // isFree is kept as the stored string and is not converted to a boolean.
                animationType.isFree = cursor.getString(cursor.getColumnIndex(dao.isFreeColumn));
                animationTypes.add(animationType);
            } while (cursor.moveToNext());
        }
        // Closed once every row is copied, because the adapter works from the list, not the
        // cursor.
        cursor.close();

        LinearLayoutManager recyclerViewLayoutManager =  new LinearLayoutManager(activity);
        typesRecycler.setLayoutManager(recyclerViewLayoutManager);
        typesRecycler.setHasFixedSize(true);

        // The adapter receives the same move value used in the query.
        AnimationTypeAdapter templatesAdapter = new AnimationTypeAdapter(animationTypes,animateMove, activity);
        typesRecycler.setAdapter(templatesAdapter);
        // spanCount equals the number of types, so all of them sit in one row: 6 types give 6
        // columns. With no types, spanCount is 1 and the list shows empty.
        final GridLayoutManager layoutManager = new GridLayoutManager(activity, Math.max(1, animationTypes.size()));
        typesRecycler.setLayoutManager(layoutManager);

        // Looked up on each call and scrolled back to the left edge, so a new list always starts
        // at its first type.
        typesScrollView = (HorizontalScrollView) activity.findViewById(R.id.Change_AnimationType_ScrollView_Id);
        typesScrollView.scrollTo(0, 0);

    }

    /**
     * Resets all three exit options to the not-selected background. The exit listeners call it
     * first and then highlight one option, so exactly one ends up selected. Called alone, it
     * leaves none highlighted.
     */
    public void clearExitSelection() {
        // ContextCompat.getDrawable here and Context.getDrawable on the next lines load the same
        // drawable resource.
        exitLetterLayout.setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.style_cardview_exit_button_not_selected));
        exitWordLayout.setBackground(activity.getApplicationContext().getDrawable(R.drawable.style_cardview_exit_button_not_selected));
        exitAllLayout.setBackground(activity.getApplicationContext().getDrawable(R.drawable.style_cardview_exit_button_not_selected));
    }

    /**
     * Highlights the stored entrance and exit choices, then shows or hides the Letter options for
     * the slide text.
     */
    public void refreshSelectionStates() {
        // Upper-casing makes the match case-insensitive: the listeners store "Letter", "Word" and
        // "All", which map to these cases. A value that matches no case changes no background, so
        // earlier highlights stay, and a null inAnimateBy throws NullPointerException.
        switch(activity.currentSlide.inAnimateBy.toUpperCase()) {
            case "LETTER":
                clearEntranceSelection();
                entranceLetterLayout.setBackground(activity.getApplicationContext().getDrawable(R.drawable.style_cardview_entrance_button_selected));
                break;
            case "WORD":
                clearEntranceSelection();
                entranceWordLayout.setBackground(activity.getApplicationContext().getDrawable(R.drawable.style_cardview_entrance_button_selected));
                break;
            case "ALL":
                clearEntranceSelection();
                entranceAllLayout.setBackground(activity.getApplicationContext().getDrawable(R.drawable.style_cardview_entrance_button_selected));
                break;
        }

        // The exit side uses the same mapping, driven by outAnimateBy and the exit drawables.
        switch(activity.currentSlide.outAnimateBy.toUpperCase()) {
            case "LETTER":
                clearExitSelection();
                exitLetterLayout.setBackground(activity.getApplicationContext().getDrawable(R.drawable.style_cardview_exit_button_selected));
                break;
            case "WORD":
                clearExitSelection();
                exitWordLayout.setBackground(activity.getApplicationContext().getDrawable(R.drawable.style_cardview_exit_button_selected));
                break;
            case "ALL":
                clearExitSelection();
                exitAllLayout.setBackground(activity.getApplicationContext().getDrawable(R.drawable.style_cardview_exit_button_selected));
                break;
        }
        // Hiding the Letter options leaves inAnimateBy and outAnimateBy untouched, so a slide
        // already set to Letter keeps that value and its Letter highlight, just out of sight.
        if (ToastHelper.isArabic(activity.currentSlide.textString) || ToastHelper.isRtl(activity.currentSlide.textString)) {
            entranceLetterLayout.setVisibility(View.GONE);
            exitLetterLayout.setVisibility(View.GONE);
        } else {
            entranceLetterLayout.setVisibility(View.VISIBLE);
            exitLetterLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Entrance counterpart of clearExitSelection: all three entrance options get the not-selected
     * background, and the caller then highlights one.
     */
    public void clearEntranceSelection() {
        entranceLetterLayout.setBackground(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.style_cardview_entrance_button_not_selected));
        entranceWordLayout.setBackground(activity.getApplicationContext().getDrawable(R.drawable.style_cardview_entrance_button_not_selected));
        entranceAllLayout.setBackground(activity.getApplicationContext().getDrawable(R.drawable.style_cardview_entrance_button_not_selected));
    }
}
