/*
 * onCreate wires the screen in a fixed order: views and the shared loader, then the intent extras,
 * then the plan label and both lists, and last the timeline request, so the request goes out with
 * serviceRequestId and typeOfPlan already read. Listener classes receive this activity and reach
 * its public fields, as MyDesignArchiveResponseListener does with utecLoader. Network work starts
 * only in fetchTimeline, and showPlanActionDialog builds a fresh dialog on each tap of the plan
 * action button.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.my_project.adapter.AddOnsAdapter;
import com.ralrenor.utec.activities.my_project.adapter.PaymentsAdapterNew;
import com.ralrenor.utec.activities.my_project.pojo.PaymentDetailsNew;
import com.ralrenor.utec.activities.my_project.pojo.SRDeliveryDetails;
import com.ralrenor.utec.adapters.ServiceTimelineAdapter;
import com.ralrenor.utec.communicators.ServiceTimelineCommunicator;
import com.ralrenor.utec.helpers.DialogHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.models.TimelineList;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.ServiceTimelineRequest;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail of one design service request (the "serviceRequestId" extra): its timeline
 * (MyDesignTimelineResponseListener), its deliverables with a select-all box
 * (MyDesignSelectAllListener), the invoices and receipts of its payments (MyDesignItemClickListener)
 * and the next step for the plan (MyDesignVrDialogClickListener).
 */
public class MyDesignDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Holds the simple class name and is read by MyDesignPlanActionCancelListener.
     */
    public static final String TAG = MyDesignDetailActivity.class.getSimpleName();
    /** 10 while every deliverable is selected, 0 otherwise. */
    public static int selectionMode;

    /**
     * Set to this activity in onCreate and null before that.
     */
    public Context context;
    /**
     * All three loader fields get the same view in onCreate, so showing or dismissing through any
     * of them acts on one loader.
     */
    public UtecLoaderView loaderView;
    /** The same loader under the names the response listeners use. */
    public UtecLoaderView utecLoader;
    public UtecLoaderView loaderHelper;

    /**
     * Stays 0 when the key is absent or the intent has no extras.
     */
    public long serviceRequestId;
    public String bundleType;
    /**
     * Sent with the timeline request and also picks the plan action label; null when the extra is
     * missing.
     */
    public String typeOfPlan;

    public List<TimelineList> timelineList = new ArrayList<>();
    public RecyclerView timelineRecyclerView;
    public ServiceTimelineAdapter timelineAdapter;
    public View timelineLayout;

    /**
     * Starts empty and is handed to the deliverables adapter in onCreate.
     */
    public ArrayList<SRDeliveryDetails> items = new ArrayList<>();
    public AddOnsAdapter adapter;
    /**
     * Keeps this empty list unless the intent carries an ArrayList under "order_details".
     */
    public List<PaymentDetailsNew> paymentList = new ArrayList<>();
    public TextView planActionButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_design_detail);
        context = this;
        // selectionMode is static, so a value left by an earlier instance is cleared here.
        selectionMode = 0;
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        utecLoader = loaderView;
        loaderHelper = loaderView;
        timelineRecyclerView = (RecyclerView) findViewById(R.id.timeline_recycler_view);
        timelineLayout = findViewById(R.id.timeline_layout);
        planActionButton = (TextView) findViewById(R.id.plan_action_button);
        findViewById(R.id.back_button).setOnClickListener(this);
        planActionButton.setOnClickListener(this);

        // Without extras every value keeps its default: id 0, bundleType and typeOfPlan null, and
        // an empty payment list.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            serviceRequestId = extras.getLong("serviceRequestId", 0L);
            bundleType = extras.getString("bundleType");
            typeOfPlan = extras.getString("type_of_plan");
            // The instanceof test checks only the container; the elements are cast unchecked, so a
            // list of another type fails only when an item is read as PaymentDetailsNew.
            if (extras.getSerializable("order_details") instanceof ArrayList) {
                paymentList = (ArrayList<PaymentDetailsNew>) extras.getSerializable("order_details");
            }
        }
        // The plan action's continue goes on by this label (MyDesignVrDialogClickListener): a VR
        // demo, or a design opened without its type (the VR screens' openers), to the VR store
        // visit, any other design to its 3D plan.
        planActionButton.setText(typeOfPlan == null || typeOfPlan.equalsIgnoreCase("VR demo") ? R.string.book_vr_experience : R.string.get_3d_plan);

        RecyclerView deliverables = (RecyclerView) findViewById(R.id.deliverables_recycler_view);
        deliverables.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddOnsAdapter(this, items, "design");
        deliverables.setAdapter(adapter);
        ((CheckBox) findViewById(R.id.select_all_check)).setOnCheckedChangeListener(new MyDesignSelectAllListener(this));
        RecyclerView payments = (RecyclerView) findViewById(R.id.payments_recycler_view);
        payments.setLayoutManager(new LinearLayoutManager(this));
        // Built after the extras are read, so the adapter gets the intent's payment list rather
        // than the initial empty one.
        payments.setAdapter(new PaymentsAdapterNew(this, new MyDesignItemClickListener(this), paymentList));

        // Called last, once serviceRequestId and typeOfPlan hold their values from the extras.
        fetchTimeline();
    }

    public final void fetchTimeline() {
        // With no network the method returns before the loader is shown, so no loader is left
        // spinning; nothing here retries.
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        // Shown before the request; in this method only the RestError path below dismisses it.
        loaderView.showUtecLoader(this);
        try {
            new ServiceTimelineCommunicator(getApplicationContext())
                    .fetchDesignTimeline(new ServiceTimelineRequest(serviceRequestId, typeOfPlan), new MyDesignTimelineResponseListener(this));
        } catch (RestError e) {
            // Catches only a RestError thrown while the request is being started.
            loaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    /** Opens an invoice or receipt link outside the app. */
    public final void openDocument(String url) {
        // TextUtils.isEmpty covers both null and an empty string, so neither reaches Uri.parse.
        if (TextUtils.isEmpty(url)) {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            return;
        }
        DialogHelper.showExternalLinkDialog(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), this);
    }

    /**
     * The field is static, so this value is seen by any code reading
     * MyDesignDetailActivity.selectionMode, not only this instance.
     */
    public final void selectAllItems() {
        selectionMode = 10;
    }

    public final void clearSelection() {
        selectionMode = 0;
    }

    public final void showPlanActionDialog() {
        // A new Dialog on each tap; the continue listener gets both this activity and the dialog,
        // the cancel listener only the dialog.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_my_design_plan_action);
        dialog.findViewById(R.id.continue_button).setOnClickListener(new MyDesignVrDialogClickListener(this, dialog));
        dialog.findViewById(R.id.cancel_button).setOnClickListener(new MyDesignPlanActionCancelListener(dialog));
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view id are ignored.
        if (v.getId() == R.id.back_button) {
            finish();
        } else if (v.getId() == R.id.plan_action_button) {
            showPlanActionDialog();
        }
    }
}
