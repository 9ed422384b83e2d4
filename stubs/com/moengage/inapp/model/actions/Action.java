// Plain stand-in for the MoEngage SDK (an analytics, push and in-app messaging service, not rebuilt here):
// an action of an in-app campaign.
package com.moengage.inapp.model.actions;

import com.moengage.inapp.model.enums.ActionType;

public abstract class Action {
    public final ActionType actionType;

    protected Action(ActionType actionType) {
        this.actionType = actionType;
    }
}
