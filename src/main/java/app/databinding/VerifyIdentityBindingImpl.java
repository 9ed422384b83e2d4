/*
 * Binds a camera-capture layout with no bound values. The constructor fills a 34-slot view array
 * from the id table and passes 33 of its entries to the superclass constructor, in that
 * constructor's parameter order rather than slot order, keeping only the root LinearLayout itself.
 * A single dirty flag marks a pending bind pass; invalidateAll raises it and executeBindings
 * clears it without updating any view. The view model can be stored but is not read.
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
 * Binds activity_verify_identity.xml: maps its views and includes; the layout has no expressions.
 */
public class VerifyIdentityBindingImpl extends VerifyIdentityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this table, not the super constructor's parameters; for example,
        // toolbar gets slot 1 but is the 29th view argument there.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.backButton, 2);
        sViewsWithIds.put(R.id.switchButton, 3);
        sViewsWithIds.put(R.id.closeImage, 4);
        sViewsWithIds.put(R.id.titleText, 5);
        sViewsWithIds.put(R.id.cameraView, 6);
        sViewsWithIds.put(R.id.cameraMask, 7);
        sViewsWithIds.put(R.id.frameImage, 8);
        sViewsWithIds.put(R.id.hintImage, 9);
        sViewsWithIds.put(R.id.bgImage, 10);
        sViewsWithIds.put(R.id.iconImage, 11);
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.captureButton, 13);
        sViewsWithIds.put(R.id.frontLayout, 14);
        sViewsWithIds.put(R.id.frontCard, 15);
        sViewsWithIds.put(R.id.frontContainer, 16);
        sViewsWithIds.put(R.id.frontImage, 17);
        sViewsWithIds.put(R.id.backLayout, 18);
        sViewsWithIds.put(R.id.backCard, 19);
        sViewsWithIds.put(R.id.backContainer, 20);
        sViewsWithIds.put(R.id.backImage, 21);
        sViewsWithIds.put(R.id.uploadLayout, 22);
        sViewsWithIds.put(R.id.uploadProgress, 23);
        sViewsWithIds.put(R.id.resultLayout, 24);
        sViewsWithIds.put(R.id.scrollView, 25);
        sViewsWithIds.put(R.id.hintText, 26);
        sViewsWithIds.put(R.id.statusText, 27);
        sViewsWithIds.put(R.id.descText, 28);
        sViewsWithIds.put(R.id.progressBar, 29);
        sViewsWithIds.put(R.id.bottomLayout, 30);
        sViewsWithIds.put(R.id.fragmentContainer, 31);
        sViewsWithIds.put(R.id.divider, 32);
        sViewsWithIds.put(R.id.overlay, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VerifyIdentityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array size: the root at slot 0 plus the 33 ids above. An id added to the table
        // past slot 33 would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private VerifyIdentityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so nothing in this layout is watched. The OcrIdTypeColumnBinding
        // argument is null, since no slot in the table feeds it.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (io.fotoapparat.view.CameraView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.fragment.app.FragmentContainerView) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (app.databinding.OcrIdTypeColumnBinding) null
            , (android.widget.LinearLayout) bindings[30]
            , (com.briretia.paylater.moudle.credit.ui.camera.CameraViewMask) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.ScrollView) bindings[25]
            , (com.briretia.core.view.KYCToolBar) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            );
        // Only the root is assigned here; every other view reaches its field through the super
        // constructor. Its tag is cleared, and setRootTag links root back to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and requests the first bind pass, which
        // updates nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this binding, as hasPendingBindings and executeBindings do, so reads and writes
        // of the flag do not interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after invalidateAll until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the viewModel id; null is stored as is, and a non-null object of another
        // class throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.briretia.paylater.moudle.kyc.ocr.VerifyIdentityViewModel) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.briretia.paylater.moudle.kyc.ocr.VerifyIdentityViewModel ViewModel) {
        // The reference is kept without marking anything dirty, since no view here reads the view
        // model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has nothing to evaluate, so resetting the flag is all it does;
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
