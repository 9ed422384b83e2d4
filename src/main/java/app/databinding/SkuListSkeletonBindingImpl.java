/*
 * Maps the skeleton screen's layout to a binding that holds its views but binds no data. The
 * static id table tells mapBindings which slot each id'd view lands in. The private constructor
 * casts those slots into the base class fields, and invalidateAll then sets one dirty bit and asks
 * for a rebind. executeBindings only clears that bit, so the dirty flag serves only to report
 * pending work through hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;

/**
 * Binds fragment_new_sku_list_skeleton_screen.xml: maps its views and includes; the layout has no expressions.
 */
public class SkuListSkeletonBindingImpl extends SkuListSkeletonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings resolves only the root and the views with
        // ids.
        sIncludes = null;
        // Slot 0 is reserved for the root LinearLayout, so id'd views start at 1. Ids in slots 1
        // to 18 plus the root make up the 19 slots requested in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.placeholderView1, 2);
        sViewsWithIds.put(R.id.placeholderView2, 3);
        sViewsWithIds.put(R.id.placeholderView3, 4);
        sViewsWithIds.put(R.id.placeholderView4, 5);
        sViewsWithIds.put(R.id.placeholderView5, 6);
        sViewsWithIds.put(R.id.placeholderView6, 7);
        sViewsWithIds.put(R.id.placeholderView7, 8);
        sViewsWithIds.put(R.id.placeholderView8, 9);
        sViewsWithIds.put(R.id.placeholderView9, 10);
        sViewsWithIds.put(R.id.placeholderView10, 11);
        sViewsWithIds.put(R.id.placeholderView11, 12);
        sViewsWithIds.put(R.id.placeholderView12, 13);
        sViewsWithIds.put(R.id.placeholderView13, 14);
        sViewsWithIds.put(R.id.placeholderView14, 15);
        sViewsWithIds.put(R.id.placeholderView15, 16);
        sViewsWithIds.put(R.id.placeholderView16, 17);
        sViewsWithIds.put(R.id.shimmerLayout, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SkuListSkeletonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 must cover every slot the id table names, from 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SkuListSkeletonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 local fields because nothing is observed, so onFieldChange never has a field
        // to report.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.briretia.core.view.RoundedCornerView) bindings[2]
            , (com.briretia.core.view.RoundedCornerView) bindings[3]
            , (com.briretia.core.view.RoundedCornerView) bindings[4]
            , (com.briretia.core.view.RoundedCornerView) bindings[5]
            , (com.briretia.core.view.RoundedCornerView) bindings[6]
            , (com.briretia.core.view.RoundedCornerView) bindings[7]
            , (com.briretia.core.view.RoundedCornerView) bindings[8]
            , (com.briretia.core.view.RoundedCornerView) bindings[9]
            , (com.briretia.core.view.RoundedCornerView) bindings[10]
            , (com.briretia.core.view.RoundedCornerView) bindings[11]
            , (com.briretia.core.view.RoundedCornerView) bindings[12]
            , (com.briretia.core.view.RoundedCornerView) bindings[13]
            , (com.briretia.core.view.RoundedCornerView) bindings[14]
            , (com.briretia.core.view.RoundedCornerView) bindings[15]
            , (com.briretia.core.view.RoundedCornerView) bindings[16]
            , (com.briretia.core.view.RoundedCornerView) bindings[17]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root was tagged so mapBindings could find it. Clearing the tag frees it before
        // setRootTag tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first pass. Before this call, the field
        // initializer's all-ones value already makes the binding report pending.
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
        // Returns false for every id, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps hasPendingBindings from reading
            // the flag partway through an update made on another thread.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
