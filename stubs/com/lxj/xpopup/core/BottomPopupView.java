// Stand-in for the XPopup library (not served by the registry): a full-width popup at the bottom
// of the window that, unless enableDrag is off, can be dragged down to dismiss it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class BottomPopupView extends BasePopupView {
    private View box;
    private float downY;
    private boolean dragging;

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        box = addImplView(Gravity.BOTTOM, LayoutParams.MATCH_PARENT, 0, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!info().enableDrag || box == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && downY >= box.getTop()
                && event.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging) {
            return super.onTouchEvent(event);
        }
        float dy = Math.max(0f, event.getY() - downY);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            box.setTranslationY(dy);
            XPopupCallback callback = info().xPopupCallback;
            if (callback != null) {
                callback.onDrag(this, (int) dy, box.getHeight() == 0 ? 0f : dy / box.getHeight(), false);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragging = false;
            box.setTranslationY(0f);
            // Dragged past a third of its height: the popup closes, otherwise it snaps back.
            if (action == MotionEvent.ACTION_UP && dy > box.getHeight() / 3f) {
                dismiss();
            }
        }
        return true;
    }
}
