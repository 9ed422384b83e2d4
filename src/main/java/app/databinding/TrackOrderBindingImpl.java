/*
 * Wires a fixed layout that has no bound values: the constructor fills an 18-slot view array,
 * passes slots 8 to 17 to the superclass constructor and assigns slots 1 to 7 to fields itself.
 * One dirty flag marks a pending bind pass; invalidateAll raises it and executeBindings only
 * clears it. A view model can be stored, but nothing here reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;

import com.briretia.commonbiz.BR;

/**
 * Binds layout_bind_email.xml: maps its views and includes; the layout has no expressions.
 */
public class TrackOrderBindingImpl extends TrackOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array mapBindings returns; slot 0 holds the root, so the
        // slots start at 1.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDesc, 2);
        sViewsWithIds.put(R.id.rvEmailAccounts, 3);
        sViewsWithIds.put(R.id.groupAddOrder, 4);
        sViewsWithIds.put(R.id.tvAddOrder, 5);
        sViewsWithIds.put(R.id.tvSafeTip, 6);
        sViewsWithIds.put(R.id.tvTerms, 7);
        sViewsWithIds.put(R.id.group, 8);
        sViewsWithIds.put(R.id.topDivider, 9);
        sViewsWithIds.put(R.id.bottomDivider, 10);
        sViewsWithIds.put(R.id.itemList, 11);
        sViewsWithIds.put(R.id.statusText, 12);
        sViewsWithIds.put(R.id.orderIdText, 13);
        sViewsWithIds.put(R.id.dateText, 14);
        sViewsWithIds.put(R.id.priceText, 15);
        sViewsWithIds.put(R.id.addressText, 16);
        sViewsWithIds.put(R.id.totalText, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TrackOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root plus the 17 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TrackOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvDesc = (android.widget.TextView) bindings[2];
        this.rvEmailAccounts = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        // Slot 4 is cast only to View, so groupAddOrder assumes no specific widget class.
        this.groupAddOrder = (View) bindings[4];
        this.tvAddOrder = (android.widget.TextView) bindings[5];
        this.tvSafeTip = (android.widget.TextView) bindings[6];
        this.tvTerms = (android.widget.TextView) bindings[7];
        // Slot 0 is the root LinearLayout; its tag is cleared, and setRootTag then records this
        // binding on root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set the flag to all ones; invalidateAll narrows it to
        // 0x1 and schedules the first pass.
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
            // The flag is nonzero from invalidateAll until the next executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; a non-null value of another type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.briretia.paylater.moudle.order.ui.viewmodel.TrackOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.briretia.paylater.moudle.order.ui.viewmodel.TrackOrderViewModel ViewModel) {
        // Only stores the reference, with no flag raised and no rebind requested, because
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observed fields, so no change can arrive here.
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
