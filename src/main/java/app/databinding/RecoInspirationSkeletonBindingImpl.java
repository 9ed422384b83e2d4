/*
 * Maps a skeleton layout onto RecoInspirationSkeletonBinding. mapBindings fills a nine-slot array,
 * and the private constructor hands a Guideline, seven RoundedCornerViews and the
 * ShimmerFrameLayout root to the base class. invalidateAll then marks the binding dirty and
 * schedules a rebind. Nothing is bound or observed, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;
import com.briretia.core.view.RoundedCornerView;
import com.facebook.shimmer.ShimmerFrameLayout;

public class RecoInspirationSkeletonBindingImpl extends RecoInspirationSkeletonBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  private static final SparseIntArray VIEWS_WITH_IDS;
  static {
    // The ids jump from item_3 to item_5, so slots 2 to 8 hold seven item views, and the
    // constructor's seven RoundedCornerView casts follow this table in order.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.guideline_vertical_middle, 1);
    VIEWS_WITH_IDS.put(R.id.item_0, 2);
    VIEWS_WITH_IDS.put(R.id.item_1, 3);
    VIEWS_WITH_IDS.put(R.id.item_2, 4);
    VIEWS_WITH_IDS.put(R.id.item_3, 5);
    VIEWS_WITH_IDS.put(R.id.item_5, 6);
    VIEWS_WITH_IDS.put(R.id.item_6, 7);
    VIEWS_WITH_IDS.put(R.id.item_7, 8);
  }

  public RecoInspirationSkeletonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the ShimmerFrameLayout root at 0 and the eight id-mapped views at 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
  }
  private RecoInspirationSkeletonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Guideline) bindings[1]
        , (RoundedCornerView) bindings[2]
        , (RoundedCornerView) bindings[3]
        , (RoundedCornerView) bindings[4]
        , (RoundedCornerView) bindings[5]
        , (RoundedCornerView) bindings[6]
        , (RoundedCornerView) bindings[7]
        , (RoundedCornerView) bindings[8]
        , (ShimmerFrameLayout) bindings[0]
        );
    // The root was passed up as the last argument, so it is reached here through the inherited
    // shimmerFrameLayout field, not a local one.
    this.shimmerFrameLayout.setTag(null);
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
   * Starts with every bit set. invalidateAll in the constructor narrows it to 0x1, and
   * executeBindings clears it.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
