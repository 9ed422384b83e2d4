/*
 * Holds eight view references as public final fields of a data-binding base class: two plain
 * lines, a content layout, an empty-state layout, a list and three text views. The protected
 * constructor sets each one once from views a subclass has already looked up, and none is
 * reassigned afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views PointsLayoutBinding binds, as its base declares them.
 */
public abstract class FragmentPointsBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View bottomLine;

    @NonNull
    public final android.view.View line;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llContent;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llEmpty;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPoints;

    @NonNull
    public final android.widget.TextView tvEmpty;

    @NonNull
    public final android.widget.TextView tvHitCapMsg;

    @NonNull
    public final android.widget.TextView tvPointsAvailable;

    /**
     * Three arguments are TextViews and two are plain Views, so swapping two of the same type
     * still compiles. Position alone decides which field each view fills.
     */
    protected FragmentPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View bottomLine,
            android.view.View line,
            androidx.constraintlayout.widget.ConstraintLayout llContent,
            androidx.appcompat.widget.LinearLayoutCompat llEmpty,
            androidx.recyclerview.widget.RecyclerView rvPoints,
            android.widget.TextView tvEmpty,
            android.widget.TextView tvHitCapMsg,
            android.widget.TextView tvPointsAvailable) {
        // The base constructor must run first. The local field count it receives is how many
        // observable slots the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.line = line;
        this.llContent = llContent;
        this.llEmpty = llEmpty;
        this.rvPoints = rvPoints;
        this.tvEmpty = tvEmpty;
        this.tvHitCapMsg = tvHitCapMsg;
        this.tvPointsAvailable = tvPointsAvailable;
    }

}
