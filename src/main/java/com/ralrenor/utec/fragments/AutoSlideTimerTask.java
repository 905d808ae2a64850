/*
 * Runs on the Timer's own thread at each tick and only posts the page change to the pager, so the
 * view itself is changed on its UI thread.
 */
package com.ralrenor.utec.fragments;

import com.ralrenor.utec.views.ClickableViewPager;

import java.util.ArrayList;
import java.util.TimerTask;

/**
 * TimerTask that advances the slide ViewPager to the next image, wrapping around at the end
 */
public class AutoSlideTimerTask extends TimerTask {
  public final ClickableViewPager viewPager;
  public final ArrayList images;
  public AutoSlideTimerTask(final VisualizationDetailsFragment fragment,
      final ClickableViewPager viewPager, final ArrayList images) {
    super();
    this.viewPager = viewPager;
    this.images = images;
  }

  @Override
  public void run() {
    viewPager.post(new Runnable() {
      @Override
      public void run() {
        if (images != null && images.size() > 0) {
          // With 3 images, page 2 becomes (2 + 1) % 3 = 0, so the slides loop; the size check
          // avoids a modulo by zero.
          viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % images.size());
        }
      }
    });
  }
}
