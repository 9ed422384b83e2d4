/*
 * Maps the start button of a liveness guide layout into a public field; the binding has no
 * variables, observed fields or dirty state. mapBindings fills a two-slot array, with the root at
 * 0 and the button at 1.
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
 * Binds layout_liveness_guide.xml, the guide the liveness screen shows before detection: maps its
 * start button; the layout has no expressions.
 */
public class LayoutLivenessGuideBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 must stay below the count of 2 given to mapBindings; adding a mapped id means
        // raising that count too.
        sViewsWithIds.put(R.id.startButton, 1);
    }

    @NonNull
    public final android.widget.Button startButton;

    public LayoutLivenessGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private LayoutLivenessGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.startButton = (android.widget.Button) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // No dirty flag exists, so a requested rebind reaches an empty executeBindings and changes
        // nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, even straight after invalidateAll.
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
