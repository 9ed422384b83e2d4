/*
 * Finds the 17 id-bearing views of the top-content layout and its ConstraintLayout root in one
 * mapBindings call, hands the views to the superclass and keeps only the root here. The dirty
 * flags start as -1L, become 0x1 through invalidateAll in the constructor and drop to 0 on the
 * first pass. After that, setVariable and onFieldChange, which both always return false, never
 * raise them again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;

/**
 * Binding for the merchant home page's top content layout. It holds view references only and binds no
 * variables, so a pass just clears the dirty bits.
 */
public class MerchantHomePageTopContentBindingImpl extends databinding.MerchantHomePageTopContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids fill slots 1 to 17; slot 0 is the ConstraintLayout root, which is not in this
        // map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top_bg, 1);
        sViewsWithIds.put(R.id.bl_top_container, 2);
        sViewsWithIds.put(R.id.col_top_container, 3);
        sViewsWithIds.put(R.id.view_top_content_bg, 4);
        sViewsWithIds.put(R.id.iv_logo, 5);
        sViewsWithIds.put(R.id.tv_merchant_store_name, 6);
        sViewsWithIds.put(R.id.tv_show_less, 7);
        sViewsWithIds.put(R.id.layout_follow, 8);
        sViewsWithIds.put(R.id.tv_follow, 9);
        sViewsWithIds.put(R.id.col_in_store, 10);
        sViewsWithIds.put(R.id.iv_in_store_icon, 11);
        sViewsWithIds.put(R.id.tv_in_store, 12);
        sViewsWithIds.put(R.id.tv_distance, 13);
        sViewsWithIds.put(R.id.fl_tags, 14);
        sViewsWithIds.put(R.id.tv_merchant_store_description, 15);
        sViewsWithIds.put(R.id.tv_follow_cnt, 16);
        sViewsWithIds.put(R.id.iv_show_more, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // dirty flag
    private long mDirtyFlags = -1L;
    public MerchantHomePageTopContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        // 18 is the root slot plus the 17 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MerchantHomePageTopContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of the superclass constructor, not the slot order,
        // so bindings[2] comes first. 0 local fields are declared, since nothing observable is
        // registered.
        super(bindingComponent, root, 0
            , (com.google.android.material.internal.BaselineLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.briretia.paylater.moudle.payment.widget.FlexboxLayout) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            );
        // The root is kept in this class's own field rather than passed up.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so hasPendingBindings reports true until the first executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1L, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every variable id is refused with false.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change is ever reported.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Only zeroes the flags; no view changes during a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
