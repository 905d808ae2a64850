// Stand-in for FlycoTabLayout (com.flyco.tablayout is not served here).
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * A segmented control: the titles side by side in a rounded outline, the current one filled.
 * A tap makes a tab current and tells the listener.
 */
public class SegmentTabLayout extends FrameLayout {
    private static final int ACCENT = Color.rgb(255, 111, 0);

    private final LinearLayout tabsContainer;
    private OnTabSelectListener listener;
    private int currentTab;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        // The attributes go only to FrameLayout; FlycoTabLayout styles the control from its tl_
        // attributes, but this stub reads none and always uses the fixed accent colour.
        super(context, attrs);
        tabsContainer = new LinearLayout(context);
        GradientDrawable outline = new GradientDrawable();
        outline.setCornerRadius(dp(6));
        outline.setStroke(dp(1), ACCENT);
        tabsContainer.setBackground(outline);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** One tab per title; the first becomes current. */
    public void setTabData(String[] titles) {
        // A null array throws NullPointerException here and an empty one leaves no tabs, whereas
        // FlycoTabLayout throws IllegalStateException for both.
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(dp(8), dp(6), dp(8), dp(6));
            int position = i;
            tab.setOnClickListener(v -> {
                if (position == currentTab) {
                    if (listener != null) {
                        listener.onTabReselect(position);
                    }
                } else {
                    setCurrentTab(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        currentTab = 0;
        updateTabStyles();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabStyles();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == currentTab;
            tab.setTextColor(selected ? Color.WHITE : ACCENT);
            tab.setBackgroundColor(selected ? ACCENT : Color.TRANSPARENT);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
