/*
 * Binds the fragment_voucher_detail_dialog layout and exposes a RecyclerView and a plain view. The
 * three-argument inflate supplies the default binding component and delegates to the deprecated
 * four-argument form, which inflates the layout and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.commonbiz.R;

public abstract class VoucherDetailDialogBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final View view;

    protected VoucherDetailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         RecyclerView recyclerView, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.view = view;
    }

    public static VoucherDetailDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VoucherDetailDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the layout yields a binding of another type;
        // attachToRoot decides whether the inflated view is added to root.
        return (VoucherDetailDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_voucher_detail_dialog, root, attachToRoot, component);
    }
}
