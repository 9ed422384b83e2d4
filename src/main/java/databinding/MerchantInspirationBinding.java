/*
 * Binds a tree holding a RecyclerView, a scroll-to-top image and two included layouts: a skeleton
 * placeholder and a load-error block. mapBindings fills five slots, and the includes arrive as
 * their own bindings, registered as contained children. Each lifecycle call handles this binding's
 * own flag and then forwards to the skeleton child followed by the error child. These calls are
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;

import com.briretia.commonbiz.R;

/**
 * Binds fragment_merchant_inspriation.xml, the layout MerchantInspirationFragment binds as
 * MerchantInspirationFragmentBinding: maps its views and includes; the layout has no expressions.
 */
public class MerchantInspirationBinding extends app.databinding.MerchantInspirationFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(5) matches the five-slot array; both includes sit under the root, index
        // 0, and their bindings go to slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"layout_skeleton_loading_search_result", "inspiration_layout_load_error"},
            new int[] {3, 4},
            new int[] {R.layout.layout_skeleton_loading_search_result, R.layout.inspiration_layout_load_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvInspiration, 1);
        sViewsWithIds.put(R.id.ivScrollToTop, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MerchantInspirationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MerchantInspirationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: the skeleton (slot 3)
        // comes first, then the image (2), the list (1) and the error layout (4).
        super(bindingComponent, root, 0
            , (app.databinding.SearchResultSkeletonBinding) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (app.databinding.InspirationLoadErrorBinding) bindings[4]
            );
        // Registering each included binding as contained routes its rebind requests through this
        // binding, so its pending work runs inside this binding's executeBindings.
        setContainedBinding(this.inspirationShimmer);
        setContainedBinding(this.baseScroll);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // A full invalidate therefore rebinds both included layouts as well as this one.
        this.inspirationShimmer.invalidateAll();
        this.baseScroll.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts as pending for the whole tree.
        return this.inspirationShimmer.hasPendingBindings() || this.baseScroll.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner, so any LiveData they observe follows the host's lifecycle.
        this.inspirationShimmer.setLifecycleOwner(lifecycleOwner);
        this.baseScroll.setLifecycleOwner(lifecycleOwner);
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
        // After clearing its own flag, the pass runs the pending bindings of the skeleton, then of
        // the error layout.
        executeBindingsOn(this.inspirationShimmer);
        executeBindingsOn(this.baseScroll);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
