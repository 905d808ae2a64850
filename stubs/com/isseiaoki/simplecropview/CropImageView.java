// Stand-in for SimpleCropView (com.isseiaoki.simplecropview is not served here).
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.isseiaoki.simplecropview.callback.LoadCallback;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows an image with a crop frame over it. The frame starts centred at the initial frame scale
 * of the image (or at the given rectangle); dragging inside it moves it, dragging near a corner
 * resizes it freely. The frame's box in the image's own pixels is kept in cropBox as
 * "left,top,right,bottom", for the image search that runs on the cropped area.
 */
public class CropImageView extends ImageView {
    /** Box of the frame shown last, in image pixels; empty until an image has loaded. */
    public static String cropBox = "";

    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor();
    private static final float MIN_FRAME_SIZE_PX = 50f;

    /** How the frame may be shaped. */
    public enum CropMode {
        /** Any width and height. */
        FREE
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint overlayPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF frameInImage = new RectF();
    private final RectF imageOnView = new RectF();
    private final Matrix imageMatrix = new Matrix();
    private Bitmap bitmap;
    private float initialFrameScale = 1f;
    private boolean cropEnabled = true;
    private CropMode cropMode = CropMode.FREE;
    private float lastX;
    private float lastY;
    private int dragCorner = -2;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        overlayPaint.setColor(Color.argb(150, 0, 0, 0));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** Size of the first frame against the image, from 0.01 to 1. */
    public void setInitialFrameScale(float initialScale) {
        initialFrameScale = Math.max(0.01f, Math.min(initialScale, 1f));
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        invalidate();
    }

    /** Shows or hides the frame; while hidden the view takes no drags. */
    public void setCropEnabled(boolean enabled) {
        cropEnabled = enabled;
        invalidate();
    }

    /**
     * Reads the image on a background thread and shows it; with useThumbnail it is scaled down to
     * about the view's size. initialFrameRect, in image pixels, places the first frame (null:
     * centred at the initial frame scale).
     */
    public void loadAsync(Uri sourceUri, boolean useThumbnail, RectF initialFrameRect, LoadCallback callback) {
        int maxSide = useThumbnail ? Math.max(getWidth(), getHeight()) : 0;
        LOADER.submit(() -> {
            try {
                Bitmap loaded = decode(sourceUri, maxSide);
                mainHandler.post(() -> {
                    setImageBitmap(loaded);
                    placeFrame(loaded, initialFrameRect);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                });
            } catch (IOException | RuntimeException e) {
                mainHandler.post(() -> {
                    if (callback != null) {
                        callback.onError(e);
                    }
                });
            }
        });
    }

    private Bitmap decode(Uri uri, int maxSide) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (maxSide > 0 && Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= maxSide) {
            options.inSampleSize *= 2;
        }
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            Bitmap decoded = BitmapFactory.decodeStream(in, null, options);
            if (decoded == null) {
                throw new IOException("cannot decode " + uri);
            }
            return decoded;
        }
    }

    private void placeFrame(Bitmap loaded, RectF initialFrameRect) {
        bitmap = loaded;
        if (initialFrameRect != null) {
            frameInImage.set(initialFrameRect);
        } else {
            float width = loaded.getWidth() * initialFrameScale;
            float height = loaded.getHeight() * initialFrameScale;
            float left = (loaded.getWidth() - width) / 2f;
            float top = (loaded.getHeight() - height) / 2f;
            frameInImage.set(left, top, left + width, top + height);
        }
        publishCropBox();
        invalidate();
    }

    private void publishCropBox() {
        cropBox = String.format(Locale.US, "%d,%d,%d,%d", Math.round(frameInImage.left), Math.round(frameInImage.top),
                Math.round(frameInImage.right), Math.round(frameInImage.bottom));
    }

    /** Where the image lies on the view, for mapping between view and image pixels. */
    private boolean updateImageOnView() {
        if (bitmap == null || getDrawable() == null) {
            return false;
        }
        imageMatrix.set(getImageMatrix());
        imageMatrix.postTranslate(getPaddingLeft(), getPaddingTop());
        imageOnView.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.mapRect(imageOnView);
        return imageOnView.width() > 0 && imageOnView.height() > 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!cropEnabled || !updateImageOnView()) {
            return;
        }
        RectF frame = new RectF(frameInImage);
        imageMatrix.mapRect(frame);
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(imageOnView, Path.Direction.CW);
        outside.addRect(frame, Path.Direction.CW);
        canvas.drawPath(outside, overlayPaint);
        canvas.drawRect(frame, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!cropEnabled || !updateImageOnView()) {
            return super.onTouchEvent(event);
        }
        float scale = bitmap.getWidth() / imageOnView.width();
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragCorner = cornerAt(x, y);
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = (x - lastX) * scale;
                float dy = (y - lastY) * scale;
                lastX = x;
                lastY = y;
                moveFrame(dx, dy);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                dragCorner = -2;
                publishCropBox();
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** 0 top left, 1 top right, 2 bottom left, 3 bottom right, -1 inside the frame, -2 elsewhere. */
    private int cornerAt(float x, float y) {
        RectF frame = new RectF(frameInImage);
        imageMatrix.mapRect(frame);
        float reach = 24 * getResources().getDisplayMetrics().density;
        float[][] corners = {{frame.left, frame.top}, {frame.right, frame.top}, {frame.left, frame.bottom}, {frame.right, frame.bottom}};
        for (int i = 0; i < corners.length; i++) {
            if (Math.hypot(x - corners[i][0], y - corners[i][1]) <= reach) {
                return i;
            }
        }
        return frame.contains(x, y) ? -1 : -2;
    }

    private void moveFrame(float dx, float dy) {
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        RectF f = frameInImage;
        if (dragCorner == -1) {
            float moveX = Math.max(-f.left, Math.min(dx, width - f.right));
            float moveY = Math.max(-f.top, Math.min(dy, height - f.bottom));
            f.offset(moveX, moveY);
        } else if (dragCorner >= 0 && cropMode == CropMode.FREE) {
            if (dragCorner == 0 || dragCorner == 2) {
                f.left = Math.max(0f, Math.min(f.left + dx, f.right - MIN_FRAME_SIZE_PX));
            } else {
                f.right = Math.min(width, Math.max(f.right + dx, f.left + MIN_FRAME_SIZE_PX));
            }
            if (dragCorner == 0 || dragCorner == 1) {
                f.top = Math.max(0f, Math.min(f.top + dy, f.bottom - MIN_FRAME_SIZE_PX));
            } else {
                f.bottom = Math.min(height, Math.max(f.bottom + dy, f.top + MIN_FRAME_SIZE_PX));
            }
        }
    }
}
