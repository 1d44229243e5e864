/*
 * Lists slides as cards whose tap adds a copy of that slide to the open project. Construction
 * first makes sure the Animated_Text_Slide table exists. RecyclerView then calls
 * onCreateViewHolder, which inflates a row and keeps the parent's context, and onBindViewHolder,
 * which uses that context for a numbered label, shows the stored thumbnail and attaches a
 * SlideAddClickListener. Rows here never show delete or edit controls.
 */
package app.animation.slides;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.database.DatabaseHelper;
import app.util.CommonUtils;

import com.oq.AnimatedTextOnVideo.R;

import java.util.List;

/**
 * Raw RecyclerView.Adapter, so onBindViewHolder casts its holder to SlideViewHolder.
 */
public class SlideAdapter extends RecyclerView.Adapter {
    public List<Slide> slides;
    /**
     * Stays null until onCreateViewHolder sets it; the constructor's context argument only reaches
     * DatabaseHelper.getInstance.
     */
    public Context context;


    public SlideAdapter(List<Slide> slides, Context context) {

        this.slides = slides;


        // Creates the slide table if it does not exist yet
        final SQLiteOpenHelper databaseHelper = DatabaseHelper.getInstance(context);
        // Each appendAll call adds two columns, each as a name and then a type with a trailing
        // comma; StartFromTime at the end closes the list with ')' instead.
        StringBuilder sqlCreateTable=new StringBuilder();
        // IF NOT EXISTS makes this a no-op once the table exists, so editing columns here leaves
        // an existing table unchanged. TemplateAdapter builds the same statement, and whichever
        // adapter runs first fixes the columns, so both lists must match.
        sqlCreateTable.append("Create  Table IF NOT EXISTS ")
                .append("Animated_Text_Slide")
                .append("(")
                .append("ID")
                .append(" INTEGER  NOT NULL   ,");

        CommonUtils.appendAll(sqlCreateTable,"Name", " TEXT ,", "ImageSrc", " TEXT ,");
        CommonUtils.appendAll(sqlCreateTable,"ThumbImageSrc", " TEXT ,", "HtmlSrc", " TEXT ,");
        CommonUtils.appendAll(sqlCreateTable,"IsTextStyle_CSSOrColorOrUserColor", " TEXT ,", "TextColor_ID", " INTEGER ,");
        CommonUtils.appendAll(sqlCreateTable, "TextColorUserColor", " TEXT ,", "TextCSS_ID", " INTEGER ,");
        CommonUtils.appendAll(sqlCreateTable,"FontFace_ID", " INTEGER ,", "IsBackgroundStyle_ImageOrCSSOrColorOrTransparentOrUserColor", " TEXT ,");
        CommonUtils.appendAll(sqlCreateTable,"BackgroundImage_ID", " INTEGER ,", "BackgroundCSS_ID", " INTEGER ,");
        CommonUtils.appendAll(sqlCreateTable,"BackColor_ID", " INTEGER ,", "BackColorUserColor", " TEXT ,");
        CommonUtils.appendAll(sqlCreateTable,"TextSize", " INTEGER ,", "TextAlign", " TEXT ,");
        CommonUtils.appendAll(sqlCreateTable,"TextPosition", " TEXT ,", "TextBold", " TEXT ,");
        CommonUtils.appendAll(sqlCreateTable, "TextItalic", " TEXT ,", "TextTransform", " TEXT ,");
        CommonUtils.appendAll(sqlCreateTable,"TextUnderLined", " TEXT ,", "TextPadding_Left", " INTEGER ,");
        CommonUtils.appendAll(sqlCreateTable,"TextPadding_Right", " INTEGER ,", "TextPadding_Top", " INTEGER ,");
        CommonUtils.appendAll(sqlCreateTable,"TextPadding_Bottom", " INTEGER ,", "HasIn_AnimationType", " TEXT ,");
        CommonUtils.appendAll(sqlCreateTable,"In_AnimationType_ID", " INTEGER ,", "In_AnimateByLetterOrWordOrAll", " TEXT ,");
        CommonUtils.appendAll(sqlCreateTable,"In_AnimationDelayFromStart", " INTEGER ,", "In_AnimationDurationLength", " INTEGER ,");
        CommonUtils.appendAll(sqlCreateTable, "In_AnimationInterferenceBetweenAnimatedElements", " INTEGER ,", "HasEmphisize_AnimationType", " TEXT ,");
        CommonUtils.appendAll(sqlCreateTable,"Emphisize_AnimationType_ID", " INTEGER ,", "Emphisize_AnimateByLetterOrWordOrAll", " TEXT ,");
        CommonUtils.appendAll(sqlCreateTable, "Emphisize_AnimationDelayFromStart", " INTEGER ,", "Emphisize_AnimationDurationLength", " INTEGER ,");
        CommonUtils.appendAll(sqlCreateTable,"Emphisize_AnimationInterferenceBetweenAnimatedElements", " INTEGER ,", "HasOut_AnimationType", " TEXT ,");
        CommonUtils.appendAll(sqlCreateTable,"Out_AnimationType_ID", " INTEGER ,", "Out_AnimateByLetterOrWordOrAll", " TEXT ,");
        CommonUtils.appendAll(sqlCreateTable,"Out_AnimationDelayFromStart", " INTEGER ,", "Out_AnimationDurationLength", " INTEGER ,");
        CommonUtils.appendAll(sqlCreateTable,"Out_AnimationInterferenceBetweenAnimatedElements", " INTEGER ,", "TextString", " TEXT ,");
        CommonUtils.appendAll(sqlCreateTable,"HasBackgroundImage", " TEXT ,", "BackgroundImage", " BLOB ,");
        CommonUtils.appendAll(sqlCreateTable,"ProjectId", " INTEGER ,", "BackgroundImageSrcInChache", " TEXT ,");
        CommonUtils.appendAll(sqlCreateTable,"BackgroundImageCssFilter_Id", " INTEGER ,", "SlideThumbScreenshot", " BLOB ,");
        CommonUtils.appendAll(sqlCreateTable,"TextMargin_Left", " INTEGER ,", "TextMargin_Right", " INTEGER ,");
        CommonUtils.appendAll(sqlCreateTable,"TextMargin_Top", " INTEGER ,", "TextMargin_Bottom", " INTEGER ,");
        CommonUtils.appendAll(sqlCreateTable,"TextLineSpace", " INTEGER ,", "TextRotation", " INTEGER ,");
        CommonUtils.appendAll(sqlCreateTable,"IsModified", " TEXT ,", "IsSelected", " TEXT ,");
        CommonUtils.appendAll(sqlCreateTable,"IsFree", " TEXT ,", "IsFavorite", " TEXT ,");
        String createTableSql = CommonUtils.appendTo(sqlCreateTable,"StartFromTime", " NUMERIC )");

        // Opening the writable database may create or upgrade it first, so constructing the
        // adapter can block on disk work before the table statement runs.
        final SQLiteDatabase database =  databaseHelper.getWritableDatabase();

        database.execSQL(createTableSql);
        // Logs the slide count at error level; a null list throws here.
        Log.e("Animated_Text_Class", "" + this.slides.size());


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only makes SlideViewHolder.
        SlideViewHolder slideViewHolder= (SlideViewHolder) holder;
        Slide slide=slides.get(position);
        // The label is the string resource followed by the 1-based position, so position 0 appends
        // 1 and position 4 appends 5. The context here is the one set in onCreateViewHolder.
        slideViewHolder.nameText.setText(context.getString(R.string.slide_generation_slide_or_layer)+(position+1));

        // When there is no screenshot, the ImageView is cleared, so a recycled row shows no other
        // slide's.
        if (slide.slideThumbScreenshot != null) {
            // The stored bytes are turned into a Bitmap on every bind, on the UI thread.
            slideViewHolder.thumbView.setImageBitmap(app.common.util.ToastHelper.bytesToBitmap(slide.slideThumbScreenshot));
        } else {
            slideViewHolder.thumbView.setImageDrawable(null);
        }


        // Both row controls are hidden on every bind, so a tap on the card is the only action
        // these rows offer.
        slideViewHolder.deleteButton.setVisibility(View.GONE);
        slideViewHolder.editButton.setVisibility(View.GONE);
        // A fresh listener per bind captures this position's Slide, so a recycled row adds the
        // slide it now shows.
        slideViewHolder.cardView.setOnClickListener(new SlideAddClickListener(this, slide));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View outlineView = LayoutInflater.from(parent.getContext()).inflate(R.layout.animation_slides_recycle_view_items, parent, false);
       // RecyclerView creates a holder before binding any, so context is set before
       // onBindViewHolder first reads it.
       this.context=parent.getContext();
        return new SlideViewHolder(outlineView);
    }
    @Override
    public int getItemCount() {
        // Live size of the shared list; changes to it need a notify call to reach RecyclerView.
        return slides.size();
    }
}
