/*
 * Wraps a PopupWindow built from the anchor view's context and closes it when a touch lands
 * outside the window. Subclasses such as VerticalPopup inflate their layout into contentView and
 * set it on the window. dismiss() and the outside-touch interceptor both close that same window.
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class BasePopup {

    /**
     * The window manager
     */
    public final WindowManager windowManager;

    public final View anchor;

    public final PopupWindow popupWindow;

    public Drawable background = null;

    public View contentView;

    public BasePopup(View anchor) {
        this.anchor = anchor;
        this.popupWindow = new PopupWindow(anchor.getContext());

        // when a touch even happens outside of the window
        // make the window go away
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                // An outside touch dismisses the window and is consumed by returning true. Every
                // other event returns false and reaches the window as usual.
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    BasePopup.this.popupWindow.dismiss();

                    return true;
                }

                return false;
            }
        });

        windowManager = (WindowManager) anchor.getContext()
                .getSystemService( Context.WINDOW_SERVICE);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }


}
