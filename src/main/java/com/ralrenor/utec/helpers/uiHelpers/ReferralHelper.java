/*
 * Holds one shared store of referral records for the referral screens, fetches pages of them from
 * the referral service and sends reminders for chosen referrals. fetchReferralList skips the call
 * while a fetch is running or after the end is reached, builds a paged request keyed by the saved
 * mobile number, and hands the reply to a ReferralListingListener that holds this helper.
 * notifyReferralsChanged then marks the data as fetched and signals each registered tab listener.
 * The tabs read filtered copies of referralsList through getRecordsByStatus and getAllList, which
 * apply filterSelected and filter. initInstance must run before getInstance, and reset returns
 * paging, list and filter state to the start.
 */
package com.ralrenor.utec.helpers.uiHelpers;

import android.content.Context;

import com.jalrilin.analytics_unified.models.ReferralCont;
import com.jalrilin.analytics_unified.models.ReferralListItem;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.ReferralServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.DataFetchListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.referralServiceObject.requestObject.Pagination;
import com.ralrenor.utec.serviceObjects.referralServiceObject.requestObject.ReferralListRequest;
import com.ralrenor.utec.serviceObjects.referralServiceObject.requestObject.ReferralRemindRequest;
import com.ralrenor.utec.serviceObjects.referralServiceObject.responseObject.Record;
import com.ralrenor.utec.serviceObjects.referralServiceObject.responseObject.ReferralRemindResponse;
import com.ralrenor.utec.values.ErrorTypes;

import java.util.ArrayList;
import java.util.List;

public class ReferralHelper {

    /**
     * Stays null until initInstance creates it; after that both static accessors return this same
     * object.
     */
    public static ReferralHelper instance;

