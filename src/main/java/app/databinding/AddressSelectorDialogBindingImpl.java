/*
 * Binds a dialog layout whose root LinearLayout holds four views found by id and one included
 * layout, and no view takes a value from data. The public constructor collects the views into a
 * six-slot array with mapBindings, and the private one hands them to the base class, tags the root
 * and schedules a first pass. Invalidation, the pending check, each pass and the lifecycle owner
 * are all passed on to the included header binding, so the two move together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;

import com.briretia.commonbiz.R;

/**
 * Binds fragment_address_selector_dialog.xml: maps its views and includes; the layout has no expressions.
 */
public class AddressSelectorDialogBindingImpl extends AddressSelectorDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 4 hold the root and the four id views, and slot 5 holds the included layout's
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Index 0 names the root as the parent of the include, so the layout_load_failed binding
        // lands in slot 5.
        sIncludes.setIncludes(0, new String[] {"layout_load_failed"},
            new int[] {5},
            new int[] {R.layout.layout_load_failed});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerLayout, 1);
        sViewsWithIds.put(R.id.dividerView, 2);
        sViewsWithIds.put(R.id.addressList, 3);
        sViewsWithIds.put(R.id.rvLevelOptions, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddressSelectorDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AddressSelectorDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (app.databinding.ConfirmButtonBinding) null
            , (android.widget.LinearLayout) bindings[1]
            , (databinding.LoadFailedBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        setContainedBinding(this.headerBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written and read under the binding's own lock, so a value set on one thread
        // is seen by a pass on another.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flag is zero.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner so its observers follow this dialog's lifecycle.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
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
        // Runs the header's own pending pass right after this binding's flag is cleared.
        executeBindingsOn(this.headerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
