/*
 * Looks up a row's play, delete and share cards, its name label and its thumbnail once, when the
 * row is inflated, so binding only has to set their content.
 */
package app.cyrolia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.oq.AnimatedTextOnVideo.R;

public class VideoViewHolder extends RecyclerView.ViewHolder {
    /**
     * The cards serve as the clickable buttons, and the adapter attaches their listeners.
     */
    public CardView playButton, deleteButton, shareButton;
    public ImageView thumbnail;
    public TextView nameText;

    public VideoViewHolder(View v) {
        super(v);
        playButton = v.findViewById(R.id.Video_Item_Btn_id);
        deleteButton = v.findViewById(R.id.Video_delete_Btn);
        shareButton = v.findViewById(R.id.Video_share_Btn);
        nameText = v.findViewById(R.id.TV_Video_Name_Id);
        thumbnail = v.findViewById(R.id.IV_Video_Image_Id);
    }
}
