/*
 * Supplies the rows of an expense subcategory dropdown, where the list's last element acts as a
 * hint entry. getCount leaves that element out, and getView draws it grey without a highlight. A
 * subcategory whose isSelected flag is set is drawn bold and orange over a background image. The
 * image's shape depends on whether the row is first, the last visible row, or in between. A row
 * divider shows under every row except the last visible row and the hint.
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

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.ExpenseSubCategory;
import com.ralrenor.utec.views.CustomSelectSpinnerModel;

import java.util.List;

public class ExpenseSpinnerAdapter<M extends CustomSelectSpinnerModel> extends BaseAdapter {

    public final static String TAG = ExpenseSpinnerAdapter.class.getSimpleName();
    public final Context context;
    /**
     * Kept by reference. The isSelected flags of its elements are read on every getView call, so a
     * change in selection shows once the spinner redraws its rows.
     */
    public final List<ExpenseSubCategory> subCategories;

    public ExpenseSpinnerAdapter(Context applicationContext, List<ExpenseSubCategory> listNames) {
        this.subCategories = listNames;
        final LayoutInflater inflater = (LayoutInflater.from(applicationContext));
        this.context = applicationContext;
    }

    @Override
    public int getItemViewType(final int position) {
        return position;
    }

    /**
     * For example, five elements give a count of 4. Indices 0 to 3 are listed, and index 4 is the
     * hint. An empty list gives 0 rather than -1.
     */
    @Override
    public int getCount() {
        // Removing last category from count for displaying
        if (subCategories.size() > 0)
            return subCategories.size() - 1;
        else
            return 0;
    }

    @Override
    public Object getItem(int i) {
        // Always returns null, so code that needs the record at a position reads subCategories
        // directly.
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The row id is the position itself.
        return i;
    }

    /**
     * A recycled view is reused when one is passed in. Otherwise expense_spinner_item is inflated
     * without attaching it to the parent.
     */
    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.expense_spinner_item, parent, false);
        }
        final TextView txt = (TextView) view.findViewById(R.id.tvItems);
        final ImageView backImage = (ImageView) view.findViewById(R.id.img_background);
        final View viewDivider = view.findViewById(R.id.view_divider);
        // The row text is the element's toString value.
        txt.setText(subCategories.get(position).toString());
        final ExpenseSubCategory data = subCategories.get(position);
        if (data != null) {
            txt.setText(data.toString());
            // length is the full list size including the hint, so length-1 is the hint's index and
            // length-2 is the last visible row.
            int length = subCategories.size();
            int lastPosition;
            //Text view color,font set for hint
            if(position == subCategories.size()-1){
                txt.setTextColor(ContextCompat.getColor(context, R.color.light_grey));
                backImage.setVisibility(View.GONE);
                txt.setTypeface(null, Typeface.NORMAL);
            }else if (data.isSelected()){
                txt.setTypeface(null, Typeface.BOLD);
                txt.setTextColor(ContextCompat.getColor(context,R.color.background_orange));
                backImage.setVisibility(View.VISIBLE);
                // With five elements, a selected index 0 gets the top-rounded image, a selected
                // index 3 gets the bottom image, and a selected index 1 or 2 gets
                // orange_top_background_spinner.
                if(position == 0){
                    backImage.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.orange_top_round_background_spinner));
                }else if(position == subCategories.size()-2){
                    backImage.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.orange_botttom_background_spinner));
                }else {
                    backImage.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.orange_top_background_spinner));
                }
            }else {
                txt.setTypeface(null, Typeface.NORMAL);
                txt.setTextColor(ContextCompat.getColor(context,R.color.primary_text_color));
                backImage.setVisibility(View.GONE);
            }
            // With five elements, indices 0 to 2 show the divider, while indices 3 and 4 set it
            // INVISIBLE, which keeps its space. Both branches under the position-0 test show it.
            if (position != length-1) {
                lastPosition=length - 2;
                if (position != lastPosition) {
                    if(position == 0){
                        viewDivider.setVisibility(View.VISIBLE);
                    }else {
                        viewDivider.setVisibility(View.VISIBLE);
                    }
                }else {
                    viewDivider.setVisibility(View.INVISIBLE);
                }
            }else {
                viewDivider.setVisibility(View.INVISIBLE);
            }
            // When the rows are shown in a ListView, its own divider height is set to 0 so only
            // each row's view_divider separates the rows.
            if(parent instanceof  ListView){
                ListView listView = null;
                try{
                    listView = (ListView)parent;
                }catch (Exception ex){ex.getMessage();}
                listView.setDivider(context.getResources().getDrawable(R.drawable.white_top_rounded_background));
                listView.setDividerHeight(0);
            }

        }
        return view;
    }
}
