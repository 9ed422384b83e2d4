/*
 * Holds typed references to the views of an order details screen and one OrderDetailsViewModel
 * variable. The views include an included BaseOrderDetailsBinding and a CustomizedToolbar.
 * Thirteen views arrive through the protected constructor and are final. Five more are plain
 * public fields that are neither final nor marked @NonNull, so they are null until assigned and
 * any code reading them must allow for that. No setter for the view model is declared, so
 * getViewModel returns only what has been stored in the protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.moudle.order.ui.viewmodel.OrderDetailsViewModel;

public abstract class OrderDetailsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button actionButton;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final BaseOrderDetailsBinding contentBinding;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayoutCompat listLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final AppCompatTextView messageView;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final CustomizedToolbar toolbar;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView dateView;
    // Views the screen looks up that the constructor does not take; OrderDetailsBindingImpl sets them.
    public ImageView orderDetailImg;
    public LinearLayout ordersStateContainer;
    public TextView tvGiftCardDetail;
    public TextView tvUnableRepayTip;
    /**
     * Typed as a plain View, so callers need a cast to reach any widget-specific method.
     */
    public View flPayNow;
    // variables
    protected OrderDetailsViewModel viewModel;
    /**
     * Takes thirteen views in this fixed order. titleView, priceView, statusView and dateView
     * share the TextView type, so swapping two of them still compiles but binds the wrong fields.
     */
    protected OrderDetailsBinding(Object bindingComponent, View root, int localFieldCount
        , Button actionButton
        , LinearLayout bottomLayout
        , BaseOrderDetailsBinding contentBinding
        , ConstraintLayout rootLayout
        , TextView titleView
        , LinearLayoutCompat listLayout
        , ImageView iconView
        , AppCompatTextView messageView
        , LinearLayout footerLayout
        , CustomizedToolbar toolbar
        , TextView priceView
        , TextView statusView
        , TextView dateView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.bottomLayout = bottomLayout;
        this.contentBinding = contentBinding;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.listLayout = listLayout;
        this.iconView = iconView;
        this.messageView = messageView;
        this.footerLayout = footerLayout;
        this.toolbar = toolbar;
        this.priceView = priceView;
        this.statusView = statusView;
        this.dateView = dateView;
    }

    @androidx.annotation.Nullable
    public OrderDetailsViewModel getViewModel() {
        // Returns null until the protected field is assigned, since it has no initializer.
        return viewModel;
    }
}
