/*
 * Binds the QR capture screen to a QRCaptureViewModel, showing one text and three boolean states
 * on four views. setViewModel stores the model and marks bit 0x10; executeBindings then reads four
 * LiveData values from it, re-registers each under local ids 0 to 3, and applies them. When one of
 * those LiveData later changes, onFieldChange maps its local id to a dirty bit (0x1, 0x2, 0x4,
 * 0x8), and the next pass refreshes only the view that depends on it. Bit 0x20 stands for a full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.briretia.commonbiz.R;
import com.briretia.core.utils.ViewHelpersKt;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.briretia.commonbiz.BR;

public class QrCaptureBindingImpl extends QrCaptureBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only views without binding expressions are mapped by id here, in slots 5 to 7; slots 1
        // to 4 are left for the bound views, which mapBindings locates by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barcodeView, 5);
        sViewsWithIds.put(R.id.viewfinder_view, 6);
        sViewsWithIds.put(R.id.toolbar_container, 7);
    }

    private long mDirtyFlags = -1;
    // views
    private final FrameLayout mRootLayout;

    public QrCaptureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private QrCaptureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves local ids 0 to 3 for the LiveData registrations made in executeBindings.
        super(bindingComponent, root, 4
                , (com.journeyapps.barcodescanner.BarcodeView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (com.airbnb.lottie.LottieAnimationView) bindings[4]
                , (com.briretia.core.view.CustomizedToolbar) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (com.briretia.paylater.moudle.scan.ViewfinderViewEx) bindings[6]
        );
        // Clears the lookup tags on the four bound views and the root, so those tags are free for
        // other use once binding is set up.
        this.scanIcon.setTag(null);
        this.contentLayout.setTag(null);
        this.loadingAnimation.setTag(null);
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the highest of the six bits and every mask in executeBindings includes it,
            // so a full invalidation refreshes all four views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Only BR.viewModel is accepted; passing an object of another type under that id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (com.briretia.commonbiz.BR.viewModel == variableId) {
            setViewModel((com.briretia.paylater.moudle.scan.vm.QRCaptureViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateLiveDataRegistration slots in executeBindings: 0 feeds
        // titleText, 1 scanIcon, 2 contentLayout and 3 loadingAnimation.
        switch (localFieldId) {
            case 0 :
                return onChangeHintText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeScanning((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFlashOn((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHintText(androidx.lifecycle.MutableLiveData<java.lang.String> HintText, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true to ask for a rebind; any narrower id leaves
        // the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Error, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScanning(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Scanning, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlashOn(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FlashOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setViewModel(@Nullable com.briretia.paylater.moudle.scan.vm.QRCaptureViewModel ViewModel) {
        // Bit 0x10 is in every mask in executeBindings, so a new model, or null, makes the next
        // pass re-read and re-register all four LiveData sources and update every bound view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Observers of the viewModel property are told first; requestRebind then schedules the
        // pass that applies the new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive during the pass
            // set fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briretia.paylater.moudle.scan.vm.QRCaptureViewModel viewModel = this.mViewModel;
        java.lang.String viewModelHintTextGet;
        boolean viewModelFlashOn;
        boolean viewModelScanning;
        boolean viewModelError;

        // 0x3f covers all six bits; when none is set the reads are skipped and the defaults are
        // null and false.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 means full invalidation, model change or bit 0x1. Example: only the scanning
            // LiveData fires, so flags are 0x4; 0x31 gives 0 and the text is neither re-read nor
            // applied, while 0x34 gives 0x4 and only contentLayout is updated.
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData viewModelHintText = null;
                if (viewModel != null) {
                    viewModelHintText = viewModel.getPaymentCodeText();
                }
                // Moves the slot-0 observation to the current LiveData, or drops it when there is
                // no model, so later changes from the new source reach onChangeHintText.
                updateLiveDataRegistration(0, viewModelHintText);
                if (viewModelHintText != null) {
                    viewModelHintTextGet = (java.lang.String) viewModelHintText.getValue();
                } else {
                    viewModelHintTextGet = null;
                }
            } else {
                viewModelHintTextGet = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData viewModelErrorData = null;
                if (viewModel != null) {
                    viewModelErrorData = viewModel.getPaymentCodeActive();
                }
                updateLiveDataRegistration(1, viewModelErrorData);
                // safeUnbox turns a missing LiveData or a null value into false.
                viewModelError = ViewDataBinding.safeUnbox(viewModelErrorData != null ? (java.lang.Boolean) viewModelErrorData.getValue() : null);
            } else {
                viewModelError = false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData viewModelScanningData = null;
                if (viewModel != null) {
                    viewModelScanningData = viewModel.getLoaded();
                }
                updateLiveDataRegistration(2, viewModelScanningData);
                viewModelScanning = ViewDataBinding.safeUnbox(viewModelScanningData != null ? (java.lang.Boolean) viewModelScanningData.getValue() : null);
            } else {
                viewModelScanning = false;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData viewModelFlashOnData = null;
                if (viewModel != null) {
                    viewModelFlashOnData = viewModel.getLoading();
                }
                updateLiveDataRegistration(3, viewModelFlashOnData);
                viewModelFlashOn = ViewDataBinding.safeUnbox(viewModelFlashOnData != null ? (java.lang.Boolean) viewModelFlashOnData.getValue() : null);
            } else {
                viewModelFlashOn = false;
            }
        } else {
            viewModelScanning = false;
            viewModelFlashOn = false;
            viewModelError = false;
            viewModelHintTextGet = null;
        }
        // Each view update uses the same mask as its read, so a default left by a skipped read is
        // never applied to a view.
        if ((dirtyFlags & 0x32L) != 0) {
            ViewHelpersKt.setVisible(this.scanIcon, viewModelError);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewHelpersKt.setVisible(this.contentLayout, viewModelScanning);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ViewHelpersKt.setVisible(this.loadingAnimation, viewModelFlashOn);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelHintTextGet);
        }
    }
}
