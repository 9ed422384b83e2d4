/*
 * Binds six placeholder views of a skeleton layout, looked up by id, to the fields of
 * SearchItemSkeletonBinding; it declares no variables and observes nothing. The constructor maps
 * the views into slots, hands them to the superclass, tags the root and schedules a pass whose
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchItemSkeletonBindingImpl extends SearchItemSkeletonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the six ids take slots 1 to 6 and the root takes slot 0, hence the
        // count of 7 passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briretia.commonbiz.R.id.imageView4, 1);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.textView2, 2);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.textView3, 3);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.rcv3, 4);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.rcv4, 5);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.rcv5, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * All bits are set at first, then the constructor's invalidateAll narrows the value to 0x1.
     */
    private long dirtyFlags = -1L;
    public SearchItemSkeletonBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SearchItemSkeletonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields; the slots are passed in superclass parameter order 1, 4, 5, 6, 2,
        // 3. Slot 6 is cast to a plain View while the others are RoundedCornerView.
        super(bindingComponent, root, 0
            , (com.briretia.core.view.RoundedCornerView) bindings[1]
            , (com.briretia.core.view.RoundedCornerView) bindings[4]
            , (com.briretia.core.view.RoundedCornerView) bindings[5]
            , (android.view.View) bindings[6]
            , (com.briretia.core.view.RoundedCornerView) bindings[2]
            , (com.briretia.core.view.RoundedCornerView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tag is cleared after mapping, then setRootTag links the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any variable id is refused with false.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, and it makes hasPendingBindings return false.
            dirtyFlags = 0;
        }
    }
}
