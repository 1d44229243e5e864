/*
 * Shows each ColorInfo as a swatch card. On tap it writes that colour's ID into the hosting
 * activity's current slide, saves the slide through slideDao and replays it through slideAnimator.
 * The list is held by reference, so a change to it needs a notify call to appear.
 */
package app.animatedtext.slides.fontcolor;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.oq.AnimatedTextOnVideo.GenerationSlidesActivity;
import com.oq.AnimatedTextOnVideo.R;

import java.util.List;

/**
 * The font colour list: one swatch per colour row. Tapping a swatch gives the current slide that
 * colour (kind "COLOR") and replays it.
 */
public class FontColorAdapter extends RecyclerView.Adapter {
    public List<ColorInfo> colors;

    public FontColorAdapter(List<ColorInfo> colors) {
        this.colors = colors;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.font_color_recycle_view_items, parent, false);
        return new ColorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorViewHolder colorViewHolder = (ColorViewHolder) holder;
        final ColorInfo colorInfo = colors.get(position);
        // colorCode is stored without '#'.
        colorViewHolder.colorView.setBackgroundColor(Color.parseColor("#" + colorInfo.colorCode));
        colorViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item view's context must be the GenerationSlidesActivity itself, or this
                // cast throws ClassCastException.
                GenerationSlidesActivity activity = (GenerationSlidesActivity) v.getContext();
                activity.currentSlide.isTextStyle = "COLOR";
                activity.currentSlide.textColorId = colorInfo.id;
                activity.currentSlide.isModified = "True";
                // Saving comes before replay, so the database already holds the new colour when
                // the slide is played; only the text colour ID changes, and the background fields
                // stay as they were.
                activity.slideDao.updateSlide(activity.currentSlide);
                activity.slideAnimator.playSlide(activity.currentSlide, false, false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public static class ColorViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public ImageView colorView;

        public ColorViewHolder(View itemView) {
            super(itemView);
            cardView = (CardView) itemView.findViewById(R.id.Cv_font_color_id);
            colorView = (ImageView) itemView.findViewById(R.id.IV_font_color_id);
        }
    }
}
