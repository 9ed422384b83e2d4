/*
 * Holds typed references to two LinearLayouts, a FrameLayout, a next control, a toolbar and a tip
 * TextView of one layout, each assigned once by the constructor so callers skip view lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.KYCToolBar;

public abstract class KycTipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout bottomTipLayout;

  @NonNull
  public final AppCompatTextView nextButton;

  @NonNull
  public final KYCToolBar toolBar;

  @NonNull
  public final TextView tvTip;

  /**
   * The two LinearLayout parameters, container and bottomTipLayout, differ only by position.
   * KycTipBindingImpl passes slots 3 and 5 for them, so that order must hold.
   */
  protected KycTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, FrameLayout flContainer, LinearLayout bottomTipLayout,
      AppCompatTextView nextButton, KYCToolBar toolBar, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flContainer = flContainer;
    this.bottomTipLayout = bottomTipLayout;
    this.nextButton = nextButton;
    this.toolBar = toolBar;
    this.tvTip = tvTip;
  }
}
