/*
 * Binds a list of MyDesignVr records to cards that show a plan name, room and floor details, a
 * date line, a plan image, a horizontal step view and a status caption. For each row,
 * onBindViewHolder first picks one of two MyDesignUtils status lists and stores it in the shared
 * statuses field. bindStepView and the caption code then read that field, so the assignment has to
 * come first. The date line is built from the modified timestamp and is then replaced from the VR
 * visit timestamp when one exists. A tap on a row reaches the listener with the layout position
 * and an action of -1.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MyDesignVr;
import com.ralrenor.utec.utils.MyDesignUtils;
import com.view.stepview.HorizontalStepView;
import com.view.stepview.StepView;
import com.view.stepview.models.Step;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public class VRFinalisedMyDesignAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final RecyclerViewClickListener listener;
    /**
     * Held by reference and read by index in onBindViewHolder and by size in getItemCount, so
     * changes the caller makes show up after a notify call.
     */
    public final List<MyDesignVr> designs;
    /**
     * Recomputed for each bound row and shared across rows. Every bound row assigns it in
     * onBindViewHolder.
     */
    public List<MyDesignUtils.KeyValuePair> statuses;

    public VRFinalisedMyDesignAdapter(Context context, List<MyDesignVr> myDesignList, RecyclerViewClickListener listener) {
        this.context = context;
        this.designs = myDesignList;
        this.listener = listener;
    }

    // return month name from month number
    public final String toMonthName(String month) {

        // Reads a month number and prints it as a full English month name; for example "07" is
        // read as month 7 and printed as "July". The fixed English locale keeps the names the same
        // whatever the device language is.
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("MM", Locale.ENGLISH);
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("MMMM", Locale.ENGLISH);

        Date date = null;

        try {
            date = inputDateFormat.parse(month);
        } catch (ParseException e) {
            // do nothing
        }


        return outputDateFormat.format(date);

    }

    /**
     * The trailing false follows the inflate attachToRoot convention, because RecyclerView adds
     * the row view to the parent itself.
     */
    public programmingViewHolder inflateViewHolder(ViewGroup parent) {
        final View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.row_item_finalise_design, parent, false);
        return new programmingViewHolder(view);
    }


    /**
     * Turns the statuses field into Step objects and styles the holder's step view. Entries with a
     * null value are skipped. Every other value must be a key of stateMap, or requireNonNull
     * throws a NullPointerException. For example, the values Completed, In Progress, null and Not
     * Completed give three steps.
     */
    public final void bindStepView(programmingViewHolder holder) {
        ArrayList<Step> steps = new ArrayList<>();

        int allowedStepsSize = 0;
        // These are the same value strings that onBindViewHolder checks later to choose the
        // caption suffix.
        HashMap<String, Step.State> stateMap = new HashMap<>();
        stateMap.put("Completed", Step.State.COMPLETED);
        stateMap.put("In Progress", Step.State.CURRENT);
        stateMap.put("Not Completed", Step.State.NOT_COMPLETED);
        for (MyDesignUtils.KeyValuePair status : statuses) {
            if (status.getValue() != null) {
                // The counter only rises when a step is added, so it always equals steps.size()
                // and sets the line length below.
                allowedStepsSize++;
                steps.add(new Step(status.getKey(), Objects.requireNonNull(stateMap.get(status.getValue()))));
            }
        }
        // The value is 60 when exactly four steps are shown and 90 for any other count. It is
        // passed to stepView.setLineLength at the end, after all colours and drawables are set.
        int stepsBeforeSplit = allowedStepsSize == 4 ? 60 : 90;
        int stepsFinal = stepsBeforeSplit;

        StepView stepView = holder.stepView;
        stepView.setSteps(steps);
        stepView.setTextSize(12);
        // Line colours and icons go on the style object, while text colours are fields on the view
        // itself; the current step shares the completed step's text colour.
        stepView.style.notCompletedLineColor = ContextCompat.getColor(context, R.color.incompleted_line_color);
        stepView.style.completedLineColor = ContextCompat.getColor(context, R.color.step_view_line_color);
        stepView.completedTextColor = ContextCompat.getColor(context, R.color.primary_text_color);
        stepView.notCompletedTextColor = ContextCompat.getColor(context, R.color.secondary_text_color);
        stepView.currentTextColor = ContextCompat.getColor(context, R.color.primary_text_color);
        // requireNonNull makes a missing drawable throw at this point.
        stepView.style.completedIcon = Objects.requireNonNull(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_completed_step));
        stepView.style.notCompletedIcon = Objects.requireNonNull(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.grey_circle));
        stepView.style.currentIcon = Objects.requireNonNull(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_requested_step));
        stepView.setLineLength(stepsFinal);
    }

    @Override
    public int getItemCount() {
        return designs.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever returns programmingViewHolder.
        programmingViewHolder viewHolder = (programmingViewHolder) holder;

        MyDesignVr designVr = designs.get(position);
        // A design with a resource path and a non-zero request id uses the finalised status list.
        // Any other design uses the plain design status list.
        if (!TextUtils.isEmpty(designVr.getResourcePath()) && designVr.getServiceRequestId() != 0) {
            statuses = MyDesignUtils.getMyDesignVrFinalisedStatus(designVr, context);
        } else {
            statuses = MyDesignUtils.getMyDesignStatus(designVr, context);

        }

        // The current state comes from the status list computed above for this row.
        MyDesignUtils.KeyValuePair currentState = MyDesignUtils.getCurrentState(statuses);
        // The title is only written when a name is present, so a rebound holder keeps whatever
        // title it showed before.
        if (designVr.getPlanName() != null) {
            viewHolder.planTitle.setText(designVr.getPlanName());
        }
        if (designVr.getHouseDetails() != null) {
            // Both parts must be non-null; for example, rooms 3 and floor count 2 give "3 | 2".
            // Otherwise the line is hidden rather than left with stale text.
            if (designVr.getHouseDetails().getRooms() != null && designVr.getHouseDetails().getFloorCount() != null) {
                viewHolder.flatDetailText.setText(designVr.getHouseDetails().getRooms() +" | "+ designVr.getHouseDetails().getFloorCount());
                viewHolder.flatDetailText.setVisibility(View.VISIBLE);
            } else {
                viewHolder.flatDetailText.setVisibility(View.GONE);
            }
        }else {
            viewHolder.flatDetailText.setVisibility(View.GONE);
        }

         // The 'Z' in the pattern is a quoted literal, not a zone, and no zone is set, so this
         // block reads the timestamp in the device's default zone. Day, month and year are each
         // parsed separately, and a part whose parse fails stays null.
         if (designVr.getDateModified() != null) {
             String time = designVr.getDateModified();
             if (time != null) {

                 SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
                 SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd", Locale.ENGLISH);
                 SimpleDateFormat outputDateFormatYear = new SimpleDateFormat("yyyy", Locale.ENGLISH);


                 String date = null;
                 String monthNumber = null;
                 String monthName = null;
                 String year = null;


                 try {
                     // "dd" gives a two-digit day of the month, for example "05".
                     date = outputDateFormat.format(inputDateFormat.parse(time));


                 } catch (ParseException e) {
                     // do nothing
                 }

                 inputDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
                 try {
                     Date month = inputDateFormat.parse(time);
                     SimpleDateFormat monthdf = new SimpleDateFormat("MM", Locale.ENGLISH);
                     monthNumber = monthdf.format(month);
                     // The month makes a round trip through its number: "MM" gives for example
                     // "07", and toMonthName turns that into "July".
                     monthName = toMonthName(monthNumber);

                 } catch (ParseException e) {
                     // do nothing
                 }

                 inputDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
                 try {
                     Date yearDate = inputDateFormat.parse(time);
                     year = outputDateFormatYear.format(yearDate);
                 } catch (ParseException e) {
                     // do nothing
                 }

                 // The helper receives the day, a space, the month name, a comma and the year in
                 // that order; any part left null by a failed parse is passed on as it is.
                 viewHolder.dateFlatText.setText(com.android.tools.r8.AppHelpers.concatFive(date, " ", monthName, ",", year));
             }
         }

        // Picasso shows the placeholder while loading and the error drawable on failure, and
        // resizes the image to 500 by 500 pixels; the null argument means no completion callback
        // is used.
        if (!TextUtils.isEmpty(designVr.getDesignImage())) {
            RequestCreator load = Picasso
                    .get()
                    .load(designVr.getDesignImage());

            load.placeholder(R.drawable.progress_animation_small);
            load.error(R.drawable.no_image_placeholder);
            load.resize(500, 500);


            load.into(viewHolder.planImage, null);
        }
        // This must run after statuses is set above, because bindStepView reads that field instead
        // of taking the list as an argument.
        bindStepView(viewHolder);


        // currentState is used without a null check, so getCurrentState has to return a pair for
        // every status list either branch produces.
        String stateName = currentState.getKey();
        String statusString;
        // check for vr plan
        if (context.getResources().getString(R.string.md_vr).equals(stateName)) {
            // When the key equals the md_vr string, the caption starts from the virtual_reality
            // string instead of the raw key.
            statusString = com.android.tools.r8.AppHelpers.appendContextResource(context, R.string.virtual_reality, com.android.tools.r8.AppHelpers.createStringBuilderFromString(""));
        } else {
            statusString = com.android.tools.r8.AppHelpers.appendPairKey(currentState, com.android.tools.r8.AppHelpers.createStringBuilderFromString(""));
        }


        // A trailing space separates the status name from the suffix added below; for values other
        // than Completed and In Progress no suffix follows and the space stays at the end.
        stateName = com.android.tools.r8.AppHelpers.concatStrings(statusString, " ");

        // The suffix matches the states bindStepView maps: Completed, shown as COMPLETED, gets
        // cu_received, and In Progress, shown as CURRENT, gets cu_requested.
        if ("Completed".equals(currentState.getValue())) {
            stateName = com.android.tools.r8.AppHelpers.appendContextResource(context, R.string.cu_received, com.android.tools.r8.AppHelpers.createStringBuilderFromString(stateName));
        } else if ("In Progress".equals(currentState.getValue())) {
            stateName = com.android.tools.r8.AppHelpers.appendContextResource(context, R.string.cu_requested, com.android.tools.r8.AppHelpers.createStringBuilderFromString(stateName));
        }
        viewHolder.planStatusText.setText(stateName);
        if (!TextUtils.isEmpty(designVr.getDesignImage())) {
            RequestCreator load = Picasso
                    .get()
                    .load(designVr.getDesignImage());

            load.placeholder(R.drawable.progress_animation_small);
            load.error(R.drawable.no_image_placeholder);
            load.resize(500, 500);

            load.into(viewHolder.planImage, null);

        }
        String time;
        if (designVr.getPlanName() != null) {
            viewHolder.planTitle.setText(designVr.getPlanName());
        }

        if (designVr.getPlanName() != null) {
            viewHolder.planTitle.setText(designVr.getPlanName());
        }
        // This runs after the modified-date block, so when a VR visit date is present its text
        // replaces the text written there.
        if (designs.get(position).getThreeDToVR() != null && designs.get(position).getThreeDToVR().getVrVisitDate() != null) {

            time = designs.get(position).getThreeDToVR().getVrVisitDate();
            SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
            // Here the timestamp is parsed as UTC, while the dd, MM and yyyy formatters use the
            // device zone. For example, 23:30 UTC is shown as the next day on a device two hours
            // ahead of UTC.
            inputDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd", Locale.ENGLISH);
            SimpleDateFormat outputDateFormatYear = new SimpleDateFormat("yyyy", Locale.ENGLISH);


            String date = null;
            String monthNumber = null;
            String monthName = null;
            String year = null;


            try {
                date = outputDateFormat.format(inputDateFormat.parse(time));


            } catch (ParseException e) {
                // do nothing
            }
            // Each parse gets a fresh formatter, so the UTC zone is set again on the new instance.
            inputDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
            inputDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                Date month = inputDateFormat.parse(time);
                SimpleDateFormat monthdf = new SimpleDateFormat("MM", Locale.ENGLISH);
                monthNumber = monthdf.format(month);
                monthName = toMonthName(monthNumber);

            } catch (ParseException e) {
                // do nothing
            }


            inputDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
            inputDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                Date yearDate = inputDateFormat.parse(time);
                year = outputDateFormatYear.format(yearDate);
            } catch (ParseException e) {
                // do nothing
            }

            viewHolder.dateFlatText.setText(com.android.tools.r8.AppHelpers.concatFive(date, " ", monthName, ",", year));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only hands a recycled holder back to
        // the same position; onCreateViewHolder ignores the type and always inflates the same
        // layout.
        return position;
    }

    /**
     * Only the image, the four text views and the step view are kept as fields for binding, and
     * the whole row view is the click target.
     */
    public class programmingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        public final ImageView planImage;
        public final TextView planTitle;
        public final TextView dateFlatText;
        public final TextView flatDetailText;
        public final TextView planStatusText;
        public final HorizontalStepView stepView;

        public programmingViewHolder(View view) {
            super(view);
            planImage = view.findViewById(R.id.plan_image);
            planTitle = view.findViewById(R.id.title_plan_text);
            TextView areaTitleText = view.findViewById(R.id.area);
            TextView areaValueText = view.findViewById(R.id.area_value_text);
            TextView priceTitleText = view.findViewById(R.id.price);
            TextView priceValueText = view.findViewById(R.id.price_value_text);
            TextView dateTitleText = view.findViewById(R.id.date_label);
            TextView dateText = view.findViewById(R.id.date_value_text);
            RelativeLayout dateFlatTypeLinear = view.findViewById(R.id.date_flat_layout);
            flatDetailText = view.findViewById(R.id.flat_detail_text);
            TextView dateFlatLabelText = view.findViewById(R.id.date_flat_label);
            dateFlatText = view.findViewById(R.id.date_flat_text);
            LinearLayout planStatusLinear = view.findViewById(R.id.plan_status_layout);
            planStatusText = view.findViewById(R.id.plan_status_tex);
            // itemView is the view just passed to super, so this lookup searches the same row as
            // the others.
            stepView = itemView.findViewById(R.id.step_view);


            view.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            if (listener != null) {
                // No child view has its own handler here, so every tap reports action -1.
                listener.onRecyclerItemClick(v, getLayoutPosition(), -1);
            }
        }
    }
}
