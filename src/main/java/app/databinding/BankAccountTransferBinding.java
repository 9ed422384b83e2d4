/*
 * Gives typed access to the fragment_bank_account_transfer_page layout and declares no views or
 * variables of its own. Callers use the three-argument inflate, which supplies the default binding
 * component and delegates to the four-argument form. That form inflates the layout and casts the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;

public abstract class BankAccountTransferBinding extends ViewDataBinding {

    protected BankAccountTransferBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static BankAccountTransferBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BankAccountTransferBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the layout yields a binding of another type.
        return (BankAccountTransferBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bank_account_transfer_page, root, attachToRoot, component);
    }
}
