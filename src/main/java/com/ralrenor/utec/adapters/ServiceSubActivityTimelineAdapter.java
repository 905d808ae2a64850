/*
 * Lists the sub-activities of one timeline step in a RecyclerView, giving each row a label and a
 * check mark. The mark is green when the sub-activity is completed and grey otherwise, and the
 * label takes the matching color. Three known activity keys map to localized string resources, and
 * any other name is shown as received. ServiceTimelineAdapter creates one instance of this adapter
 * for each step that has sub-activities.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.models.TimelineSubActivityList;

import java.util.List;

public class ServiceSubActivityTimelineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    public final List<TimelineSubActivityList> subActivityList;

    /**
     * The list is stored by reference, so the item count follows the caller's list.
     */
    public ServiceSubActivityTimelineAdapter(Context context, List<TimelineSubActivityList> subActivityLists) {
        this.context = context;
        this.subActivityList = subActivityLists;
    }

    /**
     * Inflates timeline_subactivity_row_item through AppHelpers without attaching it; RecyclerView
     * attaches the row itself.
     */
    public ProgrammingViewHolder createViewHolder(ViewGroup viewGroup) {
        return new ProgrammingViewHolder(AppHelpers.inflateLayout(viewGroup, R.layout.timeline_subactivity_row_item, viewGroup, false));
    }

    public int getItemCount() {
        return this.subActivityList.size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

        ProgrammingViewHolder programmingViewHolder=(ProgrammingViewHolder) holder;
        TimelineSubActivityList subActivityList = this.subActivityList.get(i);

        // A null entry binds nothing, so a recycled row keeps the contents of whatever item it
        // showed last.
        if (subActivityList != null) {
            // An empty or null name leaves the label text unchanged. The switch is case-sensitive,
            // so "DataCollection" falls to the default branch and is shown as received.
            if (!TextUtils.isEmpty(subActivityList.getActivityName())) {
                String activityName = subActivityList.getActivityName();
                switch (activityName) {
                    case "dataCollection":
                        AppHelpers.setTextFromContextResource(context, R.string.str_data_collection, programmingViewHolder.nameView);
                        break;
                    case "dataInput":
                        AppHelpers.setTextFromContextResource(context, R.string.str_data_input, programmingViewHolder.nameView);
                        break;
                    case "dataValidation":
                        AppHelpers.setTextFromContextResource(context, R.string.str_data_validation, programmingViewHolder.nameView);
                        break;
                    default:
                        programmingViewHolder.nameView.setText(subActivityList.getActivityName());
                        break;
                }
            }

            // Both branches set the text color and the icon together. Because rows are recycled,
            // setting only one of them would mix states from different items.
            if (subActivityList.getIsCompleted()) {
                AppHelpers.setTextColorFromResource(context, R.color.eh_color_green, programmingViewHolder.nameView);
                AppHelpers.setImageDrawableFromResource(context, R.drawable.ic_check_green, programmingViewHolder.tickView);

            } else {
                AppHelpers.setTextColorFromResource(context, R.color.record_timertext_color, programmingViewHolder.nameView);
                AppHelpers.setImageDrawableFromResource(context, R.drawable.ic_check_grey, programmingViewHolder.tickView);
            }

        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createViewHolder(viewGroup);
    }

    /**
     * Static, because it needs nothing from the adapter instance. It looks up the row's views
     * once, when the holder is created.
     */
    public static class ProgrammingViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView tickView;

        public ProgrammingViewHolder(View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.sub_type_tv);
            this.tickView = (ImageView) view.findViewById(R.id.tick_iv);
        }
    }
}
