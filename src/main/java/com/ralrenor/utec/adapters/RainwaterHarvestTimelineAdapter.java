/*
 * Binds a list of timeline entries into rows of a vertical progress track, each with a label, a
 * time, a status note and a circle joined by top and bottom connector lines. onCreateViewHolder
 * inflates the row layout through createTimelineHolder, and onBindViewHolder fills one row from
 * its list entry. Each bind rescans the whole list to set completedIndex, which decides where the
 * status note shows and which connector lines turn orange. The isDelayed flag is fixed by the
 * constructor and only affects the row at completedIndex.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.models.TimelineList;

import java.util.List;

public class RainwaterHarvestTimelineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Stored by reference and only read here; getItemCount and every bind use its current size.
     */
    public final List<TimelineList> timelineList;
    public Context context;
    public Boolean isDelayed = false;
    /**
     * Rewritten on every bind by scanning all entries; if no entry is completed it keeps its
     * earlier value, which starts at 0.
     */
    public int completedIndex = 0; // index of the last completed timeline entry

    /**
     * Holds the row's view references, looked up once per inflated row so each bind can reuse
     * them.
     */
    public static class ProgrammingViewHolder extends RecyclerView.ViewHolder {
        public final TextView categoryNameView;
        public TextView timeTextView, statusTextView, circleTextView;
        public final View bottomViewLayout, topViewLayout;
        public View bottomLineView, topLineView;

        public ProgrammingViewHolder(View itemView) {
            super(itemView);
            categoryNameView = itemView.findViewById(R.id.category_name);
            bottomViewLayout = itemView.findViewById(R.id.bottom_view_layout);
            topViewLayout = itemView.findViewById(R.id.top_view_layout);
            timeTextView = itemView.findViewById(R.id.timeline_time_tv);
            statusTextView = itemView.findViewById(R.id.timeline_status_tv);
            circleTextView = (TextView) itemView.findViewById(R.id.round_circle_tv);
            bottomLineView = itemView.findViewById(R.id.bottom_line_view);
            topLineView = itemView.findViewById(R.id.top_line_view);


        }
    }


    /**
     * isDelayed is unboxed in onBindViewHolder, so it is expected to be non-null.
     */
    public RainwaterHarvestTimelineAdapter(Context context, final List<TimelineList> timelineList, Boolean isDelayed) {
        this.context = context;
        this.timelineList = timelineList;
        this.isDelayed = isDelayed;
    }

    @NonNull
    public ProgrammingViewHolder createTimelineHolder(@NonNull final ViewGroup parent) {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.di_timeline, parent, false);
        return new ProgrammingViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return timelineList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ProgrammingViewHolder timelineHolder = (ProgrammingViewHolder) holder;
        // A null entry skips all binding, so a recycled holder keeps whatever its previous row
        // set.
        TimelineList programTimeLine = timelineList.get(position);

        if (programTimeLine != null) {

            // Known activity names map to localized strings. Any other non-empty name is shown
            // verbatim. An empty name clears the label.
            if (!TextUtils.isEmpty(programTimeLine.getActivityName())) {
                switch (programTimeLine.getActivityName()) {
                    case "Completed":
                        com.android.tools.r8.AppHelpers.setTextFromContextResource(context, R.string.str_request_delivered, timelineHolder.categoryNameView);
                        break;
                    case "In Progress":
                        com.android.tools.r8.AppHelpers.setTextFromContextResource(context, R.string.str_request_in_progress, timelineHolder.categoryNameView);
                        break;
                    case "Cancelled":
                        com.android.tools.r8.AppHelpers.setTextFromContextResource(context, R.string.str_request_cancelled, timelineHolder.categoryNameView);
                        break;
                    case "changeDelivered":
                        com.android.tools.r8.AppHelpers.setTextFromContextResource(context, R.string.str_change_requested_delivered, timelineHolder.categoryNameView);
                        break;
                    case "changeInprogress":
                        com.android.tools.r8.AppHelpers.setTextFromContextResource(context, R.string.str_change_requested_in_progress, timelineHolder.categoryNameView);
                        break;
                    case "New":
                        com.android.tools.r8.AppHelpers.setTextFromContextResource(context, R.string.str_request_submitted, timelineHolder.categoryNameView);
                        break;
                    case "changeRequested":
                        com.android.tools.r8.AppHelpers.setTextFromContextResource(context, R.string.str_change_requested, timelineHolder.categoryNameView);
                        break;
                    case "ChangeRequestCancelled":
                        com.android.tools.r8.AppHelpers.setTextFromContextResource(context, R.string.str_change_request_cancelled, timelineHolder.categoryNameView);
                        break;
                    default:
                        timelineHolder.categoryNameView.setText(programTimeLine.getActivityName());
                        break;
                }
            } else {
                timelineHolder.categoryNameView.setText("");
            }
            if (!TextUtils.isEmpty(programTimeLine.getLoggedAt())) {
                timelineHolder.timeTextView.setText(programTimeLine.getLoggedAt());
            } else {
                timelineHolder.timeTextView.setText("");
            }

            // The time text is filled for every entry but shown only once the entry is completed;
            // INVISIBLE still reserves the text's space in the row.
            if (programTimeLine.getIsCompleted() == true) {
                timelineHolder.timeTextView.setVisibility(View.VISIBLE);
            } else
                timelineHolder.timeTextView.setVisibility(View.INVISIBLE);

            // A single row hides both connector layouts, the first row hides its top, the last row
            // drops its bottom, and middle rows show both. With 3 rows: row 0 has an invisible
            // top, row 1 shows both, row 2 has its bottom gone.
            if (position == 0 && position == timelineList.size() - 1) {
                timelineHolder.bottomViewLayout.setVisibility(View.GONE);
                timelineHolder.topViewLayout.setVisibility(View.GONE);

            } else if (position == 0) {
                timelineHolder.bottomViewLayout.setVisibility(View.VISIBLE);
                timelineHolder.topViewLayout.setVisibility(View.INVISIBLE);

            } else if (position == timelineList.size() - 1) {
                timelineHolder.bottomViewLayout.setVisibility(View.GONE);
                timelineHolder.topViewLayout.setVisibility(View.VISIBLE);

            } else {
                timelineHolder.bottomViewLayout.setVisibility(View.VISIBLE);
                timelineHolder.topViewLayout.setVisibility(View.VISIBLE);

            }

            // Runs on every bind, so each bind costs a pass over the list. Example: completion
            // flags [true, true, false, false] give completedIndex 1.
            for (int i=0; i<timelineList.size(); i++) {
                if (timelineList.get(i).getIsCompleted())
                    completedIndex = i;
            }
            // Only the row at completedIndex can show the status note, and only when isDelayed is
            // true; in the example above that is row 1.
            if (position == completedIndex) {
                if (isDelayed)
                    timelineHolder.statusTextView.setVisibility(View.VISIBLE);
                else
                    timelineHolder.statusTextView.setVisibility(View.GONE);
            }
            else
                timelineHolder.statusTextView.setVisibility(View.GONE);

             // Completed rows get the orange circle and both connector lines tinted orange.
             if (programTimeLine.getIsCompleted() == true) {
                com.android.tools.r8.AppHelpers.setTextColorFromResource(context, R.color.icon_orange_dark, timelineHolder.circleTextView);
                com.android.tools.r8.AppHelpers.setBackgroundDrawableFromResource(context, R.drawable.timeline_circle, timelineHolder.circleTextView);
                com.android.tools.r8.AppHelpers.setViewBackgroundColor(context, R.color.orange_opacity_30, timelineHolder.bottomLineView);
                com.android.tools.r8.AppHelpers.setViewBackgroundColor(context, R.color.orange_opacity_30, timelineHolder.topLineView);

            } else {

                 // Pending rows start with a grey circle and bottom line; their top line is
                 // decided by the two steps below.
                 com.android.tools.r8.AppHelpers.setTextColorFromResource(context, R.color.line_color_grey, timelineHolder.circleTextView);
                 com.android.tools.r8.AppHelpers.setViewBackgroundColor(context, R.color.line_color_grey, timelineHolder.bottomLineView);
                 com.android.tools.r8.AppHelpers.setBackgroundDrawableFromResource(context, R.drawable.timeline_circle_grey, timelineHolder.circleTextView);

                 // Once some entry past index 0 is completed, the top line follows the previous
                 // entry's state. At position 0 the lookup of index -1 throws, and the catch
                 // prints the trace so binding continues.
                 try {
                     if (completedIndex > 0) {
                         if (timelineList.get(position - 1).getIsCompleted()) {
                             timelineHolder.topLineView.setBackgroundColor(context.getResources().getColor(R.color.orange_opacity_30));
                         } else {
                             timelineHolder.topLineView.setBackgroundColor(context.getResources().getColor(R.color.line_color_grey));
                         }
                     }
                 } catch (Exception e) {
                     e.printStackTrace();
                     }

                 // Sets the final colour of a pending row's top line: orange only on the row right
                 // after the last completed entry, grey otherwise. In the example, row 2's top
                 // line is orange and row 3's is grey.
                 if (timelineList.get(completedIndex).getIsCompleted() && position == completedIndex + 1)
                     com.android.tools.r8.AppHelpers.setViewBackgroundColor(context, R.color.orange_opacity_30, timelineHolder.topLineView);
                 else
                     com.android.tools.r8.AppHelpers.setViewBackgroundColor(context, R.color.line_color_grey, timelineHolder.topLineView);

             }

        }
    }

    /**
     * Every row uses the same holder type; viewType is not consulted.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTimelineHolder(parent);
    }
}
