/*
 * Holds final references to a CustomizedToolbar and three ItemPassword views of one layout, each
 * supplied by a subclass constructor. localFieldCount passes unchanged to ViewDataBinding, and
 * this class declares no variables of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;
import com.briretia.paylater.widget.ItemPassword;

public abstract class PasswordLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ItemPassword passwordFirst;

    @NonNull
    public final ItemPassword passwordSecond;

    @NonNull
    public final ItemPassword passwordThird;

    @NonNull
    public final CustomizedToolbar toolbar;

    protected PasswordLayoutBinding(Object bindingComponent, View root, int localFieldCount,
      ItemPassword passwordFirst, ItemPassword passwordSecond, ItemPassword passwordThird,
      CustomizedToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.passwordFirst = passwordFirst;
        this.passwordSecond = passwordSecond;
        this.passwordThird = passwordThird;
        this.toolbar = toolbar;
    }
}
