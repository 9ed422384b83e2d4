/*
 * Declares the view fields of the payment-method-change dialog layout and the two inflate entry
 * points that build it. The class is abstract, so a subclass fills the nine fields through the
 * protected constructor. Both inflate overloads end in ViewDataBinding.inflateInternal with the
 * layout dialog_payment_method_change; the concrete binding returned is whatever the data binding
 * mapper registers for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;

//CHECKSTYLE:OFF
public abstract class DialogPaymentMethodChangeBinding extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final View divider;

    @NonNull
    public final android.widget.TextView contentText;

    @NonNull
    public final android.widget.ImageView paymentMethodIcon;

    @NonNull
    public final android.widget.TextView paymentOptionText;

    /**
     * _localFieldCount goes only to the base class, where it sizes the table of observed fields;
     * each view argument is stored in its same-named field.
     */
    protected DialogPaymentMethodChangeBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Button confirmButton,
            ImageView iconView,
            AppCompatTextView titleText,
            AppCompatTextView messageText,
            AppCompatTextView actionText,
            View divider,
            android.widget.TextView contentText,
            android.widget.ImageView paymentMethodIcon,
            android.widget.TextView paymentOptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentOptionText = paymentOptionText;
        this.paymentMethodIcon = paymentMethodIcon;
        this.contentText = contentText;
        this.confirmButton = confirmButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.actionText = actionText;
        this.divider = divider;
    }

    @NonNull
    public static DialogPaymentMethodChangeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil, which is null unless one
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the binding component as Object instead of DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static DialogPaymentMethodChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root, following LayoutInflater's
        // rule; with false, root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_payment_method_change, root, attachToRoot,
            component);
    }

}
//CHECKSTYLE:ON
