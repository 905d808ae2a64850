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

/**
 * Composite view-class which creates paging control by combining
 * {@link ViewPager}, {@link RelativeLayout} and {@link ImageView}
 */
public class ViewPagerServiceRequestsCarousel extends RelativeLayout{
	
	/**
	 * The log tag
	 */
	private final String TAG = ViewPagerServiceRequestsCarousel.class.getSimpleName();

	/**
	 * The fragment manager used to get fragment support library manager.
	 */
	private FragmentManager fragmentManager;
	
	/**
	 * The business card data whose carousel images are shown
	 */
	private List<BusinessCardData> imageIds;

	
	/**
	 * The handler instance used for sliding the carousel
	 */
	private Handler carouselHandlerMD;
	
	/**
	 * The time interval in milliseconds for which each slide should show for.<br/>
	 */
	private long carouselSlideIntervalMD;
	
	/**
	 * The view pager control used as carousel
	 */
	private ViewPager vpCarouselMaterialDetail;
	
	/**
	 * The container which holds the page indicators
	 */
	private RelativeLayout PageIndicatorContainerMD;
	
	/**
	 * The array list of image views used as the page indicator
	 */
	private ArrayList<ImageView> carouselPageIndicators;
	
	/**
	 * Default class constructor
	 * @context the context passed by the system
	 */
	public ViewPagerServiceRequestsCarousel(Context context) {
		super(context);

		initView(context);
	}

	/**
	 * Constructor used when the view is declared in a layout file
	 * @param context the context passed by the system
	 * @param attrs the attributes from the layout file
	 */
	public ViewPagerServiceRequestsCarousel(Context context, AttributeSet attrs) {
		super(context, attrs);

		initView(context);
	}

	/**
	 * Initializes the carousel instance
	 * @param context The application context
	 */
	private void initCarousel(Context context){
		// Requires the first entry to have at least one carousel image; otherwise index 0 is
		// missing and this throws.
		carouselPageIndicators.get(0).setSelected(true);
		vpCarouselMaterialDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {				
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {				
			}
			
			@Override
			public void onPageSelected(int position) {
				for(int i=0; i<carouselPageIndicators.size(); i++) {
					if(i==position) {
						carouselPageIndicators.get(position).setSelected(true);
					}else {
						carouselPageIndicators.get(i).setSelected(false);
					}
				}
			}
		});

		// Runs after the indicator listener on every page change.
		vpCarouselMaterialDetail.addOnPageChangeListener(new CircularViewPagerHandler(vpCarouselMaterialDetail));
		ViewPagerAdapterMaterialDetail adapter = new ViewPagerAdapterMaterialDetail(fragmentManager, imageIds);
		// Set after the listeners are attached so the first selection reaches them.
		vpCarouselMaterialDetail.setAdapter(adapter);
	}
	
	/**
	 * Initializes the carousel sliding handler to slide the carousel at a regular interval.
	 */
	private void initCarouselSlide(){
		// Page count comes only from the first entry's image URLs; other entries in the list do
		// not affect wrapping.
		final int nCount = imageIds.get(0).getCarouselImagesUrl().size();
		try {
			carouselHandlerMD = new Handler();
			carouselHandlerMD.postDelayed(new Runnable() {
				@Override
				public void run() {
					int nSlide = vpCarouselMaterialDetail.getCurrentItem()+1;
					// Wraps from the last image back to the first, e.g. with 4 images: 0, 1, 2, 3,
					// 0.
					if (nSlide == nCount){
						nSlide = 0;
					}
					// Unlike the banner carousel, this moves without checking how many child views
					// the pager holds.
					vpCarouselMaterialDetail.setCurrentItem(nSlide, true);
					// Re-posts itself until onRemoveCallbacks clears the handler.
					carouselHandlerMD.postDelayed(this, carouselSlideIntervalMD);
				}
			}, carouselSlideIntervalMD);
		} catch (Exception e) {
			e.getMessage();
		}		
	}

	/**
	 * Creates one page indicator per carousel image of the first entry.
	 */
	private void initData(){
		carouselPageIndicators = new ArrayList<>();
		// Throws if the list is empty, since entry 0 is read directly.
		int size =  imageIds.get(0).getCarouselImagesUrl().size();
		for(int i=0; i<size; i++){
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			ImageView ivPageIndicator = new ImageView(getContext());
			if(i>0){
				// Indicator ids start at 1, so id i is the previous indicator and RIGHT_OF chains
				// them left to right.
				params.addRule(RelativeLayout.RIGHT_OF, i);
			}
			ivPageIndicator.setLayoutParams(params);
			ivPageIndicator.setId(i+1);
			ivPageIndicator.setImageResource(R.drawable.selector_carousel_page_indicator_orange);
			ivPageIndicator.setPadding(2, 0, 2, 0);
			PageIndicatorContainerMD.addView(ivPageIndicator);
			carouselPageIndicators.add(ivPageIndicator);
		}
	}

	/**
	 * Inflates the layout specified in the layout file for the view class.
	 */
	private void initView(Context context) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.view_pager_service_requests_carousel, this);
		vpCarouselMaterialDetail = (ViewPager) findViewById(R.id.vp_carousel_MaterialDetail);
		PageIndicatorContainerMD = (RelativeLayout) findViewById(R.id.page_indicator_container_MaterialDetail);
	}
	
	/* (non-Javadoc)
	 * @see android.view.View#onFinishInflate()
	 */
	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		
		// These lookups need the inflated layout, so setData is valid only after inflation
		// finishes.
		vpCarouselMaterialDetail = (ViewPager) findViewById(R.id.vp_carousel_MaterialDetail);
		PageIndicatorContainerMD = (RelativeLayout) findViewById(R.id.page_indicator_container_MaterialDetail);
	}
	
	/**
	 * Stops the automatic sliding of the carousel.
	 */
	public void onRemoveCallbacks(){
		if(carouselHandlerMD!=null){
			// A null token drops every pending slide Runnable, ending the self-posting loop.
			carouselHandlerMD.removeCallbacksAndMessages(null);
		}
	}

	/**
	 * Method which is used to initialize various components of this view.<br/>
	 * Users must call this method after creating an instance of the same.
	 * @param fragmentManager The fragment manager
	 * @param imageIds The business card data whose carousel images are shown
	 * @param carouselSlideIntervalMD The time interval for which each slide should stay
	 * @param context The context passed by the system
	 */
	public void setData(FragmentManager fragmentManager, List<BusinessCardData> imageIds, long carouselSlideIntervalMD, Context context){
		this.fragmentManager = fragmentManager;
		this.imageIds = imageIds;
		this.carouselSlideIntervalMD = carouselSlideIntervalMD;

		// Indicators must exist before initCarousel selects index 0 and before the timer starts
		// moving pages.
		initData();
		initCarousel(context);
		initCarouselSlide();
	}	
}
