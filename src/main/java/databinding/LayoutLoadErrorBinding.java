/*
 * Declares nine views of a load-error layout as public final fields that a generated subclass
 * supplies through the constructor; the class has no binding logic of its own.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of layout_load_error.xml, as its binding declares them.
 */
public abstract class LayoutLoadErrorBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout errorView;

    @NonNull
    public final android.widget.ImageView ivArrow;

    @NonNull
    public final android.widget.Button btnRetry;

    /**
     * btnRetry, btRetry, retryButton and retry are separate fields, and each is filled from its
     * own constructor argument.
     */
    @NonNull
    public final android.widget.Button btRetry;

    @NonNull
    public final android.widget.Button retryButton;

    @NonNull
    public final android.widget.Button retry;

    @NonNull
    public final android.widget.TextView tvRetry;

    @NonNull
    public final android.widget.Button btnAction;

    @NonNull
    public final android.widget.Button btnRefresh;

    protected LayoutLoadErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout errorView,
            android.widget.ImageView ivArrow,
            android.widget.Button btnRetry,
            android.widget.Button btRetry,
            android.widget.Button retryButton,
            android.widget.Button retry,
            android.widget.TextView tvRetry,
            android.widget.Button btnAction,
            android.widget.Button btnRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.ivArrow = ivArrow;
        this.btnRetry = btnRetry;
        this.btRetry = btRetry;
        this.retryButton = retryButton;
        this.retry = retry;
        this.tvRetry = tvRetry;
        this.btnAction = btnAction;
        this.btnRefresh = btnRefresh;
    }
}
