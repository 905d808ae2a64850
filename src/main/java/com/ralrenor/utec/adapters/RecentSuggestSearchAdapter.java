/*
 * Shows recent searches as rows with a main text and a label built from a string resource and a
 * type, and forwards row taps to the click listener with the row's layout position. The main text
 * comes from term when present, else value; the label comes from payload when present, else type.
 * Each label word has its first letter upper-cased and DesignLibrary is shown as Design. Both
 * texts are cleared at the start of each bind, so a recycled row stays blank for empty fields or a
 * null entry.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.ExpertHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.SearchHistory;

import java.util.List;

public class RecentSuggestSearchAdapter extends RecyclerView.Adapter {

    public final List<SearchHistory> searches;
    public final Context context;


    public final RecyclerViewClickListener clickListener;

    public RecentSuggestSearchAdapter(Context context, List<SearchHistory> testimonials, Boolean isTableView,
                                      RecyclerViewClickListener recyclerViewClickListener) {
        this.context = context;
        this.searches = testimonials;
        this.clickListener = recyclerViewClickListener;
        ExpertHelper.getOrCreateInstance(context);
        isTableView.booleanValue();
    }

    @NonNull
    public SearchViewHolder createSearchHolder(@NonNull ViewGroup parent) {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.search_component_initial, parent, false);
        return new SearchViewHolder(view, null);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createSearchHolder(parent);
    }


    @Override
    public int getItemCount() {
        return searches.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchViewHolder searchViewHolder = (SearchViewHolder) holder;
        SearchHistory search = searches.get(position);

        searchViewHolder.searchText.setText("");
        searchViewHolder.searchTypeText.setText("");
        if (search != null) {
            // Term, checked further down, overrides this value when both are non-empty.
            if (!TextUtils.isEmpty(search.getValue())) {
                searchViewHolder.searchText.setText(search.getValue());
            }
            if (!TextUtils.isEmpty(search.getType())) {
                String searchType = search.getType();
                if (searchType != null) {
                    // Only the first character is upper-cased: "designLibrary" becomes
                    // "DesignLibrary", which matches case-insensitively and becomes "Design". The
                    // isEmpty check above ensures at least one character for substring(0, 1).
                    searchType = searchType.substring(0, 1).toUpperCase() + searchType.substring(1);
                    if (searchType.equalsIgnoreCase("DesignLibrary")) {
                        searchType = "Design";
                    }
                }
                // The label is the resource string, a space, then the type, so the example above
                // ends in " Design".
                searchViewHolder.searchTypeText.setText(context.getResources().getString(R.string.o_in) + " " + searchType);
            }
            if(!TextUtils.isEmpty(search.getTerm())) {
                searchViewHolder.searchText.setText(search.getTerm());
            }
            // A non-empty payload replaces the type-based label set above. Empty fields leave the
            // row's text blank.
            if(!TextUtils.isEmpty(search.getPayload())) {
                String payload = search.getPayload();
                if (payload != null) {
                    // Same capitalising and renaming as for the type.
                    payload = payload.substring(0, 1).toUpperCase() + payload.substring(1);
                    if (payload.equalsIgnoreCase("DesignLibrary")) {
                        payload = "Design";
                    }
                }
                searchViewHolder.searchTypeText.setText(context.getResources().getString(R.string.o_in) + " " + payload);
            }
        }
    }


    public class SearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView searchText, searchTypeText;

        /**
         * callback is not read; createSearchHolder passes null.
         */
        public SearchViewHolder(@NonNull View itemView, SearchHolderCallback callback) {
            super(itemView);
            searchText = (TextView) itemView.findViewById(R.id.search_text);
            searchTypeText = (TextView) itemView.findViewById(R.id.search_type);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The constructor does not check clickListener for null, so this is the only guard
            // before forwarding.
            if (clickListener != null) {
                clickListener.onRecyclerItemClick(view, getLayoutPosition(), -1);
            }
        }
    }

}
