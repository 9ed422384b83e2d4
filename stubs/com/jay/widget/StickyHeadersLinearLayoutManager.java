// Stand-in for the sticky-layoutmanager library (not served by the registry): a vertical
// LinearLayoutManager that draws a copy of the current section's header over the top of the
// list, pushed up by the next header as it arrives. The copy is drawn only; taps reach the list.
package com.jay.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StickyHeadersLinearLayoutManager<T extends RecyclerView.Adapter<?> & StickyHeaders>
        extends LinearLayoutManager {
    private RecyclerView.ViewHolder header;
    private int headerPosition = RecyclerView.NO_POSITION;

    private final RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
        @Override
        public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            drawHeader(canvas, parent);
        }
    };

    /**
     * Gives a vertical, non-reversed list; the library's constructors taking orientation and
     * reverse layout are absent here.
     */
    public StickyHeadersLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The header is painted by this decoration instead of being attached as a child view as in
        // the library, so it is outside the view hierarchy and gets no accessibility focus.
        view.addItemDecoration(decoration);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        view.removeItemDecoration(decoration);
        super.onDetachedFromWindow(view, recycler);
    }

    @Override
    public void onItemsChanged(@NonNull RecyclerView recyclerView) {
        super.onItemsChanged(recyclerView);
        headerPosition = RecyclerView.NO_POSITION;
    }

    @Override
    public void onItemsAdded(@NonNull RecyclerView recyclerView, int positionStart, int itemCount) {
        super.onItemsAdded(recyclerView, positionStart, itemCount);
        headerPosition = RecyclerView.NO_POSITION;
    }

    @Override
    public void onItemsRemoved(@NonNull RecyclerView recyclerView, int positionStart, int itemCount) {
        super.onItemsRemoved(recyclerView, positionStart, itemCount);
        headerPosition = RecyclerView.NO_POSITION;
    }

    @Override
    public void onItemsUpdated(@NonNull RecyclerView recyclerView, int positionStart, int itemCount) {
        super.onItemsUpdated(recyclerView, positionStart, itemCount);
        headerPosition = RecyclerView.NO_POSITION;
    }

    @Override
    public void onItemsMoved(@NonNull RecyclerView recyclerView, int from, int to, int itemCount) {
        super.onItemsMoved(recyclerView, from, to, itemCount);
        headerPosition = RecyclerView.NO_POSITION;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void drawHeader(Canvas canvas, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        int first = findFirstVisibleItemPosition();
        if (!(adapter instanceof StickyHeaders) || first == RecyclerView.NO_POSITION) {
            return;
        }
        StickyHeaders sticky = (StickyHeaders) adapter;
        int position = first;
        while (position >= 0 && !sticky.isStickyHeader(position)) {
            position--;
        }
        View firstView = findViewByPosition(first);
        // No section header above, or the header itself sits fully in view at the top.
        if (position < 0 || (position == first && firstView != null
                && getDecoratedTop(firstView) >= parent.getPaddingTop())) {
            return;
        }
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        if (header == null || headerPosition != position
                || header.getItemViewType() != adapter.getItemViewType(position)) {
            header = adapter.createViewHolder(parent, adapter.getItemViewType(position));
            adapter.bindViewHolder(header, position);
            headerPosition = position;
            View v = header.itemView;
            v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        }
        View v = header.itemView;
        int offset = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int p = getPosition(child);
            if (p > position && sticky.isStickyHeader(p)) {
                offset = Math.min(0, getDecoratedTop(child) - parent.getPaddingTop() - v.getHeight());
                break;
            }
        }
        canvas.save();
        canvas.translate(parent.getPaddingLeft(), parent.getPaddingTop() + offset);
        v.draw(canvas);
        canvas.restore();
    }
}
