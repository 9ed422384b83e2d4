/*
 * Maps the bill detail layout into a 19-slot array, passes typed views to BillDetailBinding and
 * keeps the included load-error binding in step with this one. With no variables or expressions, a
 * binding pass only clears the dirty flags and then runs the included binding's pending work. Bit
 * 0x1 records a change reported by the load-error binding and bit 0x2 a full invalidation.
 * Invalidation, the pending check, the lifecycle owner and execution all act on this binding and
 * then on loadErrorLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;

import com.briretia.commonbiz.BR;
import databinding.LayoutLoadErrorBinding;

public class BillDetailBindingImpl extends BillDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The FrameLayout in slot 1 holds the include, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, new String[] {"layout_load_error"},
                new int[] {2},
                new int[] {com.briretia.core.R.layout.layout_load_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_container, 3);
        sViewsWithIds.put(R.id.srlLayout, 4);
        sViewsWithIds.put(R.id.clPaymentDetail, 5);
        sViewsWithIds.put(R.id.tvTotalPaidAmountHint, 6);
        sViewsWithIds.put(R.id.tvTotalAmount, 7);
        sViewsWithIds.put(R.id.tvDate, 8);
        sViewsWithIds.put(R.id.tvBillAmountTip, 9);
        sViewsWithIds.put(R.id.tvBillAmount, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.tvAdminFeeTip, 12);
        sViewsWithIds.put(R.id.tvAdminFee, 13);
        sViewsWithIds.put(R.id.line2, 14);
        sViewsWithIds.put(R.id.tvPaymentMethodTip, 15);
        sViewsWithIds.put(R.id.tvPaymentMethod, 16);
        sViewsWithIds.put(R.id.ivBankLogo, 17);
        sViewsWithIds.put(R.id.rvOverdueList, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;
    @NonNull
    private final android.widget.FrameLayout containerLayout;

    public BillDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the highest slot, 18, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field, id 0, is loadErrorLayout. Names do not follow ids: rootLayout gets
        // clPaymentDetail, titleText gets tvAdminFee and methodText gets tvTotalPaidAmountHint.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (LayoutLoadErrorBinding) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (com.briretia.paylater.widget.behavior.CoordinatorRecyclerView) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (com.briretia.core.view.CustomizedToolbar) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Routes rebind requests from the included binding to this one.
        setContainedBinding(loadErrorLayout);
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.containerLayout = (android.widget.FrameLayout) bindings[1];
        this.containerLayout.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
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
        // A dirty included binding counts as pending even when this binding's own flags are clear.
        if (loadErrorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This overwrites rather than ORs, so a pending 0x1 is dropped, since the
            // full-invalidation bit covers it.
            mDirtyFlags = 0x2L;
        }
        loadErrorLayout.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    private boolean onChangeLoadError(LayoutLoadErrorBinding loadError, int fieldId) {
        // Only a whole-binding change (BR._all) sets 0x1 and returns true, which makes the base
        // class schedule a rebind; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No layout variables exist, so every id is refused.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadError((LayoutLoadErrorBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner.
        this.loadErrorLayout.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, as no expression depends on them.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(loadErrorLayout);
    }
}
