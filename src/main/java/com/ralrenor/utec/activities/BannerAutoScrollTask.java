/*
 * Advances the activity's image carousel by one page each time the timer fires, and wraps from the
 * last image back to the first. The page change is posted to the pager so that it runs on the UI
 * thread.
 */
package com.ralrenor.utec.activities;

import java.util.TimerTask;

public class BannerAutoScrollTask extends TimerTask
{
	public final RainWaterHarvestingEntryActivity activity;
	
	public BannerAutoScrollTask(final RainWaterHarvestingEntryActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void run()
	{
		activity.slideViewPager.post(new Runnable()
		{
			@Override
			public void run()
			{
				if(activity.carouselImages != null && activity.carouselImages.size() > 0)
				{
					// With 3 images, page 2 becomes (2 + 1) % 3 = 0. An empty or null image list
					// leaves the pager unchanged.
					activity.slideViewPager.setCurrentItem((activity.slideViewPager.getCurrentItem() + 1) % activity.carouselImages.size());
				}
			}
		});
	}
}
