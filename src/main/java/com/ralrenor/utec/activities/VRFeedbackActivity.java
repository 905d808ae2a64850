/*
 * Shows a feedback screen for one design plan and, on submit, either finalises the design through
 * the design library service or sends the user back to the design library. onCreate reads the
 * plan's id, resource path and display strings from the launching Intent's extras into fields. It
 * uses whether an area value is present to choose between two detail layouts. onClick later reads
 * those same fields to build the finalise request or the extras for the detail screens. The click
 * handler therefore depends on onCreate having filled the fields first.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.FinalizeDesignRequest;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.utils.FacebookUtils;
import com.ralrenor.utec.views.UtecLoaderView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class VRFeedbackActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = VRFeedbackActivity.class.getSimpleName();

    /**
     * Read from the IS_FINAL extra in onCreate; the detail screens are only given IS_FINAL when
     * this is true.
     */
    public Boolean isFinal;
    /**
     * Filled with Bundle.getLong, which yields 0 when the key is absent, and the submit path
     * treats 0 as "no request id" and falls back to resourcePath.
     */
    public long serviceRequestId;
    public String planName, planArea, planPrice, planRoom, planFloor, planDate;
    public LinearLayout floorRoomLayout;
    public String planImageUrl;
    public TextView planNameText, areaText, priceText, roomText, floorText, dateText;
    public ImageView planImage;
    public RelativeLayout vrDetailLayout, myDesignLayout;
    public RadioGroup radioGroup;
    public UtecLoaderView loaderView;
    /**
     * The empty default is replaced in onCreate by Bundle.getString, which returns null when the
     * key is missing; a null here sends "view more" to MyDesignDetailActivity instead of
     * VisualizationDetailActivity.
     */
    public String resourcePath = "";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.back_image:
                finish();
                break;

            case R.id.submit_button:
                RadioButton button = findViewById(radioGroup.getCheckedRadioButtonId());

                // The decision is made on the checked button's visible text, so the "Yes" label in
                // the layout must match this literal exactly; any other choice leaves for the
                // design library.
                if (button.getText().equals("Yes")) {
                    // When no network is reported, the click does nothing further and the loader
                    // is never shown.
                    if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                        // The loader is shown before the call; here it is dismissed only when the
                        // call throws RestError synchronously.
                        loaderView.showUtecLoader(VRFeedbackActivity.this);
                        FinalizeDesignRequest finalizeDesignRequest;
                        // A non-zero id is sent as a string with a null path; otherwise a null id
                        // and the resource path are sent, so the request identifies the design by
                        // exactly one of the two, both tagged "3D_DESIGN".
                        if(serviceRequestId!=0){
                            finalizeDesignRequest = new FinalizeDesignRequest(String.valueOf(serviceRequestId), null, "3D_DESIGN");
                        }else {
                             finalizeDesignRequest = new FinalizeDesignRequest(null, resourcePath, "3D_DESIGN");
                        }
                        try {
                            DesignLibraryServiceCommunicator.getOrCreateInstance(getApplicationContext()).finalizeDesign(finalizeDesignRequest, new VRFeedbackResponseListener(VRFeedbackActivity.this));
                        } catch (RestError e) {
                            loaderView.dismissUtecLoader(VRFeedbackActivity.this);
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                        }
                    }
                } else {
                    // finish() after starting the library screen removes this feedback screen from
                    // the back stack.
                    Intent intent = new Intent(this, DesignLibraryActivity.class);
                    startActivity(intent);
                    finish();
                }

                break;

            case R.id.view_more_relative:
                // Routes by resource path: a non-null path, including an empty one, opens the
                // visualization detail, and null opens the design detail; both get the same
                // extras.
                if(resourcePath!=null){
                    Intent intent = new Intent(this, VisualizationDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putLong("serviceRequestId",serviceRequestId);
                    bundle.putString("resourcePath",resourcePath);
                    // IS_FINAL is added only when true, so a receiver reading it with a false
                    // default sees the same result either way.
                    if(isFinal){
                        bundle.putBoolean("IS_FINAL",true);
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(this, MyDesignDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putLong("serviceRequestId",serviceRequestId);
                    bundle.putString("resourcePath",resourcePath);
                    if(isFinal){
                        bundle.putBoolean("IS_FINAL",true);
                    }
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_feedback);
        AnalyticsUtil.trackScreenName("Feedback");
        FacebookUtils.logEvent("Feedback", this);

        ImageView backImage = findViewById(R.id.back_image);
        Button submitButton = findViewById(R.id.submit_button);
        planImage = findViewById(R.id.plan_image);
        planNameText = findViewById(R.id.plan_name_text);
        areaText = findViewById(R.id.area_text);
        priceText = findViewById(R.id.price_text);
        RelativeLayout viewMoreLayout = findViewById(R.id.view_more_relative);
        floorRoomLayout = findViewById(R.id.floor_room_layout);
        vrDetailLayout = findViewById(R.id.vr_detail_relative);
        myDesignLayout = findViewById(R.id.my_design_relative);
        roomText = findViewById(R.id.room_textview);
        floorText = findViewById(R.id.floor_textview);
        dateText = findViewById(R.id.date_textview);
        radioGroup = findViewById(R.id.radioGroup);
        RadioButton radioButtonYes = findViewById(R.id.radioYes);
        RadioButton radioButtonLater = findViewById(R.id.radioDoLater);
        loaderView = findViewById(R.id.utec_loader_view);

        viewMoreLayout.setOnClickListener(this);
        backImage.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        if (getIntent() != null) {
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            // Throws NullPointerException if the screen is started without extras, since every
            // field below is read from this bundle.
            Objects.requireNonNull(bundle);
            String ratingStatus = bundle.getString("ratingStatus");
            resourcePath = bundle.getString("resourcePath");
             serviceRequestId = bundle.getLong("serviceRequestId");
            // Read from the Intent rather than the bundle, but both look at the same extras.
            isFinal = intent.getBooleanExtra("IS_FINAL",false);

             planName = bundle.getString("plan_name");
             planImageUrl = bundle.getString("plan_image_url");
             planArea = bundle.getString("plan_area");
             planPrice = bundle.getString("plan_price");
             planRoom = bundle.getString("plan_room");
             planFloor = bundle.getString("plan_floor");
             planDate = bundle.getString("plan_date");


            if (planName != null) {
                planNameText.setText(planName);
            }

            // An absent or empty area selects the "my design" layout (room, floor, date); any area
            // value selects the VR layout with area and price.
            if (planArea == null || TextUtils.isEmpty(planArea)) {
                myDesignLayout.setVisibility(View.VISIBLE);
                vrDetailLayout.setVisibility(View.GONE);

                // Room and floor are shown only as a pair; if either is empty the whole row is
                // hidden.
                if (!TextUtils.isEmpty(planRoom) && !TextUtils.isEmpty(planFloor)) {
                    roomText.setText(planRoom);
                    floorText.setText(planFloor);
                    floorRoomLayout.setVisibility(View.VISIBLE);
                } else {
                    floorRoomLayout.setVisibility(View.GONE);
                }

                if (planDate != null && !TextUtils.isEmpty(planDate)) {
                    String dateOfBirth = planDate;

                    // Shown as "dd Month,yyyy"
                    String day = null, month = null, year = null;
                    // The 'Z' is quoted, so it is matched as a literal character and the time is
                    // parsed in the device's default time zone rather than as UTC.
                    SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
                    SimpleDateFormat dayFormat = new SimpleDateFormat("dd", Locale.ENGLISH);
                    try {
                        Date dt = isoFormat.parse(dateOfBirth);
                        day = dayFormat.format(dt);
                    } catch (ParseException ignored) {
                    }

                    // The month name comes from a round trip: the month number, for example "03",
                    // is parsed alone as "MM" and reformatted as "MMMM", giving "March" in
                    // English.
                    isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
                    SimpleDateFormat monthNumberFormat = new SimpleDateFormat("MM", Locale.ENGLISH);
                    SimpleDateFormat monthNumberParser = new SimpleDateFormat("MM", Locale.ENGLISH);
                    SimpleDateFormat s_month = new SimpleDateFormat("MMMM", Locale.ENGLISH);
                    Date monthDate = null;
                    try {
                        Date dt = isoFormat.parse(dateOfBirth);
                        String n_month = monthNumberFormat.format(dt);
                        monthDate = monthNumberParser.parse(n_month);
                        month = s_month.format(monthDate);
                    } catch (ParseException ignored) {
                    }

                    isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
                    SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.ENGLISH);

                    try {
                        Date dt = isoFormat.parse(dateOfBirth);
                        year = yearFormat.format(dt);
                    } catch (ParseException ignored) {
                    }

                    // Produces "day Month,year", for example "05 March,2021"; any part whose parse
                    // failed stays null and is concatenated as the text "null".
                    String displayDate = day + " " + month + "," + year;
                    dateText.setText(displayDate);
                }

            } else {
                // Area and price are set only when non-null, so otherwise the layout's own text
                // stays.
                if (planArea != null)
                    areaText.setText(planArea);
                if (planPrice != null)
                    priceText.setText(planPrice);

                vrDetailLayout.setVisibility(View.VISIBLE);
                myDesignLayout.setVisibility(View.GONE);
            }

            if (planImageUrl != null) {
                // The image is resized to 500 by 500 pixels, shows an animated placeholder while
                // loading and a no-image drawable on failure; no callback is attached.
                RequestCreator requestCreator = Picasso.get().load(planImageUrl);
                requestCreator.resize(500, 500);
                requestCreator.placeholder(R.drawable.progress_animation_small);
                requestCreator.error(R.drawable.no_image_placeholder);
                requestCreator.into(planImage, null);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
