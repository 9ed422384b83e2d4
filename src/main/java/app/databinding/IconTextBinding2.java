/*
 * Stores the icon ImageView, label TextView and container LinearLayout as public final fields, set
 * once by the protected constructor after ViewDataBinding takes the component, root and slot
 * count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding2 extends ViewDataBinding {

    public final ImageView icon;
    public final TextView label;
    public final LinearLayout container;

    protected IconTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView label, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
        this.container = container;
    }

}
