// Plain stand-in for the MoEngage SDK (an analytics, push and in-app messaging service, not rebuilt here):
// an in-app action that opens a screen or a deep link.
package com.moengage.inapp.model.actions;

import com.moengage.inapp.model.enums.ActionType;
import com.moengage.inapp.model.enums.NavigationType;

public class NavigationAction extends Action {
    public final NavigationType navigationType;
    public final String navigationUrl;

    public NavigationAction(NavigationType navigationType, String navigationUrl) {
        super(ActionType.NAVIGATE);
        this.navigationType = navigationType;
        this.navigationUrl = navigationUrl;
    }
}
