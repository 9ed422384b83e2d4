/*
 * Turns an inflated view tree into a KycTipBinding. mapBindings fills a seven-slot array from
 * VIEWS_WITH_IDS, the private constructor casts each slot into the matching base field, and
 * invalidateAll sets the single dirty bit and asks for a rebind. With no variables or observed
 * fields, executeBindings only clears that bit, and hasPendingBindings is true between those two
 * calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;
import com.briretia.core.view.KYCToolBar;

public class KycTipBindingImpl extends KycTipBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final SparseIntArray VIEWS_WITH_IDS;
  static {
    // Slot numbers here must agree with the casts in the private constructor. For example,
    // R.id.next maps to 4, which is cast to AppCompatTextView for nextButton.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.toolBar, 1);
    VIEWS_WITH_IDS.put(R.id.tv_tip, 2);
    VIEWS_WITH_IDS.put(R.id.container, 3);
    VIEWS_WITH_IDS.put(R.id.next, 4);
    VIEWS_WITH_IDS.put(R.id.ll_bottom_tip, 5);
    VIEWS_WITH_IDS.put(R.id.fl_container, 6);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  public KycTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0 and the six id-mapped views at 1 to 6. A smaller count would
    // leave no room for slot 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
  }
  private KycTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because nothing in this layout is observed, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (FrameLayout) bindings[6]
        , (LinearLayout) bindings[5]
        , (AppCompatTextView) bindings[4]
        , (KYCToolBar) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll replaces that with 0x1, and
   * executeBindings resets it to 0.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
