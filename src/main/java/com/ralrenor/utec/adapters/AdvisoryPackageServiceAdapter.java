/*
 * Lists a package's construction stages in a RecyclerView, each with a checkbox. It keeps a submit
 * button and ListOfPackageService's static selections in step with the rows' select flags. On its
 * first bind, the row whose stage equals the constructor's stage is checked and shows its
 * formatted date, and rows first bound after it at higher positions are checked too. Other rows
 * show a probable-date label. After that, the row's stored flag drives its checkbox. Edits go
 * through AdvisoryServiceDatePickerListener and AdvisoryPackageCheckedChangeListener, both given
 * this adapter, and updateSubmitButton rebuilds the static selections from the flags.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.ListOfPackageService;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.BookAdvisorPackage;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.PackageServicesResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class AdvisoryPackageServiceAdapter extends RecyclerView.Adapter {
	public final List<PackageServicesResult> packageServices;
	public final Context context;
	public final RecyclerViewClickListener listener;
	public final String selectedStage;
	public String stageLabel;
	/**
	 * Stays -1 until a row whose stage equals selectedStage is first bound. It then holds that
	 * row's position, and rows at or after it start checked.
	 */
	public int selectedPosition = -1;
	/**
	 * Positions already bound once.
	 */
	private final Set<Integer> boundPositions = new HashSet<>();
	public final Button submitButton;
	public String selectedDate;
	public Calendar calendar;
	/**
	 * Holds the date parsed for the most recently bound row and is overwritten by every bind.
	 */
	public Date parsedDate;

	/**
	 * The raw list is kept by reference and read as PackageServicesResult items. The stage
	 * argument is stored in selectedStage.
	 */
	public AdvisoryPackageServiceAdapter(Context applicationContext, List allServices, String stageLabel,
								  RecyclerViewClickListener clickListener, Button submitButton) {
		this.context = applicationContext;
		this.packageServices = allServices;
		this.selectedStage = stageLabel;
		this.listener = clickListener;
		this.submitButton = submitButton;
	}

	/**
	 * Any non-empty list enables the button, whether or not a row is selected. Each call replaces
	 * the static lists with new ones and fills them in row order from rows whose flag is true.
	 * selectedDate takes the first selected row's date and keeps its old value when nothing is
	 * selected. An empty list disables the button and leaves the static selections untouched.
	 */
	public final void updateSubmitButton(){
			if (!(packageServices.size()==0)) {
				submitButton.setEnabled(true);
				submitButton.setClickable(true);
				submitButton.setBackgroundResource(R.drawable.button_background);
				List<PackageServicesResult> packageServicesList = this.packageServices;
				ListOfPackageService.selectedPackages = new ArrayList<>();
				ListOfPackageService.selectedServices = new ArrayList<>();
				for (PackageServicesResult packageServicesResult : packageServicesList){
					if (packageServicesResult.getSelectstatus().equals(true)){
						ListOfPackageService.selectedDate = packageServicesResult.getDate();
						break;
					}
				}
				for (PackageServicesResult packageServicesResult : packageServicesList){
					if (packageServicesResult.getSelectstatus().equals(true)){
						ListOfPackageService.selectedServices.add(packageServicesResult.getDescription());
						// Each selected row becomes a BookAdvisorPackage holding its stage, an
						// empty string, its date and the fixed "Executive Visit" value.
						ListOfPackageService.selectedPackages.add(new BookAdvisorPackage(packageServicesResult.getStageofService(), "", packageServicesResult.getDate(), "Executive Visit"));
					}
				}
			}
			else
			{
				submitButton.setEnabled(false);
				submitButton.setClickable(false);
				submitButton.setBackgroundResource(R.drawable.button_background_disabled);
			}
	}

	public serviceViewHolder createServiceViewHolder(ViewGroup parent) {
		final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.advisory_package_list_serviceview,parent,false);
		return new serviceViewHolder(itemView);
	}

	public class serviceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

		public final TextView stageText;
		public final TextView dateText;
		public final RelativeLayout topLayout;
		public final RelativeLayout bottomLayout;
		public final ImageView editImage;
		public final CheckBox checkBox;

		public serviceViewHolder(View itemView) {
			super(itemView);
			stageText = itemView.findViewById(R.id.stageofconstruction_text);
			TextView descriptionText = itemView.findViewById(R.id.stageofconstructiondes_text);
			dateText = itemView.findViewById(R.id.service_date);
			topLayout =itemView.findViewById(R.id.top_view_layout);
			bottomLayout =itemView.findViewById(R.id.bottom_view_layout);
			editImage =itemView.findViewById(R.id.edit_img);
			checkBox =itemView.findViewById(R.id.checkbox);
			ImageView clockImage = itemView.findViewById(R.id.clock_img);
			TextView readMore = itemView.findViewById(R.id.readmore_text);
			// Runs on every holder creation, so the button and the static selections are refreshed
			// whenever RecyclerView makes a new holder.
			updateSubmitButton();
			itemView.setOnClickListener(this);
			readMore.setOnClickListener(this);
		}

		@Override
		public void onClick(View view) {
			// Clicks are dropped when there is no listener. "Read more" sends action 1 and a click
			// elsewhere on the row sends -1, each with the holder's current layout position.
			if (listener != null) {
				int action = view.getId();
				int description = -1;
				if (action == R.id.readmore_text){
					description  = 1;
					HashMap<String, String> map = new HashMap<>();
					map.put("ReadMoreOption","Read More");
				}
				listener.onRecyclerItemClick(view, getLayoutPosition(), description);
			}
		}
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createServiceViewHolder(parent);
	}

	@Override
	public int getItemCount() {
		return packageServices.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
		serviceViewHolder viewHolder = (serviceViewHolder) holder;
		// Index of the last row. It is used only to hide the bottom connector.
		int finalServicePosition = packageServices.size() - 1;
		final PackageServicesResult serviceListResult = packageServices.get(position);

		// Hides the connector above the first row and below the last; a one-row list hides only
		// the top one. Both are shown first so recycled holders are restored to visible.
		viewHolder.topLayout.setVisibility(View.VISIBLE);
		viewHolder.bottomLayout.setVisibility(View.VISIBLE);
		if(position == 0){
			viewHolder.topLayout.setVisibility(View.GONE);
		}else if(position == finalServicePosition){
			viewHolder.bottomLayout.setVisibility(View.GONE);
		}
		packageServices.toString();
		viewHolder.stageText.setText(serviceListResult.getDescription());
		String inputDate = serviceListResult.getDate();
		SimpleDateFormat inputDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
		try {
			// The input is "yyyy-MM-dd", for example "2024-03-05", shown as "05 March 2024"; a
			// parse failure shows the probable-date label.
			parsedDate = inputDateFormat.parse(inputDate);
			SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);
			// Only the row matching selectedStage shows its own date and has hasDate set to true.
			// Other rows show the probable-date label even when their date parses.
			if(serviceListResult.getStageofService().equals(selectedStage)) {
				serviceListResult.setHasDate(true);
				viewHolder.dateText.setText(outputDateFormat.format(parsedDate));
				HashMap<String, String> map = new HashMap<>();
				map.put( "Date of visit",String.valueOf(parsedDate));

			}else {
				serviceListResult.setHasDate(false);
				viewHolder.dateText.setText(context.getResources().getString(R.string.as_probable_date));
			}
			outputDateFormat.format(parsedDate);
		} catch (ParseException ignored) {
			serviceListResult.setHasDate(false);
			viewHolder.dateText.setText(context.getResources().getString(R.string.as_probable_date));
		}
		// Removes the old listener before any setChecked below, so checking the box for this bind
		// does not fire the listener a recycled holder kept for another position.
		viewHolder.checkBox.setOnCheckedChangeListener(null);
		// A row takes its default selection at its first bind only; later binds show its own flag,
		// so the user's changes survive the row being bound again.
		if (boundPositions.add(position)) {
			if(serviceListResult.getStageofService().equals(selectedStage)) {
				selectedPosition = position;
				packageServices.get(position).setSelectstatus(true);
				viewHolder.checkBox.setChecked(true);
			}else{
				packageServices.get(position).setSelectstatus(false);
				viewHolder.checkBox.setChecked(false);
			}
			// Example: with four rows and the match at row 1, top-down binding leaves row 0
			// unchecked, checks row 1 and sets selectedPosition to 1, then checks rows 2 and 3
			// because 1 <= 2 and 1 <= 3.
			if (selectedPosition !=-1 && selectedPosition <= position){
				packageServices.get(position).setSelectstatus(true);
				viewHolder.checkBox.setChecked(true);
			}
		}
		// On later binds this line alone sets the box, from the flag the row stores.
		viewHolder.checkBox.setChecked(serviceListResult.getSelectstatus());
		viewHolder.editImage.setOnClickListener(new AdvisoryServiceDatePickerListener(this, serviceListResult, position, viewHolder));
		// Attached last, so the setChecked calls above never reach it.
		viewHolder.checkBox.setOnCheckedChangeListener(new AdvisoryPackageCheckedChangeListener(this, position));
	}

	/**
	 * Returns the adapter's own list rather than a copy, so flag changes made through it are seen
	 * by later binds and by updateSubmitButton.
	 */
	public List<PackageServicesResult> getAllServices() {
		return packageServices;
	}
}
