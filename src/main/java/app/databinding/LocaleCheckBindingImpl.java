package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;

/**
 * The superclass takes the two RadioButtons, the RadioGroup and the toolbar, in that order.
 */
public class LocaleCheckBindingImpl extends LocaleCheckBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.toolbar, 1);
      sViewsWithIds.put(R.id.rg_check_locale, 2);
      sViewsWithIds.put(R.id.rb_check_first, 3);
      sViewsWithIds.put(R.id.rb_check_second, 4);
  }
  private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public LocaleCheckBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LocaleCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Indices are passed out of numeric order to fit the superclass parameters. bindings[3] and
      // bindings[4] are both RadioButtons, so swapping them compiles but exchanges the two
      // buttons.
      super(bindingComponent, root, 0
          , (android.widget.RadioButton) bindings[3]
          , (android.widget.RadioButton) bindings[4]
          , (android.widget.RadioGroup) bindings[2]
          , (com.briretia.core.view.CustomizedToolbar) bindings[1]
          );
      this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.clRoot.setTag(null);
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
          // A single bit is enough: there are no variables, so executeBindings only clears it.
          mDirtyFlags = 0x1L;
      }
      requestRebind();
  }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
