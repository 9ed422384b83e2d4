/*
 * Binds an empty-state layout and exposes its inner empty view, text, animation and three buttons
 * as public fields. mapBindings fills seven slots: the root LinearLayout at 0, kept privately, and
 * the six ids at 1 to 6. A dirty flag starts with all bits set and is set to 1 by invalidateAll at
 * the end of construction. executeBindings clears it without writing into any view, since nothing
 * is bound.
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
 * Binds layout_load_empty.xml: maps its views and includes; the layout has no expressions.
 */
public class LayoutLoadEmptyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout emptyView;

    @NonNull
    public final android.widget.TextView emptyText;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView emptyAnim;

    @NonNull
    public final android.widget.Button btnGoHome;

    @NonNull
    public final android.widget.Button btnAction;

    @NonNull
    public final android.widget.Button retryButton;

    /**
     * Static fields declared after the instance fields still initialise first, when the class
     * loads, so they are ready before any constructor runs.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyView, 1);
        sViewsWithIds.put(R.id.emptyText, 2);
        sViewsWithIds.put(R.id.emptyAnim, 3);
        sViewsWithIds.put(R.id.btnGoHome, 4);
        sViewsWithIds.put(R.id.btnAction, 5);
        sViewsWithIds.put(R.id.retryButton, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutLoadEmptyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the root plus the six mapped ids, and the slot numbers above must stay within
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutLoadEmptyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.emptyView = (android.widget.LinearLayout) bindings[1];
        this.emptyText = (android.widget.TextView) bindings[2];
        this.emptyAnim = (com.airbnb.lottie.LottieAnimationView) bindings[3];
        this.btnGoHome = (android.widget.Button) bindings[4];
        this.btnAction = (android.widget.Button) bindings[5];
        this.retryButton = (android.widget.Button) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mboundView0 is the root as mapBindings found it; clearing its tag frees the tag
        // mapBindings read, and setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the flag consistent when invalidateAll runs on a thread other than the
        // one that executes bindings.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
