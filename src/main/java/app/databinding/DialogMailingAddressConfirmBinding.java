/*
 * Abstract binding for the mailing address confirmation dialog. It exposes a confirm button, a
 * content frame, a close icon, two checked options and a divider. The static inflate methods
 * inflate R.layout.dialog_mailing_address_confirm through the data binding library and cast the
 * result to this type, so callers get the views without looking them up.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;

public abstract class DialogMailingAddressConfirmBinding extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final ImageView closeIcon;

    /**
     * Both options are checked text views, so each carries its own checked state; nothing here
     * keeps the two mutually exclusive.
     */
    @NonNull
    public final AppCompatCheckedTextView firstOption;

    @NonNull
    public final AppCompatCheckedTextView secondOption;

    @NonNull
    public final View divider;

    protected DialogMailingAddressConfirmBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button confirmButton,
        FrameLayout contentContainer,
        ImageView closeIcon,
        AppCompatCheckedTextView firstOption,
        AppCompatCheckedTextView secondOption,
        View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.contentContainer = contentContainer;
        this.closeIcon = closeIcon;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.divider = divider;
    }

    /**
     * Uses the default binding component. Root supplies layout parameters and, when attachToParent
     * is true, receives the inflated view.
     */
    @NonNull
    public static DialogMailingAddressConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflateWithComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMailingAddressConfirmBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                                      @Nullable ViewGroup root, boolean attachToParent,
                                                                                      @Nullable Object bindingComponent) {
        // The cast relies on the library mapping this layout id to a binding of this type; a
        // mismatch throws ClassCastException.
        return (DialogMailingAddressConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_mailing_address_confirm,
                root, attachToParent, bindingComponent);
    }

}
