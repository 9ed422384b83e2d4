/*
 * Draws a scanning overlay on a FrameLayout: a dark mask outside a centered square framing
 * rectangle, plus a thin white outline with thick corner bars. getFramingRect computes that square
 * once from the screen size and caches it, and both onDraw and showScanFrame position against it.
 * The first showScanFrame call adds a clipped container with a light image that an animator sweeps
 * vertically, plus a hint text below the square. Later calls only restart the sweep and show the
 * container. hideScanFrame hides the container and cancels the sweep.
 */
package com.briretia.paylater.moudle.scan;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.briretia.commonbiz.R;
import com.briretia.core.utils.DimenUtils;
import com.briretia.core.utils.ViewExKt;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public final class ViewfinderViewEx extends FrameLayout {
    private final int cornerLength;
    private final int cornerStrokeWidth;
    private final int frameColor;
    private final int laserColor;
    private final int maskColor;
    private final int possibleResultColor;
    private final int resultColor;
    private final Paint paint;
    /**
     * Filled by getFramingRect on first use and never reset in this class, so a later change in
     * screen size does not move the square.
     */
    private Rect framingRect;
    private int pointIndex;
    private List<com.google.zxing.ResultPoint> possiblePoints;
    private List<com.google.zxing.ResultPoint> lastPossiblePoints;
    private Bitmap resultBitmap;
    private ImageView scanLightView;
    private ObjectAnimator laserAnimator;
    private FrameLayout frameLayout;

    public ViewfinderViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips its own drawing by default. Clearing this flag lets onDraw paint the
        // mask and corners.
        setWillNotDraw(false);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Resources resources = getResources();
        maskColor = resources.getColor(R.color.viewfinder_mask);
        resultColor = resources.getColor(R.color.result_view);
        laserColor = resources.getColor(R.color.viewfinder_laser);
        possibleResultColor = resources.getColor(R.color.possible_result_points);
        frameColor = 0xFFffffff;
        pointIndex = 0;
        possiblePoints = new ArrayList<>(5);
        lastPossiblePoints = null;

        cornerStrokeWidth = DimenUtils.dp(4);
        cornerLength = DimenUtils.dp(24);
        scanLightView = new ImageView(context);
        scanLightView.setImageResource(R.mipmap.bg_scan_light);
    }


    /**
     * synchronized so concurrent first callers share one cached rectangle. The square is centered
     * on the full screen size, not on this view's bounds, so it only appears centered when the
     * view spans the screen.
     */
    private synchronized Rect getFramingRect() {
        if (framingRect == null) {
            int width = ScreenUtils.getScreenWidth();
            int height = ScreenUtils.getScreenHeight();

            // 240dp in px, rounded. At density 3.0: 240*3+0.5 = 720. With 1080x2340 from ScreenUtils, left
            // = (1080-720)/2 = 180 and top = (2340-720)/2 = 810.
            int size = (int) (240 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
            int leftOffset = (width - size) / 2;
            int topOffset = (height - size) / 2;
            framingRect = new Rect(leftOffset, topOffset, leftOffset + size, topOffset + size);
        }
        return framingRect;
    }

    public void showScanFrame() {
        Bitmap tmp = resultBitmap;
        // The field is cleared before recycling, so a redraw falls back to the mask color and
        // outline instead of drawing a recycled bitmap.
        resultBitmap = null;

        if (tmp != null) {
            tmp.recycle();
        }
        // Child views are built only on the first call. Afterwards frameLayout is non-null, and
        // only the start and visibility steps below run.
        if (frameLayout == null) {
            Rect framingRect = getFramingRect();
            if (framingRect != null) {
                // Add a frame layout as container
                frameLayout = new FrameLayout(getContext());

                // The container matches the square's size and sits at its left and top through
                // margins, so its children are laid out relative to the square.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(framingRect.width(), framingRect.height());
                params.leftMargin = framingRect.left;
                params.topMargin = framingRect.top;
                addView(frameLayout, params);


                //扫码线动画
                FrameLayout.LayoutParams lightParams = new FrameLayout.LayoutParams(framingRect.width(), (int) (framingRect.width() * 118.5 / 240));
                frameLayout.addView(scanLightView, lightParams);
                // params still holds the container's layout params here and is reassigned for the
                // hint only afterwards. With the numbers above, y runs from -355, fully above the
                // container, to 355 + 720 = 1075, past its bottom edge. Because the container
                // clips children by default, the light enters and leaves out of sight.
                laserAnimator = ObjectAnimator.ofFloat(scanLightView, "y", -lightParams.height, lightParams.height + params.height);

                laserAnimator.setDuration(4000);
                // With the default restart mode, each 4000 ms sweep begins again from the top
                // until hideScanFrame cancels it.
                laserAnimator.setRepeatCount(ObjectAnimator.INFINITE);

                TextView mTvDesc = new TextView(getContext());
                mTvDesc.setGravity(Gravity.CENTER);
                mTvDesc.setText(R.string.qr_hint);
                // The hint is added to this view, not the container, 20dp below the square. Its
                // left and right margins both equal the square's left offset, so long text wraps
                // within the square's width.
                params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER_HORIZONTAL;
                params.topMargin = framingRect.bottom + DimenUtils.dp(20);
                params.leftMargin = params.rightMargin = framingRect.left;
                mTvDesc.setTextColor(0xffffffff);
                mTvDesc.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                mTvDesc.setTypeface(ViewExKt.loadTypeface(getContext(), "bold"));
                addView(mTvDesc, params);
            }
        }

        if (frameLayout != null) {
            // Starting only when not yet started leaves a running sweep untouched on repeated
            // calls.
            if (!laserAnimator.isStarted()) {
                laserAnimator.start();
            }
            frameLayout.setVisibility(View.VISIBLE);
        }
        invalidate();
    }

    public void hideScanFrame() {
        // Only the container and its light are hidden. The hint text and the mask drawn by onDraw
        // stay on screen.
        if (frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
            laserAnimator.cancel();
        }
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect frame = getFramingRect();
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // Draw the exterior (i.e. outside the framing rect) darkened
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        // The four bands cover everything outside the square. The +1 makes the right and bottom
        // strips begin one pixel past those coordinates. With the frame 180,810,900,1530 the top
        // band spans y 0 to 810, the left strip x 0 to 180, the right strip starts at x 901, and
        // the bottom band starts at y 1531.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        if (resultBitmap != null) {
            // Draw the result bitmap over the scanning rectangle
            paint.setAlpha(160);
            canvas.drawBitmap(resultBitmap, null, frame, paint);
        } else {
            // The same paint fills the mask on the next frame, so its stroke width and style are
            // saved here and restored after the outline and corners.
            float defaultStrokeWidth = paint.getStrokeWidth();
            Paint.Style defaultStyle = paint.getStyle();

            paint.setColor(frameColor);
            paint.setStrokeWidth(DimenUtils.px(1));
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(frame.left, frame.top, frame.right, frame.bottom, paint);

            // 画框指示
            paint.setStrokeWidth(cornerStrokeWidth);

            // Top-left corner, one horizontal and one vertical bar of cornerLength each. Shifting
            // the line by half the stroke, cornerStrokeWidth >> 1, keeps the thick bar inside the
            // frame edge rather than half outside. With a 12px stroke, the top bar's center is 6px
            // below frame.top, so the bar covers frame.top to frame.top + 12.
            canvas.drawLine(frame.left, frame.top + (cornerStrokeWidth >> 1), frame.left + cornerLength, frame.top + (cornerStrokeWidth >> 1), paint);
            canvas.drawLine(frame.left + (cornerStrokeWidth >> 1), frame.top, frame.left + (cornerStrokeWidth >> 1), frame.top + cornerLength, paint);

            // Bottom-left corner: the offset is subtracted and the vertical bar runs upward from
            // frame.bottom.
            canvas.drawLine(frame.left, frame.bottom - (cornerStrokeWidth >> 1), frame.left + cornerLength, frame.bottom - (cornerStrokeWidth >> 1), paint);
            canvas.drawLine(frame.left + (cornerStrokeWidth >> 1), frame.bottom, frame.left + (cornerStrokeWidth >> 1), frame.bottom - cornerLength, paint);

            // Top-right corner: the horizontal bar runs leftward from frame.right.
            canvas.drawLine(frame.right, frame.top + (cornerStrokeWidth >> 1), frame.right - cornerLength, frame.top + (cornerStrokeWidth >> 1), paint);
            canvas.drawLine(frame.right - (cornerStrokeWidth >> 1), frame.top, frame.right - (cornerStrokeWidth >> 1), frame.top + cornerLength, paint);

            // Bottom-right corner: both bars run inward, leftward and upward.
            canvas.drawLine(frame.right, frame.bottom - (cornerStrokeWidth >> 1), frame.right - cornerLength, frame.bottom - (cornerStrokeWidth >> 1), paint);
            canvas.drawLine(frame.right - (cornerStrokeWidth >> 1), frame.bottom, frame.right - (cornerStrokeWidth >> 1), frame.bottom - cornerLength, paint);

            // Restores the saved stroke width so the mask fill on the next frame is unaffected.
            paint.setStrokeWidth(defaultStrokeWidth);
            paint.setStyle(defaultStyle);

            // Request another update at the animation interval, repainting only the framing area.
            postInvalidateDelayed(80L, frame.left - 6, frame.top - 6, frame.right + 6, frame.bottom + 6);
        }
    }
}
