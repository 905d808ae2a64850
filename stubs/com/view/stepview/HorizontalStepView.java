// Stand-in for the step indicator library's horizontal view (not in the first commit, no registry
// serves it); the app's layouts place it as com.view.stepview.HorizontalStepView.
package com.view.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.view.stepview.models.Step;

/**
 * Draws the steps left to right: icons joined by lines, each label centred under its icon and
 * wrapped to the width of its cell. The row is centred in the view.
 */
public class HorizontalStepView extends StepView {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public HorizontalStepView(Context context) {
        this(context, null);
    }

    public HorizontalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStrokeWidth(dp(2));
    }

    private float iconSize() {
        return dp(24);
    }

    private float cellWidth() {
        return iconSize() + lineLength;
    }

    private StaticLayout labelLayout(Step step) {
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColorOf(step));
        String label = step.label == null ? "" : step.label;
        return StaticLayout.Builder.obtain(label, 0, label.length(), textPaint, Math.max(1, (int) cellWidth()))
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .build();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = steps.size();
        // Each step takes one cell, so the labels at both ends have room to overhang their icons.
        float rowWidth = count * cellWidth();
        int labelHeight = 0;
        for (Step step : steps) {
            labelHeight = Math.max(labelHeight, labelLayout(step).getHeight());
        }
        int width = resolveSize((int) Math.ceil(rowWidth) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) Math.ceil(iconSize() + dp(4) + labelHeight)
                + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = steps.size();
        if (count == 0) {
            return;
        }
        float icon = iconSize();
        float rowWidth = count * icon + (count - 1) * lineLength;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2f;
        float top = getPaddingTop();
        float centreY = top + icon / 2f;

        for (int i = 1; i < count; i++) {
            float startX = left + (i - 1) * (icon + lineLength) + icon;
            linePaint.setColor(lineColorTo(steps.get(i)));
            canvas.drawLine(startX, centreY, startX + lineLength, centreY, linePaint);
        }
        for (int i = 0; i < count; i++) {
            Step step = steps.get(i);
            float iconLeft = left + i * (icon + lineLength);
            Drawable drawable = iconOf(step);
            if (drawable != null) {
                drawable.setBounds((int) iconLeft, (int) top, (int) (iconLeft + icon), (int) (top + icon));
                drawable.draw(canvas);
            } else {
                linePaint.setColor(step.state == Step.State.NOT_COMPLETED
                        ? style.notCompletedLineColor : style.completedLineColor);
                canvas.drawCircle(iconLeft + icon / 2f, centreY, icon / 4f, linePaint);
            }
            StaticLayout label = labelLayout(step);
            canvas.save();
            canvas.translate(iconLeft + icon / 2f - cellWidth() / 2f, top + icon + dp(4));
            label.draw(canvas);
            canvas.restore();
        }
    }
}
