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
    public final com.briretia.paylater.widget.PasswordView passwordView;

    @NonNull
    public final android.widget.Button confirmButton;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.TextView promptText;

    @NonNull
    public final androidx.constraintlayout.widget.Group groupForget;

    @NonNull
    public final android.widget.TextView forgetText;

    protected ActivityPayPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.briretia.core.view.CustomizedToolbar titleBar,
            com.briretia.paylater.widget.PasswordView passwordView,
            android.widget.Button confirmButton,
            android.widget.TextView titleText,
            android.widget.TextView promptText,
            androidx.constraintlayout.widget.Group groupForget,
            android.widget.TextView forgetText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.passwordView = passwordView;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.promptText = promptText;
        this.groupForget = groupForget;
        this.forgetText = forgetText;
    }
}
