/*
 * Maps six views of the payment code tips layout into slots 1 to 6 under a FrameLayout root in
 * slot 0, then passes them to PaymentCodeTipsBinding in the order its constructor expects.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.briretia.commonbiz.R;

/**
 * Binds the payment code tips layout. Nothing is observed and there are no variables, so only invalidateAll() marks it
 * dirty, and executeBindings() only clears bit 1.
 */
public class PaymentCodeTipsBindingImpl extends PaymentCodeTipsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final FrameLayout mRoot;

    static {
        sIncludes = null;

        // Slot numbers must stay below the size 7 passed to mapBindings, which reserves slot 0 for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bar_code, 1);
        sViewsWithIds.put(R.id.ivBlurBarCode, 2);
        sViewsWithIds.put(R.id.tvBarCodeContent, 3);
        sViewsWithIds.put(R.id.llTips, 4);
        sViewsWithIds.put(R.id.imageView2, 5);
        sViewsWithIds.put(R.id.ok, 6);
    }

    public PaymentCodeTipsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PaymentCodeTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order: slot 5 (imageView2) comes first, then slots 2, 1,
        // 4, 6 and 3. The ok view is cast to AppCompatTextView, so any other type there throws
        // ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (ImageView) bindings[2], (LinearLayout) bindings[1], (LinearLayout) bindings[4], (AppCompatTextView) bindings[6], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        // The root is kept in mRoot only so its tag can be cleared; it is not passed to the
        // parent.
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every id is refused, so setVariable() returns false for all input.
        return false;
    }


    @Override  // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
