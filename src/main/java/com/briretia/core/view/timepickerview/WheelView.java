package com.briretia.core.view.timepickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import picker.PickerAdapter;

/**
 * A vertical wheel of items: the selected item sits in the middle row with its neighbours above and
 * below in a fainter colour. Dragging turns the wheel; on release it settles on the nearest item
 * and tells the listener its index. In loop mode the wheel wraps round from the last item to the
 * first.
 */
public class WheelView extends View {
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_ROWS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PickerAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private boolean loop = true;
    private int currentItem;
    private float dragOffset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18f);
    }

    public void setAdapter(PickerAdapter<?> adapter) {
        setAdapter(adapter, false);
    }

    /** Shows the adapter's items; the selection goes back to the first item unless keepPosition. */
    public void setAdapter(PickerAdapter<?> adapter, boolean keepPosition) {
        this.adapter = adapter;
        setCurrentItem(keepPosition ? currentItem : 0);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        int count = count();
        currentItem = count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
        dragOffset = 0;
        invalidate();
    }

    public boolean isLoop() {
        return loop;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        invalidate();
    }

    /** The text size in sp; a size of 0 or less keeps the current one. */
    public void setTextSize(float size) {
        if (size <= 0) return;
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    public void setTextTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getSize();
    }

    private float rowHeight() {
        return paint.getTextSize() * 2f;
    }

    /** The item index that lies rows away from the selected one, or -1 past either end without loop. */
    private int indexAt(int rows) {
        int count = count();
        if (count == 0) return -1;
        int index = currentItem + rows;
        if (loop) return ((index % count) + count) % count;
        return index < 0 || index >= count ? -1 : index;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (rowHeight() * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float row = rowHeight();
        float centreY = getHeight() / 2f;
        float x = getWidth() / 2f;
        float baseline = -(paint.descent() + paint.ascent()) / 2f;
        int half = VISIBLE_ROWS / 2 + 1;
        for (int rows = -half; rows <= half; rows++) {
            int index = indexAt(rows);
            if (index < 0) continue;
            float y = centreY + rows * row + dragOffset;
            paint.setColor(rows == 0 && dragOffset == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(String.valueOf(adapter.getItem(index)), x, y + baseline, paint);
        }
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, centreY - row / 2, getWidth(), centreY - row / 2, paint);
        canvas.drawLine(0, centreY + row / 2, getWidth(), centreY + row / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                float row = rowHeight();
                // Each drag past half a row moves the selection (exactly half stays); dragging down shows earlier items.
                while (Math.abs(dragOffset) > row / 2) {
                    int step = dragOffset > 0 ? -1 : 1;
                    int next = indexAt(step);
                    if (next < 0) {
                        dragOffset = 0;
                        break;
                    }
                    currentItem = next;
                    dragOffset += step * row;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                if (listener != null) listener.onItemSelected(currentItem);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
