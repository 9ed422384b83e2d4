/*
 * Binds the inspiration detail layout, which has thirty views found by id plus one included layout
 * nested in the root, and keeps that included binding in step with this one. mapBindings fills a
 * 31-slot array that the constructor passes to the parent class in the parent's parameter order;
 * the included binding sits in slot 1. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the included binding, so the nested layout refreshes whenever
 * this one does. No variables are bound, so executeBindings sets no view content itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;

import androidx.lifecycle.LifecycleOwner;
import com.briretia.commonbiz.BR;

public class InspirationDetailBindingImpl extends InspirationDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares includes for 31 slots; the single entry says the root, index 0, contains
        // layout_inspiration_empty, whose binding is stored at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0
                , new String[] {"layout_inspiration_empty"}
                , new int[] {1}
                , new int[] {R.layout.layout_inspiration_empty});
        // Id-mapped views take slots 2 to 30, because slot 0 is the root and slot 1 the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playerView, 2);
        sViewsWithIds.put(R.id.videoDragView, 3);
        sViewsWithIds.put(R.id.topBgView, 4);
        sViewsWithIds.put(R.id.skuCard, 5);
        sViewsWithIds.put(R.id.ivSkuCard, 6);
        sViewsWithIds.put(R.id.tvSkuPrice, 7);
        sViewsWithIds.put(R.id.bottomInfoLayout, 8);
        sViewsWithIds.put(R.id.authorNameTv, 9);
        sViewsWithIds.put(R.id.officialIv, 10);
        sViewsWithIds.put(R.id.showProductsTv, 11);
        sViewsWithIds.put(R.id.likeIv, 12);
        sViewsWithIds.put(R.id.lottieLike, 13);
        sViewsWithIds.put(R.id.likeNumTv, 14);
        sViewsWithIds.put(R.id.inspirationShareLayout, 15);
        sViewsWithIds.put(R.id.inspirationSaveLayout, 16);
        sViewsWithIds.put(R.id.loadingSeekBar, 17);
        sViewsWithIds.put(R.id.titleTv, 18);
        sViewsWithIds.put(R.id.descTv, 19);
        sViewsWithIds.put(R.id.showMoreIv, 20);
        sViewsWithIds.put(R.id.showLessTv, 21);
        sViewsWithIds.put(R.id.likeAnimLottieView, 22);
        sViewsWithIds.put(R.id.playIv, 23);
        sViewsWithIds.put(R.id.timeTv, 24);
        sViewsWithIds.put(R.id.netFailedView, 25);
        sViewsWithIds.put(R.id.ivError, 26);
        sViewsWithIds.put(R.id.tvTitle, 27);
        sViewsWithIds.put(R.id.tvContent, 28);
        sViewsWithIds.put(R.id.bt_retry, 29);
        sViewsWithIds.put(R.id.backIv, 30);
    }

    /**
     * Bit 0x1 marks a whole-object change reported for the included binding and 0x4 a full
     * invalidation; the initial -1 keeps the binding pending until the constructor runs
     * invalidateAll.
     */
    private long mDirtyFlags = -1;
    // views
    private final ConstraintLayout mRootLayout;

    public InspirationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private InspirationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, local id 0, which onFieldChange routes to
        // onChangeEmptyLayout; the casts follow the parent constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[30]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.Button) bindings[29]
                , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[19]
                , (com.briretia.paylater.widget.inspiration.InspirationSaveLayout) bindings[16]
                , (com.briretia.paylater.widget.inspiration.InspirationShareLayout) bindings[15]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[6]
                , (app.databinding.ScrollableContentBinding) bindings[1]
                , (com.airbnb.lottie.LottieAnimationView) bindings[22]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (com.briretia.paylater.widget.player.VideoProgressLayout) bindings[17]
                , (android.view.View) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[23]
                , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
                , (android.widget.TextView) bindings[21]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.TextView) bindings[11]
                , (com.briretia.paylater.moudle.inspiration.ui.SkuCardView) bindings[5]
                , (android.widget.TextView) bindings[24]
                , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[18]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[27]
                , (com.briretia.paylater.widget.player.VideoDragView) bindings[3]
        );
        // Registers includedHeader as a child of this binding, so its rebinding is tied to this
        // one.
        setContainedBinding(this.includedHeader);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        // Even with this binding's own flags clear, work queued in the nested layout still counts
        // as pending.
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any earlier 0x1 bit that a full pass covers
            // anyway; the included binding is invalidated too, so both rebind together.
            mDirtyFlags = 0x4L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so any LiveData the included layout observes follows the same
        // lifecycle.
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id is reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((app.databinding.ScrollableContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(app.databinding.ScrollableContentBinding EmptyLayout, int fieldId) {
        // Only a whole-object change, BR._all, marks this binding dirty; a change to a single
        // property of the included binding returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // Flags are cleared under the lock before the nested pass, so a change arriving meanwhile
        // sets fresh bits for the next pass; executeBindingsOn then rebinds the included layout in
        // this same pass.
        executeBindingsOn(includedHeader);
    }
}
