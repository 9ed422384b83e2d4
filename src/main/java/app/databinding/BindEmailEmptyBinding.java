/*
 * Holds non-null references to twelve views: four ImageViews and eight TextViews, among them three
 * numbered sets of tip icon, title and subtitle. BindEmailEmptyBindingImpl looks the views up by
 * id into slots 1 to 12 and hands them to the constructor, which stores each one once in a final
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views BindEmailEmptyBindingImpl binds, as its base declares them.
 */
public abstract class BindEmailEmptyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView9;

    @NonNull
    public final android.widget.ImageView ivTip1;

    @NonNull
    public final android.widget.ImageView ivTip2;

    @NonNull
    public final android.widget.ImageView ivTip3;

    @NonNull
    public final android.widget.TextView textView8;

    @NonNull
    public final android.widget.TextView tvAddOrderOrEmail;

    @NonNull
    public final android.widget.TextView tvSubtitle1;

    @NonNull
    public final android.widget.TextView tvSubtitle2;

    @NonNull
    public final android.widget.TextView tvSubtitle3;

    @NonNull
    public final android.widget.TextView tvTitle1;

    @NonNull
    public final android.widget.TextView tvTitle2;

    @NonNull
    public final android.widget.TextView tvTitle3;

    /**
     * Parameters are positional and many share a type, so the subclass must pass them in exactly
     * this order. BindEmailEmptyBindingImpl supplies slots 1, 3, 6, 9, 2, 12, 5, 8, 11, 4, 7 and
     * 10 in that order.
     */
    protected BindEmailEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView imageView9,
            android.widget.ImageView ivTip1,
            android.widget.ImageView ivTip2,
            android.widget.ImageView ivTip3,
            android.widget.TextView textView8,
            android.widget.TextView tvAddOrderOrEmail,
            android.widget.TextView tvSubtitle1,
            android.widget.TextView tvSubtitle2,
            android.widget.TextView tvSubtitle3,
            android.widget.TextView tvTitle1,
            android.widget.TextView tvTitle2,
            android.widget.TextView tvTitle3) {
        // ViewDataBinding must be set up before the fields are assigned. The subclass passes 0
        // local fields, so nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView9 = imageView9;
        this.ivTip1 = ivTip1;
        this.ivTip2 = ivTip2;
        this.ivTip3 = ivTip3;
        this.textView8 = textView8;
        this.tvAddOrderOrEmail = tvAddOrderOrEmail;
        this.tvSubtitle1 = tvSubtitle1;
        this.tvSubtitle2 = tvSubtitle2;
        this.tvSubtitle3 = tvSubtitle3;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
    }

}
