// Stand-in for the XPopup library (not served by the registry): a popup placed from the top of
// the window at the builder's offsetY, centred horizontally when isCenterHorizontal is set.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class MyPositionPopupView extends BasePopupView {
    public MyPositionPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        int gravity = Gravity.TOP | (info().isCenterHorizontal ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        addImplView(gravity, 0, 0, info().offsetY);
    }
}
