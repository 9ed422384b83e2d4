/*
 * Binds a layout with a FrameLayout root and three id'd views, and passes an image, a list and a
 * custom toolbar to the superclass. The view model can be set by id through setVariable or
 * directly, but it is only stored. executeBindings reads no state and just clears the dirty flags,
 * so setting the model updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;

/**
 * Binding with a model setter but no bound expressions. Views come from ids only.
 */
public class OpsCategoryBindingImpl extends OpsCategoryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.toolbar_container, 1);
      sViewsWithIds.put(R.id.merchantBrands, 2);
      sViewsWithIds.put(R.id.ivScrollToTop, 3);
  }
  private final android.widget.FrameLayout frameRoot;
  /**
   * All bits start set, so hasPendingBindings is true even before the constructor's call to
   * invalidateAll narrows the value.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public OpsCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Four slots: the root in slot 0 and the three ids in slots 1 to 3.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private OpsCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The casts follow the superclass parameter order (image, list, toolbar), not index order.
      super(bindingComponent, root, 0
          , (android.widget.ImageView) bindings[3]
          , (androidx.recyclerview.widget.RecyclerView) bindings[2]
          , (com.briretia.core.view.CustomizedToolbar) bindings[1]
          );
      this.frameRoot = (android.widget.FrameLayout) bindings[0];
      this.frameRoot.setTag(null);
      setRootTag(root);
      invalidateAll();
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
  public void invalidateAll() {
      synchronized(this) {
          // Any non-zero value keeps hasPendingBindings true until executeBindings clears it.
          mDirtyFlags = 0x2L;
      }
      requestRebind();
  }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id leaves the binding untouched and returns
        // false. A matching id with an object of another type throws ClassCastException at the
        // cast.
        if (com.briretia.commonbiz.BR.viewModel == variableId) {
            setViewModel((com.briretia.paylater.moudle.merchant.ui.viewModel.OpsCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
      return false;
  }

  @Override
  public void setViewModel(com.briretia.paylater.moudle.merchant.ui.viewModel.OpsCategoryViewModel ViewModel) {
      this.mViewModel = ViewModel;
  }
  @Override
  protected void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
}
