/*
 * Renders a vertical timeline of service activities, where each row shows an activity name, a
 * logged time, a marker circle and connector lines above and below. Rows are coloured by whether
 * their entry is completed. The field currentIndex, recomputed on every bind, marks the last
 * completed entry, which places the delay label and the orange connector leading out of it. The
 * list is read by reference, so the caller must notify the adapter after changing it.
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
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.ServiceTimeLineList;

import java.util.List;

public class ConstructionAdvisoryTimelineAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied; its order is the timeline order from top to bottom.
     */
    public final List<ServiceTimeLineList> timelineList;
    /**
     * Used only to look up colours and drawables.
     */
    public Context context;
    /**
     * Index of the last completed entry, shared across binds; it keeps its previous value (0 at
     * first) when no entry is completed.
     */
    public int currentIndex;
    /**
     * When true, the last completed entry shows the status label.
     */
    public Boolean isDelayed;

    public ConstructionAdvisoryTimelineAdapter(Context context, List<ServiceTimeLineList> timelineList, Boolean isDelayed) {
        this.context = context;
        this.timelineList = timelineList;
        this.isDelayed = isDelayed;
    }

    /**
     * Every view type gets the same di_timeline row.
     */
    public ConstructionAdvisoryTimelineAdapter.ProgrammingViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.di_timeline, parent, false);
        return new ConstructionAdvisoryTimelineAdapter.ProgrammingViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.timelineList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConstructionAdvisoryTimelineAdapter.ProgrammingViewHolder viewHolder = (ConstructionAdvisoryTimelineAdapter.ProgrammingViewHolder) holder;
        ServiceTimeLineList item = this.timelineList.get(position);
        if (item != null) {
            // An empty name or time is skipped, so the row keeps whatever text its recycled view
            // last held.
            boolean empty = TextUtils.isEmpty(item.getActivityName());
            if (!empty) {
                viewHolder.categoryName.setText(item.getActivityName());
            }

            empty = TextUtils.isEmpty(item.getLoggedAt());
            if (!empty) {
                String loggedAt = item.getLoggedAt();
                viewHolder.timelineTime.setText(loggedAt);
            }

            // INVISIBLE rather than GONE keeps the time's space, so rows line up whether or not
            // the entry is completed.
            if (item.getIsCompleted())
                viewHolder.timelineTime.setVisibility(View.VISIBLE);
            else
                viewHolder.timelineTime.setVisibility(View.INVISIBLE);

            // Connectors follow the row's place in the list: a single-entry list has neither, the
            // first row only the bottom one, the last row only the top one, and middle rows both.
            // For a list of three, row 0 hides its top view and row 2 hides its bottom view.
            if (position == 0 && position == this.timelineList.size() - 1) {
                viewHolder.bottomView.setVisibility(View.GONE);
                viewHolder.topView.setVisibility(View.GONE);
            } else if (position == 0) {
                viewHolder.bottomView.setVisibility(View.VISIBLE);
                viewHolder.topView.setVisibility(View.INVISIBLE);
            } else if (position == this.timelineList.size() - 1) {
                viewHolder.bottomView.setVisibility(View.GONE);
                viewHolder.topView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.bottomView.setVisibility(View.VISIBLE);
                viewHolder.topView.setVisibility(View.VISIBLE);
            }

            // remember the index of the last completed entry
            for (int i = 0; i < timelineList.size(); i++ ) {
                if (this.timelineList.get(i).getIsCompleted())
                    currentIndex = i;
            }

            // The status label shows on one row at most: the completed entry at currentIndex, and
            // only when isDelayed is true.
            if (position == currentIndex && item.getIsCompleted()) {
                if (isDelayed)
                    viewHolder.timelineStatus.setVisibility(View.VISIBLE);
                else
                    viewHolder.timelineStatus.setVisibility(View.GONE);
            } else {
                viewHolder.timelineStatus.setVisibility(View.GONE);
            }

            // Completed entries get the orange circle and orange lines on both sides.
            if (item.getIsCompleted()) {
                viewHolder.roundCircle.setTextColor(this.context.getResources().getColor(R.color.icon_orange_dark));
                viewHolder.roundCircle.setBackground(this.context.getResources().getDrawable(R.drawable.timeline_circle));
                viewHolder.bottomLine.setBackgroundColor(this.context.getResources().getColor(R.color.orange_opacity_30));
                viewHolder.topLine.setBackgroundColor(this.context.getResources().getColor(R.color.orange_opacity_30));
            } else {
                viewHolder.roundCircle.setTextColor(this.context.getResources().getColor(R.color.line_color_grey));
                viewHolder.bottomLine.setBackgroundColor(this.context.getResources().getColor(R.color.line_color_grey));
                viewHolder.roundCircle.setBackground(this.context.getResources().getDrawable(R.drawable.timeline_circle_grey));

                try {
                    if (currentIndex > 0) {
                        if (this.timelineList.get(position - 1).getIsCompleted())
                            viewHolder.topLine.setBackgroundColor(this.context.getResources().getColor(R.color.orange_opacity_30));
                        else
                            viewHolder.topLine.setBackgroundColor(this.context.getResources().getColor(R.color.line_color_grey));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // This choice replaces any top-line colour set above: an incomplete row's top line
                // is orange only when it directly follows the last completed entry. With entries 0
                // and 1 completed, currentIndex is 1, so row 2 gets an orange top line and row 3 a
                // grey one.
                if (this.timelineList.get(currentIndex).getIsCompleted() && position == currentIndex + 1)
                    viewHolder.topLine.setBackgroundColor(this.context.getResources().getColor(R.color.orange_opacity_30));
                else
                    viewHolder.topLine.setBackgroundColor(this.context.getResources().getColor(R.color.line_color_grey));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createViewHolder(parent);
    }

    /**
     * Looks up the row's views once per inflated row so that binding does not search the view tree
     * each time.
     */
    public static class ProgrammingViewHolder extends RecyclerView.ViewHolder {
        public final TextView categoryName;
        public final View bottomView;
        public final View topView;
        public TextView timelineTime;
        public TextView timelineStatus;
        public TextView roundCircle;
        public View bottomLine, topLine;

        public ProgrammingViewHolder(View itemView) {
            super(itemView);
            this.categoryName = (TextView)itemView.findViewById(R.id.category_name);
            this.bottomView = itemView.findViewById(R.id.bottom_view_layout);
            this.topView = itemView.findViewById(R.id.top_view_layout);
            timelineTime = itemView.findViewById(R.id.timeline_time_tv);
            timelineStatus = itemView.findViewById(R.id.timeline_status_tv);
            roundCircle = itemView.findViewById(R.id.round_circle_tv);
            bottomLine = itemView.findViewById(R.id.bottom_line_view);
            topLine = itemView.findViewById(R.id.top_line_view);
        }
    }
}
