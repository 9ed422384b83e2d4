// Plain stand-in for the MoEngage SDK (an analytics, push and in-app messaging service, not rebuilt here):
// what the app may do when a push arrives; by default nothing.
package com.moengage.pushbase.push;

import android.content.Context;
import android.os.Bundle;

public class PushMessageListener {
    public void onNotificationReceived(Context context, Bundle payload) {
    }
}
