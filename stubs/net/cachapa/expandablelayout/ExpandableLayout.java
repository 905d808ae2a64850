// Stand-in for the expandable-layout library's view (net.cachapa is not served here). A
// FrameLayout whose measured height is its children's height times an expansion fraction.
package net.cachapa.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A container that animates open (expanded) and shut (collapsed). */
public class ExpandableLayout extends FrameLayout {
    /** States returned by {@link #getState()}. */
    public static final class State {
        public static final int COLLAPSED = 0;
        public static final int COLLAPSING = 1;
        public static final int EXPANDING = 2;
        public static final int EXPANDED = 3;

        private State() {
        }
    }

    private float expansion;
    private int state = State.COLLAPSED;
    private int duration = 300;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        // This stub reads no XML attributes, so duration, starting-expanded, parallax and
        // orientation settings in a layout are ignored; the library's view applies them.
        super(context, attrs);
    }

    public int getState() {
        return state;
    }

    public boolean isExpanded() {
        return state == State.EXPANDING || state == State.EXPANDED;
    }

    public float getExpansion() {
        return expansion;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void expand() {
        expand(true);
    }

    public void expand(boolean animate) {
        setExpanded(true, animate);
    }

    public void collapse() {
        collapse(true);
    }

    public void collapse(boolean animate) {
        setExpanded(false, animate);
    }

    public void toggle() {
        setExpanded(!isExpanded(), true);
    }

    public void setExpanded(boolean expand, boolean animate) {
        if (expand == isExpanded()) {
            return;
        }
        final float target = expand ? 1f : 0f;
        if (animator != null) {
            animator.cancel();
        }
        if (!animate || duration <= 0) {
            setExpansion(target);
            return;
        }
        state = expand ? State.EXPANDING : State.COLLAPSING;
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> setExpansion((Float) a.getAnimatedValue()));
        animator.start();
    }

    public void setExpansion(float expansion) {
        this.expansion = Math.max(0f, Math.min(1f, expansion));
        if (this.expansion == 0f) {
            state = State.COLLAPSED;
        } else if (this.expansion == 1f) {
            state = State.EXPANDED;
        }
        setVisibility(this.expansion == 0f ? GONE : VISIBLE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the height is scaled here, whereas the library's view scales the width instead when
        // its orientation is horizontal.
        int height = Math.round(getMeasuredHeight() * expansion);
        setMeasuredDimension(getMeasuredWidth(), height);
    }
}
