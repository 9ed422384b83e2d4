/*
 * Holds the six placeholder views of one search skeleton item. SearchItemSkeletonBindingImpl fills
 * them from its mapped slots, and the constructor is the only place that writes these final
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views SearchItemSkeletonBindingImpl binds, as its base declares them.
 */
public abstract class SearchItemSkeletonBinding extends ViewDataBinding {
    @NonNull
    public final com.briretia.core.view.RoundedCornerView imageView4;

    @NonNull
    public final com.briretia.core.view.RoundedCornerView rcv3;

    @NonNull
    public final com.briretia.core.view.RoundedCornerView rcv4;

    /**
     * This is the only field typed as a plain View. The Impl casts slot 6 to View for it, so it
     * has none of RoundedCornerView's own methods.
     */
    @NonNull
    public final android.view.View rcv5;

    @NonNull
    public final com.briretia.core.view.RoundedCornerView textView2;

    @NonNull
    public final com.briretia.core.view.RoundedCornerView textView3;

    /**
     * Parameters come in the order imageView4, rcv3, rcv4, rcv5, textView2, textView3. The Impl
     * passes slots 1, 4, 5, 6, 2 and 3 in that order, so the slot order differs from the id table.
     */
    protected SearchItemSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.briretia.core.view.RoundedCornerView imageView4,
            com.briretia.core.view.RoundedCornerView rcv3,
            com.briretia.core.view.RoundedCornerView rcv4,
            android.view.View rcv5,
            com.briretia.core.view.RoundedCornerView textView2,
            com.briretia.core.view.RoundedCornerView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView4 = imageView4;
        this.rcv3 = rcv3;
        this.rcv4 = rcv4;
        this.rcv5 = rcv5;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

}
