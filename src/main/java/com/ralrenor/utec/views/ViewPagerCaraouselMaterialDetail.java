/*
 * Runs an auto-advancing image carousel for one list of business cards, with a row of
 * page-indicator dots. setData stores its inputs and then runs three steps whose order matters.
 * initData builds one dot per image URL of the first card, initCarousel selects the first dot and
 * attaches the page listeners and adapter, and initCarouselSlide starts a self-repeating timer
 * that advances the pager. The dot list is shared between the steps, which is why it is built
 * first. onRemoveCallbacks stops the timer.
 */
package com.ralrenor.utec.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ViewPagerAdapterMaterialDetail;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.data.BusinessCardData;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerCaraouselMaterialDetail extends RelativeLayout {

    private final String TAG = ViewPagerCaraouselMaterialDetail.class.getSimpleName();
    private FragmentManager fragmentManager;
    private RelativeLayout PageIndicatorContainerMD;
    private Handler carouselHandlerMD;
    private long carouselSlideIntervalMD;
    private List<BusinessCardData> imageIds;
    private ViewPager vpCarouselMaterialDetail;
    private ArrayList<ImageView> carouselPageIndicators;

    public ViewPagerCaraouselMaterialDetail(Context context) {
        super(context);
        initView(context);
    }

    public ViewPagerCaraouselMaterialDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ViewPagerCaraouselMaterialDetail(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The list must contain at least one card, and that first card must have at least one carousel
     * URL. Otherwise get(0) throws, either on the list or on the indicator list. Each call adds
     * another set of dots and listeners.
     */
    public void setData(FragmentManager fm, List<BusinessCardData> ids, long carouselTopSlideInterval, Context context) {
        this.fragmentManager = fm;
        imageIds = ids;
        carouselSlideIntervalMD = carouselTopSlideInterval;
        initData();
        initCarousel(context);
        initCarouselSlide();
    }

    private void initCarousel(Context context) {
        // This needs initData to have run, since indicator 0 must already exist.
        carouselPageIndicators.get(0).setSelected(true);
        vpCarouselMaterialDetail.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Exactly the dot at the selected position is marked selected. A position beyond
                // the dot count leaves every dot unselected.
                for (int i = 0; i < carouselPageIndicators.size(); i++) {
                    if (i == position) {
                        carouselPageIndicators.get(position).setSelected(true);
                    } else {
                        carouselPageIndicators.get(i).setSelected(false);
                    }
                }
            }
        });

        vpCarouselMaterialDetail.addOnPageChangeListener(new CircularViewPagerHandler(vpCarouselMaterialDetail));
        ViewPagerAdapterMaterialDetail viewPagerAdapter = new ViewPagerAdapterMaterialDetail(fragmentManager, imageIds);
        vpCarouselMaterialDetail.setAdapter(viewPagerAdapter);

    }

    private void initCarouselSlide() {
        // The wrap point is the URL count of the first card, the same count that sized the dots.
        final int nCount = imageIds.get(0).getCarouselImagesUrl().size();

        try {
            // The no-argument Handler binds to the current thread's Looper, so setData has to run
            // on a thread that has one, such as the main thread.
            carouselHandlerMD = new Handler();
            carouselHandlerMD.postDelayed(new Runnable() {
                @Override
                public void run() {
                    final int nextItemPosition1 = vpCarouselMaterialDetail.getCurrentItem() + 1;
                    int nextItemPosition = nextItemPosition1;
                    // Example with nCount = 3: from page 2 the next index is 3, which equals
                    // nCount, so the carousel goes back to page 0.
                    if (nextItemPosition == nCount) {
                        nextItemPosition = 0;
                    }

                    vpCarouselMaterialDetail.setCurrentItem(nextItemPosition, true);

                    // The runnable posts itself again after each step, so the slide repeats until
                    // its callbacks are removed.
                    carouselHandlerMD.postDelayed(this, carouselSlideIntervalMD);
                }
            }, carouselSlideIntervalMD);
        } catch (Exception e) {
            final String exceptionMsg = e.getMessage();
        }
    }

    private void initData() {
        carouselPageIndicators = new ArrayList<>();

        int listSize = imageIds.get(0).getCarouselImagesUrl().size();
        for (int i = 0; i < listSize; i++) {
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);

            ImageView carouselPageIndicator = new ImageView(getContext());
            // Each dot after the first is placed to the right of the view whose id is i. That id
            // belongs to the previous dot, because ids are assigned as i + 1, starting at 1.
            if (i > 0) {
                lp.addRule(RelativeLayout.RIGHT_OF, i);
            }
            carouselPageIndicator.setLayoutParams(lp);
            carouselPageIndicator.setId(i + 1);
            carouselPageIndicator.setImageResource(R.drawable.selector_carousel_page_indicator_orange);
            // The 2 px of horizontal padding on each side separate neighbouring dots.
            carouselPageIndicator.setPadding(2, 0, 2, 0);
            PageIndicatorContainerMD.addView(carouselPageIndicator);
            carouselPageIndicators.add(carouselPageIndicator);
        }
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.activity_view_pager_caraousel_material_detail, this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Both views are looked up here, and setData needs them set before it can run.
        vpCarouselMaterialDetail = (ViewPager) findViewById(R.id.vp_carousel_MaterialDetail);
        PageIndicatorContainerMD = (RelativeLayout) findViewById(R.id.page_indicator_container_MaterialDetail);
    }

    /**
     * This ends the repeating slide loop that initCarouselSlide started.
     */
    public void onRemoveCallbacks() {
        if (carouselHandlerMD != null) {
            // removeCallbacks(null) matches nothing; clear every pending slide instead
            carouselHandlerMD.removeCallbacksAndMessages(null);
        }
    }

}
