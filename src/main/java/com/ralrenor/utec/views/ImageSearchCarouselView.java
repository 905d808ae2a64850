/*
 * Builds the image-search intro carousel from its shared layout. setData lays out one dot per
 * page, keeps the dots in step with the selected page, and makes the pager wrap at either end
 * through CircularViewPagerHandler. It also starts a self-reposting runnable on a main-thread
 * handler that advances one page each interval. onDetachedFromWindow clears that handler, which
 * ends the loop.
 */
package com.ralrenor.utec.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ImageSearchCarouselAdapter;
import com.ralrenor.utec.models.ImageSearchData;

import java.util.ArrayList;
import java.util.List;

/**
 * The intro carousel of image search: one page per ImageSearchData, a row of page dots, and a
 * slide to the next page (round to the first) at a fixed interval. It uses the same layout as
 * ViewPagerCarouselView.
 */
public class ImageSearchCarouselView extends RelativeLayout {

    public final Handler slideHandler = new Handler(Looper.getMainLooper());
    public final List<ImageView> pageIndicators = new ArrayList<>();
    public ViewPager viewPager;
    public RelativeLayout indicatorContainer;
    public long slideInterval;

    public ImageSearchCarouselView(Context context) {
        super(context);
        // Inflates the shared carousel layout into this view; this constructor is for building the
        // view in code.
        LayoutInflater.from(context).inflate(R.layout.view_pager_carousel_view, this);
    }

    public ImageSearchCarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_pager_carousel_view, this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        viewPager = findViewById(R.id.vp_carousel);
        indicatorContainer = findViewById(R.id.rl_page_indicator_container);
    }

    /**
     * Shows pages, one dot per page, and slides every slideInterval milliseconds.
     */
    public void setData(FragmentManager fragmentManager, List<ImageSearchData> pages, long slideInterval, Context context) {
        this.slideInterval = slideInterval;
        // When the view is built in code, onFinishInflate has not run and the child views are not
        // found yet, so it is called here before they are used.
        if (viewPager == null) {
            onFinishInflate();
        }
        indicatorContainer.removeAllViews();
        pageIndicators.clear();
        for (int i = 0; i < pages.size(); i++) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (i > 0) {
                // Dot i has id i + 1, so id i is the dot just before it, and each dot is placed to
                // the right of that one.
                params.addRule(RelativeLayout.RIGHT_OF, i);
            }
            ImageView indicator = new ImageView(getContext());
            indicator.setLayoutParams(params);
            // Ids start at 1 so that the rule above can name the dot before each one.
            indicator.setId(i + 1);
            indicator.setImageResource(R.drawable.selector_carousel_page_indicator);
            indicator.setPadding(2, 0, 2, 0);
            // The first page is showing at the start, so its dot starts selected.
            indicator.setSelected(i == 0);
            indicatorContainer.addView(indicator);
            pageIndicators.add(indicator);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < pageIndicators.size(); i++) {
                    pageIndicators.get(i).setSelected(i == position);
                }
            }
        });
        viewPager.addOnPageChangeListener(new CircularViewPagerHandler(viewPager));
        viewPager.setAdapter(new ImageSearchCarouselAdapter(fragmentManager, pages));
        // Clears any loop left over from an earlier setData before a new one may start.
        slideHandler.removeCallbacksAndMessages(null);
        final int count = pages.size();
        // A single page, or an interval that is not positive, gets no automatic sliding.
        if (count > 1 && slideInterval > 0) {
            slideHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Advances one page and wraps at the end; with 3 pages, page 2 goes to (2 + 1)
                    // % 3 = 0.
                    viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
                    // Reposts itself, so the loop runs until the handler is cleared.
                    slideHandler.postDelayed(this, ImageSearchCarouselView.this.slideInterval);
                }
            }, slideInterval);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // the sliding loop would otherwise keep the view alive after the screen is gone
        slideHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }
}
