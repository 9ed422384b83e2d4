/*
 * Binds a layout whose only referenced view is a FrameLayout container and which carries one
 * LoginViewModel variable. Subclasses implement setViewModel, while getViewModel reads the
 * protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briretia.paylater.moudle.login.ui.viewmodel.LoginViewModel;

public abstract class LoginBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout container;
    // variables
    protected LoginViewModel viewModel;
    protected LoginBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout container
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @androidx.annotation.Nullable
    public LoginViewModel getViewModel() {
        // The field has no initializer, so this returns null until a value is assigned to it.
        return viewModel;
    }
}
