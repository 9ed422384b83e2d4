/*
 * Abstract binding for a layout with a CustomizedToolbar and a FrameLayout container. A subclass
 * supplies both views once, and they are exposed as final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;

public abstract class ToolbarFrameBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final CustomizedToolbar toolbar;

    protected ToolbarFrameBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        FrameLayout container,
        CustomizedToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.toolbar = toolbar;
    }

}
