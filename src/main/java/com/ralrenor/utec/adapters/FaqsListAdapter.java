/*
 * Shows FAQ groups, each row holding a group title and a nested vertical list of that group's
 * FAQs. Binding renders the group name as HTML and gives the row's inner RecyclerView a new
 * FaqAdapter over the group's Faq list. Expanded state sits on the Faq objects themselves.
 * Scrolling a group away and back therefore rebuilds the inner adapter without losing which
 * answers were open.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.serviceObjects.supportServiceObjects.data.Faq;
import com.ralrenor.utec.serviceObjects.supportServiceObjects.data.FaqList;

import java.util.List;

 public class FaqsListAdapter extends RecyclerView.Adapter {

     /** Dependencies **/
     public final Context context;

     /** A list containing all FAQ groups **/
     public final List<FaqList> faqLists;

     public FaqsListAdapter(Context context, List<FaqList> topQuestionsDataList) {
         this.context = context;
         this.faqLists = topQuestionsDataList;
     }

     public FaqListViewHolder createViewHolder(ViewGroup parent) {

         final LayoutInflater inflater = LayoutInflater.from(context);
         final View rootView = inflater.inflate(R.layout.items_faqs_list_layout, parent, false);
         return new FaqListViewHolder(rootView);
     }

     @Override
     public int getItemCount() {
         return faqLists.size();
     }

     @Override
     public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
         FaqListViewHolder faqViewHolder = (FaqListViewHolder) holder;

         final FaqList faqList = faqLists.get(position);

         // The group name may carry HTML markup, which is rendered rather than shown as tags.
         faqViewHolder.title.setText(Html.fromHtml(faqList.getName()));
         List<Faq> faqs = faqList.getFaqs();


         // A fresh inner adapter per bind replaces whatever a recycled holder showed, so rows
         // never mix FAQs from different groups.
         FaqAdapter faqAdapter = new FaqAdapter(context,faqs);
         faqViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
         faqViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
         faqViewHolder.recyclerView.setAdapter(faqAdapter);

     }

     @Override
     public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         return createViewHolder(parent);
     }

     /**
      * Holds the group title and the inner list that receives a new adapter on each bind.
      */
     public static class FaqListViewHolder extends RecyclerView.ViewHolder{

         /** The title of the group and the list of its FAQs **/

         public final TextView title;
         public final RecyclerView recyclerView;

         public FaqListViewHolder(final View itemView) {
             super(itemView);
             //--- get references to this view ---//
             title = itemView.findViewById(R.id.top_questions);
             recyclerView = itemView.findViewById(R.id.recyclerView2);
         }
     }
 }
