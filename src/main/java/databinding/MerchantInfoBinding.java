/*
 * Declares eight view references of a merchant info layout as public final fields. A subclass sets
 * them once through the protected constructor after locating the views. The static inflate method
 * passes the layout resource and the default binding component to inflateInternal and casts the
 * result to this type, so callers reach the views without naming a subclass.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of dialog_merchant_info.xml, as its binding declares them.
 */
public abstract class MerchantInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivMerchantLogo;

    @NonNull
    public final android.widget.TextView tvMerchantName;

    @NonNull
    public final android.widget.TextView tvFollow;

    @NonNull
    public final android.widget.LinearLayout llOutlets;

    @NonNull
    public final android.widget.TextView tvOutletCount;

    @NonNull
    public final android.widget.LinearLayout llSavedPages;

    @NonNull
    public final android.widget.TextView tvSavedPageCount;

    @NonNull
    public final android.widget.LinearLayout llAutoFill;

    protected MerchantInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivMerchantLogo,
            android.widget.TextView tvMerchantName,
            android.widget.TextView tvFollow,
            android.widget.LinearLayout llOutlets,
            android.widget.TextView tvOutletCount,
            android.widget.LinearLayout llSavedPages,
            android.widget.TextView tvSavedPageCount,
            android.widget.LinearLayout llAutoFill) {
        // The local field count tells the base class how many observable fields it must track; the
        // subclass in this document passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMerchantLogo = ivMerchantLogo;
        this.tvMerchantName = tvMerchantName;
        this.tvFollow = tvFollow;
        this.llOutlets = llOutlets;
        this.tvOutletCount = tvOutletCount;
        this.llSavedPages = llSavedPages;
        this.tvSavedPageCount = tvSavedPageCount;
        this.llAutoFill = llAutoFill;
    }

    /** Inflates dialog_merchant_info.xml with the default binding component, as the sheet does. */
    @NonNull
    public static MerchantInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters, and it may be null.
        return (MerchantInfoBinding) inflateInternal(inflater, com.briretia.commonbiz.R.layout.dialog_merchant_info, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
