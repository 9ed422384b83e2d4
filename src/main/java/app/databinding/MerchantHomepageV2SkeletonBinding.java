/*
 * Holds the skeleton layout's views as public final fields, each set once by the constructor from
 * the argument in the same position. The subclass finds these views by id and passes them in
 * parameter order. The root, the binding component and the local field count go to
 * ViewDataBinding, and only the remaining views are stored here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views MerchantHomepageV2SkeletonBindingImpl binds, as its base declares them.
 */
public abstract class MerchantHomepageV2SkeletonBinding extends ViewDataBinding {
    /**
     * Ten fields share the type RoundedCornerView. The subclass fills them in declaration order
     * from its slots 5, 8, 7, 10, 9, 11, 12, 4, 13 and 6.
     */
    @NonNull
    public final com.briretia.core.view.RoundedCornerView item_;

    @NonNull
    public final com.briretia.core.view.RoundedCornerView item11;

    @NonNull
    public final com.briretia.core.view.RoundedCornerView item25;

    @NonNull
    public final com.briretia.core.view.RoundedCornerView item26;

    @NonNull
    public final com.briretia.core.view.RoundedCornerView item27;

    @NonNull
    public final com.briretia.core.view.RoundedCornerView item28;

    @NonNull
    public final com.briretia.core.view.RoundedCornerView item29;

    @NonNull
    public final com.briretia.core.view.RoundedCornerView item3;

    @NonNull
    public final com.briretia.core.view.RoundedCornerView item30;

    @NonNull
    public final com.briretia.core.view.RoundedCornerView item8;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmer;

    @NonNull
    public final android.view.View viewTopBg;

    /**
     * Parameters must keep the field order. Swapping two RoundedCornerView arguments still
     * compiles but stores the wrong view in each field.
     */
    protected MerchantHomepageV2SkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.briretia.core.view.RoundedCornerView item_,
            com.briretia.core.view.RoundedCornerView item11,
            com.briretia.core.view.RoundedCornerView item25,
            com.briretia.core.view.RoundedCornerView item26,
            com.briretia.core.view.RoundedCornerView item27,
            com.briretia.core.view.RoundedCornerView item28,
            com.briretia.core.view.RoundedCornerView item29,
            com.briretia.core.view.RoundedCornerView item3,
            com.briretia.core.view.RoundedCornerView item30,
            com.briretia.core.view.RoundedCornerView item8,
            android.widget.ImageView ivBack,
            com.facebook.shimmer.ShimmerFrameLayout shimmer,
            android.view.View viewTopBg) {
        // The parent gets the root and the field count before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.item_ = item_;
        this.item11 = item11;
        this.item25 = item25;
        this.item26 = item26;
        this.item27 = item27;
        this.item28 = item28;
        this.item29 = item29;
        this.item3 = item3;
        this.item30 = item30;
        this.item8 = item8;
        this.ivBack = ivBack;
        this.shimmer = shimmer;
        this.viewTopBg = viewTopBg;
    }

}
