/*
 * Holds the four views of the dialog_voucher_available layout as public fields: two lists, a
 * refresh container and a title text. It also offers inflate helpers that build the concrete
 * binding through ViewDataBinding, and it declares no variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVoucherAvailableBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView voucherList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView availableVoucherList;

    /**
     * availableVoucherList comes last in the parameters though it is assigned first; a subclass
     * must pass the views in this parameter order.
     */
    protected DialogVoucherAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView voucherList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, TextView titleText,
            androidx.recyclerview.widget.RecyclerView availableVoucherList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.availableVoucherList = availableVoucherList;
        this.voucherList = voucherList;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }
    @NonNull
    public static DialogVoucherAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent taken from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogVoucherAvailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding created for that layout.
        return ViewDataBinding.<DialogVoucherAvailableBinding>inflateInternal(inflater, com.briretia.commonbiz.R.layout.dialog_voucher_available, root, attachToRoot, component);
    }
}