    /**
     * Throws IllegalStateException until initInstance has run, so callers never get a null helper;
     * it shares the class lock with initInstance.
     */
    public static synchronized ReferralHelper getInstance() {
        if (null == instance) {
            throw new IllegalStateException(ReferralHelper.class.getSimpleName() + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    /**
     * Only the first call builds the helper; later calls ignore their context and return the
     * existing one, so it keeps the first context it was given.
     */
    public static synchronized ReferralHelper initInstance(Context context) {
        if (null == instance) {
            instance = new ReferralHelper(context);
        }
        return instance;
    }

    public final Context context;

    public final SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * Set just before a list request is sent; in this class it is cleared only on a RestError or
     * by reset, and while it is true fetchReferralList returns at once.
     */
    public boolean fetchInProgress = false;
    /**
     * One-based page number put into each request's Pagination; reset puts it back to 1.
     */
    public int page = 1;
    public int count = 0;
    /**
     * While true, fetchReferralList does nothing; only reset clears it here.
     */
    public boolean endReached = false;
    /**
     * All records received so far; the tab getters build filtered copies and leave it unchanged.
     */
    public ArrayList<Record> referralsList = new ArrayList<>();
    public boolean onceFetched = false;

    /**
     * Gets (false, null) when a request starts and (true, null) when a fetch ends early with no
     * network or a RestError, so it must be set before fetchReferralList runs.
     */
    public DataFetchListener activityDataFetchListener;

    /**
     * One listener per tab; any of them may be null, and notifyReferralsChanged skips the null
     * ones.
     */
    public DataFetchListener allDataFetchListener;
    public DataFetchListener successDataFetchListener;
    public DataFetchListener pendingDataFetchListener;
    public DataFetchListener expiredDataFetchListener;

    /**
     * When true, both list getters keep only records whose referral type equals filter.
     */
    public boolean filterSelected = false;
    public String filter = "";
    public ArrayList<ReferralListItem> referralList = new ArrayList<>();
    public ReferralCont referralCont = new ReferralCont();

    public ReferralHelper(Context context) {

        this.context = context;
        this.sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(context);
    }

    // Requests the current page of referrals unless a fetch is running or the end was reached
    public void fetchReferralList() {

        if (fetchInProgress || endReached) {
            return;
        }

        NetworkHelper networkHelper = NetworkHelper.getInstance();
        // With no network the activity gets a finished signal so its loading state can end, and
        // fetchInProgress stays false so a later call can try again.
        if (!networkHelper.isNetworkAvailable(false)) {
            com.android.tools.r8.AppHelpers.showContextToastAlt(context, R.string.common_no_internet_message, context, 3);
            activityDataFetchListener.onDataFetched(true, null);
            return;
        }

        // Tells the activity that loading has begun before the request goes out.
        activityDataFetchListener.onDataFetched(false, null);

        try {
            // Set before the request is built so a second call made during this fetch returns
            // early.
            fetchInProgress = true;
            // Asks for the current page with a page size of 200 records.
            Pagination pagination = new Pagination(page, 200);
            ReferralListRequest referralListRequest = new ReferralListRequest();
            referralListRequest.setPagination(pagination);
            referralListRequest.setFilters("");
            String mobileNumber = sharedPreferencesHelper.getMobileNumber();
            referralListRequest.setMobile_number(mobileNumber);
            // The listener is given this helper so the reply can update the shared list and flags.
            ReferralServiceCommunicator.getOrCreate(context).getReferralsList(referralListRequest,new ReferralListingListener(this));

        } catch (RestError restError) {

            // Clearing the flag after a RestError lets the next call retry the same page.
            com.android.tools.r8.AppHelpers.showContextToastAlt(context, R.string.common_default_error_message, context, 3);
            activityDataFetchListener.onDataFetched(true, null);
            fetchInProgress = false;
        }
    }

    /**
     * Called after a page of referrals has been added: the lists are now fetched, and each tab
     * that registered a listener is told to read its list again.
     */
    public void notifyReferralsChanged() {
        onceFetched = true;
        // Building the array on each call picks up listeners set or cleared since the last call.
        for (DataFetchListener listener : new DataFetchListener[]{allDataFetchListener, successDataFetchListener,
                pendingDataFetchListener, expiredDataFetchListener}) {
            if (listener != null) {
                listener.onDataFetched(true, null);
            }
        }
    }

    /**
     * Returns paging, the record list, the filter and the tab listeners to their start, so the
     * next fetch begins at page 1; the activity listener, count, referralList and referralCont
     * keep their values.
     */
    public void reset() {
        fetchInProgress = false;
        referralsList.clear();
        page = 1;
        endReached = false;
        onceFetched = false;
        allDataFetchListener = null;
        successDataFetchListener = null;
        pendingDataFetchListener = null;
        expiredDataFetchListener = null;

        filterSelected = false;
        filter = "";

    }

    /**
     * Returns a new list of records whose onboarding status equals the argument and, when a filter
     * is selected, whose referral type also equals filter; with filter "X" selected, a record that
     * matches the status but has another type is left out.
     */
    public ArrayList<Record> getRecordsByStatus(String onboardingStatus) {

        ArrayList<Record> ordersList = new ArrayList<>();

        for (Record orderDto_item : referralsList) {
            if (filterSelected) {
                if (orderDto_item.getOnboarding_status().equals(onboardingStatus)) {
                    if (orderDto_item.getReferral_type().equals(filter))
                        ordersList.add(orderDto_item);
                }
            } else if (orderDto_item.getOnboarding_status().equals(onboardingStatus)) {
                ordersList.add(orderDto_item);
            }
        }
        return ordersList;
    }

    /**
     * A missing response or a status other than "success" (in any letter case) is reported as
     * UNKNOWN_ERROR with an error toast. Otherwise a success toast is shown and completion is
     * reported with no error. A response of another type fails the cast and reaches the catch as
     * UNKNOWN_ERROR.
     */
    public final void handleReminderResponse(RestResponse response, DataFetchListener listener) {

        if (response == null || !response.getStatus().equalsIgnoreCase("success")) {
            listener.onDataFetched(true, ErrorTypes.UNKNOWN_ERROR);
            com.android.tools.r8.AppHelpers.showContextToastAlt(context, R.string.f_something_went_wrong, context, 3);
            return;
        }

        try {
            ReferralRemindResponse referralRemindResponse = (ReferralRemindResponse) response;

            AndroidDesignHelper.showCenteredToast(context, "Referral reminder data processed successfully!");
            listener.onDataFetched(true, null);
        } catch (Exception e) {
            listener.onDataFetched(true, ErrorTypes.UNKNOWN_ERROR);
        }
    }

    /**
     * Sends a single reminder request covering all given ids for the saved mobile number. It
     * returns without calling the listener when offline or when the id list is empty.
     */
    public void sendReminders(List<String> referralRemindIds, DataFetchListener listener) {
        NetworkHelper networkHelper = NetworkHelper.getInstance();
        if (!networkHelper.isNetworkAvailable(true)) {
            com.android.tools.r8.AppHelpers.showContextToastAlt(context, R.string.common_no_internet_message, context, 3);
            return;
        }

        if (referralRemindIds.isEmpty()) return;

        try {
            // Tells the caller the request has started.
            listener.onDataFetched(false, ErrorTypes.UNKNOWN_ERROR);

            String enteredNumber = sharedPreferencesHelper.getMobileNumber();
            ReferralRemindRequest referralRemindRequest = new ReferralRemindRequest();
            referralRemindRequest.setReferrer_mobile_number(enteredNumber);
            referralRemindRequest.set_id(referralRemindIds);

            ReferralServiceCommunicator communicator = ReferralServiceCommunicator.getOrCreate(context);
            // The response listener keeps the ids and the caller's listener so the reply can be
            // handled.
            communicator.sendReferralReminder(referralRemindRequest, new ReferralResponseListener( this, referralRemindIds, listener));

        } catch (Exception e) {
            listener.onDataFetched(true, ErrorTypes.UNKNOWN_ERROR);
            com.android.tools.r8.AppHelpers.showContextToastAlt(context, R.string.f_something_went_wrong, context, 3);
        }
    }

    /**
     * Returns a new list with every record, or with only those whose referral type equals filter
     * when a filter is selected.
     */
    public ArrayList<Record> getAllList() {
        // This local list shadows the field of the same name, so the loop reads the field through
        // this.referralsList.
        ArrayList<Record> referralsList = new ArrayList<>();
        for (Record orderDto_item : this.referralsList) {
            if (filterSelected) {
                if (orderDto_item.getReferral_type().equals(filter)) {
                    referralsList.add(orderDto_item);
                }
            } else {
                referralsList.add(orderDto_item);
            }
        }
        return referralsList;
    }

    public String getFilter() {
        return filter;
    }

    public int getCount() {
        return count;
    }

    public ReferralCont getReferralCont() {
        return referralCont;
    }

    public ArrayList<ReferralListItem> getReferralList() {
        return referralList;
    }

    /**
     * Returns the live list rather than a copy, so changes made by the caller show in the tab
     * getters.
     */
    public ArrayList<Record> getReferralsList() {
        return referralsList;
    }

    public void setActivityDataFetchListener(DataFetchListener activityDataFetchListener) {
        this.activityDataFetchListener = activityDataFetchListener;
    }

    public void setAllDataFetchListener(DataFetchListener allDataFetchListener) {
        this.allDataFetchListener = allDataFetchListener;
    }

    public void setExpiredDataFetchListener(DataFetchListener expiredDataFetchListener) {
        this.expiredDataFetchListener = expiredDataFetchListener;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setFilterSelected(boolean filterSelected) {
        this.filterSelected = filterSelected;
    }

    public void setOnceFetched(boolean onceFetched) {
        this.onceFetched = onceFetched;
    }

    public void setPendingDataFetchListener(DataFetchListener pendingDataFetchListener) {
        this.pendingDataFetchListener = pendingDataFetchListener;
    }

    public void setReferralCont(ReferralCont referralCont) {
        this.referralCont = referralCont;
    }

    public void setReferralList(ArrayList<ReferralListItem> referralList) {
        this.referralList = referralList;
    }

    public void setReferralsList(ArrayList<Record> referralsList) {
        this.referralsList = referralsList;
    }

    public void setSuccessDataFetchListener(DataFetchListener successDataFetchListener) {
        this.successDataFetchListener = successDataFetchListener;
    }


}
