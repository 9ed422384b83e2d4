/*
 * Binds a screen's fourteen views and accepts one view model variable, though no view reads from
 * it. Construction maps the views by id into fixed slots, passes them to the base class in its
 * parameter order, tags the root and schedules a first pass. A pass clears the dirty flag and does
 * nothing else, so hasPendingBindings is true only between invalidateAll and the next
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a screen with a toolbar, two check rows and a button under a ConstraintLayout root. No
 * view takes a value from data.
 */
public class ApplicationDisplayInfoBindingImpl extends ApplicationDisplayInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Thirteen ids fill slots 1 to 13 and the root is slot 0, hence 14 in mapBindings.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indices read from bindings in the private constructor.
        // For example, toolbar_container in slot 1 becomes toolbarContainer, the eleventh view
        // argument.
        sViewsWithIds.put(com.briretia.commonbiz.R.id.toolbar_container, 1);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.zeroInterest, 2);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.zeroInterestExplain, 3);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.basic_info_check, 4);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.line, 5);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.card_payment_check, 6);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.basic_info_icon, 7);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.basic_info_title, 8);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.basic_info_des, 9);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.card_payment_icon, 10);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.card_payment_title, 11);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.card_payment_des, 12);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.get_me_ready, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1, so every bit is set, until the constructor's invalidateAll narrows it.
     */
    private long dirtyFlags = -1L;
    public ApplicationDisplayInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ApplicationDisplayInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Slot 4 comes
        // first, slot 1 comes near the end.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (com.briretia.core.view.CustomizedToolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root, and setRootTag then stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pass as pending. This class uses bit 0x2.
                dirtyFlags = 0x2L;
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
    public void setViewModel(@Nullable com.briretia.paylater.moudle.main.ui.viewModel.MainViewModel ViewModel) {
        // Only stores the reference. No flag is set and no pass is requested, since no view
        // depends on it.
        this.mViewModel = ViewModel;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true only for the viewModel id. A value of another type under that id fails the
        // cast with ClassCastException, while null is stored as null.
        boolean variableSet = true;
        if (com.briretia.commonbiz.BR.viewModel == variableId) {
            setViewModel((com.briretia.paylater.moudle.main.ui.viewModel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered in any local field, so no change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions, so a pass only clears the flag.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
