/*
 * Style quiz step of the 3D elevation request flow. On creation it wires the app bar, bottom
 * arrows and buttons to the listener classes in this package, loads the quiz status for the
 * current service request and logs screen events. Quiz state lives in public fields that the
 * network listeners write and the click listeners read, so the next arrow acts on the last loaded
 * response and the share switch. The details call chains into the quiz-taken check. Sharing chains
 * into saveDraftAndTrackEvent, whose result arrives in onSaveDraftReturned and opens reference
 * images. Details reload on onNewIntent and onRestart, so returning from the quiz or summary
 * refreshes the state.
 */
package com.ralrenor.utec.threed.style_quiz;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.databinding.ActivityStyleQuiz3DBinding;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.communicators.ThreeDCommunicators;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utec.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utec.threed.reference_image.ReferenceImageActivity3D;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;
import com.ralrenor.utec.utils.FacebookUtils;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Receives the save-draft result through ReturnSaveDraftInterface and its performance trace
 * through TraceFieldInterface.
 */
@Instrumented
public class StyleQuiz3D extends AppCompatActivity implements CommonApiClass.ReturnSaveDraftInterface , TraceFieldInterface {

    /**
     * Set in onCreate. The listeners use it for the loader and the views, so none of them may run
     * before setContentView.
     */
    public ActivityStyleQuiz3DBinding binding;

    /**
     * quizTakenByUser comes only from the details response and decides whether the retake, summary
     * and share controls are shown. quizTakenForSr is set by that response and is also changed by
     * the share switch.
     */
    public boolean quizTakenByUser = false;
    public boolean quizTakenForSr = false;

    /**
     * The server's for-request flag. ShareQuizClickListener checks it before quizTakenForSr, and
     * the switch never changes it.
     */
    public Boolean quizTakenForSrValue = false;
    /**
     * Null until QuizTakenResponseListener reports a taken quiz. It is sent as the quiz id in the
     * share request.
     */
    public String quizId;

    public static final int DEFAULT_FLAG = 0;

