/*
 * Holds the track-order screen: a toolbar plus three included layouts, namely the email-binding
 * form, an empty state and a load error, each exposed as a nested binding. It has no variables,
 * and a subclass fills the fields through the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;

import databinding.LayoutLoadErrorBinding;

// CHECKSTYLE:OFF
public abstract class TrackOrderActivityBinding extends ViewDataBinding {

    @NonNull
    public final TrackOrderBinding layoutBindEmail;
    @NonNull
    public final BindEmailEmptyBinding layoutEmpty;
    @NonNull
    public final LayoutLoadErrorBinding layoutError;
    @NonNull
    public final CustomizedToolbar toolbar;

    protected TrackOrderActivityBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TrackOrderBinding layoutBindEmail,
            BindEmailEmptyBinding layoutEmpty,
            LayoutLoadErrorBinding layoutError,
            CustomizedToolbar toolbar) {
        // _localFieldCount only reaches the base class; each other argument is stored in its
        // same-named field.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutBindEmail = layoutBindEmail;
        this.layoutEmpty = layoutEmpty;
        this.layoutError = layoutError;
        this.toolbar = toolbar;
    }

}
//CHECKSTYLE:ON
