/*
 * Finds the views of a payment-method layout by id and hands them to EmptyPaymentMethodBinding.
 * The public constructor maps the root and seven views into an eight-slot array. The private one
 * casts each slot, passes it on and calls invalidateAll, which sets one dirty bit and requests a
 * rebind that executeBindings later clears. hasPendingBindings, invalidateAll and executeBindings
 * share dirtyFlags under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a logo, a name and a row of brand icons under a ConstraintLayout root. There are no
 * observed fields and no expressions.
 */
public class EmptyPaymentMethodBindingImpl extends EmptyPaymentMethodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven ids fill slots 1 to 7 and the root is slot 0, hence 8 in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briretia.commonbiz.R.id.aciv_logo, 1);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.tv_name, 2);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.ll_brands, 3);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.iv_brand_icon1, 4);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.iv_brand_icon2, 5);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.iv_brand_icon3, 6);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.ll_more_icon, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts as all ones so the binding reads as pending until the constructor's invalidateAll
     * replaces it with 0x1.
     */
    private long dirtyFlags = -1L;
    public EmptyPaymentMethodBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EmptyPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 holds the ConstraintLayout root; the base fields cover only slots 1 to 7.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to find the root, before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, since it schedules the first pass through
        // requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, the all-ones start value as well as 0x1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // The layout declares no variables, so every id is rejected.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions, so a pass only clears the flag.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
