/*
 * Binds a payment-amount form to a view model whose six LiveData values each hold one slot from 0
 * to 5, each with its own dirty bit (0x1 submitEnabled, 0x2 textColor, 0x4 minimumHint, 0x8
 * hintColor, 0x10 lineColor, 0x20 amountInput), plus 0x40 for a new view model and 0x80 for a full
 * invalidate. onFieldChange turns a LiveData emission into its bit, and requestRebind later runs
 * executeBindings, which snapshots the bits, re-reads only the values whose mask matches and
 * pushes them to the views. Typing in the amount field flows back through the inverse listener
 * into amountInput and through AfterTextChangedImpl into the view model.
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
 * Binds activity_create_payment.xml: the amount both ways with the view model's amountInput, each edit checked by its
 * onAmountChanged; its submitEnabled on the confirm button, its minimum hint and colours on the hint, the amount and
 * the divider.
 */
public class CreatePaymentBindingImpl extends CreatePaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amountInput, 1);
        sViewsWithIds.put(R.id.currencyText, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.clearButton, 4);
        sViewsWithIds.put(R.id.infoLayout, 5);
        sViewsWithIds.put(R.id.backspaceIcon, 6);
        sViewsWithIds.put(R.id.dotIcon, 7);
        sViewsWithIds.put(R.id.checkIcon, 8);
        sViewsWithIds.put(R.id.hintText, 9);
        sViewsWithIds.put(R.id.confirmButton, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.amount, 12);
        sViewsWithIds.put(R.id.content, 13);
        sViewsWithIds.put(R.id.ivBackground, 14);
        sViewsWithIds.put(R.id.ivClear, 15);
        sViewsWithIds.put(R.id.ivInterestTip, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private AfterTextChangedImpl mViewModelOnAmountChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener amountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever the amount field's text changes, writing the new string into amountInput;
        // the resulting emission sets bit 0x20 and re-sets the same text, which
        // TextViewBindingAdapter.setText skips when the contents are unchanged, so the two
        // directions do not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.amountInput.getValue()
            //         is viewModel.amountInput.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amount);
            // Copies the field to a local so the null check and the call see the same view model
            // even if setViewModel runs between them.
            com.briretia.paylater.moudle.payment.create.CreatePaymentViewModel viewModel = mViewModel;
            // With no view model bound, user edits are not stored anywhere.
            if (viewModel != null) {
                viewModel.getAmountInput().setValue(callbackArg_0);
            }
        }
    };

    public CreatePaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: the LinearLayout root at 0 and the sixteen ids from sViewsWithIds at 1
        // to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CreatePaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count, one slot per observed LiveData, matching the ids used in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[10]
            , (com.briretia.core.view.CustomizedToolbar) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the four views that receive bound values have their tags reset here.
        this.amount.setTag(null);
        this.confirmButton.setTag(null);
        this.divider.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        // Sets bit 0x80 so the first pass touches every bound view, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 is part of every mask in executeBindings, so any
                // bits it overwrites would have been covered anyway.
                mDirtyFlags = 0x80L;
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
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.briretia.paylater.moudle.payment.create.CreatePaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.briretia.paylater.moudle.payment.create.CreatePaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask (0xc1 through 0xe0 and 0xc0), so a new view model re-reads
            // all six LiveData, moves each registration to the new instances and rebuilds the text
            // watcher.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; an
        // unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubmitEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMinimumHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHintColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelLineColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelAmountInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubmitEnabled, int fieldId) {
        // LiveData changes arrive with BR._all; returning true tells the caller a rebind is
        // needed, while any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinimumHint(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMinimumHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHintColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLineColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelLineColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmountInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are read and cleared together under the lock, so a change that arrives during
        // the pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briretia.paylater.moudle.payment.create.CreatePaymentViewModel viewModel = mViewModel;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewModelOnAmountChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSubmitEnabled = null;
        java.lang.Boolean viewModelSubmitEnabledGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelTextColor = null;
        java.lang.Integer viewModelTextColorGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMinimumHint = null;
        java.lang.String viewModelMinimumHintGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHintColor = null;
        java.lang.Integer viewModelHintColorGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHintColorGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLineColor = null;
        java.lang.Integer viewModelLineColorGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLineColorGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountInput = null;
        java.lang.String viewModelAmountInputGetValue = null;

        // 0xff covers all eight bits; if none is set the pass does nothing.
        if ((dirtyFlags & 0xffL) != 0) {

            // Example: a submitEnabled emission sets only 0x1; 0x1 & 0xc1 is non-zero but 0x1 &
            // 0xc2 through 0x1 & 0xe0 are zero, so only the confirm button is updated.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitEnabled
                        viewModelSubmitEnabled = viewModel.getSubmitEnabled();
                    }
                    // Runs even with a null view model, so slot 0 is always brought in line with
                    // the current submitEnabled LiveData or null.
                    updateLiveDataRegistration(0, viewModelSubmitEnabled);


                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.submitEnabled.getValue()
                        viewModelSubmitEnabledGetValue = viewModelSubmitEnabled.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.submitEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSubmitEnabledGetValue);
            }
            // safeUnbox below turns a null Integer into 0, so an unset textColor gives the amount
            // the ARGB colour 0, which is fully transparent.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.getTextColor();
                    }
                    updateLiveDataRegistration(1, viewModelTextColor);


                    if (viewModelTextColor != null) {
                        // read viewModel.textColor.getValue()
                        viewModelTextColorGetValue = viewModelTextColor.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.textColor.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextColorGetValue);
            }
            // No unboxing here: a null hint string is passed straight to setText.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minimumHint
                        viewModelMinimumHint = viewModel.getMinimumHint();
                    }
                    updateLiveDataRegistration(2, viewModelMinimumHint);


                    if (viewModelMinimumHint != null) {
                        // read viewModel.minimumHint.getValue()
                        viewModelMinimumHintGetValue = viewModelMinimumHint.getValue();
                    }
            }
            // As with textColor, a null hintColor value becomes 0.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hintColor
                        viewModelHintColor = viewModel.getHintColor();
                    }
                    updateLiveDataRegistration(3, viewModelHintColor);


                    if (viewModelHintColor != null) {
                        // read viewModel.hintColor.getValue()
                        viewModelHintColorGetValue = viewModelHintColor.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hintColor.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHintColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHintColorGetValue);
            }
            // The line colour is kept as an int and turned into a drawable only when applied to
            // the divider.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lineColor
                        viewModelLineColor = viewModel.getLineColor();
                    }
                    updateLiveDataRegistration(4, viewModelLineColor);


                    if (viewModelLineColor != null) {
                        // read viewModel.lineColor.getValue()
                        viewModelLineColorGetValue = viewModelLineColor.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.lineColor.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLineColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLineColorGetValue);
            }
            // amountInput is read here to fill the field and is also written by the inverse
            // listener, so it is both source and target of the amount text.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amountInput
                        viewModelAmountInput = viewModel.getAmountInput();
                    }
                    updateLiveDataRegistration(5, viewModelAmountInput);


                    if (viewModelAmountInput != null) {
                        // read viewModel.amountInput.getValue()
                        viewModelAmountInputGetValue = viewModelAmountInput.getValue();
                    }
            }
            // The text watcher depends only on the view model, so it is rebuilt just on bits 0x40
            // and 0x80, not on any LiveData change.
            if ((dirtyFlags & 0xc0L) != 0) {

                    // One AfterTextChangedImpl is created lazily and then reused; setValue points
                    // it at the current view model and returns it, or null when the view model is
                    // null.
                    if (viewModel != null) {
                        // read viewModel::onAmountChanged
                        viewModelOnAmountChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewModelOnAmountChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelOnAmountChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mViewModelOnAmountChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            this.confirmButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSubmitEnabledGetValue);
        }
        // The amount text colour follows textColor whenever bit 0x2, 0x40 or 0x80 is set.
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            this.amount.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelTextColorGetValue);
        }
        // The hint string from minimumHint goes to hintText; its colour is updated separately
        // under bit 0x8.
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelMinimumHintGetValue);
        }
        // Same hintText view as above, but only its colour, from hintColor.
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            this.hintText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelHintColorGetValue);
        }
        // Converters.convertColorToDrawable wraps the colour int in a ColorDrawable so it can
        // serve as the divider's background.
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelLineColorGetValue));
        }
        // With a null amountInput value the field is given null text.
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, viewModelAmountInputGetValue);
        }
        // The inverse listener is never null, so a watcher is always installed; per
        // TextViewBindingAdapter it calls amountandroidTextAttrChanged during onTextChanged,
        // before the after-change callback, so amountInput already holds the new text when
        // onAmountChanged runs.
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelOnAmountChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, amountandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        /**
         * Holds the view model the after-change callback forwards to; setValue returns null for a
         * null model, so no watcher is built around a null value.
         */
        private com.briretia.paylater.moudle.payment.create.CreatePaymentViewModel value;
        public AfterTextChangedImpl setValue(com.briretia.paylater.moudle.payment.create.CreatePaymentViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards the edited Editable unchanged to the view model's onAmountChanged.
            this.value.onAmountChanged(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
