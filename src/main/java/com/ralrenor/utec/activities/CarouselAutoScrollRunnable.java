/*
 * Moves the activity's slide pager forward one page each time it runs, wrapping past the last item
 * back to the first.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data.ImageVideoData;

import java.util.List;

public final class CarouselAutoScrollRunnable implements Runnable {
    public final CarouselController carouselController;

    public CarouselAutoScrollRunnable(CarouselController carouselController) {
        this.carouselController = carouselController;
    }

    @Override
    public final void run() {
        List<ImageVideoData> list = this.carouselController.activity.carouselItems;
        if (list != null && list.size() > 0) {
            // With 3 items on page 2, (2+1)%3 gives 0, the first slide. A null or empty list skips
            // this step, which avoids a modulo by zero.
            this.carouselController.activity.slidePager.setCurrentItem((this.carouselController.activity.slidePager.getCurrentItem() + 1) % this.carouselController.activity.carouselItems.size());
        }
    }
}
