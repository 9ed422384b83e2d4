/*
 * Binds a shimmer skeleton whose root holds a LinearLayout with twelve included copies of the
 * search item layout, each held as its own SearchItemSkeletonBinding. mapBindings fills a
 * fifteen-slot array from the include and id tables, and the constructor casts the slots into
 * fields and registers every child as contained. Dirty state is this binding's single long plus
 * each child's own flags. invalidateAll marks all of them, hasPendingBindings is true if any is
 * set, and executeBindings clears its own flag before running each child's pass. No variables or
 * observed fields exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.briretia.commonbiz.R;
import com.briretia.core.view.RoundedCornerView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Shimmer skeleton for search, showing twelve copies of one item layout inside a container. It
 * tracks its own flags plus those of each child binding.
 */
public class SearchResultSkeletonBindingImpl extends SearchResultSkeletonBinding {

    /**
     * Because this table is filled rather than left null, mapBindings creates a child binding for
     * each included view and stores it in that view's slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that are neither the root nor an include. Only one id is
     * listed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 15 must equal the count passed to mapBindings. The twelve includes are registered under
        // slot 1, the container that holds them.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The three arrays are read in step: entry i goes to slot 2 + i using the listed layout.
        // Their lengths and order must agree.
        sIncludes.setIncludes(1, new String[] {"layout_skeleton_loading_search_item", "layout_skeleton_loading_search_item", "layout_skeleton_loading_search_item", "layout_skeleton_loading_search_item", "layout_skeleton_loading_search_item", "layout_skeleton_loading_search_item", "layout_skeleton_loading_search_item", "layout_skeleton_loading_search_item", "layout_skeleton_loading_search_item", "layout_skeleton_loading_search_item", "layout_skeleton_loading_search_item", "layout_skeleton_loading_search_item"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
            new int[] {R.layout.layout_skeleton_loading_search_item, R.layout.layout_skeleton_loading_search_item, R.layout.layout_skeleton_loading_search_item, R.layout.layout_skeleton_loading_search_item, R.layout.layout_skeleton_loading_search_item, R.layout.layout_skeleton_loading_search_item, R.layout.layout_skeleton_loading_search_item, R.layout.layout_skeleton_loading_search_item, R.layout.layout_skeleton_loading_search_item, R.layout.layout_skeleton_loading_search_item, R.layout.layout_skeleton_loading_search_item, R.layout.layout_skeleton_loading_search_item});
        sViewsWithIds = new SparseIntArray();
        // Slot 14 comes after the twelve include slots 2 to 13.
        sViewsWithIds.put(R.id.imageView4, 14);
    }

    // views
    @NonNull
    private final LinearLayout loadingContainer;
    /**
     * All twelve item fields share one type, so a wrong slot index still compiles and binds the
     * wrong copy.
     */
    @NonNull
    private final SearchItemSkeletonBinding skeletonItem1;
    @NonNull
    private final SearchItemSkeletonBinding skeletonItem10;
    @NonNull
    private final SearchItemSkeletonBinding skeletonItem11;
    @NonNull
    private final SearchItemSkeletonBinding skeletonItem12;
    @NonNull
    private final SearchItemSkeletonBinding skeletonItem2;
    @NonNull
    private final SearchItemSkeletonBinding skeletonItem3;
    @NonNull
    private final SearchItemSkeletonBinding skeletonItem4;
    @NonNull
    private final SearchItemSkeletonBinding skeletonItem5;
    @NonNull
    private final SearchItemSkeletonBinding skeletonItem6;
    @NonNull
    private final SearchItemSkeletonBinding skeletonItem7;
    @NonNull
    private final SearchItemSkeletonBinding skeletonItem8;
    @NonNull
    private final SearchItemSkeletonBinding skeletonItem9;

