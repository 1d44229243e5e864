/*
 * Drives the slide strip's per-slide actions. It wires the add-slide button, builds and places the
 * action popup for a tapped slide, and runs the delete confirmation. showActionPopup fills a
 * VerticalPopup with ActionMenuAdapter's icon items and sends item taps to
 * ActionMenuClickListener, which calls back into confirmDeleteSlide for deletion. A delete changes
 * both slideManager's in-memory list and the slide table, then rebuilds the recycler's grid.
 * slideManager and slideRecycler are not set here and must be assigned before a delete is
 * confirmed.
 */
package app.slides.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.slides.AnimatedTextSlideDao;
import app.animation.slides.Slide;
import app.animation.slides.SlideListAdapter;
import app.popup.ActionItem;
import app.popup.VerticalPopup;
import app.util.CommonUtils;

import com.oq.AnimatedTextOnVideo.GenerationSlidesActivity;
import com.oq.AnimatedTextOnVideo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the slide list controls: the add-slide button, the per-slide
 * action popup and the delete confirmation dialog.
 */
public class SlideListPanel {
    public GenerationSlidesActivity activity;
    public HorizontalScrollView slideScrollView;
    public CardView addSlideButton;
    public SlideListAdapter slideManager;
    public RecyclerView slideRecycler;
    public AlertDialog addSlideDialog;

    public SlideListPanel(GenerationSlidesActivity activity) {
        this.activity = activity;
        slideScrollView = (HorizontalScrollView) activity.findViewById(R.id.Change_AnimationSlide_ScrollView_Id);
        addSlideButton = (CardView) this.activity.findViewById(R.id.Btn_Add_New_Slide);
        addSlideButton.setOnClickListener(new AddSlideClickListener(this));
    }

    /**
     * i is the tapped slide, index its list position and v the view the popup is anchored to; all
     * three go to ActionMenuClickListener, so a later delete knows which slide and view to act on.
     */
    public void showActionPopup(Slide i, int index, View v) {
        VerticalPopup popup = new VerticalPopup(v);
        Context ctx = activity.getApplicationContext();
        popup.adapter = new ActionMenuAdapter(ctx);
        popup.columns = 3;
        popup.clickListener = new ActionMenuClickListener(this, i, index, v);

        // Throws before any window setup if the popup has no content view.
        if (popup.contentView == null) {
            throw new IllegalStateException("setContentView was not called with a view to display.");
        }
        Drawable background = popup.background;
        if (background == null) {
            popup.popupWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            popup.popupWindow.setBackgroundDrawable(background);
        }
        popup.popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.popupWindow.setTouchable(true);
        popup.popupWindow.setFocusable(true);
        popup.popupWindow.setOutsideTouchable(true);
        popup.popupWindow.setContentView(popup.contentView);

        int[] location = new int[2];
        // Anchor bounds in screen coordinates; for example, a 100×50 view at (200, 800) gives the
        // rect (200, 800, 300, 850).
        popup.anchor.getLocationOnScreen(location);
        Rect anchorRect = new Rect(location[0], location[1],
                popup.anchor.getWidth() + location[0], popup.anchor.getHeight() + location[1]);
        int screenWidth = popup.windowManager.getDefaultDisplay().getWidth();

        // Lay the items out in rows; start a new row every "columns" items or when a row gets too wide
        int count = popup.adapter.getCount();
        boolean newRow = true;
        ViewGroup row = null;
        for (int pos = 0; pos < count; pos++) {
            int columns = popup.columns;
            // With columns at 3, positions 0, 3 and 6 open rows. After a row overflows, columns is
            // set to -1, the second half of this test fails, and from then on only the width check
            // below opens rows.
            if (pos % columns == 0 && columns > 0) {
                newRow = true;
            }
            if (newRow) {
                row = new LinearLayout(popup.context);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
                params.weight = 1.0F;
                row.setLayoutParams(params);
                popup.tracks.addView(row);
            }
            View itemView = popup.adapter.getView(pos, null, row);
            itemView.setFocusable(true);
            itemView.setClickable(true);
            itemView.setOnClickListener(popup);
            row.addView(itemView);
            // The row is measured again after each add so that its width includes the new item.
            row.measure(-2, -2);
            int padding = popup.tracks.getPaddingRight() + popup.tracks.getPaddingLeft();
            int rowWidth = row.getMeasuredWidth() + padding;
            // Adds one average item width (rowWidth / child count) to the row width, which checks
            // whether one more item of similar size would fit. For example, a 600-wide row of 3
            // items on a 750-wide screen gives 200 + 600 = 800 > 750, so the next item starts a
            // new row.
            if (rowWidth / row.getChildCount() + rowWidth > screenWidth) {
                popup.columns = -1;
                newRow = true;
            } else {
                newRow = false;
            }
        }

        // The whole popup is measured only after all rows are filled, so rootWidth and rootHeight
        // cover every item.
        popup.popupView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        popup.popupView.measure(-2, -2);
        int rootHeight = popup.popupView.getMeasuredHeight();
        int rootWidth = popup.popupView.getMeasuredWidth();
        int displayWidth = popup.windowManager.getDefaultDisplay().getWidth();
        int displayHeight = popup.windowManager.getDefaultDisplay().getHeight();

        // Center horizontally on the anchor, kept inside the screen
        int x = anchorRect.centerX() - rootWidth / 2;
        if (x >= 0) {
            int right = rootWidth + x;
            if (right > displayWidth) {
                x -= right - displayWidth;
            }
        } else {
            x = 0;
        }

        // Show above the anchor when there is more room there, else below it
        int spaceAbove = anchorRect.top;
        int spaceBelow = displayHeight - anchorRect.bottom;
        // If the space above equals the space below, the popup goes below the anchor.
        boolean onTop = spaceAbove > spaceBelow;
        int y;
        if (onTop) {
            // A popup taller than the space above is placed 15 px from the top, and its scroller
            // is shrunk to that space minus the anchor height. Below the anchor, y is the anchor's
            // bottom edge and the scroller is shrunk only when the popup is taller than the space
            // below.
            if (rootHeight > spaceAbove) {
                y = 15;
                popup.scroller.getLayoutParams().height = spaceAbove - popup.anchor.getHeight();
            } else {
                y = anchorRect.top - rootHeight;
            }
        } else {
            y = anchorRect.bottom;
            if (rootHeight > spaceBelow) {
                popup.scroller.getLayoutParams().height = spaceBelow;
            }
        }

        // The arrow points at the anchor: arrow_down when the popup sits above, arrow_up when
        // below. Its left margin centres it on the anchor's centre relative to x; for example,
        // centre 400, x 250 and arrow width 20 give 150 - 10 = 140.
        int arrowId = onTop ? R.id.arrow_down : R.id.arrow_up;
        int arrowPos = anchorRect.centerX() - x;
        View shownArrow = arrowId == R.id.arrow_up ? popup.arrowUp : popup.arrowDown;
        View hiddenArrow = arrowId == R.id.arrow_up ? popup.arrowDown : popup.arrowUp;
        // arrowUp's width is used for whichever arrow is shown, so the two arrows are expected to
        // be equally wide.
        int arrowWidth = popup.arrowUp.getMeasuredWidth();
        shownArrow.setVisibility(View.VISIBLE);
        ((ViewGroup.MarginLayoutParams) shownArrow.getLayoutParams()).leftMargin = arrowPos - arrowWidth / 2;
        hiddenArrow.setVisibility(View.INVISIBLE);
        anchorRect.centerX();
        int halfArrowWidth = popup.arrowUp.getMeasuredWidth() / 2;

        popup.popupWindow.setAnimationStyle(R.style.Animations_PopDownMenu_Fade);
        // Shown with no gravity at the computed x and y, after all sizing, so the scroller height
        // changes above take effect in the shown window.
        popup.popupWindow.showAtLocation(popup.anchor, 0, x, y);
        popup.popupView.getLocationOnScreen(location);
    }


