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
    public final androidx.appcompat.widget.AppCompatEditText passwordView;

    @NonNull
    public final android.widget.Button confirmButton;

    protected ActivityPayPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.briretia.core.view.CustomizedToolbar titleBar,
            androidx.appcompat.widget.AppCompatEditText passwordView,
            android.widget.Button confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.passwordView = passwordView;
        this.confirmButton = confirmButton;
    }
}
