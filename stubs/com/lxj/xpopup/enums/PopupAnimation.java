// Stand-in for the XPopup library (not served by the registry): popup animation choice. Only
// NoAnimation is named by the app; a popup without a choice fades in.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation
}
