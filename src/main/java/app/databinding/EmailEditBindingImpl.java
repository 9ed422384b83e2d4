package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;

public class EmailEditBindingImpl extends EmailEditBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root, which has no entry
   * here.
   */
  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

  static {
    viewIdMap.put(R.id.toolbar, 1);
    viewIdMap.put(R.id.af_email_edit_input, 2);
    viewIdMap.put(R.id.tv_email_edit_confirm, 3);
  }

  private final android.widget.LinearLayout rootLayout;

  private long pendingFlags;

  public EmailEditBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root plus the three ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }

  private EmailEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.briretia.moudle.credit.ui.AACField) bindings[2]
        , (com.briretia.core.view.CustomizedToolbar) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // Starts with every bit set so nothing counts as bound before invalidateAll resets the flags.
    this.pendingFlags = -1;
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // The only dirty bit this binding uses; executeBindings has no views to set and just
        // clears it.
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
