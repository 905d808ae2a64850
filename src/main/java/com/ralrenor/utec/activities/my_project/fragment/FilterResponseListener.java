/*
 * Turns the service-filter response into two lists on the fragment: the status spinner items and
 * the service filter entries, each headed by an "All" entry. When the static flag
 * MyProjectServiceRequestFragment.serviceCompleted is set, it then preselects the status whose
 * value contains "completed" and clears the flag. The lists are appended to, not cleared, so they
 * are expected to be empty before this runs. A failed status or an exception dismisses the loader
 * and shows the default error toast.
 */
package com.ralrenor.utec.activities.my_project.fragment;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.my_project.model.MyProjectSpinnerObject;
import com.ralrenor.utec.activities.my_project.model.response.service_filter.ServiceFilterListResponse;
import com.ralrenor.utec.activities.my_project.model.response.service_filter.ServiceFilterListService;
import com.ralrenor.utec.activities.my_project.model.response.service_filter.Status;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;

import java.util.Locale;

/**
 * Fills the status spinner and the service filter list of MyProjectServiceRequestFragment.
 */
public final class FilterResponseListener implements NetworkManagerListener<String> {

    public final MyProjectServiceRequestFragment fragment;
    public FilterResponseListener(MyProjectServiceRequestFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(RestResponse response) {
        try {
            if (response != null && "success".equalsIgnoreCase(response.getStatus())) {
                ServiceFilterListResponse serviceFilterListResponse = (ServiceFilterListResponse) response;
                if (serviceFilterListResponse.getPayload() != null) {
                    // The "All" item goes in before any status, so it is at index 0 and starts
                    // selected; its value is the literal "All", not the translated label.
                    fragment.spinnerItems.add(new MyProjectSpinnerObject(0, fragment.getString(R.string.all), "All", true));
                    if (serviceFilterListResponse.getPayload().getStatus() != null) {
                        for (Status status : serviceFilterListResponse.getPayload().getStatus()) {
                            // Each status shows its translated name but keeps getRequestStatus()
                            // as its value, and the value is what the preselection below matches
                            // and stores in serviceStatus.
                            fragment.spinnerItems.add(new MyProjectSpinnerObject(0, status.getTranslatedName(), status.getRequestStatus(), false));
                        }
                        fragment.spinnerAdapter.notifyDataSetChanged();
                    }
                    // As with the spinner, the filter list gets an "All" entry with id 0, marked
                    // selected, ahead of the server's services.
                    fragment.filterList.add(new ServiceFilterListService(0, fragment.getString(R.string.all), true));
                    if (serviceFilterListResponse.getPayload().getServices() != null) {
                        fragment.filterList.addAll(serviceFilterListResponse.getPayload().getServices());
                        fragment.filterAdapter.notifyDataSetChanged();
                    }

                    // Preselect the "Completed" status once when requested
                    if (MyProjectServiceRequestFragment.serviceCompleted) {
                        // pos counts loop steps, so it equals the index of the item being checked
                        // in spinnerItems.
                        int pos = 0;
                        for (MyProjectSpinnerObject spinnerObject : fragment.spinnerItems) {
                            // Every item, including "All", is cleared first, so only matching
                            // items stay marked selected.
                            spinnerObject.setSelected(false);
                            // The match is a case-insensitive substring test on the value, not the
                            // label; a value of "COMPLETED" matches and "All" does not. If several
                            // values match, each stays marked selected, but the last one wins for
                            // the spinner position and serviceStatus.
                            if (spinnerObject.getValue().toLowerCase(Locale.ROOT).contains("Completed".toLowerCase(Locale.ROOT))) {
                                spinnerObject.setSelected(true);
                                fragment.binding.serviceSpinner.setSelection(pos);
                                fragment.serviceStatus = spinnerObject.getValue();
                            }
                            pos++;
                        }
                        fragment.spinnerAdapter.notifyDataSetChanged();
                        // The flag is static, so it is shared by every fragment instance;
                        // resetting it here makes the preselection apply to just one filter load
                        // after it was set.
                        MyProjectServiceRequestFragment.serviceCompleted = false;
                    }
                }
            } else {
                fragment.binding.loaderView.dismissUtecLoader(fragment.getContext());
                AndroidDesignHelper.showTimedErrorToast(fragment.requireContext(), fragment.requireContext().getString(R.string.common_default_error_message));
            }
        } catch (Exception e) {
            fragment.binding.loaderView.dismissUtecLoader(fragment.getContext());
            // In the catch path the toast is shown only when the fragment still has a context.
            if (fragment.getContext() != null) {
                AndroidDesignHelper.showTimedErrorToast(fragment.getContext(), fragment.getContext().getString(R.string.common_default_error_message));
            }
            e.getMessage();
        }
    }
}
