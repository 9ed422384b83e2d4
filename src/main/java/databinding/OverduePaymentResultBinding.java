/*
 * Binds an overdue payment result screen: a toolbar, a top block with two icons and four texts,
 * and a bottom block with a close button, under a LinearLayout root. mapBindings fills eleven
 * slots from the ID table, and the constructor hands ten views to the parent in the parent's
 * parameter order. It then tags the root and schedules a first pass; executeBindings only clears
 * the dirty flag.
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
 * Binds activity_overdue_payment_result.xml: maps its views and includes; the layout has no expressions.
 */
public class OverduePaymentResultBinding extends app.databinding.SimpleToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten IDs take slots 1 to 10; with the root at 0 this gives the eleven slots requested
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.topLayout, 2);
        sViewsWithIds.put(R.id.leftIcon, 3);
        sViewsWithIds.put(R.id.rightIcon, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.subtitleText, 6);
        sViewsWithIds.put(R.id.hintText, 7);
        sViewsWithIds.put(R.id.actionText, 8);
        sViewsWithIds.put(R.id.bottomLayout, 9);
        sViewsWithIds.put(R.id.closeButton, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OverduePaymentResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OverduePaymentResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor's order differs from slot order. The close button (slot 10) comes
        // first, then the two icons, the two blocks, the toolbar and the four texts in slots 5 to
        // 8.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.briretia.core.view.CustomizedToolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's plain tag comes before setRootTag so the root is left carrying only
        // this binding.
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
