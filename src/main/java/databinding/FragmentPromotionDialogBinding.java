/*
 * Declares the promotion dialog's thirteen views as final typed fields and offers static ways to
 * get a binding. inflate builds the view tree from the fragment_promotion_dialog layout. bind
 * wraps a view that already exists. Each single-component overload forwards to the two-argument
 * form with DataBindingUtil's default component. A subclass finds the views and passes them to the
 * constructor in its parameter order.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The views of fragment_promotion_dialog.xml, as the promotion dialog reads them.
 */
public abstract class FragmentPromotionDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button applyButton;

    @NonNull
    public final android.widget.Button cancelButton;

    @NonNull
    public final android.widget.Button clearButton;

    @NonNull
    public final android.widget.Button confirmBottom;

    @NonNull
    public final android.widget.Button confirmTop;

    @NonNull
    public final android.widget.LinearLayout dialogContainer;

    @NonNull
    public final android.widget.LinearLayout emptyArea;

    @NonNull
    public final android.view.View emptyView;

    @NonNull
    public final android.view.View focusView;

    @NonNull
    public final android.widget.EditText promotionCode;

    @NonNull
    public final android.view.View promotionCodeInputOverlay;

    @NonNull
    public final android.widget.FrameLayout voucherLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView vouchersRecyclerView;

    /**
     * Views are assigned by parameter position. The subclass must pass them in exactly this order,
     * for example confirmBottom fourth and vouchersRecyclerView last.
     */
    protected FragmentPromotionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button applyButton,
            android.widget.Button cancelButton,
            android.widget.Button clearButton,
            android.widget.Button confirmBottom,
            android.widget.Button confirmTop,
            android.widget.LinearLayout dialogContainer,
            android.widget.LinearLayout emptyArea,
            android.view.View emptyView,
            android.view.View focusView,
            android.widget.EditText promotionCode,
            android.view.View promotionCodeInputOverlay,
            android.widget.FrameLayout voucherLayout,
            androidx.recyclerview.widget.RecyclerView vouchersRecyclerView) {
        // The local-field count from the subclass goes up unchanged, and the thirteen views are
        // stored after the super call returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.cancelButton = cancelButton;
        this.clearButton = clearButton;
        this.confirmBottom = confirmBottom;
        this.confirmTop = confirmTop;
        this.dialogContainer = dialogContainer;
        this.emptyArea = emptyArea;
        this.emptyView = emptyView;
        this.focusView = focusView;
        this.promotionCode = promotionCode;
        this.promotionCodeInputOverlay = promotionCodeInputOverlay;
        this.voucherLayout = voucherLayout;
        this.vouchersRecyclerView = vouchersRecyclerView;
    }

    /**
     * The result is a binding of the dialog layout inflated into the given parent. attachToRoot
     * decides whether the new tree is added to that parent.
     */
    @NonNull
    public static FragmentPromotionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil currently holds, so a component set
        // there earlier applies here too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPromotionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource id fixes which layout is inflated, and the type argument fixes the
        // class of the returned binding.
        return ViewDataBinding.<FragmentPromotionDialogBinding>inflateInternal(inflater, com.briretia.commonbiz.R.layout.fragment_promotion_dialog, root, attachToRoot, component);
    }

    /**
     * Wraps an already inflated dialog view, using the same default component as inflate.
     */
    public static FragmentPromotionDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPromotionDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up for this view by the dialog layout's id and cast to this class.
        return (FragmentPromotionDialogBinding)bind(component, view, com.briretia.commonbiz.R.layout.fragment_promotion_dialog);
    }
}
