/*
 * Holds final references to the six views of a payment method layout. A subclass constructor fills
 * them once, and callers then read them directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views NewPaymentMethodBindingImpl binds, as its base declares them.
 */
public abstract class NewPaymentMethodBinding extends ViewDataBinding {
    /**
     * groupCard is a ConstraintLayout Group, so its visibility applies to the views it references
     * rather than to a view of its own.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupCard;

    @NonNull
    public final android.widget.ImageView ivNewPaymentMethodLogo;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvChange;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNewPaymentMethodNumber;

    @NonNull
    public final android.widget.TextView tvNewPaymentMethodTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNoPaymentMethod;

    /**
     * The parameters come in a fixed order that the subclass must follow when it passes in its
     * mapped views. The local field count goes unchanged to ViewDataBinding.
     */
    protected NewPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.Group groupCard,
            android.widget.ImageView ivNewPaymentMethodLogo,
            androidx.appcompat.widget.AppCompatTextView tvChange,
            androidx.appcompat.widget.AppCompatTextView tvNewPaymentMethodNumber,
            android.widget.TextView tvNewPaymentMethodTitle,
            androidx.appcompat.widget.AppCompatTextView tvNoPaymentMethod) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupCard = groupCard;
        this.ivNewPaymentMethodLogo = ivNewPaymentMethodLogo;
        this.tvChange = tvChange;
        this.tvNewPaymentMethodNumber = tvNewPaymentMethodNumber;
        this.tvNewPaymentMethodTitle = tvNewPaymentMethodTitle;
        this.tvNoPaymentMethod = tvNoPaymentMethod;
    }

}
