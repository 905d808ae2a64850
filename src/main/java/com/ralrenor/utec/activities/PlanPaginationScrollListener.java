/*
 * Loads the next page of house plans when the user scrolls down to the end of the list. The
 * activity's isLoading and endReached flags stop a second request from starting while one is
 * running or after the last page.
 */
package com.ralrenor.utec.activities;

import androidx.recyclerview.widget.RecyclerView;

public class PlanPaginationScrollListener extends RecyclerView.OnScrollListener
{
	public final ViewAllHousePlansActivity activity;
	
	public PlanPaginationScrollListener(final ViewAllHousePlansActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy)
	{
		if(dy > 0)
		{
			activity.visibleItemCount = activity.layoutManager.getChildCount();
			activity.totalItemCount = activity.layoutManager.getItemCount();
			activity.firstVisibleItemPosition = activity.layoutManager.findFirstVisibleItemPosition();
			
			if(!activity.isLoading && !activity.endReached)
			{
				// The end is reached when the visible rows cover the last item: 4 visible from
				// position 16 of 20 gives 20 >= 20. isLoading is set before loadPlans so that
				// further scroll events do not repeat the request.
				if(activity.visibleItemCount + activity.firstVisibleItemPosition >= activity.totalItemCount)
				{
					activity.isLoading = true;
					activity.offset = activity.offset + 10;
					activity.isPaginating = true;
					activity.page = activity.page + 1;
					
					activity.loadPlans();
				}
			}
		}
	}
}
