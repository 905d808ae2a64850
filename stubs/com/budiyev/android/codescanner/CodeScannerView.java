// Stand-in for the code scanner library (com.budiyev.android.codescanner is not served here).
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Where the camera picture would be shown: a dark area with a square frame in the middle that
 * marks where a code is looked for. No camera device is driven here, so no picture appears.
 */
public class CodeScannerView extends FrameLayout {
    private final Paint maskPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean previewActive;

    public CodeScannerView(Context context) {
        this(context, null);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        maskPaint.setColor(Color.argb(119, 0, 0, 0));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4f * getResources().getDisplayMetrics().density);
        setBackgroundColor(Color.BLACK);
    }

    /** Shown frame is drawn brighter while the scanner looks for codes. */
    void setPreviewActive(boolean previewActive) {
        this.previewActive = previewActive;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        float side = Math.min(width, height) * 0.75f;
        float left = (width - side) / 2f;
        float top = (height - side) / 2f;
        canvas.drawRect(0, 0, width, top, maskPaint);
        canvas.drawRect(0, top + side, width, height, maskPaint);
        canvas.drawRect(0, top, left, top + side, maskPaint);
        canvas.drawRect(left + side, top, width, top + side, maskPaint);
        framePaint.setAlpha(previewActive ? 255 : 110);
        canvas.drawRect(left, top, left + side, top + side, framePaint);
    }
}
