// Stand-in for MPAndroidChart (com.github.mikephil.charting is served only on JitPack, not here).
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * A pie or ring chart. It draws its slices with their colours, the gap between them, the hole and
 * the see-through ring around it, the centre text, the slice labels and values, and the legend;
 * it grows in with animateY, turns under a drag (slowing down by the friction coefficient after
 * the finger lifts) and highlights the tapped slice. Sizes given in the setters are in dp.
 */
public class PieChart extends View {
    private PieData data;
    /**
     * This stub never draws the description. MPAndroidChart draws its text, "Description Label" by
     * default, in a corner while it is enabled.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private OnChartValueSelectedListener selectionListener;

    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private boolean drawHole = true;
    private CharSequence centerText = "";
    private boolean drawCenterText = true;
    private float centerTextSizeDp = 12f;
    private Typeface centerTextTypeface;
    private boolean drawEntryLabels = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSizeDp = 13f;
    private Typeface entryLabelTypeface;
    private boolean drawMarkers = true;
    private boolean usePercentValues;
    private boolean rotationEnabled = true;
    private float rotationAngle = 270f;
    private float dragDecelerationFrictionCoef = 0.9f;
    private boolean highlightPerTapEnabled = true;
    private final float[] extraOffsetsDp = new float[4];
    private int highlightedIndex = -1;
    private float phaseY = 1f;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circleBox = new RectF();
    private float centerX;
    private float centerY;
    private float radius;

    private float touchStartAngle;
    private float touchStartRotation;
    private float lastAngle;
    private long lastMoveTime;
    private float angularVelocity;
    private boolean dragged;
    private final Runnable deceleration = new Runnable() {
        @Override
        public void run() {
            angularVelocity *= dragDecelerationFrictionCoef;
            if (Math.abs(angularVelocity) < 0.001f) {
                angularVelocity = 0f;
                return;
            }
            rotationAngle = normalizeAngle(rotationAngle + angularVelocity * 16f);
            invalidate();
            postOnAnimation(this);
        }
    };

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(PieData data) {
        this.data = data;
        highlightedIndex = -1;
        notifyDataSetChanged();
    }

    public PieData getData() {
        return data;
    }

    /** Rebuilds the legend from the data; call after changing the data set. */
    public void notifyDataSetChanged() {
        if (data == null) {
            legend.setEntries(new LegendEntry[0]);
            return;
        }
        PieDataSet set = data.getDataSet();
        LegendEntry[] entries = new LegendEntry[set.getEntryCount()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new LegendEntry(set.getEntryForIndex(i).getLabel(), set.getColor(i));
        }
        legend.setEntries(entries);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    /** Hole radius as a percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
        invalidate();
    }

    /** Radius of the see-through ring around the hole, as a percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
        invalidate();
    }

    public void setHoleColor(int color) {
        holeColor = color;
        invalidate();
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
        invalidate();
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
        invalidate();
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
        invalidate();
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
        invalidate();
    }

    public void setCenterTextSize(float sizeDp) {
        centerTextSizeDp = sizeDp;
        invalidate();
    }

    public void setCenterTextTypeface(Typeface typeface) {
        centerTextTypeface = typeface;
        invalidate();
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
        invalidate();
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
        invalidate();
    }

    public void setEntryLabelTextSize(float sizeDp) {
        entryLabelTextSizeDp = sizeDp;
        invalidate();
    }

    public void setEntryLabelTypeface(Typeface typeface) {
        entryLabelTypeface = typeface;
        invalidate();
    }

    /** Markers are drawn for highlighted values only when a marker view is given; none can be here. */
    public void setDrawMarkers(boolean enabled) {
        drawMarkers = enabled;
    }

    /** When on, values are drawn as percentages of the total. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
        invalidate();
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    /** Where the first slice starts, in degrees clockwise from three o'clock. */
    public void setRotationAngle(float angle) {
        rotationAngle = normalizeAngle(angle);
        invalidate();
    }

    /** How much of the turning speed is kept per frame after a drag; 0 stops at once. */
    public void setDragDecelerationFrictionCoef(float coefficient) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(coefficient, 0.999f));
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    /** Space around the pie, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsetsDp[0] = left;
        extraOffsetsDp[1] = top;
        extraOffsetsDp[2] = right;
        extraOffsetsDp[3] = bottom;
        invalidate();
    }

    /** Highlights the slices named (only the first counts for a pie); null clears the highlight. */
    public void highlightValues(Highlight[] highlights) {
        highlightedIndex = highlights == null || highlights.length == 0 || highlights[0] == null
                ? -1 : (int) highlights[0].getX();
        invalidate();
    }

