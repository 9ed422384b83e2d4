/*
 * Keeps five views (two text views, a back button, a toolbar and an image) as public final fields
 * that a subclass fills once through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.briretia.core.view.CustomizedToolbar;

public abstract class EnhancedKycBinding extends ViewDataBinding {

    public final AppCompatTextView actionText;
    public final ImageButton backButton;
    public final AppCompatTextView titleView;
    public final CustomizedToolbar toolbar;
    public final ImageView iconView;

    /**
     * The two AppCompatTextView parameters share a type, so passing them swapped still compiles
     * but puts the title view into actionText. localFieldCount goes straight to ViewDataBinding.
     */
    protected EnhancedKycBinding(Object obj, View view, int localFieldCount, AppCompatTextView appCompatTextView, ImageButton imageButton, AppCompatTextView appCompatTextView2, CustomizedToolbar customizedToolbar, ImageView imageView) {
        super(obj, view, localFieldCount);
        this.actionText = appCompatTextView;
        this.backButton = imageButton;
        this.titleView = appCompatTextView2;
        this.toolbar = customizedToolbar;
        this.iconView = imageView;
    }
}
