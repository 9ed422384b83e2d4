/*
 * Declares five header views, three ImageViews and two AppCompatTextViews, as public final fields
 * for a concrete binding to supply. The constructor passes the bookkeeping arguments to
 * ViewDataBinding, then assigns each view once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views PayHeaderBinding binds, as its base declares them.
 */
public abstract class BasePayHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivMenu;

    @NonNull
    public final android.widget.ImageView ivPayWithAtome;

    @NonNull
    public final android.widget.ImageView ivSave;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStatus;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVoucher;

    /**
     * Both text parameters share a type, so swapped arguments compile but bind the wrong views.
     */
    protected BasePayHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivMenu,
            android.widget.ImageView ivPayWithAtome,
            android.widget.ImageView ivSave,
            androidx.appcompat.widget.AppCompatTextView tvStatus,
            androidx.appcompat.widget.AppCompatTextView tvVoucher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMenu = ivMenu;
        this.ivPayWithAtome = ivPayWithAtome;
        this.ivSave = ivSave;
        this.tvStatus = tvStatus;
        this.tvVoucher = tvVoucher;
    }

}
