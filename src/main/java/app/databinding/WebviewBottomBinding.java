/*
 * Abstract holder of the five views of layout_webview_bottom.xml, which the data binding runtime
 * fills through a concrete subclass. The static inflate and bind entry points all resolve to that
 * one layout resource. The shorter overloads pass the default DataBindingComponent to the
 * deprecated ones that take an explicit component.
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
 * The views of layout_webview_bottom.xml, as the web page's bottom bar reads them.
 */
public abstract class WebviewBottomBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivMenu;

    @NonNull
    public final android.widget.ImageView ivPayWithAtome;

    @NonNull
    public final android.widget.ImageView ivSave;

    @NonNull
    public final android.widget.TextView tvStatus;

    @NonNull
    public final android.widget.TextView tvVoucher;

    /**
     * The three ImageViews share a type, as do the two TextViews. Swapping arguments within either
     * group compiles but exchanges the views.
     */
    protected WebviewBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivMenu,
            android.widget.ImageView ivPayWithAtome,
            android.widget.ImageView ivSave,
            android.widget.TextView tvStatus,
            android.widget.TextView tvVoucher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMenu = ivMenu;
        this.ivPayWithAtome = ivPayWithAtome;
        this.ivSave = ivSave;
        this.tvStatus = tvStatus;
        this.tvVoucher = tvVoucher;
    }

    @NonNull
    public static WebviewBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WebviewBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<WebviewBottomBinding>inflateInternal(inflater, com.briretia.commonbiz.R.layout.layout_webview_bottom, root, attachToRoot, component);
    }

    public static WebviewBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebviewBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from layout_webview_bottom.
        return (WebviewBottomBinding)bind(component, view, com.briretia.commonbiz.R.layout.layout_webview_bottom);
    }
}
