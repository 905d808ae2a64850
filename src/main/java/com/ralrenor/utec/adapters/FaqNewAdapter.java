/*
 * Binds Faq items to the same faq_expanded panels, with a divider under each row. Question and
 * answer are rendered as HTML when non-empty. The item's expanded flag drives the visibility of
 * the expandable part and the arrow icon. A FaqNewExpandClickListener built with this adapter, the
 * item and its position handles taps on the header. The last row hides its divider so the list
 * ends without a line.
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

public class FaqNewAdapter extends RecyclerView.Adapter {

    /** Dependencies **/
    public final Context context;

    /** A list containing all FAQs **/
    public final List<Faq> faqs;

    public FaqNewAdapter(Context context, List<Faq> topQuestionsDataList) {
        this.context = context;
        this.faqs = topQuestionsDataList;
    }

    public FaqNewViewHolder createViewHolder(ViewGroup parent) {

        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflation uses the adapter's own context from the constructor.
        final View rootView = inflater.inflate(R.layout.faq_expanded, parent, false);
        return new FaqNewViewHolder(rootView);
    }

    @Override
    public int getItemCount() {
        return faqs.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        FaqNewViewHolder faqViewHolder = (FaqNewViewHolder) holder;

        final Faq faq = faqs.get(position);
        if(!TextUtils.isEmpty(faq.getQuestion())){
            faqViewHolder.question.setText(Html.fromHtml(faq.getQuestion()));
        }

        if(!TextUtils.isEmpty(faq.getAnswer())){
            faqViewHolder.answer.setText(Html.fromHtml(faq.getAnswer()));
        }

        // A missing expanded flag counts as collapsed, so new items start closed.
        Boolean expanded = faqs.get(position).getExpanded();

        expanded = expanded != null ? expanded : false;
        faqViewHolder.expandable.setVisibility(expanded ? View.VISIBLE : View.GONE);
        faqViewHolder.arrow.setImageResource(expanded ? R.drawable.ic_keyboard_arrow_up_orenge_24dp : R.drawable.ic_keyboard_arrow_down_orange);
        // Rebinding replaces the listener, so a recycled holder never keeps another row's item or
        // position.
        faqViewHolder.layout.setOnClickListener(new FaqNewExpandClickListener(this, faq, position));
        // Only the last row hides its divider; every other row shows it, so a recycled holder later
        // bound to another row shows it again.
        if(position==faqs.size()-1){
            faqViewHolder.divider.setVisibility(View.INVISIBLE);
        } else {
            faqViewHolder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public static class FaqNewViewHolder extends RecyclerView.ViewHolder{

        /** The views of an expandable FAQ panel **/
        public final RelativeLayout layout;
        public final RelativeLayout expandable;
        /**
         * Looked up as a plain View since only its visibility changes.
         */
        public final View divider;

        public final ImageView arrow;
        public final TextView question;
        public final TextView answer;


        public FaqNewViewHolder(final View itemView) {
            super(itemView);
            //--- get references to this view ---//
            question = (TextView) itemView.findViewById(R.id.tittle);
            answer =  (TextView) itemView.findViewById(R.id.info);
            layout = (RelativeLayout) itemView.findViewById(R.id.layout_faq);
            expandable = (RelativeLayout) itemView.findViewById(R.id.expandable_faq);
            divider = itemView.findViewById(R.id.view_line);
            arrow = (ImageView) itemView.findViewById(R.id.arrow_toggle);
        }
    }
}
