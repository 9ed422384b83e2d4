/*
 * Gives typed access to a dialog's LinearLayout container and separator, and inflates
 * R.layout.fragment_product_sort_menus_dialog. The three-argument inflate fills in
 * DataBindingUtil's default component and delegates to the four-argument overload. That overload
 * calls inflateInternal and casts the result.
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

public abstract class ProductSortMenusDialogBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final View separatorView;

    protected ProductSortMenusDialogBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout containerLayout, View separatorView) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.separatorView = separatorView;
    }

    @NonNull
    public static ProductSortMenusDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ProductSortMenusDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,@Nullable Object bindingComponent) {
        // The cast requires the binding created for this layout to extend
        // ProductSortMenusDialogBinding; otherwise a ClassCastException is thrown here.
        return (ProductSortMenusDialogBinding)inflateInternal(inflater, R.layout.fragment_product_sort_menus_dialog, root, attachToRoot, bindingComponent);
    }
}
