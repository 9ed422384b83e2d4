/*
 * Abstract data binding for the bill detail screen. It holds typed references to a coordinator
 * container, an included load-error layout, an image, two plain views, a list, a refresh layout, a
 * toolbar and nine text views. A concrete subclass maps the inflated view tree, casts each view
 * and passes it to the protected constructor, which stores it in a public final field. Nothing
 * here observes data or reacts to changes; the binding only exposes views for callers to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.widget.behavior.CoordinatorRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import databinding.LayoutLoadErrorBinding;

public abstract class BillDetailBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout rootLayout;

    /**
     * This is a binding object rather than a view, so callers reach the included layout's views
     * through its own fields.
     */
    @NonNull
    public final LayoutLoadErrorBinding loadErrorLayout;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final View headerDivider;

    @NonNull
    public final View shadowView;

    @NonNull
    public final CoordinatorRecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final CustomizedToolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView totalHintText;

    @NonNull
    public final TextView amountHintText;

    @NonNull
    public final TextView feeText;

    @NonNull
    public final TextView feeHintText;

    @NonNull
    public final TextView methodText;

    /**
     * Each argument must be the view at the matching position of the inflated layout. The fields
     * are final, so they are set once here and never reassigned.
     */
    protected BillDetailBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        CoordinatorLayout rootLayout,
        LayoutLoadErrorBinding loadErrorLayout,
        ImageView topImage,
        View headerDivider,
        View shadowView,
        CoordinatorRecyclerView recyclerView,
        SmartRefreshLayout refreshLayout,
        CustomizedToolbar toolbar,
        TextView titleText,
        TextView subtitleText,
        TextView amountText,
        TextView dateText,
        TextView totalHintText,
        TextView amountHintText,
        TextView feeText,
        TextView feeHintText,
        TextView methodText
    ) {
        // The base constructor receives the root view and the count of observed fields before any
        // field here is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.loadErrorLayout = loadErrorLayout;
        this.topImage = topImage;
        this.headerDivider = headerDivider;
        this.shadowView = shadowView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.totalHintText = totalHintText;
        this.amountHintText = amountHintText;
        this.feeText = feeText;
        this.feeHintText = feeHintText;
        this.methodText = methodText;
    }

}
