/*
 * Handles the server's report of the user's language on the welcome screen. On success it maps the
 * returned code to a LanguageHelper option, selects it and copies the helper's resulting code into
 * shared preferences. When the network is available, it then posts the stored code back through
 * the user profile service, and WelcomeLanguageChangeListener handles that reply. A failed first
 * response, or a RestError while sending the update, shows the default error toast.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.LanguageHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostChangeLanguageRequestNew;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetChangeLanguageResponse;

import java.util.Objects;

public final class WelcomeLanguageChangeResponseListener implements NetworkManagerListener {
    public final WelcomeActivity welcomeActivity;

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        int languageOption;
        String tag = WelcomeActivity.TAG;
        Objects.requireNonNull(this.welcomeActivity);
        if ("success".equals(restResponse.getStatus())) {
            GetChangeLanguageResponse getChangeLanguageResponse = (GetChangeLanguageResponse) restResponse;
            getChangeLanguageResponse.getResult().getLanguage();
            // The language must be non-null, because calling hashCode on null throws
            // NullPointerException.
            String language = getChangeLanguageResponse.getResult().getLanguage();
            language.hashCode();
            // Starts at a value no case below assigns, so an unrecognized code reaches the default
            // branch of the second switch.
            char languageIndex = 65535;
            // Cases are picked by String.hashCode and then confirmed with equals, because
            // different strings can share a hash. For example, "bn" hashes to 98 * 31 + 110 =
            // 3148.
            switch (language.hashCode()) {
                case 3148:
                    if (language.equals("bn")) {
                        languageIndex = 0;
                        break;
                    }
                    break;
                case 3241:
                    if (language.equals("en")) {
                        languageIndex = 1;
                        break;
                    }
                    break;
                case 3310:
                    if (language.equals("gu")) {
                        languageIndex = 2;
                        break;
                    }
                    break;
                case 3329:
                    if (language.equals("hi")) {
                        languageIndex = 3;
                        break;
                    }
                    break;
                case 3427:
                    if (language.equals("kn")) {
                        languageIndex = 4;
                        break;
                    }
                    break;
                case 3487:
                    if (language.equals("ml")) {
                        languageIndex = 5;
                        break;
                    }
                    break;
                case 3493:
                    if (language.equals("mr")) {
                        languageIndex = 6;
                        break;
                    }
                    break;
                case 3555:
                    if (language.equals("or")) {
                        languageIndex = 7;
                        break;
                    }
                    break;
                case 3693:
                    if (language.equals("ta")) {
                        languageIndex = '\b';
                        break;
                    }
                    break;
                case 3697:
                    if (language.equals("te")) {
                        languageIndex = '\t';
                        break;
                    }
                    break;
            }
            // Map the server's language code to the LanguageHelper option
            languageOption = 7;
            // "bn" (index 0) gives option 8. "en" (index 1) and any unmatched code reach default
            // and give 0. "ta" (index 8) breaks without assigning, so it keeps the starting 7.
            if (languageIndex != 0) {
                // The remaining mappings are gu to 2, hi to 1, kn to 4, ml to 9, mr to 3, or to 5
                // and te to 6.
                switch (languageIndex) {
                    case 2:
                        languageOption = 2;
                        break;
                    case 3:
                        languageOption = 1;
                        break;
                    case 4:
                        languageOption = 4;
                        break;
                    case 5:
                        languageOption = 9;
                        break;
                    case 6:
                        languageOption = 3;
                        break;
                    case 7:
                        languageOption = 5;
                        break;
                    case '\b':
                        break;
                    case '\t':
                        languageOption = 6;
                        break;
                    default:
                        languageOption = 0;
                        break;
                }
            } else {
                languageOption = 8;
            }
            // After the option is selected, the static LanguageHelper.selectedLanguageCode is
            // read. It is written to preferences only when non-empty, so an empty code leaves the
            // earlier stored preference in place.
            LanguageHelper.getOrCreateInstance(this.welcomeActivity.getApplicationContext()).selectLanguage(languageOption);
            Objects.requireNonNull(LanguageHelper.getOrCreateInstance(this.welcomeActivity.getApplicationContext()));
            if (!TextUtils.isEmpty(LanguageHelper.selectedLanguageCode)) {
                SharedPreferencesHelper.getOrCreateInstance(LanguageHelper.appContext).setSelectedLanguageCode(LanguageHelper.selectedLanguageCode);
            }
            // Without network, the language is still applied on the device but nothing is sent to
            // the server.
            if (NetworkHelper.getOrCreate(this.welcomeActivity.getApplicationContext()).isNetworkAvailable(true)) {
                // The request carries the code read back from preferences, which is the earlier
                // stored code if the helper's code was empty.
                String selectedLanguageCode = SharedPreferencesHelper.getOrCreateInstance(this.welcomeActivity.getApplicationContext()).getSelectedLanguageCode();
                PostChangeLanguageRequestNew postChangeLanguageRequestNew = new PostChangeLanguageRequestNew(selectedLanguageCode);
                try {
                    UserProfileServiceCommunicator.initialize(this.welcomeActivity.getApplicationContext()).updateLanguage(postChangeLanguageRequestNew, new WelcomeLanguageChangeListener(this.welcomeActivity));
                } catch (RestError e) {
                    // A RestError thrown while sending shows the same default error toast as a
                    // failed first response.
                    AndroidDesignHelper.showStatusToast(this.welcomeActivity.getApplicationContext(), this.welcomeActivity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }
            }
        } else {
            AndroidDesignHelper.showStatusToast(this.welcomeActivity.getApplicationContext(), this.welcomeActivity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    public WelcomeLanguageChangeResponseListener(WelcomeActivity welcomeActivity) {
        this.welcomeActivity = welcomeActivity;
    }
}
