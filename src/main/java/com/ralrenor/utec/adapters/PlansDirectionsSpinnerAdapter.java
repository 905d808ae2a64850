/*
 * Backs a spinner or list with the names of SpinnerObject entries. Each row comes from
 * plans_directions_spinner_layout and has a name and a divider. A null or empty list reports a
 * count of zero, so no row is requested. The last row hides its divider. When the parent is a
 * ListView, that list's own divider is replaced with white_top_rounded_background at height 0,
 * leaving the row dividers to separate entries.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.models.SpinnerObject;

import java.util.List;

public class PlansDirectionsSpinnerAdapter extends BaseAdapter{
    public final List<SpinnerObject> items;
    public final LayoutInflater inflater;
    public final Context context;

    public PlansDirectionsSpinnerAdapter(Context context, List<SpinnerObject> items, boolean isCalledFromBudgetEstimateScreen) {
        super();

        this.items = items;
        inflater = LayoutInflater.from(context);
        this.context = context;
    }


    @Override
    public int getCount() {
        // Guards both null and empty lists. For example, an empty list and a null list both give
        // 0.
        if (items != null && !items.isEmpty()) {
            return items.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int pos) {
        return null;
    }

    @Override
    public long getItemId(int pos) {
        return 0;
    }

    @Override
    public View getView(int pos, View view, ViewGroup viewGroup) {
        // A row is inflated only when no view is recycled; every row is filled for its position.
        if (view == null) {
            view = inflater.inflate(R.layout.plans_directions_spinner_layout, null);
        }

            final TextView nameTextView = view.findViewById(R.id.tvItems);
            View view_divider = view.findViewById(R.id.view_divider);

            SpinnerObject entry = items.get(pos);
            // A null entry skips all filling, so a recycled row keeps the text and divider state
            // from the position it last showed.
            if (entry != null) {
                nameTextView.setText(entry.getName());
                // With four entries, index 3 gets an INVISIBLE divider, which still takes up its
                // space, and indices 0 to 2 get VISIBLE. Both states are set because recycled rows
                // arrive with whichever state they had before.
                if (pos==items.size()-1) {
                    view_divider.setVisibility(View.INVISIBLE);
                } else {
                    view_divider.setVisibility(View.VISIBLE);
                }

                // The instanceof check already guarantees the cast succeeds. The divider change is
                // applied to the ListView again on every row bound into it.
                if (viewGroup instanceof ListView) {
                    ListView listView=null;
                    try {
                        listView = (ListView) viewGroup;
                    } catch (Exception e) {

                    }
                    if(listView!=null) {
                        listView.setDivider(context.getResources().getDrawable(R.drawable.white_top_rounded_background));
                        listView.setDividerHeight(0);
                    }
                }
            }
        return view;
    }
}
