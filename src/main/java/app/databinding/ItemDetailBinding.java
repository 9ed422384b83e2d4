/*
 * Holds typed references to the eleven views of an item detail layout: two ConstraintLayout
 * halves, four TextViews, four ImageViews and a divider View. It declares no variables and no
 * inflate helper, so a subclass builds it. The subclass hands the views to the protected
 * constructor in its exact parameter order, and that constructor is the only place the fields are
 * set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ConstraintLayout leftLayout;
    @NonNull
    public final ConstraintLayout rightLayout;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView leadingIcon;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final ImageView trailingIcon;
    @NonNull
    public final TextView captionView;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final ImageView statusIcon;
    /**
     * Several parameters share a type, so swapping two TextViews or two ImageViews in a call still
     * compiles but wires the wrong views to these fields. localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected ItemDetailBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleView
        , ConstraintLayout leftLayout
        , ConstraintLayout rightLayout
        , TextView subtitleView
        , View divider
        , ImageView leadingIcon
        , TextView valueView
        , ImageView trailingIcon
        , TextView captionView
        , ImageView badgeIcon
        , ImageView statusIcon
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.subtitleView = subtitleView;
        this.divider = divider;
        this.leadingIcon = leadingIcon;
        this.valueView = valueView;
        this.trailingIcon = trailingIcon;
        this.captionView = captionView;
        this.badgeIcon = badgeIcon;
        this.statusIcon = statusIcon;
    }
}
