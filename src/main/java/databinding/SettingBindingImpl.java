/*
 * Maps an inflated view tree onto thirty view fields of the superclass and tracks whether a rebind
 * is pending. mapBindings fills a 31-slot array, with the root at 0 and each listed id at its own
 * slot from 1 to 30. The private constructor hands those slots to the superclass, stores this
 * binding on the root and calls invalidateAll. That call sets the dirty flag and requests a
 * rebind, and executeBindings then only clears it, because no view property depends on data.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;

/**
 * Binds activity_setting.xml: maps its views and includes; the layout has no expressions.
 */
public class SettingBindingImpl extends app.databinding.SettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Row and label ids alternate from slot 3 to 18 (rowOne at 3, labelOne at 4, up to
        // labelEight at 18); labelNine at 19 has no row slot before it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.rowOne, 3);
        sViewsWithIds.put(R.id.labelOne, 4);
        sViewsWithIds.put(R.id.rowTwo, 5);
        sViewsWithIds.put(R.id.labelTwo, 6);
        sViewsWithIds.put(R.id.rowThree, 7);
        sViewsWithIds.put(R.id.labelThree, 8);
        sViewsWithIds.put(R.id.rowFour, 9);
        sViewsWithIds.put(R.id.labelFour, 10);
        sViewsWithIds.put(R.id.rowFive, 11);
        sViewsWithIds.put(R.id.labelFive, 12);
        sViewsWithIds.put(R.id.rowSix, 13);
        sViewsWithIds.put(R.id.labelSix, 14);
        sViewsWithIds.put(R.id.rowSeven, 15);
        sViewsWithIds.put(R.id.labelSeven, 16);
        sViewsWithIds.put(R.id.rowEight, 17);
        sViewsWithIds.put(R.id.labelEight, 18);
        sViewsWithIds.put(R.id.labelNine, 19);
        sViewsWithIds.put(R.id.llPaymentCode, 20);
        sViewsWithIds.put(R.id.tvPaymentCode, 21);
        sViewsWithIds.put(R.id.llMessageSetting, 22);
        sViewsWithIds.put(R.id.llLanguageSetting, 23);
        sViewsWithIds.put(R.id.llDeferred, 24);
        sViewsWithIds.put(R.id.tvDeferredPaymentAgreement, 25);
        sViewsWithIds.put(R.id.tvTermsAndConditions, 26);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 27);
        sViewsWithIds.put(R.id.tvDeleteAccount, 28);
        sViewsWithIds.put(R.id.tvVersion, 29);
        sViewsWithIds.put(R.id.tvLogOut, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 31 is the root slot plus the thirty ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private SettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 2 (toolbar) is the
        // ninth argument and slot 1 (titleBar) the twenty-third, both passed as CustomizedToolbar.
        // Because many arguments share a type, swapping two of them still compiles but puts a view
        // in the wrong field, so each index must match its parameter.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (com.briretia.core.view.CustomizedToolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (com.briretia.core.view.CustomizedToolbar) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single dirty bit makes hasPendingBindings return true until the
                // requested rebind runs executeBindings.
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
        // No layout variables exist, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag to zero is the whole rebind; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
