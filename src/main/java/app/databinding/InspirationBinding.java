/*
 * Abstract base for an inspiration screen's binding, keeping final references to its views, among
 * them a MagicIndicator and a ViewPager, each set once by the protected constructor. The view
 * model sits in a protected field that is never assigned in this class, so getViewModel returns it
 * or null before a subclass stores one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.briretia.paylater.moudle.main.ui.viewModel.InspirationViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class InspirationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager pager;

  protected InspirationViewModel mViewModel;

  /**
   * Nine views arrive in field order after the component, the root and the local field count.
   */
  protected InspirationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, MagicIndicator indicator, ImageView backImage,
      ImageView searchIcon, LinearLayout bannerLayout, TextView titleText, TextView descText,
      View divider, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.indicator = indicator;
    this.backImage = backImage;
    this.searchIcon = searchIcon;
    this.bannerLayout = bannerLayout;
    this.titleText = titleText;
    this.descText = descText;
    this.divider = divider;
    this.pager = pager;
  }

  /**
   * Accepts null; a concrete subclass supplies the body.
   */
  public abstract void setViewModel(@Nullable InspirationViewModel viewModel);

  @androidx.annotation.Nullable
  public InspirationViewModel getViewModel() {
      // Returns the field unchanged, possibly null.
      return mViewModel;
  }
}
