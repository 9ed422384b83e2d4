/*
 * Holds the favourites screen's views: a title bar, a pull-to-refresh layout, the list, an empty
 * view and the error layout's binding. The constructor stores each one as given after the base
 * set-up.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_favorite.xml, as its binding declares them.
 */
public abstract class ActivityFavoriteBinding extends ViewDataBinding {
    @NonNull
    public final com.briretia.core.view.CustomizedToolbar titleBar;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFavorite;

    /**
     * layoutEmpty is typed as a plain View, so only View calls such as visibility changes are
     * available on it. layoutError, by contrast, is a binding whose views are reached through it.
     */
    @NonNull
    public final android.view.View layoutEmpty;

    @NonNull
    public final databinding.LayoutLoadErrorBinding layoutError;

    protected ActivityFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.briretia.core.view.CustomizedToolbar titleBar,
            com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
            androidx.recyclerview.widget.RecyclerView rvFavorite,
            android.view.View layoutEmpty,
            databinding.LayoutLoadErrorBinding layoutError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.refreshLayout = refreshLayout;
        this.rvFavorite = rvFavorite;
        this.layoutEmpty = layoutEmpty;
        this.layoutError = layoutError;
    }
}
