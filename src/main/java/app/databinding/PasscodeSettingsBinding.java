/*
 * Binds a passcode settings layout: a toolbar and three ItemPassword rows found by ID, inside a
 * root FrameLayout. It declares no variables or observed values. The constructor maps five slots
 * and flags a full rebind, and executeBindings only clears the flags without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.briretia.commonbiz.R;
import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.widget.ItemPassword;

public class PasscodeSettingsBinding extends PasswordLayoutBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // toolbar maps to index 1 and ip_change_passcode, ip_forget_passcode and
        // ip_disable_passcode map to 2, 3 and 4; the root sits at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ip_change_passcode, 2);
        sViewsWithIds.put(R.id.ip_forget_passcode, 3);
        sViewsWithIds.put(R.id.ip_disable_passcode, 4);
    }

    private final FrameLayout container;

    public PasscodeSettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PasscodeSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three rows share one type, so only position tells them apart. The superclass
        // receives indices 2, 4 and 3 in that order, and a swap would still compile but wire the
        // wrong rows.
        super(bindingComponent, root, 0
                , (ItemPassword) bindings[2]
                , (ItemPassword) bindings[4]
                , (ItemPassword) bindings[3]
                , (CustomizedToolbar) bindings[1]
        );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variable is declared, so every id is rejected with false.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // bits of bindings that still have to be evaluated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
