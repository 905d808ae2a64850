/*
 * Lists service stages, each row with a checkbox, name, price and date and time pickers, and keeps
 * a separate stage-result button enabled or disabled to match the selection. Each bind sets the
 * row's look from the stage's selected flag and date and attaches a checked-change listener for
 * that position. It then runs checkStages, which sets the button's state and asks the activity to
 * rebuild its selected packages from the same list. Clicks on a row, its date or its time go to
 * the click listener with a type code.
 */
package com.ralrenor.utec.adapters;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.ConsultancyPackageServicesActivity;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.data.ServiceStageDetails;

import java.util.ArrayList;
import java.util.List;

public class ConsultancyServiceStageAdapter extends RecyclerView.Adapter {
    /**
     * May be null; clicks are then ignored.
     */
    public final RecyclerViewClickListener clickListener;
    /**
     * Shared by reference with the activity, which receives it in buildSelectedPackages.
     */
    public final List<ServiceStageDetails> stageList;
    /**
     * Only its text is read: when empty, checkStages disables the stage button.
     */
    public final TextView proceedButton;
    public final Button servicesStageButton;

    public ConsultancyServiceStageAdapter(RecyclerViewClickListener clickListener, List<ServiceStageDetails> stageList, Button ServicesStageResult, TextView proceedButton) {
        new ArrayList<>();
        this.clickListener = clickListener;
        this.stageList = stageList;
        this.proceedButton = proceedButton;
        this.servicesStageButton = ServicesStageResult;
    }

    /**
     * A flag of 1 enables the button and any other value disables it. Both branches rebuild the
     * activity's selected packages from stageList, so every call triggers that rebuild, even one
     * that leaves the state unchanged.
     */
    public final void updateButtonState(int flagpkg) {
        if (flagpkg == 1) {

            servicesStageButton.setFocusable(true);
            servicesStageButton.setEnabled(true);
            servicesStageButton.setClickable(true);
            servicesStageButton.setBackgroundResource(R.drawable.button_background);
            ConsultancyPackageServicesActivity.buildSelectedPackages(stageList);
        } else {
            servicesStageButton.setFocusable(false);
            servicesStageButton.setEnabled(false);
            servicesStageButton.setClickable(false);
            servicesStageButton.setBackgroundResource(R.drawable.button_background_disabled);
            ConsultancyPackageServicesActivity.buildSelectedPackages(stageList);
        }
    }

    /**
     * Starts disabled, then walks the stages in order. A selected stage with a date enables the
     * button, a selected stage without one disables it, and unselected stages leave it as it is,
     * so the last selected stage decides. For stages [selected with date, selected without date]
     * the result is disabled; reversed, it is enabled. An empty text in proceedButton forces
     * disabled on every pass, and an empty list leaves it disabled.
     */
    public final void checkStages() {

        updateButtonState(0);

        if (stageList.size() != 0) {
            for (ServiceStageDetails listStageDetails : stageList) {

                if (listStageDetails.getServicestageselectstatus().equals(Boolean.TRUE)) {
                    if (!TextUtils.isEmpty(listStageDetails.getDate())) {
                        updateButtonState(1);
                    } else {
                        updateButtonState(0);
                    }
                }
                if (TextUtils.isEmpty(proceedButton.getText().toString())) {
                    updateButtonState(0);
                }

            }
        }

    }

    public serviceViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.consultancy_service_stage_list, parent, false);
        return new ConsultancyServiceStageAdapter.serviceViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.stageList.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        serviceViewHolder viewHolder = (ConsultancyServiceStageAdapter.serviceViewHolder) holder;
        int listsize = stageList.size();
        ServiceStageDetails stageDetails = stageList.get(position);
        String status = stageList.toString();

        viewHolder.stageName.setText(stageDetails.getName());

        // Price text is the currency prefix, base price, a space and the unit; a base price of 500
        // with unit sqft gives the prefix followed by 500 sqft.
        viewHolder.priceText.setText(new StringBuilder("\u20b9 ")
                .append(stageDetails.getBasePrice())
                .append(" ")
                .append(stageDetails.getUnit())
                .toString());

        // A selected stage shows its formatted date and time when a date is set, otherwise
        // placeholders, and gets enabled pickers in the highlight colour. An unselected stage
        // always shows placeholders with dimmed, disabled pickers.
        if (stageDetails.getServicestageselectstatus()) {
            if (!TextUtils.isEmpty(stageDetails.getDate())) {
                viewHolder.dateText.setText(stageDetails.getDatedmy());
                viewHolder.timeText.setText(stageDetails.getTime());
            } else {
                viewHolder.dateText.setText("dd/mm/yyyy");
                viewHolder.timeText.setText("00:00");
            }
            viewHolder.checkBox.setChecked(true);
            viewHolder.dateText.setTextColor(Color.parseColor("#54389b"));
            viewHolder.timeText.setTextColor(Color.parseColor("#54389b"));
            viewHolder.dateText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_calendar_blue, 0, 0, 0);
            viewHolder.timeIcon.setImageResource(R.drawable.ic_time_blue);
            viewHolder.dateText.setEnabled(true);
            viewHolder.timeText.setEnabled(true);
        }
        else {
            viewHolder.dateText.setText("dd/mm/yyyy");
            viewHolder.timeText.setText("00:00");
            viewHolder.dateText.setTextColor(Color.parseColor("#202c2d4b"));
            viewHolder.timeText.setTextColor(Color.parseColor("#202c2d4b"));
            viewHolder.dateText.setEnabled(false);
            viewHolder.timeText.setEnabled(false);
            viewHolder.dateText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_calendar_blur, 0, 0, 0);
            viewHolder.timeIcon.setImageResource(R.drawable.ic_blur_time);
            viewHolder.checkBox.setChecked(false);
        }

        // A new listener is made on each bind so it carries this row's current position and
        // holder.
        viewHolder.checkBox.setOnCheckedChangeListener(new ServiceStageCheckedChangeListener(this, position, viewHolder));
        // Re-evaluated after each bind so the button reflects the list as just drawn.
        checkStages();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createViewHolder(parent);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Inner, not static, so it can reach the adapter's click listener and checkStages.
     */
    public class serviceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView dateText;
        public final TextView timeText;
        public final TextView stageName;
        public final TextView priceText;
        public final CheckBox checkBox;
        public final ImageView timeIcon;

        public serviceViewHolder(View itemView) {
            super(itemView);
            this.priceText = itemView.findViewById(R.id.price_txt);
            this.stageName = itemView.findViewById(R.id.stage_name);
            this.dateText = itemView.findViewById(R.id.date_text);
            this.timeText = itemView.findViewById(R.id.time_text);
            this.checkBox = itemView.findViewById(R.id.checkbox);
            this.timeIcon = itemView.findViewById(R.id.time_icon);

            // The button is re-evaluated each time a row holder is created, before any bind.
            checkStages();
            itemView.setOnClickListener(this);
            // Date and time get their own click handling so they report a distinct type instead of
            // the row's.
            this.dateText.setOnClickListener(this);
            this.timeText.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (ConsultancyServiceStageAdapter.this.clickListener != null) {
                // 10 = date clicked, 11 = time clicked, -1 = row clicked
                byte clickType = -1;
                if (id == R.id.date_text) {

                    clickType = 10;
                } else if (id == R.id.time_text) {

                    clickType = 11;
                }

                // getLayoutPosition gives the row's position as currently laid out.
                ConsultancyServiceStageAdapter.this.clickListener.onRecyclerItemClick(view, this.getLayoutPosition(), clickType);
            }
        }
    }
}
