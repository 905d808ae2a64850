/*
 * Lists the promo codes for a plan and returns the code the user applies. onCreate maps the
 * caller's "type" extra to a request type, truncates the "amount" extra to a whole number, and
 * sets up the list with HomePlanPromoCodeAdapter. It then asks PricingServiceCommunicator for
 * codes with a HomePlanPromoCodeListener. The apply button compares the typed text with
 * promoCodes, then finishes with RESULT_OK and the code under "promoCodeId".
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.HomePlanPromoCodeAdapter;
import com.ralrenor.utec.communicators.PricingServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.data.PromoCodeData;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.requestObjects.PromoCodeRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HomePlanPromoCodeListActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = HomePlanPromoCodeListActivity.class.getSimpleName();

    //UI Components
    public RecyclerView promoRecyclerView;
    public HomePlanPromoCodeAdapter promoAdapter;
    public EditText promoCodeEditText;
    public TextView applyTextView;
    /**
     * Shared with the adapter. The apply handler searches it, and when it is empty any typed text
     * is returned unchanged.
     */
    public final List<PromoCodeData> promoCodes = new ArrayList<>();
    public Integer selectedPromoIndex = 0;

    /**
     * Guards the fetch in onCreate; it is set before the request and cleared only when sending
     * throws RestError.
     */
    public boolean requestInFlight = false;
    public final Handler handler = new Handler();
    public String requestType = null;
    /**
     * Whole-unit amount sent with the request; it stays 0 when no amount extra is given.
     */
    public long totalAmount =0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_promocode);

        ImageView backImage = (ImageView) findViewById(R.id.back_image);
        applyTextView = (TextView) findViewById(R.id.apply_text);
        // Apply starts disabled, and nothing in onCreate enables it.
        applyTextView.setEnabled(false);
        promoRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        promoCodeEditText = (EditText) findViewById(R.id.promocode_edtText);

        backImage.setOnClickListener(this);
        applyTextView.setOnClickListener(this);
        promoCodeEditText.addTextChangedListener(new PromoCodeTextWatcher(this));
        promoCodeEditText.setOnTouchListener(new HomePlanPromoCodeTouchListener(this));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            requestType = bundle.getString("type");
            String amount = bundle.getString("amount");
            if (!TextUtils.isEmpty(amount)) {
                // The amount is trimmed, parsed as a double and truncated: "1499.99" gives 1499.
                // Non-numeric text throws NumberFormatException.
                totalAmount =Double.valueOf(Double.parseDouble(amount.trim())).longValue();
            }
            // "Hand drawn plan" becomes "2D_DESIGN", "VR_VISIT", "detailedEstimate" and "Advisory"
            // keep their text, and any other non-empty type, such as "Elevation", becomes
            // "3D_DESIGN". A missing or empty type is left as it is.
            if (!TextUtils.isEmpty(requestType)) {
                if (requestType.equals("Hand drawn plan")) {
                    requestType = "2D_DESIGN";
                } else if(requestType.equals("VR_VISIT")){
                    requestType = "VR_VISIT";
                } else if (requestType.equals("detailedEstimate")) {
                    requestType = "detailedEstimate";
                } else if (requestType.equals("Advisory")) {
                    requestType = "Advisory";
                } else {
                    requestType = "3D_DESIGN";
                }
            }
        }
        promoRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layManager = new LinearLayoutManager(this);
        promoRecyclerView.setLayoutManager(layManager);
        promoAdapter = new HomePlanPromoCodeAdapter(promoCodes, promoClickListener);
        promoRecyclerView.setAdapter(promoAdapter);
        RecyclerView.ItemDecoration itemDecoration = new PromoCodeDividerDecoration(HomePlanPromoCodeListActivity.this, HomePlanPromoCodeListActivity.this, layManager.getOrientation());
        promoRecyclerView.addItemDecoration(itemDecoration);

        if (!requestInFlight) {
            if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
                try {
                    requestInFlight = true;
                    PromoCodeRequest promoCodeRequest = new PromoCodeRequest();
                    promoCodeRequest.setRequestType(requestType);
                    promoCodeRequest.setTotalAmount(totalAmount);

                    PricingServiceCommunicator.getOrCreate(this).fetchPromocodes(promoCodeRequest, new HomePlanPromoCodeListener(HomePlanPromoCodeListActivity.this));
                } catch (RestError error) {
                    AndroidDesignHelper.showStatusToast(HomePlanPromoCodeListActivity.this, getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                    requestInFlight = false;
                }
            } else {
                // With no network only a toast is shown, and promoCodes stays empty.
                AndroidDesignHelper.showStatusToast(HomePlanPromoCodeListActivity.this, getResources().getString(R.string.common_no_internet_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_image:
                finish();
                break;
            case R.id.apply_text:
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // requireNonNull throws if no view has focus when apply is tapped.
                imm.hideSoftInputFromWindow(Objects.requireNonNull(getCurrentFocus()).getWindowToken(), 0);
                // The input is trimmed and upper-cased and each code is upper-cased too, so
                // matching ignores case. Example: " save10 " matches a stored "Save10", and
                // "Save10" is returned exactly as stored.
                String promocode = promoCodeEditText.getText().toString().trim().toUpperCase();
                if (promoCodes.size() > 0) {
                    for (int i = 0; i < promoCodes.size(); i++) {
                        if (promocode.equals(promoCodes.get(i).getPromoCode().toUpperCase())) {
                            Context context1 = HomePlanPromoCodeListActivity.this;
                            String string = getResources().getString(R.string.hp_applied_promocode);
                            AndroidDesignHelper.showStatusToast(context1, string, AndroidDesignHelper.TYPE_SUCCESS);

                            Intent intent = new Intent();
                            intent.putExtra("promoCodeId", String.valueOf(promoCodes.get(i).getPromoCode()));
                            // The matched code goes back under "promoCodeId". The first break
                            // leaves the loop, and the outer break ends the switch.
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                            break;
                        } else if (i == promoCodes.size() - 1) {
                            promoCodeEditText.setText("");
                            Intent intent = new Intent();
                            intent.putExtra("promoCodeId", promocode);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    }
                } else {
                    promoCodeEditText.setText("");
                    Intent intent = new Intent();
                    intent.putExtra("promoCodeId", promocode);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                break;

        }
    }

    /**
     * Built at construction, so it is already set when onCreate passes it to the adapter.
     */
    public final RecyclerViewClickListener promoClickListener = new PromoCodeItemClickListener(this);

}
