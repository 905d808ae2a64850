/*
 * Shows a support screen and routes each tap. The FAQ, problem-report and issue-history rows open
 * activities, the phone row places a call, the mail row copies the address to the clipboard, and
 * the WhatsApp row opens a chat link through an external-link dialog. onCreate stores the host
 * activity in activity, and onClick and onCreateView use it as their Context. onCreateView
 * inflates the layout once and wires the listeners through initViews. When a network is available,
 * it also asks the AEM proxy service for support content, with a SupportContentResponseListener
 * bound to this fragment. Each contact tap also reports a "Support section in app" event with a
 * SupportType value to CleverTap and Facebook.
 */
package com.ralrenor.utec.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.FrequentlyAskedQuestionsActivity;
import com.ralrenor.utec.activities.IssueHistoryListActivity;
import com.ralrenor.utec.activities.ReportProblemActivity;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.communicators.AemContentCommunicator;
import com.ralrenor.utec.communicators.AemProxyServiceCommunicator;
import com.ralrenor.utec.helpers.DialogHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.requestObjects.GetCustomerCallRequest;
import com.ralrenor.utec.utils.FacebookUtils;
import com.ralrenor.utec.utils.MyClipboardManager;

import java.util.HashMap;

@Instrumented
public class SupportFragment extends Fragment implements View.OnClickListener, TraceFieldInterface {
    /**
     * Holds the trace passed to _nr_setTrace, the TraceFieldInterface hook; nothing else in this
     * class reads it.
     */
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    public static final String TAG = SupportFragment.class.getSimpleName();
    /**
     * Cached inflated layout. onCreateView inflates only while this is null, so a later call
     * returns the same view with its listeners already set. It is reset to null when setup throws.
     */
    public View rootView = null;
    /**
     * Host activity captured in onCreate. It is the Context for intents, the permission check,
     * analytics, the network helper and the AEM communicator.
     */
    public Context activity;
    public ImageView backButton;
    /**
     * phoneNumberText supplies the number to dial and mailIdText the address to copy. Both are
     * read at tap time, so whatever text they show then is what gets used.
     */
    public TextView phoneNumberText,mailIdText;
    /**
     * Read only when the WhatsApp row is tapped, and appended unencoded after phone= in the send
     * URL.
     */
    public String whatsAppPhone="";

