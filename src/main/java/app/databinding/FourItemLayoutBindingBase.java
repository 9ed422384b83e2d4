/*
 * Abstract base holding four RoundedCornerView items supplied by a subclass, each assigned once to
 * a final field in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views FourItemLayoutBinding binds, as its base declares them.
 */
public abstract class FourItemLayoutBindingBase extends ViewDataBinding {
    @NonNull
    public final com.briretia.core.view.RoundedCornerView item1;

    @NonNull
    public final com.briretia.core.view.RoundedCornerView item2;

    @NonNull
    public final com.briretia.core.view.RoundedCornerView item3;

    @NonNull
    public final com.briretia.core.view.RoundedCornerView item4;

    /**
     * All four parameters share one type, so the compiler cannot catch a subclass passing them out
     * of order; item1 to item4 are stored exactly as given.
     */
    protected FourItemLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            com.briretia.core.view.RoundedCornerView item1,
            com.briretia.core.view.RoundedCornerView item2,
            com.briretia.core.view.RoundedCornerView item3,
            com.briretia.core.view.RoundedCornerView item4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
    }

}
