/*
 * Holds final references to seven views, each set once by the protected constructor; an abstract
 * class can only be built through a subclass, which passes views it has already looked up, and
 * callers then read the fields directly.
 */
package com.briretia.paylater.moudle.paypassword.create;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_pay_password.xml, as its binding declares them.
 */
public abstract class ActivityPayPasswordBinding extends ViewDataBinding {
    @NonNull
    public final com.briretia.core.view.CustomizedToolbar titleBar;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView promptText;

    @NonNull
    public final com.briretia.paylater.widget.PasswordView passwordView;

    @NonNull
    public final android.widget.FrameLayout groupForget;

    @NonNull
    public final android.widget.TextView forgetText;

    @NonNull
    public final android.widget.Button confirmButton;

    protected ActivityPayPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.briretia.core.view.CustomizedToolbar titleBar,
            android.widget.TextView titleText,
            android.widget.TextView promptText,
            com.briretia.paylater.widget.PasswordView passwordView,
            android.widget.FrameLayout groupForget,
            android.widget.TextView forgetText,
            android.widget.Button confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.titleText = titleText;
        this.promptText = promptText;
        this.passwordView = passwordView;
        this.groupForget = groupForget;
        this.forgetText = forgetText;
        this.confirmButton = confirmButton;
    }
}