    /**
     * Must run after rootView is inflated, because every lookup goes through it. Registers this
     * fragment as the click listener for six rows and the back button, so every tap lands in
     * onClick.
     */
    public final void initViews() {

        mailIdText=rootView.findViewById(R.id.mail_id_txt);
        RelativeLayout writeToUs = rootView.findViewById(R.id.write_to_us_relative);
        RelativeLayout faqs = rootView.findViewById(R.id.faqs_cardview);
        RelativeLayout getsHelp = rootView.findViewById(R.id.report_problem_cardview);
        RelativeLayout mobileNo = rootView.findViewById(R.id.mobile_number_relative);
        RelativeLayout whatsAppNo = rootView.findViewById(R.id.whats_up_layout);
        phoneNumberText = rootView.findViewById(R.id.phone_number);
        RelativeLayout mailId = rootView.findViewById(R.id.write_to_us_relative);
        RelativeLayout issueHistoryLayout = rootView.findViewById(R.id.issue_history_card_view);
        backButton = rootView.findViewById(R.id.back_button);
        faqs.setOnClickListener(this);
        getsHelp.setOnClickListener(this);
        mobileNo.setOnClickListener(this);
        whatsAppNo.setOnClickListener(this);
        mailId.setOnClickListener(this);
        issueHistoryLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);

    }


    /**
     * dialPhoneNumber In this method implicit intent is used for calling
     * the number shown on the calling cardView.
     */
    public final void dialPhoneNumber() {
        // ACTION_CALL places the call directly instead of opening the dialer. That is why onClick
        // checks CALL_PHONE before reaching here on API 23 and above.
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The number is taken verbatim from the displayed text, so text 12345 gives tel:12345; any
        // spaces or symbols in the text pass into the URI unchanged.
        callIntent.setData(Uri.parse(new StringBuilder("tel:").append(phoneNumberText.getText().toString()).toString()));
        startActivity(callIntent);
    }

    @Override
    public void onClick(View v) {

        // Each case matches a view id registered in initViews; any other id falls through with no
        // effect.
        switch (v.getId()) {
            case R.id.faqs_cardview:
                Intent intentFaq = new Intent(activity, FrequentlyAskedQuestionsActivity.class);
                startActivity(intentFaq);

                break;

            case R.id.report_problem_cardview:
                Intent intentReportProblem = new Intent(activity, ReportProblemActivity.class);
                startActivity(intentReportProblem);

                break;

            // Both analytics events are sent before the permission check, so the tap is logged
            // even when no call is placed.
            case R.id.mobile_number_relative:
                HashMap<String, String> hashMapSupportSection_value = new HashMap<>();
                hashMapSupportSection_value.put("SupportType", "call");
                HashMap<String, Object> cleverTapSupport = new HashMap<>();
                cleverTapSupport.put("SupportType", "call");
                BaseApplication.cleverTapApi.pushEvent("Support section in app", cleverTapSupport);
                FacebookUtils.logEventWithParams("Support section in app", hashMapSupportSection_value, activity);
                // Runtime permissions exist only from API 23. Below that, CALL_PHONE is granted at
                // install time and the call goes straight out.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int checkSelfPermissionResult = ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE);

                    if (checkSelfPermissionResult != PackageManager.PERMISSION_GRANTED) {
                        // When the permission is missing, the system request is shown under
                        // request code 3 and no call is placed on this tap.
                        ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.CALL_PHONE}, 3);

                    } else {
                        dialPhoneNumber();
                    }

                } else {

                    dialPhoneNumber();
                }
                break;

            case R.id.write_to_us_relative:
                HashMap<String, String> hashMapSupportMail_value = new HashMap<>();
                hashMapSupportMail_value.put("SupportType", "mail");
                HashMap<String, Object> clevertapSupport = new HashMap<>();
                clevertapSupport.put("SupportType", "mail");
                BaseApplication.cleverTapApi.pushEvent("Support section in app", clevertapSupport);
                FacebookUtils.logEventWithParams("Support section in app", hashMapSupportMail_value, activity);
                // The mail row does not open a mail app; it only copies the displayed address
                // through MyClipboardManager.
                MyClipboardManager clipboardManager = new MyClipboardManager();
                clipboardManager.copyToClipboard(getContext(),mailIdText.getText().toString());
                break;

            case R.id.whats_up_layout:

                HashMap<String, String> hashMapWhats_app_value = new HashMap<>();
                hashMapWhats_app_value.put("SupportType", "whatsapp");
                HashMap<String, Object> clevertapSupport1 = new HashMap<>();
                clevertapSupport1.put("SupportType", "whatsapp");
                BaseApplication.cleverTapApi.pushEvent("Support section in app", clevertapSupport1);
                FacebookUtils.logEventWithParams("Support section in app", hashMapWhats_app_value, activity);
                //opens whatsApp landing page if whatsapp is installed
                String url = "https://api.whatsapp.com/send?phone=" + whatsAppPhone;
                try {
                    // getPackageInfo throws NameNotFoundException when the WhatsApp package is
                    // absent, which leads to the red error toast. Its return value serves only as
                    // this presence check.
                    PackageManager pm = activity.getPackageManager();
                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    // The link is not opened directly; DialogHelper receives the intent and the
                    // context and shows its external-link dialog.
                    DialogHelper.showExternalLinkDialog(i,requireContext());
                } catch (PackageManager.NameNotFoundException e) {
                    AndroidDesignHelper.showRedToast(activity, getResources().getString(R.string.supoort_whatsapp_error_message));
                    e.toString();
                }
                break;
            case R.id.issue_history_card_view:
                Intent intentIssueHistoryList = new Intent(activity, IssueHistoryListActivity.class);
                startActivity(intentIssueHistoryList);
                break;
            case R.id.back_button:
                // Hands back navigation to the host activity rather than handling it in the
                // fragment.
                requireActivity().onBackPressed();
                break;

        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        TraceMachine.startTracing("SupportFragment");
        try {
            TraceMachine.enterMethod(null, "SupportFragment#onCreate", null);
        } catch (NoSuchFieldError e) {
        }

        super.onCreate(savedInstanceState);
        // Captured here so the Context is available before onCreateView runs. It keeps the
        // activity seen at creation.
        activity = getActivity();
        TraceMachine.exitMethod();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null, "SupportFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
        }

        try {
            // Guards the one-time setup. On a repeat call the cached view is returned and no new
            // support request is sent.
            if (rootView == null) {

                rootView = inflater.inflate(R.layout.activity_support, container, false);
                initViews();

                // The support content request is sent only when the network helper reports a
                // connection; otherwise the inflated layout is returned without it.
                if (NetworkHelper.getOrCreate(activity).isNetworkAvailable(true)) {
                    try {
                        GetCustomerCallRequest customerCallRequest = new GetCustomerCallRequest();
                        // The response goes to a SupportContentResponseListener built with this
                        // fragment. A RestError thrown while sending is swallowed, and the view is
                        // still returned.
                        AemProxyServiceCommunicator.getOrCreate(activity.getApplicationContext()).requestSupport(AemContentCommunicator.supportContactCardUrl,
                                new SupportContentResponseListener(this));

                    } catch (RestError restError) {
                        // a failed support content request is ignored
                    }

                }
            }
        } catch (Exception e) {
            // a failed setup is logged and the view is dropped, so setup runs again next time
            Log.e(TAG, "Failed to build the support view", e);
            rootView = null;
        }

        // Null if setup threw.
        View view = rootView;
        // Closes the trace opened at the top. It runs on both the success and failure paths,
        // because the catch above does not rethrow.
        TraceMachine.exitMethod();
        return view;
    }


    /**
     * onViewCreated, setUserVisibleHint, onStart and onStop only delegate to Fragment and add no
     * behaviour.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


}
