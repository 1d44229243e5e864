/*
 * Holds a template row's name, thumbnail and card views, found once by id at construction;
 * findViewById's generic return type fits each field without a cast.
 */
package app.templates.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.oq.AnimatedTextOnVideo.R;

public class TemplateViewHolder extends RecyclerView.ViewHolder {
    public TextView nameText;
    public ImageView thumbView;
    public CardView  cardView;
    public TemplateViewHolder(View itemView) {
        super(itemView);
        nameText=itemView.findViewById(R.id.RV_Template_Name);
        thumbView=itemView.findViewById(R.id.IV_template_id);
        cardView=itemView.findViewById(R.id.Cv_template_id);
    }
}
