/*
 * Renders spinner dropdown rows from SpinnerObject entries, colouring the text to set apart a
 * first hint row, selected rows and all other rows. A flag for the budget estimate screen decides
 * whether row 0 is a grey hint or an ordinary entry. getView inflates a fresh row on each call
 * and, when the parent is a ListView, also restyles that list's divider.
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

public class ElevationCustomSpinnerAdapter extends BaseAdapter {

    public static final String simpleClassName = ElevationCustomSpinnerAdapter.class.getSimpleName();

    public final Context context;

    public final List<SpinnerObject> items;

    /**
     * When true, row 0 is coloured by its selected state like every other row, instead of always
     * using the grey hint colour.
     */
    public final boolean calledFromBudgetEstimateScreen;

    public ElevationCustomSpinnerAdapter(final Context applicationContext, final List<SpinnerObject> listNames, boolean isCalledFromBudgetEstimateScreen) {
        items = listNames;
        LayoutInflater.from(applicationContext);
        this.context = applicationContext;
        this.calledFromBudgetEstimateScreen = isCalledFromBudgetEstimateScreen;
    }

    @Override
    public int getCount() {
        if (items == null || items.isEmpty()) {
            return 0;
        } else {
            return items.size();
        }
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
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * The passed-in view is never reused: every call inflates a new row with a null root.
     */
    @Override
    public View getView(int index, View view, ViewGroup viewGroup) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View row = null;

        if (view == null) {
            row = new View(context);
        }

        row = inflater.inflate(R.layout.simple_colored_spinner_item, null);
        final TextView name = row.findViewById(R.id.tvItems);
        final View viewDivider = row.findViewById(R.id.view_divider);
        // For a null entry the row is still returned, but with the layout's default text and
        // divider.
        final SpinnerObject spinnerObject = items.get(index);

        if (spinnerObject != null) {
            int lastListIndex = items.size() - 1;
            /*SPINNER SELECT TEXT COLOR LOGIC*/
            if (!calledFromBudgetEstimateScreen) {
                // Outside the budget screen, row 0 is grey whatever its state, e.g. a selected
                // entry at index 0 still shows grey.
                if (index == 0) {
                    name.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.light_grey));
                    name.setText(spinnerObject.getName());
                } else if (spinnerObject.isSelected()) {
                    name.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.seekbar_thumb_color));
                    name.setText(spinnerObject.getName());
                } else {
                    name.setText(spinnerObject.getName());
                    name.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.primary_text_color));
                }
            } else if (spinnerObject.isSelected()) {
                name.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.seekbar_thumb_color));
                name.setText(spinnerObject.getName());
            } else {
                name.setText(spinnerObject.getName());
                name.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.primary_text_color));
            }

            /*Spinner divider logic*/
            if (index == lastListIndex) {
                viewDivider.setVisibility(View.INVISIBLE);
            } else if (index == 0) {
                viewDivider.setVisibility(View.INVISIBLE);
            } else if (!calledFromBudgetEstimateScreen) {
                viewDivider.setVisibility(View.INVISIBLE);
            } else {
                viewDivider.setVisibility(View.INVISIBLE);
            }

            // Binding any row sets the parent list's divider drawable and a divider height of 0,
            // so the list's own divider takes no space.
            if (viewGroup instanceof ListView) {
                ListView listView = null;
                try {
                    listView = (ListView) viewGroup;
                } catch (Exception e) {
                    String errorMsg = e.getMessage();
                }
                listView.setDivider(context.getResources().getDrawable(R.drawable.white_top_rounded_background));
                listView.setDividerHeight(0);
            }
        }
        return row;
    }
}