    /**
     * slideId is the database id used for the row delete; index is the list position used for
     * selection and removal; s is passed on to selectSlide. Nothing changes until Yes is pressed.
     */
    public void confirmDeleteSlide(int slideId, int index, View s) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(R.string.slide_generation_alert_are_you_sure_you_want_to_delete_slide);
        builder.setPositiveButton(R.string.Alert_Dialog_Btn_Yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                SlideListAdapter manager = slideManager;
                boolean removed;
                // The last remaining slide is never removed; only the toast is shown, and the
                // database is left untouched.
                if (manager.getItemCount() == 1) {
                    removed = false;
                    Toast.makeText(manager.context, "At least one slide should be", Toast.LENGTH_LONG).show();
                } else {
                    // Move the selection to a neighbouring slide before removing this one
                    if (index == 0) {
                        manager.selectSlide(1, s);
                    } else {
                        manager.selectSlide(index == manager.getItemCount() - 1 ? index - 1 : index + 1, s);
                    }
                    manager.slides.remove(index);
                    removed = true;
                    manager.notifyDataSetChanged();
                }
                if (removed) {
                    AnimatedTextSlideDao dao = activity.slideDao;
                    SQLiteDatabase db = dao.dbHelper.getWritableDatabase();
                    // Deletes by the DAO's id column with slideId bound to the "?" placeholder, as
                    // text, rather than joined into the SQL string.
                    db.delete(dao.tableName, CommonUtils.appendTo(new StringBuilder(), dao.idColumn, "=?"),
                            new String[]{String.valueOf(slideId)});
                    // The span count equals the remaining slide count, so all slides fit in one
                    // grid row; for example, 4 slides left gives 4 columns.
                    slideRecycler.setLayoutManager(new GridLayoutManager(activity, slideManager.getItemCount()));
                    dialog.cancel();
                }
            }
        });
        builder.setNegativeButton(R.string.Alert_Dialog_Btn_No,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        builder.create().show();
    }


    /**
     * Supplies one popup item per entry in actionIcons. Each item's title is "Title " followed by
     * its index, and getView hides that title, so only the icons show.
     */
    public static class ActionMenuAdapter extends BaseAdapter {
        public List<ActionItem> actionItems;
        public LayoutInflater inflater;

        /**
         * This order fixes the positions ActionMenuClickListener switches on: 0 edit, 1 timer, 2
         * delete.
         */
        public final static int[] actionIcons = {
                R.drawable.ic_baseline_edit_24,
                R.drawable.ic_baseline_timer_24,
                R.drawable.ic_baseline_delete_forever_24
        };

        public ActionMenuAdapter(Context ctx) {
            inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            actionItems = new ArrayList<>();
            for (int i = 0, len = actionIcons.length; i < len; i++)
                actionItems.add(new ActionItem(ctx, CommonUtils.buildString("Title ", i), actionIcons[i]));
        }

        @Override
        public int getCount() {
            return actionItems.size();
        }

        @Override
        public Object getItem(int position) {
            return actionItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new view is inflated on every call and any convertView passed in is not reused.
            convertView = inflater.inflate(R.layout.action_item, parent, false);
            ActionItem item = actionItems.get(position);
            ImageView image = (ImageView) convertView.findViewById(R.id.image);
            TextView title = (TextView) convertView.findViewById(R.id.title);

            // The title text is still set on the hidden view, so making it visible needs no other
            // change.
            title.setVisibility(TextView.GONE);
            image.setImageDrawable(item.mIcon);
            title.setText(item.mTitle);
            return convertView;
        }
    }
}
