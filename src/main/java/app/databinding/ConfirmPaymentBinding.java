/*
 * Holds the views of a payment confirmation layout (icon, title, subtitle, amount, a container and
 * an action text) together with the ConfirmPaymentViewModel they show. The view model lives in the
 * protected field mViewModel. setViewModel is left to a subclass, and getViewModel returns
 * whatever that subclass stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.briretia.paylater.moudle.payment.confirm.ConfirmPaymentViewModel;

public abstract class ConfirmPaymentBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView amountText;
    public final LinearLayout container;
    public final AppCompatTextView actionText;
    protected ConfirmPaymentViewModel mViewModel;

    protected ConfirmPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconImage,
                                    AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView amountText,
                                    LinearLayout container, AppCompatTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.container = container;
        this.actionText = actionText;
    }

    /**
     * Returns null until a subclass has stored a view model in mViewModel.
     */
    public ConfirmPaymentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract; the concrete binding decides how the model reaches mViewModel and the views.
     */
    public abstract void setViewModel(ConfirmPaymentViewModel viewModel);
}
