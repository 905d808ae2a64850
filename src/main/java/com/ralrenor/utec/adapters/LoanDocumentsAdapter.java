/*
 * Shows loan documents in a RecyclerView using a single row layout, writing each document's title
 * and description into the row. Row clicks go to the listener with the row's layout position. Of
 * the constructor arguments, only the document list and the listener are kept. onCreateViewHolder
 * delegates to inflateViewHolder, and each holder registers itself as its row's click listener.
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
import com.ralrenor.utec.serviceObjects.expertServiceObjects.data.LoanDocuments;

import java.util.List;

/**
 * Adapter for the list of loan documents, using row_loan_documents.xml
 */
public class LoanDocumentsAdapter extends RecyclerView.Adapter {
    /**
     * List of all the loan documents
     */
    public final List<LoanDocuments> documents;

    /**
     * OnClickListener for document items
     */
    public final RecyclerViewClickListener listener;

    /**
     * Constructor
     *
     * @param context                   Context
     * @param loanDocuments             Loan Documents List
     * @param isHorizontal              Horizontal layout flag
     * @param recyclerViewClickListener Item click listener
     */
    public LoanDocumentsAdapter(Context context, List<LoanDocuments> loanDocuments, Boolean isHorizontal,
                                RecyclerViewClickListener recyclerViewClickListener) {
        this.documents = loanDocuments;
        listener = recyclerViewClickListener;
        isHorizontal.booleanValue();
    }

    /**
     * Method to inflate the view and returns a view holder
     */
    public ViewHolder inflateViewHolder(ViewGroup parent) {
        // All rows use row_loan_documents, so getItemViewType is not overridden and every holder
        // can be reused for any position.
        return new ViewHolder(com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.row_loan_documents, parent, false));
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        LoanDocuments loanDocument = documents.get(position);
        String TAG = "" + loanDocument;
        // A null entry skips binding, which leaves the row's views as they were last bound.
        if (loanDocument != null) {
            // TextUtils.isEmpty treats null and empty the same way; either case clears the field,
            // so a recycled row does not show the previous document's text.
            if (!TextUtils.isEmpty(loanDocument.getTitle())) {
                viewHolder.proofText.setText(loanDocument.getTitle());
            } else {
                viewHolder.proofText.setText("");
            }
            if (!TextUtils.isEmpty(loanDocument.getDescription())) {
                viewHolder.descriptionText.setText(loanDocument.getDescription());
            } else {
                viewHolder.descriptionText.setText("");
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    /**
     * Holds references to the document row views
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView descriptionText;
        public final TextView proofText;

        /**
         * Constructor
         */
        private ViewHolder(View itemView) {
            super(itemView);
            proofText = itemView.findViewById(R.id.feature_proof);
            descriptionText = itemView.findViewById(R.id.feature_description);
            // The holder is its own click listener, set once when the row is created.
            itemView.setOnClickListener(this);
        }

        /**
         * Click listener
         */
        @Override
        public void onClick(View v) {
            // Clicks are ignored when there is no listener. getLayoutPosition gives the position
            // from the last layout pass, which can differ from the adapter position while changes
            // are still pending.
            if (listener != null) {
                listener.onRecyclerItemClick(v, getLayoutPosition(), -1);
            }
        }
    }

}
