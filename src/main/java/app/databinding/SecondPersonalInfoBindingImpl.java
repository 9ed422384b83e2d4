/*
 * Binds a layout whose ConstraintLayout root holds a toolbar, a content container, a divider and a
 * next button, all passed to the base class. It takes no variables and observes nothing, so its
 * single dirty bit only tracks whether invalidateAll has run since the last executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;

public class SecondPersonalInfoBindingImpl extends SecondPersonalInfoBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

  static {
    viewIdMap.put(R.id.toolbar, 1);
    viewIdMap.put(R.id.container, 2);
    viewIdMap.put(R.id.v_divider, 3);
    viewIdMap.put(R.id.next, 4);
  }

  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long pendingFlags;

  public SecondPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: 0 is the root, and 1 to 4 are the ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }

  private SecondPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order: container (slot 2), next button (4), toolbar
    // (1), divider (3).
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (com.briretia.core.view.CustomizedToolbar) bindings[1]
        , (android.view.View) bindings[3]
        );
    // -1 marks all bits dirty until invalidateAll narrows the flags to 1.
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
     * Every variable id is rejected, so the call always returns false.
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
