/*
 * Lists the user's referrals in a RecyclerView. onCreate tracks the screen name, binds the views
 * and attaches a MyReferralsAdapter built over an empty referrals list. It then asks
 * ReferralManager for the referral status, passing a MyReferralsLoadListener built with this
 * activity. If ReferralManager throws either of its two exceptions, the stack trace is printed and
 * the list stays empty.
 */
package com.ralrenor.utec.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrilin.analytics_unified.ReferralManager;
import com.jalrilin.analytics_unified.exception.AnalyticsMetadataNotFoundException;
import com.jalrilin.analytics_unified.exception.AnalyticsPermissionsNotSatisfied;
import com.jalrilin.analytics_unified.models.Referral;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.MyReferralsAdapter;
import com.ralrenor.utec.utils.AnalyticsUtil;

import java.util.ArrayList;

public class MyReferralsActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = MyReferralsActivity.class.getSimpleName();

    public ImageView backButton;
    public TextView totalReferralsText, successfulReferralsText, pendingReferralsText, expiredReferralsText;
    public RecyclerView referralsRecyclerView;
    public MyReferralsAdapter referralsAdapter;
    /**
     * Created in onCreate before the adapter is built, and passed to the adapter as the list it is
     * given.
     */
    public ArrayList<Referral> referrals;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_referrals);
        AnalyticsUtil.trackScreenName("My Referrals");

        referrals=new ArrayList<>();
        backButton = findViewById(R.id.back_button);
        totalReferralsText = findViewById(R.id.total_referrals);
        successfulReferralsText = findViewById(R.id.successfull_referrals);
        pendingReferralsText = findViewById(R.id.pending_referrals);
        expiredReferralsText = findViewById(R.id.expired_referrals);
        referralsRecyclerView =findViewById(R.id.referrals_recyclerview);
        referralsAdapter = new MyReferralsAdapter(this, referrals);
        referralsRecyclerView.setAdapter(referralsAdapter);

        backButton.setOnClickListener(this);

        try {
            // Both exceptions are caught and only printed, so the screen stays open with no rows
            // and no message to the user.
            ReferralManager.getInstance(this).fetchReferralStatus(this, new MyReferralsLoadListener(this));
        } catch (AnalyticsMetadataNotFoundException e) {
            e.printStackTrace();
        } catch (AnalyticsPermissionsNotSatisfied analyticsPermissionsNotSatisfied) {
            analyticsPermissionsNotSatisfied.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_button:
                finish();
                break;
        }
    }
}
