/*
 * Holds the views of a merchant home page layout as public final fields. Among them are a refresh
 * layout with its header, a recycler view, an indicator, a bottom bar and two nested binding
 * objects. Subclasses pass every value once, by position, through the protected constructor, and
 * the fields never change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.paylater.widget.EmptyRefreshHeader;
import com.briretia.paylater.widget.MerchantBottomBar;
import com.google.android.material.internal.BaselineLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MerchantHomePageV3Binding extends ViewDataBinding {

    public final LinearLayout contentLayout;
    public final BaselineLayout leftLayout;
    public final BaselineLayout rightLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final ConstraintLayout rootLayout;
    public final FrameLayout frameContainer;
    public final Group groupContent;
    public final ImageFilterView imageFilterStart;
    public final MagicIndicator magicIndicator;
    public final FrameLayout frameOverlay;
    public final View viewDivider;
    public final ImageFilterView imageFilterEnd;
    public final ImageView imageStart;
    public final ImageView imageEnd;
    /**
     * Holds a NoNetConnectionBinding rather than a view; its constructor parameter is named
     * textImageBinding. footerBinding likewise receives shimmerCardsBinding.
     */
    public final NoNetConnectionBinding headerBinding;
    public final MerchantHomepageV2SkeletonBinding footerBinding;
    public final MerchantBottomBar bottomBar;
    public final RecyclerView recyclerView;
    public final EmptyRefreshHeader refreshHeader;
    public final SmartRefreshLayout refreshLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    /**
     * The four placeholder views and viewDivider all share the plain View type, so only argument
     * order tells them apart.
     */
    public final View placeholderTop;
    public final View placeholderUpper;
    public final View placeholderLower;
    public final View placeholderBottom;

    /**
     * Order is everything here. The pairs of BaselineLayout, FrameLayout, ImageFilterView,
     * ImageView and TextView parameters, and the trailing four Views, accept each other's values
     * without a compile error, so a swapped argument silently binds the wrong view.
     * localFieldCount is passed straight to ViewDataBinding.
     */
    protected MerchantHomePageV3Binding(Object obj, View view, int localFieldCount, LinearLayout linearLayout, BaselineLayout baselineLayout, BaselineLayout baselineLayout2, CoordinatorLayout coordinatorLayout, ConstraintLayout constraintLayout, FrameLayout frameLayout, Group group, ImageFilterView imageFilterView, MagicIndicator magicIndicator, FrameLayout frameLayout2, View view2, ImageFilterView imageFilterView2, ImageView imageView, ImageView imageView2, NoNetConnectionBinding textImageBinding, MerchantHomepageV2SkeletonBinding shimmerCardsBinding, MerchantBottomBar merchantBottomBar, RecyclerView recyclerView, EmptyRefreshHeader emptyRefreshHeader, SmartRefreshLayout refreshView, TextView textView, TextView textView2, View view3, View view4, View view5, View view6) {
        super(obj, view, localFieldCount);
        this.contentLayout = linearLayout;
        this.leftLayout = baselineLayout;
        this.rightLayout = baselineLayout2;
        this.coordinatorLayout = coordinatorLayout;
        this.rootLayout = constraintLayout;
        this.frameContainer = frameLayout;
        this.groupContent = group;
        this.imageFilterStart = imageFilterView;
        this.magicIndicator = magicIndicator;
        this.frameOverlay = frameLayout2;
        this.viewDivider = view2;
        this.imageFilterEnd = imageFilterView2;
        this.imageStart = imageView;
        this.imageEnd = imageView2;
        this.headerBinding = textImageBinding;
        this.footerBinding = shimmerCardsBinding;
        this.bottomBar = merchantBottomBar;
        this.recyclerView = recyclerView;
        this.refreshHeader = emptyRefreshHeader;
        this.refreshLayout = refreshView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.placeholderTop = view3;
        this.placeholderUpper = view4;
        this.placeholderLower = view5;
        this.placeholderBottom = view6;
    }
}
