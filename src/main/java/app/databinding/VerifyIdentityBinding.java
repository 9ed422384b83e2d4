/*
 * Gives one screen typed access to its camera view, card and image views, progress bars, texts and
 * one nested binding, all fixed by the constructor, plus a VerifyIdentityViewModel slot. A
 * subclass passes every view to the constructor in the declared order. The model is then stored
 * through the abstract setViewModel and read back through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.briretia.core.view.KYCToolBar;
import com.briretia.paylater.moudle.credit.ui.camera.CameraViewMask;
import com.briretia.paylater.moudle.kyc.ocr.VerifyIdentityViewModel;

import io.fotoapparat.view.CameraView;

public abstract class VerifyIdentityBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton switchButton;

  /**
   * This class only holds the Fotoapparat CameraView reference; nothing here starts or stops the
   * camera.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ConstraintLayout frontLayout;

  @NonNull
  public final ConstraintLayout backLayout;

  @NonNull
  public final ConstraintLayout uploadLayout;

  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final CardView frontCard;

  @NonNull
  public final CardView backCard;

  @NonNull
  public final FrameLayout frontContainer;

  @NonNull
  public final FrameLayout backContainer;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Guideline is a ConstraintLayout helper that positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageButton captureButton;

  @NonNull
  public final ImageView frontImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView hintImage;

  @NonNull
  public final ImageView frameImage;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView closeImage;

  /**
   * This is a nested binding, not a View, so the included layout's views are read through its own
   * fields.
   */
  @NonNull
  public final OcrIdTypeColumnBinding includedLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CameraViewMask cameraMask;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar uploadProgress;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final KYCToolBar toolbar;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final View divider;

  @NonNull
  public final View overlay;

  /**
   * Nothing in this class assigns it, and getViewModel returns it as is, so it is null until an
   * implementation of setViewModel stores a model.
   */
  protected VerifyIdentityViewModel mViewModel;

  /**
   * Types repeat here: seven ImageViews, three ImageButtons, four ConstraintLayouts, two
   * CardViews, two FrameLayouts and two ProgressBars. A subclass that passes two same-typed views
   * in swapped order still compiles but binds the wrong ones, so its argument order must follow
   * this list.
   */
  protected VerifyIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ImageButton switchButton, CameraView cameraView,
      ConstraintLayout frontLayout, ConstraintLayout backLayout, ConstraintLayout uploadLayout,
      ConstraintLayout resultLayout, CardView frontCard, CardView backCard,
      FrameLayout frontContainer, FrameLayout backContainer,
      FragmentContainerView fragmentContainer, Guideline guideline, ImageButton captureButton,
      ImageView frontImage, ImageView backImage, ImageView hintImage, ImageView frameImage,
      ImageView bgImage, ImageView iconImage, ImageView closeImage, OcrIdTypeColumnBinding includedLayout,
      LinearLayout bottomLayout, CameraViewMask cameraMask, AppCompatTextView titleText,
      ProgressBar progressBar, ProgressBar uploadProgress, ScrollView scrollView,
      KYCToolBar toolbar, TextView hintText, TextView statusText, TextView descText, View divider,
      View overlay) {
    // The base constructor must run before any field assignment, and each final field is then set
    // exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.switchButton = switchButton;
    this.cameraView = cameraView;
    this.frontLayout = frontLayout;
    this.backLayout = backLayout;
    this.uploadLayout = uploadLayout;
    this.resultLayout = resultLayout;
    this.frontCard = frontCard;
    this.backCard = backCard;
    this.frontContainer = frontContainer;
    this.backContainer = backContainer;
    this.fragmentContainer = fragmentContainer;
    this.guideline = guideline;
    this.captureButton = captureButton;
    this.frontImage = frontImage;
    this.backImage = backImage;
    this.hintImage = hintImage;
    this.frameImage = frameImage;
    this.bgImage = bgImage;
    this.iconImage = iconImage;
    this.closeImage = closeImage;
    this.includedLayout = includedLayout;
    this.bottomLayout = bottomLayout;
    this.cameraMask = cameraMask;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.uploadProgress = uploadProgress;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.hintText = hintText;
    this.statusText = statusText;
    this.descText = descText;
    this.divider = divider;
    this.overlay = overlay;
  }

  /**
   * Storing the model and binding it to the views are left to the implementation, and null is
   * permitted.
   */
  public abstract void setViewModel(@Nullable VerifyIdentityViewModel viewModel);

  /**
   * Returns mViewModel as it stands, with no fallback or lookup.
   */
  @androidx.annotation.Nullable
  public VerifyIdentityViewModel getViewModel() {
      return mViewModel;
  }
}
