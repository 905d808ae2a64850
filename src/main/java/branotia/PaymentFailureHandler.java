/*
 * Handles the answer to a failure alert. On code 1 it builds an auth result marked UNKNOWN_ERROR
 * with the internal-server-error text and loads the payment page. It then finishes the activity as
 * FAILED with code 6501, passing false only for a first-time net-banking user and true otherwise.
 */
package branotia;

import com.drabedor.android.twofa.StringResourceIds;

public class PaymentFailureHandler implements AlertResultCallback {
  public final SdkFlowHelper session;
  public PaymentFailureHandler(SdkFlowHelper session) {
    this.session = session;
  }
  @Override
  public void onResult(int code, Object bundle) {
    // Only code 1 acts; any other alert result leaves the activity as it is.
    if (code == 1) {
      AuthSession mAuthResult =
        TwoFaUtils.buildEnabledAuthResult(session.isNetBanking, session.isFirstTimeUser, ErrorCode.UNKNOWN_ERROR,
          session.activityRef.get().getString(StringResourceIds.branotia_internal_server_error));
      TwoFaUtils.loadPaymentPage(session.config.getLocale(), mAuthResult,
        session.config.isAutoSubmit(), session.config.getRetryCount());
      //finish activity in error
      TwoFaUtils.finishActivity(session.activityRef.get(), session.merchantId,(session.isNetBanking && session.isFirstTimeUser) ?
          false : true,
        "FAILED", "SDK", 6501, session.activityRef.get().getString(StringResourceIds.branotia_payment_failed));
    }
  }
}
