/*
 * Holds final references to a button, a ConstraintLayout, an AACField and a LottieAnimationView
 * from one layout. All four are set once through the protected constructor, after ViewDataBinding
 * has taken the root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.briretia.moudle.credit.ui.AACField;

public abstract class CreditFieldLottieBinding extends ViewDataBinding {
    public final Button button;
    public final ConstraintLayout layout;
    public final AACField field;
    public final LottieAnimationView lottieView;

    protected CreditFieldLottieBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, ConstraintLayout layout, AACField field, LottieAnimationView lottieView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.layout = layout;
        this.field = field;
        this.lottieView = lottieView;
    }
}
