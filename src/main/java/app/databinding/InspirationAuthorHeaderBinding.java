/*
 * Declares seven view references as public final fields of a data-binding base class: an avatar
 * image, a divider and five text views. Each is assigned once from the protected constructor's
 * arguments.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views InspirationAuthorHeaderBindingImpl binds, as its base declares them.
 */
public abstract class InspirationAuthorHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.view.View line;

    @NonNull
    public final android.widget.TextView tvDesc;

    @NonNull
    public final android.widget.TextView tvLikeNum;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvPostNum;

    @NonNull
    public final android.widget.TextView tvWebsite;

    /**
     * The parameters follow the alphabetical order of the field names, and each value is stored in
     * the field with the same name.
     */
    protected InspirationAuthorHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView ivAvatar,
            android.view.View line,
            android.widget.TextView tvDesc,
            android.widget.TextView tvLikeNum,
            android.widget.TextView tvName,
            android.widget.TextView tvPostNum,
            android.widget.TextView tvWebsite) {
        // The local field count passed on sizes the base class's table of observed objects. The
        // subclass shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.line = line;
        this.tvDesc = tvDesc;
        this.tvLikeNum = tvLikeNum;
        this.tvName = tvName;
        this.tvPostNum = tvPostNum;
        this.tvWebsite = tvWebsite;
    }

}
