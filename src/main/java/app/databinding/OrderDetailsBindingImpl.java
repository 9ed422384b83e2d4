/*
 * Finds the views of a layout with a LinearLayout root, seventeen id'd views and one included
 * layout. It splits them between the superclass constructor and direct field assignments. No
 * variables or observed fields exist, so each binding pass just clears the dirty flag that
 * hasPendingBindings checks, and the views keep what the layout inflated.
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
 * Binds activity_order_details.xml: maps its views and includes; the layout has no expressions.
 */
public class OrderDetailsBindingImpl extends OrderDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The order-info rows are an included layout, bound by their own binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include sits under the view at index 0, and its binding lands in slot 18, just past
        // the id'd slots 1 to 17.
        sIncludes.setIncludes(0, new String[] {"layout_order_info"}, new int[] {18}, new int[] {R.layout.layout_order_info});
        sViewsWithIds = new SparseIntArray();
        // Each id's slot must match the index the constructor casts. For example, toolbar is slot
        // 1 and is cast to CustomizedToolbar.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.listLayout, 4);
        sViewsWithIds.put(R.id.iconView, 5);
        sViewsWithIds.put(R.id.messageView, 6);
        sViewsWithIds.put(R.id.priceView, 7);
        sViewsWithIds.put(R.id.statusView, 8);
        sViewsWithIds.put(R.id.dateView, 9);
        sViewsWithIds.put(R.id.orderDetailImg, 10);
        sViewsWithIds.put(R.id.ordersStateContainer, 11);
        sViewsWithIds.put(R.id.tvGiftCardDetail, 12);
        sViewsWithIds.put(R.id.tvUnableRepayTip, 13);
        sViewsWithIds.put(R.id.footerLayout, 14);
        sViewsWithIds.put(R.id.bottomLayout, 15);
        sViewsWithIds.put(R.id.flPayNow, 16);
        sViewsWithIds.put(R.id.actionButton, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 matches the IncludedLayouts size, so slot 18 for the include falls inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private OrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes twelve views plus the included binding, in its own parameter order.
        // It starts from slot 17 and gets the included binding from slot 18, cast to
        // BaseOrderDetailsBinding.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (BaseOrderDetailsBinding) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (com.briretia.core.view.CustomizedToolbar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Slots 10 to 13 and slot 16 skip the superclass and are assigned here; slot 16 is kept
        // only as a plain View.
        this.orderDetailImg = (android.widget.ImageView) bindings[10];
        this.ordersStateContainer = (android.widget.LinearLayout) bindings[11];
        this.tvGiftCardDetail = (android.widget.TextView) bindings[12];
        this.tvUnableRepayTip = (android.widget.TextView) bindings[13];
        this.flPayNow = (View) bindings[16];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root LinearLayout from slot 0 has its tag cleared. setRootTag then ties the root
        // view to this binding, and after that invalidateAll schedules the first pass.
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
