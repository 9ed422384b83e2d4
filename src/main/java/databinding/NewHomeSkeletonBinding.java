/*
 * Binds the skeleton-screen layout and exposes its progress bar and error frame as public fields,
 * taken from slots 1 and 2 of a three-slot array. It also carries a view model reference with a
 * plain getter and setter outside the dirty-flag cycle. setVm only stores the value, marks nothing
 * dirty and requests no rebind, and executeBindings never reads it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;

/**
 * Binds fragment_new_home_state_skeleton_screen.xml: maps its views and includes; the layout has no expressions.
 */
public class NewHomeSkeletonBinding extends ViewDataBinding {

    @NonNull
    public final com.briretia.paylater.widget.LoadingProgressBar progressBar;

    @NonNull
    public final android.widget.FrameLayout flError;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.flError, 2);
    }
    /**
     * Starts null and stays so until setVm is called; setVariable does not reach it.
     */
    private androidx.lifecycle.ViewModel mVm;

    public androidx.lifecycle.ViewModel getVm() {
        return mVm;
    }

    public void setVm(androidx.lifecycle.ViewModel vm) {
        mVm = vm;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewHomeSkeletonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NewHomeSkeletonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing here is observed, so onFieldChange returns false for every
        // call.
        super(bindingComponent, root, 0);
        // With no parent class declaring the views, this binding assigns its own public fields
        // straight from the mapped slots.
        this.progressBar = (com.briretia.paylater.widget.LoadingProgressBar) bindings[1];
        this.flError = (android.widget.FrameLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        // No variable ID is accepted, including one meant for the view model, which can only be
        // set through setVm.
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
