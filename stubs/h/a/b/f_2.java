// Stand-in for top.defaults colorpicker's popup cancel listener, which no registry serves:
// closes the popup.
package h.a.b;

import android.view.View;

public class f_2 implements View.OnClickListener {
    private final i popup;

    public f_2(i popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.b.dismiss();
    }
}
