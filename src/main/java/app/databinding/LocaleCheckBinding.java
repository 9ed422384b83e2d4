/*
 * Keeps direct references to a layout's two radio buttons, their radio group and a
 * CustomizedToolbar, each set once in the constructor and final afterwards. It has no bound
 * variables or setters, so callers only read these fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LocaleCheckBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RadioButton rbCheckFirst;
    @NonNull
    public final android.widget.RadioButton rbCheckSecond;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final com.briretia.core.view.CustomizedToolbar toolbar;
    /**
     * Both radio buttons share a type, so passing them in the wrong order still compiles but swaps
     * rbCheckFirst and rbCheckSecond.
     */
    protected LocaleCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RadioButton rbCheckFirst
        , android.widget.RadioButton rbCheckSecond, android.widget.RadioGroup radioGroup
        , com.briretia.core.view.CustomizedToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbCheckFirst = rbCheckFirst;
        this.rbCheckSecond = rbCheckSecond;
        this.radioGroup = radioGroup;
        this.toolbar = toolbar;
    }
}
