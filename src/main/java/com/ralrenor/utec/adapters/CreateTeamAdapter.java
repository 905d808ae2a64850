/*
 * Shows team members from a list of MobileList entries, each row with a name, a phone number and
 * an admin tag. The tag appears only for the entry named exactly "You". Row clicks go to the click
 * listener with the layout position and a type of -1.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.MaterialHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.data.MobileList;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CreateTeamAdapter extends RecyclerView.Adapter {
    public final RecyclerViewClickListener clickListener;
    /**
     * Held by reference; callers must notify the adapter after changing it.
     */
    public final List<MobileList> mobileLists;

    public CreateTeamAdapter(Context context, List<MobileList> mobileLists, RecyclerViewClickListener recyclerViewClickListener) {
        this.mobileLists = mobileLists;
        this.clickListener = recyclerViewClickListener;
        MaterialHelper.getOrCreateInstance(context);
    }

    public CreateTeamAdapter.ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_team_create, parent, false);
        CreateTeamAdapter.ViewHolder viewHolder = new CreateTeamAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return mobileLists.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only this ViewHolder.
        CreateTeamAdapter.ViewHolder viewHolder = (CreateTeamAdapter.ViewHolder)holder;
        MobileList item = mobileLists.get(position);
        // A null entry leaves the recycled row's views as they were.
        if (item != null) {
            boolean empty = TextUtils.isEmpty(item.getName());
            if (!empty) {
                viewHolder.nameText.setText(item.getName());
                // The match is exact and case-sensitive, so "you" would get no tag; an empty name
                // also hides the tag.
                if (item.getName().equals("You")) {
                    viewHolder.adminTag.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.adminTag.setVisibility(View.GONE);
                }
            } else {
                viewHolder.adminTag.setVisibility(View.GONE);
            }

            // The mobile value is turned into text both for the emptiness check and for display.
            empty = TextUtils.isEmpty(String.valueOf(item.getMobile()));
            if (!empty) {
                viewHolder.phoneText.setText(String.valueOf(item.getMobile()));
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createViewHolder(parent);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView nameText;
        public final TextView phoneText;
        public final TextView adminTag;

        /**
         * Private constructor: rows are created only through createViewHolder.
         */
        private ViewHolder(View view) {
            super(view);
            CircleImageView avatar = (CircleImageView)view.findViewById(R.id.avatar);
            this.nameText = (TextView)view.findViewById(R.id.name);
            this.phoneText = (TextView)view.findViewById(R.id.phone_number);
            TextView status = (TextView)view.findViewById(R.id.status);
            this.adminTag = (TextView)view.findViewById(R.id.tag_admin);
            // Only the whole row listens for clicks; nothing inside it reports separately.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // -1 marks a whole-row click, the only kind this row reports.
                short clickType = -1;
                clickListener.onRecyclerItemClick(view, this.getLayoutPosition(), clickType);
            }

        }

    }
}
