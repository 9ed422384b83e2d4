/*
 * Holds six final view references: two images, two LinearLayouts and two text views. Each is set
 * once by the constructor, so callers reach the views without lookups. It declares no variable or
 * setter of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views PaymentCodeTipsBindingImpl binds, as its base declares them.
 */
public abstract class PaymentCodeTipsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView2;

    @NonNull
    public final android.widget.ImageView ivBlurBarCode;

    @NonNull
    public final android.widget.LinearLayout llBarCode;

    @NonNull
    public final android.widget.LinearLayout llTips;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ok;

    @NonNull
    public final android.widget.TextView tvBarCodeContent;

    /**
     * The two ImageView parameters come first and share a type, so only the argument order keeps
     * imageView2 and ivBlurBarCode apart.
     */
    protected PaymentCodeTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView imageView2,
            android.widget.ImageView ivBlurBarCode,
            android.widget.LinearLayout llBarCode,
            android.widget.LinearLayout llTips,
            androidx.appcompat.widget.AppCompatTextView ok,
            android.widget.TextView tvBarCodeContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView2 = imageView2;
        this.ivBlurBarCode = ivBlurBarCode;
        this.llBarCode = llBarCode;
        this.llTips = llTips;
        this.ok = ok;
        this.tvBarCodeContent = tvBarCodeContent;
    }

}
