/*
 * Abstract base holding seven view references for a payment-method row: a logo, a name, three
 * brand icons and two LinearLayout containers. A subclass finds the views and passes them to the
 * constructor, which stores each in a final field once. The class has no variables or binding
 * logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views EmptyPaymentMethodBindingImpl binds, as its base declares them.
 */
public abstract class EmptyPaymentMethodBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView acivLogo;

    @NonNull
    public final android.widget.ImageView ivBrandIcon1;

    @NonNull
    public final android.widget.ImageView ivBrandIcon2;

    @NonNull
    public final android.widget.ImageView ivBrandIcon3;

    @NonNull
    public final android.widget.LinearLayout llBrands;

    @NonNull
    public final android.widget.LinearLayout llMoreIcon;

    @NonNull
    public final android.widget.TextView tvName;

    /**
     * The four ImageView parameters share a type, as do the two LinearLayouts, so a caller that
     * swaps them still compiles but leaves the fields pointing at the wrong views.
     */
    protected EmptyPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView acivLogo,
            android.widget.ImageView ivBrandIcon1,
            android.widget.ImageView ivBrandIcon2,
            android.widget.ImageView ivBrandIcon3,
            android.widget.LinearLayout llBrands,
            android.widget.LinearLayout llMoreIcon,
            android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acivLogo = acivLogo;
        this.ivBrandIcon1 = ivBrandIcon1;
        this.ivBrandIcon2 = ivBrandIcon2;
        this.ivBrandIcon3 = ivBrandIcon3;
        this.llBrands = llBrands;
        this.llMoreIcon = llMoreIcon;
        this.tvName = tvName;
    }

}
