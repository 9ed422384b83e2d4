/*
 * Holds a keyboard panel's root KeyBoardFrameLayout, title text and divider.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.briretia.paylater.widget.KeyBoardFrameLayout;

public abstract class KeyboardBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final KeyBoardFrameLayout fullscreenRootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * divider is typed View, so any view, the title included, fits that slot without a compile
   * error.
   */
  protected KeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider,
      KeyBoardFrameLayout fullscreenRootLayout, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.fullscreenRootLayout = fullscreenRootLayout;
    this.titleText = titleText;
  }
}
