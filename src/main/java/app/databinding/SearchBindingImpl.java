/*
 * Binds the search screen. mapBindings fills a 30-slot array from the id table and one included
 * skeleton layout, and the constructor passes 28 views plus the included binding to the
 * superclass. The only expression shows or hides clearImage from the view model's
 * hasInputLiveData. Setting the view model or a change in that LiveData sets a dirty bit and
 * requests a rebind. executeBindings then re-reads the LiveData, registers it as local field 0 and
 * applies the visibility. The skeleton binding is kept in step with this one for invalidation,
 * pending checks, lifecycle owner and execution.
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
 * Binds activity_search.xml: the view model's hasInputLiveData on the clear icon's visibility. Dirty bits: 0x1
 * hasInputLiveData, 0x2 view model, 0x4 full rebind from invalidateAll().
 */
public class SearchBindingImpl extends SearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 30 slots: 0 is the root, 1 to 28 come from the id table, and 29 holds the included
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The include sits under the view at slot 0, and its binding is stored at slot 29.
        sIncludes.setIncludes(0, new String[] {"layout_skeleton_loading_search_result"},
            new int[] {29},
            new int[] {R.layout.layout_skeleton_loading_search_result});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 1);
        sViewsWithIds.put(R.id.searchImage, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.editText, 4);
        sViewsWithIds.put(R.id.clearImage, 5);
        sViewsWithIds.put(R.id.cancelText, 6);
        sViewsWithIds.put(R.id.titleText, 7);
        sViewsWithIds.put(R.id.layout, 8);
        sViewsWithIds.put(R.id.nsvHistoryHot, 9);
        sViewsWithIds.put(R.id.clHistory, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.subtitle, 12);
        sViewsWithIds.put(R.id.imageView, 13);
        sViewsWithIds.put(R.id.flexboxLayout, 14);
        sViewsWithIds.put(R.id.llHot, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
        sViewsWithIds.put(R.id.scrollView, 17);
        sViewsWithIds.put(R.id.linearLayout, 18);
        sViewsWithIds.put(R.id.frameLayout, 19);
        sViewsWithIds.put(R.id.constraintLayout, 20);
        sViewsWithIds.put(R.id.lottieView, 21);
        sViewsWithIds.put(R.id.recyclerView2, 22);
        sViewsWithIds.put(R.id.recyclerView3, 23);
        sViewsWithIds.put(R.id.relativeLayout2, 24);
        sViewsWithIds.put(R.id.rvSuggestions, 25);
        sViewsWithIds.put(R.id.rlResult, 26);
        sViewsWithIds.put(R.id.rvSearchResult, 27);
        sViewsWithIds.put(R.id.rvEmpty, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the hasInputLiveData registration made in
        // executeBindings. The argument order follows the superclass parameters, so the slot
        // numbers jump around, and slot 29 is cast to the skeleton binding rather than to a view.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.briretia.paylater.moudle.payment.widget.FlexboxLayout) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (app.databinding.SearchResultSkeletonBinding) bindings[29]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.EditText) bindings[3]
            );
        // Links the skeleton binding to this one, so the skeleton's rebind requests go through
        // this binding.
        setContainedBinding(this.layoutSkeleton);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Drops the tags mapBindings matched on the root and on clearImage, before the root is
        // tagged with this binding.
        this.clearImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, but executeBindings tests the mask 0x7, so this bit alone
                // re-evaluates the visibility.
                mDirtyFlags = 0x4L;
        }
        // The skeleton is invalidated as well, so a full rebind also reaches the included layout.
        this.layoutSkeleton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the skeleton counts as pending here, even when this binding's own flags
        // are 0.
        if (this.layoutSkeleton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.briretia.paylater.moudle.search.SearchModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.briretia.paylater.moudle.search.SearchModel ViewModel) {
        // Null is allowed. executeBindings then finds no LiveData, so the value stays null,
        // safeUnbox gives false and clearImage becomes GONE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls inside the 0x7 mask, so the next executeBindings reads hasInputLiveData
            // from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // notifyPropertyChanged tells observers of this binding that viewModel changed;
        // requestRebind schedules executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The skeleton gets the same lifecycle owner as this binding.
        this.layoutSkeleton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the hasInputLiveData registration. Any other id returns false, which
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasInputLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasInputLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHasInputLiveData, int fieldId) {
        // A LiveData change arrives with fieldId BR._all. It sets 0x1 and returns true so a rebind
        // is requested; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change made while this method
            // runs therefore sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briretia.paylater.moudle.search.SearchModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHasInputLiveData = null;
        java.lang.Boolean viewModelHasInputLiveDataGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasInputLiveDataGetValue = false;
        int viewModelHasInputLiveDataViewVISIBLEViewGONE = 0;

        // Any of bits 0x1, 0x2 or 0x4 re-evaluates the whole expression, since it has only one
        // input chain.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasInputLiveData
                    viewModelHasInputLiveData = viewModel.getHasInputLiveData();
                }
                // Registering even a null LiveData replaces the earlier registration, so a
                // previous model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelHasInputLiveData);

                // For example, true gives View.VISIBLE, while false or a null value gives
                // View.GONE through safeUnbox.
                if (viewModelHasInputLiveData != null) {
                    // read viewModel.hasInputLiveData.getValue()
                    viewModelHasInputLiveDataGetValue = viewModelHasInputLiveData.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasInputLiveData.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelHasInputLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasInputLiveDataGetValue);
                // read safeUnbox(viewModel.hasInputLiveData.getValue()) ? View.VISIBLE : View.GONE
                viewModelHasInputLiveDataViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasInputLiveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.clearImage.setVisibility(viewModelHasInputLiveDataViewVISIBLEViewGONE);
        }
        // Runs the skeleton's pending bindings after this binding's own.
        executeBindingsOn(this.layoutSkeleton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
