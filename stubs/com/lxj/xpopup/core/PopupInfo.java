// Stand-in for the XPopup library (not served by the registry): the settings a Builder gives a popup.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean isDestroyOnDismiss;
    public boolean autoOpenSoftInput;
    public boolean enableDrag = true;
    public boolean isCenterHorizontal;
    public int offsetY;
    /** Whether showing focuses the popup's first text field and opens the keyboard; this stand-in never does. */
    public boolean autoOpenSoftInput;
    public int maxWidth;
    public PopupAnimation popupAnimation;
    public XPopupCallback xPopupCallback;
}
