/*
 * Binds a bottom bar layout: a LinearLayout root with three image views and two text views looked
 * up by id, and no variables or expressions. A static table maps each id to a slot, mapBindings
 * fills a six-slot array from the inflated tree, and the private constructor passes slots 1 to 5
 * to the superclass. After that the root is linked to this binding and invalidateAll sets the
 * dirty flag and requests a rebind, which executeBindings answers by only clearing the flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout_webview_bottom.xml: maps its views; the layout has no expressions.
 */
public class WebviewBottomBindingImpl extends app.databinding.WebviewBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are resolved through the fully qualified R class, so every lookup uses that module's
        // id values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.briretia.commonbiz.R.id.ivMenu, 1);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.ivPayWithAtome, 2);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.ivSave, 3);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.tvStatus, 4);
        sViewsWithIds.put(com.briretia.commonbiz.R.id.tvVoucher, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WebviewBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in 0 and the five ids of the table in 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WebviewBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the argument order happens to follow slot order 1 to 5; each cast must match the
        // view class declared in the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called once all fields are set; until the first executeBindings, hasPendingBindings
        // reports true.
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
