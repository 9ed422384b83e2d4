/*
 * Holds final references to an empty-state text, an image and a NestedScrollView, each set once by
 * the constructor alongside the local field count given to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views DealsEmptyBindingImpl binds, as its base declares them.
 */
public abstract class DealsEmptyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView emptyText;

    @NonNull
    public final android.widget.ImageView iv;

    @NonNull
    public final androidx.core.widget.NestedScrollView rootLayout;

    /**
     * DealsEmptyBindingImpl passes its root view as rootLayout and 0 fields, so nothing is
     * observed.
     */
    protected DealsEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView emptyText,
            android.widget.ImageView iv,
            androidx.core.widget.NestedScrollView rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.iv = iv;
        this.rootLayout = rootLayout;
    }

}
