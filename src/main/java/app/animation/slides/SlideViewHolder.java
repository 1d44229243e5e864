/*
 * Holds one slide row's views, looked up once by id when the holder is built so that binding need
 * not search the layout again.
 */
package app.animation.slides;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.oq.AnimatedTextOnVideo.R;

public class SlideViewHolder extends RecyclerView.ViewHolder {
    public TextView nameText;
    public ImageView thumbView;
    public CardView cardView;
 /**
  * Both controls are CardViews in the layout; a different widget type at these ids makes the casts
  * below throw.
  */
 public CardView deleteButton,editButton;
    public SlideViewHolder(View itemView) {
        super(itemView);
        nameText=(TextView) itemView.findViewById(R.id.RV_Slide_Name);
        cardView=(CardView) itemView.findViewById(R.id.Cv_slide_id);
        deleteButton=(CardView) itemView.findViewById(R.id.slide_delete_Btn);
        editButton=(CardView) itemView.findViewById(R.id.slide_edit_text_Btn);
        thumbView=(ImageView) itemView.findViewById(R.id.slide_imageView);
    }
}
