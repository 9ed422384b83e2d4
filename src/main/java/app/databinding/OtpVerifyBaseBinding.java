/*
 * Declares sixteen final view references for a layout, among them a toolbar, a PinEntryEditText
 * and several TextViews, plus a slot for the view model. The constructor assigns every view once.
 * Subclasses implement setViewModel to fill the protected viewModel field, which getViewModel
 * returns.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The views OtpVerifyBinding binds, as its base declares them.
 */
public abstract class OtpVerifyBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSendCode;

    /**
     * Typed as a plain View, so callers get no widget-specific methods on it without a cast.
     */
    @NonNull
    public final android.view.View line;

    @NonNull
    public final android.widget.LinearLayout llCommonVerifyTip;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final com.briretia.core.view.CustomizedToolbar toolbarContainer;

    @NonNull
    public final android.widget.TextView tvCallMe;

    @NonNull
    public final android.widget.TextView tvESignVerifyTip;

    @NonNull
    public final android.widget.TextView tvNotReceived;

    @NonNull
    public final android.widget.TextView tvResendSMS01;

    @NonNull
    public final android.widget.TextView tvResendSMS02;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSwitch;

    @NonNull
    public final com.briretia.paylater.widget.PinEntryEditText pinEntry;

    @NonNull
    public final android.widget.TextView verifyCodeResend;

    @NonNull
    public final android.widget.FrameLayout verifyTip;

    @NonNull
    public final android.widget.TextView verityHint;

    @NonNull
    public final android.widget.TextView verityNumber;

    /**
     * Views arrive in the fixed parameter order. Nine of the parameters are typed TextView, so two
     * swapped arguments still compile and point fields at the wrong views.
     */
    protected OtpVerifyBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout clSendCode,
            android.view.View line,
            android.widget.LinearLayout llCommonVerifyTip,
            android.widget.TextView title,
            com.briretia.core.view.CustomizedToolbar toolbarContainer,
            android.widget.TextView tvCallMe,
            android.widget.TextView tvESignVerifyTip,
            android.widget.TextView tvNotReceived,
            android.widget.TextView tvResendSMS01,
            android.widget.TextView tvResendSMS02,
            androidx.appcompat.widget.AppCompatTextView tvSwitch,
            com.briretia.paylater.widget.PinEntryEditText pinEntry,
            android.widget.TextView verifyCodeResend,
            android.widget.FrameLayout verifyTip,
            android.widget.TextView verityHint,
            android.widget.TextView verityNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clSendCode = clSendCode;
        this.line = line;
        this.llCommonVerifyTip = llCommonVerifyTip;
        this.title = title;
        this.toolbarContainer = toolbarContainer;
        this.tvCallMe = tvCallMe;
        this.tvESignVerifyTip = tvESignVerifyTip;
        this.tvNotReceived = tvNotReceived;
        this.tvResendSMS01 = tvResendSMS01;
        this.tvResendSMS02 = tvResendSMS02;
        this.tvSwitch = tvSwitch;
        this.pinEntry = pinEntry;
        this.verifyCodeResend = verifyCodeResend;
        this.verifyTip = verifyTip;
        this.verityHint = verityHint;
        this.verityNumber = verityNumber;
    }

    /**
     * Null until a subclass's setViewModel stores a model; it is protected so that setter can
     * write to it.
     */
    protected com.briretia.paylater.challenge.OTPViewModel viewModel;

    /**
     * Accepts null, so a caller can clear the model; how the views react is up to the implementing
     * class.
     */
    public abstract void setViewModel(@Nullable com.briretia.paylater.challenge.OTPViewModel viewModel);

    @androidx.annotation.Nullable
    public com.briretia.paylater.challenge.OTPViewModel getViewModel() {
        return viewModel;
    }
}
