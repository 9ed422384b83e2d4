/*
 * Binds the new home fragment's tree. A loading frame, a campaign image and an animation view are
 * found by ID. Three included layouts cover the normal state, the skeleton screen and the load
 * error. The constructor fills seven slots, registers the three included bindings as contained
 * children, tags the root and invalidates. Each later call (invalidateAll, hasPendingBindings,
 * setLifecycleOwner, executeBindings) handles this binding's own dirty flag first, then visits the
 * children in the fixed order normal, skeleton, error.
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
 * Binds fragment_new_home.xml: maps its views and includes; the layout has no expressions.
 */
public class NewHomeFragmentBinding extends FragmentNewHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the three ID views at 1 to 3, and the includes at 4 to 6,
        // all placed under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"fragment_new_home_state_normal", "fragment_new_home_state_skeleton_screen", "layout_load_error"},
            new int[] {4, 5, 6},
            new int[] {R.layout.fragment_new_home_state_normal, R.layout.fragment_new_home_state_skeleton_screen, R.layout.layout_load_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadingLayout, 1);
        sViewsWithIds.put(R.id.ivCampaignButton, 2);
        sViewsWithIds.put(R.id.lavCampaignButton, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewHomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewHomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 must hold a HomePageBinding, slot 5 a NewHomeSkeletonBinding and slot 6 a
        // LayoutLoadErrorBinding, or the cast fails while constructing.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (app.databinding.HomePageBinding) bindings[4]
            , (databinding.NewHomeSkeletonBinding) bindings[5]
            , (databinding.LayoutLoadErrorBinding) bindings[6]
            );
        // Contained registration routes each child's rebind requests through this binding, so
        // their work runs in this binding's executeBindings.
        setContainedBinding(this.homeStateNormal);
        setContainedBinding(this.skeletonScreen);
        setContainedBinding(this.homeStateDataLoadError);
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
        // Invalidating here means a full invalidate also marks every included layout dirty and
        // schedules them with this one.
        this.homeStateNormal.invalidateAll();
        this.skeletonScreen.invalidateAll();
        this.homeStateDataLoadError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first child with pending work. For example, a dirty normal-state
        // layout returns true without querying the skeleton or error layouts.
        if (this.homeStateNormal.hasPendingBindings()) {
            return true;
        }
        if (this.skeletonScreen.hasPendingBindings()) {
            return true;
        }
        if (this.homeStateDataLoadError.hasPendingBindings()) {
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
        // Each child receives the same owner, so LiveData it observes follows the host's
        // lifecycle.
        this.homeStateNormal.setLifecycleOwner(lifecycleOwner);
        this.skeletonScreen.setLifecycleOwner(lifecycleOwner);
        this.homeStateDataLoadError.setLifecycleOwner(lifecycleOwner);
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
        // Children are bound after this binding's flag is cleared, in the order they were
        // registered.
        executeBindingsOn(this.homeStateNormal);
        executeBindingsOn(this.skeletonScreen);
        executeBindingsOn(this.homeStateDataLoadError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
