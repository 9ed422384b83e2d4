/*
 * Holds typed references to a dialog layout with an action Button, an icon, title and subtitle
 * TextViews and two divider Views. A subclass sets all of them once through the protected
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VoucherCongratulationsDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    /**
     * titleView and subtitleView, and likewise topDivider and bottomDivider, are told apart only
     * by their position in this list.
     */
    protected VoucherCongratulationsDialogBinding(Object bindingComponent, View root, int localFieldCount
        , Button actionButton
        , ImageView iconView
        , TextView titleView
        , TextView subtitleView
        , View topDivider
        , View bottomDivider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
}
