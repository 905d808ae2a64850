// Stand-in for scanlibrary's PolygonView (com.scanlibrary is served only on JitPack, not here).
package com.scanlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A four-cornered outline over an image, with a round handle on each corner that the user drags.
 * A corner's point is the top-left of its handle, so the handle's centre lies half a handle
 * further in; the frame is made one handle larger than the image for that reason. The handles of
 * the view made last are kept in static fields, where the plot screens read the corners after
 * the edit screen has closed: pointer1 top left, pointer2 top right, pointer3 bottom left,
 * pointer4 bottom right.
 */
public class PolygonView extends FrameLayout {
    private static final int HANDLE_SIZE_PX = 38;

    public static ImageView pointer1;
    public static ImageView pointer2;
    public static ImageView pointer3;
    public static ImageView pointer4;

    private final ImageView[] handles = new ImageView[4];
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PolygonView(Context context) {
        this(context, null);
    }

    public PolygonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        linePaint.setColor(Color.rgb(33, 150, 243));
        linePaint.setStrokeWidth(3f);
        linePaint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < handles.length; i++) {
            ImageView handle = new ImageView(context);
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.argb(160, 33, 150, 243));
            dot.setStroke(3, Color.WHITE);
            handle.setImageDrawable(dot);
            handle.setOnTouchListener(new HandleDragger());
            addView(handle, new LayoutParams(HANDLE_SIZE_PX, HANDLE_SIZE_PX));
            handles[i] = handle;
        }
        handles[1].setX(HANDLE_SIZE_PX * 3);
        handles[2].setY(HANDLE_SIZE_PX * 3);
        handles[3].setX(HANDLE_SIZE_PX * 3);
        handles[3].setY(HANDLE_SIZE_PX * 3);
        pointer1 = handles[0];
        pointer2 = handles[1];
        pointer3 = handles[2];
        pointer4 = handles[3];
    }

    /**
     * Keys four points by corner around their centre: 0 top left, 1 top right, 2 bottom left,
     * 3 bottom right. Points that share a corner overwrite each other, leaving fewer than four keys.
     */
    public static Map<Integer, PointF> getOrderedPoints(List<PointF> points) {
        float centerX = 0f;
        float centerY = 0f;
        for (PointF point : points) {
            centerX += point.x / points.size();
            centerY += point.y / points.size();
        }
        Map<Integer, PointF> ordered = new HashMap<>();
        for (PointF point : points) {
            int key = (point.x < centerX ? 0 : 1) + (point.y < centerY ? 0 : 2);
            ordered.put(key, point);
        }
        return ordered;
    }

    /** True when all four corners are present. */
    public boolean isValidShape(Map<Integer, PointF> points) {
        if (points == null || points.size() != 4) {
            return false;
        }
        for (int key = 0; key < 4; key++) {
            if (points.get(key) == null) {
                return false;
            }
        }
        return true;
    }

    /** Moves the handles to the points keyed 0 to 3. */
    public void setPoints(Map<Integer, PointF> points) {
        if (!isValidShape(points)) {
            return;
        }
        for (int key = 0; key < 4; key++) {
            handles[key].setX(points.get(key).x);
            handles[key].setY(points.get(key).y);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Edges: top left-top right, top right-bottom right, bottom right-bottom left, bottom left-top left.
        int[] order = {0, 1, 3, 2, 0};
        for (int i = 0; i < order.length - 1; i++) {
            ImageView from = handles[order[i]];
            ImageView to = handles[order[i + 1]];
            canvas.drawLine(from.getX() + from.getWidth() / 2f, from.getY() + from.getHeight() / 2f,
                    to.getX() + to.getWidth() / 2f, to.getY() + to.getHeight() / 2f, linePaint);
        }
        super.dispatchDraw(canvas);
    }

    /** Drags a handle with the finger, keeping it inside the view. */
    private final class HandleDragger implements OnTouchListener {
        private float offsetX;
        private float offsetY;

        @Override
        public boolean onTouch(android.view.View handle, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    offsetX = event.getRawX() - handle.getX();
                    offsetY = event.getRawY() - handle.getY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float x = Math.max(0f, Math.min(event.getRawX() - offsetX, getWidth() - handle.getWidth()));
                    float y = Math.max(0f, Math.min(event.getRawY() - offsetY, getHeight() - handle.getHeight()));
                    handle.setX(x);
                    handle.setY(y);
                    invalidate();
                    return true;
                case MotionEvent.ACTION_UP:
                    handle.performClick();
                    return true;
                default:
                    return false;
            }
        }
    }
}
