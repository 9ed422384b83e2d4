/*
 * Holds final references to the views of one layout: a root ConstraintLayout, a fragment
 * container, an image, two baseline layouts, and a title and subtitle text. A concrete subclass
 * finds the views and passes them in through the protected constructor. That constructor hands the
 * root and local field count to ViewDataBinding before it stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.internal.BaselineLayout;

public abstract class BillsActivityBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final FragmentContainerView fragmentContainer;
    public final ImageView imageView;
    public final BaselineLayout baselineLayout;
    public final BaselineLayout baselineLayout2;
    public final TextView titleText;
    public final TextView subtitleText;

    protected BillsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout,
                                  FragmentContainerView fragmentContainer, ImageView imageView,
                                  BaselineLayout baselineLayout, BaselineLayout baselineLayout2,
                                  TextView titleText, TextView subtitleText) {
        // Each field is final, so adding a view means adding a constructor parameter and assigning
        // it here exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
        this.imageView = imageView;
        this.baselineLayout = baselineLayout;
        this.baselineLayout2 = baselineLayout2;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
