/*
 * Runs a bank-app checkout screen: on creation it starts loader 12, which posts an ENTRY event to
 * the bank-app-checkout-credentials endpoint and, on success, stores an encryption key and an
 * aggregator id. The pay button and the loader result both call sendCredentialsIfReady, so
 * credentials reach the event sink once the click has happened and the values have arrived, in
 * either order. A failed load shows an alert carrying an error code, and handleResult turns codes
 * 1, 3000 and 4500 into a fallback payment page. The close and net-banking buttons only report
 * events.
 */
package branotia;

import com.drabedor.android.twofa.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.drabedor.android.twofa.StringResourceIds;
import com.drabedor.android.twofa.model.DrabedorButton;
import com.drabedor.android.twofa.model.DrabedorTextView;

import java.util.Map;


import org.json.JSONObject;

public class CheckoutFragment extends BaseFragment {
    public static final String TAG = CheckoutFragment.class.getSimpleName() + "-AuthSdk";

    /**
     * Filled from the loader's success payload; both must be non-empty before credentials are
     * sent.
     */
    public String aggregatorId, encKey;
    /**
     * payClicked records a pay press made while no load failure was known; loadFailed is set at
     * the start of each loader-12 result and cleared only when a success map arrives, so a null
     * result or an error leaves it true.
     */
    public boolean payClicked = false, loadFailed = false;
    /**
     * Built in onCreateView and reused as the text of both the failure alert and the options
     * dialog.
     */
    public String errorMessage = null;

    /**
     * Produces the loader result: for id 12 with a non-empty event_type and a sink present, it
     * posts the landing-screen event payload and returns the API result; any other case returns
     * null, which onLoadFinished treats as a failure.
     */
    public final ResultLoader.ResultProvider<ListItem> loaderCallback = new ResultLoader.ResultProvider<ListItem>() {
        @Override
        public ListItem provide(Context ctx, int id, Bundle args) {
            if (id == 12) {
                String event = args != null ? args.getString("event_type", null) : null;
                if(TwoFaUtils.isNonEmptyString(event) && eventSink != null) {
                    FragmentActivity activity = getActivity();
                    JSONObject jsonPayload = PayloadBuilder.buildPayload(activity, null, transactionRequest, transactionId, sessionId, "NB_LANDING_SCREEN", event, null, true);
                    return apiClient.post(11, ApiClient.buildUrl(baseUrl, "v1", "bank-app-checkout-credentials"), null, jsonPayload);
                }
            }
            return null;
        }
    };

    public final LoaderManager.LoaderCallbacks<ListItem> loaderCallbacks = new LoaderManager.LoaderCallbacks<ListItem>() {
        @Override
        @SuppressLint("StaticFieldLeak")
        public Loader<ListItem> onCreateLoader(int id, Bundle args) {
            // Each loader delegates its work to loaderCallback with the same id and args.
            return new ResultLoader<>(getActivity(), id, args, loaderCallback);
        }

        @Override
        public void onLoadFinished(Loader<ListItem> loader, ListItem result) {
            // Progress shown by a pay click is hidden here whatever the outcome.
            hideProgress();
            // Stops if the fragment is detached, since the alert and string lookups below need the
            // activity.
            if (getActivity() == null) return;
            switch (loader.getId()) {
                case 12:
                    // Assume failure until a success payload is seen, so a pay press made after a
                    // bad result shows the error options.
                    loadFailed = true;
                    if (result == null) return;
                    switch (result.index) {
                        case 0:
                            // For index 0 the payload is taken as a string map holding the two
                            // checkout credential entries.
                            Map<String, String> map = (Map<String, String>) result.payload;
                            if (map != null) {
                                loadFailed = false;
                                encKey = map.get("bank_app_checkout_enc_key");
                                aggregatorId = map.get("bank_app_checkout_aggregator_id");
                                // If pay was already pressed, this sends the credentials now.
                                sendCredentialsIfReady(CheckoutFragment.this);
                            }
                            break;
                        default:
                            // Only error codes 3000 and 4500 are passed on; anything else is reported as 1
                            int errorCode = 1;
                            if(result.index == 1 && result.info != null) {
                                errorCode = result.info.startOffset;
                                if(errorCode != 4500 && errorCode != 3000) errorCode = 1;
                            }
                            // Example: index 2 gives code 1; index 1 with startOffset 3000 keeps
                            // 3000.
                            UiUtils.showAlert(getActivity(), getString(StringResourceIds.branotia_alert_title), errorMessage, dialogListener, true, errorCode);
                    }
                default:
            }
        }

        @Override
        public void onLoaderReset(Loader<ListItem> loader) {
        }
    };

