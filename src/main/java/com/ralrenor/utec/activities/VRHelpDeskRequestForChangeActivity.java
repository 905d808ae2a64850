/*
 * Lets the user send either a callback request or a change request for one design service request.
 * onCreate reads the request id, the current stage and the request type from the launching Intent,
 * and it labels the action button by that type. On click, the type decides which request object is
 * built and which service receives it. The reason comes from the checked radio button. For change
 * requests, the stage and status are also derived from the current stage.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utec.communicators.SupportServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetRequestForCallBackRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetRequestForChange;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.utils.FacebookUtils;
import com.ralrenor.utec.utils.MyDesignUtils;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.Objects;

public class VRHelpDeskRequestForChangeActivity extends BaseActivity implements View.OnClickListener{

    public static final String TAG = VRFeedbackActivity.class.getSimpleName();
    public RadioGroup radioGroup;
    public RadioButton entireDesignButton,someChangeButton;
    /**
     * Holds the stage label in its key and that stage's status in its value; both are mapped to
     * service codes when a change request is built.
     */
    public MyDesignUtils.KeyValuePair currentState;
    public UtecLoaderView loaderView;
    /**
     * Overwritten in onCreate by the "type" extra, and only "requestForCallback" and
     * "requestForChange" lead to an action; any other value makes the button do nothing.
     */
    public String requestType = "";
    public long serviceRequestId;

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_image:
                finish();
                break;

            case R.id.request_for_change_button:
                RadioButton button = findViewById(radioGroup.getCheckedRadioButtonId());

                // Both branches do nothing when the network is unavailable.
                if (requestType.equals("requestForCallback")) {
                    if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                        loaderView.showUtecLoader(VRHelpDeskRequestForChangeActivity.this);
                        GetRequestForCallBackRequest request = new GetRequestForCallBackRequest();

                        request.setServiceRequestId(serviceRequestId);

                        // The reason is the checked button's text; when the third, cancel option
                        // is checked, no reason is set.
                        if(someChangeButton.isChecked()){
                            request.setReason(someChangeButton.getText().toString());
                        }else if(entireDesignButton.isChecked()){
                            request.setReason(entireDesignButton.getText().toString());
                        }

                        try {

                            // Callback requests go to the support service, while change requests
                            // go to the design library service; each gets its own response
                            // handler.
                            SupportServiceCommunicator.initInstance(getApplicationContext()).requestCallback(request, new CallBackRequestResponseHandler(VRHelpDeskRequestForChangeActivity.this));

                        } catch (RestError e) {
                            loaderView.dismissUtecLoader(VRHelpDeskRequestForChangeActivity.this);
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                        }
                    }
                }else if(requestType.equals("requestForChange")) {
                    if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                        loaderView.showUtecLoader(VRHelpDeskRequestForChangeActivity.this);
                        GetRequestForChange request = new GetRequestForChange();
                        request.setServiceRequestId(serviceRequestId);

                        if (someChangeButton.isChecked()) {
                            request.setReason(someChangeButton.getText().toString());
                        } else if (entireDesignButton.isChecked()) {
                            request.setReason(entireDesignButton.getText().toString());
                        }

                        // Both one-line and line-broken stage labels map to the same code: a
                        // layout plan gives "2D" and a 3D plan gives "3D"; any other key leaves
                        // the stage unset.
                        if(currentState!=null && currentState.getKey()!=null){
                            if(currentState.getKey().equals("Layout Plan") || currentState.getKey().equals("Layout \nPlan")){
                                request.setStage("2D");
                            }else if(currentState.getKey().equals("3D Plan") || currentState.getKey().equals("3D \nPlan")){
                                request.setStage("3D");
                            }
                        }

                        // Only the exact value "Completed" maps to "SUCCESSFUL"; every other
                        // non-null value becomes "CANCELLED", and a null value leaves the status
                        // unset.
                        if(currentState!=null && currentState.getValue()!=null){
                            if(currentState.getValue().equals("Completed")){
                                request.setStatus("SUCCESSFUL");
                            }else {
                                request.setStatus("CANCELLED");
                            }
                        }


                        try {

                            DesignLibraryServiceCommunicator.getOrCreateInstance(getApplicationContext()).postRequestForChange(request, new RequestForChangeResponseListener(VRHelpDeskRequestForChangeActivity.this));

                        } catch (RestError e) {
                            // On a synchronous RestError the loader is dismissed and the default
                            // error message is shown.
                            loaderView.dismissUtecLoader(VRHelpDeskRequestForChangeActivity.this);
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vr_helpdesk);
        AnalyticsUtil.trackScreenName("Helpdesk");
        FacebookUtils.logEvent("Helpdesk", this);

        if (getIntent() != null) {
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            // Starting this screen without extras throws here.
            Objects.requireNonNull(bundle);
            serviceRequestId = bundle.getLong("serviceRequestId");

            MyDesignDetailVr detailVr = bundle.getParcelable("DesignDetail");
            // The cast requires that the extra was stored as a MyDesignUtils.KeyValuePair; a
            // missing extra gives null, which the click handler tolerates.
            currentState = (MyDesignUtils.KeyValuePair) bundle.getSerializable("currentState");
             // The "type" extra must be present, since onCreate calls equals on requestType right
             // after reading it.
             requestType = intent.getStringExtra("type");
        }

        ImageView backImage = findViewById(R.id.back_image);
        radioGroup = findViewById(R.id.radioGroup);
        entireDesignButton = findViewById(R.id.rb_entire_design);
        someChangeButton = findViewById(R.id.rb_some_change);
        RadioButton requestCancel = findViewById(R.id.rb_cancel_request);
        Button requestForChangeButton = findViewById(R.id.request_for_change_button);
        loaderView = findViewById(R.id.utec_loader_view);

        // The button label follows the request type; for an unrecognised type it keeps the
        // layout's default text.
        if(requestType.equals("requestForChange")){
            requestForChangeButton.setText(getResources().getString(R.string.request_for_change));
        }else if (requestType.equals("requestForCallback")){
            requestForChangeButton.setText(getResources().getString(R.string.request_for_callback));
        }

        requestForChangeButton.setOnClickListener(this);

        backImage.setOnClickListener(this);
    }

}
