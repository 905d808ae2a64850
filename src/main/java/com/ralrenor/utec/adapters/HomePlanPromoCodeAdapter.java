/*
 * Shows promo codes in a searchable list and reports row taps to a RecyclerViewClickListener. The
 * full list and the displayed list start as the same object. getFilter swaps filteredCodes for a
 * new list of matches and notifies the RecyclerView. getItemCount and onBindViewHolder read only
 * filteredCodes, so positions sent to the listener index the filtered list. An empty query puts
 * the full list back on display.
 */
package com.ralrenor.utec.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.data.PromoCodeData;

import java.util.ArrayList;
import java.util.List;

public class HomePlanPromoCodeAdapter extends RecyclerView.Adapter implements Filterable {

    public final List<PromoCodeData> promoCodes;
    public final RecyclerViewClickListener listener;
    /**
     * Replaced by publishResults rather than changed in place. Before any filtering it is the same
     * list as promoCodes.
     */
    public List<PromoCodeData> filteredCodes;

    /**
     * The parameter named context is the promo-code list itself, not an Android Context. Both
     * fields point at it.
     */
    public HomePlanPromoCodeAdapter(List context, RecyclerViewClickListener listener) {
        this.promoCodes = context;
        this.listener = listener;
        this.filteredCodes = context;
    }

    public programmingViewHolder inflateViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_promocode, parent, false);
        return new programmingViewHolder(view);

    }

    @Override
    public Filter getFilter() {
        // A new Filter is made on each call. Android's Filter runs performFiltering on a worker
        // thread and publishResults on the UI thread, so within the filter only publishResults
        // writes filteredCodes.
        return new Filter() {

            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<PromoCodeData> results;
                if (charString.isEmpty()) {
                    results = promoCodes;
                } else {
                    ArrayList<PromoCodeData> filteredList = new ArrayList<>();
                    for (PromoCodeData record : promoCodes) {

                        // Matching is a case-insensitive substring search that keeps the order of
                        // promoCodes. The query "save" matches "SAVE10" and "FESTSAVE" but not
                        // "SV20".
                        if (record.getPromoCode().toLowerCase().contains(charString.toLowerCase()) || record.getPromoCode().contains(charSequence)) {
                            filteredList.add(record);
                        }
                    }

                    results = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = results;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                filteredCodes = (ArrayList<PromoCodeData>) filterResults.values;
                // A full refresh is used because the new list can differ from the old one at any
                // position.
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filteredCodes.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        programmingViewHolder innerHolder = (programmingViewHolder) holder;

        PromoCodeData data = filteredCodes.get(position);
        if (data != null) {
            // Empty fields clear the view's text, so a recycled holder shows no values from a
            // previous code.
            if (!TextUtils.isEmpty(data.getPromoCode())) {
                innerHolder.promoCodeView.setText(data.getPromoCode());
            } else {
                innerHolder.promoCodeView.setText("");
            }
            if (!TextUtils.isEmpty(data.getDisocountPercentDesc())) {
                innerHolder.discountView.setText(data.getDisocountPercentDesc());
            } else {
                innerHolder.discountView.setText("");
            }
            if (!TextUtils.isEmpty(data.getPromoCodeDesc())) {
                innerHolder.descView.setText(data.getPromoCodeDesc());
            } else {
                innerHolder.descView.setText("");
            }
        }
    }

    public class programmingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView promoCodeView;
        public final TextView discountView;
        public final TextView descView;

        /**
         * The holder listens on the whole row, the detail layout and the apply text, and onClick
         * tells them apart by view id.
         */
        public programmingViewHolder(View view) {
            super(view);
            RelativeLayout promoDetailLayout = view.findViewById(R.id.promo_detail_relative);
            promoCodeView = view.findViewById(R.id.promocode_txt);
            TextView applyTextView = view.findViewById(R.id.apply_text);
            discountView = view.findViewById(R.id.discount_title_text);
            descView = view.findViewById(R.id.discount_disc_text);
            TextView termsView = view.findViewById(R.id.terms_cond_txt);
            view.setOnClickListener(this);
            promoDetailLayout.setOnClickListener(this);
            applyTextView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // Type codes: the detail layout sends 201, the apply text sends 202, and a tap on
                // the row itself keeps -1.
                int currentType = -1;
                switch (v.getId()) {
                    case R.id.promo_detail_relative:
                        currentType = 201;
                        break;
                    case R.id.apply_text:
                        currentType = 202;
                        break;
                }
                // getLayoutPosition gives the row's position as currently laid out, which indexes
                // filteredCodes.
                listener.onRecyclerItemClick(v, getLayoutPosition(), currentType);
            }
        }
    }
}
