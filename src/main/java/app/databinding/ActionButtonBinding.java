/*
 * Abstract data binding for a layout with a button, an icon and a label. A subclass passes in the
 * three views, and they stay fixed for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    protected ActionButtonBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button actionButton,
        ImageView icon,
        TextView label
    ) {
        // The base constructor runs first and records the root view and the number of observable
        // fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.icon = icon;
        this.label = label;
    }

}
