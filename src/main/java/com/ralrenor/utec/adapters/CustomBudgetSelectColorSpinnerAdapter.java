/*
 * Feeds a spinner with SpinnerObject names, using one layout for both the closed view and the
 * drop-down rows. The drop-down colours each row by its selected flag, and outside the
 * budget-estimate screen it greys out the first row. The closed view always uses the primary text
 * colour. When the parent is a ListView its divider is set to a zero-height drawable, and each
 * row's own divider is hidden.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;
import com.ralrenor.utec.models.SpinnerObject;

import java.util.List;

public class CustomBudgetSelectColorSpinnerAdapter extends BaseAdapter {
    public static final String TAG = CustomBudgetSelectColorSpinnerAdapter.class.getSimpleName();
    /**
     * Built once from the passed context and reused for every row.
     */
    public final LayoutInflater inflater;
    public final Context context;
    public final List<SpinnerObject> items;
    /**
     * Switches drop-down colouring: when true, the first row is coloured like any other instead of
     * grey.
     */
    public final boolean isCalledFromBudgetEstimateScreen;

    public CustomBudgetSelectColorSpinnerAdapter(Context applicationContext, List<SpinnerObject> listNames, boolean isCalledFromBudgetEstimateScreen) {
        this.items = listNames;
        this.inflater = LayoutInflater.from(applicationContext);
        this.context = applicationContext;
        this.isCalledFromBudgetEstimateScreen = isCalledFromBudgetEstimateScreen;
    }

    @Override
    public int getCount() {
        // A null list and an empty list both give 0, so the spinner shows no rows; otherwise the
        // count is the list size.
        int count = 0;
        if (this.items != null) {
            boolean empty = this.items.isEmpty();
            count = 0;
            if (!empty) {
                count = this.items.size();
            }
        }

        return count;
    }

    @Override
    public Object getItem(int position) {
        // No item object is exposed: getItem and getItemId give null and 0 for every position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when no view is recycled; every row is filled for its position.
        ListView listView = null;
        if (convertView == null) {
            // Inflated with no parent, so root layout parameters from the XML are not applied.
            convertView = this.inflater.inflate(R.layout.simple_colored_spinner_item, (ViewGroup) null);
        }
            TextView itemText = (TextView)convertView.findViewById(R.id.tvItems);
            View divider = convertView.findViewById(R.id.view_divider);
            SpinnerObject item = this.items.get(position);
            if (item != null) {
                itemText.setText(item.getName());
                int size = this.items.size();
                // Outside the budget-estimate screen, position 0 is light grey whatever its flag;
                // after that, selected rows take the seekbar thumb colour and the others the
                // primary colour. On that screen only the selected flag counts.
                if (!this.isCalledFromBudgetEstimateScreen) {
                    if (position == 0) {
                        itemText.setTextColor(ContextCompat.getColor(context, R.color.light_grey));
                    } else if (item.isSelected()) {
                        itemText.setTextColor(ContextCompat.getColor(context, R.color.seekbar_thumb_color));
                    } else {
                        itemText.setTextColor(ContextCompat.getColor(context, R.color.primary_text_color));
                    }
                } else if (item.isSelected()) {
                    itemText.setTextColor(ContextCompat.getColor(context, R.color.seekbar_thumb_color));
                } else {
                    itemText.setTextColor(ContextCompat.getColor(context, R.color.primary_text_color));
                }

                // Each branch sets INVISIBLE, so the divider is hidden on every row while keeping
                // its space.
                if (position == size - 1) {
                    divider.setVisibility(View.INVISIBLE);
                } else if (position == 0) {
                    divider.setVisibility(View.INVISIBLE);
                } else if (!isCalledFromBudgetEstimateScreen) {
                    divider.setVisibility(View.INVISIBLE);
                } else {
                    divider.setVisibility(View.INVISIBLE);
                }

                // Setting a divider drawable with height 0 leaves the list with no visible gap
                // between rows.
                if (parent instanceof ListView) {
                    try {
                        listView = (ListView)parent;
                    } catch (Exception e) {
                        e.getMessage();
                    }

                    listView.setDivider(this.context.getResources().getDrawable(R.drawable.white_top_rounded_background));
                    listView.setDividerHeight(0);
                }
            }

        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Text and colour are set only when a new view is inflated; a passed-in convertView is
        // returned as it is.
        if (convertView == null) {
            ListView listView = null;
            convertView = this.inflater.inflate(R.layout.simple_colored_spinner_item, (ViewGroup) null);
            TextView itemText = (TextView) convertView.findViewById(R.id.tvItems);
            View divider = convertView.findViewById(R.id.view_divider);
            SpinnerObject item = items.get(position);
            if (item != null) {
                itemText.setText(item.getName());
                int size = items.size();
                // The closed spinner ignores the selected flag and the position and always uses
                // the primary text colour.
                itemText.setTextColor(ContextCompat.getColor(this.context, R.color.primary_text_color));

                if (position == size - 1) {
                    divider.setVisibility(View.INVISIBLE);
                } else if (position == 0) {
                    divider.setVisibility(View.INVISIBLE);
                } else if (!isCalledFromBudgetEstimateScreen) {
                    divider.setVisibility(View.INVISIBLE);
                } else {
                    divider.setVisibility(View.INVISIBLE);
                }

                if (parent instanceof ListView) {
                    try {
                        listView = (ListView)parent;
                    } catch (Exception e) {
                        e.getMessage();
                    }

                    listView.setDivider(this.context.getResources().getDrawable(R.drawable.white_top_rounded_background));
                    listView.setDividerHeight(0);
                }
            }
        }

        return convertView;
    }
}
