// Plain stand-in for the MoEngage SDK (an analytics, push and in-app messaging service, not rebuilt here):
// the kind of device a request comes from.
package com.moengage.core.internal.model;

public enum DeviceType {
    MOBILE,
    TABLET
}
