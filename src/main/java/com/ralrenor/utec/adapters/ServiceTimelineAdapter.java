/*
 * Binds each service-request timeline step to a row showing a localized label, the logged time, a
 * nested list of sub-activities, connector lines and a circle marker. Completed steps are drawn in
 * orange and pending steps in grey. The last completed step (the highest index marked completed)
 * also shows the status label when the request is flagged as delayed. The connector above the step
 * right after that one is orange, so the orange path reaches the next pending step.
 * completedPosition is scanned from the whole list on every bind, so a row does not depend on
 * which rows were bound before it.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.models.TimelineList;
import com.ralrenor.utec.models.TimelineSubActivityList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class ServiceTimelineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public Context context;
    public final List<TimelineList> timelineList;
    /**
     * Holds only the most recently created nested adapter. Each bind of a step with sub-activities
     * replaces it with a new one.
     */
    public ServiceSubActivityTimelineAdapter subActivityAdapter;
    /**
     * The highest index whose step is completed, updated during binding. It starts at 0 and keeps
     * its previous value when no step is marked completed.
     */
    public int completedPosition;
    /**
     * Decides whether the status label is shown on the last completed step.
     */
    public Boolean isDelayed;

    /**
     * The list is stored by reference, and position arithmetic such as size() - 1 reads it at bind
     * time.
     */
    public ServiceTimelineAdapter(Context context, List<TimelineList> timelineList, Boolean delayed) {
        this.context = context;
        this.timelineList = timelineList;
        isDelayed=delayed;
    }

    public ProgrammingViewHolder createViewHolder(ViewGroup viewGroup) {
        return new ProgrammingViewHolder(AppHelpers.inflateLayout(viewGroup, R.layout.timeline_row_item, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.timelineList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The cast is valid because onCreateViewHolder always returns a ProgrammingViewHolder.
        ProgrammingViewHolder programmingViewHolder=(ProgrammingViewHolder) holder;
        TimelineList timelineList = this.timelineList.get(position);

        if (timelineList != null) {
            // Known step keys map to string resources. Matching is case-sensitive, and "Cancelled"
            // and "ChangeRequestCancelled" start with a capital letter while the other keys do
            // not. Unknown keys are shown as received. An empty name leaves the label unchanged.
            if (!TextUtils.isEmpty(timelineList.getActivityName())) {
                String activityName = timelineList.getActivityName();
                switch (activityName) {
                    case "requestSubmitted":
                        AppHelpers.setTextFromContextResource(context, R.string.str_request_submitted, programmingViewHolder.categoryName);
                        break;
                    case "scheduledCall":
                        AppHelpers.setTextFromContextResource(context, R.string.str_call_scheduled, programmingViewHolder.categoryName);
                        break;
                    case "requestAccepted":
                        AppHelpers.setTextFromContextResource(context, R.string.str_request_accepted, programmingViewHolder.categoryName);
                        break;
                    case "changeRequested":
                        AppHelpers.setTextFromContextResource(context, R.string.str_change_requested, programmingViewHolder.categoryName);
                        break;
                    case "changeInprogress":
                        AppHelpers.setTextFromContextResource(context, R.string.str_change_requested_in_progress, programmingViewHolder.categoryName);
                        break;
                    case "inprogress":
                        AppHelpers.setTextFromContextResource(context, R.string.str_in_progress, programmingViewHolder.categoryName);
                        break;
                    case "delivered":
                        AppHelpers.setTextFromContextResource(context, R.string.str_delivered, programmingViewHolder.categoryName);
                        break;
                    case "changeDelivered":
                        AppHelpers.setTextFromContextResource(context, R.string.str_change_requested_delivered, programmingViewHolder.categoryName);
                        break;
                    case "Cancelled":
                        AppHelpers.setTextFromContextResource(context, R.string.str_service_request_cancelled, programmingViewHolder.categoryName);
                        break;
                    case "ChangeRequestCancelled":
                        AppHelpers.setTextFromContextResource(context, R.string.str_change_request_cancelled, programmingViewHolder.categoryName);
                        break;
                    default:
                        programmingViewHolder.categoryName.setText(timelineList.getActivityName());
                        break;
                }
            }

            // Parses a UTC timestamp such as "2021-03-05T14:07:00.000Z" into "05 Mar 2021,
            // 02:07 PM" on a UTC device. The 'Z' is matched as a literal, so the parser is set to
            // UTC and the time is shown in the device time zone. An unparsable value leaves both
            // views unchanged.
            if (!TextUtils.isEmpty(timelineList.getLoggedAt())) {

                SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
                fmt.setTimeZone(TimeZone.getTimeZone("UTC"));
                SimpleDateFormat fmtOut = new SimpleDateFormat("dd MMM yyyy, hh:mm aaa", Locale.ENGLISH);
                Date date = null;
                try {
                    date = fmt.parse(timelineList.getLoggedAt());
                } catch (ParseException e) {

                }
                // The formatted time goes into its own view and is also appended to the label in
                // parentheses. The label must already be set above, otherwise the time would be
                // appended to stale text.
                if (date != null) {
                    String time = fmtOut.format(date);
                    programmingViewHolder.timeView.setText(time);
                    programmingViewHolder.categoryName.append(" ( " + time + " )");
                }

            }

            // Only steps with at least one sub-activity configure the nested list. Each such bind
            // installs a new LinearLayoutManager and a new ServiceSubActivityTimelineAdapter for
            // that step's list.
            if (timelineList.getSubActivity()!=null && timelineList.getSubActivity().size()>0){
                final List<TimelineSubActivityList> subActivityList=timelineList.getSubActivity();

                // With nested scrolling off, the inner list does not take scroll gestures from the
                // outer timeline.
                programmingViewHolder.subActivityRecycler.setNestedScrollingEnabled(false);
                LinearLayoutManager contractLayoutManager1 = new LinearLayoutManager(context);
                programmingViewHolder.subActivityRecycler.setLayoutManager(contractLayoutManager1);
                subActivityAdapter = new ServiceSubActivityTimelineAdapter(context, subActivityList);
                programmingViewHolder.subActivityRecycler.setAdapter(subActivityAdapter);
                subActivityAdapter.notifyDataSetChanged();

            }

            // The connector pieces depend on the row's place in the list. A single-step list hides
            // both. With three steps, row 0 hides the top connector (INVISIBLE, so it keeps its
            // space) and shows the bottom one. Row 1 shows both. Row 2 shows the top connector and
            // removes the bottom one with GONE.
            if (position == 0 && position == (this.timelineList.size() - 1)) {
                programmingViewHolder.bottomView.setVisibility(View.GONE);
                programmingViewHolder.topView.setVisibility(View.GONE);

            } else if (position == 0) {
                programmingViewHolder.bottomView.setVisibility(View.VISIBLE);
                programmingViewHolder.topView.setVisibility(View.INVISIBLE);

            } else if (position == (this.timelineList.size() - 1)) {
                programmingViewHolder.bottomView.setVisibility(View.GONE);
                programmingViewHolder.topView.setVisibility(View.VISIBLE);
            } else {
                programmingViewHolder.bottomView.setVisibility(View.VISIBLE);
                programmingViewHolder.topView.setVisibility(View.VISIBLE);
            }

            // The last completed index wins. For example, completed flags [true, true, false,
            // true] give completedPosition 3. The scan walks the whole list on every bind.
            for (int i=0;i<(this.timelineList.size());i++){
                if (this.timelineList.get(i).getIsCompleted()){
                    completedPosition = i;
                }
            }

            // The status label appears only on the row at completedPosition, only if that step is
            // completed, and only when the request is flagged as delayed. Every other row hides
            // it, so a recycled row never keeps the label shown.
            if (position == completedPosition && timelineList.getIsCompleted()){
                if (isDelayed){
                    programmingViewHolder.statusView.setVisibility(View.VISIBLE);
                }else {
                    programmingViewHolder.statusView.setVisibility(View.GONE);
                }
            }else {
                programmingViewHolder.statusView.setVisibility(View.GONE);
            }

            // A completed step gets an orange circle text color, the orange circle background, and
            // orange lines above and below it.
            if (timelineList.getIsCompleted()) {

                AppHelpers.setTextColorFromResource(context, R.color.icon_orange_dark, programmingViewHolder.circleView);
                AppHelpers.setBackgroundDrawableFromResource(context, R.drawable.timeline_circle, programmingViewHolder.circleView);

                AppHelpers.setViewBackgroundColor(context, R.color.orange_opacity_30, programmingViewHolder.bottomLine);
                AppHelpers.setViewBackgroundColor(context, R.color.orange_opacity_30, programmingViewHolder.topLine);
            } else {
                // A pending step gets a grey circle and a grey bottom line. Its top line is
                // decided below from its distance to the last completed step.
                AppHelpers.setTextColorFromResource(context, R.color.line_color_grey, programmingViewHolder.circleView);
                AppHelpers.setViewBackgroundColor(context, R.color.line_color_grey, programmingViewHolder.bottomLine);
                AppHelpers.setBackgroundDrawableFromResource(context, R.drawable.timeline_circle_grey, programmingViewHolder.circleView);

                if (completedPosition>0 && position>0) {
                    if (this.timelineList.get(position - 1).getIsCompleted()) {
                        AppHelpers.setViewBackgroundColor(context, R.color.orange_opacity_30, programmingViewHolder.topLine);
                    } else {
                        AppHelpers.setViewBackgroundColor(context, R.color.line_color_grey, programmingViewHolder.topLine);
                    }
                }

                // Only the step directly after the last completed one gets an orange top line. For
                // example, with completedPosition 1, the row at index 2 is orange above and the
                // row at index 3 is grey.
                if (this.timelineList.get(completedPosition).getIsCompleted() && position==(completedPosition+1)){
                    AppHelpers.setViewBackgroundColor(context, R.color.orange_opacity_30, programmingViewHolder.topLine);
                }else {
                    AppHelpers.setViewBackgroundColor(context, R.color.line_color_grey, programmingViewHolder.topLine);
                }
            }

        }
    }

    /**
     * Every row uses the same layout, so the view type argument is ignored.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createViewHolder(viewGroup);
    }

    /**
     * Static, because it needs nothing from the adapter instance. It caches the row's views so
     * that binding does no lookups.
     */
    public static class ProgrammingViewHolder extends RecyclerView.ViewHolder {

        public final TextView categoryName;
        public final View bottomView;
        public final View topView;
        public TextView timeView;
        public TextView statusView;
        public RecyclerView subActivityRecycler;
        public TextView circleView;
        public View bottomLine;
        public View topLine;



        /**
         * Each id is looked up once per row. onBindViewHolder expects every one of these views to
         * exist in timeline_row_item.
         */
        public ProgrammingViewHolder(View view) {
            super(view);
            this.categoryName = (TextView) view.findViewById(R.id.category_name);
            this.bottomView=view.findViewById(R.id.bottom_view_layout);
            this.topView=view.findViewById(R.id.top_view_layout);
            this.timeView=(TextView) view.findViewById(R.id.timeline_time_tv);
            this.statusView=(TextView) view.findViewById(R.id.timeline_status_tv);
            this.subActivityRecycler=(RecyclerView) view.findViewById(R.id.timeline_recyclerview);
            this.circleView=view.findViewById(R.id.round_circle_tv);
            this.bottomLine=view.findViewById(R.id.bottom_line_view);
            this.topLine=view.findViewById(R.id.top_line_view);
        }
    }
}
