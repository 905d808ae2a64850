/*
 * Lists reported issues with a token, title, date and status, and supports text search through a
 * Filter. allIssues stays unchanged as the source; filteredIssues starts as the same list and is
 * replaced by each published filter result, and getItemCount and onBindViewHolder read only
 * filteredIssues. Row clicks report the layout position to a RecyclerViewClickListener, so the
 * caller has to resolve that position against the current filtered list.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryIssueData;

import java.util.ArrayList;
import java.util.List;

public class IssueHistoryListAdapter extends RecyclerView.Adapter{

    /**
     * Adapter for issues list
     */
    public List<QueryIssueData> filteredIssues;
    public final RecyclerViewClickListener clickListener;
    public final Context context;
    /**
     * Never changed by filtering; every search pass starts again from this full list.
     */
    public final List<QueryIssueData> allIssues;

    public IssueHistoryListAdapter(Context context, List<QueryIssueData> issues, RecyclerViewClickListener rl){
        this.context = context;
        this.allIssues = issues;
        this.clickListener = rl;
        //initially, filteredList is same as all issues
        this.filteredIssues = issues;
    }

    /**
     * Builds a new Filter on each call; each one reads allIssues and writes filteredIssues back to
     * this adapter.
     */
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                //types of filters available
                //token
                //concern
                //date

                String query = charSequence.toString();
                // The constraint must not be null, because toString is called on it; an empty
                // query restores the full list.
                List<QueryIssueData> results;
                if (query.isEmpty())
                {
                    results = allIssues;
                }
                else
                {
                    ArrayList<QueryIssueData> filteredList = new ArrayList<>();
                    for (QueryIssueData data: allIssues) {
                        //base array which will work on date
                        String date = "";
                        if (data.getCreation_date() != null) {
                            // Keeps the third, second and sixth space-separated tokens of the
                            // date's text form in that order, so the text needs at least six
                            // tokens or indexing throws.
                            String[] temp = data.getCreation_date().toString().split(" ");
                            date = temp[2] + " " + temp[1] + " " + temp[5];
                        }
                        String concerns = data.getConcerns() != null ? data.getConcerns() : "";
                        String id = data.getId() != null ? data.getId() : "";

                        // Matches concerns case-insensitively, the id case-sensitively, or the
                        // formatted date case-insensitively; a null concerns or id does not match.
                        if (concerns.toLowerCase().contains(query.toLowerCase()) || concerns.contains(charSequence) || id.contains(charSequence)
                                || date.toLowerCase().contains(query.toLowerCase())) {
                            filteredList.add(data);
                        }
                    }
                    // performFiltering runs on a worker thread, so filteredIssues is only
                    // assigned in publishResults on the main thread.
                    results = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = results;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces the visible list and redraws every row, since no finer-grained change
                // is worked out.
                filteredIssues = (ArrayList<QueryIssueData>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }







    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView titleText;
        public final TextView dateText;
        public final TextView tokenText;
        public final TextView statusText;

        public ViewHolder(View itemView) {
            super(itemView);
            //Title of Issue
            titleText = (TextView) itemView.findViewById(R.id.issue_history_title);
            //Date of Registry of Issue
            dateText = (TextView) itemView.findViewById(R.id.issue_history_date);
            //Token of Issue
            tokenText = (TextView) itemView.findViewById(R.id.issue_history_token);
            //Status of Issue
            statusText = (TextView) itemView.findViewById(R.id.issue_history_status);
            itemView.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            //listener needed for take action on click
            if (clickListener != null) {
                // The position is in filteredIssues terms and the third argument is always -1.
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), -1);
            }
        }
    }

    public ViewHolder createViewHolder(ViewGroup parent) {

        View view = LayoutInflater.from(context).inflate(R.layout.issue_history_list_design, parent, false);
        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    @Override
    public int getItemCount() {
        // Counts the currently filtered issues, not all issues.
        return filteredIssues.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        // Missing fields leave the recycled holder's earlier text, because each view is only
        // written when its value is present.
        QueryIssueData data = filteredIssues.get(position);

        if(data != null)
        {
            //If id is not null, populate the token
            if(!TextUtils.isEmpty(data.getId()))
            {
                // Prefixes the id with "#", so an id of "A12" shows as "#A12".
                String token_id =
                        com.android.tools.r8.AppHelpers.createStringBuilderFromString("#")
                                .append(data.getId()
                                ).toString();
                viewHolder.tokenText.setText(token_id);
            }
            if(!TextUtils.isEmpty(data.getConcerns()))
            {
                //If concerns is not null, take actions for displaying title of the issue
                switch (data.getConcerns()) {
                    case "General Issues":
                        com.android.tools.r8.AppHelpers.setTextFromContextResource(context , R.string.rp_report_error, viewHolder. titleText);
                        break;
                    case "App/Account Related Issues":
                        com.android.tools.r8.AppHelpers.setTextFromContextResource(context , R.string.account_related, viewHolder.titleText);
                        break;
                    case "Service Requests Related Issues":
                        com.android.tools.r8.AppHelpers.setTextFromContextResource(context , R.string.service_related_issue, viewHolder.titleText);
                        break;
                    default:
                        viewHolder.titleText.setText(data.getConcerns());
                }
            }
            if(data.getCreation_date() != null)
            {
                //getting the date
                String[] temp = data.getCreation_date().toString().split(" ");
                // Same token selection as in the filter, so the date users see is the date their
                // query is matched against.
                String date =  temp[2] + " " + temp[1] + " " + temp[5];
                viewHolder.dateText.setText(date);
            }
            if(!TextUtils.isEmpty(data.getStatus()))
                viewHolder.statusText.setText(data.getStatus());
        }
    }
}
