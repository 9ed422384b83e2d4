/*
 * Bundles the views of a home screen layout into final fields. These include a nested
 * LayoutLoadErrorBinding, Lottie animation views and a SmartRefreshLayout, plus one
 * NoMerchantHomeViewModel slot. Every view comes in through the single protected constructor and
 * is assigned once, so the view fields never change after construction. The view model is the only
 * mutable state: setViewModel is abstract and left to a subclass, while getViewModel just returns
 * the protected field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import databinding.LayoutLoadErrorBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.briretia.paylater.moudle.main.ui.viewModel.NoMerchantHomeViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class NoMerchantHomeBinding extends ViewDataBinding {
  public final ImageView ivArrow;

  public final AppCompatTextView tvTitle;

  public final ImageView ivClose;

  public final AppCompatTextView tvSubtitle;

  public final ImageView ivBanner;

  public final AppCompatTextView tvAction;

  public final ImageView ivIcon;

  public final AppCompatTextView tvDesc;

  public final RelativeLayout rlContainer;

  /**
   * This is a binding object for an included layout rather than a view, so its inner views are
   * reached through its own fields.
   */
  public final LayoutLoadErrorBinding includeHeader;

  public final Button btnAction;

  public final AppCompatTextView tvHeader;

  public final AppCompatTextView tvBalance;

  public final AppCompatTextView tvLimit;

  public final AppCompatTextView tvDate;

  public final ImageView ivLogo;

  public final ImageView ivAvatar;

  public final ImageView ivHint;

  public final ImageView ivStatus;

  public final ImageView ivEmpty;

  public final ImageView ivRefresh;

  /**
   * lottieLoading and lavCampaignButton are two distinct LottieAnimationView references.
   */
  public final LottieAnimationView lottieLoading;

  public final ImageView ivBadge;

  public final ConstraintLayout clRoot;

  public final RelativeLayout rlFooter;

  public final LinearLayout llContent;

  public final ConstraintLayout clBottom;

  /**
   * The three Space fields are Android Space views, which draw nothing and only take up room in
   * the layout.
   */
  public final Space spaceTop;

  public final Space spaceMiddle;

  public final Space spaceBottom;

  /**
   * Container from the SmartRefreshLayout library that wraps scrollable content for pull gestures.
   */
  public final SmartRefreshLayout refreshLayout;

  public final AppCompatTextView tvPrice;

  public final AppCompatTextView tvFee;

  public final AppCompatTextView tvTotal;

  public final TextView tvCode;

  public final TextView tvMessage;

  public final AppCompatTextView tvButtonText;

  public final AppCompatTextView tvNote;

  /**
   * Null until a subclass's setViewModel assigns it; getViewModel returns it unchanged.
   */
  protected NoMerchantHomeViewModel mViewModel;

    @NonNull
    public final android.widget.ImageView ivCampaignButton;

    @NonNull
    public final android.widget.ImageView ivScan;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lavCampaignButton;

    @NonNull
    public final android.widget.FrameLayout scanContainer;

    @NonNull
    public final android.widget.TextView tvScan;

    @NonNull
    public final android.widget.TextView tvUnableScanTip;

  /**
   * Parameters run from ivArrow to tvNote, then from ivCampaignButton to tvUnableScanTip. Many
   * neighbouring parameters share a type, such as ImageView or AppCompatTextView, so a swap still
   * compiles but assigns the wrong view.
   */
  protected NoMerchantHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, AppCompatTextView tvTitle, ImageView ivClose,
      AppCompatTextView tvSubtitle, ImageView ivBanner, AppCompatTextView tvAction,
      ImageView ivIcon, AppCompatTextView tvDesc, RelativeLayout rlContainer,
      LayoutLoadErrorBinding includeHeader, Button btnAction, AppCompatTextView tvHeader,
      AppCompatTextView tvBalance, AppCompatTextView tvLimit, AppCompatTextView tvDate,
      ImageView ivLogo, ImageView ivAvatar, ImageView ivHint, ImageView ivStatus,
      ImageView ivEmpty, ImageView ivRefresh, LottieAnimationView lottieLoading,
      ImageView ivBadge, ConstraintLayout clRoot, RelativeLayout rlFooter, LinearLayout llContent,
      ConstraintLayout clBottom, Space spaceTop, Space spaceMiddle, Space spaceBottom,
      SmartRefreshLayout refreshLayout, AppCompatTextView tvPrice, AppCompatTextView tvFee,
      AppCompatTextView tvTotal, TextView tvCode, TextView tvMessage, AppCompatTextView tvButtonText,
      AppCompatTextView tvNote,
            android.widget.ImageView ivCampaignButton,
            android.widget.ImageView ivScan,
            com.airbnb.lottie.LottieAnimationView lavCampaignButton,
            android.widget.FrameLayout scanContainer,
            android.widget.TextView tvScan,
            android.widget.TextView tvUnableScanTip) {
    // Java requires this call before any field assignment; it hands the component, root and local
    // field count to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
        // The six annotated fields are assigned first, in the reverse of their parameter order.
        // The order has no effect, since every final field is set before the constructor returns.
        this.tvUnableScanTip = tvUnableScanTip;
        this.tvScan = tvScan;
        this.scanContainer = scanContainer;
        this.lavCampaignButton = lavCampaignButton;
        this.ivScan = ivScan;
        this.ivCampaignButton = ivCampaignButton;
    this.ivArrow = ivArrow;
    this.tvTitle = tvTitle;
    this.ivClose = ivClose;
    this.tvSubtitle = tvSubtitle;
    this.ivBanner = ivBanner;
    this.tvAction = tvAction;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.rlContainer = rlContainer;
    this.includeHeader = includeHeader;
    this.btnAction = btnAction;
    this.tvHeader = tvHeader;
    this.tvBalance = tvBalance;
    this.tvLimit = tvLimit;
    this.tvDate = tvDate;
    this.ivLogo = ivLogo;
    this.ivAvatar = ivAvatar;
    this.ivHint = ivHint;
    this.ivStatus = ivStatus;
    this.ivEmpty = ivEmpty;
    this.ivRefresh = ivRefresh;
    this.lottieLoading = lottieLoading;
    this.ivBadge = ivBadge;
    this.clRoot = clRoot;
    this.rlFooter = rlFooter;
    this.llContent = llContent;
    this.clBottom = clBottom;
    this.spaceTop = spaceTop;
    this.spaceMiddle = spaceMiddle;
    this.spaceBottom = spaceBottom;
    this.refreshLayout = refreshLayout;
    this.tvPrice = tvPrice;
    this.tvFee = tvFee;
    this.tvTotal = tvTotal;
    this.tvCode = tvCode;
    this.tvMessage = tvMessage;
    this.tvButtonText = tvButtonText;
    this.tvNote = tvNote;
  }

  /**
   * Abstract: a concrete subclass must supply how the view model is stored and applied.
   */
  public abstract void setViewModel(NoMerchantHomeViewModel viewModel);

  /**
   * Nullable because mViewModel may not have been assigned yet.
   */
  @androidx.annotation.Nullable
  public NoMerchantHomeViewModel getViewModel() {
      return mViewModel;
  }
}
