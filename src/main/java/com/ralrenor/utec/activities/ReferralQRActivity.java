/*
 * Shows a referral link as text and as a QR code, and offers four ways to pass it on: copy to the
 * clipboard, the system share sheet, the default SMS app, or one fixed messaging app package. The
 * link comes from the "link" extra. onCreate binds the layout, wires the click targets to onClick
 * and defers QR rendering to a runnable posted on the image view. onCreate is wrapped in a method
 * trace, and onStart and onStop report visibility to the application state monitor.
 */
package com.ralrenor.utec.activities;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Telephony;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.databinding.ActivityReferralQractivityBinding;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.utils.AnalyticsUtil;

@Instrumented
public class ReferralQRActivity extends AppCompatActivity implements View.OnClickListener, TraceFieldInterface {
    public ActivityReferralQractivityBinding binding;
    public String referralLink;
    /**
     * Every share target and the clipboard receive this text, then a newline, then the link.
     */
    public String shareMessage =
            "Hi,\nYou're referred to register on Nestora by Corvane, a complete home building solutions provider.\nPlease click on the below link to install the Nestora app or log on to nestora.example website:";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing(ReferralQRActivity.class.getSimpleName());
        // enterMethod is paired with the exitMethod call at the end of onCreate.
        TraceMachine.enterMethod(null, "ReferralQRActivity#onCreate", null);

        super.onCreate(savedInstanceState);
        this.binding = (ActivityReferralQractivityBinding) DataBindingUtil.setContentView(this, R.layout.activity_referral_qractivity);
        AnalyticsUtil.trackScreenName("Refer on Nestora QR code");
        Intent intent = this.getIntent();
        // finish() only schedules the activity to close, so the rest of onCreate still runs after
        // it.
        if (!intent.hasExtra("link")) {
            this.finish();
        }

        String message = intent.getStringExtra("message");
        // Assigns the field and tests it in one step, so a "link" extra that is present but null
        // also finishes the activity.
        if ((this.referralLink = intent.getStringExtra("link")) == null) {
            this.finish();
        }

        this.binding.backButton.setOnClickListener(this);
        this.binding.whatsappLayout.setOnClickListener(this);
        this.binding.smsLayout.setOnClickListener(this);
        this.binding.otherLayout.setOnClickListener(this);
        this.binding.copyLink.setOnClickListener(this);
        this.binding.urlLink.setText(this.referralLink);
        // Posting to the view defers QR drawing until after onCreate returns and the image view is
        // attached.
        this.binding.qrImage.post(new ReferralLinkQrCodeRunnable(this));
        TraceMachine.exitMethod();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                this.finish();
                break;
            case R.id.copy_link:
                ClipboardManager clipboard = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
                // The clipboard gets the full message with the link, not the link alone.
                ClipData clipData = ClipData.newPlainText("referral link", shareMessage + "\n" + referralLink);
                clipboard.setPrimaryClip(clipData);
                AndroidDesignHelper.showStatusToast(this, this.getResources().getString(R.string.link_copied), AndroidDesignHelper.TYPE_SUCCESS);
                break;
            case R.id.other_layout:
                // This is an implicit send with no chooser, so the system decides which share
                // targets to offer.
                Intent default_intent = new Intent("android.intent.action.SEND");
                default_intent.setType("text/plain");
                default_intent.putExtra("android.intent.extra.TEXT", shareMessage + "\n" + referralLink);
                this.startActivity(default_intent);
                break;
            case R.id.sms_layout:
                // Returns null when no default SMS app is set. The send then stays implicit
                // instead of targeting one package.
                String default_SMS_package = Telephony.Sms.getDefaultSmsPackage(this);
                Intent sms_intent = new Intent("android.intent.action.SEND");
                sms_intent.setType("text/plain");
                sms_intent.putExtra("android.intent.extra.TEXT", shareMessage + "\n" + referralLink);
                if (default_SMS_package != null) {
                    sms_intent.setPackage(default_SMS_package);
                }

                this.startActivity(sms_intent);
                break;
            case R.id.whatsapp_layout:
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                // Targets one fixed package. If that app is not installed, startActivity throws
                // ActivityNotFoundException, and a warning toast is shown instead.
                intent.setPackage("com.whatsapp");
                intent.putExtra("android.intent.extra.TEXT", shareMessage + "\n" + referralLink);

                try {
                    this.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    AndroidDesignHelper.showStatusToast(this, this.getResources().getString(R.string.no_whatsapp), AndroidDesignHelper.TYPE_WARNING);
                }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Tells the state monitor the activity is visible; onStop reports the matching stop.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    /**
     * Holds the trace given by _nr_setTrace, as TraceFieldInterface requires.
     */
    public com.newrelic.agent.android.tracing.Trace _nr_trace;

    public void _nr_setTrace(com.newrelic.agent.android.tracing.Trace trace) {
        _nr_trace = trace;
    }
}
