package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;
import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.widget.PinEntryEditText;

/**
 * Binding for the email code screen with no variables. The flag only tracks the pending first
 * pass.
 */
public class EmailVerifyBindingImpl extends EmailVerifyBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Holds slot 0, the root LinearLayout, which the superclass does not receive.
     */
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public EmailVerifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 and six ids at 1 to 6. Adding a view means raising this
        // count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock because hasPendingBindings reads the same flag.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_email_verity_dst, 2);
        sViewsWithIds.put(R.id.pee_email_verify_code, 3);
        sViewsWithIds.put(R.id.tv_email_verify_countdown, 4);
        sViewsWithIds.put(R.id.tv_email_verify_resend, 5);
        sViewsWithIds.put(R.id.tv_email_verify_switch, 6);
    }

    private EmailVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices map to the static block. For example, bindings[3] is pee_email_verify_code cast
        // to PinEntryEditText, and bindings[2] is tv_email_verity_dst, passed last.
        super(bindingComponent, root, 0, (PinEntryEditText) bindings[3], (CustomizedToolbar) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
