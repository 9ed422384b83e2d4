/*
 * Declares six view references as public final fields of a data-binding base class. A subclass
 * passes in views it has already looked up, and the protected constructor stores each one once, so
 * the fields never change after construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views SearchLayoutBinding binds, as its base declares them.
 */
public abstract class FragmentKycSearchBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSearch;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etSearch;

    @NonNull
    public final android.widget.ImageView ivClear;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSearch;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.view.View vLine;

    /**
     * Each view argument is stored in the field at the same position, so a subclass must pass the
     * views in exactly this order.
     */
    protected FragmentKycSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clSearch,
            androidx.appcompat.widget.AppCompatEditText etSearch,
            android.widget.ImageView ivClear,
            androidx.recyclerview.widget.RecyclerView rvSearch,
            android.widget.TextView tvCancel,
            android.view.View vLine) {
        // The base class receives the local field count, which sizes its table of objects the
        // subclass may observe.
        super(_bindingComponent, _root, _localFieldCount);
        this.clSearch = clSearch;
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.rvSearch = rvSearch;
        this.tvCancel = tvCancel;
        this.vLine = vLine;
    }

}
