/*
 * Opens the image list screen when a page in the pager is tapped, passing the plan type, an add
 * flag and the activity's image list.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;

import com.ralrenor.utec.views.ClickableViewPager;

import java.util.ArrayList;

public final class RequestServiceItemClickListener implements ClickableViewPager.OnItemClickListener
{
    public final RequestServiceDetailActivity requestServiceActivity;

    @Override
    public final void onItemClick(int position)
    {
        Intent intent = new Intent(requestServiceActivity, VrDesignLibraryImageListActivity.class);

        // Two labels are renamed before being passed on: "2D Plan" becomes "Layout Plan" and "Hand
        // drawn plan" becomes "Rough Sketch". Any other type goes through unchanged, and planType
        // must be non-null here.
        if(requestServiceActivity.planType.equals("2D Plan"))
        {
            intent.putExtra("type", "Layout Plan");
        }
        else if(requestServiceActivity.planType.equals("Hand drawn plan"))
        {
            intent.putExtra("type", "Rough Sketch");
        }
        else
        {
            intent.putExtra("type", requestServiceActivity.planType);
        }
        intent.putExtra("flag", "add");
        // imageList must be an ArrayList at runtime, otherwise this cast throws.
        intent.putStringArrayListExtra("List",(ArrayList<String>)requestServiceActivity.imageList);
        requestServiceActivity.startActivity(intent);
    }

    public RequestServiceItemClickListener(RequestServiceDetailActivity requestServiceActivity)
    {
        this.requestServiceActivity = requestServiceActivity;
    }
}
