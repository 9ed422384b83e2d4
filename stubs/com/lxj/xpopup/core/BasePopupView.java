// Stand-in for the XPopup library (not served by the registry): a popup is a full-window view shown
// in its own translucent Dialog window over the activity. It draws the backdrop, holds the content
// layout, handles back presses and touches outside the content, and reports its lifecycle.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {
    /** Set by XPopup.Builder.asCustom; a popup shown without a builder uses the defaults. */
    public PopupInfo popupInfo;
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Layout that fills the whole popup; 0 when a subclass places getImplLayoutId() instead. */
    protected int getInnerLayoutId() {
        return 0;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    protected PopupInfo info() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        return popupInfo;
    }

    /** Inflates the content; subclasses that place an impl layout override this. */
    protected void initPopupContent() {
        if (getInnerLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getInnerLayoutId(), this, true);
        }
    }

    /**
     * Inflates getImplLayoutId() into a box placed with the given gravity. A width of 0 keeps
     * the box at the content's own width; maxWidth > 0 caps it.
     */
    protected View addImplView(int gravity, int width, final int maxWidth, int topMargin) {
        FrameLayout box = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                if (maxWidth > 0 && MeasureSpec.getSize(widthSpec) > maxWidth) {
                    int mode = MeasureSpec.getMode(widthSpec);
                    widthSpec = MeasureSpec.makeMeasureSpec(maxWidth,
                            mode == MeasureSpec.EXACTLY ? mode : MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthSpec, heightSpec);
            }
        };
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), box, true);
        LayoutParams lp = new LayoutParams(width != 0 ? width : LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, gravity);
        lp.topMargin = topMargin;
        addView(box, lp);
        return box;
    }

    public BasePopupView show() {
        if (dialog != null) {
            return this;
        }
        final PopupInfo info = info();
        XPopupCallback callback = info.xPopupCallback;
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
            if (callback != null) {
                callback.onCreated(this);
            }
        }
        if (callback != null) {
            callback.beforeShow(this);
        }
        setBackgroundColor(info.hasShadowBg ? XPopup.getShadowBgColor() : Color.TRANSPARENT);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        final Dialog window = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        window.setCancelable(false);
        window.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                onBackKey();
            }
            return true;
        });
        // A window closed from outside (e.g. its activity going away) still runs the dismiss path.
        window.setOnDismissListener(d -> {
            if (dialog == d) {
                dismiss();
            }
        });
        window.setContentView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog = window;
        window.show();
        window.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (info.popupAnimation != PopupAnimation.NoAnimation) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(200).start();
        }
        onShow();
        if (callback != null) {
            callback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        Dialog window = dialog;
        if (window == null) {
            return;
        }
        dialog = null;
        PopupInfo info = info();
        XPopupCallback callback = info.xPopupCallback;
        if (callback != null) {
            callback.beforeDismiss(this);
        }
        animate().cancel();
        setAlpha(1f);
        if (window.isShowing()) {
            window.dismiss();
        }
        onDismiss();
        if (callback != null) {
            callback.onDismiss(this);
        }
        if (info.isDestroyOnDismiss) {
            removeAllViews();
            created = false;
        }
    }

    private void onBackKey() {
        XPopupCallback callback = info().xPopupCallback;
        if (callback != null && callback.onBackPressed(this)) {
            return;
        }
        if (info().dismissOnBackPressed) {
            dismiss();
        }
    }

    /** A tap that lands on no content child counts as a click outside the popup. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && isOutsideContent(event.getX(), event.getY())) {
            XPopupCallback callback = info().xPopupCallback;
            if (callback != null) {
                callback.onClickOutside(this);
            }
            if (info().dismissOnTouchOutside) {
                dismiss();
            }
        }
        return true;
    }

    private boolean isOutsideContent(float x, float y) {
        Rect rect = new Rect();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.getHitRect(rect);
            if (child.getVisibility() == VISIBLE && rect.contains((int) x, (int) y)) {
                return false;
            }
        }
        return true;
    }
}
