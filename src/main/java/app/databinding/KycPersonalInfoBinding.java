/*
 * Binds a KYC personal info layout with a toolbar, portrait, three title and value text pairs, a
 * prompt row, a container, a bottom line and a next button. No variables exist, so binding passes
 * only clear the dirty flag. mapBindings fills 13 slots, with the ConstraintLayout root at 0 kept
 * in rootLayout. The private constructor passes the twelve child slots to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;
import com.briretia.core.view.KYCToolBar;
import com.google.android.material.imageview.ShapeableImageView;

public class KycPersonalInfoBinding extends KycBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Twelve id entries, slots 1 to 12, set in the static block.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final ConstraintLayout rootLayout;

    /**
     * Starts pending so the framework runs one pass after construction.
     */
    private long mDirtyFlags = -1L;

    public KycPersonalInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root plus twelve ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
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

    /**
     * Marks one bit dirty and requests a rebind; the pass that follows resets the flag.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.iv_portrait, 2);
        sViewsWithIds.put(R.id.tv_number_title, 3);
        sViewsWithIds.put(R.id.tv_number, 4);
        sViewsWithIds.put(R.id.tv_dob_title, 5);
        sViewsWithIds.put(R.id.tv_dob, 6);
        sViewsWithIds.put(R.id.tv_gender_title, 7);
        sViewsWithIds.put(R.id.tv_gender, 8);
        sViewsWithIds.put(R.id.ll_prompt, 9);
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.v_bottom_line, 11);
        sViewsWithIds.put(R.id.next, 12);
    }

    private KycPersonalInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is slots 10, 2, 9, 12, 1, then the text views 6, 5, 8, 7, 4, 3, then 11. Within
        // each pair the value comes before its title, and swapping two TextView slots would still
        // compile.
        super(bindingComponent, root, 0, (LinearLayout) bindings[10], (ShapeableImageView) bindings[2], (LinearLayout) bindings[9], (AppCompatTextView) bindings[12], (KYCToolBar) bindings[1], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[3], (View) bindings[11]);
        // The root is not a superclass argument, so it is kept here to clear its tag.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
