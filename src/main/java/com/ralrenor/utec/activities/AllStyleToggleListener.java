/*
 * Reacts to a style chip being switched on. It logs a screen name, makes that chip the only
 * checked one in the horizontal strip, then restarts the style listing from page one for the
 * chosen category. The chip's view tag holds its index in the strip and in styleList, and tag 0
 * means no category filter.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.ralrenor.utec.R;
import com.ralrenor.utec.utils.AnalyticsUtil;

public final class AllStyleToggleListener implements CompoundButton.OnCheckedChangeListener
{
    public final AllStyleActivity allStyleActivity;
    public final int position;
    public final View itemView;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        {
            // Only the switch-on event does anything; turning a chip off is ignored here.
            if (isChecked)
            {
                StringBuilder builder = new StringBuilder();
                AnalyticsUtil.trackScreenName(builder.append("Styles-").append(allStyleActivity.styleList[position]).toString());

                for (int i = 0; i < allStyleActivity.binding.horizontalLayout.getChildCount(); i++)
                {
                    View view = allStyleActivity.binding.horizontalLayout.getChildAt(i);
                    ToggleButton actionAll = view.findViewById(R.id.toggle_button);
                    // The tag is compared as an Integer against the boxed index. The tapped chip
                    // is checked and disabled so it cannot be turned off again, while every other
                    // chip is unchecked and re-enabled.
                    if (itemView.getTag().equals(i))
                    {
                        actionAll.setChecked(true);
                        actionAll.setEnabled(false);
                    }
                    else
                    {
                        actionAll.setChecked(false);
                        actionAll.setEnabled(true);
                    }

                }

                // Page and designElements are reset before the request, so the listing starts over
                // from the first page with an empty list.
                allStyleActivity.page = 1;

                // Tag 0 requests with an empty category and leaves selectedCategory as it was. For
                // example, tag 2 sets selectedCategory to styleList[2] and requests that category.
                if (itemView.getTag().equals(0))
                {
                    allStyleActivity.designElements.clear();
                    allStyleActivity.requestStyles(allStyleActivity.buildStylesRequest(""));
                }
                else
                {
                    allStyleActivity.selectedCategory = allStyleActivity.styleList[(int) itemView.getTag()];
                    allStyleActivity.designElements.clear();
                    allStyleActivity.requestStyles(allStyleActivity.buildStylesRequest(allStyleActivity.styleList[(int) itemView.getTag()]));
                }

            }
        }
    }

    public AllStyleToggleListener(AllStyleActivity allStyleActivity, int position, View itemView)
    {
        this.allStyleActivity = allStyleActivity;
        this.position = position;
        this.itemView = itemView;
    }
}
