/*
 * Binds a small layout of a button, a text and an image, with no variables at all. The constructor
 * maps three ids plus the root into a 4-slot array and assigns them to public fields. A dirty flag
 * marks a pending pass, and executeBindings only clears it.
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
 * Binds layout_merchant_home_page_bottom_view.xml: maps its views and includes; the layout has no expressions.
 */
public class VoucherBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnShopOnline;

    @NonNull
    public final android.widget.TextView tvVoucher;

    @NonNull
    public final android.widget.ImageView ivVoucher;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 match the casts in the constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.btn_shop_online, 1);
        sViewsWithIds.put(R.id.tvVoucher, 2);
        sViewsWithIds.put(R.id.ivVoucher, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VoucherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VoucherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange has nothing to report.
        super(bindingComponent, root, 0);
        this.btnShopOnline = (android.widget.Button) bindings[1];
        this.tvVoucher = (android.widget.TextView) bindings[2];
        this.ivVoucher = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Declares no variables, so every id, viewModel included, returns false and nothing is
        // stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to evaluate; clearing the flag ends the pass, and hasPendingBindings then
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
