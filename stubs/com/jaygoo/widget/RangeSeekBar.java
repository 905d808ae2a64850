// Stand-in for the RangeSeekBar library's view (com.jaygoo.widget is served only on JitPack).
// A single-thumb slider over [min, max] with an indicator text above the thumb; the right thumb
// stays at max unless a two-value setProgress moves it.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A horizontal slider with a value range, thumbs and a listener. */
public class RangeSeekBar extends View {
    private final SeekBar leftSeekBar = new SeekBar(this);
    private final SeekBar rightSeekBar = new SeekBar(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float minProgress = 0f;
    private float maxProgress = 100f;
    private int progressColor = 0xFF4BD962;
    private int progressDefaultColor = 0xFFD7D7D7;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // the end value a layout gives (app:rsb_max), as the type-of-loan slider's 500 lakhs
        int maxAttr = context.getResources().getIdentifier("rsb_max", "attr", context.getPackageName());
        if (attrs != null && maxAttr != 0) {
            android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[] {maxAttr});
            maxProgress = a.getFloat(0, maxProgress);
            a.recycle();
        }
        rightSeekBar.progress = maxProgress;
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setRange(float min, float max) {
        if (max <= min) {
            throw new IllegalArgumentException("max must be greater than min");
        }
        minProgress = min;
        maxProgress = max;
        setProgress(leftSeekBar.progress, rightSeekBar.progress);
    }

    public float getMinProgress() {
        return minProgress;
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public void setProgress(float value) {
        setProgress(value, maxProgress);
    }

    public void setProgress(float leftValue, float rightValue) {
        float l = clamp(Math.min(leftValue, rightValue));
        float r = clamp(Math.max(leftValue, rightValue));
        leftSeekBar.progress = l;
        rightSeekBar.progress = r;
        if (listener != null) {
            listener.onRangeChanged(this, l, r, false);
        }
        invalidate();
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public SeekBar getRightSeekBar() {
        return rightSeekBar;
    }

    public void setIndicatorText(String text) {
        leftSeekBar.setIndicatorText(text);
    }

    public void setIndicatorTextStringFormat(String format) {
        leftSeekBar.setIndicatorTextStringFormat(format);
        rightSeekBar.setIndicatorTextStringFormat(format);
    }

    public void setIndicatorTextDecimalFormat(String pattern) {
        leftSeekBar.setIndicatorTextDecimalFormat(pattern);
        rightSeekBar.setIndicatorTextDecimalFormat(pattern);
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    public void setProgressDefaultColor(int color) {
        progressDefaultColor = color;
        invalidate();
    }

    private float clamp(float v) {
        return Math.max(minProgress, Math.min(maxProgress, v));
    }

    private float trackLeft() {
        return getPaddingLeft() + getHeight() / 4f;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - getHeight() / 4f;
    }

    private float xOf(float value) {
        return trackLeft() + (trackRight() - trackLeft()) * (value - minProgress) / (maxProgress - minProgress);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() * 0.7f;
        float thumbX = xOf(leftSeekBar.progress);
        paint.setStrokeWidth(getHeight() / 12f);
        paint.setColor(progressDefaultColor);
        canvas.drawLine(trackLeft(), cy, trackRight(), cy, paint);
        paint.setColor(progressColor);
        canvas.drawLine(trackLeft(), cy, thumbX, cy, paint);
        float radius = getHeight() / 6f;
        if (leftSeekBar.thumbDrawable != null) {
            leftSeekBar.thumbDrawable.setBounds((int) (thumbX - radius), (int) (cy - radius),
                    (int) (thumbX + radius), (int) (cy + radius));
            leftSeekBar.thumbDrawable.draw(canvas);
        } else {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(thumbX, cy, radius, paint);
            paint.setColor(progressColor);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(thumbX, cy, radius, paint);
            paint.setStyle(Paint.Style.FILL);
        }
        String text = leftSeekBar.getIndicatorShowText();
        paint.setColor(Color.DKGRAY);
        canvas.drawText(text, thumbX - paint.measureText(text) / 2, cy - radius * 1.6f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) {
            return false;
        }
        float value = minProgress + (maxProgress - minProgress)
                * (event.getX() - trackLeft()) / Math.max(1f, trackRight() - trackLeft());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.onStartTrackingTouch(this, true);
                }
                // fall through: the thumb jumps to the touched point
            case MotionEvent.ACTION_MOVE:
                leftSeekBar.progress = Math.min(clamp(value), rightSeekBar.progress);
                if (listener != null) {
                    listener.onRangeChanged(this, leftSeekBar.progress, rightSeekBar.progress, true);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this, true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
