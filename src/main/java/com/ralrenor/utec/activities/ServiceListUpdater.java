/*
 * Refreshes the services list of RefernewActivity, showing either every service or only the first
 * nine.
 */
package com.ralrenor.utec.activities;

public final class ServiceListUpdater implements Runnable {
    public final RefernewActivity refernewActivity;

    public ServiceListUpdater(RefernewActivity refernewActivity) {
        this.refernewActivity = refernewActivity;
    }

    @Override
    public final void run() {
        // When showAllServices is false, subList(0, 9) covers indices 0 to 8 and needs at least
        // nine services. It is a view over services, not a copy.
        this.refernewActivity.serviceAdapter.setServiceList(this.refernewActivity.showAllServices ? this.refernewActivity.services : this.refernewActivity.services.subList(0, 9));
        this.refernewActivity.servicesRecyclerView.setAdapter(this.refernewActivity.serviceAdapter);
        this.refernewActivity.serviceAdapter.notifyDataSetChanged();
    }
}
