/*
 * Runs the init request on its own thread and records the outcome as a FlowState under sessionKey
 * in the ListenerRegistry. It first clears legacy preference keys and resets stored settings when
 * the SDK mode changes. It then posts a merchant payload built from the stored image versions. A
 * successful reply may start an image sync, reset stored data, and fill the session with bank
 * lists and merchant ids, which are also written into the TransactionRequest. Listeners are
 * notified once the session ends as synced or failed.
 */
package branotia;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class InitApiThread extends Thread {

    public final ListenerRegistry manager;
    public final EncryptedPrefs prefs;
    public final TransactionRequest config;
    public final String sessionKey;
    public final Activity activity;

    public InitApiThread(ListenerRegistry manager, EncryptedPrefs prefs, TransactionRequest config,
                  String sessionKey, Activity activity) {
        this.manager = manager;
        this.prefs = prefs;
        this.config = config;
        this.sessionKey = sessionKey;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (null == prefs) {
            return;
        }

        // The three keys of the older preference layout are removed together once the old SDK
        // version key is found.
        if (this.prefs.prefs.contains("branotia_sdk_version_number")) {
            String oldKey = "branotia_sdk_version_number";
            String elem1O = "branotia_img_static_l_version_number";
            String elem2O = "branotia_img_dyn_l_version_number";
            prefs.removeKeys(oldKey, elem1O, elem2O);
        }

        // Because of trim and equalsIgnoreCase, a token " Live " matches a stored "live" and does
        // not trigger a reset.
        boolean mustReset = this.prefs.prefs.contains("branotia_sdkmode") && !config.getTransactionToken().trim().
                equalsIgnoreCase(this.prefs.getString("branotia_sdkmode", ""));
        if (mustReset) {
            TwoFaUtils.preserveSettingsAcrossReset(this.prefs);
        }
        String sdkMode = config.getTransactionToken();

        TwoFaUtils.setTargetEnvironment(this.prefs, sdkMode);
        com.android.tools.r8.AppHelpers.putStringPreferenceApply(this.prefs.prefs, "branotia_sdkmode", sdkMode);

        String userSVersion = this.prefs.getString("branotia_img_static_version_number", "");
        // Defaults sent when nothing is stored: 3.0.0 for static images and 0 for dynamic images,
        // so the server always receives a version.
        String userSLVersion = TwoFaUtils.isEmptyValue(userSVersion) ? "3.0.0" : userSVersion;
        String userVersion = this.prefs.getString("branotia_img_dyn_version_number", "");
        String userLVersion = TwoFaUtils.isEmptyValue(userVersion) ? "0" : userVersion;

        ItemInfo info = null;

        FlowState flow = new FlowState(sessionKey);
        try {
            flow.setSessionId("in_progress");
            // Registering the session as in_progress before the request lets other code see that
            // it is pending.
            manager.sessions.put(sessionKey, flow);

            Date sp = new Date();
            long startPoint = sp.getTime();

            ApiClient apiClient = ApiClient.InstanceHolder.INSTANCE;

            JSONObject payload = PayloadBuilder.buildMerchantPayload(activity, prefs, config, sessionKey, userSLVersion, userLVersion);

            String targetURLBase = TwoFaUtils.getTargetServerUrl(prefs);

            ListItem sc = apiClient.post(13, ApiClient.buildUrl(targetURLBase, "v1", "drabedor-init"), null, payload);
            Date endP = new Date();
            long endPoint = endP.getTime();
            long diff = TimeUnit.MILLISECONDS.toSeconds(endPoint - startPoint);

            // An index of 0 marks success; any other value is reported through sc.info.
            if (sc.index == 0) {
                info = null;
                Map<String, Object> pl = (Map<String, Object>) sc.payload;
                if (pl != null) {
                    Map<String, Object> imgUrls = (Map<String, Object>) pl.get("image_info");
                    if (imgUrls != null) {
                        // syncImages only starts a thread, so this flow does not wait for the
                        // images.
                        ImageSyncManager.getInstance3().syncImages(activity, this.prefs, imgUrls);
                    }

                    Map<String, Object> sdkActionItems = (Map<String, Object>) pl.get("sdk_action");
                    if (sdkActionItems != null) {
                        // Unboxing throws if any of the three flags is absent, which leads to the
                        // catch and a failed session. Only the first true flag acts, in the order
                        // reset_sdk, reset_profile, change_phone_number.
                        boolean rSdk = (Boolean) sdkActionItems.get("reset_sdk");
                        boolean rProfile = (Boolean) sdkActionItems.get("reset_profile");
                        boolean rPhNumber = (Boolean) sdkActionItems.get("change_phone_number");

                        if (rSdk) {
                            TwoFaUtils.preserveSettingsAcrossReset(this.prefs);
                        } else if (rProfile) {
                            TwoFaUtils.clearSessionPrefs(this.prefs);
                        } else if (rPhNumber) {
                            TwoFaUtils.clearSessionPrefs(this.prefs);
                        }
                    }
                    List<Integer> fobIds = (List<Integer>) pl.get("fob_bank_list");
                    if (fobIds != null && fobIds.size() > 0) {
                        flow.setIds(new HashSet<Integer>(fobIds));
                    }
                    Map<Integer, ArrayList<Integer>> enabledBankIds = (Map<Integer, ArrayList<Integer>>) pl.get("enabled_banks");
                    if (enabledBankIds != null) {
                        flow.setIdMap(enabledBankIds);
                    }
                    Map<Integer, ArrayList<Integer>> disabledBankIds = (Map<Integer, ArrayList<Integer>>) pl.get("disabled_banks");
                    if (disabledBankIds != null) {
                        flow.setExtraIdMap(disabledBankIds);
                    }

                    JSONObject bnkPayload = (JSONObject) pl.get("bank_info");
                    if (bnkPayload != null) {
                        flow.setPayload(bnkPayload);
                    }
                    String merchantId = (String) pl.get("merchant_id");
                    String merchantAppId = (String) pl.get("merchant_app_id");
                    flow.setMessage(merchantId);
                    flow.setTitle(merchantAppId);

                    // merchant_app_id reaches setClientId and merchant_id reaches setCurrency
                    // through the flow's title and message.
                    config.setClientId(flow.getTitle());
                    config.setCurrency(flow.getMessage());
                }
            } else {
                info = sc.info;
                if (info != null) {
                    int errCode = info.startOffset;
                    // Error 5002 triggers the settings reset only when the environment code is 1.
                    if (config.getEnvironmentCode() == 1 && errCode == 5002) {
                        TwoFaUtils.preserveSettingsAcrossReset(this.prefs);
                    }
                } else {
                    info = new ItemInfo();
                    info.label = "Error in making init api request";
                }
            }
        } catch (Exception e) {
            e.toString();
            info = new ItemInfo();
            info.label = "Exception in init api";
        } finally {
            // the session may have been removed meanwhile; only report if it is still tracked
            if (manager.sessions.containsKey(sessionKey)) {
                // A null info means the success branch ran; every error path and the catch set
                // info.
                if (info != null) {
                    flow.setSessionId("failed");
                } else {
                    flow.setSessionId("synced");
                }

                flow.bind(info);
                manager.sessions.put(sessionKey, flow);
                ListenerRegistry.notifyListeners(manager, sessionKey, flow);
            }
        }
    }
}
