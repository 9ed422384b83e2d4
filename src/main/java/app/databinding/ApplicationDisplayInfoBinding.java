/*
 * Declares the thirteen views of a screen with a toolbar, two titled check rows and a button, plus
 * one view model variable, for a generated subclass to fill. The subclass maps the views by id and
 * passes them into the constructor once, and the final fields can't be reassigned later. The view
 * model sits in a protected field that setViewModel writes and getViewModel reads.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The views ApplicationDisplayInfoBindingImpl binds, as its base declares them.
 */
public abstract class ApplicationDisplayInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView basicInfoCheck;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView basicInfoDes;

    @NonNull
    public final android.widget.ImageView basicInfoIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView basicInfoTitle;

    @NonNull
    public final android.widget.ImageView cardPaymentCheck;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cardPaymentDes;

    @NonNull
    public final android.widget.ImageView cardPaymentIcon;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cardPaymentTitle;

    @NonNull
    public final android.widget.Button getMeReady;

    @NonNull
    public final android.widget.ImageView line;

    @NonNull
    public final com.briretia.core.view.CustomizedToolbar toolbarContainer;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView zeroInterest;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView zeroInterestExplain;

    /**
     * Parameters run in alphabetical order of name, which is the order the subclass must pass its
     * mapped views in. Two same-typed views swapped in the call still compile but bind the wrong
     * widget.
     */
    protected ApplicationDisplayInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView basicInfoCheck,
            androidx.appcompat.widget.AppCompatTextView basicInfoDes,
            android.widget.ImageView basicInfoIcon,
            androidx.appcompat.widget.AppCompatTextView basicInfoTitle,
            android.widget.ImageView cardPaymentCheck,
            androidx.appcompat.widget.AppCompatTextView cardPaymentDes,
            android.widget.ImageView cardPaymentIcon,
            androidx.appcompat.widget.AppCompatTextView cardPaymentTitle,
            android.widget.Button getMeReady,
            android.widget.ImageView line,
            com.briretia.core.view.CustomizedToolbar toolbarContainer,
            androidx.appcompat.widget.AppCompatTextView zeroInterest,
            androidx.appcompat.widget.AppCompatTextView zeroInterestExplain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.basicInfoCheck = basicInfoCheck;
        this.basicInfoDes = basicInfoDes;
        this.basicInfoIcon = basicInfoIcon;
        this.basicInfoTitle = basicInfoTitle;
        this.cardPaymentCheck = cardPaymentCheck;
        this.cardPaymentDes = cardPaymentDes;
        this.cardPaymentIcon = cardPaymentIcon;
        this.cardPaymentTitle = cardPaymentTitle;
        this.getMeReady = getMeReady;
        this.line = line;
        this.toolbarContainer = toolbarContainer;
        this.zeroInterest = zeroInterest;
        this.zeroInterestExplain = zeroInterestExplain;
    }

    /**
     * Starts as null and stays null until setViewModel runs, so getViewModel returns null before
     * then.
     */
    protected com.briretia.paylater.moudle.main.ui.viewModel.MainViewModel mViewModel;

    /**
     * The subclass decides what storing the value does. The Impl's setVariable also reaches it
     * when given the viewModel id.
     */
    public abstract void setViewModel(@Nullable com.briretia.paylater.moudle.main.ui.viewModel.MainViewModel mViewModel);

    @androidx.annotation.Nullable
    public com.briretia.paylater.moudle.main.ui.viewModel.MainViewModel getViewModel() {
        return mViewModel;
    }
}
