/*
 * Holds final references to a Lottie animation, a text, a button and a NestedScrollView from one
 * layout. They are passed once through the protected constructor, after ViewDataBinding takes the
 * root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieEmptyBinding extends ViewDataBinding {
    public final LottieAnimationView lottieView;
    public final TextView textView;
    public final Button button;
    public final NestedScrollView scrollView;

    protected LottieEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 LottieAnimationView lottieView, TextView textView, Button button, NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieView = lottieView;
        this.textView = textView;
        this.button = button;
        this.scrollView = scrollView;
    }
}
