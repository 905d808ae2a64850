package branotia;

import android.os.Message;

/**
 * Shows the fingerprint dialog when message 1 arrives on its handler.
 */
public class FingerprintAuthHandler implements android.os.Handler.Callback {

    public final FingerprintAuthFragment.FragmentHolder holder;

    public FingerprintAuthHandler(FingerprintAuthFragment.FragmentHolder holder) {
        this.holder = holder;
    }
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            FingerprintAuthFragment fragment = holder.fragment;

            // Called before the activity check, so it runs even when the fragment is detached.
            fragment.prepareForFingerprintDialog();

            // Skips showing the dialog when the fragment has no activity, as the fragment manager
            // comes from it.
            if (holder.fragment.getActivity() != null) {
                FingerprintDialog df = new FingerprintDialog();
                        df.cryptoObject = holder.fragment.cryptoObject;
                        df.callback = holder.fragment;
                        df.show(holder.fragment.getActivity().getSupportFragmentManager(), "authentication_fp_verification_fragment");
            }
        }
        // Returns true for every message, so none is passed on to the handler's own handleMessage.
        return true;
    }
}
