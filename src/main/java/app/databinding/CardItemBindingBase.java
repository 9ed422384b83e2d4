/*
 * Holds final references to six views of a card item: a ConstraintLayout container, two ImageViews
 * and three TextViews. A subclass passes the views to the constructor, which forwards the binding
 * component, root and local field count to ViewDataBinding before storing each view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views CardItemBinding binds, as its base declares them.
 */
public abstract class CardItemBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    @NonNull
    public final android.widget.ImageView ivCheckStatus;

    @NonNull
    public final android.widget.ImageView ivIcon;

    @NonNull
    public final android.widget.TextView tvNumber;

    @NonNull
    public final android.widget.TextView tvOtherInfo;

    @NonNull
    public final android.widget.TextView tvTagPrimary;

    /**
     * Arguments are positional and several share a type, so swapping two of them still compiles
     * but binds the wrong views.
     */
    protected CardItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout container,
            android.widget.ImageView ivCheckStatus,
            android.widget.ImageView ivIcon,
            android.widget.TextView tvNumber,
            android.widget.TextView tvOtherInfo,
            android.widget.TextView tvTagPrimary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivCheckStatus = ivCheckStatus;
        this.ivIcon = ivIcon;
        this.tvNumber = tvNumber;
        this.tvOtherInfo = tvOtherInfo;
        this.tvTagPrimary = tvTagPrimary;
    }

}
