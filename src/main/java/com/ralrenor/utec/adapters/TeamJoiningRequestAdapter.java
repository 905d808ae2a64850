/*
 * Lists team join requests, each row showing the request message and date with an ignore button
 * and an add-to-team button. onBindViewHolder fills in the text and toggles the top divider. The
 * inner holder's onClick maps the tapped view to an event code and sends it, with the row's layout
 * position, to the RecyclerViewClickListener given to the constructor.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.data.JoinRequestResult;

import java.util.List;

public class TeamJoiningRequestAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<JoinRequestResult> requests;
    public final RecyclerViewClickListener listener;

    /**
     * The request list is kept by reference, so the caller's changes appear after a notify call.
     * The listener may be null, and then taps do nothing.
     */
    public TeamJoiningRequestAdapter(Context context, List<JoinRequestResult> teamJoiningRequest, RecyclerViewClickListener recyclerViewClickListener) {
        this.context = context;
        this.requests = teamJoiningRequest;
        listener = recyclerViewClickListener;
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.team_joining_request_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return requests.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        JoinRequestResult request = requests.get(position);
        viewHolder.messageText.setText(request.getMessage());
        // getDate is shown exactly as it arrives, with no formatting here.
        viewHolder.dateText.setText(request.getDate());
        // The first row hides its divider with INVISIBLE, which keeps its space so all rows stay
        // the same height. The else branch is needed because a recycled holder may come from a
        // later row.
        if (position == 0) {
            viewHolder.divider.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.divider.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * The holder is non-static so onClick can read the adapter's listener field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView messageText;
        public final TextView dateText;
        public final Button ignoreButton;
        public final Button addToTeamButton;
        public final View divider;

        public ViewHolder(View view) {
            super(view);
            messageText = view.findViewById(R.id.textview_request_meaasge);
            dateText = view.findViewById(R.id.textview_date);
            ignoreButton = view.findViewById(R.id.button_ignore);
            addToTeamButton = view.findViewById(R.id.button_addtoteam);
            divider = view.findViewById(R.id.view_div);

            ignoreButton.setOnClickListener(this);
            addToTeamButton.setOnClickListener(this);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (TeamJoiningRequestAdapter.this.listener != null) {
                int eventType = -1;
                // The add-to-team button reports 2993 and the ignore button 2992. A tap elsewhere
                // on the row reports -1.
                switch (view.getId()) {
                    case R.id.button_addtoteam:
                        eventType = 2993;
                        break;
                    case R.id.button_ignore:
                        eventType = 2992;
                        break;
                }
                TeamJoiningRequestAdapter.this.listener.onRecyclerItemClick(view, getLayoutPosition(), eventType);
            }
        }
    }
}
