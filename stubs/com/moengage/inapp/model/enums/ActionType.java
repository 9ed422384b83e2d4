// Plain stand-in for the MoEngage SDK (an analytics, push and in-app messaging service, not rebuilt here):
// the kinds of in-app action.
package com.moengage.inapp.model.enums;

public enum ActionType {
    NAVIGATE,
    CUSTOM_ACTION
}
