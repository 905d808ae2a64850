/*
 * Keeps one Matrix that holds the image's scale and offset, and hands it to the view after every
 * change. fitImage resets it to the centred fit whenever the size or image changes, or the zoom
 * returns to 1x. The scale detector multiplies into it, with the total zoom kept in currentZoom
 * and clamped. onTouchEvent adds one-finger drags as translations. A zoom above 1x also stops the
 * parent from taking the touch.
 */
package com.ralrenor.utec.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that can be zoomed with two fingers (1x to 4x) and, once zoomed, moved with one. The
 * current zoom tells a pager whether a swipe is a page change or a pan of the image.
 */
public class TouchImageView extends AppCompatImageView {

    /**
     * Upper bound of currentZoom; the lower bound is 1, the fitted size.
     */
    public static final float MAX_ZOOM = 4f;
    /**
     * The one matrix the image is drawn with; every scale and pan is added onto it.
     */
    public final Matrix imageMatrix = new Matrix();
    public final ScaleGestureDetector scaleDetector;
    public float currentZoom = 1f;
    public float lastX;
    public float lastY;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                // The zoom the gesture asks for is clamped to 1–4, and the factor is then cut to
                // match. For example, at 3.5x a factor of 1.5 asks for 5.25x, which is clamped to
                // 4x, so the factor applied is 4 / 3.5 ≈ 1.14.
                float target = Math.max(1f, Math.min(MAX_ZOOM, currentZoom * factor));
                factor = target / currentZoom;
                currentZoom = target;
                imageMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                // Back at 1x, the image is refitted, which drops any pan left over so the image
                // sits centred again.
                if (currentZoom == 1f) {
                    fitImage();
                }
                setImageMatrix(imageMatrix);
                return true;
            }
        });
    }

    public float getCurrentZoom() {
        return currentZoom;
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // A new view size makes the old matrix wrong, so the zoom and the fit start over.
        currentZoom = 1f;
        fitImage();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        currentZoom = 1f;
        fitImage();
    }

    /**
     * Scales the image to fit the view and centres it, the unzoomed state.
     */
    public void fitImage() {
        Drawable drawable = getDrawable();
        imageMatrix.reset();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                && getWidth() > 0 && getHeight() > 0) {
            // The smaller of the two ratios fits the whole image. For example, a 1000×500 view and
            // a 2000×2000 image give min(0.5, 0.25) = 0.25, so the image is drawn at 500×500 and
            // moved (1000 − 500) / 2 = 250 to the right.
            float scale = Math.min((float) getWidth() / drawable.getIntrinsicWidth(),
                    (float) getHeight() / drawable.getIntrinsicHeight());
            imageMatrix.postScale(scale, scale);
            imageMatrix.postTranslate((getWidth() - drawable.getIntrinsicWidth() * scale) / 2f,
                    (getHeight() - drawable.getIntrinsicHeight() * scale) / 2f);
        }
        setImageMatrix(imageMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the scale detector first, so it can track pinches across all the
        // pointers.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Panning happens only when zoomed, with one finger and outside a pinch, so a
                // pinch does not also drag the image.
                if (currentZoom > 1f && !scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    imageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    setImageMatrix(imageMatrix);
                }
                // The last point is updated even when nothing pans, so the next move's delta
                // starts from here and not from an old point.
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When one finger lifts, tracking moves to another finger still down: pointer 1 if
                // pointer 0 lifted, else pointer 0. This keeps the next delta from jumping.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            default:
                break;
        }
        // A zoomed image keeps the gesture so the parent pager does not page away under it
        getParent().requestDisallowInterceptTouchEvent(currentZoom > 1f);
        // Returns true to keep getting the rest of the gesture, including ACTION_MOVE.
        return true;
    }
}