    /**
     * Public entry point for an already inflated root. The private constructor does all field
     * setup from the array that mapBindings returns.
     */
    public SearchResultSkeletonBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots are 0 shimmer root, 1 container, 2 to 13 items and 14 imageView4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Instance field initializers, including dirtyFlags at the end of the class, run right after
     * the super call. So dirtyFlags is all ones until invalidateAll at the end of this body sets
     * it to 1.
     */
    private SearchResultSkeletonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed up here, which is why shimmerLayout is already set further down.
        super(bindingComponent, root, 0
            , (RoundedCornerView) bindings[14]
            , (ShimmerFrameLayout) bindings[0]
            );
        // Slot 1 is cast to LinearLayout. If any other view type sits there, this cast throws
        // ClassCastException during construction.
        this.loadingContainer = (LinearLayout) bindings[1];
        this.loadingContainer.setTag(null);
        // Item N sits in slot N + 1; for example, item 10 is in slot 11. setContainedBinding makes
        // this binding the child's container, so a rebind the child requests runs through this
        // one.
        this.skeletonItem1 = (SearchItemSkeletonBinding) bindings[2];
        setContainedBinding(skeletonItem1);
        // Fields are assigned in the order 1, 10, 11, 12, then 2 to 9. Each one still reads slot N
        // + 1, so this order has no effect.
        this.skeletonItem10 = (SearchItemSkeletonBinding) bindings[11];
        setContainedBinding(skeletonItem10);
        this.skeletonItem11 = (SearchItemSkeletonBinding) bindings[12];
        setContainedBinding(skeletonItem11);
        this.skeletonItem12 = (SearchItemSkeletonBinding) bindings[13];
        setContainedBinding(skeletonItem12);
        this.skeletonItem2 = (SearchItemSkeletonBinding) bindings[3];
        setContainedBinding(skeletonItem2);
        this.skeletonItem3 = (SearchItemSkeletonBinding) bindings[4];
        setContainedBinding(skeletonItem3);
        this.skeletonItem4 = (SearchItemSkeletonBinding) bindings[5];
        setContainedBinding(skeletonItem4);
        this.skeletonItem5 = (SearchItemSkeletonBinding) bindings[6];
        setContainedBinding(skeletonItem5);
        this.skeletonItem6 = (SearchItemSkeletonBinding) bindings[7];
        setContainedBinding(skeletonItem6);
        this.skeletonItem7 = (SearchItemSkeletonBinding) bindings[8];
        setContainedBinding(skeletonItem7);
        this.skeletonItem8 = (SearchItemSkeletonBinding) bindings[9];
        setContainedBinding(skeletonItem8);
        this.skeletonItem9 = (SearchItemSkeletonBinding) bindings[10];
        setContainedBinding(skeletonItem9);
        // The tag is cleared on the root shimmer layout just as on the container. setRootTag then
        // associates the root view with this binding.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        // This call must stay last. invalidateAll calls invalidateAll on every child field and
        // would throw NullPointerException if any child were still unassigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flag is read under its lock. The children are queried after the lock
        // is released, and each checks its own flags.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first child with pending work, going from item 1 to 12. For example,
        // if only item 5 is dirty, items 1 to 4 are asked and then true returns without asking
        // items 6 to 12.
        if (skeletonItem1.hasPendingBindings()) {
            return true;
        }
        if (skeletonItem2.hasPendingBindings()) {
            return true;
        }
        if (skeletonItem3.hasPendingBindings()) {
            return true;
        }
        if (skeletonItem4.hasPendingBindings()) {
            return true;
        }
        if (skeletonItem5.hasPendingBindings()) {
            return true;
        }
        if (skeletonItem6.hasPendingBindings()) {
            return true;
        }
        if (skeletonItem7.hasPendingBindings()) {
            return true;
        }
        if (skeletonItem8.hasPendingBindings()) {
            return true;
        }
        if (skeletonItem9.hasPendingBindings()) {
            return true;
        }
        if (skeletonItem10.hasPendingBindings()) {
            return true;
        }
        if (skeletonItem11.hasPendingBindings()) {
            return true;
        }
        if (skeletonItem12.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all twelve children report nothing pending.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigning 1 replaces any earlier value, including the all-ones start value, rather than
        // adding a bit to it.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Children are invalidated before requestRebind, so the scheduled pass finds them all
        // dirty.
        skeletonItem1.invalidateAll();
        skeletonItem2.invalidateAll();
        skeletonItem3.invalidateAll();
        skeletonItem4.invalidateAll();
        skeletonItem5.invalidateAll();
        skeletonItem6.invalidateAll();
        skeletonItem7.invalidateAll();
        skeletonItem8.invalidateAll();
        skeletonItem9.invalidateAll();
        skeletonItem10.invalidateAll();
        skeletonItem11.invalidateAll();
        skeletonItem12.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variable ids are handled, so every id returns false and the value is ignored.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is registered and no change ever
        // asks for a rebind.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base call comes first. The same owner, which may be null, then goes to each of the
        // twelve children so that they all share this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        skeletonItem1.setLifecycleOwner(lifecycleOwner);
        skeletonItem2.setLifecycleOwner(lifecycleOwner);
        skeletonItem3.setLifecycleOwner(lifecycleOwner);
        skeletonItem4.setLifecycleOwner(lifecycleOwner);
        skeletonItem5.setLifecycleOwner(lifecycleOwner);
        skeletonItem6.setLifecycleOwner(lifecycleOwner);
        skeletonItem7.setLifecycleOwner(lifecycleOwner);
        skeletonItem8.setLifecycleOwner(lifecycleOwner);
        skeletonItem9.setLifecycleOwner(lifecycleOwner);
        skeletonItem10.setLifecycleOwner(lifecycleOwner);
        skeletonItem11.setLifecycleOwner(lifecycleOwner);
        skeletonItem12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Own flags are cleared first. Then each child runs its own pending bindings, since this
        // binding sets nothing on them.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pass only when that child reports pending bindings. A
        // child that is already clean is left as it is.
        ViewDataBinding.executeBindingsOn(skeletonItem1);
        ViewDataBinding.executeBindingsOn(skeletonItem2);
        ViewDataBinding.executeBindingsOn(skeletonItem3);
        ViewDataBinding.executeBindingsOn(skeletonItem4);
        ViewDataBinding.executeBindingsOn(skeletonItem5);
        ViewDataBinding.executeBindingsOn(skeletonItem6);
        ViewDataBinding.executeBindingsOn(skeletonItem7);
        ViewDataBinding.executeBindingsOn(skeletonItem8);
        ViewDataBinding.executeBindingsOn(skeletonItem9);
        ViewDataBinding.executeBindingsOn(skeletonItem10);
        ViewDataBinding.executeBindingsOn(skeletonItem11);
        ViewDataBinding.executeBindingsOn(skeletonItem12);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
