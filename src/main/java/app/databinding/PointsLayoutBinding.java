/*
 * Binds a points layout that holds an available-points text, an empty-state group, a content group
 * with a RecyclerView and a cap message, with no variables or observed data. The constructor maps
 * the views into a nine-slot array by resource id and reorders them into FragmentPointsBinding's
 * argument order. It keeps slot 0 as the private ConstraintLayout root and requests a pass that
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;

public class PointsLayoutBinding extends FragmentPointsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slot numbers follow this table, not the base-class argument order: bottom_line at slot 2
        // is the first argument and tv_points_available at slot 1 is the last.
        viewsWithIds.put(R.id.tv_points_available, 1);
        viewsWithIds.put(R.id.bottom_line, 2);
        viewsWithIds.put(R.id.ll_empty, 3);
        viewsWithIds.put(R.id.tv_empty, 4);
        viewsWithIds.put(R.id.ll_content, 5);
        viewsWithIds.put(R.id.rv_points, 6);
        viewsWithIds.put(R.id.line, 7);
        viewsWithIds.put(R.id.tv_hit_cap_msg, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public PointsLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight ids at 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private PointsLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        // Clearing the flag is the whole pass; with no expressions to evaluate, the views keep
        // whatever state other code gives them.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
