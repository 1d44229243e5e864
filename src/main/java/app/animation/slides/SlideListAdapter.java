/*
 * Shows the project's slides as cards with a 1-based label and an optional thumbnail, and keeps
 * exactly one slide marked as selected. Constructing it also creates the Animated_Text_Slide table
 * if it is missing. Taps, long presses, delete and edit go to separate listener classes that
 * receive this adapter and the bound position. selectSlide and addSlide move the selection, and
 * selectSlide also reloads the chosen slide and replays it through the hosting
 * GenerationSlidesActivity.
 */
package app.animation.slides;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.database.DatabaseHelper;
import app.slides.ui.SlideListPanel;
import app.util.CommonUtils;

import app.common.util.ToastHelper;

import com.oq.AnimatedTextOnVideo.GenerationSlidesActivity;
import com.oq.AnimatedTextOnVideo.R;

import java.util.List;

/**
 * Adapter over the caller's slide list, which it keeps by reference, so addSlide also changes that
 * list. Selection is stored as a "True"/"False" string and compared in upper case, so any letter
 * case counts.
 */
public class SlideListAdapter extends RecyclerView.Adapter {
    /**
     * Same list object the caller passed in; additions and selection changes made here are visible
     * to the caller, and the caller's changes show up after a notify call.
     */
    public List<Slide> slides;
    /**
     * Null until the first onCreateViewHolder; the constructor's context argument is used only to
     * reach the database and is not stored.
     */
    public Context context;


