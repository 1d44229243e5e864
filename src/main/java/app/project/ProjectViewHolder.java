/*
 * Holds the views of one inflated project row, looked up once by id when the holder is built so
 * that binding can set them directly.
 */
package app.project;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.oq.AnimatedTextOnVideo.R;

public class ProjectViewHolder extends RecyclerView.ViewHolder {

    /**
     * The three CardViews are the row's open, rename and delete click targets that ProjectsAdapter
     * wires up.
     */
    public CardView openButton;
    public CardView editTitleButton;
    public CardView deleteButton;
    public TextView nameText;
    public ImageView thumbImage;

    public ProjectViewHolder(View itemView){
        super(itemView);
        openButton = itemView.findViewById(R.id.Projects_Item_Btn_id);
        deleteButton = itemView.findViewById(R.id.project_delete_Btn);
        editTitleButton = itemView.findViewById(R.id.project_edit_title_Btn);
        nameText = itemView.findViewById(R.id.TV_Project_Name_Id);
        thumbImage = itemView.findViewById(R.id.IV_Project_Image_Id);
    }
}
