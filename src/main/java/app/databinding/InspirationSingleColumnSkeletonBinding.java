/*
 * Abstract base that holds three rounded placeholder views and a shimmer container as final
 * fields. A subclass inflates the layout, casts the views it finds and passes them to the
 * constructor, which stores each one unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views InspirationSingleColumnSkeletonBindingImpl binds, as its base declares them.
 */
public abstract class InspirationSingleColumnSkeletonBinding extends ViewDataBinding {
    @NonNull
    public final com.briretia.core.view.RoundedCornerView item1;

    @NonNull
    public final com.briretia.core.view.RoundedCornerView item2;

    @NonNull
    public final com.briretia.core.view.RoundedCornerView item3;

    /**
     * The subclass passes its root view here, so this field and the binding's root are the same
     * shimmer container.
     */
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout rootLayout;

    /**
     * item1 to item3 share a type, so passing them in another order compiles but ties each name to
     * a different view; rootLayout always comes last.
     */
    protected InspirationSingleColumnSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.briretia.core.view.RoundedCornerView item1,
            com.briretia.core.view.RoundedCornerView item2,
            com.briretia.core.view.RoundedCornerView item3,
            com.facebook.shimmer.ShimmerFrameLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.rootLayout = rootLayout;
    }

}
