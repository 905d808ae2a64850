/*
 * Adapts a list of items to a spinner, drawing each one as new_simple_spinner_item with the item's
 * toString text. The entry at index 0 is drawn in light grey, unlike the others, and the last
 * element of the list is left out of the count. When the parent is a ListView, its own divider is
 * replaced and set to zero height, so only each row's divider view shows.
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

import java.util.List;

public class NewSpinnerAdapter<T> extends BaseAdapter {
    public static final String TAG = NewSpinnerAdapter.class.getSimpleName();
    public final Context context;
    public final List<T> items;
    public final LayoutInflater inflater;

    public NewSpinnerAdapter(Context applicationContext, List<T> listNames) {
        this.items = listNames;
        inflater = LayoutInflater.from(applicationContext);
        this.context = applicationContext;
    }

    @Override
    public int getCount() {
        // Reports one fewer than the list size, so the last element is never offered: with four
        // items the count is 3 and indices 0 to 2 are shown. An empty list gives 0.
        if (items.size() > 0) {
            return items.size() - 1;
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = inflater.inflate(R.layout.new_simple_spinner_item, null);
            TextView names = view.findViewById(R.id.tvItems);
            View divider = view.findViewById(R.id.view_divider);

            names.setText(items.get(i).toString());
            // Index 0 is drawn in light grey and every later index in the primary text colour.
            if (i == 0) {
                names.setTextColor(ContextCompat.getColor(context, R.color.light_grey));
            } else {
                names.setTextColor(ContextCompat.getColor(context, R.color.primary_text_color));
            }

            // The row's divider view is hidden for index 0 and for the list's last index, and
            // shown for every other row.
            if (i == items.size() - 1) {
                divider.setVisibility(View.INVISIBLE);
            } else if (i == 0) {
                divider.setVisibility(View.INVISIBLE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }

            if (viewGroup instanceof ListView) {
                ListView listView = null;
                try {
                    listView = (ListView) viewGroup;
                } catch (Exception e) {
                    e.getMessage();
                }
                listView.setDivider(context.getResources().getDrawable(R.drawable.white_top_rounded_background));
                listView.setDividerHeight(0);
            }

        }
        return view;
    }
}
