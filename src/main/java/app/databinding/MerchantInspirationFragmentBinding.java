/*
 * Declares the typed view references of a merchant inspiration fragment layout for data binding.
 * Building the concrete binding is left to a subclass, which supplies the mapped views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

//CHECKSTYLE:OFF
public abstract class MerchantInspirationFragmentBinding extends ViewDataBinding {

    /**
     * inspirationShimmer and baseScroll are included layouts held as bindings; ivScrollToTop and rvInspiration
     * are plain views. This binding has no view model.
     */
    @NonNull
    public final SearchResultSkeletonBinding
            inspirationShimmer;
    @NonNull
    public final android.widget.ImageView ivScrollToTop;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvInspiration;
    @NonNull
    public final InspirationLoadErrorBinding
            baseScroll;

    /**
     * Subclasses pass in the views they found in the inflated layout. Each view is stored once in
     * a final field, and the local field count goes unchanged to the ViewDataBinding base.
     */
    protected MerchantInspirationFragmentBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            SearchResultSkeletonBinding inspirationShimmer,
            android.widget.ImageView ivScrollToTop,
            androidx.recyclerview.widget.RecyclerView rvInspiration,
            InspirationLoadErrorBinding baseScroll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inspirationShimmer = inspirationShimmer;
        this.ivScrollToTop = ivScrollToTop;
        this.rvInspiration = rvInspiration;
        this.baseScroll = baseScroll;
    }

}
//CHECKSTYLE:ON
