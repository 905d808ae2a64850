/*
 * Reacts to message 1 by letting the fragment prepare, then, if it is still attached to an
 * activity, showing a FingerprintDialog carrying the fragment's cryptoObject. Results return to
 * the fragment, which must implement FingerprintDialog.DialogCallback or the cast throws.
 */
package branotia;

import android.os.Message;

public class FingerprintAuthHandler implements android.os.Handler.Callback {

    public final BaseFragment fragment;

    public FingerprintAuthHandler(BaseFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            fragment.prepareForFingerprintDialog();

            if (fragment.getActivity() != null) {
                FingerprintDialog df = new FingerprintDialog();
                        df.cryptoObject = fragment.cryptoObject;
                        df.callback = (FingerprintDialog.DialogCallback) fragment;
                        df.show(fragment.getActivity().getSupportFragmentManager(), "authentication_fp_verification_fragment");
            }
        }
        return true;
    }
}
