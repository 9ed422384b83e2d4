package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of layout_empty_bank_account.xml, as its binding declares them.
 */
public abstract class LayoutEmptyBankAccountBinding extends ViewDataBinding {
    protected LayoutEmptyBankAccountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
