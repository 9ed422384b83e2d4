/*
 * Holds the icon, title, message, confirm, cancel and divider views of the location-permission
 * dialog layout, and offers static inflate methods that build the binding. The three-argument
 * inflate supplies the default binding component and delegates to the four-argument one. That
 * method inflates R.layout.dialog_request_location_permission through ViewDataBinding and casts
 * the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briretia.commonbiz.R;

public abstract class RequestLocationPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final View divider;

  /**
   * Four of the parameters are TextViews, so only their position separates title, message, confirm
   * and cancel.
   */
  protected RequestLocationPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView titleText, TextView messageText,
      TextView confirmText, TextView cancelText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.messageText = messageText;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
    this.divider = divider;
  }

  @NonNull
  public static RequestLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RequestLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: when attachToRoot is true, the inflated layout
    // is added to root. The cast expects that layout to be bound to this class.
    return (RequestLocationPermissionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_request_location_permission, root, attachToRoot, component);
  }
}
