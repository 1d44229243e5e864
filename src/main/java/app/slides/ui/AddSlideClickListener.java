/*
 * Handles the add-slide button. It counts the current project's slides with a raw query on the
 * slide table. Below the limit it builds a non-cancelable dialog, and the dialog's two buttons
 * lead either to a new slide or to picking a slide to copy. The created dialog is kept on the
 * panel as addSlideDialog, not in a local, and show() runs only after both buttons are wired.
 */
package app.slides.ui;

import android.app.AlertDialog;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.animation.slides.AnimatedTextSlideDao;
import app.common.util.ToastHelper;
import app.util.CommonUtils;
import com.oq.AnimatedTextOnVideo.R;

public class AddSlideClickListener implements View.OnClickListener {
    public final SlideListPanel panel;
    public AddSlideClickListener(SlideListPanel slideListPanel){
        this.panel = slideListPanel;
    }

    @Override
    public void onClick(View v) {
        AnimatedTextSlideDao dao = panel.activity.slideDao;
        int slideCount = 0;
        int projectId = panel.activity.projectSettings.id;
        // The count comes from fetching every matching row and reading the cursor's row count. The
        // project id is written into the SQL as a quoted literal, so project 7 gives "where
        // <column>='7'".
        Cursor cursor = dao.dbHelper.getReadableDatabase().rawQuery(CommonUtils.newBuilder("select * from ").append(dao.tableName).append(" where ").append(dao.projectIdColumn).append("='").append(projectId).append("'").toString(), null);
        // An empty result leaves slideCount at 0, which opens the dialog.
        if (cursor.getCount() > 0) {
            slideCount = cursor.getCount();
        }
        // The cursor is closed before the limit check, so both branches below leave it closed.
        cursor.close();
        // A project holds at most 10 slides. At 10 or more, no dialog opens and the limit message
        // is passed to ToastHelper.showToast.
        if (slideCount < 10) {


            LayoutInflater inflater = LayoutInflater.from(panel.activity);
            View dialogLayout = inflater.inflate(R.layout.add_slide_dialog, null);
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(panel.activity);
            alertDialog.setView(dialogLayout);

            alertDialog.setCancelable(false).setNegativeButton(R.string.Dialog_Btn_cancel,
                    new CancelDialogListener(panel));
            panel.addSlideDialog = alertDialog.create();
            TextView tv_select_title = dialogLayout.findViewById(R.id.TV_Select_Slide_To_Copy);
            // The copy-prompt title starts hidden. ShowSlideListListener receives this view
            // together with the whole dialog layout.
            tv_select_title.setVisibility(View.GONE);
            Button btn_new = dialogLayout.findViewById(R.id.Btn_Add_Slide_New_Slide);
            btn_new.setOnClickListener(new AddSlideListener(panel));

            Button btn_dup = dialogLayout.findViewById(R.id.Btn_Add_Slide_Same_Slide);
            btn_dup.setOnClickListener(new ShowSlideListListener(panel,tv_select_title,dialogLayout));
            panel.addSlideDialog.show();

        } else {
            ToastHelper.showToast(panel.activity.getString(R.string.slide_generation_frg_sorry_you_reached_maximum_slides_layers), panel.activity);
        }
    }
}
