/*
 * Lists FAQ entries in a RecyclerView, filling each row's question and answer text from the
 * ActivitiesFAQsData item at that position. The holder forwards a click to the listener with id -1
 * whenever its onClick runs.
 */
package com.ralrenor.utec.adapters;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.ActivitiesFAQsData;

import java.util.List;

public class FAQsAcitivityDetailAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference; getItemCount and onBindViewHolder both read this same list.
     */
    public final List<ActivitiesFAQsData> items;
    public final RecyclerViewClickListener listener;

    /**
     * The raw List is stored unchecked, so an element that is not ActivitiesFAQsData fails with
     * ClassCastException only when its row is bound.
     */
    public FAQsAcitivityDetailAdapter(List generalDataList,
                                      RecyclerViewClickListener listener) {
        this.items = generalDataList;
        this.listener = listener;
    }

    @Override
    public programmingViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        programmingViewHolder viewHolder = null;

        viewHolder = createViewHolder(parent);
        return viewHolder;
    }

    public programmingViewHolder createViewHolder(ViewGroup parent) {
        programmingViewHolder holder;
        View v = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.items_row_faqs_general, parent, false);
        holder = new programmingViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        programmingViewHolder viewHolder = (programmingViewHolder) holder;
        ActivitiesFAQsData generalData = items.get(position);
        // A null entry skips binding, so a reused row keeps the previous item's question and
        // answer.
        if (generalData != null) {
            // Empty or null fields clear the old text, so a recycled row never shows the
            // values of an earlier item.
            if (generalData.getQuestion() != null && !TextUtils.isEmpty(generalData.getQuestion())) {
                viewHolder.questionText.setText(generalData.getQuestion());
            } else {
                viewHolder.questionText.setText("");
            }
            if (generalData.getAnswer() != null && !TextUtils.isEmpty(generalData.getAnswer())) {
                viewHolder.answerText.setText(generalData.getAnswer());
            } else {
                viewHolder.answerText.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the two text views of a row, looked up once when the row is inflated.
     */
    public class programmingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView questionText, answerText;

        public programmingViewHolder(View itemView) {
            super(itemView);
            questionText = (TextView) itemView.findViewById(R.id.question_text);
            answerText = (TextView) itemView.findViewById(R.id.answer_text);
        }

        @Override
        public void onClick(View v) {
            // Every click reports id -1; with no listener the click is dropped.
            int id = -1;
            if (listener != null) {
                listener.onRecyclerItemClick(v, getLayoutPosition(), id);
            }
        }
    }
}
