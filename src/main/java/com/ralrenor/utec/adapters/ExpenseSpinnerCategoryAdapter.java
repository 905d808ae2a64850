/*
 * Fills a spinner's rows from a list of expense categories, styling each row by its position and
 * by the category's selected flag. getCount reports one row fewer than the list holds, so the rows
 * cover every category but the last, while getView still has a grey, plain style for that last
 * index. A selected row gets bold orange text and a background image whose shape depends on
 * whether it is the first row, the second-to-last entry or one in between. When the rows sit in a
 * ListView, getView also replaces that list's divider.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.ExpenseCategory;
import com.ralrenor.utec.views.CustomSelectSpinnerModel;

import java.util.List;

public class ExpenseSpinnerCategoryAdapter<T extends CustomSelectSpinnerModel> extends BaseAdapter {

    public static final String TAG = ExpenseSpinnerAdapter.class.getSimpleName();
    /**
     * Held by reference, not copied; the last entry is drawn grey and plain, and the last two
     * entries get no divider.
     */
    public final List<ExpenseCategory> categories;
    public final LayoutInflater inflater;
    public final Context context;

    public ExpenseSpinnerCategoryAdapter(Context applicationContext, List<ExpenseCategory> listNames) {
        categories = listNames;
        inflater = LayoutInflater.from(applicationContext);
        context = applicationContext;
    }

    @Override
    public int getCount() {
        // With five categories this returns 4, so positions 0 to 3 are shown; an empty list gives
        // 0 rather than -1.
        if(categories.size() >0)
            return categories.size()-1;
        else
            return 0;
    }

    @Override
    public Object getItem(int position) {
        // No category or stable id is exposed through these two methods; row content comes only
        // from categories in getView.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Each position gets its own view type; the spinner's drop-down list still reuses rows across
     * positions, so getView binds every row it returns.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Rows are inflated only when no view is reused; every row is bound on each call so
        // text and styling always match the position.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.expense_spinner_item, null);
        }
        {
            TextView name = convertView.findViewById(R.id.tvItems);
            ImageView backgroundImageView = convertView.findViewById(R.id.img_background);
            View viewDivider = convertView.findViewById(R.id.view_divider);

            // A null entry skips all binding, so a reused row keeps whatever text and style it
            // last had.
            ExpenseCategory item = categories.get(position);
            if(item!=null) {
                name.setText(item.toString());
                int count = categories.size();

                if(position == categories.size()-1){
                    name.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.light_grey));
                    backgroundImageView.setVisibility(View.GONE);
                    name.setTypeface(null, Typeface.NORMAL);
                }
                else if (item.isSelected()) {
                    name.setTypeface(null, Typeface.BOLD);
                    name.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.background_orange));
                    backgroundImageView.setVisibility(View.VISIBLE);

                    // Worked case with five categories: a selected position 0 gets the top-rounded
                    // image, position 3 the bottom one, and 1 or 2 the plain top image; with two
                    // categories, position 0 is matched by the first test before the
                    // second-to-last test.
                    if (position == 0) {
                        backgroundImageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.orange_top_round_background_spinner));
                    } else if(position == (categories.size() -2)) {
                        backgroundImageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.orange_botttom_background_spinner));
                    }else {
                        backgroundImageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.orange_top_background_spinner));
                    }
                } else {
                    name.setTypeface(null, Typeface.NORMAL);
                    name.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.primary_text_color));
                    backgroundImageView.setVisibility(View.GONE);
                }

                // INVISIBLE hides the divider but keeps its space in the row layout.
                if (position == count -1 || position == count-2) {
                    viewDivider.setVisibility(View.INVISIBLE);

                } else {
                    if (position == 0) {
                        viewDivider.setVisibility(View.VISIBLE);

                    } else {
                        viewDivider.setVisibility(View.VISIBLE);

                    }
                }

                // Setting the height to 0 keeps the ListView's own dividers from taking space,
                // leaving row separation to each row's view_divider.
                if (parent instanceof ListView) {
                    ListView listView = null;
                    try {
                        listView = ((ListView) parent);

                    } catch (Exception e) {
                        e.getMessage();
                    }
                    listView.setDivider(context.getResources().getDrawable(R.drawable.white_top_rounded_background));
                    listView.setDividerHeight(0);
                }
            }
        }

        return convertView;
    }

    public void setPopupOpen(boolean toggle) {

    }
}
