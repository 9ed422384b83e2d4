// Plain stand-in for the MoEngage SDK (an analytics, push and in-app messaging service, not rebuilt here):
// where a navigation action leads.
package com.moengage.inapp.model.enums;

public enum NavigationType {
    SCREEN,
    DEEP_LINKING
}
