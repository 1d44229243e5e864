/*
 * Caches the name text, thumbnail image and card of one animation-type row, so the adapter can
 * fill a recycled row without searching its layout again.
 */
package app.animation.text;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.oq.AnimatedTextOnVideo.R;

public class AnimationTypeViewHolder extends RecyclerView.ViewHolder
{
    public TextView nameView;
    public ImageView thumbView;
    /**
     * Looked up by its own id like the other two fields, so it may be a view nested inside the
     * item rather than the item root given to super.
     */
    public CardView cardView;

    /**
     * Looks up the three views once per inflated item so binding can reuse them. Missing ids leave
     * the fields null.
     */
    public AnimationTypeViewHolder( View view )
    {
        super( view );
        nameView = view.findViewById( R.id.RV_Template_Name );
        thumbView = view.findViewById( R.id.IV_template_id );
        cardView = view.findViewById( R.id.Cv_template_id );
    }
}
