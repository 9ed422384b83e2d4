/*
 * Turns the debug screen's layout into typed fields of its parent binding: a collapsing toolbar, a
 * floating button and one included scrolling-content layout. The constructor fills a four-slot
 * array, registers the included binding as a child and schedules a first bind. Each later
 * invalidate, pending check, lifecycle change and bind pass handles this binding's own flag first,
 * then forwards to that child. Every variable id is refused.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;

import com.briretia.commonbiz.R;

/**
 * Binds activity_debug.xml: maps its views and includes; the layout has no expressions.
 */
public class DebugBinding extends app.databinding.AppBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the toolbar layout, 2 the button, and 3 the included
        // content binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include's parent is slot 0, the root itself, and its binding lands in slot 3.
        sIncludes.setIncludes(0, new String[] {"content_scrolling"},
            new int[] {3},
            new int[] {R.layout.content_scrolling});
        sViewsWithIds = new SparseIntArray();
        // The toolbar layout and the button are found by id alone. Their slot numbers must match
        // the casts in the private constructor.
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.fab, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DebugBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DebugBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (databinding.ContentScrollingBinding) bindings[3]
            );
        // invalidateAll at the end of this constructor calls contentLayout.invalidateAll, so that
        // field must already be set by the super constructor.
        setContainedBinding(this.contentLayout);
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
        this.contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The pending check is true if either this flag or the child still needs a pass.
        if (this.contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared for this layout, so every id is refused.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child binding gets the same lifecycle owner as this one.
        this.contentLayout.setLifecycleOwner(lifecycleOwner);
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
        // The included layout binds its own views. This pass only clears the local flag and
        // forwards.
        executeBindingsOn(this.contentLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
