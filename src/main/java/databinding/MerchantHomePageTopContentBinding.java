package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briretia.paylater.moudle.payment.widget.FlexboxLayout;
import com.google.android.material.internal.BaselineLayout;

/**
 * Views of merchant_home_page_top_content.xml, named by their ids; every field is final and set exactly once in the
 * constructor from the argument of the same name.
 */
public abstract class MerchantHomePageTopContentBinding extends ViewDataBinding {

  public final BaselineLayout blTopContainer;

  public final ConstraintLayout colInStore;

  public final ConstraintLayout colTopContainer;

  public final FlexboxLayout flTags;

  public final ImageView ivInStoreIcon;

  public final ImageFilterView ivLogo;

  public final ImageView ivShowMore;

  public final FrameLayout layoutFollow;

  public final TextView tvDistance;

  public final TextView tvFollow;

  public final TextView tvFollowCnt;

  public final TextView tvInStore;

  public final TextView tvMerchantStoreDescription;

  public final TextView tvMerchantStoreName;

  public final TextView tvShowLess;

  public final View viewTopBg;

  public final View viewTopContentBg;

  /**
   * Arguments are stored in this fixed order without checks, so a null argument leaves that field
   * null for the binding's whole life. Several arguments share a type, so swapping two of them
   * still compiles but wires the wrong views.
   */
  protected MerchantHomePageTopContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaselineLayout blTopContainer, ConstraintLayout colInStore,
      ConstraintLayout colTopContainer, FlexboxLayout flTags, ImageView ivInStoreIcon,
      ImageFilterView ivLogo, ImageView ivShowMore, FrameLayout layoutFollow,
      TextView tvDistance, TextView tvFollow, TextView tvFollowCnt, TextView tvInStore,
      TextView tvMerchantStoreDescription, TextView tvMerchantStoreName, TextView tvShowLess, View viewTopBg, View viewTopContentBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blTopContainer = blTopContainer;
    this.colInStore = colInStore;
    this.colTopContainer = colTopContainer;
    this.flTags = flTags;
    this.ivInStoreIcon = ivInStoreIcon;
    this.ivLogo = ivLogo;
    this.ivShowMore = ivShowMore;
    this.layoutFollow = layoutFollow;
    this.tvDistance = tvDistance;
    this.tvFollow = tvFollow;
    this.tvFollowCnt = tvFollowCnt;
    this.tvInStore = tvInStore;
    this.tvMerchantStoreDescription = tvMerchantStoreDescription;
    this.tvMerchantStoreName = tvMerchantStoreName;
    this.tvShowLess = tvShowLess;
    this.viewTopBg = viewTopBg;
    this.viewTopContentBg = viewTopContentBg;
  }

}
