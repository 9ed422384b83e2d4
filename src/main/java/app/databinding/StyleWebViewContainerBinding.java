/*
 * Exposes the single FrameLayout container of its layout, which a subclass constructor assigns
 * once and which stays final afterwards; localFieldCount passes unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StyleWebViewContainerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentFrame;

    protected StyleWebViewContainerBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout contentFrame) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
    }
}
