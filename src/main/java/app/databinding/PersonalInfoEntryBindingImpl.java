/*
 * Binds the personal info entry layout, a ScrollView root with nine views found by id, to typed
 * references and sets no data on them. mapBindings fills a ten-slot array; the constructor passes
 * slots 1 to 9 to the parent class in its parameter order and keeps slot 0 as the root. A single
 * dirty bit records a pending rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;

public class PersonalInfoEntryBindingImpl extends PersonalInfoEntryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps ids to slots 1 to 9 of the ten-slot array; the constructor reads them back in a
        // different order, so each cast must match the view type held in its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_container, 1);
        sViewsWithIds.put(R.id.top_img, 2);
        sViewsWithIds.put(R.id.des_2, 3);
        sViewsWithIds.put(R.id.fill_in_container, 4);
        sViewsWithIds.put(R.id.retrieveinfo, 5);
        sViewsWithIds.put(R.id.bg_line_left, 6);
        sViewsWithIds.put(R.id.bg_line_right, 7);
        sViewsWithIds.put(R.id.or, 8);
        sViewsWithIds.put(R.id.fill_in_manually, 9);
    }

    /**
     * All bits set reads as pending until invalidateAll sets just 0x1; hasPendingBindings then
     * stays true only until the next executeBindings.
     */
    private long mDirtyFlags = -1;
    // views
    private final android.widget.ScrollView mRootLayout;

    public PersonalInfoEntryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PersonalInfoEntryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: nothing here is a variable or LiveData, so onFieldChange has nothing
        // to route.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.ImageButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (com.briretia.core.view.CustomizedToolbar) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        // Slot 0 is the root, so the layout root must be a ScrollView or this cast throws
        // ClassCastException during construction.
        this.mRootLayout = (android.widget.ScrollView) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * No variable ids are declared for this layout, so every call returns false.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return false;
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
}
