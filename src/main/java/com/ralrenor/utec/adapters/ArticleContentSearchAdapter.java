/*
 * Lists search suggestions, one row per Suggest with no footer row. Each row shows a main text and
 * a type line built from the o_in string, a space and the suggestion's type or payload. A tap on a
 * row reports its layout position to the listener with code -1.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.Suggest;

import java.util.List;

public class ArticleContentSearchAdapter extends RecyclerView.Adapter {
    public final RecyclerViewClickListener listener;
    /**
     * Entries may be null; onBindViewHolder leaves such rows blank.
     */
    public final List<Suggest> suggests;
    public final Context context;

    public ArticleContentSearchAdapter(Context context, List<Suggest> suggests,
                                       RecyclerViewClickListener listener) {
        this.context = context;

        this.suggests = suggests;
        this.listener = listener;
    }

    public ManSearchViewHolder inflateHolder(ViewGroup parent) {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.search_component_initial,
                parent, false);
        return new ManSearchViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return suggests.size();
    }

    /**
     * Both lines are cleared first, so a null entry or empty fields leave the row blank rather than
     * showing what a recycled holder showed before.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ManSearchViewHolder searchViewHolder = (ManSearchViewHolder) holder;
        Suggest suggest = suggests.get(position);
        searchViewHolder.searchTextView.setText("");
        searchViewHolder.searchTypeView.setText("");
        if (suggest != null) {
            if (!TextUtils.isEmpty(suggest.getTerm())) {
                searchViewHolder.searchTextView.setText(suggest.getTerm());
            }
            if (!TextUtils.isEmpty(suggest.getPayload())) {
                searchViewHolder.searchTypeView.setText(context.getResources()
                        .getString(R.string.o_in) + " " + suggest.getPayload());
            }
            // Value is written after term, so when both are non-empty the value wins; e.g. term
            // "sofa" with value "Sofa sets" shows "Sofa sets".
            if (!TextUtils.isEmpty(suggest.getValue())) {
                searchViewHolder.searchTextView.setText(suggest.getValue());
            }
            // In the same way, type replaces payload on the second line when both are non-empty.
            if (!TextUtils.isEmpty(suggest.getType())) {
                searchViewHolder.searchTypeView.setText(context.getResources()
                        .getString(R.string.o_in) + " " + suggest.getType());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent);
    }

    /**
     * Inner class, so onClick can read the adapter's listener; the whole row is the only click
     * target.
     */
    public class ManSearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView searchTypeView;
        public final TextView searchTextView;

        public ManSearchViewHolder(View view) {
            super(view);
            searchTextView = view.findViewById(R.id.search_text);
            searchTypeView = view.findViewById(R.id.search_type);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The code is always -1, since rows have no separate buttons; with no listener the
                // tap is dropped.
                listener.onRecyclerItemClick(v, getLayoutPosition(), -1);
            }
        }
    }
}
