/*
 * Abstract data-binding holder for a screen made of a MagicIndicator, a CustomizedToolbar, a
 * divider view and a ViewPager. The protected constructor forwards the binding component, root and
 * local field count to ViewDataBinding and fixes the four views in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.briretia.core.view.CustomizedToolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class DealsActivityBinding extends ViewDataBinding {
  public final MagicIndicator indicator;

  public final CustomizedToolbar toolbar;

  public final View divider;

  public final ViewPager viewPager;

  protected DealsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, CustomizedToolbar toolbar, View divider, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.toolbar = toolbar;
    this.divider = divider;
    this.viewPager = viewPager;
  }
}
