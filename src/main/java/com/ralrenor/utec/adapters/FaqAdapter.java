/*
 * Binds Faq items to expandable panels inflated from faq_expanded. Each bind renders the question
 * and answer as HTML, shows or hides the expandable part from the item's expanded flag, and swaps
 * the arrow icon to match. The flag lives on the Faq object rather than the holder, so a recycled
 * holder shows each item's own state. Tapping the header goes to a FaqExpandClickListener built
 * with this adapter, the item and its position.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.serviceObjects.supportServiceObjects.data.Faq;

import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter {

    /** Dependencies **/
    public final Context context;

    /** A list containing all FAQs **/
    public final List<Faq> faqs;

    public FaqAdapter(Context context, List<Faq> topQuestionsDataList) {
        this.context = context;
        this.faqs = topQuestionsDataList;
    }

    public FaqViewHolder createViewHolder(ViewGroup parent) {

        // Inflates with the context passed to the constructor, not the parent's context.
        final LayoutInflater inflater = LayoutInflater.from(context);
        final View rootView = inflater.inflate(R.layout.faq_expanded, parent, false);
        return new FaqViewHolder(rootView);
    }

    @Override
    public int getItemCount() {
        return faqs.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        FaqViewHolder faqViewHolder = (FaqViewHolder) holder;

        final Faq faq = faqs.get(position);
        // Question and answer are rendered as HTML when non-empty and are cleared otherwise.
        if(!TextUtils.isEmpty(faq.getQuestion())){
            faqViewHolder.question.setText(Html.fromHtml(faq.getQuestion()));
        } else {
            faqViewHolder.question.setText("");
        }

        if(!TextUtils.isEmpty(faq.getAnswer())){
            faqViewHolder.answer.setText(Html.fromHtml(faq.getAnswer()));
        } else {
            faqViewHolder.answer.setText("");
        }

        // Reads the flag again from the list, not from the local faq, which is the same element; a
        // null flag counts as collapsed.
        Boolean expanded = faqs.get(position).getExpanded();

        expanded = expanded != null ? expanded : false;
        faqViewHolder.expandable.setVisibility(expanded ? View.VISIBLE : View.GONE);
        faqViewHolder.arrow.setImageResource(expanded ? R.drawable.ic_keyboard_arrow_up_orenge_24dp : R.drawable.ic_keyboard_arrow_down_orange);
        // A new listener per bind replaces the one a recycled holder had, so it always carries
        // this row's item and position.
        faqViewHolder.layout.setOnClickListener(new FaqExpandClickListener(this, faq, position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public static class FaqViewHolder extends RecyclerView.ViewHolder{

        /** The views of an expandable FAQ panel **/
        public final RelativeLayout layout;
        public final RelativeLayout expandable;

        public final ImageView arrow;
        public final TextView question;
        public final TextView answer;


        /**
         * Views are looked up once per holder and reused on every bind.
         */
        public FaqViewHolder(final View itemView) {
            super(itemView);
            //--- get references to this view ---//
            question = (TextView) itemView.findViewById(R.id.tittle);
            answer =  (TextView) itemView.findViewById(R.id.info);
            layout = (RelativeLayout) itemView.findViewById(R.id.layout_faq);
            expandable = (RelativeLayout) itemView.findViewById(R.id.expandable_faq);
            arrow = (ImageView) itemView.findViewById(R.id.arrow_toggle);
        }
    }
}
