/*
 * Holds typed references to the three views of a dialog layout: a RecyclerView, a FrameLayout
 * container and a background View. It also inflates R.layout.fragment_inspiraion_browse_dialog
 * into a binding. The three-argument inflate fills in the default binding component and defers to
 * the four-argument form, which calls ViewDataBinding.inflateInternal. The constructor only stores
 * the views it receives.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briretia.commonbiz.R;

public abstract class InspirationBrowseDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final View backgroundView;
    protected InspirationBrowseDialogBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , FrameLayout containerLayout
        , View backgroundView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.containerLayout = containerLayout;
        this.backgroundView = backgroundView;
    }
    

    @NonNull
    public static InspirationBrowseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InspirationBrowseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout given by this id and returns its binding cast to
        // this type, so the id must name the layout this binding describes.
        return ViewDataBinding.<InspirationBrowseDialogBinding>inflateInternal(inflater, R.layout.fragment_inspiraion_browse_dialog, root, attachToRoot, component);
    }
}
