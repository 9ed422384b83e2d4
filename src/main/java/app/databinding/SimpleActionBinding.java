/*
 * Holds typed references to a small layout with an action Button, an ImageView icon and a TextView
 * title. A subclass sets them once through the protected constructor. The class declares no
 * variables and no inflate helper.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleActionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    protected SimpleActionBinding(Object bindingComponent, View root, int localFieldCount
        , Button actionButton
        , ImageView iconView
        , TextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
