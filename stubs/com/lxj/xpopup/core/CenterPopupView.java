// Stand-in for the XPopup library (not served by the registry): a popup whose implementation
// layout sits in the middle of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    /** Upper bound of the content width in px; 0 leaves it unbounded. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Content width in px, or a LayoutParams size such as -1 (match parent); 0 wraps the layout. */
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected void initPopupContent() {
        addImplView(Gravity.CENTER, getPopupWidth(), getMaxWidth(), 0);
    }
}
