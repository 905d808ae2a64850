/*
 * Backs a spinner whose rows each carry a checkbox, so several sub-categories can be ticked and
 * each change is reported to a RecyclerViewClickListener. getView and getDropDownView both
 * delegate to getRowView, so the closed spinner and its drop-down draw rows the same way.
 * Selection is kept in each LanguageAndSelection item rather than in the views: every bind resets
 * the checkbox from isSelected, and user changes write back to the item before the listener runs.
 * Position 0 is never stored as selected and its row tap does nothing.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.LanguageAndSelection;

import java.util.List;

public class CustomMultiSelectionSubCatSpinnerAdapter extends ArrayAdapter<LanguageAndSelection> {
    public static final String TAG = CustomMultiSelectionSubCatSpinnerAdapter.class.getSimpleName();
    public final List<LanguageAndSelection> items;
    public LayoutInflater inflater;
    public final RecyclerViewClickListener listener;
    public final Context context;

    public CustomMultiSelectionSubCatSpinnerAdapter(Context applicationContext, int viewResourceId,
                                                    List<LanguageAndSelection> listNames,
                                                    RecyclerViewClickListener listener) {
        super(applicationContext, viewResourceId, listNames);
        this.items = listNames;
        this.inflater = LayoutInflater.from(applicationContext);
        this.listener = listener;
        this.context = applicationContext;
    }

    /**
     * Reuses the holder kept in the view's tag when a recycled view is passed, otherwise inflates
     * row_sub_category and stores a new holder. Any exception while building the row is swallowed
     * and null is returned.
     */
    public final View getRowView(final int position, View convertView, ViewGroup viewGroup) {
        try {
            final SubCatViewHolder holder;
            if (convertView == null) {
                holder = new SubCatViewHolder();
                inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.row_sub_category, null, false);
                holder.languageText = convertView.findViewById(R.id.language_text);
                holder.checkBox = convertView.findViewById(R.id.image_check);
                holder.layoutParent = convertView.findViewById(R.id.layout_parent);
                convertView.setTag(holder);
            } else {
                // view already defined, retrieve view holder
                holder = (SubCatViewHolder) convertView.getTag();
            }

            // Hint items hide the checkbox but keep its space in the layout.
            if (items.get(position).isHint()) {
                holder.checkBox.setVisibility(View.INVISIBLE);
            } else {
                holder.checkBox.setVisibility(View.VISIBLE);
            }

            // Disabling only blocks direct taps on the box; the row tap handler below still
            // toggles it through setChecked.
            if (items.get(position).isAlreadyAdded()) {
                holder.checkBox.setEnabled(false);
            } else {
                holder.checkBox.setEnabled(true);
            }

            // The stored state is restored with no listener attached, so binding a row does not
            // call the listener for that position.
            holder.checkBox.setOnCheckedChangeListener(null);
            setCheckState(holder, items.get(position).isSelected());
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The position is captured per bind, so a recycled view reports the position
                    // it was last bound to. A check reports CASE_CHECK_SELECTED and an uncheck
                    // reports -1.
                    if (isChecked) {
                        // Position 0 still calls the listener, but its item is never marked
                        // selected.
                        if (position != 0) {
                            items.get(position).setSelected(true);

                        }

                        if (listener != null) {
                            listener.onRecyclerItemClick(buttonView, position,
                                    com.ralrenor.utec.activities.ConstructionAdvisoryAskTheExpertActivity.CASE_CHECK_SELECTED);
                        }
                    } else {
                        if (position != 0) {
                            items.get(position).setSelected(false);
                        }

                        if (listener != null) {
                            listener.onRecyclerItemClick(buttonView, position, -1);
                        }
                    }
                }
            });

            // Tapping anywhere on the row flips the checkbox, which then runs the change listener
            // above; position 0 ignores row taps.
            holder.layoutParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position != 0) {
                        holder.checkBox.setChecked(!holder.checkBox.isChecked());
                    }
                }
            });
            holder.languageText.setText(items.get(position).getSubCategoryNameTranslated());

            // Applying the same state again does not call the listener, because CompoundButton
            // only notifies when the checked value actually changes.
            setCheckState(holder, items.get(position).isSelected());

            // Drop-down lists get the custom divider drawable with zero height
            if (viewGroup instanceof ListView) {
                ListView tmpList;
                try {
                    tmpList = (ListView) viewGroup;
                } catch (Exception e) {
                    tmpList = null;
                }

                if (tmpList != null) {
                    tmpList.setDivider(context.getResources().getDrawable(R.drawable.white_top_rounded_background));
                    tmpList.setDividerHeight(0);
                }
            }
            return convertView;
        } catch (Exception e) {
            // The message is read but not logged, so a failing row yields null with no trace.
            e.getMessage();
        }
        return null;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getRowView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getRowView(position, convertView, parent);
    }

    /**
     * Sets the box to the item's stored state.
     */
    public final void setCheckState(SubCatViewHolder holder, boolean isSelected) {
        if (isSelected) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
    }

    /**
     * Kept in the row view's tag so a recycled row skips the findViewById lookups.
     */
    public class SubCatViewHolder {
        public TextView languageText;
        public CheckBox checkBox;
        public RelativeLayout layoutParent;
    }
}
