// Plain stand-in for the MoEngage SDK (an analytics, push and in-app messaging service, not rebuilt here):
// in-app campaigns come from its server, so there is none to show here; the click listener is kept
// for when one would be clicked.
package com.moengage.inapp;

import android.content.Context;

import com.moengage.inapp.listeners.OnClickActionListener;

public final class MoEInAppHelper {
    private static final MoEInAppHelper INSTANCE = new MoEInAppHelper();

    private OnClickActionListener clickActionListener;

    public static MoEInAppHelper getInstance() {
        return INSTANCE;
    }

    /** No campaign is ever fetched here, so nothing is shown. */
    public void showInApp(Context context) {
    }

    public synchronized void setClickActionListener(OnClickActionListener listener) {
        clickActionListener = listener;
    }

    public synchronized OnClickActionListener getClickActionListener() {
        return clickActionListener;
    }
}
