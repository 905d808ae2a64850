/*
 * Draws a vertical timeline in which each row shows a step's type and date, a circle, and
 * connector lines above and below it. A step whose completed flag is 1 is drawn orange, and any
 * other step is drawn grey. The shared completedIndex field is recomputed on every bind as the
 * last index with the flag set. It decides which row may show the delayed status text and which
 * grey row keeps an orange connector above it. isDelayed is unboxed when that last completed row
 * binds, so it must be non-null by then.
 */
package com.ralrenor.utec.activities.my_project.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.my_project.pojo.ServiceTimelineObj;

import java.util.List;

public class ServiceTimelineAdapterNew extends RecyclerView.Adapter {

    public final List<ServiceTimelineObj> timelineList;
    public Context context;
    /**
     * Unboxed only in the status check of the last completed row.
     */
    public Boolean isDelayed;


    /**
     * Stays at its last value across binds. It is 0 while no step has been completed, so it then
     * points at the first row.
     */
    public int completedIndex = 0;

    public ServiceTimelineAdapterNew(Context context, List<ServiceTimelineObj> timelineList, Boolean isDelayed) {
        this.timelineList = timelineList;
        this.context = context;
        this.isDelayed = isDelayed;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProgrammingViewHolder hold = (ProgrammingViewHolder) holder;

        ServiceTimelineObj serviceTimelineObj = timelineList.get(position);

        if (null != serviceTimelineObj) {
            hold.categoryName.setText(serviceTimelineObj.getType());
            hold.timeText.setText(serviceTimelineObj.getDate());

            //hide the connectors above the first item and below the last one
            if (position == 0 && position == timelineList.size() - 1) {
                hold.bottomView.setVisibility(View.GONE);
                hold.topView.setVisibility(View.GONE);
            } else if (position == 0) {
                hold.bottomView.setVisibility(View.VISIBLE);
                hold.topView.setVisibility(View.INVISIBLE);
            } else if (position == timelineList.size() - 1) {
                hold.bottomView.setVisibility(View.GONE);
                hold.topView.setVisibility(View.VISIBLE);
            } else {
                hold.bottomView.setVisibility(View.VISIBLE);
                hold.topView.setVisibility(View.VISIBLE);
            }

            //get the index number or position which should be in orange color
            for (int i = 0; i < timelineList.size(); i++) {
                // Later matches overwrite earlier ones, so flags 1, 1, 0, 0 give completedIndex 1.
                // The scan runs over the whole list on every bind.
                int isCompleted = timelineList.get(i).getIsCompleted();
                if (isCompleted == 1)
                    completedIndex = i;
            }
            // Only the last completed row can show the status text, and only when isDelayed is
            // true; every other row hides it.
            if(position==completedIndex && serviceTimelineObj.getIsCompleted() == 1){
                if (isDelayed) {
                    hold.statusText.setVisibility(View.VISIBLE);
                } else {
                    hold.statusText.setVisibility(View.GONE);
                }
            }
            else{
                hold.statusText.setVisibility(View.GONE);
            }


            // With flags 1, 1, 0, 0, rows 0 and 1 are orange, row 2 is grey but keeps an orange
            // top connector, and row 3 is fully grey.
            if (serviceTimelineObj.getIsCompleted() == 1) {
                hold.circleText.setTextColor(context.getResources().getColor(R.color.icon_orange_dark));
                hold.circleText.setBackground(context.getResources().getDrawable(R.drawable.timeline_circle));
                hold.bottomLine.setBackgroundColor(context.getResources().getColor(R.color.orange_opacity_30));
                hold.topLine.setBackgroundColor(context.getResources().getColor(R.color.orange_opacity_30));
            } else {
                hold.circleText.setTextColor(context.getResources().getColor(R.color.line_color_grey));
                hold.bottomLine.setBackgroundColor(context.getResources().getColor(R.color.line_color_grey));
                hold.circleText.setBackground(context.getResources().getDrawable(R.drawable.timeline_circle_grey));
                try {
                    if (completedIndex > 0) {
                        int isCompleted = timelineList.get(position - 1).getIsCompleted();
                        if (isCompleted == 1)
                            hold.topLine.setBackgroundColor(context.getResources().getColor(R.color.orange_opacity_30));
                        else
                            hold.topLine.setBackgroundColor(context.getResources().getColor(R.color.line_color_grey));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                /*the line leading into the item right after the last completed one stays orange */
                if (timelineList.get(completedIndex).getIsCompleted() == 1 && position == completedIndex + 1)
                    hold.topLine.setBackgroundColor(context.getResources().getColor(R.color.orange_opacity_30));
                else
                    hold.topLine.setBackgroundColor(context.getResources().getColor(R.color.line_color_grey));
            }
        }
    }

    @Override
    public int getItemCount() {
        return timelineList.size();
    }


    /**
     * Uses attachToRoot false because RecyclerView attaches the row to the parent itself.
     */
    public ProgrammingViewHolder createViewHolder(ViewGroup mViewGroup) {
        View v = LayoutInflater.from(mViewGroup.getContext()).inflate(R.layout.timeline_row_item_new, mViewGroup, false);
        return new ProgrammingViewHolder(v);
    }

    /**
     * Looks up the row's views once when the holder is built, and binds reuse them.
     */
    public class ProgrammingViewHolder extends RecyclerView.ViewHolder {

        public View topLine;
        public View bottomLine;
        public TextView timeText;
        public TextView statusText;
        public TextView circleText;
        public final View bottomView;
        public final View topView;
        public final TextView categoryName;


        public ProgrammingViewHolder(View itemView) {
            super(itemView);
            categoryName = itemView.findViewById(R.id.tl_category_name);
            bottomView = itemView.findViewById(R.id.tl_bottom_view_layout);
            topView = itemView.findViewById(R.id.tl_top_view_layout);
            timeText = itemView.findViewById(R.id.tl_timeline_time_tv);
            statusText = itemView.findViewById(R.id.timeline_status_tv);
            circleText = itemView.findViewById(R.id.tl_round_circle_tv);
            bottomLine = itemView.findViewById(R.id.tl_bottom_line_view);
            topLine = itemView.findViewById(R.id.tl_top_line_view);
        }
    }
}
