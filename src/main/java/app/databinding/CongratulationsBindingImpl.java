/*
 * Wires the congratulations layout's toolbar, animation, two texts, button and return link to the
 * superclass fields. mapBindings fills an array with 7 slots, where slot 0 is the ConstraintLayout
 * root and slots 1 to 6 follow sViewsWithIds. The private constructor casts each slot to its view
 * type and keeps the root locally. It then schedules a first pass that only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.briretia.commonbiz.R;
import com.briretia.core.view.CustomizedToolbar;

/**
 * Binding for the congratulations screen with no variables. Only an initial or forced pass is ever pending.
 */
public class CongratulationsBindingImpl extends CongratulationsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Filled once by the static block; each value is a slot index in the mapped array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public CongratulationsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: root at 0 plus six ids numbered 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets a single bit and asks the framework to rebind; with no variables the pass only resets
     * the flag to 0.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds.put(R.id.toolbar_container, 1);
        sViewsWithIds.put(R.id.lottie, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
        sViewsWithIds.put(R.id.btnScanQrCode, 5);
        sViewsWithIds.put(R.id.tvReturnHome, 6);
    }

    private CongratulationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is slots 5, 2, 1, 4, 6, 3; each cast throws ClassCastException if the layout holds
        // another view type at that id.
        super(bindingComponent, root, 0, (Button) bindings[5], (LottieAnimationView) bindings[2], (CustomizedToolbar) bindings[1], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[3]);
        // The root stays here because the superclass takes only the child views.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
