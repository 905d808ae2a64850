/*
 * Drives one two-factor payment session inside the SDK activity, from the server's status answer
 * to the first screen shown or to an early exit back to the payment page. Status updates for
 * `merchantId` reach `statusListener` through `statusPoller`. The listener runs on `handler`,
 * checks whether this bank and payment type are supported, allowed or blocked, copies the server
 * values into `config`, and calls `routeToNextScreen`, which places the landing, auth or OTP
 * fragment. Each exit path builds an `AuthSession`, hands it to `TwoFaUtils.loadPaymentPage` and
 * mostly finishes through `CallbackManager` with a numeric code. `setLoading` and `imageListener`
 * share `loadingState` and `loadingToken` to run the loading overlay. `setListening(true)` starts
 * the flow, and `release` drops the activity and registries.
 */
package branotia;

import com.drabedor.android.twofa.R;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.drabedor.android.twofa.StringResourceIds;
import com.drabedor.android.twofa.model.DrabedorTextView;
import com.drabedor.android.twofa.sdk.DrabedorSDKActivity;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;


import branotia.core.data.MKCryptoException;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public final class SdkFlowHelper implements SdkCallback {
   public static final String TAG = SdkFlowHelper.class.getSimpleName() + "-Helper";
   /**
    * Only `release` uses this, to remove it from `handler`.
    */
   public Runnable hideRunnable;
   /**
    * `statusListener` posts its work here, so all status handling and the UI changes it makes run
    * on this handler's thread.
    */
   public Handler handler;
   public ImageView loadingImage;
   /**
    * Mirrors the last flag given to `setLoading`, but only while `loadingLayout` is set. Otherwise
    * `setLoading` returns before touching it.
    */
   public boolean isLoading = false;
   public LinearLayout loadingLayout;
   public TransactionRequest config;
   public String merchantId;
   public String sessionId;
   public boolean isNetBanking = false;
   public Intent intent;
   public CredentialsMessage pollingHandler;
   public EncryptedPrefs prefs;
   public boolean isFirstTimeUser = false;
   public boolean isRegistered = false;
   /**
    * Held weakly so the helper does not keep a finished activity alive. `release` clears and nulls
    * it, and the posted status work stops when it is null.
    */
   public WeakReference<FragmentActivity> activityRef;
   public BitmapMemoryCache imageCache;
   /**
    * True only while the latest unprocessed server status is "in_progress". It is reset to false
    * before each new status is checked.
    */
   public boolean isInProgress = false;
   public SdkEventCallback listener;
   /** The screens registered for results (events 1251 and 1254 of the activity). */
   public AlertResultCallback primaryCallback;
   public SdkEventCallback secondaryCallback;
   /** Set when the bank app returns from the checkout it was started for, with its result. */
   public boolean bankAppReturned;
   public Intent bankAppResult;
   public SdkEventCallback screenListener;
   public ImageLoader imageLoader;
   public ObjectAnimator loadingAnimator;
   /**
    * Keeps a listener set per merchant id plus a `sessions` map of the latest state, both guarded
    * by its `lock`. `setListening` registers here, and the status handler clears or removes this
    * merchant's session.
    */
   public ListenerRegistry statusPoller;
   /**
    * `setListening` adds `eventListener` to its listener set, creating the set on first use under
    * the bus lock.
    */
   public ImageSyncManager eventBus;
   /**
    * Only status 1 is acted on. It is forwarded as event 1253, with no data, to `listener` and
    * then to `screenListener`, skipping whichever is null. Every status returns null.
    */
   public final ImageSyncManager.SyncStatusListener eventListener = new ImageSyncManager.SyncStatusListener() {
      @Override
      public Object onStatus(int status, Object data) {
         if (status == 1) {
            if (SdkFlowHelper.this.listener != null) {
               SdkFlowHelper.this.listener.handle(1253, null);
            }

            if (SdkFlowHelper.this.screenListener != null) {
               SdkFlowHelper.this.screenListener.handle(1253, null);
            }
         }

         return null;
      }
   };
   public boolean isListening = false;
   public final ViewImageCache.Transformer imageListener = new ViewImageCache.Transformer() {
      @Override
      public Object transform(int tid, Object drawable) {
         // Ignore results of an outdated loading request
         if (SdkFlowHelper.this.loadingState == 1 && tid == SdkFlowHelper.this.loadingToken) {
            // Only a `BitmapDrawable` gets the flip animation. Any other result falls back to the
            // plain spinner, with the image view hidden.
            if (SdkFlowHelper.this.loadingImage != null && drawable instanceof BitmapDrawable) {
               SdkFlowHelper.this.loadingImage.setImageDrawable((BitmapDrawable) drawable);
               // Scales the image horizontally from full width to zero over 500 ms. It repeats
               // forever (-1) and reverses each time (2), so the image narrows and widens back in
               // a loop until `setLoading(false)` or `release` ends it.
               SdkFlowHelper.this.loadingAnimator = ObjectAnimator.ofFloat(SdkFlowHelper.this.loadingImage, View.SCALE_X, new float[]{1.0F, 0.0F});
               SdkFlowHelper.this.loadingAnimator.setDuration(500L);
               SdkFlowHelper.this.loadingAnimator.setRepeatCount(-1);
               SdkFlowHelper.this.loadingAnimator.setRepeatMode(2);
               SdkFlowHelper.this.loadingAnimator.start();
            } else {
               SdkFlowHelper.this.progressBar.setVisibility(View.VISIBLE);
               SdkFlowHelper.this.loadingImage.setVisibility(View.GONE);
            }
         }

         return null;
      }
   };
   public ProgressBar progressBar;
   /**
    * 0 before any loading, 1 while the overlay shows, 2 after it was hidden. `imageListener`
    * applies an image only in state 1.
    */
   public int loadingState = 0;
   /**
    * Bumped on each start of loading and sent with the image request. Example: start (token 1),
    * stop, start again (token 2). A late image tagged 1 fails the `tid == loadingToken` check and
    * is dropped.
    */
   private int loadingToken = 0;
   /**
    * Stays 0 until `routeToNextScreen` places a fragment, then becomes 1. The status handler
    * routes only while it is 0, so later status deliveries update `config` but never stack another
    * screen.
    */
   public int landingState = 0;
   public DrabedorTextView statusText;
   /**
    * Handles only result id 1. `setListening` also calls this directly with the current session
    * state.
    */
   public final ListenerRegistry.Listener statusListener = new ListenerRegistry.Listener() {
      @Override
      public Object onResult(int tid, Object msg) {
         if (tid == 1) {
            // The state is captured now, but the activity is read when the runnable runs. If
            // `release` has run by then, nothing happens.
            SdkFlowHelper.this.handler.post(new Runnable() {
               @Override
               public void run() {
                  if (SdkFlowHelper.this.activityRef == null) {
                     return;
                  }

                  FragmentActivity activity = SdkFlowHelper.this.activityRef.get();
                  FlowState state = (FlowState) msg;
                  // Same monitor as the synchronized `setLoading`, so overlay changes from other
                  // threads cannot interleave with this decision.
                  synchronized (SdkFlowHelper.this) {
                     if (state != null) {
                        // An inactive state has not been judged yet. Every verdict below except
                        // "in_progress" marks it active, so a repeated delivery of the same state
                        // skips straight to copying its values into `config`.
                        if (!state.isActive()) {
                           boolean failed = false;
                           try {
                              SdkFlowHelper.this.isInProgress = false;
                              // The value from `getSessionId` is used as the server status word.
                              String status = state.getSessionId();
                              // Shows the loader and returns without marking the state active, so
                              // the next delivery is checked again from the start.
                              if ("in_progress".equalsIgnoreCase(status)) {
                                 SdkFlowHelper.this.isInProgress = true;
                                 SdkFlowHelper.this.setLoading(true, null);
                                 return;
                              }

                              SdkFlowHelper.this.setLoading(false, null);
                              // A null or "failed" status, like any exception in this block, leads
                              // to `onInitFailed` below. A status other than these three words
                              // skips the bank checks and goes on to copy the state into `config`.
                              if (status == null || "failed".equalsIgnoreCase(status)) {
                                 failed = true;
                              } else if ("synced".equalsIgnoreCase(status)) {
                                 // `tid` is the configured bank id and `type` is the payment type.
                                 // Both are matched against the server's lists below.
                                 int tid = SdkFlowHelper.this.config.getConfig().getBank();
                                 int type = SdkFlowHelper.this.config.getAnalytics().getType();
                                 boolean isBlocked;

                                 try {
                                    BankInfo bank = null;
                                    JSONObject json = state.getPayload();
                                    int bankKey = SdkFlowHelper.this.config.getConfig().getBank();
                                    JSONObject bankJson;
                                    // The payload must hold an object under the bank id, which
                                    // must hold the payment type as a key. Example: bank 7 and
                                    // type 2 need `{"7": {"bank_name": ..., "2": {...}}}`. Any
                                    // missing level leaves `bank` null.
                                    if (json != null && !json.isNull(String.valueOf(bankKey)) && (bankJson = json.optJSONObject(String.valueOf(bankKey))) != null && !JSONObject.NULL.equals(bankJson) && !bankJson.isNull(String.valueOf(SdkFlowHelper.this.config.getAnalytics().getType()))) {
                                       bank = new BankInfo();
                                       bank.setBankName(TwoFaUtils.getJsonStringOrDefault(bankJson, "bank_name", null));
                                       bank.setBankId(bankKey);
                                       JSONObject typeJson = bankJson.optJSONObject(String.valueOf(SdkFlowHelper.this.config.getAnalytics().getType()));
                                       if (!JSONObject.NULL.equals(typeJson) && typeJson != null) {
                                          // `optInt` gives 0 when a version key is absent.
                                          bank.setConsentStringVersion(typeJson.optInt("consent_string_version"));
                                          bank.setAuthApiVersion(typeJson.optInt("auth_api_version"));
                                       }

                                       // Stored on the state so that the later
                                       // `config.setPreferences(state.getCallback())` carries the
                                       // bank info into `config`.
                                       state.setCallback(bank);
                                    }

                                    // The bank or payment type is not supported by the server
                                    if (bank == null) {
                                       // The `finally` below still runs `clearSession` after this
                                       // return. Code 5002 marks the server-side rejection.
                                       SdkFlowHelper.this.statusPoller.removeSession(SdkFlowHelper.this.merchantId);
                                       MetricsLogger.SingletonHolder.INSTANCE.reportGeneral(SdkFlowHelper.this.activityRef.get(), SdkFlowHelper.this.prefs, SdkFlowHelper.this.config, SdkFlowHelper.this.merchantId, SdkFlowHelper.this.sessionId, "DRABEDOR_INIT", "SDK_NOT_SUPPORTED_EVENT");
                                       AuthSession authResult = TwoFaUtils.buildDisabledAuthResult(SdkFlowHelper.this.isNetBanking, SdkFlowHelper.this.isFirstTimeUser, ErrorCode.SDK_INIT_BLOCKED, activity.getString(StringResourceIds.branotia_init_blocked));
                                       TwoFaUtils.loadPaymentPage(SdkFlowHelper.this.config.getLocale(), authResult, SdkFlowHelper.this.config.isAutoSubmit(), SdkFlowHelper.this.config.getRetryCount());
                                       CallbackManager.getInstance().finishWithPrimaryResult(activity, SdkFlowHelper.this.merchantId, "DISABLED", "SERVER", 5002, activity.getString(StringResourceIds.branotia_blocked));
                                       return;
                                    }

                                    // Drop stored net-banking details of banks listed by the server
                                    HashMap<BankCode, List<ProviderKey>> netBankingDetails = null;
                                    // An empty default means nothing is stored, so there is
                                    // nothing to prune.
                                    String netBankingJson = SdkFlowHelper.this.prefs.getString("branotia_netbanking_details", "");
                                    if (TwoFaUtils.isNonEmptyString(netBankingJson)) {
                                       netBankingDetails = BankAccountJson.deserialize(netBankingJson);
                                    }

                                    // Each server id is mapped to a `BankCode`. Its stored entry
                                    // is removed, and the prefs are rewritten only if at least one
                                    // entry was dropped.
                                    Set<Integer> ids = state.getIds();
                                    if (ids != null && netBankingDetails != null) {
                                       Iterator<Integer> iterator = ids.iterator();
                                       boolean isModified = false;

                                       while (iterator.hasNext()) {
                                          BankCode bankCode = BankCode.fromBank(iterator.next().intValue());
                                          if (bankCode != null & netBankingDetails.containsKey(bankCode)) {
                                             netBankingDetails.remove(bankCode);
                                             isModified = true;
                                          }
                                       }

                                       if (isModified) {
                                          String details = BankAccountJson.serialize(netBankingDetails);
                                          SdkFlowHelper.this.prefs.prefs.edit().putString("branotia_netbanking_details", details).apply();
                                       }

                                       netBankingDetails.clear();
                                    }

                                    // A bank/type listed in the first map is allowed; otherwise the second map decides if it is blocked
                                    Map<Integer, ArrayList<Integer>> idMap = state.getIdMap();
                                    // Key -1 in either map applies to every bank, and the bank's
                                    // own key is tried next. Example: `{-1: [1], 7: [2]}` with
                                    // bank 7 and type 2 fails the -1 list and matches bank 7, so
                                    // the pair is allowed. A null or empty map allows nothing.
                                    boolean isAllowed;
                                    if (idMap != null && idMap.size() > 0) {
                                       ArrayList<Integer> list = idMap.get(-1);
                                       isAllowed = false;
                                       if (list != null) {
                                          isAllowed = list.contains(type);
                                       }

                                       if (!isAllowed) {
                                          list = idMap.get(tid);
                                          if (list != null) {
                                             isAllowed = list.contains(type);
                                          }
                                       }
                                    } else {
                                       isAllowed = false;
                                    }

                                    // An allowed pair is never checked for blocking. A pair found
                                    // in neither map is not blocked and carries on normally.
                                    if (!isAllowed) {
                                       idMap = state.getExtraIdMap();
                                       isBlocked = false;
                                       if (idMap != null && idMap.size() > 0) {
                                          ArrayList<Integer> list = idMap.get(-1);
                                          if (list != null) {
                                             isBlocked = list.contains(type);
                                          }

                                          if (!isBlocked) {
                                             list = idMap.get(tid);
                                             if (list != null) {
                                                isBlocked = list.contains(type);
                                             }
                                          }
                                       }
                                    } else {
                                       isBlocked = false;
                                    }
                                 } catch (Exception e) {
                                    // Any failure while reading the payload or the maps counts as
                                    // not blocked. It does not end the flow.
                                    e.getMessage();
                                    isBlocked = false;
                                 } finally {
                                    // Runs on every exit from the try, including the
                                    // unsupported-bank return, so this merchant's session data in
                                    // the poller is cleared each time.
                                    SdkFlowHelper.this.statusPoller.clearSession(SdkFlowHelper.this.merchantId);
                                 }

                                 // Marked active before the blocked check, so both outcomes below
                                 // are final for this state.
                                 state.setActive(true);
                                 if (isBlocked) {
                                    // Blocked by the server list. This mirrors the unsupported
                                    // path but uses the merchant-disabled error and code 5003.
                                    SdkFlowHelper.this.statusPoller.removeSession(SdkFlowHelper.this.merchantId);
                                    MetricsLogger.SingletonHolder.INSTANCE.reportGeneral(SdkFlowHelper.this.activityRef.get(), SdkFlowHelper.this.prefs, SdkFlowHelper.this.config, SdkFlowHelper.this.merchantId, SdkFlowHelper.this.sessionId, "DRABEDOR_INIT", "DISABLED_EVENT");
                                    AuthSession authResult = TwoFaUtils.buildDisabledAuthResult(SdkFlowHelper.this.isNetBanking, SdkFlowHelper.this.isFirstTimeUser, ErrorCode.MERCHANT_DISABLED, activity.getString(StringResourceIds.branotia_merchant_disabled));
                                    TwoFaUtils.loadPaymentPage(SdkFlowHelper.this.config.getLocale(), authResult, SdkFlowHelper.this.config.isAutoSubmit(), SdkFlowHelper.this.config.getRetryCount());
                                    CallbackManager.getInstance().finishWithPrimaryResult(activity, SdkFlowHelper.this.merchantId, "DISABLED", "SERVER", 5003, activity.getString(StringResourceIds.branotia_blocked));
                                    return;
                                 }
                              }
                           } catch (Exception e) {
                              // Covers failures outside the inner try, such as a missing `config`
                              // or activity, and routes them to the init-failure exit.
                              failed = true;
                           }

                           if (failed) {
                              state.setActive(true);
                              SdkFlowHelper.this.statusPoller.removeSession(SdkFlowHelper.this.merchantId);
                              SdkFlowHelper.this.onInitFailed();
                              return;
                           }
                        }

                        // Runs for every non-null state that was not turned away above, including
                        // states judged on an earlier delivery, so `config` always reflects the
                        // latest server values.
                        SdkFlowHelper.this.config.setPreferences(state.getCallback());
                        SdkFlowHelper.this.config.setCurrency(state.getTitle());
                        SdkFlowHelper.this.config.setClientId(state.getMessage());
                        if (SdkFlowHelper.this.landingState == 0) {
                           SdkFlowHelper.this.routeToNextScreen(activity);
                        }
                     }
                  }
               }
            });
         }

         return null;
      }
   };

   /**
    * Empties the back stack, then replaces the placeholder and pushes one entry whose tag and
    * back-stack name are both `screenName`. `getCurrentScreenName` relies on this pairing to find
    * the top fragment. `executePendingTransactions` applies the change at once, so the fragment is
    * in place when this returns.
    */
   public final void addFragment(FragmentActivity activity, Fragment fragment, String screenName) {
      // Fragments are added only to DrabedorSDKActivity. For any other activity this call does
      // nothing.
      if (activity instanceof DrabedorSDKActivity) {
         FragmentManager manager = activity.getSupportFragmentManager();
         TwoFaUtils.clearBackStack(manager);
         androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
         transaction.replace(R.id.fragment_placeholder, fragment, screenName);
         transaction.addToBackStack(screenName);
         transaction.commit();
         manager.executePendingTransactions();
      }

   }

   /**
    * Stops polling by interrupting the poller thread and dropping its reference. It then removes
    * this merchant's session, logs `feature` as the event value and loads the payment page with a
    * blocked result. It does not finish the activity or send a `CallbackManager` result.
    */
   public final void blockSdk(FragmentActivity activity, String feature) {
      ListenerRegistry poller = this.statusPoller;
      Thread pollingThread = poller.thread;
      if (pollingThread != null) {
         pollingThread.interrupt();
         poller.thread = null;
      }

      poller.removeSession(this.merchantId);
      MetricsLogger.SingletonHolder.INSTANCE.reportGeneral(activity, this.prefs, this.config, this.merchantId, this.sessionId, "DRABEDOR_INIT", feature);
      AuthSession authResult = TwoFaUtils.buildDisabledAuthResult(this.isNetBanking, this.isFirstTimeUser, ErrorCode.SDK_INIT_BLOCKED, activity.getString(StringResourceIds.branotia_pay_screen_close));
      TwoFaUtils.loadPaymentPage(this.config.getLocale(), authResult, this.config.isAutoSubmit(), this.config.getRetryCount());
   }

   /**
    * Does nothing if the activity is gone. `screenName` picks the result object and whether the
    * session prefs survive. Other names, such as "CHANGE_PIN_SCREEN", carry a null result and
    * clear the prefs.
    */
   public final void showCloseConfirmation(String screenName, String eventName) {
      WeakReference<FragmentActivity> ref = this.activityRef;
      if (ref != null && ref.get() != null) {
         FragmentActivity activity = this.activityRef.get();
         String message = activity.getString(this.isNetBanking ? StringResourceIds.branotia_close_net_bank_ftu : StringResourceIds.branotia_close_card);
         AuthSession closeResult = null;
         // Only closing the auth screen keeps the stored session data
         boolean keepSession = true;
         // Only net-banking first-time users on the auth screen get the net-banking-specific
         // message. Everyone else keeps the message chosen from `isNetBanking` above.
         switch (screenName) {
            case "OTP_SCREEN":
               closeResult = TwoFaUtils.buildEnabledAuthResult(this.isNetBanking, this.isFirstTimeUser, ErrorCode.OTP_SCREEN_CLOSE, activity.getString(StringResourceIds.branotia_otp_screen_close));
               keepSession = false;
               break;
            case "AUTH_SCREEN":
               closeResult = TwoFaUtils.buildDisabledAuthResult(this.isNetBanking, this.isFirstTimeUser, ErrorCode.PAY_SCREEN_CLOSE, activity.getString(StringResourceIds.branotia_pay_screen_close));
               message = this.isNetBanking && this.isFirstTimeUser ? activity.getString(StringResourceIds.branotia_close_net_bank) : message;
               break;
            case "PIN_SETUP_SCREEN":
               closeResult = TwoFaUtils.buildEnabledAuthResult(this.isNetBanking, this.isFirstTimeUser, ErrorCode.PIN_SCREEN_CLOSE, activity.getString(StringResourceIds.branotia_pin_screen_close));
               keepSession = false;
               break;
            default:
               keepSession = false;
               break;
         }

         // Copied into finals so the dialog callback can capture them.
         final boolean keepPrefs = keepSession;
         final AuthSession result = closeResult;
         UiUtils.showConfirm(activity, null, message, activity.getString(StringResourceIds.branotia_proceed), activity.getString(StringResourceIds.branotia_cancel), new AlertResultCallback() {
            @Override
            public void onResult(int which, Object data) {
               // Only result 1 acts. It logs the event, optionally clears prefs, loads the payment
               // page and finishes as cancelled with code 5500. Any other result leaves the flow
               // running.
               if (which == 1) {
                  SdkFlowHelper.logSdkEvent(SdkFlowHelper.this, screenName, eventName);
                  if (!keepPrefs) {
                     TwoFaUtils.clearSessionPrefs(SdkFlowHelper.this.prefs);
                  }

                  TwoFaUtils.loadPaymentPage(SdkFlowHelper.this.config.getLocale(), result, SdkFlowHelper.this.config.isAutoSubmit(), SdkFlowHelper.this.config.getRetryCount());
                  CallbackManager.getInstance().finishWithPrimaryResult(activity, SdkFlowHelper.this.merchantId, "CANCELLED", "SDK", 5500, activity.getString(StringResourceIds.branotia_screen_close));
               }
            }
         }, true, false, null);
      }
   }

   /**
    * Writing landing state 1 to prefs makes the landing check in `routeToNextScreen`, which needs
    * 0, fail from now on, so this landing screen is not offered again. The activity is finished
    * only if it is still reachable.
    */
   public final void closeNetBankLanding() {
      AuthSession authResult = TwoFaUtils.buildEnabledAuthResult(this.isNetBanking, this.isFirstTimeUser, ErrorCode.NB_LANDING_SCREEN_CLOSE, this.activityRef.get().getString(StringResourceIds.branotia_close_net_bank_land_screen));
      this.prefs.prefs.edit().putInt("branotia_pref_landing_screen_state", 1).apply();
      TwoFaUtils.loadPaymentPage(this.config.getLocale(), authResult, this.config.isAutoSubmit(), this.config.getRetryCount());
      if (this.activityRef.get() != null) {
         this.activityRef.get().finish();
      }

   }

   /**
    * Sends nothing unless `config`, the activity, `sessionId`, `eventName` and `eventValue` are
    * all present. If adding the extra fields fails, the payload is still queued with whatever
    * fields it already had.
    */
   public final void logIntentEvent(String eventName, String eventValue, String intentInput, String intentOutput) {
      MetricsLogger logger = MetricsLogger.SingletonHolder.INSTANCE;
      Activity activity = this.activityRef.get();
      if (this.config != null && activity != null && TwoFaUtils.isNonEmptyString(this.sessionId) && TwoFaUtils.isNonEmptyString(eventName) && TwoFaUtils.isNonEmptyString(eventValue)) {
         JSONObject payload = PayloadBuilder.buildPayload(activity, this.prefs, this.config, this.merchantId, this.sessionId, eventName, eventValue, null, true);
         try {
            payload.put("host_url", TwoFaUtils.getTargetServerUrl(this.prefs));
            payload.put("intent_input", intentInput);
            payload.put("intent_output", intentOutput);
         } catch (JSONException e) {
            e.toString();
         }

         logger.enqueueMetric(payload, 2);
      }
   }

   /**
    * Reads the top back-stack entry and finds its fragment by that entry's name, which
    * `addFragment` set to match the tag. It returns null for an empty stack or for a fragment type
    * not listed here. These names match the cases in `showCloseConfirmation`.
    */
   public final String getCurrentScreenName(FragmentActivity activity) {
      FragmentManager manager = activity.getSupportFragmentManager();
      int backStackEntryCount = manager.getBackStackEntryCount();
      String screenName = null;
      if (backStackEntryCount > 0) {
         FragmentManager.BackStackEntry backStackEntry = manager.getBackStackEntryAt(backStackEntryCount - 1);
         Fragment tFragment = manager.findFragmentByTag(backStackEntry.getName());
         if (tFragment instanceof VerifyOtpFragment) {
            screenName = "OTP_SCREEN";
         } else if (tFragment instanceof PinCreateFragment) {
            screenName = "PIN_SETUP_SCREEN";
         } else if (tFragment instanceof PaymentAuthFragment) {
            screenName = "AUTH_SCREEN";
         } else if (tFragment instanceof ChangePinFragment) {
            screenName = "CHANGE_PIN_SCREEN";
         } else if (tFragment instanceof FingerprintToggleFragment) {
            screenName = "FINGERPRINT_TOGGLE_SCREEN";
         } else if (tFragment instanceof CheckoutFragment) {
            screenName = "NB_LANDING_SCREEN";
         }
      }

      return screenName;
   }

   /**
    * With a `config` it logs the init-API failure, loads the payment page as blocked and finishes
    * with code 5004. Without one there is nothing to report, so it only closes the activity.
    */
   public final void onInitFailed() {
      FragmentActivity activity = this.activityRef.get();
      if (activity != null) {
         if (this.config != null) {
            MetricsLogger.SingletonHolder.INSTANCE.reportGeneral(activity, this.prefs, this.config, this.merchantId, this.sessionId, "DRABEDOR_INIT", "DRABEDOR_INIT_API_FAILED_EVENT");
            AuthSession authResult = TwoFaUtils.buildDisabledAuthResult(this.isNetBanking, this.isFirstTimeUser, ErrorCode.SDK_INIT_BLOCKED, activity.getString(StringResourceIds.branotia_init_blocked));
            TwoFaUtils.loadPaymentPage(this.config.getLocale(), authResult, this.config.isAutoSubmit(), this.config.getRetryCount());
            CallbackManager.getInstance().finishWithPrimaryResult(activity, this.merchantId, "DISABLED", "SDK", 5004, activity.getString(StringResourceIds.branotia_blocked));
         } else {
            activity.finish();
         }
      }

   }

   /**
    * Both branches use code 5005. Without a `config` no payment page is loaded, and the secondary
    * result is sent instead of the primary one.
    */
   public final void onServerError() {
      FragmentActivity activity = this.activityRef.get();
      if (activity != null) {
         if (this.config != null) {
            AuthSession authResult = TwoFaUtils.buildDisabledAuthResult(this.isNetBanking, this.isFirstTimeUser, ErrorCode.UNKNOWN_ERROR, activity.getString(StringResourceIds.branotia_internal_server_error));
            TwoFaUtils.loadPaymentPage(this.config.getLocale(), authResult, this.config.isAutoSubmit(), this.config.getRetryCount());
            CallbackManager.getInstance().finishWithPrimaryResult(activity, this.merchantId, "DISABLED", "SDK", 5005, activity.getString(StringResourceIds.branotia_blocked));
         } else {
            CallbackManager.getInstance().finishWithSecondaryResult(activity, this.merchantId, "DISABLED", "SDK", 5005, activity.getString(StringResourceIds.branotia_blocked));
         }
      }

   }

   /**
    * Ends pending and visual work and drops the caches. After this, `setListening` can no longer
    * reach either registry because both are null, and the posted status work stops at the null
    * `activityRef`.
    */
   public final void release() {
      if (this.activityRef != null) {
         this.activityRef.clear();
         this.activityRef = null;
      }

      if (this.handler != null && this.hideRunnable != null) {
         this.handler.removeCallbacks(this.hideRunnable);
      }

      if (this.imageCache != null && this.imageCache.lruCache != null) {
         this.imageCache.lruCache.evictAll();
      }

      if (this.imageLoader != null) {
         this.imageLoader.release();
      }

      if (this.loadingAnimator != null) {
         this.loadingAnimator.end();
      }

      this.statusPoller = null;
      this.imageCache = null;
      this.eventBus = null;
   }

   /**
    * Repeating `true` while already listening is a no-op, but `false` always runs. Registration
    * adds `eventListener` to the event bus and `statusListener` under `merchantId` in the poller.
    * Any registry that is null is skipped, yet `isListening` is still updated.
    */
   public final void setListening(boolean flag) {
      if (flag) {
         if (this.isListening) {
            return;
         }
      }

      if (this.eventBus != null) {
         if (flag) {
            if (this.eventListener != null) {
               synchronized (this.eventBus.lock) {
                  if (this.eventBus.listeners == null) {
                     this.eventBus.listeners = new HashSet<>();
                  }

                  this.eventBus.listeners.add(this.eventListener);
               }
            }
         } else if (this.eventListener != null) {
            synchronized (this.eventBus.lock) {
               Set<ImageSyncManager.SyncStatusListener> listeners = this.eventBus.listeners;
               if (listeners != null) {
                  listeners.remove(this.eventListener);
               }
            }
         }
      }

      // Registration runs under the poller lock, and the listener is then called once with
      // whatever state is stored for `merchantId`. Because the listener only posts to `handler`,
      // that state is judged later on the handler thread. A null state ends with no action there.
      if (this.statusPoller != null) {
         if (flag) {
            String id = this.merchantId;
            ListenerRegistry.Listener listener = this.statusListener;
            if (listener != null) {
               synchronized (this.statusPoller.lock) {
                  if (this.statusPoller.listeners == null) {
                     this.statusPoller.listeners = new HashMap<>();
                  }

                  Set<ListenerRegistry.Listener> querySet = null;
                  if (this.statusPoller.listeners.containsKey(id)) {
                     querySet = this.statusPoller.listeners.get(id);
                  }

                  if (querySet == null) {
                     querySet = new HashSet<>();
                  }

                  querySet.add(listener);
                  // The set is put back even when it already existed, which keeps the map entry
                  // present for a newly created set.
                  this.statusPoller.listeners.put(id, querySet);
                  // Deliver the current state of this session right away
                  listener.onResult(1, this.statusPoller.sessions.get(id));
               }
            }
         } else {
            String id = this.merchantId;
            if (this.statusListener != null) {
               synchronized (this.statusPoller.lock) {
                  HashMap<String, Set<ListenerRegistry.Listener>> listenerMap = this.statusPoller.listeners;
                  if (listenerMap != null && listenerMap.containsKey(id)) {
                     Set<ListenerRegistry.Listener> listeners = this.statusPoller.listeners.get(id);
                     if (listeners != null) {
                        listeners.remove(this.statusListener);
                     }

                     // Drops the merchant's entry once no listeners remain, so the map does not
                     // keep empty sets.
                     if (listeners == null || listeners.size() == 0) {
                        this.statusPoller.listeners.remove(id);
                     }
                  }
               }
            }
         }
      }

      this.isListening = flag;
   }

   /**
    * Does nothing when `loadingLayout` is null, leaving even `isLoading` untouched. An empty or
    * null `statusMsg` clears the status text.
    */
   public final synchronized void setLoading(boolean isInProgress, String statusMsg) {
      if (this.loadingLayout != null) {
         if (this.statusText != null) {
            if (TwoFaUtils.isNonEmptyString(statusMsg)) {
               this.statusText.setText(statusMsg);
            } else {
               this.statusText.setText("");
            }
         }

         this.isLoading = isInProgress;
         if (isInProgress) {
            // Only the switch into state 1 requests the image with a fresh token. Calling again
            // while already loading just refreshes visibility and does not restart the animation.
            if (this.loadingState != 1) {
               this.loadingState = 1;
               this.loadingToken++;
               // A new request token travels with the request as its tid, and imageListener
               // compares against it when the image arrives.
               ViewImageCache cache = new ViewImageCache<>(String.valueOf(this.loadingImage.getId()), "progress", 0, 0, -1, 1, false, this.imageListener, this.loadingToken);
               // The request is keyed by the loading image's view id and "progress". Its result
               // comes back through `imageListener` tagged with the token.
               this.imageLoader.enqueue(cache);
            }

            // `isLoading` was just set true, so both views get 0, which is `View.VISIBLE`.
            this.loadingImage.setVisibility(this.isLoading ? 0 : 8);
            this.loadingLayout.setVisibility(this.isLoading ? 0 : 8);
         } else {
            // Switching to state 2 also makes any image result that arrives later be ignored by
            // `imageListener`.
            this.loadingState = 2;
            this.loadingLayout.setVisibility(View.GONE);
            this.progressBar.setVisibility(View.GONE);
            if (this.loadingAnimator != null) {
               this.loadingAnimator.end();
            }

            this.loadingImage.setVisibility(View.GONE);
         }
      }

   }

   /**
    * The payment page is loaded only when a locale is set, but the activity is finished in every
    * case.
    */
   public final void showAccountIdNotFound(FragmentActivity activity) {
      if (TwoFaUtils.isNonEmptyString(this.config.getLocale())) {
         AuthSession authResult = TwoFaUtils.buildEnabledAuthResult(this.isNetBanking, this.isFirstTimeUser, ErrorCode.BANK_ACCOUNTID_NOT_FOUND, activity.getString(StringResourceIds.branotia_bank_account_id_not_found));
         TwoFaUtils.loadPaymentPage(this.config.getLocale(), authResult, this.config.isAutoSubmit(), this.config.getRetryCount());
      }

      activity.finish();
   }

   /**
    * First checks the phone hash. For net banking it then offers the bank-app landing screen or
    * resolves the stored account into `config`. Last it shows the auth screen for verified users,
    * the OTP screen for returning users, or exits for unverified first-time users. Each shown
    * screen sets `landingState` to 1.
    */
   public final void routeToNextScreen(FragmentActivity activity) {
      try {
         String deviceToken = null;
         // The hash is built from the user agent, bank name and OTP code through
         // `CryptoUtils.hashWithSalt`, and only when a device token exists to compare it with.
         if (TwoFaUtils.isNonEmptyString(this.config.getDeviceToken())) {
            deviceToken = CryptoUtils.hashWithSalt(this.config.getUserAgent(), this.config.getBankName(), this.config.getOtpCode());
         }

         this.config.getBankName();
         this.config.getOtpCode();
         this.config.getDeviceToken();
         if (deviceToken != null) {
            // Compared case-insensitively after trimming. The metric name is chosen by payment
            // type: CREDIT gives the CC name, DEBIT the DC name, and anything else the NB name.
            boolean isPhoneHashMismatch = !this.config.getDeviceToken().trim().equalsIgnoreCase(deviceToken.trim());
            String type = TwoFaPaymentType.CREDIT == this.config.getAnalytics() ? "CC_PHONE_COMPARISON_OPERATION" : (TwoFaPaymentType.DEBIT == this.config.getAnalytics() ? "DC_PHONE_COMPARISON_OPERATION" : "NB_PHONE_COMPARISON_OPERATION");
            MetricsLogger.SingletonHolder.INSTANCE.reportGeneral(this.activityRef.get(), this.prefs, this.config, this.merchantId, this.sessionId, type, isPhoneHashMismatch ? "PHONE_COMPARISON_FAILED" : "PHONE_COMPARISON_SUCCESS");
            if (isPhoneHashMismatch) {
               AuthSession result = TwoFaUtils.buildEnabledAuthResult(this.isNetBanking, this.isFirstTimeUser, ErrorCode.PHONE_HASH_MISMATCH, activity.getString(StringResourceIds.branotia_phone_hash_mismatch));
               TwoFaUtils.loadPaymentPage(this.config.getLocale(), result, this.config.isAutoSubmit(), this.config.getRetryCount());
               // Ends with code 5001 and passes the result's `sessionToken` as the message.
               CallbackManager.getInstance().finishWithPrimaryResult(activity, this.merchantId, "DISABLED", "SDK", 5001, result.sessionToken);
               return;
            }
         }

         // A verified flag in prefs sends the user straight to the auth screen at the end of this
         // method.
         boolean isInitAuth = this.prefs.prefs.getBoolean("branotia_isVerified", false);
         if (this.isNetBanking) {
            // The landing screen is shown only when the ICICI app can take over the Drabedor flow
            boolean showLanding = false;
            // Offered only before verification, while the stored landing state is still 0, for a
            // first-time user, when fingerprint is required, and for the one bank code checked
            // here.
            if (!isInitAuth && this.prefs.prefs.getInt("branotia_pref_landing_screen_state", 0) == 0 && this.isFirstTimeUser && this.config.isFingerprintRequired() && BankCode.ICICI_BANK == this.config.getConfig()) {
               PackageManager packageManager = activity.getPackageManager();
               Intent launchIntent = packageManager.getLaunchIntentForPackage("com.csam.icici.bank.imobile");
               // Flag 65536 is PackageManager.MATCH_DEFAULT_ONLY. The bank app must be launchable,
               // enabled, and able to resolve the dedicated Drabedor action.
               if (launchIntent != null && !packageManager.queryIntentActivities(launchIntent, 65536).isEmpty()) {
                  boolean enabled;
                  try {
                     // A missing package counts as disabled, so no landing screen is offered.
                     enabled = packageManager.getApplicationInfo("com.csam.icici.bank.imobile", 0).enabled;
                  } catch (PackageManager.NameNotFoundException e) {
                     e.toString();
                     enabled = false;
                  }

                  showLanding = enabled && packageManager.queryIntentActivities(new Intent("com.csam.icici.bank.imobile.Drabedor"), 65536).size() > 0;
               }
            }

            // The landing fragment gets `config` and the session id, and this method returns
            // without the verified/OTP choice below.
            if (showLanding) {
               this.landingState = 1;
               Fragment fragment = new CheckoutFragment();
               Bundle bundle = new Bundle();
               bundle.putSerializable("CONFIG", this.config);
               bundle.putString("session_id", this.sessionId);
               fragment.setArguments(bundle);
               this.addFragment(activity, fragment, "checkout");
               return;
            } else {
               // Stored details exist. If `config` already carries a session id and device token
               // they are saved. Otherwise the first entry for this bank with a non-null provider
               // is copied into `config`.
               String netBankingJson = this.prefs.getString("branotia_netbanking_details", "");
               if (TwoFaUtils.isNonEmptyString(netBankingJson)) {
                  HashMap<BankCode, List<ProviderKey>> map = BankAccountJson.deserialize(netBankingJson);
                  if (TwoFaUtils.isNonEmptyString(this.config.getSessionId()) && TwoFaUtils.isNonEmptyString(this.config.getDeviceToken())) {
                     TwoFaUtils.saveNetBankingDetails(this.config, this.prefs);
                  } else {
                     boolean found = false;
                     if (map.containsKey(this.config.getConfig())) {
                        List<ProviderKey> value = map.get(this.config.getConfig());
                        if (value != null) {
                           for (int i = 0; i < value.size(); ++i) {
                              ProviderKey details = value.get(i);
                              if (details.provider != null) {
                                 this.config.setNonce(details.name);
                                 this.config.setChallengeCode(details.scope);
                                 this.config.setConfig(details.provider);
                                 this.config.setSessionId(details.version);
                                 this.config.setVerified(details.enabled);
                                 if (details.label != null && details.label.length() > 0) {
                                    this.config.setOrderReference(details.label);
                                 } else {
                                    // An entry without a label gets a lowercase random UUID. The
                                    // whole map is written back so the same order reference is
                                    // reused next time.
                                    details.label = UUID.randomUUID().toString().toLowerCase();
                                    this.config.setOrderReference(details.label);
                                    String serializedData = BankAccountJson.serialize(map);
                                    this.prefs.prefs.edit().putString("branotia_netbanking_details", serializedData).apply();
                                 }

                                 found = true;
                                 break;
                              }
                           }
                        }
                     }

                     // No stored entry with a provider matched this bank, so the flow ends through
                     // `showAccountIdNotFound`.
                     if (!found) {
                        this.showAccountIdNotFound(activity);
                        return;
                     }
                  }
               } else {
                  // With nothing stored, the session id from `config` is the only account source.
                  // If it is absent the flow ends, and if present it is saved for later sessions.
                  if (TwoFaUtils.isEmptyValue(this.config.getSessionId())) {
                     this.showAccountIdNotFound(activity);
                     return;
                  }

                  TwoFaUtils.saveNetBankingDetails(this.config, this.prefs);
               }
            }
         }

         if (isInitAuth) {
            String user = this.prefs.getString("branotia_merchant_name", "");
            // The merchant name comes from prefs, so an empty default leaves it empty.
            this.config.setMerchantName(user);
            this.landingState = 1;
            Fragment fragmentInstance = PaymentAuthFragment.newInstance(activity, this.prefs, this.config, this.sessionId);
            this.addFragment(activity, fragmentInstance, "authpay");
         } else if (this.isFirstTimeUser) {
            // A first-time user who is not verified gets no screen. The session prefs are cleared
            // and the payment page loads with the OTP-close result before the activity finishes.
            AuthSession authResult = TwoFaUtils.buildEnabledAuthResult(this.isNetBanking, this.isFirstTimeUser, ErrorCode.OTP_SCREEN_CLOSE, activity.getString(StringResourceIds.branotia_otp_screen_close));
            TwoFaUtils.clearSessionPrefs(this.prefs);
            TwoFaUtils.loadPaymentPage(this.config.getLocale(), authResult, this.config.isAutoSubmit(), this.config.getRetryCount());
            activity.finish();
         } else {
            this.landingState = 1;
            Fragment fragment = new VerifyOtpFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("CONFIG", this.config);
            bundle.putString("session_id", this.sessionId);
            fragment.setArguments(bundle);
            this.addFragment(activity, fragment, "verifyotp");
         }
      } catch (MKCryptoException e) {
         // A crypto failure anywhere in routing leaves the current screen and shows a retry alert,
         // which is handled by `PaymentFailureHandler` for this helper. It needs the activity to
         // still be reachable.
         FragmentActivity currentActivity = this.activityRef.get();
         if (currentActivity != null) {
            UiUtils.showAlert(currentActivity, currentActivity.getString(StringResourceIds.branotia_alert_title), currentActivity.getString(StringResourceIds.branotia_try_again), new PaymentFailureHandler(this), true, null);
         }
      }

   }

   /**
    * Used by the close-confirmation dialog, where `feature` is the screen name and `type` is the
    * event name. It needs `helper.activityRef` to be non-null.
    */
   public static void logSdkEvent(SdkFlowHelper helper, String feature, String type) {
      MetricsLogger.SingletonHolder.INSTANCE.reportRegistration(helper.activityRef.get(), helper.prefs, helper.config, helper.merchantId, helper.sessionId, feature, type);
   }
}
