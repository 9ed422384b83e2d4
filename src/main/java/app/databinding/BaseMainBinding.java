/*
 * Holds a FrameLayout container, a BottomNavigationView and an overlay View, plus one
 * MainViewModel variable. Subclasses implement the setter for that variable, and the getter
 * returns the protected viewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briretia.paylater.moudle.main.ui.viewModel.MainViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BaseMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final View overlay;

  protected BaseMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, BottomNavigationView bottomNavigation, View overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.bottomNavigation = bottomNavigation;
    this.overlay = overlay;
  }

  /**
   * Null is accepted; subclasses choose how the model is stored and whether setting it requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  protected MainViewModel viewModel;

  @androidx.annotation.Nullable
  public MainViewModel getViewModel() {
      return viewModel;
  }
}
