/*
 * Concrete binding for the delete-card sheet, which binds no expressions of its own. Its job is to
 * map the view tree and drive the included primary-card row. Its mask only records that something
 * changed. executeBindings clears the mask and forwards to the row's binding, and invalidation,
 * pending checks and the lifecycle owner are passed through to the row as well.
 */
package app.payment.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.payment.R;

import com.briretia.payment.BR;
import app.databinding.SwitchRowBinding;

public class DeleteCardSheetBindingImpl extends DeleteCardSheetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The row is included inside the slot-1 view (llContent), and its binding goes to slot 2.
        sIncludes.setIncludes(
            1, new String[] {"layout_set_card_as_primary"},
            new int[] {2}, new int[] {com.briretia.commonbiz.R.layout.layout_set_card_as_primary});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.btnDel, 5);
    }
    // views
    private final RelativeLayout rootLayout;
    // variables
    // dirty bits: 0x1 cardPrimary, 0x4 full invalidation
    private long mDirtyFlags = -1L;
    public DeleteCardSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DeleteCardSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field, index 0, handled by onCardPrimaryChanged.
        super(bindingComponent, root, 1
            , (Button) bindings[5]
            , (View) bindings[4]
            , (SwitchRowBinding) bindings[2]
            , (LinearLayout) bindings[1]
            , (CustomizedToolbar) bindings[3]
            );
        setContainedBinding(this.cardPrimary);
        this.llContent.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-invalidation bit 0x4. The value never gates a view update, because
                // executeBindings reads no bits.
                mDirtyFlags = 0x4L;
        }
        cardPrimary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending when only the included row has work, since this binding's
        // executeBindings is what runs it.
        if (cardPrimary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Lets LiveData bound inside the included row observe under the same lifecycle as this
        // sheet.
        cardPrimary.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables are bound here, so every ID returns false.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCardPrimaryChanged((SwitchRowBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onCardPrimaryChanged(SwitchRowBinding CardPrimary, int fieldId) {
        // Only whole-object changes (BR._all) mark the row dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared without being read, because there are no bound views to choose
        // between.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Executes the row's pending bindings on each pass.
        ViewDataBinding.executeBindingsOn(this.cardPrimary);
    }
}
