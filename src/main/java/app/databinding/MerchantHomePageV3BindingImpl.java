/*
 * Builds a 26-slot view array from the merchant home page root and casts every slot, 0 to 25, to
 * the types MerchantHomePageV3Binding expects. It tracks two included bindings as observed fields.
 * Local field 0 is the no-network layout, which sets dirty bit 0x1; local field 1 is the skeleton
 * layout, which sets 0x2; bit 0x4 marks a full invalidation. There are no variables or
 * expressions, so a binding pass only clears the flags and runs each included binding's pending
 * work, footerBinding before headerBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.commonbiz.R;
import com.briretia.paylater.widget.EmptyRefreshHeader;
import com.briretia.paylater.widget.MerchantBottomBar;
import com.google.android.material.internal.BaselineLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.briretia.commonbiz.BR;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the merchant home page layout to MerchantHomePageV3Binding. It forwards rebinding, invalidation and the
 * lifecycle owner to its two included layouts.
 */
public class MerchantHomePageV3BindingImpl extends MerchantHomePageV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits in slot 0, the root itself. The skeleton layout's binding goes to slot
        // 1 and the no-network layout's binding to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[] {"layout_skeleton_merchant_homepage_v2", "layout_no_net_connection"},
                new int[] {1, 2},
                new int[] {R.layout.layout_skeleton_merchant_homepage_v2, R.layout.layout_no_net_connection});
        // The remaining views, slots 3 to 25, are located by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 3);
        sViewsWithIds.put(R.id.bl_top_container, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.refresh_view, 6);
        sViewsWithIds.put(R.id.refresh_header, 7);
        sViewsWithIds.put(R.id.bl_top_action_bar, 8);
        sViewsWithIds.put(R.id.view_shadow_top, 9);
        sViewsWithIds.put(R.id.view_action_bar_bg, 10);
        sViewsWithIds.put(R.id.ifv_back, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.iv_qa, 13);
        sViewsWithIds.put(R.id.v_action_bar_divider, 14);
        sViewsWithIds.put(R.id.col_main, 15);
        sViewsWithIds.put(R.id.abl_main, 16);
        sViewsWithIds.put(R.id.recycler_view, 17);
        sViewsWithIds.put(R.id.indicator_container, 18);
        sViewsWithIds.put(R.id.indicator_line, 19);
        sViewsWithIds.put(R.id.indicator, 20);
        sViewsWithIds.put(R.id.fl_content, 21);
        sViewsWithIds.put(R.id.ll_bottom_bar, 22);
        sViewsWithIds.put(R.id.v_bottom_line, 23);
        sViewsWithIds.put(R.id.group_bottom, 24);
        sViewsWithIds.put(R.id.tvVoucherTips, 25);
    }

    public MerchantHomePageV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one more than the highest slot, 25.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private MerchantHomePageV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved for the included bindings in slots 2 and 1. The root
        // ConstraintLayout from slot 0 is passed up like any other view.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[16]
            , (BaselineLayout) bindings[8]
            , (BaselineLayout) bindings[4]
            , (CoordinatorLayout) bindings[15]
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[21]
            , (Group) bindings[24]
            , (ImageFilterView) bindings[11]
            , (MagicIndicator) bindings[20]
            , (FrameLayout) bindings[18]
            , (View) bindings[19]
            , (ImageFilterView) bindings[5]
            , (ImageView) bindings[13]
            , (ImageView) bindings[3]
            , (NoNetConnectionBinding) bindings[2]
            , (MerchantHomepageV2SkeletonBinding) bindings[1]
            , (MerchantBottomBar) bindings[22]
            , (RecyclerView) bindings[17]
            , (EmptyRefreshHeader) bindings[7]
            , (SmartRefreshLayout) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[25]
            , (View) bindings[14]
            , (View) bindings[23]
            , (View) bindings[10]
            , (View) bindings[9]
            );
        // rootLayout here is the inherited field, as this class declares none.
        rootLayout.setTag(null);
        // Both included bindings are registered as contained, so their rebind requests are handed
        // to this binding instead of being scheduled separately.
        setContainedBinding(headerBinding);
        setContainedBinding(footerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here; these checks run outside
        // the lock.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites bits 0x1 and 0x2 with the full-invalidation bit, then invalidates both
            // included bindings before requesting one rebind.
            mDirtyFlags = 0x4L;
        }
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    private boolean onChangeLayoutNoNet(NoNetConnectionBinding LayoutNoNet, int fieldId) {
        // Only a whole-binding notification (BR._all) is recorded and returns true; any other
        // field id returns false and requests nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSkeleton(MerchantHomepageV2SkeletonBinding LayoutSkeleton, int fieldId) {
        // Follows the same rule as onChangeLayoutNoNet, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No layout variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id: 0 is the no-network binding and 1 the skeleton binding;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoNet((NoNetConnectionBinding) object, fieldId);
            case 1 :
                return onChangeLayoutSkeleton((MerchantHomepageV2SkeletonBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since no expression depends on them; the
            // included bindings then execute in footer, header order.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(footerBinding);
        ViewDataBinding.executeBindingsOn(headerBinding);
    }
}
