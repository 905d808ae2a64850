/*
 * Handles the value-added services response for the refer screen. With status "success" and
 * non-null result data, the data is stored in services, and each distinct English name is added to
 * serviceNames. When there are no names, the list and its title are hidden. One services_item row
 * is then inflated per name, each with a checkbox wired to ReferActivityCheckListener and a
 * coming-soon label. A non-success status or missing result or data leaves the screen unchanged.
 */
package com.ralrenor.utec.activities;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data.ServiceInfo;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.responseObjects.GetValueServicesResponse;

public final class ValueAddedServicesCallback
        implements NetworkManagerListener {
    public final ReferActivity referActivity;

    public ValueAddedServicesCallback(ReferActivity referActivity) {
        this.referActivity = referActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        String tag = ReferActivity.TAG;
        // With the constant first, a null status just fails the test.
        if ("success".equals(restResponse.getStatus())) {
            // A success status is taken to mean the response is a GetValueServicesResponse; any
            // other type throws here.
            GetValueServicesResponse servicesResponse = (GetValueServicesResponse) restResponse;
            if (servicesResponse.getResult() != null && servicesResponse.getResult().getData() != null) {
                // The loop header also stores the response data in services.
                for (ServiceInfo info : this.referActivity.services = servicesResponse.getResult().getData()) {
                    // Duplicates are skipped, so names A, B, A give A, B. serviceNames is not
                    // cleared here, so names already in it stay.
                    if (!this.referActivity.serviceNames.contains(info.getEngName())) {
                        this.referActivity.serviceNames.add(info.getEngName());
                    }
                }
                // An empty list hides both views, and the loop below then adds no rows.
                if (this.referActivity.serviceNames.size() == 0) {
                    this.referActivity.binding.valueAddedServicesList.setVisibility(View.GONE);
                    this.referActivity.binding.getRoot().findViewById(R.id.value_added_services_title).setVisibility(View.GONE);
                }
                for (String name : this.referActivity.serviceNames) {
                    // There is no parent and attachToRoot is false. The view is added to
                    // valueAddedServicesList at the end of the loop.
                    View view = LayoutInflater.from(this.referActivity).inflate(R.layout.services_item, null, false);
                    CheckBox box = (CheckBox) view.findViewById(R.id.service_checkbox);
                    box.setText(name);
                    box.setOnCheckedChangeListener(new ReferActivityCheckListener(this.referActivity));
                    // Each checkbox is also kept in valueAddedCheckBoxes on the activity.
                    this.referActivity.valueAddedCheckBoxes.add(box);
                    // The activity fills the row's coming_soon_text view for this name.
                    this.referActivity.loadComingSoonStatus(name, (TextView) view.findViewById(R.id.coming_soon_text));
                    this.referActivity.binding.valueAddedServicesList.addView(view);
                }
            }
        }
    }
}
