/*
 * Feeds a spinner of SpinnerObject names, colouring each row's text by its position, its selected
 * flag and whether the adapter was built for the budget-estimate screen. getCount returns 0 for a
 * null or empty list; getView reuses a recycled row or inflates simple_colored_spinner_item, then
 * sets the name and colour for the given position. When the parent is a drop-down ListView it also
 * restyles that list's divider. getItem returns null and getItemId returns 0 for every position.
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

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class CustomSelectColorSpinnerAdapter extends BaseAdapter {
    public static final String TAG = CustomSelectColorSpinnerAdapter.class.getSimpleName();

    public final List<SpinnerObject> items;
    public final LayoutInflater inflater;
    public final Context context;
    /**
     * Set once in the constructor; when true, row 0 is coloured by its selected flag like any
     * other row instead of always grey.
     */
    public final boolean isBudgetEstimateScreen;



    public CustomSelectColorSpinnerAdapter(Context applicationContext, List<SpinnerObject> listNames,
                                           boolean isCalledFromBudgetEstimateScreen) {
        this.items = listNames;
        this.inflater = LayoutInflater.from(applicationContext);
        this.context = applicationContext;
        this.isBudgetEstimateScreen = isCalledFromBudgetEstimateScreen;
    }


    @Override
    public int getCount() {
        // A null list counts as empty, so the spinner shows no rows instead of failing on size().
        if (items != null && !items.isEmpty()) {
            return items.size();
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

    /**
     * Each position reports its own view type; with one view type counted, a row can still be
     * recycled for another position, so getView fills every row it returns.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }





    @NotNull
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A row is inflated only when no view is recycled; every row is filled for its position.
        if (view == null) {
            view = inflater.inflate(R.layout.simple_colored_spinner_item, null);
        }
            TextView names = view.findViewById(R.id.tvItems);
            View viewDivider = view.findViewById(R.id.view_divider);

            SpinnerObject spinnerObject = items.get(i);
            // A null entry leaves the row's text and colour as they were.
            if(spinnerObject!=null){
                names.setText(spinnerObject.getName());
                int lastItemPosition = items.size()-1;
                // Outside the budget screen, row 0 is always light grey, and later rows are
                // fuchsia blue when selected and primary text colour otherwise. For example, a
                // selected row 0 stays grey here but turns fuchsia blue on the budget screen.
                if (!isBudgetEstimateScreen) {
                    if (i==0) {
                        names.setTextColor(ContextCompat.getColor(context, R.color.light_grey));
                    } else {
                        if (spinnerObject.isSelected()) {
                            names.setTextColor(ContextCompat.getColor(context, R.color.fuchsia_blue));
                        } else {
                            names.setTextColor(ContextCompat.getColor(context, R.color.primary_text_color));
                        }
                    }
                } else {
                    if (spinnerObject.isSelected()) {
                        names.setTextColor(ContextCompat.getColor(context, R.color.fuchsia_blue));
                    } else {
                        names.setTextColor(ContextCompat.getColor(context, R.color.primary_text_color));
                    }
                }

                // The per-row divider is hidden for every position and in both screen modes.
                if (i==lastItemPosition) {
                    viewDivider.setVisibility(View.INVISIBLE);
                } else if(i==0){
                    viewDivider.setVisibility(View.INVISIBLE);
                } else {
                    if (!isBudgetEstimateScreen) {
                        viewDivider.setVisibility(View.INVISIBLE);
                    } else {
                        viewDivider.setVisibility(View.INVISIBLE);
                    }
                }

                // Drop-down lists get the custom divider drawable with zero height
                if(viewGroup instanceof ListView){
                    ListView tmpList = null;
                    try{
                        tmpList = (ListView) viewGroup;
                    }catch (Exception e){e.getMessage();}

                    if(tmpList != null)
                    {
                        tmpList.setDivider(context.getResources().getDrawable(R.drawable.white_top_rounded_background));
                        tmpList.setDividerHeight(0);
                    }
                }
            }
        return view;
    }

    /**
     * Has an empty body, so calling it changes nothing.
     */
    public void setPopupOpen(boolean isDrawable) {
    }
}
