/*
 * Abstract binding base that stores a TextView and a LinearLayout handed in by a subclass; both
 * fields are final and set once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views ReceivedPointsLayoutBinding binds, as its base declares them.
 */
public abstract class ReceivedPointsLayoutBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView receivedPoints;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the two views are stored in the order
     * the parameters list them.
     */
    protected ReceivedPointsLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView receivedPoints,
            android.widget.LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.receivedPoints = receivedPoints;
        this.rootLayout = rootLayout;
    }

}
