/*
 * Turns the favorites screen into typed fields of ActivityFavoriteBinding: a title bar, a refresh
 * container, a list, an empty-state view and an included load-error layout. The constructor fills
 * a six-slot array, registers the error binding as a child and schedules a first bind. From then
 * on invalidation, pending checks, lifecycle owner and bind passes each reach this binding first
 * and the error child second. No variables are accepted.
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
 * Binds activity_favorite.xml: maps its views and includes; the layout has no expressions.
 */
public class FavoriteBinding extends ActivityFavoriteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 to 4 the id views, and 5 the included error binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The error layout is included directly under the root, slot 0, and its binding lands in
        // slot 5.
        sIncludes.setIncludes(0, new String[] {"layout_load_error"},
            new int[] {5},
            new int[] {R.layout.layout_load_error});
        // Ids map to slots 1 to 4 in the order the constructor passes them to the super
        // constructor, so a slot change needs a matching cast change.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.rvFavorite, 3);
        sViewsWithIds.put(R.id.layoutEmpty, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FavoriteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FavoriteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.briretia.core.view.CustomizedToolbar) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[4]
            , (databinding.LayoutLoadErrorBinding) bindings[5]
            );
        // invalidateAll just below calls layoutError.invalidateAll, so the super constructor must
        // have set that field already.
        setContainedBinding(this.layoutError);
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
        // The error child is invalidated along with this binding, so both rebind on the next pass.
        this.layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True if the child has work even when this binding's own flag is clear.
        if (this.layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included error binding shares this binding's lifecycle owner.
        this.layoutError.setLifecycleOwner(lifecycleOwner);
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
        // The error child runs its own pending bindings in this pass.
        executeBindingsOn(this.layoutError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
