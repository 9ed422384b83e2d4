/*
 * Builds the binding for the merchant-less home layout. mapBindings walks the inflated view tree
 * once into a 45-slot array, and the private constructor passes the typed views to the
 * NoMerchantHomeBinding superclass constructor. Slot 0 is the root LinearLayout, slots 1 to 43 are
 * views found by id, and slot 44 holds the binding of the layout_load_error include. The layout
 * binds no expressions, so the dirty-flag cycle (invalidateAll, hasPendingBindings,
 * executeBindings) only clears its own flag and forwards to the includeHeader child binding. The
 * view model setter just stores the value.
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

import com.briretia.commonbiz.BR;

/**
 * Binds fragment_home_no_merchant.xml: maps its views and includes; the layout has no expressions.
 */
public class HomeNoMerchantBinding extends app.databinding.NoMerchantHomeBinding {

    /**
     * Include table with a single include whose parent is the view in slot 0, the root. It is
     * named layout_load_error, and its binding lands in slot 44 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, covering slots 1 to 43 with no gaps.
     * Each index must match the cast applied to that slot in the private constructor, or inflation
     * fails with a ClassCastException.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 45 must equal the size passed to mapBindings in the public constructor: slot 0 for the
        // root, 43 id slots and slot 44 for the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(0, new String[] {"layout_load_error"},
            new int[] {44},
            new int[] {R.layout.layout_load_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clRoot, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.llContent, 3);
        sViewsWithIds.put(R.id.rlContainer, 4);
        sViewsWithIds.put(R.id.ivArrow, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.ivClose, 7);
        sViewsWithIds.put(R.id.tvSubtitle, 8);
        sViewsWithIds.put(R.id.ivBanner, 9);
        sViewsWithIds.put(R.id.tvAction, 10);
        sViewsWithIds.put(R.id.ivIcon, 11);
        sViewsWithIds.put(R.id.tvDesc, 12);
        sViewsWithIds.put(R.id.btnAction, 13);
        sViewsWithIds.put(R.id.tvHeader, 14);
        sViewsWithIds.put(R.id.tvBalance, 15);
        sViewsWithIds.put(R.id.tvLimit, 16);
        sViewsWithIds.put(R.id.tvDate, 17);
        sViewsWithIds.put(R.id.ivLogo, 18);
        sViewsWithIds.put(R.id.ivAvatar, 19);
        sViewsWithIds.put(R.id.ivHint, 20);
        sViewsWithIds.put(R.id.ivStatus, 21);
        sViewsWithIds.put(R.id.ivEmpty, 22);
        sViewsWithIds.put(R.id.ivRefresh, 23);
        sViewsWithIds.put(R.id.lottieLoading, 24);
        sViewsWithIds.put(R.id.ivBadge, 25);
        sViewsWithIds.put(R.id.clBottom, 26);
        sViewsWithIds.put(R.id.spaceTop, 27);
        sViewsWithIds.put(R.id.spaceMiddle, 28);
        sViewsWithIds.put(R.id.spaceBottom, 29);
        sViewsWithIds.put(R.id.tvPrice, 30);
        sViewsWithIds.put(R.id.tvFee, 31);
        sViewsWithIds.put(R.id.tvTotal, 32);
        sViewsWithIds.put(R.id.tvCode, 33);
        sViewsWithIds.put(R.id.tvMessage, 34);
        sViewsWithIds.put(R.id.tvButtonText, 35);
        sViewsWithIds.put(R.id.tvNote, 36);
        sViewsWithIds.put(R.id.scanContainer, 37);
        sViewsWithIds.put(R.id.ivScan, 38);
        sViewsWithIds.put(R.id.tvScan, 39);
        sViewsWithIds.put(R.id.tvUnableScanTip, 40);
        sViewsWithIds.put(R.id.rlFooter, 41);
        sViewsWithIds.put(R.id.ivCampaignButton, 42);
        sViewsWithIds.put(R.id.lavCampaignButton, 43);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings scans root once and returns the array that the private constructor unpacks.
     */
    public HomeNoMerchantBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass constructor's order, not slot order. For example, the
     * ConstraintLayout in slot 1 is passed after the ImageView in slot 25. The 0 is the count of
     * observed local fields, which is why onFieldChange never reacts.
     */
    private HomeNoMerchantBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (databinding.LayoutLoadErrorBinding) bindings[44]
            , (android.widget.Button) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.Space) bindings[27]
            , (android.widget.Space) bindings[28]
            , (android.widget.Space) bindings[29]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[38]
            , (com.airbnb.lottie.LottieAnimationView) bindings[43]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            );
        // Registers the included binding as a child, so this binding drives its lifecycle and
        // rebinding.
        setContainedBinding(this.includeHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to place the root in slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on root, so a later lookup of the binding from that view returns
        // this instance.
        setRootTag(root);
        // The flag field starts with every bit set. This call lowers it to the single bit 0x1 and
        // schedules the first bind, even though no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only bit this binding uses, since no variable or field feeds an expression.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the include as well makes a full rebind reach its views.
        this.includeHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if either this binding's flag or the include has pending work. The lock is
     * released before the include is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.viewModel. Any other id yields false, so a caller setting
        // variables generically can see the id is not declared here. A value of the wrong type
        // fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.briretia.paylater.moudle.main.ui.viewModel.NoMerchantHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested.
     */
    public void setViewModel(@Nullable com.briretia.paylater.moudle.main.ui.viewModel.NoMerchantHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the include, so any LiveData it observes follows this lifecycle.
        this.includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * This binding has nothing of its own to bind: it clears the flag under the lock, then runs
     * the include's pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.includeHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
