// Stand-in for the two-factor payment SDK (its core is not in the first commit; no registry serves it).
package branotia;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;

import com.drabedor.android.twofa.StringResourceIds;
import com.drabedor.android.twofa.sdk.DrabedorSDKActivity;

/**
 * Base of the SDK's screens. It holds what every screen works with: the transaction request and
 * session id from the arguments, the flow's global session id and progress/image/event channel
 * from the hosting activity (an EventSink), the preference store, the server URL and the
 * customer's id and access token stored there, and the API client and loader manager. Dialog
 * answers come back through onResult: 2 (the operation has ended) closes the SDK screen, others go
 * to handleResult, which raises no alert for an alert's own answer.
 */
public abstract class BaseFragment extends Fragment implements AlertResultCallback, SdkEventCallback {
    public TransactionRequest transactionRequest;
    public EncryptedPrefs encryptedPrefs;
    /** The flow's global session id (the activity's "global_session_id"). */
    public String transactionId;
    public String sessionId;
    public String baseUrl;
    public String customerId;
    public String accessToken;
    public String merchantName;
    public String screenName;
    public boolean isNetBanking;
    public boolean isLogin;
    public boolean allowRetry;
    public EventSink eventSink;
    public ApiClient apiClient;
    public LoaderManager loaderManager;
    /** What a fingerprint scan of this screen authenticates (a cipher or signature of the SDK's key). */
    public FingerprintManager.CryptoObject cryptoObject;
    /** Where alerts of this screen report the user's answer. */
    public final AlertResultCallback dialogListener = this;
    /** Set while an alert's answer is handled, so that answer raises no second alert. */
    private boolean answeringAlert;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof EventSink) {
            eventSink = (EventSink) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            transactionRequest = (TransactionRequest) args.getSerializable("CONFIG");
            sessionId = args.getString("session_id");
        }
        try {
            encryptedPrefs = EncryptedPrefs.getInstance(requireContext());
        } catch (Exception e) {
            encryptedPrefs = null;
        }
        if (eventSink != null) {
            Object globalSessionId = eventSink.send(1257, null);
            transactionId = globalSessionId == null ? null : globalSessionId.toString();
        }
        if (encryptedPrefs != null) {
            baseUrl = TwoFaUtils.getTargetServerUrl(encryptedPrefs);
            customerId = encryptedPrefs.getString("branotia_customer_id", "");
            accessToken = encryptedPrefs.getString("branotia_mk_accesstoken_reg", "");
            merchantName = encryptedPrefs.getString("branotia_merchant_name", "");
        }
        apiClient = ApiClient.InstanceHolder.INSTANCE;
        loaderManager = LoaderManager.getInstance(this);
    }

    /** Makes cryptoObject before the fingerprint dialog opens; screens that make it late override this. */
    public void prepareForFingerprintDialog() {
    }

    /** Builds the screen's own views once the shared header is set up; screens override it. */
    public void initViews(View view) {
    }

    /** Opens another screen of the flow by its code; screens that lead elsewhere override it. */
    public void navigateTo(int target, boolean addToBackStack) {
    }

    public void showProgress(String message) {
        if (eventSink != null) {
            eventSink.send(1262, new String[]{"true", message});
        }
    }

    public void hideProgress() {
        if (eventSink != null) {
            eventSink.send(1262, new String[]{"false", ""});
        }
    }

    /**
     * Logs an event of this screen for the SDK's analytics (SdkFlowHelper.logSdkEvent); event 1258
     * is a screen's close request, which BankPaymentFragment sends itself.
     */
    public void trackEvent(String event) {
        if (getActivity() instanceof DrabedorSDKActivity && ((DrabedorSDKActivity) getActivity()).presenter != null) {
            SdkFlowHelper.logSdkEvent((SdkFlowHelper) ((DrabedorSDKActivity) getActivity()).presenter, screenName, event);
        }
    }

    /** Asks the activity's image loader for an image of this screen. */
    public void loadImage(ViewImageCache<? extends View> request, int index) {
        if (eventSink != null) {
            eventSink.send(1250, request);
        }
    }

    /** Loads the SDK image of that name into view, once the activity's image loader has it. */
    public void showDrawable(final ImageView view, String imageName, int padding) {
        if (view == null) {
            return;
        }
        loadImage(new ViewImageCache<>(String.valueOf(view.getId()), imageName, padding, 0, -1, 0, false,
                (id, drawable) -> {
                    if (drawable instanceof Drawable) {
                        view.setImageDrawable((Drawable) drawable);
                    }
                    return null;
                }, 0), 1);
    }

    /** An event of the flow (such as 1260, time out); returns what the event asks for. */
    public Object onEvent(int code, Object data) {
        return null;
    }

    /**
     * A server result or dialog answer the screen did not handle itself: an error alert for a
     * server result; an alert's answer (its alert already shown) keeps the screen as it is.
     */
    public void handleResult(int code, Object data) {
        if (code > 1 && !answeringAlert && getActivity() != null) {
            UiUtils.showAlert(getActivity(), getString(StringResourceIds.branotia_alert_title),
                    getString(StringResourceIds.branotia_try_again), null, true, null);
        }
    }

    /** A PIN the server rejected: the alert for its error code, with the PIN to be typed again. */
    public void onPinVerificationFailed(int errorCode, boolean blocked) {
        if (getActivity() != null) {
            UiUtils.showAlert(getActivity(), getString(StringResourceIds.branotia_alert_title),
                    getString(blocked ? StringResourceIds.branotia_blocked : StringResourceIds.branotia_try_again),
                    dialogListener, true, errorCode);
        }
    }

    /** The outcome of a server call made for the screen: anything but success is handled as an error. */
    public void handleResultCode(int status, int errorCode, String tag) {
        if (status != 0) {
            handleResult(errorCode, tag);
        }
    }

    /**
     * An alert's answer: 2 where the operation has ended (done, or a step it can't take) closes the
     * SDK screen; 1 where the person tries again, and any other, go to handleResult.
     */
    @Override
    public void onResult(int code, Object data) {
        if (code == 2) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }
        answeringAlert = true;
        try {
            handleResult(code, data);
        } finally {
            answeringAlert = false;
        }
    }

    @Override
    public Object handle(int code, Object data) {
        return onEvent(code, data);
    }
}
