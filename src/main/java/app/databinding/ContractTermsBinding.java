/*
 * Binds a terms layout whose root NestedScrollView holds an item container and a contract group
 * layout, both handed to the base class. It declares no variables and observes nothing, so its
 * dirty state is a single bit that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;

public class ContractTermsBinding extends BaseContractGroupBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

  static {
    viewIdMap.put(R.id.itemContainer, 1);
    viewIdMap.put(R.id.termsLayout, 2);
  }

  private final androidx.core.widget.NestedScrollView scrollView;

  private long pendingFlags;

  public ContractTermsBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 is the root scroll view, and 1 and 2 are the views found by the ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }

  private ContractTermsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (com.briretia.paylater.widget.ContractGroupLayout) bindings[2]
        );
    // Starts fully dirty until invalidateAll narrows the flags to the single bit 1.
    this.pendingFlags = -1;
    this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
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
     * No variable id is accepted, so every call returns false.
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
