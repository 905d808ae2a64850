/*
 * Drives one fingerprint prompt on FingerprintManager and mirrors its state in an icon, a message
 * and an optional button. startAuthentication shows the idle state and hands this object to the
 * framework as its callback. Failures and help text go through showError, which runs resetRunnable
 * after 1600 ms to return to idle; success or a final error notifies the listener after a delay.
 * setIcon does not set icons directly: it asks the listener to load an image and tags the request
 * with an id, and imageCallback applies a result only if that id is still pending, so a slow load
 * cannot overwrite a newer state.
 */
package branotia;

import com.drabedor.android.twofa.R;

import android.annotation.TargetApi;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.drabedor.android.twofa.StringResourceIds;

@SuppressWarnings("deprecation")
public class FingerprintController extends FingerprintManager.AuthenticationCallback {

    public final FingerprintManager fingerprintManager;
    public CancellationSignal cancellationSignal;
    public final FingerprintListener listener;
    public final ImageView iconView;
    public final Button button;
    public final TextView messageView;
    public String title;
    /**
     * Set by stopListening, so an error reported after the prompt was stopped is not shown and
     * does not call onFailed.
     */
    public boolean cancelled;
    /**
     * When true, success skips the success icon and message and notifies the listener after 300 ms
     * instead of 1300 ms.
     */
    public boolean fastDismiss = false;
    /** Whether an invalidated key is reported as an error rather than a retry (set by the payment screen). */
    public boolean biometricAuthErrorHandlingFlag;

    /**
     * Id of the icon request whose result may still be shown: 1 for idle, 2 for success and 3 for
     * error, as passed to setIcon. It is -1 only until the constructor's first setIcon call.
     */
    public int pendingRequestId = -1;

    public FingerprintController(FingerprintManager fingerprintManager, ImageView iconView, TextView messageView,
                                 Button button, FingerprintListener fingerprintListener) {
        this.fingerprintManager = fingerprintManager;
        this.iconView = iconView;
        this.messageView = messageView;
        this.listener = fingerprintListener;
        this.button = button;
        // Requests the idle icon at once; setIcon does nothing here if the listener or iconView is
        // null.
        setIcon("mk_img_fingerprint.png", 1);
    }

    public interface FingerprintListener {
        void onSucceeded();

        void onFailed();

        void onImageRequested(ViewImageCache<? extends View> request, int requestId);
    }

    public final ViewImageCache.Transformer imageCallback = new ViewImageCache.Transformer() {
        @Override
        public Object transform(int requestId, Object data) {
            //ignore outdated results from a previous state.
            if (requestId == pendingRequestId) {
                if (iconView != null && data instanceof BitmapDrawable) {
                    iconView.setImageDrawable((BitmapDrawable) data);
                }
            }
            // ImageDisplayTask discards the return value, so null is enough.
            return null;
        }
    };

    public final void showIdle() {
        messageView.setTextColor(ContextCompat.getColor(this.messageView.getContext(), R.color.mkTextColor));
        messageView.setText(title);
        setIcon("mk_img_fingerprint.png", 1);
    }

    @TargetApi(23)
    public void startAuthentication(FingerprintManager.CryptoObject cryptoObject, String title) {
        // Without hardware or an enrolled fingerprint nothing starts and no callback arrives, so
        // the views keep their previous state.
        if (this.fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints()) {
            // A fresh signal for each attempt, because stopListening cancels the previous one and
            // drops it.
            this.cancellationSignal = new CancellationSignal();
            this.cancelled = false;
            this.title = title;
            showIdle();
            fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
        }
    }

    @TargetApi(23)
    public final void showError(CharSequence error) {
        setButtonVisible(false);
        setIcon("mk_ic_fingerprint_error.png", 3);
        messageView.setText(error);
        messageView.setTextColor(ContextCompat.getColor(this.messageView.getContext(), R.color.warning_color));
        // Removing before posting restarts the 1600 ms timer, so after repeated errors the idle
        // state returns 1600 ms after the last error, not the first.
        messageView.removeCallbacks(this.resetRunnable);
        messageView.postDelayed(this.resetRunnable, 1600L);
    }

    /**
     * Update the icon as requested.
     *
     * @param source    The image file name.
     * @param requestId An identifier so we can ignore outdated results.
     */
    public final void setIcon(String source, int requestId) {
        this.pendingRequestId = requestId;
        if (listener != null && iconView != null) {
            ViewImageCache request = new ViewImageCache(String.valueOf(iconView.getId()),
                    source, 0, 0, -1, 0, false, this.imageCallback, requestId);
            // The second argument is always 1; the state id travels inside the request.
            listener.onImageRequested(request, 1);
        }
    }

    public final void setButtonVisible(boolean buttonVisible) {
        if (button != null) button.setVisibility(buttonVisible ? View.VISIBLE : View.GONE);
    }

    public void stopListening() {
        // A second call finds the signal null and does nothing.
        if (cancellationSignal != null) {
            cancelled = true;
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        if (!cancelled) {
            showError(errString);
            // The same 1600 ms as the reset delay, so the error message stays visible until
            // onFailed is called.
            iconView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listener.onFailed();
                }
            }, 1600);
        }
    }

    @Override
    public void onAuthenticationFailed() {
        // Only the message and icon change here; resetRunnable later restores the idle state.
        showError(iconView.getResources().getString(StringResourceIds.branotia_fingerprint_not_recognized));
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        showError(helpString);
    }

    @TargetApi(23)
    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        if (fastDismiss) {
            iconView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listener.onSucceeded();
                }
            }, 300);

        } else {
            setButtonVisible(false);
            // Cancels a reset still pending from an earlier error, so it cannot replace the
            // success message with the idle title.
            messageView.removeCallbacks(resetRunnable);
            setIcon("mk_ic_fingerprint_success.png", 2);
            messageView.setTextColor(ContextCompat.getColor(this.messageView.getContext(), R.color.success_color));
            messageView.setText(messageView.getResources().getString(StringResourceIds.branotia_fingerprint_success));
            iconView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listener.onSucceeded();
                }
            }, 1300);
        }
    }

    public final Runnable resetRunnable = new Runnable() {
        @Override
        public void run() {
            showIdle();
            // The button comes back with the idle state; showError hides it.
            setButtonVisible(true);
        }
    };
}
