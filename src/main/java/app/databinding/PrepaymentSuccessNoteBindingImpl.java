/*
 * Holds the views of a prepayment success note: three ConstraintLayout rows and six text views for
 * merchant, order id and paid-today amount. It declares no variables and registers no observables.
 * After construction its only state is one dirty bit, set by invalidateAll() and cleared by
 * executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;

public class PrepaymentSuccessNoteBindingImpl extends PrepaymentSuccessNoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These are slots 1 to 9 in the mapBindings array; slot 0, the root LinearLayout, has no
        // entry.
        sViewsWithIds.put(R.id.merchant_layout, 1);
        sViewsWithIds.put(R.id.merchant_name_hint, 2);
        sViewsWithIds.put(R.id.tvMerchantBrandName, 3);
        sViewsWithIds.put(R.id.order_id_layout, 4);
        sViewsWithIds.put(R.id.order_id_hint, 5);
        sViewsWithIds.put(R.id.orderId, 6);
        sViewsWithIds.put(R.id.paid_today_layout, 7);
        sViewsWithIds.put(R.id.amount_hint, 8);
        sViewsWithIds.put(R.id.amount, 9);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public PrepaymentSuccessNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes,
                sViewsWithIds));
    }
    private PrepaymentSuccessNoteBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. Six are AppCompatTextView
        // and three ConstraintLayout, so swapping indices of the same type compiles but binds the
        // wrong view. Local field count 0 matches the always-false onFieldChange().
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[8]
                , (ConstraintLayout) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[7]
                , (AppCompatTextView) bindings[3]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view. invalidateAll() then replaces the initial -1
        // with 1, so hasPendingBindings() stays true until the first pass.
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // The only bit used; executeBindings() clears it and does nothing else.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
