/*
 * Holds final references to a list screen's views: a CustomizedToolbar, a SmartRefreshLayout, a
 * RecyclerView inside a RelativeLayout, a Lottie animation and an included LayoutLoadErrorBinding
 * held as emptyState. A subclass passes them in through the constructor and stores a
 * MessagesViewModel through setMessagesViewModel. getMessagesViewModel returns that model, which
 * is null until it is set.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.moudle.me.message.MessagesViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import databinding.LayoutLoadErrorBinding;

public abstract class MessagesBinding extends ViewDataBinding {

    @NonNull
    public final LayoutLoadErrorBinding emptyState;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final RelativeLayout messageContainer;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final CustomizedToolbar toolbar;

    // variables
    @Nullable
    protected MessagesViewModel viewModel;

    public abstract void setMessagesViewModel(@Nullable MessagesViewModel viewModel);

    protected MessagesBinding(Object bindingComponent, View root, int localFieldCount,
      LayoutLoadErrorBinding emptyState, LottieAnimationView loadingAnimation, RelativeLayout messageContainer,
      RecyclerView messageList, SmartRefreshLayout refreshLayout, CustomizedToolbar toolbar) {
        // localFieldCount is handed unchanged to ViewDataBinding. emptyState is a child binding
        // rather than a view, so its root view is reached through that binding.
        super(bindingComponent, root, localFieldCount);
        this.emptyState = emptyState;
        this.loadingAnimation = loadingAnimation;
        this.messageContainer = messageContainer;
        this.messageList = messageList;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @androidx.annotation.Nullable
    public MessagesViewModel getMessagesViewModel() {
        return viewModel;
    }
}
