package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.commonbiz.R;

import com.briretia.commonbiz.BR;

/**
 * Binding whose layout includes three child layouts. They are observed as local fields 0 to 2, and
 * their pending state counts as this binding's pending state.
 */
public class SkuListBindingImpl extends SkuListBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout4;

    /**
     * Bits: 0x1 header changed, 0x2 error changed, 0x4 empty changed, 0x8 set by invalidateAll.
     * The initial -1 marks all of them.
     */
    private long mDirtyFlags = -1L;

    public SkuListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots: index 0 is the root, 1 to 3 are the includes, and 4 to 11 are the views with
        // ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        // Only this binding's own flags are read under its lock. The children are asked
        // afterwards, outside it.
        if (this.layoutLoading.hasPendingBindings())
            return true;
        if (this.layoutLoadError.hasPendingBindings())
            return true;
        if (this.layoutLoadEmpty.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending child bits rather than ORing. The children are each
            // invalidated right after.
            this.mDirtyFlags = 8L;
        }
        this.layoutLoading.invalidateAll();
        this.layoutLoadError.invalidateAll();
        this.layoutLoadEmpty.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 match the local field count of 3 given to the superclass. Any other id is
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeSkuHeader((EmptySkuBinding)object, fieldId);
            case 1:
                return onChangeSkuError((SimpleActionBinding)object, fieldId);
            case 2:
                return onChangeSkuEmpty((SkuListSkeletonBinding)object, fieldId);
        }
        return false;
    }

    private boolean onChangeSkuHeader(EmptySkuBinding SkuHeader, int fieldId) {
        // Only a whole-binding change sets the bit. Returning true tells the framework a rebind is
        // needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSkuError(SimpleActionBinding SkuError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSkuEmpty(SkuListSkeletonBinding SkuEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included layouts observe with the same lifecycle.
        this.layoutLoading.setLifecycleOwner(lifecycleOwner);
        this.layoutLoadError.setLifecycleOwner(lifecycleOwner);
        this.layoutLoadEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change raised during the pass marks
            // the binding dirty again.
            this.mDirtyFlags = 0L;
        }
        // Included layouts are executed in the same pass, in header, error, empty order.
        ViewDataBinding.executeBindingsOn(this.layoutLoading);
        ViewDataBinding.executeBindingsOn(this.layoutLoadError);
        ViewDataBinding.executeBindingsOn(this.layoutLoadEmpty);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include names pair by position with slots 1, 2, 3 and with the layout ids. All three
        // sit under the root at index 0.
        sIncludes.setIncludes(0, new String[] { "fragment_new_sku_list_skeleton_screen", "layout_error_sku", "layout_empty_sku" }, new int[] { 1, 2, 3 }, new int[] { R.layout.fragment_new_sku_list_skeleton_screen, R.layout.layout_error_sku, R.layout.layout_empty_sku });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top_bar, 4);
        sViewsWithIds.put(R.id.crl_header, 5);
        sViewsWithIds.put(R.id.tv_newest, 6);
        sViewsWithIds.put(R.id.tv_popular, 7);
        sViewsWithIds.put(R.id.ll_price, 8);
        sViewsWithIds.put(R.id.ivPriceOrder, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.ivScrollToTop, 11);
    }

    private SkuListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per include.
        super(bindingComponent, root, 3, (NestedScrollView)bindings[4], (ConstraintLayout)bindings[5], (ImageView)bindings[9], (ImageView)bindings[11], (SimpleActionBinding)bindings[2], (SkuListSkeletonBinding)bindings[1], (EmptySkuBinding)bindings[3], (LinearLayout)bindings[8], (RecyclerView)bindings[10], (TextView)bindings[6], (TextView)bindings[7]);
        // Registers each included binding as a child of this one before the first invalidateAll
        // reaches them.
        setContainedBinding(this.layoutLoadEmpty);
        setContainedBinding(this.layoutLoadError);
        setContainedBinding(this.layoutLoading);
        this.rootLayout4 = (ConstraintLayout)bindings[0];
        this.rootLayout4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
