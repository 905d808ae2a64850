/*
 * Runs when a transaction times out, and acts only while the session's activity is still live and
 * no consent has been submitted. A flow already in progress is blocked and finished at once with
 * code 6000. Otherwise the timeout is logged, the listener is told, and an alert is shown; its
 * dismissal releases the session, loads the payment page with a disabled result and finishes with
 * code 6001.
 */
package branotia;

import androidx.fragment.app.FragmentActivity;

import com.drabedor.android.twofa.StringResourceIds;


public class TimeoutTask implements Runnable {
  public final SdkFlowHelper session;
  /**
   * Used for the in-progress finish and for the alert callback's message text, while the rest of
   * run uses the activity held by the session.
   */
  public final FragmentActivity activity;
  public TimeoutTask(SdkFlowHelper session, FragmentActivity fa) {
    this.session = session;
    this.activity = fa;
  }
  @Override
  public void run() {
    final FragmentActivity ac = session.activityRef.get();
    if (ac != null && !ac.isFinishing() && !PaymentSubmitter.consentSubmitted) {
      session.setLoading(false, null);

      if(session.isInProgress) {
        session.blockSdk(ac, "TXN_TIMEOUT_EVENT");

        CallbackManager.getInstance()
          .finishWithPrimaryResult(activity, session.merchantId,
            "TIMEOUT", "SDK", 6000, activity.getString(StringResourceIds.branotia_timed_out));
        return;
      }

      String screenName = session.getCurrentScreenName(ac);
      SdkFlowHelper.logSdkEvent(session, screenName, "TXN_TIMEOUT_EVENT");

      // tell the listener that the transaction timed out
      final SdkEventCallback listener = session.listener;
      // The listener is optional, and the alert still appears when none is set.
      if (listener != null) {
        listener.handle(1260, true);
      }
      UiUtils.showAlert(ac, ac.getString(StringResourceIds.branotia_alert_title),
        ac.getString(StringResourceIds.branotia_timeout), new AlertResultCallback() {
          @Override
          public void onResult(int code, Object bundle) {
            session.release();
            AuthSession mAuthResult =
              TwoFaUtils.buildDisabledAuthResult(session.isNetBanking, session.isFirstTimeUser, ErrorCode.SDK_INIT_BLOCKED,
                activity.getString(StringResourceIds.branotia_pay_screen_close));
            TwoFaUtils.loadPaymentPage(session.config.getLocale(), mAuthResult,
              session.config.isAutoSubmit(), session.config.getRetryCount());

            CallbackManager.getInstance()
              .finishWithPrimaryResult(ac, session.merchantId,
                "TIMEOUT", "SDK", 6001, ac.getString(StringResourceIds.branotia_timed_out));
          }
        }, false, null);
    }
  }
}
