/*
 * Abstract binding for the payment method selector dialog, exposing a LinearLayout container and a
 * handle view. Its static helpers inflate R.layout.fragment_payment_method_selector_dialog and
 * cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;

public abstract class PaymentMethodSelectorDialogBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final View handle;

    protected PaymentMethodSelectorDialogBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        LinearLayout container,
        View handle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.handle = handle;
    }

    @NonNull
    public static PaymentMethodSelectorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Delegates with the default binding component; root and attachToParent behave as they do
        // for LayoutInflater.
        return inflateWithComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PaymentMethodSelectorDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                          @Nullable ViewGroup root, boolean attachToParent,
                                                                          @Nullable Object bindingComponent) {
        // The cast succeeds only if the library maps this layout to a binding of this type;
        // otherwise it throws ClassCastException.
        return (PaymentMethodSelectorDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_method_selector_dialog,
                root, attachToParent, bindingComponent);
    }

}
