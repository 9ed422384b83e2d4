/*
 * Holds the message detail screen's scroll view and its title, time, content and action texts,
 * plus a MessagesViewModel slot. Here setViewModel is concrete and only stores the reference, so
 * views change only when code reads getViewModel and updates them itself.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_message_detail.xml, as its binding declares them.
 */
public abstract class ActivityMessageDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.TextView time;

    @NonNull
    public final android.widget.TextView content;

    @NonNull
    public final android.widget.TextView action;

    protected ActivityMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.core.widget.NestedScrollView scrollView,
            android.widget.TextView title,
            android.widget.TextView time,
            android.widget.TextView content,
            android.widget.TextView action) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.title = title;
        this.time = time;
        this.content = content;
        this.action = action;
    }

    protected com.briretia.paylater.moudle.me.message.MessagesViewModel mViewModel;

    public com.briretia.paylater.moudle.me.message.MessagesViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(com.briretia.paylater.moudle.me.message.MessagesViewModel viewModel) {
        // No notifyPropertyChanged or requestRebind follows this, so a new model leaves the views
        // as they were.
        mViewModel = viewModel;
    }
}
