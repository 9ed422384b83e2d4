/*
 * Abstract data-binding holder for a detail screen that combines video playback views (an
 * ExoPlayer PlayerView, progress, mute, fullscreen and drag views), a product card, save and share
 * layouts and several text blocks. A subclass calls the protected constructor. The constructor
 * forwards its first three arguments to ViewDataBinding and copies each remaining argument into
 * the final field of the same name: twenty-nine views and one nested binding. None of these fields
 * can be reassigned, so the set of views is fixed for the binding's lifetime.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.briretia.paylater.moudle.inspiration.ui.SkuCardView;
import com.briretia.paylater.widget.inspiration.InspirationSaveLayout;
import com.briretia.paylater.widget.inspiration.InspirationShareLayout;
import com.briretia.paylater.widget.player.VideoDragView;
import com.briretia.paylater.widget.player.VideoProgressLayout;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class InspirationDetailBinding extends ViewDataBinding {
  public final TextView titleView;

  public final ImageView backIcon;

  public final ConstraintLayout topBar;

  public final Button actionButton;

  /**
   * Like descriptionText, this is an EmojiAppCompatTextView from the androidx emoji library rather
   * than a plain TextView.
   */
  public final EmojiAppCompatTextView captionText;

  public final InspirationSaveLayout saveLayout;

  public final InspirationShareLayout shareLayout;

  public final ImageView coverImage;

  public final ImageView playIcon;

  /**
   * A nested ScrollableContentBinding, not a view: the included layout's views are reached through
   * its own fields, and it is stored like the other arguments without any check.
   */
  public final ScrollableContentBinding includedHeader;

  public final LottieAnimationView loadingAnimation;

  public final ImageView closeIcon;

  public final TextView durationText;

  public final VideoProgressLayout progressLayout;

  public final View dimView;

  public final ConstraintLayout controlsLayout;

  public final ImageView muteIcon;

  public final ImageView fullscreenIcon;

  public final PlayerView playerView;

  public final TextView timeText;

  public final ImageView favoriteIcon;

  public final TextView likeCountText;

  public final SkuCardView skuCard;

  public final TextView priceText;

  public final EmojiAppCompatTextView descriptionText;

  public final View separatorView;

  public final TextView shareText;

  public final TextView saveText;

  public final TextView commentText;

  public final VideoDragView dragView;

  /**
   * Arguments are matched by position only, and ImageView, TextView and ConstraintLayout each
   * occur several times. Swapping two arguments of the same type still compiles but binds the
   * wrong view to a field, so the parameter order must match the field assignments exactly.
   */
  protected InspirationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView backIcon, ConstraintLayout topBar, Button actionButton,
      EmojiAppCompatTextView captionText, InspirationSaveLayout saveLayout,
      InspirationShareLayout shareLayout, ImageView coverImage, ImageView playIcon,
      ScrollableContentBinding includedHeader, LottieAnimationView loadingAnimation,
      ImageView closeIcon, TextView durationText, VideoProgressLayout progressLayout, View dimView,
      ConstraintLayout controlsLayout, ImageView muteIcon, ImageView fullscreenIcon,
      PlayerView playerView, TextView timeText, ImageView favoriteIcon, TextView likeCountText,
      SkuCardView skuCard, TextView priceText, EmojiAppCompatTextView descriptionText,
      View separatorView, TextView shareText, TextView saveText, TextView commentText,
      VideoDragView dragView) {
    // Java requires the super call first; it gives ViewDataBinding the binding component, root
    // view and local field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.backIcon = backIcon;
    this.topBar = topBar;
    this.actionButton = actionButton;
    this.captionText = captionText;
    this.saveLayout = saveLayout;
    this.shareLayout = shareLayout;
    this.coverImage = coverImage;
    this.playIcon = playIcon;
    this.includedHeader = includedHeader;
    this.loadingAnimation = loadingAnimation;
    this.closeIcon = closeIcon;
    this.durationText = durationText;
    this.progressLayout = progressLayout;
    this.dimView = dimView;
    this.controlsLayout = controlsLayout;
    this.muteIcon = muteIcon;
    this.fullscreenIcon = fullscreenIcon;
    this.playerView = playerView;
    this.timeText = timeText;
    this.favoriteIcon = favoriteIcon;
    this.likeCountText = likeCountText;
    this.skuCard = skuCard;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
    this.separatorView = separatorView;
    this.shareText = shareText;
    this.saveText = saveText;
    this.commentText = commentText;
    this.dragView = dragView;
  }
}
