/*
 * Binds a confirmation layout under a ConstraintLayout root: a title, a photo list, a photo name,
 * an input container, an error text, and a row holding two buttons. Each view is handed to the
 * base class from the slots mapBindings fills. There is no variable or observed field, so binding
 * only clears a single dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;

public class OcrConfirmBindingImpl extends OcrConfirmBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final android.util.SparseIntArray viewIdMap;

  static {
    viewIdMap = new android.util.SparseIntArray();
    // Ids map to slots 1 to 8; slot 0 is the root, which has no entry.
    viewIdMap.put(R.id.title, 1);
    viewIdMap.put(R.id.rv, 2);
    viewIdMap.put(R.id.tvPhotoName, 3);
    viewIdMap.put(R.id.llInputContainer, 4);
    viewIdMap.put(R.id.tvError, 5);
    viewIdMap.put(R.id.llButtons, 6);
    viewIdMap.put(R.id.btnRetake, 7);
    viewIdMap.put(R.id.btnNext, 8);
  }

  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long pendingFlags;

  public OcrConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots: one per mapped view plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
  }

  private OcrConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: the next and retake buttons
    // (slots 8 and 7) come first, and each cast must match the view type of that id.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    // -1 marks all bits dirty until invalidateAll sets the flags to 1.
    this.pendingFlags = -1;
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        this.pendingFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return pendingFlags != 0;
    }
  }
    /**
     * No layout variables exist, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return false;
    }


  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId)  {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        pendingFlags = 0;
    }
  }
}
