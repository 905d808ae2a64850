/*
 * Backs a spinner of location entries. getView inflates a row whose text colour, typeface,
 * background and bottom divider depend on the item's selected flag, its position, and whether the
 * budget-estimate style was requested. getDropDownView returns a GONE TextView for the hidden
 * index and otherwise goes through getView with a freshly inflated row. getCount reports 0 for a
 * null or empty list, and getItem and getItemId return null and 0 for every position.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.ralrenor.utec.R;
import com.ralrenor.utec.models.SpinnerObject;

import java.util.List;

/**
 * Spinner adapter for location items; the item at the hidden index is not shown in the drop-down
 */
public class LocationCustomSpinnerAdapter extends BaseAdapter {

    public static final String TAG = LocationCustomSpinnerAdapter.class.getSimpleName();
    public final List<SpinnerObject> items;
    public final LayoutInflater inflater;
    public final Context context;
    public final int hiddenItemIndex;
    /**
     * When true, position 0 gets no special colour and the middle rows get no visible divider.
     */
    public final boolean fromBudgetEstimate;

    public LocationCustomSpinnerAdapter(Context applicationContext, List<SpinnerObject> listNames, boolean isCalledFromBudgetEstimateScreen, int hidingItemIndex) {
        this.items = listNames;
        inflater = LayoutInflater.from(applicationContext);
        this.context = applicationContext;
        this.fromBudgetEstimate = isCalledFromBudgetEstimateScreen;
        this.hiddenItemIndex = hidingItemIndex;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the spinner shows no rows instead of failing on
        // size().
        if (items != null && !items.isEmpty()) {
            return items.size();
        } else {
            return 0;

        }
    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View mView;
        // The hidden index is matched by position only, so a negative index hides nothing. For
        // other rows, passing null instead of convertView makes getView, which BaseAdapter's
        // getDropDownView calls, inflate a new row, so a recycled hidden TextView is never reused
        // for a visible item.
        if (position == hiddenItemIndex) {
            // Hide the item at the hidden index
            TextView tv = new TextView(context);
            mView = tv;
            mView.setVisibility(View.GONE);
        } else {
            // For the other items set as it is
            mView = super.getDropDownView(position, null, parent);
        }

        return mView;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View row = view;
        // Only a null view is inflated and styled; a view passed in for reuse is returned as it
        // is.
        if (view == null) {
            LayoutInflater inflater = this.inflater;
            ListView listView = null;
            row = inflater.inflate(R.layout.location_colored_spinner_item, null);

            // Find the views in the inflated layout
            TextView names = (TextView) row.findViewById(R.id.tvItems);
            LinearLayout llTop = (LinearLayout) row.findViewById(R.id.llTop);
            final View bottomSeparatorView = row.findViewById(R.id.view_divider);

            final SpinnerObject rowItem = items.get(position);

            // Check if rowItem is not null
            if (rowItem != null) {
                names.setText(rowItem.getName());

                // itemCount becomes the last index, so five items give 4.
                int itemCount = items.size();
                itemCount -= 1;
                // Outside the budget-estimate style, position 0 is drawn in light grey whatever
                // its selected flag, and it keeps the inflated typeface and background.
                if (!fromBudgetEstimate) {
                    if (position == 0) {
                        names.setTextColor(ContextCompat.getColor(context, R.color.light_grey));
                    } else if (rowItem.isSelected()) {
                        names.setTextColor(ContextCompat.getColor(context, R.color.iconPrimaryOrange));
                        llTop.setBackgroundColor(ContextCompat.getColor(context, R.color.spinner_back_color));
                        names.setTypeface(ResourcesCompat.getFont(context, R.font.notosansbold));
                    } else {
                        names.setTextColor(ContextCompat.getColor(context, R.color.text_color_dark));
                        names.setTypeface(ResourcesCompat.getFont(context, R.font.notosans_medium));
                    }
                } else {
                    if (rowItem.isSelected()) {
                        names.setTextColor(ContextCompat.getColor(context, R.color.iconPrimaryOrange));
                        llTop.setBackgroundColor(ContextCompat.getColor(context, R.color.spinner_back_color));
                        names.setTypeface(ResourcesCompat.getFont(context, R.font.notosansbold));
                    } else {
                        names.setTextColor(ContextCompat.getColor(context, R.color.text_color_dark));
                        names.setTypeface(ResourcesCompat.getFont(context, R.font.notosans_medium));
                    }
                }
                // The divider is hidden on the last and first rows, and also on the middle rows in
                // the budget-estimate style. With five items, only rows 1 to 3 show it. A single
                // item takes the last-row case, since its index 0 equals itemCount 0.
                if (position == itemCount) {
                    bottomSeparatorView.setVisibility(View.INVISIBLE);                    // To remove the line when it is the last item
                } else {
                    if (position == 0) {
                        bottomSeparatorView.setVisibility(View.INVISIBLE);                // To remove the line when it is the first item
                    } else {
                        if (!fromBudgetEstimate) {
                            bottomSeparatorView.setVisibility(View.VISIBLE);
                        } else {
                            bottomSeparatorView.setVisibility(View.INVISIBLE);
                        }

                    }
                }
                // In a ListView parent, the list's own divider is given the rounded drawable with
                // height 0, so view_divider is the only visible separator between rows.
                if (parent instanceof ListView) {
                    try {
                        listView = (ListView) parent;
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    listView.setDivider(
                            context.getResources().getDrawable(R.drawable.white_top_rounded_background));
                    listView.setDividerHeight(0);
                }
            }
        }

        return row;
    }

}
