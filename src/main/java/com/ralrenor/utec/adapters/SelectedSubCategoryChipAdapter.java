/*
 * Shows chips for selected sub-categories, each with a translated name and a close icon that is
 * hidden for preselected entries. A tap on the chip reports type -1 and a tap on the close icon
 * reports type 23, both with the layout position, to the RecyclerViewClickListener. What either
 * tap does is up to that listener. Both binding and click handling catch and discard any
 * exception.
 */
package com.ralrenor.utec.adapters;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.PreSelectedLanguageModel;

import java.util.List;

//chip adapter
public class SelectedSubCategoryChipAdapter extends RecyclerView.Adapter {


    /**
     * May be null, in which case getItemCount reports 0 rows.
     */
    public final List<PreSelectedLanguageModel> languageModels;
    public final RecyclerViewClickListener listener;

    public SelectedSubCategoryChipAdapter(List<PreSelectedLanguageModel> certificates, RecyclerViewClickListener recyclerViewClickListener) {
        languageModels = certificates;
        listener = recyclerViewClickListener;
    }


    public ChipViewHolder createViewHolder(ViewGroup parent) {
        View pview = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.row_selected_sub_cat_tabs, parent, false);
        ChipViewHolder holder = new ChipViewHolder(pview);
        return holder;
    }

    @Override
    public int getItemCount() {
        if (languageModels != null) {
            return languageModels.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ChipViewHolder viewHolder = (ChipViewHolder) holder;
        // Any exception during binding is discarded, leaving the chip showing whatever its views
        // held before.
        try {
            if (languageModels != null && languageModels.get(position) != null) {
                PreSelectedLanguageModel languageModel = languageModels.get(position);
                // The text shown is the translated name, but the check is on getLanguage. Example:
                // an entry whose language is empty shows "NaA" even when a translated name is
                // present.
                if (languageModels != null && languageModels.get(position) != null && !TextUtils.isEmpty(languageModels.get(position).getLanguage()))
                    viewHolder.selectedTabText.setText(languageModels.get(position).getSubCategoryNameTranslated());
                else viewHolder.selectedTabText.setText("NaA");

                // Visibility is set both ways so a recycled chip does not keep the previous
                // entry's close-icon state.
                if (languageModel.isPreselected()) {
                    viewHolder.closeTabIcon.setVisibility(View.GONE);
                } else {
                    viewHolder.closeTabIcon.setVisibility(View.VISIBLE);
                }

            }
        } catch (Exception ignored) {

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    
    /**
     * A non-static inner class, so onClick can reach the adapter's listener.
     */
    public class ChipViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView selectedTabText;
        public final ImageView closeTabIcon;


        public ChipViewHolder(View itemView) {
            super(itemView);
            selectedTabText = itemView.findViewById(R.id.selected_tab);
            closeTabIcon = itemView.findViewById(R.id.close_tab);
            // The close icon has its own click listener, so a tap on it is handled by the icon and
            // is not also delivered to the chip. That is why it reports 23 instead of -1.
            closeTabIcon.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            try {
                if (listener != null) {
                    int type = -1;
                    if (view.getId() == R.id.close_tab) {
                        // 23 marks a click on the chip's close icon
                        type = 23;
                    }
                    listener.onRecyclerItemClick(view, getLayoutPosition(), type);

                }
            } catch (Exception ignored) {

            }
        }


       
    }
}
