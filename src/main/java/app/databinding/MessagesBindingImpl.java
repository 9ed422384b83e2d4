/*
 * Binds a messages screen to a MessagesViewModel, mapping eight views and observing eight LiveData
 * slots that drive a SmartRefreshLayout, a RecyclerView and view visibility. A change sets a bit
 * in mDirtyFlags: slot N sets 1 << N, the view model sets 0x100 and a full invalidation sets
 * 0x200. It then requests a rebind. executeBindings snapshots those bits, re-reads only the values
 * whose masks match and writes only the views guarded by the same masks. The included emptyState
 * binding shares the lifecycle owner, invalidation and pending check.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.briretia.commonbiz.R;
import com.briretia.commonbiz.network.MessageItem;
import com.briretia.core.utils.ViewHelpersKt;
import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.moudle.me.message.MessagesViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.briretia.commonbiz.BR;
import app.refresh.SmartRefreshExtKt;

import java.util.List;

import databinding.LayoutLoadErrorBinding;

public class MessagesBindingImpl extends MessagesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for all eight binding indices. setIncludes records that the view at index 4 holds
        // the included layout_load_error, whose binding goes into index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(4,
                new String[]{"layout_load_error"},
                new int[]{5},
                new int[]{com.briretia.core.R.layout.layout_load_error});
        // These views are found by ID rather than by binding tag: toolbar_container lands at index
        // 6 and img at index 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_container, 6);
        sViewsWithIds.put(R.id.img, 7);
    }

    /**
     * The root from index 0 and the FrameLayout from index 4 are kept here, because the superclass
     * constructor does not receive those indices.
     */
    private final LinearLayout loadErrorContainer;
    private final FrameLayout emptyContainer;

    public MessagesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MessagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices go in the superclass's parameter order, 5, 7, 1, 3, 2, 6, not numeric order. The
        // 8 is the number of observable slots.
        super(bindingComponent, root, 8
                , (LayoutLoadErrorBinding) bindings[5]
                , (LottieAnimationView) bindings[7]
                , (RelativeLayout) bindings[1]
                , (RecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[2]
                , (CustomizedToolbar) bindings[6]
        );
        // Makes this binding the container of emptyState, so the child's rebind requests are
        // routed through it.
        setContainedBinding(this.emptyState);
        this.loadErrorContainer = (LinearLayout) bindings[0];
        // Clears the binding tags mapBindings read; views 6 and 7 were found by ID and are not
        // touched.
        this.loadErrorContainer.setTag(null);
        this.emptyContainer = (FrameLayout) bindings[4];
        this.emptyContainer.setTag(null);
        this.messageContainer.setTag(null);
        this.messageList.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x200, which every value mask in executeBindings contains, so the first pass
        // reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: pending bits are replaced by 0x200 alone, which
            // still matches every mask.
            mDirtyFlags = 0x200L;
        }
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the messagesViewModel id is accepted; any other id returns false.
        if (com.briretia.commonbiz.BR.messagesViewModel == variableId) {
            setMessagesViewModel((MessagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Slot 0 holds
        // getRefreshing, 2 getFooterVisible, 3 getLoadMoreDone, 4 and 7 both getLoadMoreEnabled, 5
        // getMessages and 6 getShowError.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeLoadError((LayoutLoadErrorBinding) object, fieldId);
            case 2:
                return onChangeLoadingMore((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeRetry((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeRefreshing((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeMessages((androidx.lifecycle.MediatorLiveData<List<MessageItem>>) object, fieldId);
            case 6:
                return onChangeEmpty((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeHasMore((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler reacts only to a whole-object change (fieldId equal to BR._all). It sets its
     * slot's bit and returns true so a rebind follows; any other fieldId leaves the flags alone.
     */
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<Boolean> Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies outside mask 0x3fd. If it is set alone, executeBindings skips every value and
     * view update and only runs emptyState.
     */
    private boolean onChangeLoadError(LayoutLoadErrorBinding LoadError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingMore(androidx.lifecycle.MutableLiveData<Boolean> LoadingMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRetry(androidx.lifecycle.MutableLiveData<Boolean> Retry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshing(androidx.lifecycle.MutableLiveData<Boolean> Refreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessages(androidx.lifecycle.MediatorLiveData<List<MessageItem>> Messages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmpty(androidx.lifecycle.MutableLiveData<Boolean> Empty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasMore(androidx.lifecycle.MutableLiveData<Boolean> HasMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData slots are only observed while an owner is set, so the owner is passed on to
        // emptyState for its own observers.
        super.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setMessagesViewModel(MessagesViewModel viewModel) {
        // The model is stored before the bit is raised, because executeBindings reads
        // this.viewModel. Bit 0x100 is in every value mask, so all values are re-read and
        // re-registered; a null model unregisters them all.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.messagesViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen under the lock, so bits set by another thread during this pass
        // stay for the next one.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessagesViewModel viewModel = this.viewModel;
        boolean refreshing;
        boolean retry;
        Boolean loadMoreEnabled;
        List<MessageItem> messages;
        boolean listVisible;
        boolean hasMore;
        kotlin.jvm.functions.Function0<kotlin.Unit> onLoadMoreAction;
        kotlin.jvm.functions.Function0<kotlin.Unit> onRefreshAction;
        boolean loadingMore;
        int emptyVisibility;
        // Example: only getFooterVisible changed, so dirtyFlags is 0x4. Of the inner masks only
        // 0x304 matches, so only loadingMore is re-read and only refreshLayout visibility is set
        // below.
        if ((dirtyFlags & 0x3fdL) != 0) {
            // 0x301 means slot 0 (0x1), a new view model (0x100) or a full invalidation (0x200).
            // Each block below repeats this pattern of 0x300 plus one slot bit.
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<Boolean> viewModelRefreshing;
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.getRefreshing();
                } else {
                    viewModelRefreshing = null;
                }
                // Re-registering the current LiveData moves the observer when the model changed; a
                // null LiveData leaves the slot observing nothing.
                updateLiveDataRegistration(0, viewModelRefreshing);
                refreshing = ViewDataBinding.safeUnbox(viewModelRefreshing != null ? viewModelRefreshing.getValue() : null);
            } else {
                refreshing = false;
            }
            // The actions are plain values, not LiveData, so they are read only on a model change
            // or full invalidation, and they become null with no model.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                onRefreshAction = viewModel.getRefreshAction();
                onLoadMoreAction = viewModel.getLoadMoreAction();
            } else {
                onRefreshAction = null;
                onLoadMoreAction = null;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<Boolean> viewModelLoadingMore;
                if (viewModel != null) {
                    viewModelLoadingMore = viewModel.getFooterVisible();
                } else {
                    viewModelLoadingMore = null;
                }
                updateLiveDataRegistration(2, viewModelLoadingMore);
                loadingMore = ViewDataBinding.safeUnbox(viewModelLoadingMore != null ? viewModelLoadingMore.getValue() : null);
            } else {
                loadingMore = false;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<Boolean> viewModelRetry;
                if (viewModel != null) {
                    viewModelRetry = viewModel.getLoadMoreDone();
                } else {
                    viewModelRetry = null;
                }
                updateLiveDataRegistration(3, viewModelRetry);
                retry = ViewDataBinding.safeUnbox(viewModelRetry != null ? viewModelRetry.getValue() : null);
            } else {
                retry = false;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData<Boolean> viewModelLoadMoreEnabled;
                if (viewModel != null) {
                    viewModelLoadMoreEnabled = viewModel.getLoadMoreEnabled();
                } else {
                    viewModelLoadMoreEnabled = null;
                }
                updateLiveDataRegistration(4, viewModelLoadMoreEnabled);
                // Kept boxed, so a null value reaches setEnableLoadMore unchanged.
                if (viewModelLoadMoreEnabled != null) {
                    loadMoreEnabled = viewModelLoadMoreEnabled.getValue();
                } else {
                    loadMoreEnabled = null;
                }
            } else {
                loadMoreEnabled = null;
            }
            // The list is kept as read, null included, and handed to setAdapterData below.
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<List<MessageItem>> viewModelMessages;
                if (viewModel != null) {
                    viewModelMessages = viewModel.getMessages();
                } else {
                    viewModelMessages = null;
                }
                updateLiveDataRegistration(5, viewModelMessages);
                if (viewModelMessages != null) {
                    messages = viewModelMessages.getValue();
                } else {
                    messages = null;
                }
            } else {
                messages = null;
            }
            // Example: a getShowError value of true gives emptyVisibility VISIBLE and listVisible
            // false, so the error container shows and messageList hides. A value of false or null
            // does the reverse.
            long emptyDirtyFlags = dirtyFlags & 0x340L;
            if (emptyDirtyFlags != 0) {
                LiveData<Boolean> viewModelEmpty;
                if (viewModel != null) {
                    viewModelEmpty = viewModel.getShowError();
                } else {
                    viewModelEmpty = null;
                }
                updateLiveDataRegistration(6, viewModelEmpty);
                boolean empty = ViewDataBinding.safeUnbox(viewModelEmpty != null ? viewModelEmpty.getValue() : null);
                if (emptyDirtyFlags != 0) {
                    dirtyFlags |= empty ? 0x800L : 0x400L;
                }
                emptyVisibility = empty ? View.VISIBLE : View.GONE;
                listVisible = ViewDataBinding.safeUnbox(!empty);
            } else {
                emptyVisibility = 0;
                listVisible = false;
            }
            // Slot 7 registers the same getLoadMoreEnabled LiveData as slot 4, but here it is
            // unboxed to a boolean for the no-more-data flag.
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData<Boolean> viewModelHasMore;
                if (viewModel != null) {
                    viewModelHasMore = viewModel.getLoadMoreEnabled();
                } else {
                    viewModelHasMore = null;
                }
                updateLiveDataRegistration(7, viewModelHasMore);
                hasMore = ViewDataBinding.safeUnbox(viewModelHasMore != null ? viewModelHasMore.getValue() : null);
            } else {
                hasMore = false;
            }
        } else {
            hasMore = false;
            refreshing = false;
            loadingMore = false;
            emptyVisibility = 0;
            retry = false;
            onRefreshAction = null;
            listVisible = false;
            messages = null;
            onLoadMoreAction = null;
            loadMoreEnabled = null;
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.emptyContainer.setVisibility(emptyVisibility);
            ViewHelpersKt.setVisible(this.messageList, listVisible);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // messageContainer is shown only while the slot 0 value is true; a null value hides
            // it.
            ViewHelpersKt.setVisible(this.messageContainer, refreshing);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            SmartRefreshExtKt.setAdapterData(this.messageList, messages);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Only a full invalidation (0x200) reaches this, such as the first pass after
            // construction.
            SmartRefreshExtKt.finishRefreshWhen(this.refreshLayout, true);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            SmartRefreshExtKt.setEnableLoadMore(this.refreshLayout, loadMoreEnabled);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // Example: getLoadMoreEnabled holding false, or null unboxed to false, passes true as
            // the no-more-data flag.
            SmartRefreshExtKt.setNoMoreDataFlag(this.refreshLayout, !hasMore);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            SmartRefreshExtKt.finishLoadMoreWhen(this.refreshLayout, retry);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            SmartRefreshExtKt.setOnRefreshAction(this.refreshLayout, onRefreshAction);
            SmartRefreshExtKt.setOnLoadMoreAction(this.refreshLayout, onLoadMoreAction);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // refreshLayout visibility follows the slot 2 getFooterVisible value; a null value
            // hides the whole layout.
            ViewHelpersKt.setVisible(this.refreshLayout, loadingMore);
        }
        // Runs the included binding on every pass, even when none of this binding's own bits were
        // set.
        executeBindingsOn(emptyState);
    }

    // bits of bindings that still have to be evaluated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
