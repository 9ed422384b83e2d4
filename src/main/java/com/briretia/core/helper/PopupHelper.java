/*
 * Tracks popup views per Activity so they can be dismissed together. addPopup records a popup
 * under its Activity, and dismissPopups dismisses every recorded popup for that Activity and then
 * drops the entry. Both methods synchronize on the class, so the shared static map is never
 * changed by two threads at once.
 */
package com.briretia.core.helper;

import android.app.Activity;
import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class PopupHelper {
    private static HashMap<Activity, Set<BasePopupView>> activityPopups = new HashMap<>();
    private static HashMap<Activity, Set<BasePopupView>> activePopups = new HashMap<>();

    public static synchronized void addPopup(Context context, BasePopupView popupView) {
        // Popups shown from a non-Activity context are not recorded, so dismissPopups never
        // reaches them.
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        Set<BasePopupView> popups = null;
        if (activePopups.containsKey(activity)) {
            popups = activePopups.get(activity);
        }
        if (popups == null) {
            popups = new HashSet<>();
            activePopups.put(activity, popups);
        }
        popups.add(popupView);
    }

    public static synchronized void dismissPopups(Activity activity) {
        if (activity == null) {
            return;
        }
        if (!activePopups.containsKey(activity)) {
            return;
        }
        for (BasePopupView popupView : activePopups.get(activity)) {
            popupView.dismiss();
        }
        activePopups.remove(activity);
    }
}
