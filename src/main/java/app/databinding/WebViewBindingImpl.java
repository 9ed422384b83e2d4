/*
 * Maps 17 id-tagged views plus the included layout_load_error binding, which is held in slot 16 of
 * 18. The included binding, contentBinding, is attached as a contained binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it, so this binding's
 * pending state and rebind passes cover the include too. The two view-model setters only store
 * references: neither sets a dirty bit or requests a rebind, and executeBindings reads neither.
 */
package app.databinding;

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
 * Binds activity_webview.xml: maps its views and includes; the layout has no expressions.
 */
public class WebViewBindingImpl extends WebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 18 slots that mapBindings is asked for.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include sits under the root view, index 0, and its binding lands in slot 16. That is
        // why the id table skips 16 and continues at 17.
        sIncludes.setIncludes(0, new String[] {"layout_load_error"},
            new int[] {16},
            new int[] {R.layout.layout_load_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clRoot, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.backIcon, 4);
        sViewsWithIds.put(R.id.titleView, 5);
        sViewsWithIds.put(R.id.closeButton, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.topDivider, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.webContainer, 10);
        sViewsWithIds.put(R.id.webView, 11);
        sViewsWithIds.put(R.id.flLoading, 12);
        sViewsWithIds.put(R.id.errorLayout, 13);
        sViewsWithIds.put(R.id.bottomLayout, 14);
        sViewsWithIds.put(R.id.layoutBottomBar, 15);
        sViewsWithIds.put(R.id.layoutKeyboard, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The toolbar include
        // argument is passed as null rather than taken from the array.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (databinding.LayoutLoadErrorBinding) bindings[16]
            , (android.widget.FrameLayout) bindings[10]
            , (com.briretia.paylater.widget.webview.ui.view.WebViewBottomLayout) bindings[14]
            , (WebToolbarBinding) null
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.view.View) bindings[7]
            , (com.briretia.paylater.widget.webview.ui.view.ObservableWebView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[12]
            , (com.briretia.paylater.widget.webview.ui.view.WebViewBottomLayout) bindings[15]
            , (android.view.View) bindings[8]
            );
        // Attaches the included binding as nested in this one, so a rebind it requests goes
        // through this binding.
        setContainedBinding(this.contentBinding);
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
        // The include is invalidated too, so a full rebind here also refreshes it.
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending work here.
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.merchantViewModel == variableId) {
            setMerchantViewModel((com.briretia.paylater.widget.webview.ui.vm.WebMerchantViewModel) variable);
        }
        else if (BR.webViewModel == variableId) {
            setWebViewModel((com.briretia.paylater.widget.webview.ui.vm.WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMerchantViewModel(@Nullable com.briretia.paylater.widget.webview.ui.vm.WebMerchantViewModel MerchantViewModel) {
        // Only stores the reference; no rebind follows.
        this.merchantViewModel = MerchantViewModel;
    }

    public void setWebViewModel(@Nullable com.briretia.paylater.widget.webview.ui.vm.WebViewModel WebViewModel) {
        this.webViewModel = WebViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner so any LiveData it observes follows this lifecycle.
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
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
        // Runs the include's own pending bindings after this binding's mask is cleared.
        executeBindingsOn(this.contentBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
