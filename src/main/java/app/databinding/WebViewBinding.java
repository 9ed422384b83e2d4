/*
 * Holds typed references to a web page screen. It covers an ObservableWebView inside a FrameLayout
 * container, a Toolbar and an included WebToolbarBinding, and a ProgressBar. It also covers an
 * included databinding.LayoutLoadErrorBinding with an error ConstraintLayout, plus bottom bar,
 * divider, loading and close views. It carries two variables, a WebMerchantViewModel and a
 * WebViewModel, each set through an abstract setter that subclasses implement and each read back
 * through a getter. All seventeen views arrive through the protected constructor and are stored in
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briretia.paylater.widget.webview.ui.view.ObservableWebView;
import com.briretia.paylater.widget.webview.ui.view.WebViewBottomLayout;
import com.briretia.paylater.widget.webview.ui.vm.WebMerchantViewModel;
import com.briretia.paylater.widget.webview.ui.vm.WebViewModel;

public abstract class WebViewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final databinding.LayoutLoadErrorBinding contentBinding;
    @NonNull
    public final FrameLayout webContainer;
    @NonNull
    public final WebViewBottomLayout bottomLayout;
    @NonNull
    public final WebToolbarBinding toolbarBinding;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final View divider;
    @NonNull
    public final ObservableWebView webView;
    @NonNull
    public final ConstraintLayout errorLayout;
    // variables
    protected WebMerchantViewModel merchantViewModel;
    protected WebViewModel webViewModel;
    /**
     * clRoot shares its type with rootLayout and errorLayout. It is still a separate field, filled
     * from its own constructor parameter.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    @NonNull
    public final android.widget.ImageView closeButton;

    @NonNull
    public final android.widget.FrameLayout flLoading;

    @NonNull
    public final com.briretia.paylater.widget.webview.ui.view.WebViewBottomLayout layoutBottomBar;

    @NonNull
    public final android.view.View topDivider;

    /**
     * The last five parameters follow the first twelve. Three ConstraintLayouts, two
     * WebViewBottomLayouts, two ImageViews, two FrameLayouts and two plain Views appear among
     * them, so only position decides which field each argument fills.
     */
    protected WebViewBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , ImageView backIcon
        , TextView titleView
        , databinding.LayoutLoadErrorBinding contentBinding
        , FrameLayout webContainer
        , WebViewBottomLayout bottomLayout
        , WebToolbarBinding toolbarBinding
        , ProgressBar progressBar
        , Toolbar toolbar
        , View divider
        , ObservableWebView webView
        , ConstraintLayout errorLayout,
            androidx.constraintlayout.widget.ConstraintLayout clRoot,
            android.widget.ImageView closeButton,
            android.widget.FrameLayout flLoading,
            com.briretia.paylater.widget.webview.ui.view.WebViewBottomLayout layoutBottomBar,
            android.view.View topDivider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.topDivider = topDivider;
        this.layoutBottomBar = layoutBottomBar;
        this.flLoading = flLoading;
        this.closeButton = closeButton;
        this.clRoot = clRoot;
        this.rootLayout = rootLayout;
        this.backIcon = backIcon;
        this.titleView = titleView;
        this.contentBinding = contentBinding;
        this.webContainer = webContainer;
        this.bottomLayout = bottomLayout;
        this.toolbarBinding = toolbarBinding;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.divider = divider;
        this.webView = webView;
        this.errorLayout = errorLayout;
    }
    public abstract void setMerchantViewModel(@Nullable WebMerchantViewModel merchantViewModel);

    public abstract void setWebViewModel(@Nullable WebViewModel webViewModel);

    @androidx.annotation.Nullable
    public WebMerchantViewModel getMerchantViewModel() {
        // Returns null until the field is assigned. The two model fields are independent, so
        // either can be set without the other.
        return merchantViewModel;
    }

    @androidx.annotation.Nullable
    public WebViewModel getWebViewModel() {
        return webViewModel;
    }
}
