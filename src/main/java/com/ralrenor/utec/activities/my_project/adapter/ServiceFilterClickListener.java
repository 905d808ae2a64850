/*
 * Makes the tapped filter the single selected entry in the adapter's list. It then refreshes the
 * whole list and tells the onItemClick callback which position was picked.
 */
package com.ralrenor.utec.activities.my_project.adapter;

import android.view.View;

import com.ralrenor.utec.activities.my_project.model.response.service_filter.ServiceFilterListService;

import java.util.Iterator;

public final class ServiceFilterClickListener implements View.OnClickListener {

    public final ServiceRequestFilterAdapter adapter;
    public final int position;

    public ServiceFilterClickListener(ServiceRequestFilterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Iterator<ServiceFilterListService> iterator = this.adapter.items.iterator();

        // Only the clicked filter stays selected
        while(iterator.hasNext()) {
            ServiceFilterListService service = iterator.next();
            service.setSelected(false);
        }

        this.adapter.items.get(this.position).setSelected(true);
        // A full refresh is needed because any row's selected flag may have changed, not only the
        // tapped one. The callback runs afterwards, so it sees the new selection.
        this.adapter.notifyDataSetChanged();
        this.adapter.onItemClick.invoke(this.position);
    }
}
