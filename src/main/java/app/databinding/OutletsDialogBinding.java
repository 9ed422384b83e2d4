/*
 * Gives typed access to a dialog layout with a title, a separator and a RecyclerView, and inflates
 * that layout. Both inflate overloads end in inflateInternal with R.layout.dialog_outlets, and the
 * three-argument one supplies DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.commonbiz.R;

public abstract class OutletsDialogBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvOutlets;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final View separatorView;

    protected OutletsDialogBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView rvOutlets, AppCompatTextView titleText, View separatorView) {
        super(bindingComponent, root, localFieldCount);
        this.rvOutlets = rvOutlets;
        this.titleText = titleText;
        this.separatorView = separatorView;
    }

    @NonNull
    public static OutletsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever component was set globally through DataBindingUtil,
        // which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static OutletsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,@Nullable Object bindingComponent) {
        // The result is cast to this type, so the binding created for R.layout.dialog_outlets has
        // to extend OutletsDialogBinding or a ClassCastException is thrown here.
        return (OutletsDialogBinding)inflateInternal(inflater, R.layout.dialog_outlets, root, attachToRoot, bindingComponent);
    }
}
