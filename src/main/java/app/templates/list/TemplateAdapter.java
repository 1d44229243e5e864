/*
 * Lists template slides as cards whose tap previews that slide without saving anything.
 * Construction first makes sure the Animated_Text_Slide table exists. RecyclerView then calls
 * onCreateViewHolder, which inflates a row and keeps the parent's context for image loading. It
 * also calls onBindViewHolder, which sets the name, loads the thumbnail from the app's bundled
 * assets and attaches a TemplateClickListener. getItemCount and binding both read the same slides
 * list.
 */
package app.templates.list;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.animation.slides.Slide;
import app.database.DatabaseHelper;
import app.util.CommonUtils;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;

import com.oq.AnimatedTextOnVideo.R;

import java.util.List;

/**
 * Raw RecyclerView.Adapter, so onBindViewHolder casts its holder to TemplateViewHolder.
 */
public class TemplateAdapter extends RecyclerView.Adapter {
    public List<Slide> slides;
    /**
     * Stays null until onCreateViewHolder sets it; Glide.with reads it during binding.
     */
    public Context context;

    /**
     * The context argument only reaches DatabaseHelper.getInstance; the context field is filled
     * later.
     */
    public TemplateAdapter(List<Slide> slides, Context context) {
        this.slides = slides;

        // Creates the slide table if it does not exist yet
        final SQLiteOpenHelper databaseHelper = DatabaseHelper.getInstance(context);
        // Builds the same statement as SlideAdapter. Under IF NOT EXISTS, whichever adapter runs
        // first fixes the table's columns, so the two lists must match, and editing either leaves
        // an existing table unchanged.
        StringBuilder sqlCreateTable=new StringBuilder();
        sqlCreateTable.append("Create  Table IF NOT EXISTS ")
                .append("Animated_Text_Slide")
                .append("(")
                .append("ID")
                .append(" INTEGER  NOT NULL   ,");

        // Each call adds two columns, each as a name and then a type with its trailing comma;
        // StartFromTime at the end closes the list with ')'.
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
        // adapter can block on disk work.
        final SQLiteDatabase database =  databaseHelper.getWritableDatabase();

        database.execSQL(createTableSql);
        // Logs the template count; a null list throws here, before any binding.
        Log.e("Animated_Text_Class", "" + this.slides.size());

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Every holder comes from onCreateViewHolder, which only makes TemplateViewHolder.
        TemplateViewHolder templateViewHolder = (TemplateViewHolder) holder;
        Slide slide = slides.get(position);
        // Templates show their stored name, unlike slide rows, which show a numbered label.
        templateViewHolder.nameText.setText(slide.name);
        // The upper-case comparison makes ".gif" and ".GIF" both take the animated path. A null
        // thumbImageSrc throws.
        if (slide.thumbImageSrc.toUpperCase().endsWith(".GIF")) {
            // GIF assets are loaded as animated drawables
            Glide.with(context).asGif().load(CommonUtils.newBuilder("file:///android_asset/")
                    .append(slide.thumbImageSrc)
                    .toString()).into(templateViewHolder.thumbView);
        } else {
            Picasso.get().load(CommonUtils.newBuilder("file:///android_asset/").append(slide.thumbImageSrc).toString()).into(templateViewHolder.thumbView, null);

        }
        // Clicks only preview the slide through TemplateClickListener; unlike
        // SlideAddClickListener, nothing is copied or stored.
        templateViewHolder.cardView.setOnClickListener(new TemplateClickListener(this, slide));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View templateView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.template_recycle_view_items, parent, false);
        // A holder is always created before it is bound, so context is set before the Glide call
        // reads it.
        this.context = parent.getContext();
        return new TemplateViewHolder(templateView);
    }

    @Override
    public int getItemCount() {

        // Live size of the shared list; changes to it need a notify call to reach RecyclerView.
        return slides.size();
    }
}
