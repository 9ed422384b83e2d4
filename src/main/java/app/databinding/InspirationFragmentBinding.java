/*
 * Drives the visibility of the back and search icons from two LiveData booleans on an
 * InspirationViewModel. Setting the view model, or a change in either LiveData, sets a dirty bit
 * and schedules a rebind. executeBindings() then re-registers the LiveData that may have changed
 * and shows or hides the icons. The bits are 1 for the authorMissing LiveData (local field 0), 2
 * for authorFound (local field 1), 4 for the view model and 8 for a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.briretia.commonbiz.BR;

import com.briretia.commonbiz.R;
import com.briretia.core.utils.ViewHelpersKt;
import com.briretia.paylater.moudle.main.ui.viewModel.InspirationViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class InspirationFragmentBinding extends InspirationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 (backImage and searchIcon) are absent from this table, so mapBindings
        // places them by their binding tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.llTitle, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.sub_title, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
    }

    public InspirationFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private InspirationFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the ids 0 and 1 used with
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[0], (MagicIndicator) bindings[6], (ImageView) bindings[2], (ImageView) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (View) bindings[7], (ViewPager) bindings[8]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.backImage.setTag(null);
        this.searchIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies inside both masks 13 and 14 in executeBindings(), so a full refresh
            // rebinds both icons.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (com.briretia.commonbiz.BR.viewModel == variableId) {
            setViewModel((InspirationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override  // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field 0 is the LiveData from getAuthorMissing() and field 1 the one from
        // getAuthorFound(). Any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeEnabledState((MutableLiveData<Boolean>) obj, fieldId);
        }
        return onChangeLoadingState((MutableLiveData<Boolean>) obj, fieldId);
    }

    private boolean onChangeEnabledState(MutableLiveData<Boolean> liveData, int fieldId) {
        // Only BR._all counts as a change. Any other field id leaves the flags untouched.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 2 is tested only by mask 14, so an authorFound change rebinds backImage alone.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeLoadingState(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is tested only by mask 13, so an authorMissing change rebinds searchIcon
            // alone.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override  // app.databinding.InspirationBinding
    public void setViewModel(InspirationViewModel inspirationViewModel) {
        this.mViewModel = inspirationViewModel;
        synchronized (this) {
            // Bit 4 is in both masks 13 and 14, so a new view model re-registers both LiveData and
            // rebinds both icons.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        boolean foundVisible = false;
        boolean missingVisible;
        synchronized (this) {
            // Copying and resetting under the lock means a change that arrives during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        InspirationViewModel inspirationViewModel = this.mViewModel;

        // Example: with only authorFound changed the flags are 2. Then 2 & 13 is 0, so the missing
        // branch is skipped, while 2 & 14 is 2, so backImage is updated from authorFound.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                // A null view model yields a null LiveData, and registering null for field 0 drops
                // any earlier observer for that field.
                LiveData<?> authorMissing = inspirationViewModel != null ? inspirationViewModel.getAuthorMissing() : null;
                updateLiveDataRegistration(0, authorMissing);
                Boolean missingValue;
                if (authorMissing != null) {
                    missingValue = (Boolean) authorMissing.getValue();
                } else {
                    missingValue = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value hides searchIcon.
                missingVisible = ViewDataBinding.safeUnbox(missingValue);
            } else {
                missingVisible = false;
            }
            if ((dirtyFlags & 14) != 0) {
                LiveData<?> authorFound = inspirationViewModel != null ? inspirationViewModel.getAuthorFound() : null;
                updateLiveDataRegistration(1, authorFound);
                // The same null handling applies here, so a null view model or value leaves
                // backImage hidden.
                foundVisible = ViewDataBinding.safeUnbox(authorFound != null ? (Boolean) authorFound.getValue() : null);
            }
        } else {
            missingVisible = false;
        }
        if ((dirtyFlags & 14) != 0) {
            // The pairing crosses: backImage follows authorFound and searchIcon follows
            // authorMissing.
            ViewHelpersKt.setVisible(this.backImage, foundVisible);
        }
        if ((dirtyFlags & 13) != 0) {
            ViewHelpersKt.setVisible(this.searchIcon, missingVisible);
        }
    }
}
