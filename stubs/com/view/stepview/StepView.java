// Stand-in for the step indicator library's base view (only models/Step.java came with the first
// commit, no registry serves the library); written from the app's calls: steps, text size, line
// length, per-state text colours, and a style with line colours and per-state icons.
package com.view.stepview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.view.stepview.models.Step;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of process steps (done, current, not yet done), each shown by an icon and a label and
 * joined by lines. It holds the steps and their look; subclasses lay them out and draw them.
 */
public abstract class StepView extends View {

    /** Line colours and the icon drawn for each state; a missing icon is drawn as a dot. */
    public static class Style {
        public int completedLineColor = Color.DKGRAY;
        public int notCompletedLineColor = Color.LTGRAY;
        public Drawable completedIcon;
        public Drawable notCompletedIcon;
        public Drawable currentIcon;
    }

    public final Style style = new Style();
    public int completedTextColor = Color.BLACK;
    public int notCompletedTextColor = Color.GRAY;
    public int currentTextColor = Color.BLACK;

    protected final List<Step> steps = new ArrayList<>();
    /** Label text size in pixels. */
    protected float textSize;
    /** Length of the line between two icons in pixels. */
    protected float lineLength;

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        lineLength = dp(40);
    }

    /** Shows these steps, in this order. */
    public void setSteps(List<Step> newSteps) {
        steps.clear();
        if (newSteps != null) {
            steps.addAll(newSteps);
        }
        requestLayout();
        invalidate();
    }

    /** Label text size in sp. */
    public void setTextSize(float sp) {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        requestLayout();
        invalidate();
    }

    /** Length of the line between two icons in dp. */
    public void setLineLength(float lengthDp) {
        lineLength = dp(lengthDp);
        requestLayout();
        invalidate();
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    protected int textColorOf(Step step) {
        if (step.state == Step.State.COMPLETED) {
            return completedTextColor;
        }
        return step.state == Step.State.CURRENT ? currentTextColor : notCompletedTextColor;
    }

    protected Drawable iconOf(Step step) {
        if (step.state == Step.State.COMPLETED) {
            return style.completedIcon;
        }
        return step.state == Step.State.CURRENT ? style.currentIcon : style.notCompletedIcon;
    }

    /** The line leading to a step takes the done colour once that step is reached. */
    protected int lineColorTo(Step step) {
        return step.state == Step.State.NOT_COMPLETED ? style.notCompletedLineColor : style.completedLineColor;
    }
}
