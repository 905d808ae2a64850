package branotia;

import com.drabedor.android.twofa.R;

import android.content.Context;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.drabedor.android.twofa.StringResourceIds;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "Change PayPIN" operation's screen (CHANGE_PIN_SCREEN), which DrabedorSDKActivity opens when
 * the merchant app starts that operation. The first commit opens it and names it as a screen but
 * lacks the class, so it is written from those callers and the SDK parts they leave for it: in the
 * four PIN fields of the SDK's PIN layout the customer types the current PIN, the new PIN and the
 * new PIN again; a confirmation that differs from the new PIN is refused with the SDK's "PINs do
 * not match"; the change goes to the bank as the PIN check that carries a new PIN
 * (ApiClient.verifyPin, new_customer_pin), and its outcome is the operation's result for the
 * merchant app (CallbackManager's secondary result).
 */
public class ChangePinFragment extends AuthDialogFragment implements View.OnKeyListener {
    /** The digits in the four fields, kept as chars so they can be wiped. */
    public final char[] pinDigits = new char[4];
    public final char[] currentPin = new char[4];
    public final char[] newPin = new char[4];
    /** What the fields take now: 0 the current PIN, 1 the new PIN, 2 the new PIN again. */
    public int step = 0;
    public EditText[] pinFields;
    public TextWatcher[] pinWatchers;
    public TextView promptView;
    public Button changeButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // As the other operation screen: without a data store or session id the operation fails
        // with code 6502 and no view is made.
        if (this.encryptedPrefs == null || TwoFaUtils.isEmptyValue(this.sessionId)) {
            CallbackManager.getInstance().finishWithSecondaryResult(getActivity(), this.transactionId, "FAILED", "SDK", 6502, getString(StringResourceIds.branotia_operation_failed));
            return null;
        }
        View view = inflater.inflate(R.layout.mk_fragment_enable_disable_fingerprint, container, false);
        setupView(view, getString(StringResourceIds.branotia_change_pin_title), "CHANGE_PIN_SCREEN");
        Pair<EditText[], TextWatcher[]> fields = UiUtils.setupPinFields(view, this.pinDigitListener);
        this.pinFields = fields.first;
        this.pinWatchers = fields.second;
        for (EditText field : this.pinFields) {
            field.setOnKeyListener(this);
        }
        this.promptView = (TextView) view.findViewById(R.id.lblFingerVerification);
        this.changeButton = (Button) view.findViewById(R.id.btnSave);
        this.changeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onChangeClicked();
            }
        });
        showStep(0);
        return view;
    }

    /** Takes the PIN in the fields for the current step; the last step sends the change. */
    public final void onChangeClicked() {
        if (this.loaderManager.getLoader(5) != null) {
            // The change is with the bank (onLoadFinished ends loader 5): a touch meanwhile sends none.
            return;
        }
        if (!TwoFaUtils.isAllCharsSet(this.pinDigits)) {
            UiUtils.showAlert(getActivity(), getString(StringResourceIds.branotia_alert_title), getString(StringResourceIds.branotia_Pin_Err3), null, true, null);
            showStep(this.step);
            return;
        }
        if (this.step == 0) {
            System.arraycopy(this.pinDigits, 0, this.currentPin, 0, 4);
            showStep(1);
        } else if (this.step == 1) {
            System.arraycopy(this.pinDigits, 0, this.newPin, 0, 4);
            showStep(2);
        } else if (!TwoFaUtils.isSameSecret(this.newPin, this.pinDigits)) {
            // The confirmation differs: the new PIN is asked for again.
            UiUtils.showAlert(getActivity(), getString(StringResourceIds.branotia_alert_title), getString(StringResourceIds.branotia_Pin_Err2), null, true, null);
            Arrays.fill(this.newPin, '\0');
            showStep(1);
        } else {
            showProgress(getString(StringResourceIds.branotia_progress_message_1));
            this.loaderManager.initLoader(5, null, this.resultLoaderCallbacks).forceLoad();
        }
    }

    /** Empties the fields and shows what they take in step s. */
    public final void showStep(int s) {
        this.step = s;
        UiUtils.clearPinFields(this.pinFields, 0);
        Arrays.fill(this.pinDigits, '\0');
        this.pinFields[0].requestFocus();
        this.promptView.setText(getString(s == 0 ? StringResourceIds.branotia_enter_current_pin
                : s == 1 ? StringResourceIds.branotia_enter_new_pin : StringResourceIds.branotia_reenter_new_pin));
        this.changeButton.setText(getString(s == 2 ? StringResourceIds.branotia_confirm_change : StringResourceIds.branotia_change));
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent keyEvent) {
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
            return UiUtils.onPinBackspace(this.pinFields, v);
        }
        return false;
    }

    public final OtpTextWatcher.OnDigitChangedListener pinDigitListener = new OtpTextWatcher.OnDigitChangedListener() {
        @Override
        public void onDigitChanged(int position, char digit, boolean lastPosition) {
            ChangePinFragment.this.pinDigits[position - 1] = digit;
            if (digit != 0 && lastPosition) {
                TwoFaUtils.hideKeyboard(getActivity(), ChangePinFragment.this.pinFields[3]);
            }
        }
    };

    /** Loader 5 sends the current and the new PIN to the bank; verifyPin wipes both afterwards. */
    public final ResultLoader.ResultProvider<ListItem> loaderFactory = new ResultLoader.ResultProvider<ListItem>() {
        @Override
        public ListItem provide(Context context, int id, Bundle args) {
            if (id != 5) {
                return null;
            }
            JSONObject body = PayloadBuilder.buildBasicPayload(getActivity(), encryptedPrefs, null, transactionId, sessionId, screenName, null, FingerprintCrypto.getFingerprintStates(getActivity(), encryptedPrefs));
            try {
                // The digits go to verifyPin as char arrays, spliced in at this empty value.
                body.put("customer_pin", "");
            } catch (JSONException e) {
                e.toString();
            }
            return apiClient.verifyPin(baseUrl, body, currentPin, newPin, customerId, accessToken);
        }
    };

    public final LoaderManager.LoaderCallbacks<ListItem> resultLoaderCallbacks = new LoaderManager.LoaderCallbacks<ListItem>() {
        @Override
        public Loader<ListItem> onCreateLoader(int id, Bundle args) {
            return new ResultLoader<>(getActivity(), id, args, loaderFactory);
        }

        @Override
        public void onLoadFinished(Loader<ListItem> loader, ListItem reply) {
            hideProgress();
            if (getActivity() == null) {
                return;
            }
            loaderManager.destroyLoader(loader.getId());
            int status = reply == null ? -1 : reply.index;
            if (status == 0) {
                CallbackManager.getInstance().finishWithSecondaryResult(getActivity(), transactionId, "SUCCESS", null, 0, null);
                return;
            }
            // Refused or not answered: the PINs are asked for again from the current one.
            showStep(0);
            if (status == 1) {
                onPinVerificationFailed(reply.info == null ? -1 : reply.info.startOffset, false);
            } else {
                UiUtils.showAlert(getActivity(), getString(StringResourceIds.branotia_alert_title), getString(StringResourceIds.branotia_try_again), null, true, null);
            }
        }

        @Override
        public void onLoaderReset(Loader<ListItem> loader) {
        }
    };
}
