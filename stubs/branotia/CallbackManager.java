// Stand-in for the two-factor payment SDK (its core is not in the first commit; no registry serves it).
package branotia;

import android.app.Activity;
import android.util.Log;

/**
 * Hands the SDK's results to the merchant app: the payment authentication (primary) flow and the
 * PIN and fingerprint operations (secondary). No merchant app listens here, so each result is
 * logged and kept as the last one; the finish variants close the SDK screen.
 */
public final class CallbackManager {
    private static final CallbackManager INSTANCE = new CallbackManager();
    private String lastResult;

    private CallbackManager() {
    }

    public static CallbackManager getInstance() {
        return INSTANCE;
    }

    public synchronized String getLastResult() {
        return lastResult;
    }

    private synchronized void record(String kind, String id, String status, String source, int code, String message) {
        lastResult = kind + " " + id + " " + status + " " + source + " " + code + " " + message;
        Log.d("TwoFaSdk", lastResult);
    }

    public void notifyPrimaryResult(String id, String status, String source, int code, String message) {
        record("primary", id, status, source, code, message);
    }

    public void notifySecondaryResult(String id, String status, String source, int code, String message) {
        record("secondary", id, status, source, code, message);
    }

    public void notifyPrimaryEvent(String id, String screen, String event) {
        Log.d("TwoFaSdk", "event " + id + " " + screen + " " + event);
    }

    public void finishWithPrimaryResult(Activity activity, String id, String status, String source, int code, String message) {
        notifyPrimaryResult(id, status, source, code, message);
        finish(activity);
    }

    public void finishWithSecondaryResult(Activity activity, String id, String status, String source, int code, String message) {
        notifySecondaryResult(id, status, source, code, message);
        finish(activity);
    }

    public void finishWithOperationResult(Activity activity, String id, String status, String source, int code, String message) {
        record("operation", id, status, source, code, message);
        finish(activity);
    }

    private static void finish(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
