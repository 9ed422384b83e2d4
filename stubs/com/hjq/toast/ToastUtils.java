// Stand-in for the ToastUtils library (not served by the registry): shows text in an
// android.widget.Toast whose view and placement come from the current IToastStyle.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.config.IToastStyle;
import com.hjq.toast.style.BlackToastStyle;

public class ToastUtils {
    private static Application application;
    private static IToastStyle<?> style = new BlackToastStyle();
    /** Placement from setGravity; null until set, and cleared by setStyle. */
    private static int[] gravity;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void setStyle(IToastStyle<?> toastStyle) {
        style = toastStyle;
        gravity = null;
    }

    /** Places the next toasts at this gravity and offset instead of where the style puts them. */
    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = new int[] {gravity, xOffset, yOffset};
    }

    public static void show(CharSequence text) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(text));
            return;
        }
        IToastStyle<?> current = style;
        View view = current.createView(application);
        View message = view.findViewById(android.R.id.message);
        if (message instanceof TextView) {
            ((TextView) message).setText(text);
        } else if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        Toast toast = new Toast(application);
        toast.setView(view);
        toast.setDuration(text != null && text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        if (gravity != null) {
            toast.setGravity(gravity[0], gravity[1], gravity[2]);
        } else {
            toast.setGravity(current.getGravity(), current.getXOffset(), current.getYOffset());
        }
        toast.setMargin(current.getHorizontalMargin(), current.getVerticalMargin());
        toast.show();
    }
}
