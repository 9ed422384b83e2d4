/*
 * Binds a pay-password screen: a toolbar, a password entry view, a confirm button, title and
 * prompt texts, and a forget group with its text, under a LinearLayout root. mapBindings fills
 * eight slots, and the constructor passes seven views to the parent in that class's parameter
 * order. It then tags the root and schedules a first pass; the dirty-flag word is set by
 * invalidateAll and cleared by executeBindings, which binds nothing.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;

/**
 * Binds activity_pay_password.xml: maps its views and includes; the layout has no expressions.
 */
public class PayPasswordBinding extends com.briretia.paylater.moudle.paypassword.create.ActivityPayPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven IDs take slots 1 to 7, so together with the root the array needs eight slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.passwordView, 2);
        sViewsWithIds.put(R.id.confirmButton, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.promptText, 5);
        sViewsWithIds.put(R.id.groupForget, 6);
        sViewsWithIds.put(R.id.forgetText, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PayPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PayPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order: toolbar (1), title (4), prompt (5), password view (2), forget group (6),
        // forget text (7), confirm button (3).
        super(bindingComponent, root, 0
            , (com.briretia.core.view.CustomizedToolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.briretia.paylater.widget.PasswordView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[3]
            );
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
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ID is accepted, so any call returns false.
        return false;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
