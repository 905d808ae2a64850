/*
 * Shows and edits which channels a user gets alerts on (push, SMS, email, phone call, WhatsApp)
 * and which calling and notification languages they use, and syncs both with the user-profile
 * service. onCreate binds the views and starts two fetches: the language list right away, and
 * SettingsAlertProfileFetcher two seconds later. It then draws the alert preferences cached in
 * SharedPreferencesHelper and requests fresh ones. A tick or the all-alerts switch goes through
 * onCheckedChanged to the set*Alert methods. Each of these changes the shared alertPreferences
 * object and saves it locally, and when online also posts it. The save button posts both chosen
 * language ids after a two-second delay.
 */
package com.ralrenor.utec.activities;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;

import com.google.android.material.button.MaterialButton;
import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.ErrorDetails;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.AlertPreferenceResult;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostAlertPreferencesRequest;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.data.LanguageKeyValue;
import com.ralrenor.utec.serviceObjects.notificationServiceObjects.requestObjects.PostLanguagePreferences;
import com.ralrenor.utec.utils.FacebookUtils;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registers itself as the check-change listener for the five checkboxes and the switch, and as the
 * click listener for the back and save buttons. Every toggle and click therefore lands in
 * onCheckedChanged or onClick below.
 */
public class SettingsAlertPreferencesActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    public static final String TAG = SettingsAlertPreferencesActivity.class.getSimpleName();
    public CheckBox pushNotificationsCheckBox;
    public CheckBox smsCheckBox;
    public CheckBox emailCheckBox;
    public CheckBox phoneCallCheckBox;
    public Switch pushAllAlertsSwitch;
    public CheckBox whatsAppCheckBox;
    public AutoCompleteTextView callingLanguageView, notificationLanguageView;
    public MaterialButton saveLanguageButton;
    public UtecLoaderView loaderView;
    /**
     * In-memory alert state that every setter mutates and every save serialises. onCreate replaces
     * this default with the cached copy before the first redraw.
     */
    public AlertPreferenceResult alertPreferences = new AlertPreferenceResult();
    /**
     * Each set*Alert call with true appends one tag, so enabling push twice adds "push" twice.
     * Nothing in this class removes entries.
     */
    public List<String> customAlertTypes = new ArrayList<>();
    /**
     * Both autocomplete adapters in onCreate are built over this list, so its entries are what
     * both dropdowns offer. notificationLanguages is not given to any adapter here.
     */
    public ArrayList<LanguageKeyValue> callingLanguages = new ArrayList<>();
    public ArrayList<LanguageKeyValue> notificationLanguages = new ArrayList<>();
    /**
     * Starts empty. onClick passes a non-empty value through toLanguageCode and leaves an empty
     * one as it is.
     */
    public String callingLanguageCode = "";
    public String notificationLanguageCode = "";
    /**
     * Selected entries for the two dropdowns. onClick saves nothing unless both are non-null.
     */
    public LanguageKeyValue language_notificationLanguage = null;
    public LanguageKeyValue language_callingLanguage = null;
    public final List<ErrorDetails> errorDetails = new ArrayList<ErrorDetails>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_alert_preferences);
        pushNotificationsCheckBox = (CheckBox) findViewById(R.id.pushNotificationsCheckBox);
        smsCheckBox = (CheckBox) findViewById(R.id.smsCheckBox);
        emailCheckBox = (CheckBox) findViewById(R.id.emailCheckBox);
        phoneCallCheckBox = (CheckBox) findViewById(R.id.phoneCallCheckBox);
        pushAllAlertsSwitch = (Switch) findViewById(R.id.push_all_alerts);
        whatsAppCheckBox = (CheckBox) findViewById(R.id.whatsAppCheckBox);

        callingLanguageView = (AutoCompleteTextView) findViewById(R.id.auto_tv_calling);
        notificationLanguageView = (AutoCompleteTextView) findViewById(R.id.auto_tv_notification);

        saveLanguageButton = (MaterialButton)findViewById(R.id.button_save_language);
        saveLanguageButton.setOnClickListener(this);

        ImageView backButton = (ImageView) findViewById(R.id.back_button);
        backButton.setOnClickListener(this);

        loaderView = findViewById(R.id.utec_loader_view);
        Context context = getApplicationContext();
        // The branch runs when isNetworkAvailable(true) reports true, which is the same test every
        // other network check in this class uses.
        boolean connectionWasOffline = NetworkHelper.getOrCreate(context).isNetworkAvailable(true);
        if (connectionWasOffline) {
            loaderView.showUtecLoader(context);
            try {
                LanguageListListener listListener = new LanguageListListener(SettingsAlertPreferencesActivity.this);
                SimpleGetRequest rq = new SimpleGetRequest();
                UserProfileServiceCommunicator.initialize(getApplicationContext()).fetchAllLanguages(rq, listListener);
                // The loader is dismissed as soon as fetchAllLanguages returns, not when its
                // listener fires. The catch only covers exceptions thrown while starting the
                // request and shows the default error toast.
                loaderView.dismissUtecLoader(context);
            } catch (Exception e) {
                loaderView.dismissUtecLoader(context);
                AndroidDesignHelper.showStatusToast(context, getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }

        boolean connectionWasOffline1 = NetworkHelper.getOrCreate(context).isNetworkAvailable(true);
        if (connectionWasOffline1) {
            loaderView.showUtecLoader(context);
            // The loader shown here is not dismissed anywhere in this method. The profile fetch
            // runs two seconds later on the Handler of the thread calling onCreate.
            new Handler().postDelayed(new SettingsAlertProfileFetcher(this),2000);
        }

        // ArrayAdapter wraps the given list and shows each LanguageKeyValue through its toString.
        // Items added to callingLanguages later show up once the adapter is notified.
        ArrayAdapter<LanguageKeyValue> notificationLanguagesAdapter = new ArrayAdapter<LanguageKeyValue>(this, R.layout.textview_autocomplete_item, callingLanguages);
        notificationLanguageView.setAdapter(notificationLanguagesAdapter);
        notificationLanguageView.setOnItemSelectedListener(new CallingLanguageSelectListener(this));
        ArrayAdapter<LanguageKeyValue> callingLanguagesAdapter = new ArrayAdapter<LanguageKeyValue>(this, R.layout.textview_autocomplete_item, callingLanguages);
        callingLanguageView.setAdapter(callingLanguagesAdapter);


        // The cached preferences are drawn first, so the screen shows the last saved state while
        // fetchAlertPreferences is in flight. refreshCheckBoxes also attaches the check listeners
        // for the first time.
        alertPreferences = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getAlertPreferences();
        refreshCheckBoxes();
        if (NetworkHelper.getOrCreate(context).isNetworkAvailable(true)){
            try{
                SimpleGetRequest rq = new SimpleGetRequest();
                // Only RestError is caught here. Any other exception from starting this request
                // propagates out of onCreate.
                UserProfileServiceCommunicator.initialize(context).fetchAlertPreferences(rq, new SettingsAlertPreferencesResponseListener(this));
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(context, getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }

        // Item-click listeners are set after the adapters so that taps on adapter rows reach them.
        notificationLanguageView.setOnItemClickListener(new SettingsLanguageItemClickListener(this));
        callingLanguageView.setOnItemClickListener(new LanguageItemClickListener(this));


    }

    /**
     * Linear scan that keeps going after a hit, so when names repeat the last match wins. It
     * returns null when no name matches. Example: for [English, Hindi] and "Hindi" it returns the
     * Hindi entry. A null languageName throws NullPointerException on equals.
     */
    public static LanguageKeyValue findLanguageByName(SettingsAlertPreferencesActivity activity, ArrayList<LanguageKeyValue> allLanguages, String languageName){
        LanguageKeyValue language = null;
        for (int i = 0 ; i< allLanguages.size(); i++)
            if (languageName.equals(allLanguages.get(i).getLanguageName())){
                language = allLanguages.get(i);
            }
        return language;
    }

    /**
     * Turns a language id into an English name for analytics: 1 → "English", 3 → "Marathi", 10 →
     * "Malayalam". Any id outside 1–10 sends an empty string. The same key and value go to both
     * the cleverTapApi client and FacebookUtils.
     */
    public static void trackCallingLanguage(SettingsAlertPreferencesActivity activity, int language) {
        String lang =  "";
        switch (language){
            case 1:
                lang =  "English";
                break;
            case 2:
                lang = "Hindi";
                break;
            case 3:
                lang = "Marathi";
                break;
            case 4:
                lang = "Gujarati";
                break;
            case 5:
                lang= "Kannada";
                break;
            case 6:
                lang = "Oriya";
                break;
            case 7:
                lang =  "Telugu";
                break;
            case 8:
                lang =  "Tamil";
                break;
            case 9:
                lang =  "Bengali";
                break;
            case 10:
                lang = "Malayalam";
                break;

            default:
                break;

        }
        // Two maps with the same content are built because FacebookUtils takes String values and
        // pushEvent takes Object values.
        HashMap<String, String> map = new HashMap<String, String>();
        HashMap<String, Object> eventProperties = new HashMap<>();
        map.put("CallingLanguage", lang);
        eventProperties.put("CallingLanguage", lang);
        BaseApplication.cleverTapApi.pushEvent("Calling Language Preference",  eventProperties);
        FacebookUtils.logEventWithParams("Calling Language Preference", map, activity.getApplicationContext());
    }

    /**
     * Uses the same 1–10 numbering as trackCallingLanguage under the event name "Notification
     * Language Preference". For example, 9 sends "Bengali".
     */
    public static void trackNotificationLanguage(SettingsAlertPreferencesActivity activity, int language) {
        String lang =  "";
        switch (language){
            case 1:
                lang =  "English";
                break;
            case 2:
                lang = "Hindi";
                break;
            case 3:
                lang = "Marathi";
                break;
            case 4:
                lang = "Gujarati";
                break;
            case 5:
                lang= "Kannada";
                break;
            case 6:
                lang = "Oriya";
                break;
            case 7:
                lang =  "Telugu";
                break;
            case 8:
                lang =  "Tamil";
                break;
            case 9:
                lang =  "Bengali";
                break;
            case 10:
                lang = "Malayalam";
                break;

            default:
                break;

        }
        HashMap<String, String> map = new HashMap<String, String>();
        HashMap<String, Object> eventProperties = new HashMap<>();
        map.put("NotificationLanguage", lang);
        eventProperties.put("NotificationLanguage", lang);
        BaseApplication.cleverTapApi.pushEvent("Notification Language Preference",  eventProperties);
        FacebookUtils.logEventWithParams("Notification Language Preference", map, activity.getApplicationContext());
    }

    // Maps an English language name to its name in its own script; unknown names are returned unchanged.
    public static String toNativeLanguageName(SettingsAlertPreferencesActivity activity, String languageName) {
        // Starts from the input, so any name without a case comes back unchanged. The literals
        // below must match the case labels of toLanguageCode exactly, because that method switches
        // on these return values.
        String scriptLanguageName = languageName;
        // A String switch compares with equals, so a null languageName throws
        // NullPointerException.
        switch (languageName){
            case "English":
                scriptLanguageName = "English";
                break;
            case "Hindi":
                scriptLanguageName  = "\u0939\u093f\u0902\u0926\u0940";
                break;
            case "Gujarati":
                scriptLanguageName  = "\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0";
                break;
            case "Marathi":
                scriptLanguageName  = "\u092e\u0930\u093e\u0920\u0940";
                break;
            case "Tamil":
                scriptLanguageName  = "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd";
                break;
            case "Kannada":
                scriptLanguageName  = "\u0c95\u0ca8\u0ccd\u0ca8\u0ca1";
                break;
            case "Telugu":
                scriptLanguageName  = "\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41";
                break;
            case "Malayalam":
                scriptLanguageName  = "\u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02";
                break;
            case "Bengali":
                scriptLanguageName  = "\u09ac\u09be\u0982\u09b2\u09be";
                break;
            case "Oriya":
                scriptLanguageName  = "\u0b13\u0b21\u0b3c\u0b3f\u0b06";
                break;
            default:
                break;
        }
        return scriptLanguageName;
    }

    // Maps a language name in its own script to its ISO 639-1 code.
    public final String toLanguageCode(String language) {
        // Returns "" for any input without a case. That includes English names other than
        // "English" and codes such as "en". Example: the Tamil literal returned by
        // toNativeLanguageName matches the case that yields "ta".
        String scriptLanguageCode = "";
        switch (language){
            case "English":
                scriptLanguageCode = "en";
                break;
            case "\u0939\u093f\u0902\u0926\u0940":
                scriptLanguageCode  = "hi";
                break;
            case "\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0":
                scriptLanguageCode  = "gu";
                break;
            case "\u092e\u0930\u093e\u0920\u0940":
                scriptLanguageCode  = "mr";
                break;
            case "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd":
                scriptLanguageCode  = "ta";
                break;
            case "\u0c95\u0ca8\u0ccd\u0ca8\u0ca1":
                scriptLanguageCode  = "kn";
                break;
            case "\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41":
                scriptLanguageCode  = "te";
                break;
            case "\u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02":
                scriptLanguageCode  = "ml";
                break;
            case "\u09ac\u09be\u0982\u09b2\u09be":
                scriptLanguageCode  = "bn";
                break;
            case "\u0b13\u0b21\u0b3c\u0b3f\u0b06":
                scriptLanguageCode  = "or";
                break;
            default:
                break;
        }

        return scriptLanguageCode;
    }

    /**
     * Handles both user taps and programmatic setChecked calls made while listeners are attached.
     * refreshCheckBoxes detaches them while it redraws, which keeps its own setChecked calls from
     * re-entering here.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            // Turning the switch on or off calls saveAndSyncAlertPreferences once directly and
            // once more inside each of the five setters. When online, one toggle therefore starts
            // six save requests.
            case R.id.push_all_alerts:
                if (b) {
                    alertPreferences.setWhatsappEnabled(true);
                    refreshCheckBoxes();
                    saveAndSyncAlertPreferences();
                    setPushAlert(true);
                    setSmsAlert(true);
                    setEmailAlert(true);
                    setPhoneCallAlert(true);
                    setWhatsappAlert(true);
                } else {
                    // Turning the switch off runs the five setters with false. Each one clears
                    // customAlerts and its channel flag and then saves.
                    refreshCheckBoxes();
                    saveAndSyncAlertPreferences();
                    setPushAlert(false);
                    setSmsAlert(false);
                    setEmailAlert(false);
                    setPhoneCallAlert(false);
                    setWhatsappAlert(false);
                }
                break;
            case R.id.pushNotificationsCheckBox:
                setPushAlert(b);
                // After setPushAlert(false) has already cleared customAlerts, this second call
                // runs only if getCustomAlerts still reads true.
                if (!b && alertPreferences.getCustomAlerts())
                    setPushAlert(false);
                break;
            case R.id.smsCheckBox:
                setSmsAlert(b);
                if (!b && alertPreferences.getCustomAlerts())
                    setSmsAlert(false);
                break;
            case R.id.emailCheckBox:
                setEmailAlert(b);
                if (!b && alertPreferences.getCustomAlerts())
                    setEmailAlert(false);
                break;
            case R.id.phoneCallCheckBox:
                setPhoneCallAlert(b);
                if (!b && alertPreferences.getCustomAlerts())
                    setPhoneCallAlert(false);
                break;
            case R.id.whatsAppCheckBox:
                setWhatsappAlert(b);
                if (!b && alertPreferences.getCustomAlerts())
                    setWhatsappAlert(false);
                break;
        }
        // If every channel is now on, the attached switch is checked. When it was unchecked, this
        // fires onCheckedChanged again with push_all_alerts and true. For example, ticking the
        // last remaining box runs the all-on branch above.
        if (alertPreferences.getEmailEnabled() && alertPreferences.getPhoneCallEnabled()
                && alertPreferences.getPushNotificationsEnabled() && alertPreferences.getSmsEnabled() && alertPreferences.getWhatsappEnabled())
            pushAllAlertsSwitch.setChecked(true);

        // Final redraw from the updated flags, done with listeners detached so that it triggers no
        // further saves.
        refreshCheckBoxes();
    }

    /**
     * false clears customAlerts and true records "push" in customAlertTypes. The flag is then set
     * and saved at once, so each call makes one network request when online.
     */
    public final void setPushAlert(boolean b) {
        if (!b)
            alertPreferences.setCustomAlerts(false);
        else
            customAlertTypes.add("push");
        alertPreferences.setPushNotificationsEnabled(b);
        saveAndSyncAlertPreferences();
    }

    public final void setSmsAlert(boolean b) {
        if (!b)
            alertPreferences.setCustomAlerts(false);
        else
            customAlertTypes.add("sms");
        alertPreferences.setSmsEnabled(b);
        saveAndSyncAlertPreferences();
    }

    public final void setEmailAlert(boolean b) {
        if (!b)
            alertPreferences.setCustomAlerts(false);
        else
            customAlertTypes.add("email");
        alertPreferences.setEmailEnabled(b);
        saveAndSyncAlertPreferences();
    }

    public final void setPhoneCallAlert(boolean b) {
        if (!b)
            alertPreferences.setCustomAlerts(false);
        else
            customAlertTypes.add("phone");
        alertPreferences.setPhoneCallEnabled(b);
        saveAndSyncAlertPreferences();
    }

    /**
     * Unlike the other four setters, this one redraws the boxes before saving.
     */
    public final void setWhatsappAlert(boolean b) {
        if (!b)
            alertPreferences.setCustomAlerts(false);
        else
            customAlertTypes.add("whatsapp");
        alertPreferences.setWhatsappEnabled(b);
        refreshCheckBoxes();
        saveAndSyncAlertPreferences();
    }

    /**
     * Called after every single change. It writes the cache and, when online, posts the full set
     * of five flags.
     */
    public final void saveAndSyncAlertPreferences() {
        String selectedAlerts = "";
        if (alertPreferences.getPushNotificationsEnabled())
            selectedAlerts = selectedAlerts + "Push Notifications;";
        if (alertPreferences.getEmailEnabled())
            selectedAlerts = selectedAlerts + "Email;";
        if (alertPreferences.getPhoneCallEnabled())
            selectedAlerts = selectedAlerts + "Phone call;";
        if (alertPreferences.getSmsEnabled())
            selectedAlerts = selectedAlerts + "SMS;";
        if(alertPreferences.getWhatsappEnabled())
            selectedAlerts = selectedAlerts + "WhatsApp;";
        boolean isAllAlerts = alertPreferences.getCustomAlerts();


        // The cache is written before the network check, so changes made offline stay on the
        // device. No request is sent and no toast is shown while offline.
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setAlertPreferences(alertPreferences);
        Context context = getApplicationContext();
        boolean connectionAvailable = NetworkHelper.getOrCreate(context).isNetworkAvailable(true);
        if (connectionAvailable){
            try{
                // The loader is shown before the request is built. The catch dismisses it on
                // RestError, and on success the loader is left to
                // SettingsAlertPreferencesSaveResponseListener.
                loaderView.showUtecLoader(context);
                // Building the request also pushes the "Alert Preference" and "Selected mode of
                // communication" analytics events, so every sync logs them once.
                PostAlertPreferencesRequest request = buildAlertPreferencesRequest();
                UserProfileServiceCommunicator.initialize(context).addAlertPreferences(request, new SettingsAlertPreferencesSaveResponseListener(SettingsAlertPreferencesActivity.this));

            } catch (RestError restError) {
                loaderView.dismissUtecLoader(context);
                AndroidDesignHelper.showStatusToast(context, getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    /**
     * Copies the five flags into a request and logs analytics on the way. Labels are collected in
     * a fixed order: SMS, Email, Phone, WhatsApp, Push Notification. Example: with only SMS and
     * push on, alertTypes is ["SMS", "Push Notification"]. Each flag is unboxed from Boolean, so a
     * null flag throws NullPointerException here.
     */
    public final PostAlertPreferencesRequest buildAlertPreferencesRequest() {
        PostAlertPreferencesRequest request = new PostAlertPreferencesRequest();
        ArrayList<String> alertTypes = new ArrayList<>();
        Boolean isSMS = alertPreferences.getSmsEnabled();
        if(isSMS)
            alertTypes.add("SMS");
        Boolean isEmail = alertPreferences.getEmailEnabled();
        if(isEmail)
            alertTypes.add("Email");
        Boolean isPhone = alertPreferences.getPhoneCallEnabled();
        if(isPhone)
            alertTypes.add("Phone");
        Boolean isWhatsApp = alertPreferences.getWhatsappEnabled();
        if(isWhatsApp)
            alertTypes.add("WhatsApp");
        Boolean isPushNotification = alertPreferences.getPushNotificationsEnabled();
        if(isPushNotification)
            alertTypes.add("Push Notification");

        String delimiter = ", ";
        String type = IterableJoiner.join(delimiter, alertTypes);

        // Two events carry the same joined value. Each goes to both analytics clients, with
        // String-valued maps for FacebookUtils and Object-valued maps for pushEvent.
        HashMap<String, String> eventProperties = new HashMap<>();
        eventProperties.put("AlertPreferences", type);
        HashMap<String, Object> eventProperties2 = new HashMap<>();
        eventProperties2.put("AlertPreferences", type);
        BaseApplication.cleverTapApi.pushEvent("Alert Preference", eventProperties2);
        FacebookUtils.logEventWithParams("Alert Preference", eventProperties, this);

        HashMap<String, String> params = new HashMap<String, String>();
        HashMap<String, Object> event = new HashMap<String, Object>();
        params.put("SelectAlertType", String.valueOf(type));
        event.put("SelectAlertType", type);
        BaseApplication.cleverTapApi.pushEvent("Selected mode of communication", event);
        FacebookUtils.logEventWithParams("Selected mode of communication", params, this);

        // customAlerts, approvalSource, userId and the WhatsApp-from-reminder flag are fixed
        // values. Only the five channel flags come from alertPreferences.
        request.setCustomAlerts(false);
        request.setPushNotificationsEnabled(alertPreferences.getPushNotificationsEnabled());
        request.setSmsEnabled(alertPreferences.getSmsEnabled());
        request.setEmailEnabled(alertPreferences.getEmailEnabled());
        request.setPhoneCallEnabled(alertPreferences.getPhoneCallEnabled());
        request.setWhatsappEnabled(alertPreferences.getWhatsappEnabled());
        request.setApprovalSource("App");
        request.setUserId("1");
        request.setIsWhatsAppEnabledFromReminder(false);
        return request;
    }

    /**
     * Detaches listeners first so the setChecked calls below do not reach onCheckedChanged, where
     * they would save and sync again. It reattaches them at the end. When all five flags are on,
     * setAllAlerts(true) ticks everything. Otherwise each box is ticked only when its flag is
     * non-null and true, so null counts as off.
     */
    public final void refreshCheckBoxes() {
        setCheckListeners(false);
        if (alertPreferences != null) {
            if (alertPreferences.getEmailEnabled() && alertPreferences.getPhoneCallEnabled()
                    && alertPreferences.getPushNotificationsEnabled() && alertPreferences.getSmsEnabled() && alertPreferences.getWhatsappEnabled()) {
                pushAllAlertsSwitch.setChecked(true);
                setAllAlerts(true);
            } else {
                pushAllAlertsSwitch.setChecked(false);
                if (alertPreferences.getPushNotificationsEnabled()!=null &&alertPreferences.getPushNotificationsEnabled())
                    pushNotificationsCheckBox.setChecked(alertPreferences.getPushNotificationsEnabled());
                else
                    pushNotificationsCheckBox.setChecked(false);
                if (alertPreferences.getSmsEnabled()!=null &&alertPreferences.getSmsEnabled())
                    smsCheckBox.setChecked(alertPreferences.getSmsEnabled());
                else
                    smsCheckBox.setChecked(false);
                if (alertPreferences.getEmailEnabled()!=null &&alertPreferences.getEmailEnabled())
                    emailCheckBox.setChecked(alertPreferences.getEmailEnabled());
                else
                    emailCheckBox.setChecked(false);
                if (alertPreferences.getPhoneCallEnabled()!=null &&alertPreferences.getPhoneCallEnabled())
                    phoneCallCheckBox.setChecked(alertPreferences.getPhoneCallEnabled());
                else
                    phoneCallCheckBox.setChecked(false);
                if (alertPreferences.getWhatsappEnabled()!=null &&alertPreferences.getWhatsappEnabled())
                    whatsAppCheckBox.setChecked(alertPreferences.getWhatsappEnabled());
                else
                    whatsAppCheckBox.setChecked(false);
            }
        } else {
            setAllAlerts(false);
        }
        setCheckListeners(true);
    }

    /**
     * Sets customAlerts to the given value and sets every box and the switch to it. Only true also
     * writes the five flags; false leaves them as they were. It should run with listeners
     * detached, as refreshCheckBoxes does, or each setChecked would trigger a save.
     */
    public final void setAllAlerts(boolean value) {
        alertPreferences.setCustomAlerts(value);
        pushNotificationsCheckBox.setChecked(value);
        smsCheckBox.setChecked(value);
        emailCheckBox.setChecked(value);
        phoneCallCheckBox.setChecked(value);
        whatsAppCheckBox.setChecked(value);
        pushAllAlertsSwitch.setChecked(value);
        if (value) {
            alertPreferences.setPhoneCallEnabled(true);
            alertPreferences.setEmailEnabled(true);
            alertPreferences.setSmsEnabled(true);
            alertPreferences.setPushNotificationsEnabled(true);
            alertPreferences.setWhatsappEnabled(true);
        }
    }

    /**
     * Attaches or detaches this activity on all six toggles together, so redraws never leave some
     * toggles listening while others are not.
     */
    public final void setCheckListeners(boolean b) {
        if (b) {
            pushNotificationsCheckBox.setOnCheckedChangeListener(this);
            smsCheckBox.setOnCheckedChangeListener(this);
            emailCheckBox.setOnCheckedChangeListener(this);
            phoneCallCheckBox.setOnCheckedChangeListener(this);
            pushAllAlertsSwitch.setOnCheckedChangeListener(this);
            whatsAppCheckBox.setOnCheckedChangeListener(this);

        } else {
            pushNotificationsCheckBox.setOnCheckedChangeListener(null);
            smsCheckBox.setOnCheckedChangeListener(null);
            emailCheckBox.setOnCheckedChangeListener(null);
            phoneCallCheckBox.setOnCheckedChangeListener(null);
            pushAllAlertsSwitch.setOnCheckedChangeListener(null);
            whatsAppCheckBox.setOnCheckedChangeListener(null);
        }
    }


    /**
     * The back button finishes the activity. The save button checks that both languages are chosen
     * and then posts their ids.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back_button:
                finish();
                break;
            case R.id.button_save_language:
                if(!notificationLanguageCode.isEmpty()){
                    // The conversion overwrites the field in place. A second click converts the
                    // code again, for example "English" → "en" and then "en" → "".
                    notificationLanguageCode = toLanguageCode(notificationLanguageCode);
                }
                if(!callingLanguageCode.isEmpty()){
                    callingLanguageCode = toLanguageCode(callingLanguageCode);
                }
                // The error toast appears when either selection is null, so nothing is saved until
                // both languages are chosen. Otherwise the else branch saves both ids.
                if(language_notificationLanguage == null || language_callingLanguage == null){
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }else{

                    try {
                        // Only the two ids are sent. Any exception while reading the selections or
                        // scheduling the save is printed and swallowed, with no toast.
                        final int notificationLanguagetId = language_notificationLanguage.getId();
                        final int callingLanguagetId = language_callingLanguage.getId();
                        final String language_notificationLang = language_notificationLanguage.getLanguageName();
                        final String language_callingLang = language_callingLanguage.getLanguageName();
                        saveLanguagePreferences(callingLanguagetId, notificationLanguagetId);
                    }catch(Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }


    }
    /**
     * When offline, nothing is sent and no message is shown. When online, the loader is shown and
     * the request is scheduled two seconds later. The ids passed in are also fed to the analytics
     * trackers, which map them through their 1–10 table, so id 2 is logged as "Hindi".
     */
    public final void saveLanguagePreferences(final int callingLanguage_id, final int notificationLanguage_id) {
        Context context = getApplicationContext();
        try {
            boolean connected = NetworkHelper.getOrCreate(context).isNetworkAvailable(true);
            if (connected) {
                loaderView.showUtecLoader(context);
                // The Runnable holds a reference to this activity and runs on the Handler of the
                // calling thread once the delay ends.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            final PostLanguagePreferences languagePreferences = new PostLanguagePreferences();
                            languagePreferences.setCallingLanguage(callingLanguage_id);
                            languagePreferences.setNotificationLanguage(notificationLanguage_id);
                            trackCallingLanguage(SettingsAlertPreferencesActivity.this, callingLanguage_id);
                            trackNotificationLanguage(SettingsAlertPreferencesActivity.this, notificationLanguage_id);
                            UserProfileServiceCommunicator.initialize(getApplicationContext()).updateLanguagePreference(languagePreferences, new SettingsLanguageResponseListener(SettingsAlertPreferencesActivity.this));
                            // The loader is dismissed as soon as updateLanguagePreference returns,
                            // before SettingsLanguageResponseListener gets a reply. Any exception
                            // from building or sending the request dismisses it and shows the
                            // default error toast.
                            loaderView.dismissUtecLoader(getApplicationContext());
                        }  catch (Exception e) {
                            loaderView.dismissUtecLoader(getApplicationContext());
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                        }
                    }
                }, 2000);
            }
        } catch (Exception e) {
            loaderView.dismissUtecLoader(context);
            AndroidDesignHelper.showStatusToast(context, getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

}
