/*
 * Holds the promotion fragment's nine views as final typed fields, set once by the constructor. A
 * subclass locates the views and passes them up in parameter order. No bind logic lives here.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of fragment_promotion.xml, as its binding declares them.
 */
public abstract class FragmentPromotionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText promotionCode;

    @NonNull
    public final android.view.View promotionCodeInputOverlay;

    @NonNull
    public final android.widget.Button clearButton;

    @NonNull
    public final android.widget.Button cancelButton;

    @NonNull
    public final android.widget.FrameLayout voucherListContainer;

    @NonNull
    public final android.widget.FrameLayout voucherLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView vouchersRecyclerView;

    @NonNull
    public final android.view.View emptyView;
    @NonNull
    public final android.widget.Button applyButton;

    /**
     * Each argument is stored in the field of the same name, so its parameter position decides
     * which field it fills.
     */
    protected FragmentPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText promotionCode,
            android.view.View promotionCodeInputOverlay,
            android.widget.Button clearButton,
            android.widget.Button cancelButton,
            android.widget.FrameLayout voucherListContainer,
            android.widget.FrameLayout voucherLayout,
            androidx.recyclerview.widget.RecyclerView vouchersRecyclerView,
            android.view.View emptyView,
            android.widget.Button applyButton) {
        // The super call receives the component, root and local-field count unchanged, and the
        // nine views are assigned after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.promotionCode = promotionCode;
        this.promotionCodeInputOverlay = promotionCodeInputOverlay;
        this.clearButton = clearButton;
        this.cancelButton = cancelButton;
        this.voucherListContainer = voucherListContainer;
        this.voucherLayout = voucherLayout;
        this.vouchersRecyclerView = vouchersRecyclerView;
        this.emptyView = emptyView;
        this.applyButton = applyButton;
    }
}
