package com.ralrenor.utec.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.GeneralData;

import java.util.List;

/**
 Displays the general FAQs, each with its question and answer.
 **/
public class FAQsGeneralAdapter extends RecyclerView.Adapter {

    /**
     The general FAQ entries shown in the list
     **/
    public final List<GeneralData> items;

    /**
     A listener for click events of the items in this adapter list
     **/
    public final RecyclerViewClickListener listener;

    /** Constructors **/
    public FAQsGeneralAdapter(List<GeneralData> generalDataList, RecyclerViewClickListener listener) {
        items = generalDataList;
        this.listener = listener;
    }

    /**
     * Inflates the general FAQ row without attaching it, so the RecyclerView adds it itself.
     */
    public programmingViewHolder createViewHolder(ViewGroup parent) {

        final ViewGroup itemContainer = parent;

        return new programmingViewHolder(LayoutInflater.from(itemContainer.getContext()).inflate(R.layout.items_row_faqs_general, itemContainer, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final programmingViewHolder viewHolder = (programmingViewHolder) holder;
        final GeneralData generalData = items.get(position);

        // A null entry clears the recycled holder's text.
        if(generalData == null){
            viewHolder.question.setText("");
            viewHolder.answer.setText("");
            return;
        }

        //--- populate views ---//
        if(generalData.getQuestion()!=null&&!TextUtils.isEmpty(generalData.getQuestion())) {
            viewHolder.question.setText(generalData.getQuestion());
        } else {
            viewHolder.question.setText("");
        }
        if(generalData.getAnswer()!=null&&!TextUtils.isEmpty(generalData.getAnswer())) {
            viewHolder.answer.setText(generalData.getAnswer());
        } else {
            viewHolder.answer.setText("");
        }
    }

    /**
     A view holder cell that displays the question and the answer of a general FAQ.
     **/
    public class programmingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         Text views that display the question and the answer of the entry.
         **/
        public final TextView question;
        public final TextView answer;

        /** Constructors **/
        public programmingViewHolder(View itemView) {
            // No click listener is registered here, so onClick below is never triggered by the row
            // itself.
            super(itemView);
            question = itemView.findViewById(R.id.question_text);
            answer = itemView.findViewById(R.id.answer_text);
        }

        @Override
        public void onClick(View v) {

            if (listener != null) {
                listener.onRecyclerItemClick(v, getLayoutPosition(), -1);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }
}
