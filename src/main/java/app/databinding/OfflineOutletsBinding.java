/*
 * Exposes the layout's only bound view, a RecyclerView, as a final public field that is set once
 * when the binding is built.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_offline_outlets.xml, as its binding declares them.
 */
public abstract class OfflineOutletsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Takes the RecyclerView the subclass already found and stores it as is, without any null
     * check.
     */
    protected OfflineOutletsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
