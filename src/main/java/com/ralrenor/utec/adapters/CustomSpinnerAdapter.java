/*
 * Feeds a spinner of plain strings from simple_spinner_item, showing the first entry in light grey
 * and every later entry in the primary text colour. Each getView call reuses or inflates a row,
 * sets its text and colour, shows the divider only on rows strictly between the first and last,
 * and restyles a parent drop-down ListView's divider.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;

import java.util.List;

public class CustomSpinnerAdapter extends BaseAdapter {
    public static final String TAG = CustomSpinnerAdapter.class.getSimpleName();
    public final List<String> items;
    public final LayoutInflater inflater;
    public final Context context;


    public CustomSpinnerAdapter(Context applicationContext, List<String> listNames) {
        this.items = listNames;
        this.inflater = LayoutInflater.from(applicationContext);
        this.context = applicationContext;
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null and the id 0 for every position.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @NonNull
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A row is inflated only when no view is recycled; every row is filled for its position.
        if (view == null) {
            view = inflater.inflate(R.layout.simple_spinner_item, null);
        }
            TextView names = view.findViewById(R.id.tvItems);
            View viewDivider = view.findViewById(R.id.view_divider);

            names.setText(items.get(i));
            // Row 0 is shown in light grey, setting it apart from the selectable entries.
            if (i==0) {
                names.setTextColor(ContextCompat.getColor(context, R.color.light_grey));
            } else {
                names.setTextColor(ContextCompat.getColor(context, R.color.primary_text_color));
            }


            // With four items, rows 1 and 2 show a divider while rows 0 and 3 hide it; with a
            // single item, row 0 is both first and last and has none.
            if (i==items.size()-1) {
                viewDivider.setVisibility(View.INVISIBLE);
            } else if(i==0){
                viewDivider.setVisibility(View.INVISIBLE);
            } else {
                viewDivider.setVisibility(View.VISIBLE);
            }


            // Drop-down lists get the custom divider drawable with zero height
            if(viewGroup instanceof ListView){
                ListView tmpList = null;
                try{
                    tmpList = (ListView) viewGroup;
                }catch (Exception ignored){
                    ignored.getMessage();
                }

                if(tmpList != null)
                {
                    tmpList.setDivider(context.getResources().getDrawable(R.drawable.white_top_rounded_background));
                    tmpList.setDividerHeight(0);
                }

            }

        return view;
    }
}
