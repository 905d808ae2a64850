package com.ralrenor.utec.activities;

/**
 * Runnable that fills the services list, either complete or trimmed to the first nine entries.
 */
public final class ServiceListUpdater implements Runnable {
    public final RefernewActivity refernewActivity;

    public ServiceListUpdater(RefernewActivity refernewActivity) {
        this.refernewActivity = refernewActivity;
    }

    @Override
    public final void run() {
        RefernewActivity refernewActivity = this.refernewActivity;
        // subList(0, 9) requires at least nine services while showAllServices is false; fewer
        // throws IndexOutOfBoundsException.
        refernewActivity.serviceAdapter.setServiceList(refernewActivity.showAllServices ? refernewActivity.services : refernewActivity.services.subList(0, 9));
        refernewActivity.servicesRecyclerView.setAdapter(refernewActivity.serviceAdapter);
        refernewActivity.serviceAdapter.notifyDataSetChanged();
    }
}
