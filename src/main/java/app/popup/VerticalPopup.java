package app.popup;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.oq.AnimatedTextOnVideo.R;

/**
 * Vertical popup whose options sit in groups inside tracks. A click is reported to clickListener
 * as one flat index across all groups.
 */
public class VerticalPopup extends BasePopup implements View.OnClickListener, DialogInterface {

    public final View popupView;

    public final ImageView arrowUp;

    public final ImageView arrowDown;

    public ViewGroup tracks;

    public BaseAdapter adapter;

    public OnClickListener clickListener;

    public ScrollView scroller;

    public final LayoutInflater inflater;

    public final Context context;

    public int selectedPosition = -1;

    public int columns;


    public VerticalPopup( View anchor) {
        super( anchor);
        context = anchor.getContext();
        inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE);

        // Inflating the pop up
        int layoutId = R.layout.action_popup_vertical;
        // Inflated with a null root, so the root's XML layout params are ignored. The popup window
        // sizes it.
        popupView = (ViewGroup) inflater.inflate( layoutId, null);

        arrowDown = (ImageView) popupView.findViewById( R.id.arrow_down);
        arrowUp = (ImageView) popupView.findViewById( R.id.arrow_up);
        contentView = popupView;
        popupWindow.setContentView( contentView);

        tracks = (ViewGroup) popupView.findViewById( R.id.tracks);
        scroller = (ScrollView) popupView.findViewById( R.id.scroller);
    }

    @Override
    public void cancel () {
        this.popupWindow.dismiss();
    }

    /**
     * The clicked view must be a direct child of a group that is itself a direct child of tracks.
     */
    @Override
    public void onClick(View view) {
        //  calculate the pos where the child is
        ViewGroup group = (ViewGroup) view.getParent();
        int pos = -1;
        int offset = 0;

        //find which child it was
        for(int i = 0; i < group.getChildCount(); i++) {
            if(group.getChildAt(i).equals(view)) {
                pos = i;
                break;
            }
        }

        //fix offset for second, thrid etc. options
        int sum = 0;
        for(int i = 0; i < tracks.getChildCount(); i++) {
            if(tracks.getChildAt(i).equals(group)) {
                offset = sum;
                break;
            }

            // Each earlier track adds its own child count. With groups of 2 and 1, item 0 of the
            // second group gives 0 + 2 = 2. If the group is not found in tracks, the offset stays 0.
            sum = sum + ((ViewGroup) tracks.getChildAt(i)).getChildCount();
        }

        pos = pos + offset;

        // The listener is called only when the view was found in its parent and a listener is set.
        if(pos > -1 && clickListener!=null)
            clickListener.onClick( this, pos);
    }
}
