/*
 * Shows support contact options: a WhatsApp chat, a phone call, an email address that is copied on
 * tap, and a directions action. On create it asks AemProxyServiceCommunicator for the support
 * contact card and hands the reply to SupportContentListener. whatsappNumber and phoneNumber start
 * empty, and the click handlers use whatever they hold at click time. Calling goes through a
 * runtime permission request with code 99, which onRequestPermissionsResult answers by running
 * callPhone again.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.AemContentCommunicator;
import com.ralrenor.utec.communicators.AemProxyServiceCommunicator;
import com.ralrenor.utec.helpers.DialogHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.utils.MyClipboardManager;
import com.ralrenor.utec.utils.PathUtil;

public class ComingSoonActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = ComingSoonActivity.class.getSimpleName();

    //Widget references
    public TextView phoneNo, emailId, whatsappNoText, phoneNoSubtitle;
    //Data Members
    public String whatsappNumber = "";
    public String phoneNumber = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coming_soon);

        phoneNo = (TextView) findViewById(R.id.phone_no);
        RelativeLayout whatsappView = (RelativeLayout) findViewById(R.id.rl_whatsapp);
        RelativeLayout phoneView = (RelativeLayout) findViewById(R.id.rl_phone);
        emailId = (TextView) findViewById(R.id.email_id);
        whatsappNoText = (TextView) findViewById(R.id.whatsapp_no_text);
        phoneNoSubtitle = (TextView) findViewById(R.id.phone_no_subtitle);

        whatsappView.setOnClickListener(this);
        phoneView.setOnClickListener(this);
        emailId.setOnClickListener(this);

        // The support content is requested only with a network; a RestError is ignored, leaving
        // the inflated layout as it is.
        if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
            try {
                AemProxyServiceCommunicator aemProxyServiceCommunicator = AemProxyServiceCommunicator.getOrCreate(getApplicationContext());
                aemProxyServiceCommunicator.requestSupport(AemContentCommunicator.supportContactCardUrl,
                        new SupportContentListener(ComingSoonActivity.this));
            } catch (RestError restError) {
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_whatsapp:
                // The number is appended to the chat URL as it stands; while it is still empty the
                // URL carries no number.
                String chatUrl = "https://api.whatsapp.com/send?phone=" + whatsappNumber;
                try {
                    // getPackageInfo throws NameNotFoundException when the WhatsApp app is not
                    // installed, which leads to the warning toast.
                    getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    Intent whatsAppIntent = new Intent(Intent.ACTION_VIEW);
                    whatsAppIntent.setData(Uri.parse(chatUrl));
                    // The intent goes through the external-link dialog rather than being started
                    // directly.
                    DialogHelper.showExternalLinkDialog(whatsAppIntent, this);

                } catch (PackageManager.NameNotFoundException e) {
                    AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.supoort_whatsapp_error_message), AndroidDesignHelper.TYPE_WARNING);
                    e.toString();
                }
                break;

            case R.id.email_id:
                // Copies whatever text the email view currently shows.
                new MyClipboardManager().copyToClipboard(getApplicationContext(), emailId.getText().toString());
                break;

            case R.id.rl_phone:
                callPhone();
                break;
        }
    }

    /**
     * asks for the call permission first, then dials the support number
     */
    public final void callPhone() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // Two permissions are requested, but onRequestPermissionsResult checks only the first
            // result, CALL_PHONE.
            String[] perms = {android.Manifest.permission.CALL_PHONE, android.Manifest.permission.READ_PHONE_STATE};
            ActivityCompat.requestPermissions(this, perms, 99);
        } else {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            callIntent.setData(Uri.parse(new StringBuilder("tel:").append(phoneNumber).toString()));
            startActivity(callIntent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 99) {
            // An empty result array, as from a cancelled request, is treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callPhone();
            } else {
                AndroidDesignHelper.showRedToast(this, "permission not granted");
            }
        }
    }

    public void onClickGetDirections(View v) {
        // The destination is a fixed string; when PathUtil returns no intent for it, the
        // no-destination warning is shown.
        String destination = "Sample Building, 12 Example Road, Example City 100001";
        if (!TextUtils.isEmpty(destination)) {
            Intent mapDirectionsIntent = PathUtil.getDirectionsIntent(this, destination);
            if (mapDirectionsIntent != null) {
                DialogHelper.showExternalLinkDialog(mapDirectionsIntent, this);
            }else {
                AndroidDesignHelper.showStatusToast(this, getString(R.string.msg_no_destination_address), AndroidDesignHelper.TYPE_WARNING);
            }
        } else {
            AndroidDesignHelper.showStatusToast(this, getString(R.string.msg_no_destination_address), AndroidDesignHelper.TYPE_WARNING);
        }
    }
}
