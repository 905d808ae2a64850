// Stand-in for the two-factor payment SDK (its core is not in the first commit; no registry serves it).
package branotia;

import android.app.Dialog;
import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.drabedor.android.twofa.StringResourceIds;

/**
 * The fingerprint scan dialog: a FingerprintController authenticates cryptoObject, and the result
 * goes to callback (onAuthResult on success or failure, onDialogClosed when cancelled).
 */
public class FingerprintDialog extends DialogFragment implements FingerprintController.FingerprintListener {
    /** Told how the fingerprint scan ended. */
    public interface DialogCallback {
        void onAuthResult(boolean result, FingerprintManager.CryptoObject cryptoObject);

        void onDialogClosed(Boolean result, String inputValue);
    }

    public FingerprintManager.CryptoObject cryptoObject;
    public DialogCallback callback;
    private FingerprintController controller;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        ImageView icon = new ImageView(requireContext());
        TextView status = new TextView(requireContext());
        Button retry = new Button(requireContext());
        retry.setVisibility(View.GONE);
        content.addView(icon);
        content.addView(status);
        content.addView(retry);
        controller = new FingerprintController(requireContext().getSystemService(FingerprintManager.class), icon, status,
                retry, this);
        return new AlertDialog.Builder(requireContext())
                .setView(content)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onResume() {
        super.onResume();
        controller.startAuthentication(cryptoObject, getString(StringResourceIds.branotia_fingerprint_description));
    }

    @Override
    public void onPause() {
        super.onPause();
        controller.stopListening();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (callback != null) {
            callback.onDialogClosed(Boolean.FALSE, null);
        }
    }

    @Override
    public void onSucceeded() {
        if (callback != null) {
            callback.onAuthResult(true, cryptoObject);
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onFailed() {
        if (callback != null) {
            callback.onAuthResult(false, null);
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onImageRequested(ViewImageCache<? extends View> request, int requestId) {
        if (getActivity() instanceof EventSink) {
            ((EventSink) getActivity()).send(1250, request);
        }
    }
}
