package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;

import databinding.LayoutLoadErrorBinding;

// CHECKSTYLE:OFF
public abstract class ToolbarPaymentBinding extends ViewDataBinding {

    @NonNull
    public final TrackOrderBinding trackOrder;
    @NonNull
    public final IconTextBinding iconText;
    @NonNull
    public final LayoutLoadErrorBinding loadError;
    @NonNull
    public final CustomizedToolbar toolbar;

    /**
     * This class has no view model setter. Only the toolbar is a plain view; the other three are
     * included layouts held as bindings.
     */
    protected ToolbarPaymentBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TrackOrderBinding trackOrder,
            IconTextBinding iconText,
            LayoutLoadErrorBinding loadError,
            CustomizedToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.trackOrder = trackOrder;
        this.iconText = iconText;
        this.loadError = loadError;
        this.toolbar = toolbar;
    }

}
//CHECKSTYLE:ON
