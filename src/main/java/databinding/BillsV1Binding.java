/*
 * Binds the bills screen's layout as a PagerIndicatorBinding and nests the binding of an included
 * layout_load_error inside it. Views are found into 15 slots, with the included binding in slot
 * 14. Most views go to the superclass constructor; the rest are assigned to inherited fields
 * afterwards, and the included binding is also exposed as billContentError. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass their call on to the
 * included binding, so both stay in step.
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
 * Binds fragment_bills_v1.xml: maps its views and includes; the layout has no expressions.
 */
public class BillsV1Binding extends app.databinding.PagerIndicatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include sits in the root view (index 0) and takes slot 14, one past the highest id
        // slot of 13. That gives the 15 used for both this table and the lookup array.
        sIncludes.setIncludes(0, new String[] {"layout_load_error"},
            new int[] {14},
            new int[] {R.layout.layout_load_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleContainer, 1);
        sViewsWithIds.put(R.id.frameBillTitle, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.tabBillsTitle, 4);
        sViewsWithIds.put(R.id.splitLineTitle, 5);
        sViewsWithIds.put(R.id.topDivider, 6);
        sViewsWithIds.put(R.id.spacer, 7);
        sViewsWithIds.put(R.id.indicator, 8);
        sViewsWithIds.put(R.id.bottomDivider, 9);
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
        sViewsWithIds.put(R.id.placeholder, 12);
        sViewsWithIds.put(R.id.billContentLoad, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final databinding.LayoutLoadErrorBinding mboundView14;

    public BillsV1Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BillsV1Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order rather than slot order; for example,
        // slot 11 comes first. The LottieStatusBinding argument is null because no slot of this
        // layout fills it.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            , (app.databinding.LottieStatusBinding) null
            , (android.view.View) bindings[6]
            , (androidx.legacy.widget.Space) bindings[7]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView14 = (databinding.LayoutLoadErrorBinding) bindings[14];
        // Registering the included binding as contained ties it to this one, so its rebind
        // requests go through this binding.
        setContainedBinding(this.mboundView14);
        // Slots 1, 2, 4, 5 and 13 are not taken by the superclass constructor, so they are set
        // here on its fields instead.
        this.titleContainer = (android.view.View) bindings[1];
        this.frameBillTitle = (android.view.View) bindings[2];
        this.tabBillsTitle = (android.view.View) bindings[4];
        this.splitLineTitle = (android.view.View) bindings[5];
        this.billContentLoad = (android.view.View) bindings[13];
        this.billContentError = this.mboundView14;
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
        // The included binding is invalidated too, so a full refresh reaches both layouts.
        this.mboundView14.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well.
        if (this.mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        this.mboundView14.setLifecycleOwner(lifecycleOwner);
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
        // Runs the included binding's pass as part of this one, after this binding's own flag is
        // cleared.
        executeBindingsOn(this.mboundView14);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