    public SlideListAdapter(List<Slide> slides, Context context) {
        this.slides = slides;
        // FontColorStore and AnimationTypeAdapter use the same getInstance call to reach the
        // database.
        SQLiteOpenHelper databaseHelper = DatabaseHelper.getInstance(context);
        // Make sure the slides table exists before the list is used
        StringBuilder create_query = new StringBuilder();
        // IF NOT EXISTS makes repeated construction harmless, but it never changes an existing
        // table, so a column added here will not reach a table that already exists.
        create_query.append("Create  Table IF NOT EXISTS " +
                "Animated_Text_Slide"
                + "(" +
                "ID" + " INTEGER  NOT NULL   ,");

        // Every column fragment ends with " ,". Only StartFromTime closes the list with " )", so a
        // new column must be appended before that final call.
        CommonUtils.appendAll(create_query, "Name", " TEXT ,", "ImageSrc", " TEXT ,");
        CommonUtils.appendAll(create_query, "ThumbImageSrc", " TEXT ,", "HtmlSrc", " TEXT ,");
        CommonUtils.appendAll(create_query, "IsTextStyle_CSSOrColorOrUserColor", " TEXT ,", "TextColor_ID", " INTEGER ,");
        CommonUtils.appendAll(create_query, "TextColorUserColor", " TEXT ,", "TextCSS_ID", " INTEGER ,");
        CommonUtils.appendAll(create_query, "FontFace_ID", " INTEGER ,", "IsBackgroundStyle_ImageOrCSSOrColorOrTransparentOrUserColor", " TEXT ,");
        CommonUtils.appendAll(create_query, "BackgroundImage_ID", " INTEGER ,", "BackgroundCSS_ID", " INTEGER ,");
        CommonUtils.appendAll(create_query, "BackColor_ID", " INTEGER ,", "BackColorUserColor", " TEXT ,");
        CommonUtils.appendAll(create_query, "TextSize", " INTEGER ,", "TextAlign", " TEXT ,");
        CommonUtils.appendAll(create_query, "TextPosition", " TEXT ,", "TextBold", " TEXT ,");
        CommonUtils.appendAll(create_query, "TextItalic", " TEXT ,", "TextTransform", " TEXT ,");
        CommonUtils.appendAll(create_query, "TextUnderLined", " TEXT ,", "TextPadding_Left", " INTEGER ,");
        CommonUtils.appendAll(create_query, "TextPadding_Right", " INTEGER ,", "TextPadding_Top", " INTEGER ,");
        CommonUtils.appendAll(create_query, "TextPadding_Bottom", " INTEGER ,", "HasIn_AnimationType", " TEXT ,");
        CommonUtils.appendAll(create_query, "In_AnimationType_ID", " INTEGER ,", "In_AnimateByLetterOrWordOrAll", " TEXT ,");
        CommonUtils.appendAll(create_query, "In_AnimationDelayFromStart", " INTEGER ,", "In_AnimationDurationLength", " INTEGER ,");
        CommonUtils.appendAll(create_query, "In_AnimationInterferenceBetweenAnimatedElements", " INTEGER ,", "HasEmphisize_AnimationType", " TEXT ,");
        CommonUtils.appendAll(create_query, "Emphisize_AnimationType_ID", " INTEGER ,", "Emphisize_AnimateByLetterOrWordOrAll", " TEXT ,");
        CommonUtils.appendAll(create_query, "Emphisize_AnimationDelayFromStart", " INTEGER ,", "Emphisize_AnimationDurationLength", " INTEGER ,");
        CommonUtils.appendAll(create_query, "Emphisize_AnimationInterferenceBetweenAnimatedElements", " INTEGER ,", "HasOut_AnimationType", " TEXT ,");
        CommonUtils.appendAll(create_query, "Out_AnimationType_ID", " INTEGER ,", "Out_AnimateByLetterOrWordOrAll", " TEXT ,");
        CommonUtils.appendAll(create_query, "Out_AnimationDelayFromStart", " INTEGER ,", "Out_AnimationDurationLength", " INTEGER ,");
        CommonUtils.appendAll(create_query, "Out_AnimationInterferenceBetweenAnimatedElements", " INTEGER ,", "TextString", " TEXT ,");
        CommonUtils.appendAll(create_query, "HasBackgroundImage", " TEXT ,", "BackgroundImage", " BLOB ,");
        CommonUtils.appendAll(create_query, "ProjectId", " INTEGER ,", "BackgroundImageSrcInChache", " TEXT ,");
        CommonUtils.appendAll(create_query, "BackgroundImageCssFilter_Id", " INTEGER ,", "SlideThumbScreenshot", " BLOB ,");
        CommonUtils.appendAll(create_query, "TextMargin_Left", " INTEGER ,", "TextMargin_Right", " INTEGER ,");
        CommonUtils.appendAll(create_query, "TextMargin_Top", " INTEGER ,", "TextMargin_Bottom", " INTEGER ,");
        CommonUtils.appendAll(create_query, "TextLineSpace", " INTEGER ,", "TextRotation", " INTEGER ,");
        CommonUtils.appendAll(create_query, "IsModified", " TEXT ,", "IsSelected", " TEXT ,");
        CommonUtils.appendAll(create_query, "IsFree", " TEXT ,", "IsFavorite", " TEXT ,");
        // The statement runs only once it is closed here. ID is NOT NULL but has no PRIMARY KEY or
        // UNIQUE constraint, so the table itself allows two rows with the same ID.
        databaseHelper.getWritableDatabase().execSQL(CommonUtils.appendTo(create_query, "StartFromTime", " NUMERIC )"));
        // Logs the list size at error level on each construction; it changes no state.
        Log.e("Animated_Text_Class", slides.size() + "");

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.animation_slides_recycle_view_items, parent, false);
        // RecyclerView creates a holder before binding it, so this field is set by the time
        // onBindViewHolder reads it.
        context = parent.getContext();
        // The view is inflated without attaching it, because RecyclerView adds the view itself.
        return new SlideViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        SlideViewHolder slideViewHolder = (SlideViewHolder) holder;
        // The list is read directly, so a change that is not followed by a notify call can make
        // RecyclerView ask for a position that no longer exists.
        final Slide slide = slides.get(position);
        // The label is 1-based: position 0 shows the slide string followed by 1.
        slideViewHolder.nameText.setText(context.getString(R.string.slide_generation_slide_or_layer)
                + (position + 1));
        // Logs each bind at error level, with the slide ID in the tag.
        Log.e("Animated_Text_Class" + slide.id, slide.textString + "");

