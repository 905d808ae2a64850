package com.ralrenor.utec.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ViewPagerCarouselAdapter;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.data.BannerData;

import java.util.ArrayList;
import java.util.List;

/**
 * Composite view-class which creates paging control by combining
 * {@link ViewPager}, {@link RelativeLayout} and {@link ImageView}
 */
public class ViewPagerCarouselView extends RelativeLayout{
	
	/**
	 * The log tag
	 */
	private final String TAG = ViewPagerCarouselView.class.getSimpleName();

	/**
	 * The fragment manager used to get fragment support library manager.
	 */
	private FragmentManager fragmentManager;
	
	/**
	 * The banners to be shown in the carousel
	 */
	private List<BannerData> imageResourceIds;
	/**
	 * The handler instance used for sliding the carousel 
	 */
	private Handler carouselHandler;
	
	/**
	 * The time interval in milliseconds for which each slide should show for.<br/>
	 */
	private long carouselSlideInterval;
	
	/**
	 * The view pager control used as carousel
	 */
	private ViewPager vpCarousel;
	
	/**
	 * The container which holds the page indicators
	 */
	private RelativeLayout rlPageIndicatorContainer;
	
	/**
	 * The array list of image views used as the page indicator
	 */
	private ArrayList<ImageView> carouselPageIndicators;
	
	/**
	 * Default class constructor
	 * @context the context passed by the system
	 */
	public ViewPagerCarouselView(Context context) {
		super(context);

		initView(context);
	}

	/**
	 * Complex class constructor
	 * @context the context passed by the system
	 */
	public ViewPagerCarouselView(Context context, AttributeSet attrs) {
		super(context, attrs);

		initView(context);

	}
	
	/**
	 * Complex class constructor
	 * @context the context passed by the system
	 */
	@SuppressLint("NewApi")
	public ViewPagerCarouselView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		initView(context);
	}

	/**
	 * Initializes the carousel instance
	 * @param context The application context
	 */
	private void initCarousel(Context context){
		// Requires at least one banner; an empty list has no indicator at index 0 and throws here,
		// so initData must have run first.
		carouselPageIndicators.get(0).setSelected(true);
		vpCarousel.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {				
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {				
			}
			
			@Override
			public void onPageSelected(int position) {
				// Keeps exactly one indicator selected, the one whose index matches the newly
				// shown page.
				for(int i=0; i<carouselPageIndicators.size(); i++) {
					if(i==position) {
						carouselPageIndicators.get(position).setSelected(true);
					}else {
						carouselPageIndicators.get(i).setSelected(false);
					}
				}
			}
		});
		// Registered after the indicator listener, so on each page change the indicators are
		// updated before the circular handler runs.
		vpCarousel.addOnPageChangeListener(new CircularViewPagerHandler(vpCarousel));
		ViewPagerCarouselAdapter adapter = new ViewPagerCarouselAdapter(fragmentManager, imageResourceIds);
		// The adapter is set last, after both listeners are attached, so the first page selection
		// is already observed.
		vpCarousel.setAdapter(adapter);
	}
	
	/**
	 * Initializes the carousel sliding handler to slide the carousel at a regular interval.
	 */
	private void initCarouselSlide(){
		// Captured once; banners added to the list later do not change where the slide wraps back
		// to zero.
		final int nCount = imageResourceIds.size();
		try {
			carouselHandler = new Handler();
			carouselHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					int nSlide = vpCarousel.getCurrentItem()+1;
					// Wraps from the last banner to the first, e.g. with 3 banners the order is 0,
					// 1, 2, 0.
					if (nSlide == nCount) { 
						nSlide = 0;
					}
					// Only moves when the pager's adapter holds more pages than the target
					// index, so a slide is skipped while no pages are set.
					if(vpCarousel.getAdapter()!=null && vpCarousel.getAdapter().getCount()>nSlide){
						vpCarousel.setCurrentItem(nSlide, true);						
					}
					// Re-posts itself, so sliding continues until onRemoveCallbacks clears the
					// handler.
					carouselHandler.postDelayed(this, carouselSlideInterval);
				}
			}, carouselSlideInterval);
		} catch (Exception e) {
			e.getMessage();
		}		
	}

	/**
	 * Creates one page indicator per banner.
	 */
	private void initData(){

		carouselPageIndicators = new ArrayList<>();
		for(int i=0; i<imageResourceIds.size(); i++){			
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			ImageView ivPageIndicator = new ImageView(getContext());
			if(i>0){
				// Indicator ids start at 1, so id i is the previous indicator; each new one is
				// placed to the right of it, e.g. the third (id 3) sits right of id 2.
				params.addRule(RelativeLayout.RIGHT_OF, i);
			}
			ivPageIndicator.setLayoutParams(params);
			// Ids must be non-zero positive values for RIGHT_OF to resolve, hence i+1 rather than
			// i.
			ivPageIndicator.setId(i+1);
			ivPageIndicator.setImageResource(R.drawable.selector_carousel_page_indicator);
			ivPageIndicator.setPadding(2, 0, 2, 0);
			rlPageIndicatorContainer.addView(ivPageIndicator);
			carouselPageIndicators.add(ivPageIndicator);
		}
	}

	/**
	 * Inflates the layout specified in the layout file for the view class.
	 */
	private void initView(Context context) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.view_pager_carousel_view, this);
	}
	
	/* (non-Javadoc)
	 * @see android.view.View#onFinishInflate()
	 */
	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		
		// Views exist only after inflation completes, so setData must not be called before this
		// runs.
		vpCarousel = (ViewPager) findViewById(R.id.vp_carousel);
		rlPageIndicatorContainer = (RelativeLayout) findViewById(R.id.rl_page_indicator_container);
	}
	
	/**
	 * Stops the automatic sliding of the carousel.
	 */
	public void onRemoveCallbacks(){
		if(carouselHandler!=null){
			// A null token removes every pending slide Runnable; call this when the view goes away
			// so the re-posting loop stops.
			carouselHandler.removeCallbacksAndMessages(null);
		}
	}

	/**
	 * Method which is used to initialize various components of this view.<br/>
	 * Users must call this method after creating an instance of the same.
	 * @param fragmentManager The fragment manager
	 * @param imageResourceIds The banners to be shown
	 * @param carouselSlideInterval The time interval for which each slide should stay
	 * @param context The context passed by the system
	 */
	public void setData(FragmentManager fragmentManager, List<BannerData> imageResourceIds, long carouselSlideInterval, Context context){
		// Must be called once; calling it again adds another set of indicators, listeners and a
		// second sliding loop.
		this.fragmentManager = fragmentManager;
		this.imageResourceIds = imageResourceIds;
		this.carouselSlideInterval = carouselSlideInterval;

		// The order matters: indicators first, then the listeners that use them, then the timer
		// that drives page changes.
		initData();
		initCarousel(context);
		initCarouselSlide();
	}	
}
