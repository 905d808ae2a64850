/*
 * Shows one row per vehicle-mapping entry and gives each row a nested list of its associated
 * service requests. When an entry's vehicle id is null, the row shows the no-vehicle state with a
 * person image. Otherwise it shows the vehicle name, the booking date and the slot times, with a
 * truck image. On every bind, a new OnSiteServicesAdapter is built for the nested list and given
 * the row position, the shared click listener and the referred flag. Edit-button clicks go to a
 * VehicleAllotmentClickListener that holds this adapter and the row position.
 */
package com.ralrenor.utec.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.ConsultancyServicesClickListener;
import com.ralrenor.utec.serviceObjects.constructionAdviosry.responseObjects.MclFetchVehicleMappingObj;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class VehicleAllotmentAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<MclFetchVehicleMappingObj> vehicleServicesList;
    /**
     * Only the nested adapter from the latest bind is kept here. It is replaced each time any row
     * binds, so it does not track a particular row.
     */
    public OnSiteServicesAdapter siteServicesAdapter;
    public ConsultancyServicesClickListener clickListener;
    /**
     * Passed unchanged to every nested OnSiteServicesAdapter this adapter creates.
     */
    public Boolean referred=false;

    public VehicleAllotmentAdapter(Context context,List<MclFetchVehicleMappingObj> list,ConsultancyServicesClickListener clickListener,Boolean referred){
        this.context=context;
        vehicleServicesList=list;
        this.clickListener=clickListener;
        this.referred=referred;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is used
        // only to resolve layout params.
        View holder = LayoutInflater.from(parent.getContext()).inflate(R.layout.vehicle_allotment_layout, parent, false);
        return new ViewHolder(holder);
    }

    @Override
    public int getItemCount() {
        return vehicleServicesList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ViewHolder viewHolder = (ViewHolder)holder;
        String date = "";
        // Every affected view is set to VISIBLE or GONE in both branches because holders are
        // recycled. A holder last used for a row with a vehicle would otherwise keep showing that
        // row's number, date and edit button.
        if(vehicleServicesList.get(position).getVehicleId() == null) {
            viewHolder.vehicleNumber.setVisibility(View.GONE);
            viewHolder.dateAndTime.setVisibility(View.GONE);
            viewHolder.editButton.setVisibility(View.GONE);
            viewHolder.allotmentText.setVisibility(View.GONE);
            viewHolder.noVehicleText.setVisibility(View.VISIBLE);
            viewHolder.calendarIcon.setVisibility(View.GONE);
            viewHolder.vehicleImage.setImageResource(R.drawable.human1);
        }
        else {
            // The stored booking date is read as yyyy-MM-dd and rewritten as two-digit day, full
            // month name, a comma, then the year. Locale.ENGLISH keeps month names in English
            // whatever the device language is.
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            SimpleDateFormat sdf2 = new SimpleDateFormat("dd MMMM, yyyy", Locale.ENGLISH);
            try {
                date = (sdf2.format(sdf1.parse(vehicleServicesList.get(position).getBookingDate())));
            } catch (ParseException e) {
                // If parsing fails, the date part is empty but the slot times are still appended,
                // so the text then starts with " | ".
                date = "";
                String message = e.getMessage();
            }
            // Appends the slot as "opening to closing" in lower case, after a " | " separator and
            // followed by two spaces.
            date = date + " | " + vehicleServicesList.get(position).getBookingSlot().getOpeningTime().toLowerCase() + " to " + vehicleServicesList.get(position).getBookingSlot().getClosingTime().toLowerCase() + "  ";

            viewHolder.vehicleNumber.setVisibility(View.VISIBLE);
            viewHolder.dateAndTime.setVisibility(View.VISIBLE);
            viewHolder.editButton.setVisibility(View.VISIBLE);
            viewHolder.allotmentText.setVisibility(View.VISIBLE);
            viewHolder.vehicleNumber.setText(String.valueOf(vehicleServicesList.get(position).getVehicleName()));
            viewHolder.dateAndTime.setText(date);
            viewHolder.noVehicleText.setVisibility(View.GONE);
            viewHolder.vehicleImage.setImageResource(R.drawable.mcl_truck);
            viewHolder.calendarIcon.setVisibility(View.VISIBLE);
        }

        RecyclerView rv = viewHolder.servicesRecyclerView;
        rv.setHasFixedSize(true);
        // A new layout manager and nested adapter are set on every bind, so a recycled holder
        // always lists the service requests of the row it now shows.
        rv.setLayoutManager(new LinearLayoutManager(context));
        siteServicesAdapter=new OnSiteServicesAdapter(context,vehicleServicesList.get(position).getAssociatedSRs(),position,clickListener,referred);
        rv.setAdapter(siteServicesAdapter);
        siteServicesAdapter.notifyDataSetChanged();

        // A new listener is attached on every bind so that it carries the holder's current
        // position rather than the one it was first created for.
        viewHolder.editButton.setOnClickListener(new VehicleAllotmentClickListener(this,position));
    }

    /**
     * Looks up each child view once per inflated row so binds can reuse the references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView editButton;
        public RecyclerView servicesRecyclerView;
        public TextView vehicleNumber,dateAndTime,noVehicleText,allotmentText;
        public ImageView vehicleImage;
        public ImageView calendarIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            editButton = itemView.findViewById(R.id.edit);
            servicesRecyclerView = itemView.findViewById(R.id.servcies_recyclerview);
            vehicleNumber = itemView.findViewById(R.id.vehicle_number);
            dateAndTime = itemView.findViewById(R.id.date_and_time);
            noVehicleText = itemView.findViewById(R.id.no_vehicle_text);
            allotmentText = itemView.findViewById(R.id.vehical_allotment_text);
            vehicleImage = itemView.findViewById(R.id.vehicle_img);
            calendarIcon = itemView.findViewById(R.id.calendar_icon);
        }
    }
}
