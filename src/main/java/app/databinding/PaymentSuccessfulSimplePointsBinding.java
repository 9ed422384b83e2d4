/*
 * Declares the three views of the points header that a subclass supplies: an icon, the points text
 * and the container. Each is final and set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views PaymentSuccessfulSimplePointsBindingImpl binds, as its base declares them.
 */
public abstract class PaymentSuccessfulSimplePointsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView atomePlusIcon;

    @NonNull
    public final android.widget.TextView receivedPoints;

    @NonNull
    public final android.widget.LinearLayout container;

    protected PaymentSuccessfulSimplePointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView atomePlusIcon,
            android.widget.TextView receivedPoints,
            android.widget.LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.atomePlusIcon = atomePlusIcon;
        this.receivedPoints = receivedPoints;
        this.container = container;
    }

}
