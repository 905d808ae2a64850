/*
 * Shows each requested service as a RecyclerView row and picks the visible sections from the
 * request status. "In Progress" rows show the consultant section with the advisor, date and time
 * slot. "New" and "Completed" rows show the construction stage and date in the bottom section.
 * "Completed" rows also show the report section, and each of these two sets a status label in its
 * own text colour. Clicks on the contact button, feedback text, report button or the row itself go
 * to the RecyclerViewClickListener with an action code and the row's position.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.servicesRequested;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AdvisoryServiceTagAdapter extends RecyclerView.Adapter {

	public final List<servicesRequested> requestedServices;
	public final RecyclerViewClickListener listener;
	public final Context context;


	/**
	 * The raw list is kept by reference and read as servicesRequested items, and its size is the
	 * item count.
	 */
	public AdvisoryServiceTagAdapter(List servicesRequested,
								RecyclerViewClickListener clickListener, Context applicationContext) {
		this.requestedServices = servicesRequested;
		this.listener = clickListener;
		this.context = applicationContext;
	}


	public programmingViewHolder createServiceTagViewHolder(ViewGroup parent) {
		final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_row_advisory_service_tag,parent,false);
		return new programmingViewHolder(itemView);
	}

	/**
	 * The contact button, feedback text and report button stay local because the holder only needs
	 * them to register itself as their click listener.
	 */
	public class programmingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		public final TextView serviceDate;
		public final TextView serviceTime;
		public final TextView advisorName;
		public final LinearLayout consultantLayout;
		public final TextView dateText;
		public final TextView planStatus;
		public final LinearLayout viewReportLayout;
		public final LinearLayout bottomLayout;
		public final TextView constructionStage;
		public final ImageView clockImage;

		public programmingViewHolder(View itemView) {
			super(itemView);
			consultantLayout =itemView.findViewById(R.id.consultant_layout);
			serviceDate = itemView.findViewById(R.id.service_date);
			serviceTime = itemView.findViewById(R.id.service_time);
			advisorName = itemView.findViewById(R.id.advisor_name);
			Button contactButton = itemView.findViewById(R.id.contact);
			dateText = itemView.findViewById(R.id.date_text);
			planStatus =itemView.findViewById(R.id.plan_status_text);
			viewReportLayout =itemView.findViewById(R.id.view_report_layout);
			TextView viewReportButton =itemView.findViewById(R.id.view_report);
			TextView feedbackText;
			feedbackText = itemView.findViewById(R.id.feedback_txt);
			bottomLayout =itemView.findViewById(R.id.bottom_layout);
			constructionStage = itemView.findViewById(R.id.construction_stage_txt);
			clockImage = itemView.findViewById(R.id.clock_img);

			contactButton.setOnClickListener(this);
			viewReportButton.setOnClickListener(this);
			feedbackText.setOnClickListener(this);
			itemView.setOnClickListener(this);
		}

		@Override
		public void onClick(View view) {
			// Clicks are dropped when there is no listener. The contact button sends 101, feedback
			// sends 7, the report button sends 8, and a click anywhere else on the row sends -1.
			// Each call carries the holder's current layout position.
			if (listener != null) {
				int itemId = view.getId();
				int listAction = -1 ;
				if (itemId == R.id.contact) {
					listAction = 101;
				}
				if (itemId == R.id.feedback_txt) {
					listAction = 7;
				}
				if (itemId == R.id.view_report) {
					listAction = 8;
				}
				listener.onRecyclerItemClick(view, getLayoutPosition(), listAction);
			}
		}
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createServiceTagViewHolder(parent);
	}

	/**
	 * Returning the position gives every row its own view type, so RecyclerView reuses a holder
	 * only for a row at the same position.
	 */
	@Override
	public int getItemViewType(int position) {
		return position;
	}

	@Override
	public int getItemCount() {
			return requestedServices.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		programmingViewHolder viewHolder = (programmingViewHolder) holder;
		final servicesRequested serviceListResult = requestedServices.get(position);
		// A null entry or a null status binds nothing, and so does any status other than the three
		// handled below.
		if(serviceListResult != null && serviceListResult.getRequestStatus() != null) {
			if (serviceListResult.getRequestStatus().equals("In Progress")) {
				viewHolder.bottomLayout.setVisibility(View.GONE);
				viewHolder.viewReportLayout.setVisibility(View.GONE);
				viewHolder.consultantLayout.setVisibility(View.VISIBLE);
				// Advisor name, date and time are only set when an advisor is allotted, and an
				// empty name keeps the text already shown.
				if (serviceListResult.getAllotedAdvisor() != null){
					if (!TextUtils.isEmpty(serviceListResult.getAllotedAdvisor().getName())) {
						viewHolder.advisorName.setText(serviceListResult.getAllotedAdvisor().getName());
					}
					// String.valueOf of a null Date gives the text "null", so this check always
					// passes and the inner null check decides. Example: 5 March 2024 shows as
					// "05-03-2024".
					if (!TextUtils.isEmpty(String.valueOf(serviceListResult.getServiceDate()))) {
						if (serviceListResult.getServiceDate() != null) {
							Date date = serviceListResult.getServiceDate();
							SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
							viewHolder.serviceDate.setText(format.format(date));
						}
					}
					if (!TextUtils.isEmpty(serviceListResult.getTimeSlot())) {
						viewHolder.serviceTime.setText(serviceListResult.getTimeSlot());
						viewHolder.clockImage.setVisibility(View.VISIBLE);
					} else {
						viewHolder.clockImage.setVisibility(View.GONE);
					}
				}
			}
			else if (serviceListResult.getRequestStatus().equals("New")) {
				// "New" shows the stage and date in the bottom section, with 5 March 2024 shown as
				// "05 Mar,2024". Its label comes from the spin_in_progress string rather than from
				// the raw status.
				viewHolder.consultantLayout.setVisibility(View.GONE);
				viewHolder.viewReportLayout.setVisibility(View.GONE);
				viewHolder.bottomLayout.setVisibility(View.VISIBLE);
				if (!TextUtils.isEmpty(serviceListResult.getConstructionStage())) {
					viewHolder.constructionStage.setText(serviceListResult.getConstructionStage());
				}
				if (!TextUtils.isEmpty(String.valueOf(serviceListResult.getServiceDate()))) {
					if (serviceListResult.getServiceDate() != null) {
						Date date = serviceListResult.getServiceDate();
						SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM,yyyy", Locale.ENGLISH);
						String finalDate = dateFormat.format(date);
						viewHolder.dateText.setText(finalDate);
					}
				}
				viewHolder.planStatus.setText(context.getResources().getString(R.string.spin_in_progress));
				viewHolder.planStatus.setTextColor(Color.parseColor("#d11e4c"));
			}
			else if (serviceListResult.getRequestStatus().equals("Completed")) {
				// "Completed" shows the bottom and report sections together. The time slot is
				// shown as the raw server text, and the clock icon is hidden when that text is
				// empty.
				viewHolder.consultantLayout.setVisibility(View.GONE);
				viewHolder.bottomLayout.setVisibility(View.VISIBLE);
				viewHolder.viewReportLayout.setVisibility(View.VISIBLE);
				if (!TextUtils.isEmpty(serviceListResult.getConstructionStage())) {
					viewHolder.constructionStage.setText(serviceListResult.getConstructionStage());
				}
				if (!TextUtils.isEmpty(String.valueOf(serviceListResult.getServiceDate()))) {
					if (serviceListResult.getServiceDate() != null) {
						Date date = serviceListResult.getServiceDate();
						SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM,yyyy", Locale.ENGLISH);
						String finalDate = dateFormat.format(date);
						viewHolder.dateText.setText(finalDate);
					}
				}
				if (!TextUtils.isEmpty(serviceListResult.getTimeSlot())) {
					viewHolder.serviceTime.setText(serviceListResult.getTimeSlot());
					viewHolder.clockImage.setVisibility(View.VISIBLE);
				} else {
					viewHolder.clockImage.setVisibility(View.GONE);
				}

				// The outer check already ensures a non-null status, so this always sets the label
				// to the raw text "Completed".
				if (!TextUtils.isEmpty(String.valueOf(serviceListResult.getRequestStatus()))) {
					viewHolder.planStatus.setText(serviceListResult.getRequestStatus());
				}
				viewHolder.planStatus.setTextColor(Color.parseColor("#15b525"));
			}
		}
	}
}
