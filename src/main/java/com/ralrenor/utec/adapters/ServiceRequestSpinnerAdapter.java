/*
 * Shows a list of SpinnerObject entries as dropdown rows and styles each row by its selected flag.
 * getCount and getView both read the shared items list at call time, so later changes to that list
 * appear on the next redraw. When the parent is a ListView, each getView call also resets that
 * list's divider.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.graphics.Typeface;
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

public class ServiceRequestSpinnerAdapter extends BaseAdapter {

    public final Context context;
    public final List<SpinnerObject> items;

    public static final String TAG = ServiceRequestSpinnerAdapter.class.getSimpleName();

    /**
     * The given list is stored by reference, so the caller and the adapter share the same list
     * object.
     */
    public ServiceRequestSpinnerAdapter(Context applicationContext, List<SpinnerObject> listNames) {
        items = listNames;
        LayoutInflater inflter = LayoutInflater.from(applicationContext);
        context = applicationContext;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Each position reports its own index as its view type, so no two rows share a type value.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        LayoutInflater vi= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ListView lv;
        // A recycled row is reused as it is, and only a null view is inflated. Because of this,
        // every styling property below is set on both branches, so a recycled row never keeps the
        // previous item's look.
        if(view==null)
            view= vi.inflate(R.layout.service_request_spinner_item, viewGroup,false);

        TextView names = (TextView) view.findViewById(R.id.tvItems);

        // Selected items are drawn bold in dark orange. All other items are drawn in the normal
        // typeface with the primary text color.
        if (items.get(i).isSelected()) {
            names.setTypeface(null, Typeface.BOLD);
            names.setTextColor(ContextCompat.getColor(context, R.color.icon_orange_dark));
        } else {
            names.setTypeface(null, Typeface.NORMAL);
            names.setTextColor(ContextCompat.getColor(context, R.color.primary_text_color));
        }
        // Concatenating with the empty literal turns a null name into the text "null" instead of
        // passing null to setText.
        names.setText("" + items.get(i).getName());

        // The instanceof test guards the cast. The divider is set to the rounded drawable with
        // zero height, so no divider space is drawn between rows.
        if(viewGroup instanceof ListView) {
            lv = null;
            try {
                lv = (ListView) viewGroup;
            } catch (Exception e) {
                e.getMessage();
            }

            if(lv!=null) {

                lv.setDivider(context.getResources().getDrawable(R.drawable.white_top_rounded_background));
                lv.setDividerHeight(0);
            }
        }

        return view;
    }
}
