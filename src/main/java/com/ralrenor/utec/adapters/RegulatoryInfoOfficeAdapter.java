/*
 * Binds a list of office records into rows that show the name, opening hours, distance from the
 * user and address, plus a directions control. onCreateViewHolder inflates a row, and its holder
 * looks up the five text views once. onBindViewHolder then fills them for each position from the
 * list given to the constructor. The distance comes from LocationHelper's shared instance, which
 * is why the adapter keeps a Context. A tap on directions goes to
 * RegulatoryOfficeMapClickListener, which gets this adapter and the row's office.
 */
package com.ralrenor.utec.adapters;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.uiHelpers.LocationHelper;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.RegulatoryInfoOffice;

import java.util.List;

public class RegulatoryInfoOfficeAdapter extends RecyclerView.Adapter<RegulatoryInfoOfficeAdapter.programmingViewHolder> {

    public final Context context;
    /**
     * Read by position on each bind and for the item count. The adapter keeps the caller's own
     * list, so changes to it show once the caller notifies the adapter.
     */
    public final List<RegulatoryInfoOffice> offices;

    public RegulatoryInfoOfficeAdapter(List<RegulatoryInfoOffice> offices, Context context) {
        this.offices = offices;
        this.context = context;
    }

    @Override
    public programmingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_regulatory_info_offices, parent, false);
        return new programmingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final programmingViewHolder holder, final int position) {
        RegulatoryInfoOffice regulatoryInfoOffice = offices.get(position);

        if (regulatoryInfoOffice.getName() != null) {
            holder.titleView.setText(regulatoryInfoOffice.getName());
        }
        // A row whose name or address is null keeps whatever text the recycled holder last showed,
        // since the view is never cleared.
        if (regulatoryInfoOffice.getWorkingHours() != null) {
            String time = null;
            // Hours are reformatted for display. If "am" or "pm" appears, every occurrence is
            // upper-cased and every hyphen becomes " to ", so "9am-5pm" shows as "9AM to 5PM".
            // Otherwise only the hyphens change, so "09:00-17:00" becomes "09:00 to 17:00".
            if (regulatoryInfoOffice.getWorkingHours().contains("am") || regulatoryInfoOffice.getWorkingHours().contains("pm")) {
                time = regulatoryInfoOffice.getWorkingHours().replace("am", "AM");
                time = time.replace("pm", "PM");
                time = time.replace("-", " to ");
            } else {
                time = regulatoryInfoOffice.getWorkingHours().replace("-", " to ");
            }

            holder.timeView.setText(time);
        } else {
            // Unlike name and address, missing hours are cleared, so a recycled row does not keep
            // another office's hours.
            holder.timeView.setText(null);
        }

        // Both coordinates are needed. With either one missing, the distance text and the
        // directions click listener are cleared.
        if (regulatoryInfoOffice.getLatitude() != null && regulatoryInfoOffice.getLongitude() != null) {
            // The office's coordinates are wrapped in a Location so the helper can measure the
            // distance to it; the provider string only labels the object.
            Location location = new Location("Acme");
            location.setLatitude(regulatoryInfoOffice.getLatitude());
            location.setLongitude(regulatoryInfoOffice.getLongitude());

            String distance = LocationHelper.getOrCreateInstance(context).getDistanceText(location);
            // The helper's distance text is followed by a space and the localized fe_away string.
            holder.distanceView.setText(distance + " " + context.getString(R.string.fe_away));
            // A new listener is created on each bind so that a tap carries this row's office.
            holder.directionsView.setOnClickListener(new RegulatoryOfficeMapClickListener(this, regulatoryInfoOffice));
        } else {
            holder.distanceView.setText(null);
            holder.directionsView.setOnClickListener(null);
        }

        if (regulatoryInfoOffice.getAddress() != null) {
            holder.addressView.setText(regulatoryInfoOffice.getAddress());
        }
    }

    @Override
    public int getItemCount() {
        return offices.size();
    }

    public static class programmingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView distanceView;
        public final TextView titleView;
        public final TextView addressView;
        public final TextView timeView;
        public final TextView directionsView;

        /**
         * Each view is found once here and reused every time this holder is bound.
         */
        public programmingViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.title);
            timeView = (TextView) view.findViewById(R.id.time);
            distanceView = (TextView) view.findViewById(R.id.distance);
            addressView = (TextView) view.findViewById(R.id.address);
            directionsView = (TextView) view.findViewById(R.id.directions);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