    /** Grows the slices from nothing over the duration, along the easing curve. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(animation -> {
            phaseY = (float) animation.getAnimatedValue();
            invalidate();
        });
        phaseY = 0f;
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float legendHeight = legend.isEnabled() && data != null ? dp(entryLabelTextSizeDp) * 2f : 0f;
        float left = getPaddingLeft() + dp(extraOffsetsDp[0]);
        float top = getPaddingTop() + dp(extraOffsetsDp[1]);
        float right = getWidth() - getPaddingRight() - dp(extraOffsetsDp[2]);
        float bottom = getHeight() - getPaddingBottom() - dp(extraOffsetsDp[3]) - legendHeight;
        // With no data this stub draws nothing, while MPAndroidChart draws its no-data text, "No
        // chart data available." by default.
        if (data == null || right <= left || bottom <= top) {
            return;
        }
        PieDataSet set = data.getDataSet();
        float shift = dp(set.getSelectionShift());
        centerX = (left + right) / 2f;
        centerY = (top + bottom) / 2f;
        radius = Math.max(0f, Math.min(right - left, bottom - top) / 2f - shift);
        float total = set.getYValueSum();
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount() && total > 0f; i++) {
            float sweep = set.getEntryForIndex(i).getValue() / total * 360f * phaseY;
            float gap = radius > 0f ? (float) Math.toDegrees(dp(set.getSliceSpace()) / radius) : 0f;
            float drawn = Math.max(0f, sweep - gap);
            float r = i == highlightedIndex ? radius + shift : radius;
            circleBox.set(centerX - r, centerY - r, centerX + r, centerY + r);
            slicePaint.setColor(set.getColor(i));
            slicePaint.setStyle(Paint.Style.FILL);
            if (drawn > 0f) {
                canvas.drawArc(circleBox, angle + gap / 2f, drawn, true, slicePaint);
            }
            angle += sweep;
        }
        if (drawHole) {
            slicePaint.setColor(transparentCircleColor);
            slicePaint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(centerX, centerY, radius * transparentCircleRadiusPercent / 100f, slicePaint);
            slicePaint.setColor(holeColor);
            canvas.drawCircle(centerX, centerY, radius * holeRadiusPercent / 100f, slicePaint);
        }
        drawSliceTexts(canvas, set, total);
        if (drawCenterText && !TextUtils.isEmpty(centerText)) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(dp(centerTextSizeDp));
            textPaint.setTypeface(centerTextTypeface);
            textPaint.setTextAlign(Paint.Align.CENTER);
            // Only the plain text is drawn, split at line breaks, so any spans in a
            // SpannableString are lost; MPAndroidChart lays out the centre text with a
            // StaticLayout, which keeps them.
            String[] lines = centerText.toString().split("\n");
            float lineHeight = textPaint.getFontSpacing();
            float y = centerY - lineHeight * (lines.length - 1) / 2f - (textPaint.ascent() + textPaint.descent()) / 2f;
            for (String line : lines) {
                canvas.drawText(line, centerX, y, textPaint);
                y += lineHeight;
            }
        }
        if (legend.isEnabled()) {
            drawLegend(canvas, left, bottom + legendHeight / 4f);
        }
    }

    private void drawSliceTexts(Canvas canvas, PieDataSet set, float total) {
        boolean drawValues = set.isDrawValuesEnabled() && set.getValueTextSize() > 0f;
        if ((!drawEntryLabels && !drawValues) || total <= 0f) {
            return;
        }
        float inner = drawHole ? radius * holeRadiusPercent / 100f : 0f;
        float textRadius = (radius + inner) / 2f;
        float angle = rotationAngle;
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = entry.getValue() / total * 360f * phaseY;
            double middle = Math.toRadians(angle + sweep / 2f);
            float x = centerX + (float) (textRadius * Math.cos(middle));
            float y = centerY + (float) (textRadius * Math.sin(middle));
            boolean hasLabel = drawEntryLabels && !TextUtils.isEmpty(entry.getLabel());
            if (hasLabel) {
                textPaint.setColor(entryLabelColor);
                textPaint.setTextSize(dp(entryLabelTextSizeDp));
                textPaint.setTypeface(entryLabelTypeface);
                canvas.drawText(entry.getLabel(), x, y, textPaint);
            }
            if (drawValues) {
                float value = usePercentValues ? entry.getValue() / total * 100f : entry.getValue();
                textPaint.setColor(set.getValueTextColor());
                textPaint.setTextSize(dp(set.getValueTextSize()));
                textPaint.setTypeface(set.getValueTypeface());
                canvas.drawText(set.getValueFormatter().getFormattedValue(value), x,
                        hasLabel ? y + textPaint.getFontSpacing() : y, textPaint);
            }
            angle += sweep;
        }
    }

    private void drawLegend(Canvas canvas, float left, float top) {
        // Here the legend's squares and text take the entry label size. In MPAndroidChart the
        // Legend has its own sizes, by default 10 dp for the text and 8 dp for the forms.
        float size = dp(entryLabelTextSizeDp);
        float x = left;
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(size);
        textPaint.setTypeface(null);
        textPaint.setTextAlign(Paint.Align.LEFT);
        for (LegendEntry entry : legend.getEntries()) {
            slicePaint.setColor(entry.formColor);
            canvas.drawRect(x, top, x + size, top + size, slicePaint);
            x += size * 1.5f;
            String label = entry.label == null ? "" : entry.label;
            canvas.drawText(label, x, top + size * 0.85f, textPaint);
            x += textPaint.measureText(label) + size;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || (!rotationEnabled && !highlightPerTapEnabled)) {
            return super.onTouchEvent(event);
        }
        float angle = angleOf(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(deceleration);
                touchStartAngle = angle;
                touchStartRotation = rotationAngle;
                lastAngle = angle;
                lastMoveTime = event.getEventTime();
                angularVelocity = 0f;
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (rotationEnabled && (dragged || Math.abs(angleDifference(angle, touchStartAngle)) > 3f)) {
                    dragged = true;
                    long elapsed = Math.max(1L, event.getEventTime() - lastMoveTime);
                    angularVelocity = angleDifference(angle, lastAngle) / elapsed;
                    lastAngle = angle;
                    lastMoveTime = event.getEventTime();
                    rotationAngle = normalizeAngle(touchStartRotation + angleDifference(angle, touchStartAngle));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragged) {
                    if (dragDecelerationFrictionCoef > 0f) {
                        postOnAnimation(deceleration);
                    }
                } else if (highlightPerTapEnabled) {
                    selectAt(event.getX(), event.getY());
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void selectAt(float x, float y) {
        PieDataSet set = data.getDataSet();
        float distance = (float) Math.hypot(x - centerX, y - centerY);
        float inner = drawHole ? radius * holeRadiusPercent / 100f : 0f;
        int index = -1;
        float total = set.getYValueSum();
        if (distance <= radius && distance >= inner && total > 0f) {
            float offset = normalizeAngle(angleOf(x, y) - rotationAngle);
            float start = 0f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                float sweep = set.getEntryForIndex(i).getValue() / total * 360f;
                if (offset >= start && offset < start + sweep) {
                    index = i;
                    break;
                }
                start += sweep;
            }
        }
        if (index < 0 || index == highlightedIndex) {
            highlightValues(null);
            if (selectionListener != null) {
                selectionListener.onNothingSelected();
            }
            return;
        }
        Highlight highlight = new Highlight(index, 0);
        highlightValues(new Highlight[]{highlight});
        if (selectionListener != null) {
            selectionListener.onValueSelected(set.getEntryForIndex(index), highlight);
        }
    }

    private float angleOf(float x, float y) {
        return normalizeAngle((float) Math.toDegrees(Math.atan2(y - centerY, x - centerX)));
    }

    private static float angleDifference(float to, float from) {
        float difference = to - from;
        if (difference > 180f) {
            difference -= 360f;
        } else if (difference < -180f) {
            difference += 360f;
        }
        return difference;
    }

    private static float normalizeAngle(float angle) {
        float normalized = angle % 360f;
        return normalized < 0f ? normalized + 360f : normalized;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
