/*
 * Binds a load-error item laid out in a ConstraintLayout, using ids from the core module's R.
 * mapBindings fills a 5-slot array: slot 0 is the root, and slots 1 to 4 hold a Lottie animation,
 * two texts and a retry button. The constructor assigns these to public final fields. With no
 * include, variable or expression, the only state is the dirty flag, set at construction and
 * cleared by executeBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.R;

/**
 * Binds item_load_error.xml: maps its views and includes; the layout has no expressions.
 */
public class ItemLoadErrorBinding extends ViewDataBinding {

    /**
     * Public so callers can drive the animation; it is assigned once from slot 1.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView ivError;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvContent;

    /**
     * Retry button from slot 4. This binding attaches no click handler, so one must be set by the
     * caller.
     */
    @NonNull
    public final android.widget.Button btRetry;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's slot must agree with the cast applied to it in the private constructor, or
        // inflation fails with a ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivError, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
        sViewsWithIds.put(R.id.btRetry, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemLoadErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLoadErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivError = (com.airbnb.lottie.LottieAnimationView) bindings[1];
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvContent = (android.widget.TextView) bindings[3];
        this.btRetry = (android.widget.Button) bindings[4];
        // The root is a ConstraintLayout here, unlike the LinearLayout roots of the similar
        // bindings; its cast must match the layout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Lowers the all-bits-set initial flag to 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings next clears the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id, as no variable is declared.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag; the texts and animation are never changed by the binding itself.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
