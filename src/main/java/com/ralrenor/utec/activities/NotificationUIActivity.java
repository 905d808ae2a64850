/*
 * Lists the user's notifications in two lists, recent and earlier, each with its own
 * NotificationAdapter and click listener, inside one NestedScrollView that also holds an empty
 * layout. onStart binds the adapters and calls loadNotifications. That method asks
 * SupportServiceCommunicator for a page of pageSize items from offset, filtered to unread, read
 * and archived, with a NotificationUIResponseListener holding this activity. Scroll listeners on
 * the outer view and on each list also get this activity. markNotificationsRead and updateLastSeen
 * send status changes back through the same communicator with a NotificationResponseListener.
 */
package com.ralrenor.utec.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.NotificationAdapter;
import com.ralrenor.utec.communicators.SupportServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.data.NotificationData;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.data.PostStatusNotification;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.requestObjects.NotificationRequest;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.requestObjects.PostNotificationStatusRequest;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class NotificationUIActivity extends BaseActivity implements View.OnClickListener {
    
    public static final String TAG = NotificationUIActivity.class.getSimpleName();
    public final List<NotificationData> recentNotifications = new ArrayList<>();
    public final List<NotificationData> earlierNotifications = new ArrayList<>();
    public final List<PostStatusNotification> statusUpdates = new ArrayList<>();
    /**
     * recentLoading and earlierLoading are both set before a page request and both cleared if it
     * throws.
     */
    public boolean recentLoading = false, earlierLoading = false, scrollLoading = false;
    /**
     * Paging offset of the next request; at 0 the request is a first page and shows the
     * full-screen loader.
     */
    public Integer offset = 0;
    public final Integer pageSize = 10;
    public final ArrayList<String> statusFilters = new ArrayList<>();
    public RecyclerView recentRecyclerView, earlierRecyclerView;
    public NotificationAdapter recentAdapter, earlierAdapter;
    public TextView earlierText, recentText;
    public NestedScrollView scrollView;
    public RelativeLayout emptyLayout;
    public UtecLoaderView loaderView;
    public final RecyclerViewClickListener recentClickListener = new RecentNotificationClickListener(this);
    public final RecyclerViewClickListener earlierClickListener = new NotificationClickListener(this);
    public int lastPage, recentOffset, earlierOffset, totalCount, earlierPage, recentPage;
    
    public final void loadNotifications() {
        // Proceeds unless both flags are set, so one list still loading does not block a new
        // request.
        if (!recentLoading || !earlierLoading) {
            if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true) && !isFinishing()) {
                try {
                    recentLoading = true;
                    earlierLoading = true;
                    if (offset == 0) {
                        loaderView.showUtecLoader(this);
                    }
                    // The filter list is cleared before refilling, so repeated loads send the
                    // three statuses once each instead of piling them up.
                    statusFilters.clear();
                    statusFilters.add("unread");
                    statusFilters.add("read");
                    statusFilters.add("archived");
                    NotificationRequest notificationRequest = new NotificationRequest(pageSize, offset, statusFilters);
                    SupportServiceCommunicator.initInstance(getApplicationContext()).getNotification(notificationRequest, new NotificationUIResponseListener(this));
                } catch (Exception e) {
                    loaderView.dismissUtecLoader(this);
                    recentLoading = false;
                    earlierLoading = false;
                }
            } else {
                // Without a network, or while finishing, no request is made and any loader is
                // dismissed.
                loaderView.dismissUtecLoader(this);
            }
        }
    }
    
    /**
     * This Function getting called to
     * Intimate server about Notifications read by the user.
     */
    public final void markNotificationsRead() {
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true) && !isFinishing()) {
            try {
                // The request is built from the statusUpdates entries collected so far.
                PostNotificationStatusRequest notificationRequest = new PostNotificationStatusRequest(statusUpdates);
                SupportServiceCommunicator.initInstance(getApplicationContext()).updateNotification(notificationRequest, new NotificationResponseListener(this));
            } catch (Exception e) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
    
    public final void updateLastSeen() {
        // As in markNotificationsRead, with no network or while finishing, the generic error toast
        // is shown instead of sending.
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true) && !isFinishing()) {
            try {
                PostNotificationStatusRequest notificationRequest;
                // The newest timestamp is taken from the first recent notification, or from the
                // first earlier one when the recent list is empty.
                if (recentNotifications.size() > 0) {
                    String timeStamp = recentNotifications.get(0).getDate();
                    // A timestamp of the form date, 'T', time, '.', fraction becomes "date time"
                    // with the fraction dropped; one lacking 'T' or '.' throws inside substring
                    // and ends in the error toast below.
                    String date = timeStamp.substring(0, timeStamp.indexOf('T'));
                    String time = timeStamp.substring(timeStamp.indexOf('T') + 1, timeStamp.indexOf('.'));
                    String dateTime = date + " " + time;
                    notificationRequest = new PostNotificationStatusRequest(dateTime);
                } else if (earlierNotifications.size() > 0) {
                    String timeStamp = earlierNotifications.get(0).getDate();
                    String date = timeStamp.substring(0, timeStamp.indexOf('T'));
                    String time = timeStamp.substring(timeStamp.indexOf('T') + 1, timeStamp.indexOf('.'));
                    String dateTime = date + " " + time;
                    notificationRequest = new PostNotificationStatusRequest(dateTime);
                } else {
                    notificationRequest = new PostNotificationStatusRequest("");
                }
                // With both lists empty the timestamp is empty and no request is sent, with no
                // message shown.
                if (!TextUtils.isEmpty(notificationRequest.getTimeStamp())) {
                    SupportServiceCommunicator.initInstance(getApplicationContext()).updateNotification(notificationRequest, new NotificationResponseListener(this));
                }
            } catch (Exception e) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
    
    @Override
    public void onBackPressed() {
        finish();
    }
    
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_button) {
            finish();
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_ui);
        AnalyticsUtil.trackScreenName("Notifications");
        loaderView = findViewById(R.id.utec_loader_view);
        ImageView backButton = findViewById(R.id.back_button);
        scrollView = findViewById(R.id.scroll_view);
        recentText = findViewById(R.id.recent_text);
        recentRecyclerView = findViewById(R.id.recent_recycler_view);
        earlierText = findViewById(R.id.earlier_text);
        earlierRecyclerView = findViewById(R.id.earlier_recycler_view);
        emptyLayout = findViewById(R.id.relative_empty);
        backButton.setOnClickListener(this);
        // Nested scrolling is off on both lists so the outer NestedScrollView scrolls them as one
        // page.
        recentRecyclerView.setNestedScrollingEnabled(false);
        earlierRecyclerView.setNestedScrollingEnabled(false);
        if (scrollView != null) {
            // Passes this activity to NotificationScrollListener on every scroll change of the
            // outer view.
            scrollView.getViewTreeObserver().addOnScrollChangedListener(new NotificationScrollListener(this));
        }
    }
    
    @Override
    public void onStart() {
        super.onStart();
        recentRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        recentRecyclerView.setLayoutManager(layoutManager);
        recentAdapter = new NotificationAdapter(getApplicationContext(), recentNotifications, recentClickListener);
        recentRecyclerView.setAdapter(recentAdapter);
        // Each scroll listener is handed the layout manager of the list it watches.
        recentRecyclerView.addOnScrollListener(new RecentNotificationScrollListener(this, layoutManager));
        earlierRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getApplicationContext());
        earlierRecyclerView.setLayoutManager(layoutManager2);
        earlierAdapter = new NotificationAdapter(getApplicationContext(), earlierNotifications, earlierClickListener);
        earlierRecyclerView.setAdapter(earlierAdapter);
        earlierRecyclerView.addOnScrollListener(new EarlierNotificationScrollListener(this, layoutManager2));
        loadNotifications();
    }
}
