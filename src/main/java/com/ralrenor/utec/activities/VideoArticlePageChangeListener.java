package com.ralrenor.utec.activities;

import com.ralrenor.utec.views.CustomViewPagerNew;

/**
 * Handles page changes in the video and article pager. Starting a drag pauses the video on the
 * current page, and selecting a page records it as current, preloads the next or previous card,
 * and updates the title.
 */
public class VideoArticlePageChangeListener implements CustomViewPagerNew.OnPageChangeListener {
    public final VideoArticleViewPagerActivity activity;

    public VideoArticlePageChangeListener(final VideoArticleViewPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        String simpleName = activity.simpleName;
        String.valueOf(state);
        // State 1 is ViewPager's dragging state, so the video pauses as soon as the user starts to
        // swipe, before a new page is chosen.
        if (state==1) {
            activity.pagerAdapter.getFragment(activity.currentPosition).pauseVideo();
        }
    }

    @Override
    public void onPageSelected(int position) {
        try {
            // currentPosition is set before preloading so that a drag starting afterwards pauses
            // the newly selected page.
            activity.currentPosition = position;

            // Moving past the initial position preloads position+1, and moving back preloads
            // position-1, guarded at both ends of the list, by the neighbour's own type.
            if (position > activity.initialPosition) {
                // For example, with five topics and initialPosition 2, selecting 3 preloads 4,
                // while selecting 4 preloads nothing because there is no page after it.
                if (position < activity.learnTopics.size()-1) {
                    activity.cachedType = activity.learnTopics.get(position+1).getType();
                    activity.openCardByType(position+1, activity.cachedType);

                }
            } else {
                // Selecting the initial position itself also takes this branch, so position 2
                // preloads 1, and position 0 preloads nothing.
                if (position > 0) {
                    activity.cachedType = activity.learnTopics.get(position-1).getType();
                    activity.openCardByType(position-1, activity.cachedType);
                }
            }
            // The title uses the selected topic's metadata and type; any failure here or while
            // preloading is caught below and the page change still stands.
            if (activity.learnTopics != null)
                activity.setTitle(activity.learnTopics.get(position).getMetadata(), activity.learnTopics.get(position).getType());
        } catch (Exception e) {
            String simpleName = activity.simpleName;
            e.getMessage();
        }
    }
}
