/*
 * Exposes the single FrameLayout container of its layout, which a subclass constructor sets once
 * and which stays final afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FindPwdBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentFrame;

    protected FindPwdBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout contentFrame) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
    }
}
