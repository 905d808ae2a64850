/*
 * Binds each advisory request as one RecyclerView row and chooses between two row shapes from the
 * request description. A "single" row shows one service, time slot and date. A "package" row shows
 * a nested Flexbox list of stage tags through StageTagAdapter. Stage and time-slot keys from the
 * server become display text through a map rebuilt on every bind. The statuses "New", "In
 * Progress" and "Completed" decide whether the advisor details or the report section is visible.
 * The shared advisorContact field is filled during each bind, and the row's contact button keeps
 * its own copy of that value. Feedback and report clicks reach the RecyclerViewClickListener with
 * fixed action codes.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.CallMaskingHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.GetSelectedPackageList;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.ServicesResult;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.servicesRequested;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class AdvisorServiceAdapter extends RecyclerView.Adapter {
	public final List<ServicesResult> serviceResults;
	public final Context context;
	public final RecyclerViewClickListener listener;
	/**
	 * Holds the advisor contact of the row being bound; each row's contact button sets it to that
	 * row's contact before placing the call.
	 */
	public String advisorContact;
	public final CallMaskingHelper callMaskingHelper;

    /**
     * The results list is kept by reference, so getItemCount and onBindViewHolder always read the
     * caller's current list. A CallMaskingHelper is made here from the same context.
     */
    public AdvisorServiceAdapter(Context applicationContext,
                                  RecyclerViewClickListener clickListener, List<ServicesResult> results) {
        this.context = applicationContext;
        this.listener = clickListener;
        this.serviceResults = results;
        this.callMaskingHelper = new CallMaskingHelper(applicationContext);
    }
    /**
     * The view is inflated with attachToRoot false because RecyclerView adds the row view to the
     * parent itself.
     */
    public serviceViewHolder createServiceViewHolder(ViewGroup parent) {
		final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.advisory_serviceview,parent,false);
		return new serviceViewHolder(itemView);
	}

	@Override
	public int getItemCount() {
		return serviceResults.size();
	}

	/**
	 * Delegating to the base class gives every row the same view type, so a holder used for a
	 * "package" row may later be bound as a "single" row. This is why each branch below resets the
	 * views that the other branch changes.
	 */
	@Override
	public int getItemViewType(int position) {
		return super.getItemViewType(position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createServiceViewHolder(parent);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		serviceViewHolder serviceViewHolder = (serviceViewHolder) holder;
		ServicesResult servicesResult = serviceResults.get(position);
		int serviceListSize = serviceResults.size();
		// Reset on every bind so that a row without an allotted advisor does not pass on the
		// contact left by the row bound before it.
		advisorContact = null;
		// Maps the English keys sent by the server to localized display text
		HashMap<String, String> stageToDisplayMap = new HashMap<>();
		stageToDisplayMap.put("Select your current stage", context.getResources().getString(R.string.as_select_stage_of_construction));
		stageToDisplayMap.put("Excavation", context.getResources().getString(R.string.excavation));
		stageToDisplayMap.put("Foundation", context.getResources().getString(R.string.foundation));
		stageToDisplayMap.put("Plinth - Beam", context.getResources().getString(R.string.plinth_beam));
		stageToDisplayMap.put("Column", context.getResources().getString(R.string.column));
		stageToDisplayMap.put("Slab & Roof", context.getResources().getString(R.string.slab_roof));
		stageToDisplayMap.put("Brickwork/Blocks", context.getResources().getString(R.string.brickwork_blocks));
		stageToDisplayMap.put("Plastering", context.getResources().getString(R.string.plastering));
		stageToDisplayMap.put("Executive Visit", context.getResources().getString(R.string.as_executive_visit));
		// Time-slot keys share this map. Any service name or slot not listed here gives null from
		// the lookups below, and that null is passed straight to setText.
		stageToDisplayMap.put("9:30 - 10:30 am", context.getResources().getString(R.string.as_930to1030));
		stageToDisplayMap.put("10:30 - 11:30 am", context.getResources().getString(R.string.as_1030to1130));
		stageToDisplayMap.put("2:30 - 3:30 pm", context.getResources().getString(R.string.as_230to330));
		stageToDisplayMap.put("03:30 - 4:30 pm", context.getResources().getString(R.string.as_330to430));
		stageToDisplayMap.put("4:30 - 5:30 pm", context.getResources().getString(R.string.as_430to530));

		// A "single" row first undoes what an earlier "package" bind may have changed. The clock,
		// time and service text become visible again, and both headings go back to the texts the
		// layout had when the holder was created.
		if("single".equals(servicesResult.getRequestDescription())){
			serviceViewHolder.clockImage.setVisibility(View.VISIBLE);
			serviceViewHolder.serviceTime.setVisibility(View.VISIBLE);
			serviceViewHolder.selectServiceText.setVisibility(View.VISIBLE);
			serviceViewHolder.dateOfVisitText.setText(serviceViewHolder.defaultDateOfVisitText);
			serviceViewHolder.dateOfVisitText.setAllCaps(false);
			serviceViewHolder.requestServiceText.setText(serviceViewHolder.defaultRequestServiceText);
			serviceViewHolder.serviceDate.setText("");
			// The loop never breaks, so when several requests have a handled status, the last
			// one's texts and visibilities are what remain. A status other than the three handled
			// here changes nothing.
			for(servicesRequested servicesRequested:servicesResult.getServicesRequested()){
				// "New" shows the service, time and date but hides both the advisor section and
				// the report section.
				if("New".equals(servicesRequested.getRequestStatus())){
					serviceViewHolder.selectServiceText.setVisibility(View.VISIBLE);
					serviceViewHolder.requestedServiceRecycler.setVisibility(View.GONE);
					String requestServiceFromMap =  stageToDisplayMap.get(servicesRequested.getServiceName());
					serviceViewHolder.selectServiceText.setText(requestServiceFromMap);

					String timeFromMap =  stageToDisplayMap.get(servicesRequested.getTimeSlot());
					serviceViewHolder.serviceTime.setText(timeFromMap);

					// A null date leaves the date text cleared above.
					if(servicesRequested.getServiceDate()!= null) {
						// Example: 5 March 2024 shows as "05 March 2024". The English locale keeps
						// month names in English whatever the device language is.
						DateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);
						serviceViewHolder.serviceDate.setText(dateFormat.format(servicesRequested.getServiceDate()));
					}
					serviceViewHolder.advisorDetailsLayout.setVisibility(View.GONE);
					serviceViewHolder.viewReportLayout.setVisibility(View.GONE);
				}else if("In Progress".equals(servicesRequested.getRequestStatus())) {
					// "In Progress" also shows the advisor section. The name and contact are only
					// taken when an advisor is allotted, and the contact is stored in the field
					// that the contact button captures at the end of the bind.
					serviceViewHolder.advisorDetailsLayout.setVisibility(View.VISIBLE);
					serviceViewHolder.viewReportLayout.setVisibility(View.GONE);

					serviceViewHolder.selectServiceText.setVisibility(View.VISIBLE);
					serviceViewHolder.requestedServiceRecycler.setVisibility(View.GONE);
					String requestServiceFromMap = stageToDisplayMap.get(servicesRequested.getServiceName());
					serviceViewHolder.selectServiceText.setText(requestServiceFromMap);

					String timeFromMap = stageToDisplayMap.get(servicesRequested.getTimeSlot());
					serviceViewHolder.serviceTime.setText(timeFromMap);

					if (servicesRequested.getServiceDate() != null) {
						DateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);
						serviceViewHolder.serviceDate.setText(dateFormat.format(servicesRequested.getServiceDate()));
					}
					if (servicesRequested.getAllotedAdvisor() != null){
						serviceViewHolder.advisorName.setText(servicesRequested.getAllotedAdvisor().getName());
						advisorContact = servicesRequested.getAllotedAdvisor().getContact();
					}
				}
				else if("Completed".equals(servicesRequested.getRequestStatus())) {
					// For "Completed", the report button appears only when the row has at least
					// one attachment URL. The date uses a shorter pattern than the other statuses:
					// 5 March 2024 becomes "05-Mar-2024" instead of "05 March 2024".
					serviceViewHolder.advisorDetailsLayout.setVisibility(View.GONE);
					if (servicesResult.getUserAttachmentUrls().size() != 0){
						serviceViewHolder.viewReportButton.setVisibility(View.VISIBLE);
					}else{
						serviceViewHolder.viewReportButton.setVisibility(View.GONE);
					}
					serviceViewHolder.viewReportLayout.setVisibility(View.VISIBLE);

					serviceViewHolder.selectServiceText.setVisibility(View.VISIBLE);
					serviceViewHolder.requestedServiceRecycler.setVisibility(View.GONE);
					String requestServiceFromMap = stageToDisplayMap.get(servicesRequested.getServiceName());
					serviceViewHolder.selectServiceText.setText(requestServiceFromMap);

					String timeFromMap = stageToDisplayMap.get(servicesRequested.getTimeSlot());
					serviceViewHolder.serviceTime.setText(timeFromMap);

					if (servicesRequested.getServiceDate() != null) {
						DateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
						serviceViewHolder.serviceDate.setText(dateFormat.format(servicesRequested.getServiceDate()));
					}
					serviceViewHolder.advisorDetailsLayout.setVisibility(View.GONE);
					serviceViewHolder.viewReportLayout.setVisibility(View.VISIBLE);
				}
			}
		}else if("package".equals(servicesResult.getRequestDescription())){
			// setAllCaps(true) here is undone by setAllCaps(false) in the "single" branch. The two
			// calls must stay paired because holders are shared between both row shapes.
			serviceViewHolder.dateOfVisitText.setText(R.string.as_setDateOfVisitText);
			serviceViewHolder.dateOfVisitText.setAllCaps(true);
			serviceViewHolder.advisorDetailsLayout.setVisibility(View.GONE);
			serviceViewHolder.viewReportLayout.setVisibility(View.GONE);
			serviceViewHolder.selectServiceText.setVisibility(View.GONE);
			serviceViewHolder.clockImage.setVisibility(View.GONE);
			serviceViewHolder.serviceTime.setVisibility(View.GONE);
			serviceViewHolder.requestedServiceRecycler.setVisibility(View.VISIBLE);
			serviceViewHolder.serviceDate.setText("");
			// Each request gives one tag, pairing the display text for its construction stage with
			// its raw status, in the order the requests arrive.
			ArrayList<GetSelectedPackageList> selectedPackageList = new ArrayList<>();
			for(servicesRequested servicesRequested:servicesResult.getServicesRequested()){
				String requestPackageFromMap =  stageToDisplayMap.get(servicesRequested.getConstructionStage());
				selectedPackageList.add(new GetSelectedPackageList(requestPackageFromMap, servicesRequested.getRequestStatus()));
			}
			// The heading is singular for exactly one tag and plural for any other count,
			// including zero.
			if(selectedPackageList.size()==1){
				serviceViewHolder.requestServiceText.setText(R.string.as_requested_service);
			}else{
				serviceViewHolder.requestServiceText.setText(R.string.as_requested_services);
			}
			final RecyclerView recyclerView = serviceViewHolder.requestedServiceRecycler;
			// A new FlexboxLayoutManager in ROW direction and a new StageTagAdapter are set on
			// every bind, so the nested list never keeps tags from the row the holder showed
			// before.
			FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context.getApplicationContext());
			layoutManager.setFlexDirection(FlexDirection.ROW);
			recyclerView.setLayoutManager(layoutManager);
			final StageTagAdapter stageTagAdapter = new StageTagAdapter(context.getApplicationContext(), selectedPackageList);
			recyclerView.setAdapter( stageTagAdapter);

			// The first request that is "New" or "In Progress" supplies the visit date, if it has one;
			// otherwise the date text cleared above stays empty.
			for(servicesRequested servicesRequested:servicesResult.getServicesRequested()){
				if("New".equals(servicesRequested.getRequestStatus()) || "In Progress".equals(servicesRequested.getRequestStatus())) {
					if (servicesRequested.getServiceDate() != null) {
						DateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);
						serviceViewHolder.serviceDate.setText(dateFormat.format(servicesRequested.getServiceDate()));
					}
					break;
				}
			}
			// Unlike the date loop, this loop does not stop. So the last "In Progress" or
			// "Completed" request decides whether the advisor section or the report section is
			// visible. The name and contact are only overwritten by non-null values.
			for (servicesRequested servicesRequested:servicesResult.getServicesRequested()){
				if ("In Progress".equals(servicesRequested.getRequestStatus())){
					serviceViewHolder.advisorDetailsLayout.setVisibility(View.VISIBLE);
					serviceViewHolder.viewReportLayout.setVisibility(View.GONE);
					if (servicesRequested.getAllotedAdvisor() != null){
						if (servicesRequested.getAllotedAdvisor().getName() != null){
							serviceViewHolder.advisorName.setText(servicesRequested.getAllotedAdvisor().getName());
						}
						if (servicesRequested.getAllotedAdvisor().getContact() != null){
							advisorContact = servicesRequested.getAllotedAdvisor().getContact();
						}
					}
				}
				// A later "Completed" request hides the advisor section again, even after an "In
				// Progress" one showed it. Its non-null advisor name and contact still replace the
				// earlier ones.
				if ("Completed".equals(servicesRequested.getRequestStatus())){
					serviceViewHolder.advisorDetailsLayout.setVisibility(View.GONE);
					if (servicesResult.getUserAttachmentUrls().size() != 0) {
						serviceViewHolder.viewReportButton.setVisibility(View.VISIBLE);
					}else{
						serviceViewHolder.viewReportButton.setVisibility(View.GONE);
					}
					serviceViewHolder.viewReportLayout.setVisibility(View.VISIBLE);
					if (servicesRequested.getAllotedAdvisor() != null){
						if (servicesRequested.getAllotedAdvisor().getName() != null){
							serviceViewHolder.advisorName.setText(servicesRequested.getAllotedAdvisor().getName());
						}
						if (servicesRequested.getAllotedAdvisor().getContact() != null){
							advisorContact = servicesRequested.getAllotedAdvisor().getContact();
						}
					}
				}
			}
		}
		// Every bind overwrites the field, so its value for this row is copied into a final local
		// here. The click handler writes that copy back before building the
		// AdvisorCallClickListener, which receives the whole adapter.
		final String rowContact = advisorContact;
		serviceViewHolder.contactButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				advisorContact = rowContact;
				new AdvisorCallClickListener(AdvisorServiceAdapter.this).onClick(v);
			}
		});
	}

	/**
	 * Looks up the row's views once. It also saves the layout's original heading texts so that a
	 * "single" bind can restore them after a "package" bind has replaced them.
	 */
	public class serviceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
		public final TextView requestServiceText;
		public final TextView selectServiceText;
		public final TextView serviceDate;
		public final TextView serviceTime;
		public final TextView advisorName;
		public final LinearLayout advisorDetailsLayout;
		public final LinearLayout viewReportLayout;
		public final Button contactButton;
		public final Button viewReportButton;
		public final ImageView clockImage;
		public final TextView dateOfVisitText;
		public final RecyclerView requestedServiceRecycler;
		private final CharSequence defaultDateOfVisitText;
		private final CharSequence defaultRequestServiceText;

		public serviceViewHolder(View itemView) {
			super(itemView);
			requestServiceText = itemView.findViewById(R.id.request_service_txt);
			selectServiceText = itemView.findViewById(R.id.select_service_txt);
			serviceDate = itemView.findViewById(R.id.service_date);
			serviceTime = itemView.findViewById(R.id.service_time);
			advisorName = itemView.findViewById(R.id.advisor_name);
			advisorDetailsLayout = itemView.findViewById(R.id.advisor_details_layout);
			viewReportLayout = itemView.findViewById(R.id.view_report_layout);
			contactButton = itemView.findViewById(R.id.contact);
			viewReportButton = itemView.findViewById(R.id.view_report);
			// The feedback text is only needed for attaching the click listener, so it is not kept
			// as a field.
			TextView feedbackText;
			feedbackText = itemView.findViewById(R.id.feedback_txt);
			clockImage = itemView.findViewById(R.id.clock_img);
			dateOfVisitText = itemView.findViewById(R.id.date_of_visit_txt);
			requestedServiceRecycler = itemView.findViewById(R.id.requested_service_recycler);
			defaultDateOfVisitText = dateOfVisitText.getText();
			defaultRequestServiceText = requestServiceText.getText();

			// Only feedback and report clicks go through onClick. The contact button gets its own
			// listener in onBindViewHolder on every bind.
			feedbackText.setOnClickListener(this);
			viewReportButton.setOnClickListener(this);
		}
		
		@Override
		public void onClick(View view) {
			// Clicks are dropped when there is no listener. Feedback sends action 7 and the report
			// button sends 8, each with the holder's current layout position.
			if (listener != null) {
				int itemId = view.getId();
				int listAction = -1;
				if (itemId == R.id.feedback_txt) {
					listAction = 7;
				} else if (itemId == R.id.view_report) {
					listAction = 8;
				}
				listener.onRecyclerItemClick(view, getLayoutPosition(), listAction);
			}
		}
	}
}
