/*
 * Holds typed references to a toolbar layout: left and right LinearLayout slots, an
 * AppCompatTextView title and the KYCToolBar view itself. A subclass supplies these through the
 * protected constructor, which only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.KYCToolBar;

public abstract class KycToolbarBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final KYCToolBar toolbar;
    /**
     * The two LinearLayout parameters share a type, so only their position tells left from right.
     */
    protected KycToolbarBinding2(Object bindingComponent, View root, int localFieldCount
        , LinearLayout leftLayout
        , LinearLayout rightLayout
        , AppCompatTextView titleView
        , KYCToolBar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }
}
