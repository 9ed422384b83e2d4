/*
 * Abstract binding that exposes exactly one view, content, which a subclass sets once through the
 * protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {

    @NonNull
    public final View content;

    protected SingleViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }

}