    private Trace trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        this.trace = trace;
    }

    @Override
    public void onNewIntent(Intent intent) {
        // A new intent delivered to this instance reloads the details, so the flags and controls
        // match the server again.
        super.onNewIntent(intent);
        loadStyleQuizDetails();
    }

    @Override
    public void onRestart() {
        // Runs when the user comes back from an activity started here, such as the quiz or summary
        // screen, and refreshes the quiz state.
        super.onRestart();
        loadStyleQuizDetails();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Opens a trace named after the screen. The exitMethod call at the end of onCreate closes
        // the method entered below.
        TraceMachine.startTracing("StyleQuiz3D");
        // The trace is entered once; a NoSuchFieldError skips it
        while (true) {
            try {
                TraceMachine.enterMethod(null, "StyleQuiz3D#onCreate", null);
                break;
            } catch (NoSuchFieldError e) {
                // the trace is skipped when its field is missing
                break;
            }
        }
        super.onCreate(savedInstanceState);


        // The binding has to exist before the listeners below are set and before
        // loadStyleQuizDetails runs, because both dereference it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_style_quiz3_d);


        // Close returns to the requirements screen. The right icon calls
        // CommonUtils.startCallWithPermission.
        binding.appBar.ivClose.setOnClickListener(new OpenRequirementsClickListener(this));
        binding.appBar.tvTitle.setText(getString(R.string.str_style_quiz_new));
        binding.appBar.ivRight.setOnClickListener(new CommonUtilsClickListener(this));

        // Next may share the quiz before moving on. Previous acts as back.
        binding.bottomLayout.nextArrowImage.setOnClickListener(new ShareQuizClickListener(this));
        binding.bottomLayout.prevArrowImage.setOnClickListener(new BackClickListener(this));
        binding.startQuiz.setOnClickListener(new OpenStyleQuizMainClickListener(this));
        binding.viewReport.setOnClickListener(new OpenQuizSummaryClickListener(this));

        // Main Functional Calls
        loadStyleQuizDetails();

        // Two maps carry the same screen details: a String map for the Facebook event and an
        // Object map for the CleverTap event.
        HashMap<String, String> databaseHashMap = new HashMap<>();
        databaseHashMap.put("ServiceName", "3D Elevation");
        databaseHashMap.put("ScreenName", "Style Quiz");

        // CLEVER TAP EVENT
        HashMap<String, Object> dataBaseMap = new HashMap<>();
        dataBaseMap.put("ServiceName", "3D Elevation");
        dataBaseMap.put("ScreenName", "Style Quiz");
        // END CLEVER TAP EVENT

        // FACEBOOK EVENT
        databaseHashMap.put("SRID", Long.toString(ThreedDataSingleton.getInstance().getServiceRequestId()));
        // The same SRID goes into both maps, as the raw value here and as text above, e.g. 1234
        // and "1234".
        dataBaseMap.put("SRID", ThreedDataSingleton.getInstance().getServiceRequestId());
        BaseApplication.cleverTapApi.pushEvent("Service Details Submitted", dataBaseMap);

        FacebookUtils.logEventWithParams("Service Details Submitted", databaseHashMap, StyleQuiz3D.this);
        // END FACEBOOK EVENT
        CommonApiClass.loadCompletionProgress(this, ThreedDataSingleton.getInstance().getServiceRequestId(), binding.appBar.progressbar);

        // Closes the trace method entered at the top of onCreate. It is reached only if nothing
        // above throws.
        TraceMachine.exitMethod();
    }

    /**
     * Requests the style quiz details for the current service request. The response goes to
     * StyleQuizDetailsListener, which also starts the quiz-taken check and updates the controls.
     * With no network, nothing is sent and no loader is shown.
     */
    public final void loadStyleQuizDetails() {
        // Check if the Internet is Available
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(this);
        if (networkHelper.isNetworkAvailable(true)) {
            try {
                // Calling the Utec Loader
                binding.utecLoaderView.showUtecLoader(getApplicationContext());

                // Passing the Service Request ID to Get Style Quiz Details
                SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
                JSONObject jsonObject = new JSONObject();
                // The id is sent inside a JSON object in the jsonQuery query parameter, e.g.
                // {"srId":1234}.
                jsonObject.accumulate("srId", ThreedDataSingleton.getInstance().getServiceRequestId());
                simpleGetRequest.getQueryParams().put("jsonQuery", jsonObject);

                // Calling the API
                ThreeDCommunicators.getOrCreateInstance(this).getStyleQuizDetails(simpleGetRequest, new StyleQuizDetailsListener(this));
            } catch (Exception e) {
                // If building or sending the request throws, the loader shown above is dismissed
                // and a timed error toast appears.
                binding.utecLoaderView.dismissUtecLoader(getApplicationContext());
                AndroidDesignHelper.showTimedErrorToast(this, getString(R.string.common_default_error_message));
            }
        }
    }

    /**
     * Shared exit to the reference images step, used by the next arrow and after a draft save.
     * This screen stays in the back stack.
     */
    public final void openReferenceImages() {
        startActivity(new Intent(this, ReferenceImageActivity3D.class));
    }

    /**
     * Saves the draft with the style quiz marked as given and logs an Adjust event.
     * ShareQuizResponseListener calls it after a share success or a FAILURE status. The draft
     * result comes back in onSaveDraftReturned.
     */
    public final void saveDraftAndTrackEvent() {
        // Check if the Internet is Available
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(this);
        if (networkHelper.isNetworkAvailable(true)) {
            try {
                // Calling the Utec Loader
                binding.utecLoaderView.showUtecLoader(getApplicationContext());

                // Inflating the Request to Saving the Draft
                SaveDraftRequestThreeD requestThreeD= new SaveDraftRequestThreeD();
                requestThreeD.setServiceRequestId(ThreedDataSingleton.getInstance().getServiceRequestId());
                requestThreeD.setAppId(null);
                // Identifies this step in the draft and sets the style-quiz-given value to 1.
                requestThreeD.setServiceTab("style_quiz");
                requestThreeD.setStyleQuizGiven(1);

                // Calling the Util to Save the Draft
                CommonApiClass.saveDraft(this, requestThreeD, binding.utecLoaderView);

                // Adjust SDK
                AdjustEvent event = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
                // The same four values are sent both as partner parameters and as callback
                // parameters.
                event.addPartnerParameter("Mobile_Number", SharedPreferencesHelper.getInstance().getMobileNumber());
                event.addPartnerParameter("Home_Building_Stage", SharedPreferencesHelper.getInstance().getHomeStage());
                event.addPartnerParameter("Location", SharedPreferencesHelper.getInstance().getLocationDepot());
                event.addPartnerParameter("Request_Type", "Style Quiz");

                event.addCallbackParameter("Mobile_Number", SharedPreferencesHelper.getInstance().getMobileNumber());
                event.addCallbackParameter("Home_Building_Stage", SharedPreferencesHelper.getInstance().getHomeStage());
                event.addCallbackParameter("Location", SharedPreferencesHelper.getInstance().getLocationDepot());
                event.addCallbackParameter("Request_Type", "Style Quiz");
                // The event is tracked only after saveDraft returns without throwing. An exception
                // skips it and shows the error toast instead.
                Adjust.trackEvent(event);
            } catch (Exception e) {
                binding.utecLoaderView.dismissUtecLoader(getApplicationContext());
                AndroidDesignHelper.showTimedErrorToast(this, getString(R.string.common_default_error_message));
            }
        }
    }

    @Override
    public void onSaveDraftReturned(SaveDraftResponseThreeD restResponse) {
        // Every save-draft result opens reference images, because restResponse is not inspected.
        openReferenceImages();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports start and stop to the agent's application state monitor so it can follow
        // foreground and background changes.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
