/*
 * Binds twelve views of a static layout, looked up by id, to the view fields of
 * BindEmailEmptyBinding; it declares no variables and observes no data. The constructor maps the
 * tagged views into an array by slot, hands them to the superclass, tags the root and schedules a
 * first pass. That pass, executeBindings, has nothing to set and only clears the dirty flag, so
 * hasPendingBindings turns false after it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BindEmailEmptyBindingImpl extends BindEmailEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; each id maps to its slot in the bindings array, with slot 0 for the
        // root, so mapBindings needs 13 slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briretia.commonbiz.R.id.imageView9, 1);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.textView8, 2);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.ivTip1, 3);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.tvTitle1, 4);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.tvSubtitle1, 5);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.ivTip2, 6);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.tvTitle2, 7);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.tvSubtitle2, 8);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.ivTip3, 9);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.tvTitle3, 10);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.tvSubtitle3, 11);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.tvAddOrderOrEmail, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1L;
    public BindEmailEmptyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BindEmailEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; the casts follow the superclass parameter order rather than slot
        // order, for example slot 2 is passed fifth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has read it; setRootTag then links the
        // root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only flag this binding uses.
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
        // No variables exist here, so every id is refused with false.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to views; clearing the flag is what ends the pending state.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
