/*
 * Holds typed references to the views of the address selector dialog layout and inflates that
 * layout into a binding. Callers normally use the three-argument inflate, which fetches the
 * default binding component and passes it to the four-argument form. That form asks
 * ViewDataBinding.inflateInternal to inflate R.layout.fragment_address_selector_dialog and returns
 * the result as this type. The constructor only stores the views it receives, so each final field
 * stays fixed for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.commonbiz.R;

public abstract class AddressSelectorDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConfirmButtonBinding listBinding;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final databinding.LoadFailedBinding headerBinding;
    @NonNull
    public final RecyclerView addressList;
    @NonNull
    public final View dividerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLevelOptions;

    protected AddressSelectorDialogBinding(Object bindingComponent, View root, int localFieldCount
        , ConfirmButtonBinding listBinding
        , LinearLayout containerLayout
        , databinding.LoadFailedBinding headerBinding
        , RecyclerView addressList
        , View dividerView,
            androidx.recyclerview.widget.RecyclerView rvLevelOptions
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rvLevelOptions = rvLevelOptions;
        this.listBinding = listBinding;
        this.containerLayout = containerLayout;
        this.headerBinding = headerBinding;
        this.addressList = addressList;
        this.dividerView = dividerView;
    }
    

    @NonNull
    public static AddressSelectorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Looks up the process-wide default DataBindingComponent, which may be null, and hands it
        // on unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AddressSelectorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the new view is not added to root, and root, if not null,
        // only supplies layout parameters.
        return ViewDataBinding.<AddressSelectorDialogBinding>inflateInternal(inflater, R.layout.fragment_address_selector_dialog, root, attachToRoot, component);
    }
}
