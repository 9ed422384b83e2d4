/*
 * Binds a scan layout that has a BarcodeView, a ViewfinderViewEx and a toolbar, with no variables
 * or observed fields. The constructor maps four slots into the superclass and marks one pending
 * pass. executeBindings only clears that flag, so hasPendingBindings then reports false until
 * invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;

public class ScanBindingImpl extends ScanBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.barcodeView, 1);
      sViewsWithIds.put(R.id.viewfinder_view, 2);
      sViewsWithIds.put(R.id.toolbar_container, 3);
  }
  private final android.widget.FrameLayout frameRoot;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ScanBindingImpl(DataBindingComponent bindingComponent, View root) {
      // 4 slots: index 0 for the root and 1 to 3 for the ids above. Nothing is included, so
      // sIncludes is null.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 0 local fields are observed, so onFieldChange returns false.
      super(bindingComponent, root, 0
          , (com.journeyapps.barcodescanner.BarcodeView) bindings[1]
          , (com.briretia.core.view.CustomizedToolbar) bindings[3]
          , (com.briretia.paylater.moudle.scan.ViewfinderViewEx) bindings[2]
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
          mDirtyFlags = 0x1L;
      }
      requestRebind();
  }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables are declared, so every id is reported as unknown.
        return false;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
      return false;
  }
  @Override
  protected void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
}
