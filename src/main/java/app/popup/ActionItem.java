/*
 * Stores a popup entry's title and its icon. The icon drawable is loaded from the resource id
 * through the given context when the entry is built.
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ActionItem {

    public Drawable mIcon;
    public String mTitle;
    public Context mContext;

    public ActionItem(Context context, String title, int iconRes) {
        mContext = context;
        mTitle = title;
        mIcon = mContext.getResources().getDrawable( iconRes);
    }

}
