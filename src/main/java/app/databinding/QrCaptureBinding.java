/*
 * Abstract data-binding holder for a QR scanning screen: a journeyapps BarcodeView camera preview,
 * a custom viewfinder overlay, a toolbar, a title, an icon and a loading animation. The
 * constructor fixes the seven views in final fields, while the QRCaptureViewModel sits in a
 * mutable protected field that subclasses handle.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.moudle.scan.ViewfinderViewEx;
import com.briretia.paylater.moudle.scan.vm.QRCaptureViewModel;
import com.journeyapps.barcodescanner.BarcodeView;

public abstract class QrCaptureBinding extends ViewDataBinding {
  public final BarcodeView barcodeView;

  public final ImageView scanIcon;

  public final LinearLayout contentLayout;

  public final LottieAnimationView loadingAnimation;

  public final CustomizedToolbar toolbarContainer;

  public final TextView titleText;

  public final ViewfinderViewEx viewfinderView;

  /**
   * Null until a subclass writes it; this class only reads it, in getViewModel.
   */
  protected QRCaptureViewModel mViewModel;

  protected QrCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarcodeView barcodeView, ImageView scanIcon, LinearLayout contentLayout,
      LottieAnimationView loadingAnimation, CustomizedToolbar toolbarContainer, TextView titleText,
      ViewfinderViewEx viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeView = barcodeView;
    this.scanIcon = scanIcon;
    this.contentLayout = contentLayout;
    this.loadingAnimation = loadingAnimation;
    this.toolbarContainer = toolbarContainer;
    this.titleText = titleText;
    this.viewfinderView = viewfinderView;
  }

  /**
   * Abstract, so whether and when mViewModel is filled depends on the subclass.
   */
  public abstract void setViewModel(QRCaptureViewModel viewModel);

  @androidx.annotation.Nullable
  public QRCaptureViewModel getViewModel() {
      return mViewModel;
  }
}
