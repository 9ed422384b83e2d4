/*
 * Maps the views of a liveness detection layout into public fields that callers drive directly.
 * mapBindings fills an eight-slot array, with the root at 0 and the seven ids at 1 to 7, and the
 * private constructor casts each slot to its field type. Unlike the flag-based bindings, this
 * class keeps no dirty state. invalidateAll only requests a rebind, executeBindings does nothing,
 * and hasPendingBindings is always false.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.biometrics.R;

/**
 * Binds layout_liveness_content.xml, the detection area of the liveness screen: maps the detector
 * container, face image, mask, result icon, tip and retry button; the layout has no expressions.
 */
public class LayoutLivenessContentBinding extends ViewDataBinding {
    /**
     * Initialised at its declaration, which comes before the static block, so the puts below run
     * on a non-null array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.detectorContainer, 1);
        sViewsWithIds.put(R.id.faceImage, 2);
        sViewsWithIds.put(R.id.indicatorView, 3);
        sViewsWithIds.put(R.id.resultIcon, 4);
        sViewsWithIds.put(R.id.tipContainer, 5);
        sViewsWithIds.put(R.id.tipText, 6);
        sViewsWithIds.put(R.id.retryButton, 7);
    }

    @NonNull
    public final android.widget.FrameLayout detectorContainer;
    @NonNull
    public final android.widget.ImageView faceImage;
    @NonNull
    public final com.briretia.biometrics.LivenessMaskView indicatorView;
    @NonNull
    public final android.widget.ImageView resultIcon;
    @NonNull
    public final android.widget.LinearLayout tipContainer;
    @NonNull
    public final android.widget.TextView tipText;
    @NonNull
    public final android.widget.Button retryButton;

    public LayoutLivenessContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LayoutLivenessContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast fixes the view type the layout must use for that id; any other widget there
        // throws ClassCastException when the binding is built.
        this.detectorContainer = (android.widget.FrameLayout) bindings[1];
        this.faceImage = (android.widget.ImageView) bindings[2];
        this.indicatorView = (com.briretia.biometrics.LivenessMaskView) bindings[3];
        this.resultIcon = (android.widget.ImageView) bindings[4];
        this.tipContainer = (android.widget.LinearLayout) bindings[5];
        this.tipText = (android.widget.TextView) bindings[6];
        this.retryButton = (android.widget.Button) bindings[7];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // With no dirty flag, this only schedules a pass whose executeBindings is empty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports no pending work even right after invalidateAll, since there is nothing to bind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
