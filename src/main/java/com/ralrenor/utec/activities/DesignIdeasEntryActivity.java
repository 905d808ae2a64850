/*
 * Shows the design-ideas entry screen and routes every tap through one onClick switch keyed on
 * view id. The next button opens site selection with fixed service extras, and back closes the
 * screen. The call icon and call number dial the displayed number once the call permission is
 * held. The card, both images and the PDF button send the resourceLink URL from the launching
 * intent to the watermark service. A separate listener object that holds this activity receives
 * that reply.
 */
package com.ralrenor.utec.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity;
import com.ralrenor.utec.communicators.WaterMarkServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.serviceObjects.watermarkServiceObjects.requestObjects.WatermarkRequest;

public class DesignIdeasEntryActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = DesignIdeasEntryActivity.class.getSimpleName();

    public Button nextButton;
    public String resourceUrl = "";
    public CardView diCard;
    public ImageView backButton;
    public ImageView diImageOne;
    public ImageView diImageTwo;
    public Button pdfButton;
    public ImageView callIcon;
    public TextView callNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_design_ideas_entry);
        // getStringExtra returns null when the launching intent lacks resourceLink, which replaces
        // the "" default; the value is read again on each tap of the card, images or PDF button.
        resourceUrl = getIntent().getStringExtra("resourceLink");
        this.nextButton = findViewById(R.id.next_button);
        this.diCard = findViewById(R.id.di_card);
        this.diImageOne = findViewById(R.id.di_img_1);
        this.diImageTwo = findViewById(R.id.di_img_2);
        this.pdfButton = findViewById(R.id.pdf_btn);
        this.callIcon = findViewById(R.id.call_ic);
        this.callNumber = findViewById(R.id.call_number);
        this.backButton = findViewById(R.id.back_button);
        // All eight views share this activity as their listener, so onClick has to tell them apart
        // by view id; a view added here without a matching case does nothing.
        this.nextButton.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        this.diCard.setOnClickListener(this);
        this.diImageOne.setOnClickListener(this);
        this.diImageTwo.setOnClickListener(this);
        this.pdfButton.setOnClickListener(this);
        this.callIcon.setOnClickListener(this);
        this.callNumber.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        Intent serviceIntent = null;
        switch (view.getId()) {
            case R.id.next_button:// start service activity onClick
                serviceIntent = new Intent(this, SelectSiteActivity.class);
                // The service id and both name extras are fixed values passed to
                // SelectSiteActivity; the same string is used for the plain and the translated
                // name.
                serviceIntent.putExtra("serviceID", 12);
                serviceIntent.putExtra("service_name","DESIGN_IDEA");
                serviceIntent.putExtra("service_name_translated","DESIGN_IDEA");
                startActivity(serviceIntent);
                break;

            case R.id.back_button:
                finish();
                break;

            case R.id.call_ic:
            case R.id.call_number:
                // Runtime permission checks exist only from API 23; on older devices the
                // install-time grant applies, so the call is placed directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(DesignIdeasEntryActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        // Request code 3 identifies this permission request; when the permission
                        // is missing, this tap only asks for it and places no call.
                        ActivityCompat.requestPermissions(DesignIdeasEntryActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 3);
                    } else {
                        makeCall();
                    }
                } else {
                    makeCall();
                }
                break;

            case R.id.pdf_btn:
            case R.id.di_card:
            case R.id.di_img_1:
            case R.id.di_img_2:

                String url = resourceUrl;

                // Without a network nothing is sent and no toast comes from this method.
                if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {

                    try {

                        WatermarkRequest watermarkRequest = new WatermarkRequest();
                        watermarkRequest.setUrl(url);
                        // The response arrives asynchronously in DesignIdeasWatermarkResponseListener, which
                        // holds this activity.
                        WaterMarkServiceCommunicator.initialize(this).addWatermark(watermarkRequest, new DesignIdeasWatermarkResponseListener(DesignIdeasEntryActivity.this));


                    } catch (Exception e) {
                        // A failure here is logged and the user is told the resource could not be opened.
                        Log.e(TAG, "Watermark request failed", e);
                        Toast.makeText(this, getString(R.string.common_default_error_message), Toast.LENGTH_SHORT).show();
                    }
                }

                break;
        }
    }

    /**
     * Builds an ACTION_CALL intent from whatever text the callNumber view shows, so that view must
     * hold a dialable number; ACTION_CALL needs the CALL_PHONE permission checked in onClick.
     */
    public final void makeCall() {



        Intent intent = new Intent(Intent.ACTION_CALL);
        // NEW_TASK starts the dialer activity in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("tel:" + callNumber.getText().toString()));
        startActivity(intent);
    }
}
