package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * layoutLoadError, layoutLoading and layoutLoadEmpty are included bindings held as fields; the rest are plain views.
 */
public abstract class SkuListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final SimpleActionBinding layoutLoadError;

  @NonNull
  public final SkuListSkeletonBinding layoutLoading;

  @NonNull
  public final EmptySkuBinding layoutLoadEmpty;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivScrollToTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvMessageSubTitle;

  /**
   * sv is the first argument. The two ImageViews (ivClose, ivScrollToTop) and the two TextViews
   * (titleText, tvMessageSubTitle) can each be swapped without a compile error, so callers must
   * keep this order.
   */
  protected SkuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView sv, ConstraintLayout clTop, ImageView ivClose, ImageView ivScrollToTop,
      SimpleActionBinding layoutLoadError, SkuListSkeletonBinding layoutLoading, EmptySkuBinding layoutLoadEmpty,
      LinearLayout actionContainer, RecyclerView recyclerView, TextView titleText,
      TextView tvMessageSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.clTop = clTop;
    this.layoutLoadError = layoutLoadError;
    this.layoutLoading = layoutLoading;
    this.layoutLoadEmpty = layoutLoadEmpty;
    this.ivClose = ivClose;
    this.ivScrollToTop = ivScrollToTop;
    this.recyclerView = recyclerView;
    this.sv = sv;
    this.titleText = titleText;
    this.tvMessageSubTitle = tvMessageSubTitle;
  }
}
