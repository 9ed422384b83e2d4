/*
 * Abstract binding for the dialog_save_pages layout: it holds the empty-state LinearLayout, the
 * RecyclerView and the title TextView, and offers static methods that inflate that layout or bind
 * a view already inflated from it. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The views of dialog_save_pages.xml, as the saved pages sheet reads them.
 */
public abstract class SavePagesDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llEmpty;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    @NonNull
    public final android.widget.TextView tvTitle;

    protected SavePagesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout llEmpty,
            androidx.recyclerview.widget.RecyclerView rv,
            android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llEmpty = llEmpty;
        this.rv = rv;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static SavePagesDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the deprecated overload below does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SavePagesDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates dialog_save_pages under root, attaching it only when
        // attachToRoot is true, and returns the binding created for it.
        return ViewDataBinding.<SavePagesDialogBinding>inflateInternal(inflater, com.briretia.commonbiz.R.layout.dialog_save_pages, root, attachToRoot, component);
    }

    public static SavePagesDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SavePagesDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from dialog_save_pages, because bind looks up
        // the binding by that layout id.
        return (SavePagesDialogBinding)bind(component, view, com.briretia.commonbiz.R.layout.dialog_save_pages);
    }
}
