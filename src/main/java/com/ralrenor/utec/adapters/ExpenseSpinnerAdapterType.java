/*
 * Supplies the rows of an expense type dropdown, where the last element of the types list acts as
 * a hint entry. getCount leaves that element out, and getView draws it grey with no highlight. A
 * type whose isSelected flag is set is drawn bold and orange over a background image. The image is
 * top-rounded for the first row, a bottom shape for the last visible row, and a plain variant in
 * between. Each row's divider is shown except on the last visible row and the hint.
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
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.Type;
import com.ralrenor.utec.views.CustomSelectSpinnerModel;

import java.util.List;

public class ExpenseSpinnerAdapterType<M extends CustomSelectSpinnerModel> extends BaseAdapter {

    //region Adapter Members
    public final static String TAG = ExpenseSpinnerAdapterType.class.getSimpleName();
    /**
     * Kept by reference. Each element's title and isSelected flag are read again on every getView
     * call.
     */
    public final List<Type> types;
    /**
     * Created once in the constructor from the given context and reused for every row inflation.
     */
    public final LayoutInflater inflater;
    public final Context context;
    //endregion

    public ExpenseSpinnerAdapterType(Context applicationContext, List<Type> listNames) {
        this.types = listNames;
        this.inflater = (LayoutInflater.from(applicationContext));
        this.context = applicationContext;
    }

    //region Get View Type
    @Override
    public int getItemViewType(final int position) {
        return position;
    }
    //endregion

    //region Get Count

    // Removing last category from count for displaying
    @Override
    public int getCount() {
        // For example, three types give a count of 2, so the type at index 2 only serves as the
        // hint. An empty list gives 0.
        if (types.size() > 0)
            return types.size()-1;
        else
            return 0;
    }
    //endregion

    //region Get Item
    @Override
    public Object getItem(int i) {
        // Always returns null, so the record for a position has to be read from types.
        return null;
    }
    //endregion

    //region Get Item Id
    @Override
    public long getItemId(int i) {
        // Every row reports the same id, 0.
        return 0;
    }
    //endregion

    //region Get View
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // Rows are inflated only when no view is reused; every row is bound on each call so
        // text and styling always match the position.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.expense_spinner_item, null);
        }
        {
            final TextView txt = (TextView) convertView.findViewById(R.id.tvItems);
            final ImageView backImage = (ImageView) convertView.findViewById(R.id.img_background);
            final View viewDivider = convertView.findViewById(R.id.view_divider);
            // The title is read through getTypeTitle and then toString, so each Type needs a
            // non-null title.
            final Type data = types.get(position);
            if (data != null) {
                txt.setText(data.getTypeTitle().toString());
                // length includes the hint, so length-1 is the hint's index and length-2 is the
                // last visible row.
                int length = types.size();
                int lastPosition;
                //Text view color,font set for hint
                if(position == types.size()-1){
                    txt.setTextColor(ContextCompat.getColor(context, R.color.light_grey));
                    backImage.setVisibility(View.GONE);
                    txt.setTypeface(null, Typeface.NORMAL);
                }else if (data.isSelected()){
                    txt.setTypeface(null, Typeface.BOLD);
                    txt.setTextColor(ContextCompat.getColor(context,R.color.background_orange));
                    backImage.setVisibility(View.VISIBLE);
                    // With three types, a selected index 0 gets the top-rounded image and a
                    // selected index 1 gets the bottom image, since 1 equals size-2.
                    if(position == 0){
                        backImage.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.orange_top_round_background_spinner));
                    }else if(position == types.size()-2){
                        backImage.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.orange_botttom_background_spinner));
                    }else {
                        backImage.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.orange_top_background_spinner));
                    }
                }else {
                    txt.setTypeface(null, Typeface.NORMAL);
                    txt.setTextColor(ContextCompat.getColor(context,R.color.primary_text_color));
                    backImage.setVisibility(View.GONE);
                }
                // With three types, index 0 shows the divider, while indices 1 and 2 set it
                // INVISIBLE, which keeps its space.
                if (position != length-1) {
                    lastPosition=length - 2;
                    if (position != lastPosition) {
                        if(position == 0){
                            viewDivider.setVisibility(View.VISIBLE);
                        }else{
                            viewDivider.setVisibility(View.VISIBLE);
                        }
                    }else {
                        viewDivider.setVisibility(View.INVISIBLE);
                    }
                }else {
                    viewDivider.setVisibility(View.INVISIBLE);
                }
                // In a ListView dropdown, the list's own divider height is set to 0 so only each
                // row's view_divider separates the rows.
                if(parent instanceof  ListView){
                    ListView listView = null;
                    try{
                        listView = (ListView)parent;
                    }catch (Exception ex){ex.getMessage();}
                    listView.setDivider(context.getResources().getDrawable(R.drawable.white_top_rounded_background));
                    listView.setDividerHeight(0);
                }
            }
        }
        // The returned view is the recycled one when one was passed in, otherwise the newly
        // inflated one.
        return convertView;
    }
    //endregion

    public void setPopupOpen(boolean popupOpen) {}
}