        // A null isSelected() value would throw here; the same check at the button step decides
        // whether delete and edit are shown.
        if (slide.getIsSelected().toUpperCase().equals("TRUE")) {
            slideViewHolder.cardView.setBackground(ContextCompat.getDrawable(context , R.drawable.style_slide_slide_selected));
        } else {
            slideViewHolder.cardView.setBackground(ContextCompat.getDrawable(context, R.drawable.style_slide_slide));

        }
        // A null screenshot clears the image explicitly, so a recycled holder does not keep the
        // previous slide's thumbnail.
        if (slide.slideThumbScreenshot != null) {
            slideViewHolder.thumbView.setImageBitmap(ToastHelper.bytesToBitmap(slide.slideThumbScreenshot));
        } else {
            slideViewHolder.thumbView.setImageDrawable(null);
        }
        // The listeners capture this bind's position and slide. They are replaced on every bind,
        // so a recycled holder never keeps handlers from its previous slide.
        slideViewHolder.cardView.setOnClickListener(new SlideItemClickListener(this, position));
        slideViewHolder.cardView.setOnLongClickListener(new SlideLongClickListener(this, slide, position, slideViewHolder));
        if (this.slides.get(position).getIsSelected().toUpperCase().equals("TRUE".toUpperCase())) {
            slideViewHolder.deleteButton.setVisibility(View.VISIBLE);
            slideViewHolder.editButton.setVisibility(View.VISIBLE);

        } else {
            slideViewHolder.deleteButton.setVisibility(View.GONE);
            slideViewHolder.editButton.setVisibility(View.GONE);
        }
        // Delete and edit get a listener on every bind, whether the buttons are visible or not;
        // each listener holds this bind's slide and position.
        slideViewHolder.deleteButton.setOnClickListener(new SlideDeleteClickListener(this, slide, position));

        slideViewHolder.editButton.setOnClickListener(new SlideEditClickListener(this, slide, position, slideViewHolder));

    }


    @Override
    public int getItemCount() {
        // Reads the shared list directly, so the count is the caller's list size at that moment.
        return slides.size();
    }

    /**
     * Clears every selection, then marks pos, so exactly one slide stays selected. The view's
     * context must be a GenerationSlidesActivity, or the cast throws. The slide is reloaded from
     * the database by id and current project before the editor gets it.
     */
    public void selectSlide(int pos , View view) {
        // Clears every selection first; with an empty list the loop does nothing and the get below
        // throws IndexOutOfBoundsException.
        for (int i = 0; i < getItemCount(); i++) {
            if (this.slides.get(i).getIsSelected().toUpperCase().equals("TRUE")) {
                this.slides.get(i).setIsSelected("False");
            }
        }
        // pos must be a valid index. Its slide is marked even if it was already selected, which
        // keeps exactly one slide selected.
        this.slides.get(pos).setIsSelected("True");
        // The cast needs the view's context to be the GenerationSlidesActivity; the panel is used
        // only to reach that activity's slideDao, projectSettings and slideAnimator.
        SlideListPanel slideListPanel = ((GenerationSlidesActivity) view.getContext()).slideListPanel;
        // The reload uses the activity's current project ID, not slide.projectId, and the reloaded
        // object, not the list entry, is what gets played.
        Slide selectedSlide = slideListPanel.activity.slideDao.getSlide( slides.get(pos).id
                , slideListPanel.activity.projectSettings.id);
        // playSlide gets both flags false, the same arguments FontColorAdapter uses after a colour
        // change.
        slideListPanel.activity.slideAnimator.playSlide(selectedSlide,false , false);

        // A full refresh is used because both the old and the new selected rows change.
        notifyDataSetChanged();
    }

    /**
     * The new slide is appended last and becomes the only selected one. No change is notified
     * here, so the caller has to notify the adapter.
     */
    public void addSlide(Slide pageItems) {
        // Same clearing loop as in selectSlide, but nothing is reloaded or played here.
        for (int i = 0; i < getItemCount(); i++) {
            if (this.slides.get(i).getIsSelected().toUpperCase().equals("TRUE")) {
                this.slides.get(i).setIsSelected("False");
            }
        }
        // Marked selected before it is added, so the new slide is the only "True" entry.
        pageItems.setIsSelected("True");
        this.slides.add(pageItems);
    }
}
