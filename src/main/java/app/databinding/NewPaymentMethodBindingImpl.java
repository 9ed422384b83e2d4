/*
 * Finds the six payment method views by id in the inflated layout and hands them to the base
 * binding. The binding has no variables and no observed fields, so it only tracks whether its
 * single pending pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a payment method row under a ConstraintLayout root. There are no observed fields and no
 * expressions.
 */
public class NewPaymentMethodBindingImpl extends NewPaymentMethodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layout is included, so mapBindings has only ids to resolve.
        sIncludes = null;
        // Six ids fill slots 1 to 6 and the root is slot 0, hence 7 in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briretia.commonbiz.R.id.tvNewPaymentMethodTitle, 1);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.ivNewPaymentMethodLogo, 2);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.tvNewPaymentMethodNumber, 3);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.tvNoPaymentMethod, 4);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.group_card, 5);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.tv_change, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this with 0x1.
     */
    private long dirtyFlags = -1L;
    public NewPaymentMethodBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NewPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views follow the base constructor's parameter order. The Group in slot 5 comes first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, and setRootTag then marks the
        // root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves hasPendingBindings true until the first executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, whether set by the constructor or by a later
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variable is accepted, so every id returns false.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to the base, so no observed change can arrive to mark the
        // binding dirty.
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
