/*
 * Holds four view references for a row layout, a root ConstraintLayout and three TextViews. Each
 * is final and set once by the constructor, so callers read them without lookups, and a concrete
 * subclass finds the views and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OcrIdTypeColumnBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView footerView;
    /**
     * The three TextViews share a type. Their order must stay title, content, footer, as a swap
     * still compiles.
     */
    protected OcrIdTypeColumnBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , TextView titleView
        , TextView contentView
        , TextView footerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.contentView = contentView;
        this.footerView = footerView;
    }
}
