/*
 * Wires a content screen to its view tree. The static tables tell mapBindings which views and
 * included layouts go into a seven-slot array, and the constructor casts those slots into the base
 * fields and registers both included bindings as contained ones. Dirty bits record a change in
 * either included binding or a full rebind. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each pass their work on to both included bindings, so the three act as one
 * unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.briretia.commonbiz.R;
import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.widget.behavior.CoordinatorRecyclerView;
import com.briretia.commonbiz.BR;

public class InspirationContentBindingImpl extends InspirationContentBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray VIEWS_WITH_IDS;
  static {
    // Seven slots to match mapBindings. setIncludes(1, ...) says the view in slot 1 hosts the
    // load-error layout, whose binding lands in slot 4. setIncludes(2, ...) puts the author-header
    // binding hosted by slot 2's view into slot 3.
    INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    INCLUDES.setIncludes(1, 
            new String[] {"inspiration_layout_load_error"},
            new int[] {4},
            new int[] {R.layout.inspiration_layout_load_error});
    INCLUDES.setIncludes(2, 
            new String[] {"layout_inspiration_author_header"},
            new int[] {3},
            new int[] {R.layout.layout_inspiration_author_header});
    // Plain views with ids get slots 5 and 6, while slots 0 to 2 hold the root and the two include
    // hosts.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.toolbar, 5);
    VIEWS_WITH_IDS.put(R.id.recyclerView, 6);
  }
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final FrameLayout errorContainer;

  public InspirationContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
  }
  private InspirationContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of locally observed fields, matching cases 0 and 1 in onFieldChange.
    super(bindingComponent, root, 2
        , (CoordinatorLayout) bindings[2]
        , (InspirationLoadErrorBinding) bindings[4]
        , (InspirationAuthorHeaderBinding) bindings[3]
        , (CoordinatorRecyclerView) bindings[6]
        , (CustomizedToolbar) bindings[5]
        );
    this.contentLayout.setTag(null);
    // Registers each included binding as contained by this one, which the base class uses to drive
    // the child's rebinds from this binding.
    setContainedBinding(this.errorLayout);
    setContainedBinding(this.headerLayout);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.errorContainer = (FrameLayout) bindings[1];
    this.errorContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit. The included bindings are invalidated before requestRebind,
        // so the single rebind this schedules finds them dirty too.
        mDirtyFlags = 0x4L;
    }
    headerLayout.invalidateAll();
    errorLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included binding counts as pending here, even when this binding's own
    // flags are zero.
    if (headerLayout.hasPendingBindings()) {
        return true;
    }
    if (errorLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerLayout.setLifecycleOwner(lifecycleOwner);
    errorLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onAuthorHeaderChanged((InspirationAuthorHeaderBinding) object, fieldId);
      case 1 :
        return onLoadErrorChanged((InspirationLoadErrorBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other field id is
   * ignored and returns false. For example, flags of 0x2 become 0x3.
   */
  private boolean onAuthorHeaderChanged(InspirationAuthorHeaderBinding AuthorHeader, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onLoadErrorChanged(InspirationLoadErrorBinding LoadError, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Flags are cleared before the included bindings run, so a change they raise during their own
    // rebind sets a fresh bit instead of being wiped.
    executeBindingsOn(headerLayout);
    executeBindingsOn(errorLayout);
  }

  // 0x1L: author header changed, 0x2L: load error changed, 0x4L: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
