/*
 * Binds a bottom navigation layout: a ConstraintLayout root with a content frame, a divider and a
 * BottomNavigationView. It accepts one variable, the main view model, which setVariable routes to
 * setViewModel. No view reads that variable during binding, so executeBindings only clears the
 * dirty flags that invalidateAll sets.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;

public class MainBottomNavBinding extends BaseMainBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

  static {
    viewIdMap.put(R.id.container, 1);
    viewIdMap.put(R.id.v_divider, 2);
    viewIdMap.put(R.id.newBottomNavigation, 3);
  }

  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long pendingFlags;

  public MainBottomNavBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: 0 is the root, then the container, divider and navigation view at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }

  private MainBottomNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so nothing is observed and onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[3]
        , (android.view.View) bindings[2]
        );
    this.pendingFlags = -1;
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Bit 0x2 alone marks a full rebind here.
        this.pendingFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return pendingFlags != 0;
    }
  }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false without changing state.
        if (com.briretia.commonbiz.BR.viewModel == variableId) {
            setViewModel((com.briretia.paylater.moudle.main.ui.viewModel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId)  {
    return false;
  }

  @Override
  public void setViewModel(com.briretia.paylater.moudle.main.ui.viewModel.MainViewModel viewModel) {
    // Only stores the reference; no dirty bit is raised, because executeBindings reads no
    // variable.
    this.viewModel = viewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        pendingFlags = 0;
    }
  }
}
