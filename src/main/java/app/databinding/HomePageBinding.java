/*
 * Looks up the root LinearLayout and five views with ids from one layout and stores them in public
 * final fields. A dirty flag records only whether a rebind is pending. The constructor maps the
 * views, clears the root's tag and then calls invalidateAll, which sets the flag and requests a
 * rebind. executeBindings later clears the flag without touching any view. The view model held
 * through setVm is only stored and never read by this binding.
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
 * Binds fragment_new_home_state_normal.xml: maps its views and includes; the layout has no expressions.
 */
public class HomePageBinding extends ViewDataBinding {

    @NonNull
    public final com.briretia.paylater.widget.RollingHintTextView searchText;

    @NonNull
    public final android.widget.ImageView ivScan;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lavScan;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshDragLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its index in the bindings array. Index 0 is kept for the root, so the
        // ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchText, 1);
        sViewsWithIds.put(R.id.ivScan, 2);
        sViewsWithIds.put(R.id.lavScan, 3);
        sViewsWithIds.put(R.id.refreshDragLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    private androidx.lifecycle.ViewModel mVm;

    public androidx.lifecycle.ViewModel getVm() {
        return mVm;
    }

    /**
     * This only stores the value. No dirty bit is set and no rebind is requested, so setting it
     * changes no view.
     */
    public void setVm(androidx.lifecycle.ViewModel vm) {
        mVm = vm;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomePageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers the root at index 0 plus the five id entries. It must exceed the largest
        // index in sViewsWithIds, or the casts below read outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomePageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing is observed, so onFieldChange never receives a registered
        // object.
        super(bindingComponent, root, 0);
        this.searchText = (com.briretia.paylater.widget.RollingHintTextView) bindings[1];
        this.ivScan = (android.widget.ImageView) bindings[2];
        this.lavScan = (com.airbnb.lottie.LottieAnimationView) bindings[3];
        this.refreshDragLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4];
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules the first binding pass, which
        // has no views to update.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Once the flag is 0, hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