    /**
     * Sends event 1255 with the aggregator id and key only when pay was pressed, both values are
     * non-empty and a sink exists; it is called from both the load result and the pay click, so
     * whichever happens last triggers the send.
     */
    public static void sendCredentialsIfReady(CheckoutFragment fragment) {
        if(fragment.payClicked && TwoFaUtils.isNonEmptyString(fragment.aggregatorId) && TwoFaUtils.isNonEmptyString(fragment.encKey) && fragment.eventSink != null) {
            fragment.eventSink.send(1255, new CredentialsMessage(fragment.aggregatorId, fragment.encKey));
        }
    }

    @Override
    public void handleResult(int errorCode, Object data) {
        // Codes 1, 3000 and 4500, the codes the failure alert can carry, abandon bank-app
        // checkout: the payment page loads with a BANK_APP_CHECKOUT_FAILED session and the
        // activity closes; other codes go to the base class.
        switch(errorCode) {
            case 1:
            case 3000:
            case 4500:
                TwoFaUtils.loadPaymentPage(transactionRequest.getLocale(), new AuthSession(AuthAction.BANK_LOGIN_DRABEDOR_ENABLED, ErrorCode.BANK_APP_CHECKOUT_FAILED, errorMessage), transactionRequest.isAutoSubmit(), transactionRequest.getRetryCount());
                if (getActivity() != null)
                    getActivity().finish();
                return;
        }
        super.handleResult(errorCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = new Bundle();
        args.putString("event_type", "ENTRY");
        // forceLoad starts the request immediately instead of waiting for a content change.
        loaderManager.initLoader(12, args, loaderCallbacks).forceLoad();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Without encryptedPrefs no view is built and the fragment shows nothing.
        if(encryptedPrefs == null) return null;

        View v = inflater.inflate(R.layout.mk_fragment_checkout, container, false);
        Toolbar toolbar = v.findViewById(R.id.my_toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.mk_checkout_bg_color));

        errorMessage = getString(StringResourceIds.branotia_ultra_checkout_error, getString(StringResourceIds.branotia_icici_imobile));

        DrabedorTextView txttitlepay = v.findViewById(R.id.txttitlepay);
        txttitlepay.setVisibility(View.GONE);
        ImageView logo = v.findViewById(R.id.titleImageView);
        // Picks the logo by name, for example an analytics value named FOO gives co_title_foo.
        showDrawable(logo, new StringBuilder("co_title_").append(transactionRequest.getAnalytics().name().toLowerCase()).toString(), 1);
        logo.setVisibility(View.VISIBLE);

        Button btnClose = v.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(eventSink != null) {
                    // Close and continue-net-banking both send event 1256, told apart by their
                    // string payload.
                    eventSink.send(1256, "SCREEN_CLOSED_EVENT");
                }
            }
        });
        DrabedorButton nb = v.findViewById(R.id.btnPayIMobile);
        nb.setText(getString(StringResourceIds.branotia_lbl_pay_bank_app, getString(StringResourceIds.branotia_icici_imobile)));
        nb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a failed load the press is not recorded; the user only sees the error
                // options.
                if (loadFailed) {
                    UiUtils.showOptions(getActivity(), getString(StringResourceIds.branotia_error_title), errorMessage, null, null, null, true, true, true, null);
                    return;
                }
                payClicked = true;
                // Credentials not loaded yet: they are sent once the loader finishes
                if (TwoFaUtils.isEmptyValue(encKey))
                    showProgress(getString(StringResourceIds.branotia_progress_message_1));
                else sendCredentialsIfReady(CheckoutFragment.this);
            }
        });
        DrabedorButton cnb = v.findViewById(R.id.btnContinueNetBanking);
        cnb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(eventSink != null) {
                    eventSink.send(1256, "NET_BANKING");
                }
            }
        });

        return v;
    }
}
