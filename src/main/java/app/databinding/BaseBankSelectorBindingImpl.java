/*
 * Binds a bank selector screen whose root LinearLayout holds a top bar, a bank list and a frame
 * that includes two child layouts, one for a running state and one for a failed state. It has no
 * variables of its own. Its work is to keep the two included bindings in step with it by passing
 * invalidation, pending checks, the lifecycle owner and execution down to them. Change notices
 * from those children arrive through onFieldChange and set dirty bits, and executeBindings clears
 * those bits before running the children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.LayoutLoadRunningBinding;
import databinding.LoadFailedBinding;
import androidx.lifecycle.LifecycleOwner;

import com.briretia.commonbiz.R;

public class BaseBankSelectorBindingImpl extends BaseBankSelectorBinding {

  /**
   * Slot 1 (the frame) includes the two child layouts into slots 2 and 3; the size 6 must match
   * the count passed to mapBindings.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

  private static final android.util.SparseIntArray viewIdMap;

  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    includedLayouts.setIncludes(1, new String[] {"layout_load_running", "layout_load_failed"}, new int[] {2, 3}, new int[] {com.briretia.core.R.layout.layout_load_running, com.briretia.commonbiz.R.layout.layout_load_failed});
    viewIdMap = new SparseIntArray();
    // Views found by id go to slot 4 (top bar) and slot 5 (list); slot 0 is the root and has no
    // entry.
    viewIdMap.put(R.id.vTopBar, 4);
    viewIdMap.put(R.id.rvBanks, 5);
  }

  private final android.widget.LinearLayout rootLayout;

  private final android.widget.FrameLayout contentFrame;

  // dirty bits: 0x1 failed layout, 0x2 running layout, 0x4 full rebind
  private long pendingFlags;

  public BaseBankSelectorBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a 6-slot array from the view tree, and the private constructor casts each
    // slot to its view or child binding type.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }

  private BaseBankSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (LoadFailedBinding) bindings[3]
        , (LayoutLoadRunningBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.view.View) bindings[4]
        );
    // All bits are dirty until invalidateAll below replaces them with the full-rebind bit 0x4.
    this.pendingFlags = -1;
    // Registering both children makes them bind as part of this binding.
    setContainedBinding(this.headerBinding);
    setContainedBinding(this.listBinding);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to locate this view.
    this.rootLayout.setTag(null);
    this.contentFrame = (android.widget.FrameLayout) bindings[1];
    this.contentFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        this.pendingFlags = 0x4L;
    }
    // Children are invalidated too, so a full rebind here also rebinds both included layouts.
    listBinding.invalidateAll();
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    if (listBinding.hasPendingBindings()) {
      return true;
    }
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return false;
    }


  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId)  {
    // Local field 0 is the failed-state child and 1 is the running-state child; any other id
    // reports no change.
    switch (localFieldId) {
        case 0 :
            return onFailedStateChanged((LoadFailedBinding) variable, fieldId);
        case 1 :
            return onRunningStateChanged((LayoutLoadRunningBinding) variable, fieldId);
    }
    return false;
  }
  private boolean onFailedStateChanged(LoadFailedBinding FailedState, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1 and returns true; other field ids are
    // ignored and return false.
    if (fieldId == com.briretia.commonbiz.BR._all) {
      synchronized(this) {
        pendingFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onRunningStateChanged(LayoutLoadRunningBinding RunningState, int fieldId) {
    if (fieldId == com.briretia.commonbiz.BR._all) {
      synchronized(this) {
        pendingFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both included layouts get the same owner, so anything they observe follows this binding's
    // lifecycle.
    listBinding.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view here depends on a variable, so binding only clears the flags and runs each
        // child's pending bindings.
        pendingFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.listBinding);
    ViewDataBinding.executeBindingsOn(this.headerBinding);
  }
}
