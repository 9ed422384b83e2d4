package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

//CHECKSTYLE:OFF
public abstract class RecyclerListBinding2 extends ViewDataBinding {

    /**
     * shimmerCard and baseScroll are included layouts held as bindings; imageView and recyclerView
     * are plain views. This binding has no view model.
     */
    @NonNull
    public final ShimmerCardBinding
            shimmerCard;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final BaseScrollBinding
            baseScroll;

    protected RecyclerListBinding2(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ShimmerCardBinding shimmerCard,
            android.widget.ImageView imageView,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            BaseScrollBinding baseScroll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerCard = shimmerCard;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.baseScroll = baseScroll;
    }

}
//CHECKSTYLE:ON
