/*
 * Wires the author header layout to its parent binding. Seven view ids map to slots 1 to 7, and
 * mapBindings collects those views, plus the root in slot 0, into an eight-slot array that the
 * constructor hands to the parent. hasPendingBindings() reports a nonzero dirty flag, which only
 * invalidateAll() sets after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.briretia.commonbiz.R;

/**
 * Binds the avatar, name, description, website and count views. There are no variables or observed
 * fields, so executeBindings() only clears the flag.
 */
public class InspirationAuthorHeaderBindingImpl extends InspirationAuthorHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mRoot;

    static {
        sIncludes = null;

        // Slot numbers must stay below the size 8 given to mapBindings, so adding a view means
        // adding a slot and raising that size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvDesc, 3);
        sViewsWithIds.put(R.id.tvWebsite, 4);
        sViewsWithIds.put(R.id.tvPostNum, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.tvLikeNum, 7);
    }

    public InspirationAuthorHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private InspirationAuthorHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameters: the avatar first, then the divider from slot
        // 6, then the text views in the order desc, like count, name, post count, website.
        // Swapping two TextView slots compiles but binds the wrong view.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (View) bindings[6], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.mRoot = (ConstraintLayout) bindings[0];
        // mRoot is kept only so its tag can be cleared; the root is not passed to the parent.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No id is accepted, so this returns false for all input.
        return false;
    }


    @Override  // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
