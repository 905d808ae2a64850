/*
 * Keeps app-wide settings, user profile fields, search filters, address data and a refresh token
 * in one SharedPreferences file named "SETTING", reached through a lazily created singleton.
 * getOrCreateInstance must run with a Context before getInstance or any accessor, because most
 * accessors go through the static instance rather than this; they throw NullPointerException while
 * it is unset. Most values are written as strings through AppHelpers.putStringPreference.
 * Structured data such as the selected site, the address list and the newly selected address is
 * stored as Gson JSON. Several accessor pairs share one key, so a write through one is read back
 * by the other, and resetPreferences wipes every key except the language code and location choice.
 */
package com.ralrenor.utec.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.activities.site_centric.api.models.Site;
import com.ralrenor.utec.bundling.communicator.model.home.response.HomeServiceItem;
import com.ralrenor.utec.helpers.deviceHelpers.CryptoHelper;
import com.ralrenor.utec.models.AddressListing;
import com.ralrenor.utec.models.PermissionAddress;
import com.ralrenor.utec.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.AlertPreferenceResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.codehaus.jackson.map.ObjectMapper;

@Instrumented
public class SharedPreferencesHelper {

    /**
     * Handle on the "SETTING" file, opened by the constructor. The JSON accessors (selected site,
     * address list, bundle list, new selected address) read this object's own handle, while the
     * others go through instance.preferences. Both name the same file, so both paths see the same
     * keys.
     */
    public final SharedPreferences preferences;
    /**
     * Public and mutable. In this class it is assigned only by getOrCreateInstance, and nearly
     * every accessor reads it directly, so replacing it redirects all of them at once.
     */
    public static SharedPreferencesHelper instance;

    static {
        // The ObjectMapper is created and then dropped. Its only effect is that Jackson's
        // ObjectMapper class is loaded and initialized when this class is first used.
        new ObjectMapper();
    }


    /**
     * Synchronized, so two threads cannot both see null and each build a helper. Only the first
     * call's Context is used; later calls return the existing object and ignore their argument.
     */
    public synchronized static SharedPreferencesHelper getOrCreateInstance(Context appContext) {
        if (instance == null) {
            instance = new SharedPreferencesHelper(appContext);
        }
        return instance;
    }

    /**
     * Never creates the helper. Until some caller has gone through getOrCreateInstance, this
     * throws IllegalStateException instead of returning null.
     */
    public synchronized static SharedPreferencesHelper getInstance() {
        if (instance == null) {
            throw new IllegalStateException(SharedPreferencesHelper.class.getSimpleName() + " is not initialized, call getInstance(...) first");
        }
        return instance;
    }

    public SharedPreferencesHelper(Context context) {
        // The Context is used only to open the file and is not kept, so passing an Activity does
        // not hold on to it. Every key in this class lives in this one "SETTING" file.
        preferences = context.getSharedPreferences("SETTING", Context.MODE_MULTI_PROCESS);
    }

    public void setLocationChoice(String choice) {
        // "locationChoice" is one of the two keys that resetPreferences reads before clearing and
        // writes back afterwards, so it survives a reset.
        AppHelpers.putStringPreference(instance.preferences, "locationChoice", choice);
    }

    public void setRentProperty(boolean val) {
        // Written with its own editor rather than through putStringPreference, because the value
        // is stored as a real boolean, not a string.
        SharedPreferences.Editor rent_property_editor = instance.preferences.edit();
        rent_property_editor.putBoolean("rent_any_section_of_property", val);
        // commit writes synchronously, so the flag is on disk when the method returns. The apply
        // that follows has no pending changes left to write.
        rent_property_editor.commit();
        rent_property_editor.apply();
    }

    public boolean getRentPropertySelection() {
        // Returns false when the key was never written or was cleared by resetPreferences.
        return instance.preferences.getBoolean("rent_any_section_of_property", false);
    }

    public String getSelectedLanguageCode() {
        String selectedLangage = instance.preferences.getString("languageSelected", null);
        // Both a missing key (null) and an empty string fall back to "en", so callers always get a
        // non-empty code. resetPreferences depends on this value being present.
        if (TextUtils.isEmpty(selectedLangage)) {
            selectedLangage = "en";
        }
        return selectedLangage;
    }

    public void setSelectedLanguageCode(String val) {
        // Paired with getSelectedLanguageCode. Storing an empty string here still makes that
        // getter report "en".
        AppHelpers.putStringPreference(instance.preferences, "languageSelected", val);
    }

    public void setUserName(String val) {
        AppHelpers.putStringPreference(instance.preferences, "userName", val);
    }

    public String getUserName() {
        // Returns null when no name has been stored or after a reset. The same null default
        // applies to the plain string getters that follow.
        return instance.preferences.getString("userName", null);
    }

    public void setFirstName(String val) {
        AppHelpers.putStringPreference(instance.preferences, "firstName", val);
    }

    public String getFirstName() {
        return instance.preferences.getString("firstName", null);
    }

    public void setTeamName(String val) {
        AppHelpers.putStringPreference(instance.preferences, "teamName", val);
    }

    public String getTeamName() {
        return instance.preferences.getString("teamName", null);
    }

    /**
     * Stored as an int, not a string, so it uses its own editor. commit writes synchronously
     * before the later apply.
     */
    public void setTeamId(int val) {
        SharedPreferences.Editor editEmail = instance.preferences.edit();
        editEmail.putInt("teamId", val);
        editEmail.commit();
        editEmail.apply();
    }

    public int getTeamId() {
        // Returns 0 when no team id was stored, so a stored 0 cannot be told apart from a missing
        // value.
        return instance.preferences.getInt("teamId", 0);
    }

    public void setTeamImageStatus(String teamImageStatus) {
        AppHelpers.putStringPreference(instance.preferences, "teamImage", teamImageStatus);
    }

    public String getTeamImageStatus() {
        return instance.preferences.getString("teamImage", null);
    }

    public String getFirstTimeEnteredDesignGallery() {
        return instance.preferences.getString("firstTimeGallery", null);
    }

    public void setFirstTimeEnteredDesignGallery(String val) {
        AppHelpers.putStringPreference(instance.preferences, "firstTimeGallery", val);
    }

    public void setVideoStatus(Boolean plotAddrData) {
        // String.valueOf turns the Boolean into text. For example, TRUE is stored as "true", FALSE
        // as "false" and a null argument as the four-letter string "null".
        AppHelpers.putStringPreference(instance.preferences, "videoStatus", String.valueOf(plotAddrData));
    }

    public String getVideoStatus() {
        // Returns the text written by setVideoStatus, such as "true", "false" or "null", or null
        // when the key is absent. Callers compare strings rather than reading a boolean.
        return instance.preferences.getString("videoStatus", null);
    }

    public void setCheckForUpdaetFlag(boolean val) {
        SharedPreferences.Editor checkForUpdaet = instance.preferences.edit();
        checkForUpdaet.putBoolean("check_for_update", val);
        // commit only, so the write is synchronous and its boolean result is not checked.
        checkForUpdaet.commit();
    }

    public boolean getCheckForUpdaetFlag() {
        // Default is false. getISStyleQuizTaken further down reads this same "check_for_update"
        // key, so the two getters always agree.
        return instance.preferences.getBoolean("check_for_update", false);
    }

    public void setEpicName(String val) {
        AppHelpers.putStringPreference(instance.preferences, "epic", val);
    }

    public String getEpicName() {
        return instance.preferences.getString("epic", null);
    }

    // Stores a fresh AES key, then the token encrypted with it
    public void setRefreshToken(String val) {
        // The empty default is what gets stored under "refreshToken" if encryption fails, so a
        // failed write leaves an empty token rather than the previous one.
        String refreshToken = "";
        try {
            // The key from CryptoHelper.getSecretKey is written as Base64 text under "secret_key"
            // before encryption starts. The later step reads it back from preferences instead of
            // reusing secKey.
            SecretKey secKey = CryptoHelper.getSecretKey();
            String stringAESKeyAsWholeString = Base64.encodeToString(secKey.getEncoded(), Base64.DEFAULT);
            SharedPreferences.Editor editEmail = instance.preferences.edit();
            editEmail.putString("secret_key", stringAESKeyAsWholeString);
            // commit is synchronous, so the getString in the next block is guaranteed to see the
            // key just written.
            editEmail.commit();
        } catch (Exception e) {
            // The exception is swallowed. If this step fails, the next block still runs with
            // whatever "secret_key" already held, which is an earlier key if one was stored.
            e.getMessage();
        }
        try {
            // The key is re-read from storage, so the token is encrypted with exactly the bytes
            // that getRefreshToken will decode later. A null key makes Base64.decode throw, which
            // the catch absorbs.
            String secretKey = instance.preferences.getString("secret_key", null);
            byte[] encodedKey = Base64.decode(secretKey, Base64.DEFAULT);
            // The key length comes from the decoded byte count. For example, a 16-byte decode
            // gives a 128-bit AES key.
            SecretKey originalKey = new SecretKeySpec(encodedKey, 0, encodedKey.length, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, originalKey);
            // The plaintext is encoded as UTF-8, and getRefreshToken decodes with UTF-8 to match.
            byte[] encryptionBytes = cipher.doFinal(val.getBytes("UTF-8"));
            // ISO-8859-1 maps each byte 0 to 255 to exactly one char and back, so the ciphertext
            // survives as a String. For example, byte 0xE9 becomes 'é', and getBytes("ISO-8859-1")
            // yields 0xE9 again.
            String actualValue = new String(encryptionBytes, "ISO-8859-1");
            refreshToken = actualValue;
        } catch (Exception e) {
            e.getMessage();
        }
        // Written after "secret_key", so the stored token always matches the most recently stored
        // key. Writing either key separately would break that pairing.
        AppHelpers.putStringPreference(instance.preferences, "refreshToken", refreshToken);

    }

    public String getRefreshToken() {
        // Stays empty when anything fails, for example when no token or key is stored, when the
        // key does not match, or when padding is bad. Callers receive "" in those cases, never
        // null.
        String actualValue = "";
        try {
            String refreshToken = instance.preferences.getString("refreshToken", null);
            // Despite the variable name, this holds the Base64 AES key from "secret_key", not an
            // access token.
            String authToken = instance.preferences.getString("secret_key", null);
            byte[] encodedKey = Base64.decode(authToken, Base64.DEFAULT);
            SecretKey originalKey = new SecretKeySpec(encodedKey, 0, encodedKey.length, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, originalKey);
            // Reverses the ISO-8859-1 mapping from setRefreshToken to recover the exact ciphertext
            // bytes before decryption.
            byte[] decodedBytes = cipher.doFinal(refreshToken.getBytes("ISO-8859-1"));
            actualValue = new String(decodedBytes, "UTF-8");
        } catch (Exception e) {
            // The exception is only read and discarded, so failures are silent and the method
            // returns "".
            e.getMessage();
        }
        return actualValue;
    }

    public void setAccessToken(String val) {
        // Unlike the refresh token, the access token is stored as plain text under "access_token".
        AppHelpers.putStringPreference(instance.preferences, "access_token", val);
    }

    public String getAccessToken() {
        return instance.preferences.getString("access_token", null);
    }

    public String getUserEmail() {
        return instance.preferences.getString("emailId", null);
    }

    public void setUserEmail(String val) {
        AppHelpers.putStringPreference(instance.preferences, "emailId", val);
    }

    public String getPlanType() {
        return instance.preferences.getString("plan_type", null);
    }

    public void setPlanType(String val) {
        AppHelpers.putStringPreference(instance.preferences, "plan_type", val);
    }

    public String getPin() {
        // Shares the "pincode" key with getPinSite and setPinSite, so writing through either pair
        // replaces the value both pairs read.
        return instance.preferences.getString("pincode", null);
    }

    public void setPin(String pin) {
        // Same "pincode" key as setPinSite. Whichever of the two runs last decides the stored
        // value.
        AppHelpers.putStringPreference(instance.preferences, "pincode", pin);
    }

    public String getPlotWidth() {
        // The "plotWidth" key is also used by setPlotEntranceWidthFilter and
        // getPlotEntranceWidthFilter, so setting the filter changes this value too.
        return instance.preferences.getString("plotWidth", null);
    }

    public void setPlotWidth(String plotWidth) {
        AppHelpers.putStringPreference(instance.preferences, "plotWidth", plotWidth);
    }

    public void setPlotArea(String plotArea) {
        // Keys are case-sensitive, so "PLOT_AREA" here is separate from "plotArea", which the plot
        // area filter uses.
        AppHelpers.putStringPreference(instance.preferences, "PLOT_AREA", plotArea);
    }

    public String getPlotArea() {
        return instance.preferences.getString("PLOT_AREA", null);
    }

    public void setPermissionPlotWidth(String permission_plot_width) {
        // The permission plot width and its unit sit under separate keys and are not checked
        // against each other, so callers must write both.
        AppHelpers.putStringPreference(instance.preferences, "permission_plot_width", permission_plot_width);
    }

    public String getPermissionPlotWidth() {
        return instance.preferences.getString("permission_plot_width", null);
    }

    public void setPermissionPlotWidthUnit(String permission_plot_width_unit) {
        // The unit is free text. No conversion against permission_plot_width is done here.
        AppHelpers.putStringPreference(instance.preferences, "permission_plot_width_unit", permission_plot_width_unit);
    }

    public String getPermissionPlotWidthUnit() {
        return instance.preferences.getString("permission_plot_width_unit", null);
    }

    public void setPermissionPlotArea(String permission_plot_area) {
        // Like the width pair, the area value and its unit under "permission_plot_area_unit" are
        // stored independently.
        AppHelpers.putStringPreference(instance.preferences, "permission_plot_area", permission_plot_area);
    }

    public String getPermissionPlotArea() {
        return instance.preferences.getString("permission_plot_area", null);
    }

    public void setPermissionPlotAreaUnit(String permission_plot_area_unit) {
        AppHelpers.putStringPreference(instance.preferences, "permission_plot_area_unit", permission_plot_area_unit);
    }

    public String getPermissionPlotAreaUnit() {
        return instance.preferences.getString("permission_plot_area_unit", null);
    }

    public String getEventAddressPincode() {
        // Reads the "eventAddress" key and returns whatever string was stored there, or null.
        return instance.preferences.getString("eventAddress", null);
    }

    public void setEventAddressPincode(String val) {
        AppHelpers.putStringPreference(instance.preferences, "eventAddress", val);
    }

    public String getEventAddressLocality() {
        // The "locality" key is used only by this pair. saveNewSelectedAddress keeps its own
        // locality inside a JSON object.
        return instance.preferences.getString("locality", null);
    }

    public void setEventAddressLocality(String val) {
        AppHelpers.putStringPreference(instance.preferences, "locality", val);
    }

    public void set2DSiteUploadUrl(String uploadURL) {
        // The 2D and 3D site and rough upload URLs each have their own key, unlike the profile and
        // side upload URLs below.
        AppHelpers.putStringPreference(instance.preferences, "set2DSiteUploadUrl", uploadURL);
    }

    public String get2DSiteUploadUrl() {
        return instance.preferences.getString("set2DSiteUploadUrl", null);
    }

    public void set3DSiteUploadUrl(String uploadURL) {
        AppHelpers.putStringPreference(instance.preferences, "set3DSiteUploadUrl", uploadURL);
    }

    public String get3DSiteUploadUrl() {
        return instance.preferences.getString("set3DSiteUploadUrl", null);
    }

    public void set2DRoughUploadUrl(String uploadURL) {
        AppHelpers.putStringPreference(instance.preferences, "set2DRoughUploadUrl", uploadURL);
    }

    public String get2DRoughUploadUrl() {
        return instance.preferences.getString("set2DRoughUploadUrl", null);
    }

    public void set3DRoughUploadUrl(String uploadURL) {
        AppHelpers.putStringPreference(instance.preferences, "set3DRoughUploadUrl", uploadURL);
    }

    public String get3DRoughUploadUrl() {
        return instance.preferences.getString("set3DRoughUploadUrl", null);
    }

    public void setProfileUploadUrl(String uploadURL) {
        // "uploadURL" is shared by the profile accessors and all eight inside and outside side
        // accessors. For example, after setInsideSideTwoUploadUrl(u), getProfileUploadUrl() also
        // returns u.
        AppHelpers.putStringPreference(instance.preferences, "uploadURL", uploadURL);
    }

    public String getProfileUploadUrl() {
        return instance.preferences.getString("uploadURL", null);
    }

    public void setOutsideSideTwoUploadUrl(String uploadURL) {
        // Same "uploadURL" key as setProfileUploadUrl, so this overwrites the profile URL and
        // every other side URL.
        AppHelpers.putStringPreference(instance.preferences, "uploadURL", uploadURL);
    }

    public String getOutsideSideTwoUploadUrl() {
        // Returns the last URL written by any of the shared "uploadURL" setters, not necessarily
        // one set through setOutsideSideTwoUploadUrl.
        return instance.preferences.getString("uploadURL", null);
    }

    public void setOutsideSideThreeUploadUrl(String uploadURL) {
        AppHelpers.putStringPreference(instance.preferences, "uploadURL", uploadURL);
    }

    public String getOutsideSideThreeUploadUrl() {
        return instance.preferences.getString("uploadURL", null);
    }

    public void setInsideSideTwoUploadUrl(String uploadURL) {
        // Shares "uploadURL". Calling the inside and outside setters one after another leaves only
        // the last value stored.
        AppHelpers.putStringPreference(instance.preferences, "uploadURL", uploadURL);
    }

    public String getInsideSideTwoUploadUrl() {
        return instance.preferences.getString("uploadURL", null);
    }

    public void setInsideSideThreeUploadUrl(String uploadURL) {
        AppHelpers.putStringPreference(instance.preferences, "uploadURL", uploadURL);
    }

    public String getOutsideSideFourUploadUrl() {
        return instance.preferences.getString("uploadURL", null);
    }

    public void setOutsideSideFourUploadUrl(String uploadURL) {
        // Shares "uploadURL" with the other side and profile setters.
        AppHelpers.putStringPreference(instance.preferences, "uploadURL", uploadURL);
    }

    public String getInsideSideThreeUploadUrl() {
        return instance.preferences.getString("uploadURL", null);
    }

    public void setInsideSideFourUploadUrl(String uploadURL) {
        // Shares "uploadURL". getInsideSideFourUploadUrl returns whatever any of these setters
        // wrote last.
        AppHelpers.putStringPreference(instance.preferences, "uploadURL", uploadURL);
    }

    public String getInsideSideFourUploadUrl() {
        return instance.preferences.getString("uploadURL", null);
    }

    public String getRedirection() {
        return instance.preferences.getString("redirect_entry", null);
    }

    public void setRedirection(String val) {
        // The stored redirect value is a plain string, returned unchanged by getRedirection.
        AppHelpers.putStringPreference(instance.preferences, "redirect_entry", val);
    }

    public String getTransactionId() {
        return instance.preferences.getString("transaction_id", null);
    }

    public void setTransactionId(String tran) {
        // Plain string. The id is not validated or transformed.
        AppHelpers.putStringPreference(instance.preferences, "transaction_id", tran);
    }


    public String getAmount() {
        // Returns the text form written by setAmount, such as "2500.0", which callers must parse
        // themselves.
        return instance.preferences.getString("amount", null);
    }

    public void setAmount(Double amount) {
        // String.valueOf(Double) stores 2500.0 as "2500.0" and a null amount as the string "null",
        // which getAmount then returns as-is.
        AppHelpers.putStringPreference(instance.preferences, "amount", String.valueOf(amount));
    }

    public String getInterestRate() {
        return instance.preferences.getString("interest", null);
    }

    public void setInterestRate(String s) {
        // The interest rate and the loan fields below are kept as caller-supplied strings, with no
        // parsing or range checks.
        AppHelpers.putStringPreference(instance.preferences, "interest", s);
    }

    public String getLoanTenure() {
        return instance.preferences.getString("loanValue", null);
    }

    public void setLoanTenure(String s) {
        // The tenure value and its unit ("loanUnit") are stored under separate keys.
        AppHelpers.putStringPreference(instance.preferences, "loanValue", s);
    }

    public String getLoanTenureUnit() {
        return instance.preferences.getString("loanUnit", null);
    }

    public void setLoanTenureUnit(String s) {
        AppHelpers.putStringPreference(instance.preferences, "loanUnit", s);
    }

    public String getLoanAmount() {
        return instance.preferences.getString("loanAmount", null);
    }

    public void setLoanAmount(String s) {
        // Stored as given. It is not derived from the amount, interest or tenure keys.
        AppHelpers.putStringPreference(instance.preferences, "loanAmount", s);
    }

    public String getMonthlyInstallment() {
        return instance.preferences.getString("monthlyInstallment", null);
    }

    public void setMonthlyInstallment(String s) {
        // Stored as given. No installment calculation is done in this class.
        AppHelpers.putStringPreference(instance.preferences, "monthlyInstallment", s);
    }

    public String getTotal() {
        return instance.preferences.getString("total", null);
    }

    public void setTotal(String s) {
        AppHelpers.putStringPreference(instance.preferences, "total", s);
    }

    public String getServiceCost() {
        return instance.preferences.getString("serviceCost", null);
    }

    public void setServiceCost(String s) {
        // The keys "total" and "serviceCost" are independent. Nothing here keeps the total
        // consistent with the cost.
        AppHelpers.putStringPreference(instance.preferences, "serviceCost", s);
    }

    public void setShippingAddress(String address) {
        // The "address" key holds a single string and is separate from the JSON list under
        // "address_list".
        AppHelpers.putStringPreference(instance.preferences, "address", address);
    }

    public String getShippingAddress() {
        return instance.preferences.getString("address", null);
    }

    public void setCustomerMobileNo(String mobile_no) {
        // The selected_customer_* keys (number, name, id, address, profile) are written one by
        // one, so a caller switching customers must set each of them.
        AppHelpers.putStringPreference(instance.preferences, "selected_customer_number", mobile_no);
    }

    public String getCustomerMobileNo() {
        return instance.preferences.getString("selected_customer_number", null);
    }

    public void setCustomerName(String name) {
        AppHelpers.putStringPreference(instance.preferences, "selected_customer_name", name);
    }

    public String getCustomerName() {
        return instance.preferences.getString("selected_customer_name", null);
    }

    public void setCustomerId(String id) {
        AppHelpers.putStringPreference(instance.preferences, "selected_customer_id", id);
    }

    public String getCustomerId() {
        return instance.preferences.getString("selected_customer_id", null);
    }

    public void setCustomerAddress(String address) {
        AppHelpers.putStringPreference(instance.preferences, "selected_customer_address", address);
    }

    public String getCustomerAddress() {
        return instance.preferences.getString("selected_customer_address", null);
    }


    public void setCustomerProfile(String profile) {
        AppHelpers.putStringPreference(instance.preferences, "selected_customer_profile", profile);
    }

    public String getCustomerProfile() {
        return instance.preferences.getString("selected_customer_profile", null);
    }


    public void setServiceName(String id) {
        // Written under "service_plan", which getServiceName reads further down.
        AppHelpers.putStringPreference(instance.preferences, "service_plan", id);
    }

    public void setSelectedTopicName(String selectedTopicName) {
        AppHelpers.putStringPreference(instance.preferences, "selected_topics_name", selectedTopicName);
    }

    public String getSelectedTopicName() {
        return instance.preferences.getString("selected_topics_name", null);
    }

    public String getSelectedReferralCode() {
        return instance.preferences.getString("referral_code", null);
    }

    public void setSelectedReferralCode(String value) {
        AppHelpers.putStringPreference(instance.preferences, "referral_code", value);
    }

    public void setHomeStage(String stageHome) {
        AppHelpers.putStringPreference(instance.preferences, "home_stage", stageHome);
    }

    public String getHomeStage() {
        return instance.preferences.getString("home_stage", null);
    }


    public void setLocationDepot(String id) {
        // Uses the same "plot_entrance_data" key as setDataPlotEntranceId, so the two setters
        // overwrite each other.
        AppHelpers.putStringPreference(instance.preferences, "plot_entrance_data", id);
    }

    public void setDataHomeId(String value) {
        AppHelpers.putStringPreference(instance.preferences, "home_data", value);
    }

    public void setDataPlotEntranceId(String id) {
        // Same key as setLocationDepot. getLocationDepot and getDataPlotEntranceId both return the
        // last value written by either setter.
        AppHelpers.putStringPreference(instance.preferences, "plot_entrance_data", id);
    }

    public void setDatacollectionId(String id) {
        // "datacollection" and "datacollectionservice" are distinct keys, even though one name is
        // a prefix of the other.
        AppHelpers.putStringPreference(instance.preferences, "datacollection", id);
    }

    public void setDatacollectionserviceId(String id) {
        AppHelpers.putStringPreference(instance.preferences, "datacollectionservice", id);
    }


    public String getLocationDepot() {
        // Reads "plot_entrance_data", the same value getDataPlotEntranceId returns.
        return instance.preferences.getString("plot_entrance_data", null);
    }

    public String getDatacollectionId() {
        return instance.preferences.getString("datacollection", null);
    }

    public String getDatacollectionserviceId() {
        return instance.preferences.getString("datacollectionservice", null);
    }

    public String getDataHomeId() {
        return instance.preferences.getString("home_data", null);
    }

    public String getDataPlotEntranceId() {
        // Identical read to getLocationDepot.
        return instance.preferences.getString("plot_entrance_data", null);
    }

    public String getServiceName() {
        return instance.preferences.getString("service_plan", null);
    }

    public void setServiceFlag(String flag) {
        // The flag setters below store arbitrary strings. Any meaning such as "true" or "1" is
        // defined by the callers, not here.
        AppHelpers.putStringPreference(instance.preferences, "serviceFlag", flag);
    }

    public String getServiceFlag() {
        return instance.preferences.getString("serviceFlag", null);
    }

    public void setCancellationFlag(String flag) {
        AppHelpers.putStringPreference(instance.preferences, "mycancellationFlag", flag);
    }

    public String getCancellationFlag() {
        return instance.preferences.getString("mycancellationFlag", null);
    }

    public void setLearnFlag(String flag) {
        AppHelpers.putStringPreference(instance.preferences, "myLearn", flag);
    }

    public String getLearnFlag() {
        return instance.preferences.getString("myLearn", null);
    }

    public void setCurrentServiceUsed(String serviceName) {
        AppHelpers.putStringPreference(instance.preferences, "currentService", serviceName);
    }

    public String getCurrentServiceUsed() {
        return instance.preferences.getString("currentService", null);
    }

    public void setReferralFlag(String flag) {
        AppHelpers.putStringPreference(instance.preferences, "referralFlag", flag);
    }

    public String getReferralFlag() {
        return instance.preferences.getString("referralFlag", null);
    }

    /**
     * The IHB share link, under the key that the refer screen reads back.
     */
    public String getShareLink() {
        // Returns null until setShareLink has stored a value, and again after resetPreferences.
        return instance.preferences.getString("sharelink", null);
    }

    public void setShareLink(String link) {
        AppHelpers.putStringPreference(instance.preferences, "sharelink", link);
    }

    /**
     * The partner share link, under the key that the refer screen reads back.
     */
    public String getShareLinkPartner() {
        // Kept under "sharelinkpartner", separate from "sharelink".
        return instance.preferences.getString("sharelinkpartner", null);
    }

    public void setShareLinkPartner(String link) {
        AppHelpers.putStringPreference(instance.preferences, "sharelinkpartner", link);
    }

    public void setSupportFlag(String flag) {
        AppHelpers.putStringPreference(instance.preferences, "mySupportFlag", flag);
    }

    public String getSupportFlag() {
        return instance.preferences.getString("mySupportFlag", null);
    }

    public void setMyHomeFlag(String flag) {
        // Each screen flag has its own key, for example "myHomeFlag" and "myLearnFlag". Both are
        // separate from "myLearn", which setLearnFlag uses.
        AppHelpers.putStringPreference(instance.preferences, "myHomeFlag", flag);
    }

    public String getMyHomeFlag() {
        return instance.preferences.getString("myHomeFlag", null);
    }

    public void setMyLearnFlag(String flag) {
        AppHelpers.putStringPreference(instance.preferences, "myLearnFlag", flag);
    }

    public String getMyLearnFlag() {
        return instance.preferences.getString("myLearnFlag", null);
    }

    public void setMyProjectHomePlanFlag(String flag) {
        AppHelpers.putStringPreference(instance.preferences, "myProjectHomePlanFlag", flag);
    }

    public String getMyProjectHomePlanFlag() {
        return instance.preferences.getString("myProjectHomePlanFlag", null);
    }

    public void setMyWorkRedirectFlag(String flag) {
        AppHelpers.putStringPreference(instance.preferences, "openMyWorkRedirectFlag", flag);
    }

    public String getMyWorkRedirectFlag() {
        return instance.preferences.getString("openMyWorkRedirectFlag", null);
    }

    public void setOpenDetailedOnHomeDesignClickFlag(String flag) {
        AppHelpers.putStringPreference(instance.preferences, "OpenDetailedOnHomeDesignClickFlag", flag);
    }

    public String getOpenDetailedOnHomeDesignClickFlag() {
        return instance.preferences.getString("OpenDetailedOnHomeDesignClickFlag", null);
    }

    public void setPlotEntranceWidthFilter(String val) {
        // Writes "plotWidth", the same key as setPlotWidth, so the filter and the plot width stay
        // identical.
        AppHelpers.putStringPreference(instance.preferences, "plotWidth", val);
    }

    public String getPlotEntranceWidthFilter() {
        return instance.preferences.getString("plotWidth", null);
    }

    public void setPlotDirectionFilter(String val) {
        AppHelpers.putStringPreference(instance.preferences, "plotDirection", val);
    }

    public String getPlotDirectionFilter() {
        return instance.preferences.getString("plotDirection", null);
    }

    public void setPlotAreaFilter(String val) {
        // Lower-case "plotArea" is separate from "PLOT_AREA", so this filter does not change
        // getPlotArea.
        AppHelpers.putStringPreference(instance.preferences, "plotArea", val);
    }

    public String getPlotAreaFilter() {
        return instance.preferences.getString("plotArea", null);
    }

    public void setResidentialFilter(String val) {
        // "residential" and "residentialCommercial" are separate filter keys.
        AppHelpers.putStringPreference(instance.preferences, "residential", val);
    }

    public String getResidentialFilter() {
        return instance.preferences.getString("residential", null);
    }

    public void setResidentialCommercialFilter(String val) {
        AppHelpers.putStringPreference(instance.preferences, "residentialCommercial", val);
    }

    public String getResidentialCommercialFilter() {
        return instance.preferences.getString("residentialCommercial", null);
    }


    public void setNoOfFloorsFilter(String val) {
        AppHelpers.putStringPreference(instance.preferences, "noOfFloors", val);
    }

    public String getNoOfFloorsFilter() {
        return instance.preferences.getString("noOfFloors", null);
    }


    public void setNoOfBedroomsFilter(String val) {
        AppHelpers.putStringPreference(instance.preferences, "noOfBedrooms", val);
    }

    public String getNoOfBedroomsFilter() {
        return instance.preferences.getString("noOfBedrooms", null);
    }


    public void setAdvancedFilter(String val) {
        // The advanced filter selection is one string under "advancedFilters". Its format is up to
        // the caller.
        AppHelpers.putStringPreference(instance.preferences, "advancedFilters", val);
    }

    public String getAdvancedFilter() {
        return instance.preferences.getString("advancedFilters", null);
    }


    public void setHomeForRentFilter(String val) {
        AppHelpers.putStringPreference(instance.preferences, "homeForRenting", val);
    }

    public String getHomeForRentFilter() {
        return instance.preferences.getString("homeForRenting", null);
    }

    public void setNewUserFilter(String val) {
        AppHelpers.putStringPreference(instance.preferences, "newUserFilter", val);
    }

    public String getNewUserFilter() {
        return instance.preferences.getString("newUserFilter", null);
    }

    public void setTypeOfHomeFilter(String val) {
        AppHelpers.putStringPreference(instance.preferences, "typeOfHome", val);
    }

    public String getTypeOfHomeFilter() {
        return instance.preferences.getString("typeOfHome", null);
    }

    public void setVaastuCompliantFilter(String val) {
        AppHelpers.putStringPreference(instance.preferences, "vaastuCompliant", val);
    }

    public String getVaastuCompliantFilter() {
        return instance.preferences.getString("vaastuCompliant", null);
    }


    public void setSeniorCitizenFilter(String val) {
        AppHelpers.putStringPreference(instance.preferences, "seniorCitizen", val);
    }

    public String getSeniorCitizenFilter() {
        return instance.preferences.getString("seniorCitizen", null);
    }


    public void setPestControlCount(String val) {
        // The count is stored as a string, so any increment happens in the caller. The same holds
        // for the rain water and view counts below.
        AppHelpers.putStringPreference(instance.preferences, "pc_count", val);
    }

    public String getPestControlCount() {
        return instance.preferences.getString("pc_count", null);
    }


    public void setOpenAreas(String val) {
        AppHelpers.putStringPreference(instance.preferences, "openAreas", val);
    }

    public String getOpenAreas() {
        return instance.preferences.getString("openAreas", null);
    }


    public void setSpecalAmenities(String val) {
        AppHelpers.putStringPreference(instance.preferences, "specialAmenities", val);
    }

    public String getSpecialAmenities() {
        return instance.preferences.getString("specialAmenities", null);
    }

    public void setMultiResidential(String val) {
        AppHelpers.putStringPreference(instance.preferences, "multiResidential", val);
    }

    public String getMultiResidential() {
        return instance.preferences.getString("multiResidential", null);
    }

    public void setRainWaterCount(String val) {
        AppHelpers.putStringPreference(instance.preferences, "rwh_count", val);
    }

    public String getRainWaterCount() {
        return instance.preferences.getString("rwh_count", null);
    }


    public void setBasicAmenities(String val) {
        AppHelpers.putStringPreference(instance.preferences, "basicAmenities", val);
    }

    public String getBasicAmenities() {
        return instance.preferences.getString("basicAmenities", null);
    }


    public void setFloorPlanViewCount(String val) {
        // The floor plan, 3D elevation and VR view counts each use their own key, all stored as
        // strings.
        AppHelpers.putStringPreference(instance.preferences, "plan_view_count", val);

    }

    public String getFloorPlanViewCount() {
        return instance.preferences.getString("plan_view_count", null);
    }


    public void setThreeDElevationViewCount(String val) {
        AppHelpers.putStringPreference(instance.preferences, "three_d_view_count", val);

    }

    public String getThreeDElevationViewCount() {
        return instance.preferences.getString("three_d_view_count", null);
    }

    public void setVRPlanViewCount(String val) {
        AppHelpers.putStringPreference(instance.preferences, "vr_view_count", val);
    }

    public String getVRPlanViewCount() {
        return instance.preferences.getString("vr_view_count", null);
    }

    public void setMinArea(String minArea) {
        // The minimum and maximum areas are separate keys, and nothing here checks that min_area
        // is not above max_area.
        AppHelpers.putStringPreference(instance.preferences, "min_area", minArea);
    }

    public String getMinArea() {
        return instance.preferences.getString("min_area", null);
    }

    public void setMaxArea(String maxArea) {
        AppHelpers.putStringPreference(instance.preferences, "max_area", maxArea);
    }

    public String getMaxArea() {
        return instance.preferences.getString("max_area", null);
    }

    public void setDesignname(String name) {
        AppHelpers.putStringPreference(instance.preferences, "design_name", name);
    }

    public String getDesignname() {
        return instance.preferences.getString("design_name", null);
    }

    public void setDesignPincode(String pincode) {
        // "design_pincode" is separate from the shared "pincode" key.
        AppHelpers.putStringPreference(instance.preferences, "design_pincode", pincode);
    }

    public String getDesignPincode() {
        return instance.preferences.getString("design_pincode", null);
    }

    public void setIs3DRequestRaised(String value) {
        // Writes the "from_where" key.
        AppHelpers.putStringPreference(instance.preferences, "from_where", value);
    }

    public String getIs3DRequestRaised() {
        return instance.preferences.getString("from_where", null);
    }

    public void setMobileNumber(String phoneNumber) {
        // "phoneNumber" is separate from "selected_customer_number", which holds the chosen
        // customer's number.
        AppHelpers.putStringPreference(instance.preferences, "phoneNumber", phoneNumber);
    }

    public String getMobileNumber() {
        return instance.preferences.getString("phoneNumber", null);
    }

    public void setReworkText(String value) {
        AppHelpers.putStringPreference(instance.preferences, "rework_text", value);
    }

    public String getReworkText() {
        return instance.preferences.getString("rework_text", null);
    }

    public void setDialogFirstTime(String dialogFirstTime) {
        AppHelpers.putStringPreference(instance.preferences, "info_dialog", dialogFirstTime);
    }

    public String getDialogFirstTime() {
        return instance.preferences.getString("info_dialog", null);
    }

    public Long getUserId() {
        // Null is returned when the key is missing or empty. Otherwise the string is parsed, so
        // "42" gives 42L, while a non-numeric value such as "abc" throws NumberFormatException to
        // the caller.
        Long userId = null;
        String result = instance.preferences.getString("userId", null);
        if (!TextUtils.isEmpty(result)) {
            userId = Long.valueOf(result);
        }
        return userId;
    }

    public Boolean getAlreadyVisited() {
        // Default false. The primitive is boxed into the Boolean return value, so this method
        // never returns null.
        boolean userId = instance.preferences.getBoolean("is_visited", false);
        return userId;
    }

    public void setAlreadyVisited(Boolean property) {
        SharedPreferences.Editor prefsEditor = instance.preferences.edit();
        // A null Boolean argument is unboxed here and throws NullPointerException before anything
        // is written.
        prefsEditor.putBoolean("is_visited", property);
        // Synchronous commit, so the visited flag is saved before the method returns.
        prefsEditor.commit();
        prefsEditor.apply();
    }

    public String getLatestVersionName() {
        return instance.preferences.getString("latestVersionName", null);
    }

    public void setLatestVersionName(String latestVersionName) {
        // The version name is stored as text. Any comparison with the installed version happens in
        // the caller.
        AppHelpers.putStringPreference(instance.preferences, "latestVersionName", latestVersionName);
    }


    public void setvideoLink(String s) {
        AppHelpers.putStringPreference(instance.preferences, "Video_Link", s);
    }

    public String getvideoLink() {
        return instance.preferences.getString("Video_Link", null);
    }

    public void setAdvisoryContentStr(String advisoryConentStr) {
        // Content text and its image are stored under separate keys ("AdvisoryContent" and
        // "AdvisoryInfoImage").
        AppHelpers.putStringPreference(instance.preferences, "AdvisoryContent", advisoryConentStr);
    }

    public String getAdvisoryContentStr() {
        return instance.preferences.getString("AdvisoryContent", null);
    }


    public void setAdvisoryInfoImage(String advisoryInfoImage) {
        AppHelpers.putStringPreference(instance.preferences, "AdvisoryInfoImage", advisoryInfoImage);
    }

    public String getAdvisoryInfoImage() {
        return instance.preferences.getString("AdvisoryInfoImage", null);
    }


    public String getImageIntroTag() {
        // Reads "imageIntoScreen" and returns null when that key is absent.
        return instance.preferences.getString("imageIntoScreen", null);
    }

    public String getLearnTag() {
        return instance.preferences.getString("learnTab", null);
    }

    public void setLearnTag(String val) {
        // Written under "learnTab", separate from both "myLearn" and "myLearnFlag".
        AppHelpers.putStringPreference(instance.preferences, "learnTab", val);
    }

    public void setWhatsAppDialog(String plotAddress) {
        AppHelpers.putStringPreference(instance.preferences, "showWhatsAppDialog", plotAddress);
    }

    public String getWhatsAppDialog() {
        return instance.preferences.getString("showWhatsAppDialog", null);
    }


    public void setPlansDesignImageList(String val) {
        // The image list is stored as one caller-formatted string, not parsed JSON.
        AppHelpers.putStringPreference(instance.preferences, "plansDesignImageList", val);
    }

    public String getPlansDesignImageList() {
        return instance.preferences.getString("plansDesignImageList", null);
    }


    public void setPlansCompassTutorial(String value) {
        AppHelpers.putStringPreference(instance.preferences, "plansCompassTutorial", value);
    }

    public String getPlansCompassTutorial() {
        return instance.preferences.getString("plansCompassTutorial", null);
    }


    public void setResidentialLandmark(String landmark) {
        AppHelpers.putStringPreference(instance.preferences, "residentialLandmark", landmark);

    }

    public String getResidentialLandmark() {
        return instance.preferences.getString("residentialLandmark", null);
    }

    public void setResidentialCity(String city) {
        AppHelpers.putStringPreference(instance.preferences, "residentialCity", city);

    }

    public String getResidentialCity() {
        return instance.preferences.getString("residentialCity", null);
    }

    public void setResidentialStreetAddress(String streetAddress) {
        AppHelpers.putStringPreference(instance.preferences, "residentialStreetAddress", streetAddress);

    }

    public String getResidentialStreetAddress() {
        return instance.preferences.getString("residentialStreetAddress", null);
    }

    public void setResidentialAddress(String residentialAddress) {
        AppHelpers.putStringPreference(instance.preferences, "RESIDENTIAL_ADDRESS", residentialAddress);
    }

    public String getResidentialAddress() {
        return instance.preferences.getString("RESIDENTIAL_ADDRESS", null);
    }

    public void setSelectedSite(Site val) {
        // Gson turns the Site into JSON. A null site becomes the text "null", which
        // getSelectedSite reads back as null.
        String site = GsonInstrumentation .toJson(new Gson(), val);
            // Uses this object's handle and apply, so the write to disk is asynchronous. A read
            // right after still sees the value through the same SharedPreferences object.
            SharedPreferences.Editor prefsEditor = preferences.edit();
            prefsEditor.putString("selectedSite", site);
            prefsEditor.apply();
    }

    public Site getSelectedSite() {
        Gson gson = new Gson();
        // The empty default makes Gson return null when no site has been stored, so callers must
        // handle a null Site.
        String josnString = preferences.getString("selectedSite", "");
        // The anonymous TypeToken subclass captures Site as the target type for Gson.
        Type listType = new TypeToken<Site>() {}.getType();
        return (Site) GsonInstrumentation .fromJson(gson, josnString, listType);
    }

    public boolean getISStyleQuizTaken() {
        // Reads the "check_for_update" key, so it returns exactly what getCheckForUpdaetFlag
        // returns.
        return instance.preferences.getBoolean("check_for_update", false);
    }

    public void setTabSelected(String s) {
        AppHelpers.putStringPreference(instance.preferences, "tabSelected", s);
    }

    public String getTabSelected() {
        return instance.preferences.getString("tabSelected", null);
    }

    public void setLearnOpenFlow(String s) {
        // Stored under "typeViewAll", which getLearnOpenFlow reads back.
        AppHelpers.putStringPreference(instance.preferences, "typeViewAll", s);

    }

    public String getLearnOpenFlow() {
        return instance.preferences.getString("typeViewAll", null);
    }


    public String getResidentialArea() {
        // The residential area, width, pincode and flat number keys are independent of the address
        // JSON list and of the cache address keys.
        return instance.preferences.getString("residentialArea", null);
    }

    public void setResidentialArea(String val) {
        AppHelpers.putStringPreference(instance.preferences, "residentialArea", val);
    }

    public String getResidentialtWidth() {
        return instance.preferences.getString("residentialWidth", null);
    }

    public void setResidentialWidth(String val) {
        AppHelpers.putStringPreference(instance.preferences, "residentialWidth", val);
    }

    public String getResidentialPincode() {
        return instance.preferences.getString("residentialPincode", null);
    }

    public void setResidentialPincode(String val) {
        AppHelpers.putStringPreference(instance.preferences, "residentialPincode", val);
    }

    public String getResidentialFlatNumber() {
        return instance.preferences.getString("residentialFlatNumber", null);
    }

    public void setResidentialFlatNumber(String val) {
        AppHelpers.putStringPreference(instance.preferences, "residentialFlatNumber", val);
    }

    public String getResidentialCompleteAddress() {
        // Uses the "completeAddress" key, separate from "RESIDENTIAL_ADDRESS" and
        // "residentialStreetAddress".
        return instance.preferences.getString("completeAddress", null);
    }

    public void setResidentialCompleteAddress(String val) {
        AppHelpers.putStringPreference(instance.preferences, "completeAddress", val);
    }

    /**
     * The area bucket accessors each map one range to its own key, for example area1000to1249. The
     * values are caller strings with no range logic here.
     */
    public String getAreaLessThan500() {
        return instance.preferences.getString("areaLessThan500", null);
    }

    public void setAreaLessThan500(String val) {
        AppHelpers.putStringPreference(instance.preferences, "areaLessThan500", val);
    }

    public String getArea500To749() {
        return instance.preferences.getString("area500to749", null);
    }

    public void setArea500To749(String val) {
        AppHelpers.putStringPreference(instance.preferences, "area500to749", val);
    }

    public String getArea750To999() {
        return instance.preferences.getString("area750to999", null);
    }

    public void setArea750To999(String val) {
        AppHelpers.putStringPreference(instance.preferences, "area750to999", val);
    }

    public String getArea1000To1249() {
        return instance.preferences.getString("area1000to1249", null);
    }

    public void setArea1000To1249(String val) {
        AppHelpers.putStringPreference(instance.preferences, "area1000to1249", val);
    }

    public String getArea1250To1499() {
        return instance.preferences.getString("area1250to1499", null);
    }

    public void setArea1250To1499(String val) {
        AppHelpers.putStringPreference(instance.preferences, "area1250to1499", val);
    }

    public String getArea1500To1999() {
        return instance.preferences.getString("area1500to1999", null);
    }

    public void setArea1500To1999(String val) {
        AppHelpers.putStringPreference(instance.preferences, "area1500to1999", val);
    }

    public String getArea2000To2499() {
        return instance.preferences.getString("area2000to2499", null);
    }

    public void setArea2000To2499(String val) {
        AppHelpers.putStringPreference(instance.preferences, "area2000to2499", val);
    }

    public String getArea2500To2999() {
        return instance.preferences.getString("area2500to2999", null);
    }

    public void setArea2500To2999(String val) {
        AppHelpers.putStringPreference(instance.preferences, "area2500to2999", val);
    }

    public String getArea3000To3999() {
        return instance.preferences.getString("area3000to3999", null);
    }

    public void setArea3000To3999(String val) {
        AppHelpers.putStringPreference(instance.preferences, "area3000to3999", val);
    }

    public String getArea4000To4999() {
        return instance.preferences.getString("area4000to4999", null);
    }

    public void setArea4000To4999(String val) {
        AppHelpers.putStringPreference(instance.preferences, "area4000to4999", val);
    }

    public String getArea5000To5999() {
        return instance.preferences.getString("area5000to5999", null);
    }

    public void setArea5000To5999(String val) {
        AppHelpers.putStringPreference(instance.preferences, "area5000to5999", val);
    }

    public String getAreaGreaterThan6000() {
        return instance.preferences.getString("areaGreaterThan6000", null);
    }

    public void setAreaGreaterThan6000(String val) {
        AppHelpers.putStringPreference(instance.preferences, "areaGreaterThan6000", val);
    }

    /**
     * The cache address keys form one group. The latitude and longitude are kept as strings and
     * parsed by the getters below.
     */
    public String getCacheAddress() {
        return instance.preferences.getString("cacheAddress", null);
    }

    public void setCacheAddress(String val) {
        AppHelpers.putStringPreference(instance.preferences, "cacheAddress", val);
    }

    public String getCacheAddressNumber() {
        return instance.preferences.getString("cacheAddressNumber", null);
    }

    public void setCacheAddressNumber(String val) {
        AppHelpers.putStringPreference(instance.preferences, "cacheAddressNumber", val);
    }

    public String getCacheAddressPincode() {
        return instance.preferences.getString("cacheAddressPincode", null);
    }

    public void setCacheAddressPincode(String val) {
        AppHelpers.putStringPreference(instance.preferences, "cacheAddressPincode", val);
    }

    public String getCacheAddressCity() {
        return instance.preferences.getString("cacheAddressCity", null);
    }

    public void setCacheAddressCity(String val) {
        AppHelpers.putStringPreference(instance.preferences, "cacheAddressCity", val);
    }

    public Double getCacheAddressLatitude() {
        // Defaults to 0.0, so a missing latitude cannot be told apart from a real 0.0.
        Double cacheAddressLatitude = 0.0;
        String latitude = instance.preferences.getString("cacheAddressLatitude", null);
        // Skips both an empty value and the literal "null" in any case, which
        // setCacheAddressLatitude(null) stores. For example, "12.97" is parsed to 12.97.
        if (!TextUtils.isEmpty(latitude) && !instance.preferences.getString("cacheAddressLatitude", null).equalsIgnoreCase("null")) {
            cacheAddressLatitude = Double.parseDouble(instance.preferences.getString("cacheAddressLatitude", null));
        }
        return cacheAddressLatitude;
    }

    public void setCacheAddressLatitude(Double val) {
        // String.valueOf stores 12.97 as "12.97" and a null Double as "null". The getters treat
        // "null" as no value.
        AppHelpers.putStringPreference(instance.preferences, "cacheAddressLatitude", String.valueOf(val));
    }

    public Double getCacheAddressLongitude() {
        // Mirrors the latitude getter and falls back to 0.0 when no longitude is stored.
        Double cacheAddressLatitude = 0.0;
        String latitude = instance.preferences.getString("cacheAddressLongitude", null);
        // This check uses equals, so only lower-case "null" is skipped here, whereas the latitude
        // getter ignores case.
        if (!TextUtils.isEmpty(latitude) && !instance.preferences.getString("cacheAddressLongitude", null).equals("null")) {
            cacheAddressLatitude = Double.parseDouble(instance.preferences.getString("cacheAddressLongitude", null));
        }
        return cacheAddressLatitude;
    }

    public void setCacheAddressLongitude(Double val) {
        // A null longitude is stored as the string "null", which getCacheAddressLongitude treats
        // as missing.
        AppHelpers.putStringPreference(instance.preferences, "cacheAddressLongitude", String.valueOf(val));
    }

    public Location getCacheSavedLocation() {
        Location savedLocation = null;
        String latitude = instance.preferences.getString("cacheAddressLatitude", null);
        String longitude = instance.preferences.getString("cacheAddressLongitude", null);
        // Both coordinates must be present and neither may be "null", otherwise null is returned.
        // For example, "12.97" with "null" gives no Location.
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude) && !latitude.equalsIgnoreCase("null") && !longitude.equalsIgnoreCase("null")) {
            // The provider name passed to the Location is a fixed label. Only the latitude and
            // longitude are set, with no accuracy or time.
            savedLocation = new Location("Utec");
            savedLocation.setLatitude(Double.valueOf(latitude));
            savedLocation.setLongitude(Double.valueOf(longitude));
        }
        return savedLocation;
    }

    public Location getResidentialLocation() {
        Location savedLocation = null;
        String latitude = instance.preferences.getString("residentialLatitude", null);
        String longitude = instance.preferences.getString("residentialLongitude", null);
        // Only emptiness is checked here. saveResidentialLocation writes both keys together and
        // only when both values are non-null, so a "null" string does not come from that method.
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            savedLocation = new Location("Utec");
            savedLocation.setLatitude(Double.valueOf(latitude));
            savedLocation.setLongitude(Double.valueOf(longitude));
        }
        return savedLocation;
    }

    public String getPinSite() {
        // Same "pincode" key as getPin.
        return instance.preferences.getString("pincode", null);
    }

    public void setPinSite(String val) {
        AppHelpers.putStringPreference(instance.preferences, "pincode", val);
    }

    public void setUserFlag(String flag) {
        AppHelpers.putStringPreference(instance.preferences, "userFlag", flag);
    }

    public String getUserFlag() {
        return instance.preferences.getString("userFlag", null);
    }

    public void setPrivacyPolicyFlag(String flag) {
        AppHelpers.putStringPreference(instance.preferences, "myPrivacyPolicyFlag", flag);
    }

    public String getPrivacyPolicyFlag() {
        return instance.preferences.getString("myPrivacyPolicyFlag", null);
    }

    public String getProfileImage() {
        return instance.preferences.getString("profilePicture", null);
    }

    public void setProfileImage(String profilePicture) {
        AppHelpers.putStringPreference(instance.preferences, "profilePicture", profilePicture);
    }


    public void setTermsOfUseFlag(String flag) {
        AppHelpers.putStringPreference(instance.preferences, "mytermsofuseFlag", flag);
    }

    public String getTermsOfUseFlag() {
        return instance.preferences.getString("mytermsofuseFlag", null);
    }

    public List<AddressListing> getAddressList() {
        // The try covers only parse failures, which are the only case that returns null. A missing
        // key or the text "null" returns an empty list.
        try {
            List<AddressListing> addressList = new ArrayList<AddressListing>();
            String json = preferences.getString("address_list", null);
            // Gson writes a null list as "null", so that text is treated like a missing key.
            if (json != null && !json.equals("null")) {
                Gson gson = new Gson();
                Type tasksListType = new TypeToken<List<AddressListing>>() {
                }.getType();
                // Parsing "[]" gives an empty list. Malformed JSON throws, is caught, and makes
                // the method return null.
                addressList = GsonInstrumentation .fromJson(gson, json, tasksListType);
            }
            return addressList;
        } catch (Exception e) {
        }
        return null;
    }

    public List<PermissionAddress> getTempPermissionAddress() {
        // Reads the same "address_list" JSON as getAddressList but maps each element to
        // PermissionAddress.
        List<PermissionAddress> addressList = new ArrayList<PermissionAddress>();
        String json = preferences.getString("address_list", null);
        // There is no "null" check or try here. A stored "null" makes Gson return null, and
        // malformed JSON throws to the caller.
        if (json != null) {
            Gson gson = new Gson();
            Type tasksListType = new TypeToken<List<PermissionAddress>>() {
            }.getType();
            addressList = GsonInstrumentation .fromJson(gson, json, tasksListType);
        }
        return addressList;
    }


    /**
     * Keeps at most three entries in the order Plot Address, Residential Address, Temporary
     * Location, placing each new entry by its type. plotAddrData and every stored entry must have
     * a non-null type, otherwise equals throws NullPointerException.
     */
    public void setAddressList(AddressListing plotAddrData) {
        List<AddressListing> addressList = null;
        // Each getAddressList call re-reads and re-parses the JSON. A parse failure (null) or an
        // empty list starts a fresh list holding only the new entry, which drops the unreadable
        // data.
        if (getAddressList() == null || getAddressList().size() == 0) {
            addressList = new ArrayList<AddressListing>();
            addressList.add(plotAddrData);
        } else {
            addressList = new ArrayList<AddressListing>();
            // A copy of the parsed list, so entries can be moved and replaced before the whole
            // list is written back.
            addressList.addAll(getAddressList());
            if (plotAddrData.getType().equals("Plot Address")) {
                if (addressList.size() == 0) {
                    addressList.add(plotAddrData);
                } else {
                    // A lone residential or temporary entry moves to index 1 and the plot takes
                    // index 0. For example, [Residential] becomes [Plot, Residential].
                    if (addressList.size() == 1 && (addressList.get(0).getType().equals("Residential Address") || addressList.get(0).getType().equals("Temporary Location"))) {
                        addressList.add(addressList.get(0));
                        addressList.set(0, plotAddrData);
                    } else if (addressList.size() == 2 && addressList.get(0).getType().equals("Residential Address") && addressList.get(1).getType().equals("Temporary Location")) {
                        // These three steps shift both entries right. For example, [R, T] becomes
                        // [R, T, T], then [R, R, T], then [P, R, T].
                        addressList.add(addressList.get(1));
                        addressList.set(1, addressList.get(0));
                        addressList.set(0, plotAddrData);
                    } else {
                        // In every other case index 0 is replaced whatever its type. For example,
                        // [P, R] with a new plot P' becomes [P', R].
                        addressList.set(0, plotAddrData);
                    }
                }
            } else if (plotAddrData.getType().equals("Residential Address")) {
                if (addressList.size() == 0) {
                    addressList.add(plotAddrData);
                } else if (addressList.size() == 1 && addressList.get(0).getType().equals("Plot Address")) {
                    addressList.add(plotAddrData);
                } else if (addressList.size() == 1 && addressList.get(0).getType().equals("Residential Address")) {
                    // A lone residential entry is simply replaced by the new one.
                    addressList.set(0, plotAddrData);
                } else if (addressList.size() == 1 && addressList.get(0).getType().equals("Temporary Location")) {
                    // [Temporary] becomes [Residential, Temporary], with the temporary entry moved
                    // to index 1.
                    addressList.add(addressList.get(0));
                    addressList.set(0, plotAddrData);
                } else if (addressList.size() == 2 && addressList.get(0).getType().equals("Plot Address") && addressList.get(1).getType().equals("Temporary Location")) {
                    // [P, T] becomes [P, T, T] and then [P, R, T], so the residential entry sits
                    // between the plot and the temporary location.
                    addressList.add(addressList.get(1));
                    addressList.set(1, plotAddrData);
                } else if (addressList.size() == 2 && addressList.get(0).getType().equals("Residential Address") && addressList.get(1).getType().equals("Temporary Location")) {
                    addressList.set(0, plotAddrData);
                } else {
                    // Covers lists such as [P, R] or [P, R, T], where index 1 is overwritten by
                    // the new residential entry.
                    addressList.set(1, plotAddrData);
                }
            } else {
                // Any type other than the two literals above, including "Temporary Location", is
                // handled as a temporary location and placed last.
                if (addressList.size() == 0) {
                    addressList.add(plotAddrData);
                } else if (addressList.size() == 1) {
                    // A lone plot or residential entry keeps its place and the new entry is added
                    // after it. A lone temporary entry is replaced.
                    if (addressList.get(0).getType().equals("Plot Address") || addressList.get(0).getType().equals("Residential Address")) {
                        addressList.add(plotAddrData);
                    } else {
                        addressList.set(0, plotAddrData);
                    }
                } else if (addressList.size() == 2) {
                    // [P, R] gains a third slot, giving [P, R, T]. A size-2 list that matches
                    // neither pattern, such as [R, P], is saved back unchanged.
                    if (addressList.get(0).getType().equals("Plot Address") && addressList.get(1).getType().equals("Residential Address")) {
                        addressList.add(plotAddrData);
                    } else if ((addressList.get(0).getType().equals("Plot Address") || addressList.get(0).getType().equals("Residential Address")) && addressList.get(1).getType().equals("Temporary Location")) {
                        addressList.set(1, plotAddrData);
                    }
                } else {
                    // With three or more entries, index 2 is overwritten and later entries are
                    // left as they are.
                    addressList.set(2, plotAddrData);
                }
            }
        }

        // The whole list is serialized and replaces "address_list". Concurrent callers that read
        // before this write can overwrite each other's changes.
        String json = GsonInstrumentation .toJson(new Gson(), addressList);
        AppHelpers.putStringPreference(preferences, "address_list", json);
    }


    /**
     * This writes to the same "address_list" key as setAddressList, but index 0 holds a
     * PermissionAddress entry. Only index 0 is replaced, and any later entries are kept as they were.
     */
    public void savePermissionAddress(String plotaddress, String flatNumber, String plotArea, String plotWidth, String pinCode, Double latitude, Double longitude) {
        // Builds the entry from the arguments. The latitude and longitude are stored as given,
        // including null.
        PermissionAddress saveAddressDetails = new PermissionAddress();
        saveAddressDetails.setPlotAddress(plotaddress);
        saveAddressDetails.setFlatNumber(flatNumber);
        saveAddressDetails.setPlotArea(plotArea);
        saveAddressDetails.setPlotWidth(plotWidth);
        saveAddressDetails.setPinCode(pinCode);
        saveAddressDetails.setLatitude(latitude);
        saveAddressDetails.setLongitude(longitude);
        List<Object> addressList = null;
        // A non-null result means the stored JSON parsed. The parsed entries are kept as
        // AddressListing so later entries retain their fields.
        if (getAddressList() != null) {
            addressList = new ArrayList<Object>();
            // getAddressList is called a second time here, so the JSON is parsed twice. The copy
            // holds AddressListing objects for all entries.
            addressList.addAll(getAddressList());
            if (addressList.isEmpty()) {
                // An empty stored list gets the permission entry as its only element.
                addressList.add(saveAddressDetails);
            } else {
                addressList.set(0, saveAddressDetails);
            }
        } else {
            // When the stored JSON cannot be parsed, it is discarded and replaced by a list
            // holding only the permission entry.
            addressList = new ArrayList<Object>();
            addressList.add(saveAddressDetails);
        }

        // Gson serializes each element by its runtime class, so index 0 carries PermissionAddress
        // fields and the rest carry AddressListing fields. getAddressList later parses them all as
        // AddressListing.
        String json = GsonInstrumentation .toJson(new Gson(), addressList);
        AppHelpers.putStringPreference(preferences, "address_list", json);
    }

    public String getAddressAskStatus() {
        // Reads the "addressStatus" key and returns null when it is absent.
        return instance.preferences.getString("addressStatus", null);
    }

    public AddressListing getAddressByType(String type) {
        try {
            List<AddressListing> addressList = this.getAddressList();
            // Checks at most the first three positions in order and returns the first entry whose
            // type equals the argument. A null argument simply matches nothing.
            if (addressList.size() > 0 && addressList.get(0) != null && addressList.get(0).getType().equals(type)) {
                return addressList.get(0);
            } else if (addressList.size() > 1 && addressList.get(1) != null && addressList.get(1).getType().equals(type)) {
                return addressList.get(1);
            } else if (addressList.size() > 2 && addressList.get(2) != null && addressList.get(2).getType().equals(type)) {
                return addressList.get(2);
            } else {
                // Null means no entry of that type exists in positions 0 to 2.
                return null;
            }
        } catch (Exception e) {
        }
        // Also reached when getAddressList returns null or a stored entry has a null type. The
        // resulting NullPointerException is caught and reported as no match.
        return null;
    }

    public void saveLocation(Double latitude, Double longitude) {
        // The coordinates are written together or not at all, so getSavedLocation never sees one
        // without the other from this method.
        if (latitude != null && longitude != null) {
            AppHelpers.putStringPreference(instance.preferences, "latitude", String.valueOf(latitude));
            AppHelpers.putStringPreference(instance.preferences, "longitude", String.valueOf(longitude));
        }
    }

    public Location getUBSStoreLocation() {
        // Reads "ubs_latitude" and "ubs_longitude". A non-numeric value makes Double.valueOf throw
        // to the caller.
        Location storeLocation = null;
        String latitude = instance.preferences.getString("ubs_latitude", null);
        String longitude = instance.preferences.getString("ubs_longitude", null);
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            storeLocation = new Location("Utec");
            storeLocation.setLatitude(Double.valueOf(latitude));
            storeLocation.setLongitude(Double.valueOf(longitude));
        }
        return storeLocation;
    }

    public Location getSavedLocation() {
        Location savedLocation = null;
        // Pairs with saveLocation and returns null unless both coordinates are stored.
        String latitude = instance.preferences.getString("latitude", null);
        String longitude = instance.preferences.getString("longitude", null);
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            savedLocation = new Location("Utec");
            savedLocation.setLatitude(Double.valueOf(latitude));
            savedLocation.setLongitude(Double.valueOf(longitude));
        }
        return savedLocation;
    }

    public void saveResidentialLocation(Double latitude, Double longitude) {
        // Like saveLocation, both residential coordinates are saved or neither is. These keys feed
        // getResidentialLocation.
        if (latitude != null && longitude != null) {
            AppHelpers.putStringPreference(instance.preferences, "residentialLatitude", String.valueOf(latitude));
            AppHelpers.putStringPreference(instance.preferences, "residentialLongitude", String.valueOf(longitude));
        }
    }

    public void addDetailedAddress(String type, String value, Double latitude, Double longitude, Long pincode, String city, Double plotArea, String plotAreaDimensions, Double plotWidth, String plotWidthDimensions) {
        // Copies every argument into an AddressListing. Its position in the stored list is then
        // decided by setAddressList from the type string.
        AddressListing plotAddressDatas = new AddressListing();
        plotAddressDatas.setType(type);
        plotAddressDatas.setValue(value);
        plotAddressDatas.setLatitude(latitude);
        plotAddressDatas.setLongitude(longitude);
        plotAddressDatas.setCity(city);
        plotAddressDatas.setPinCode(pincode);
        plotAddressDatas.setPlotArea(plotArea);
        plotAddressDatas.setPlotAreaDimensions(plotAreaDimensions);
        plotAddressDatas.setPlotWidth(plotWidth);
        plotAddressDatas.setPlotWidthDimensions(plotWidthDimensions);
        // The type must be non-null, because setAddressList compares it with equals.
        setAddressList(plotAddressDatas);
    }

    public void addAddress(String type, String value, Double latitude, Double longitude, Long pincode, String city) {
        // Passes null for all plot area and width fields, so entries added this way carry no plot
        // dimensions.
        addDetailedAddress(type, value, latitude, longitude, pincode, city, null, null, null, null);
    }

    public void saveSharedIntentUri(Uri uri) {
        // A null Uri writes nothing, leaving any earlier stored Uri in place.
        if (uri != null) {
            AppHelpers.putStringPreference(instance.preferences, "SHARED_INTENT_URI", uri.toString());
        }
    }

    public Uri getSharedIntentUri() {
        String uri = instance.preferences.getString("SHARED_INTENT_URI", null);
        // Returns null for a missing or empty value. Otherwise the stored text is parsed back into
        // a Uri.
        return !TextUtils.isEmpty(uri) ? Uri.parse(uri) : null;
    }

    // Stores the bundled encoded keys as a JSON array
    public void saveEncodedKeys() {
        List<String> encodedKeys = new ArrayList<>();
        encodedKeys.add("rbyljb+dwd2g0DpJHO8smcQg5fdt2nb19i7cgRkj8sWTggNFmAEiSjAgurzGLYhSC8aQqwqaGQ5Jl1C7b9erde+kucATDKA7MZCmmlQ9zL4Wf1TvytTo4gn2P/ZCNbWVL+Uwg4d2ffBPp2pbcw66z79lPqq5FoMK98SqYnOodegbFSBbX05YWJ2BIufcc12xyXpdrLlkfi4i3gmwLJtbPwKNdZev/iSPM+ssVBDBxb8Qj4ORB5LHyXHK4GwsnQRycMqqwzMbBD9Koqt8nT8Dupep8T6+9SoPHYMDdbykkWZTa2OUgorJMNcgpzuWAyzMIxYlB5kZNKsZilg62Hp/19KDeF2DRlmQVVH/tXwje95V1Rblim5Y9ORXIWuLeEPPf3vpiYoa/LSER05J8zZ1qpYIGtnrLfnKg/IkPMYUJVnJz8jB+8hs4eG+sPeqPaTEGBTuuokhmXJKa7xxU4wp4SUOWCXBoWsrowCdrQSeibLeuZBXaVJ5c++iIHcYs4HKPzmn8I8vzmtSspcSVSbcY/Mibx/c4ivSEzElsUnteoxFRLAG6WyJDXFd09PwWPyA4rvHrcBweN1/MD99y5saaKETwD4aNQdwivlXNaD1MbHRkjbvQEGrouWWn5zehhYUscwy5hYfwpnTjWDxp9J69GaZ8boSqk45RjzcmM37+hNMHiZDeYKad7tSJaK+q2/GAjtW66wVO2wrEe2E5QJjG23pvHXNpRZ8/oCGzam8s6g0GJHjhujEu4atWRfXp7eLdToNyA6E9NClNGH4AHDKGQ==");
        encodedKeys.add("rbyljb+dwd2g0DpJHO8smcQg5fdt2nb19i7cgRkj8sWTggNFmAEiSjAgurzGLYhSC8aQqwqaGQ5Jl1C7b9erdRJPgofTl/EtB+/leSUPg9rbGJhOZBu5RYxGdNkXJ2dsH9CrE050+c55slsMQcFRuufyF3N1Bxt2ZXR+jEdJL/QBrmyEPo93tbdpXqnFoi8NZ4tiyRpHn8IYfhEuE867UniLM4XODWZhSy5Z841KdKB2p0Yc24kXtrv7TKamCXoPhydCS7xJ7UGU0T2eq3yHhP+wiHVmjVSxp4571Qo8hzbgSr2FFXkPZuB2rujS2fXVD4nJHqZXbRRgpW2oEvx9o3P/nZ/T0irmWVVLPlk6WQel3ehf6TKrSvPsTR8l59FCJ1EA0o5cLDn6At5HaRMoeFK0ML7osq4jaGwMykswt+WZQzobl/7c12H0QN/En2b4Nmuyn5jqzqxKYv5GbnnfUgULXxe3hk3jYEoukqF+rue2xw6aI+9Y1a8DSqpiFiUX6wskXpltKm9066PPTJgk+ieyLi9/jQguZy5A5uxjJcz/uYyy2X3J4qtynKGi/LLYGZdZFvhR0Japflm+FuXBz5Ako6FW5OidEmVKAuU730Cxl5zwP9vwkBlHxrVRR8ra+oIxnOyXVKnqtDXjzRoSccHtGGRjI6khL9TawT5OvrIWUhbyUf+5OU7KBOLIAHnFdMdCcFs9kY1lu3gUXJgSD5ugzltdJ0u0j9If9l1xkYy2H7QmXKJ6z5B/OejnirPIWjBfeqK3JNbkjOFZ8Pln1w==");
        encodedKeys.add("rbyljb+dwd2g0DpJHO8smcQg5fdt2nb19i7cgRkj8sWTggNFmAEiSjAgurzGLYhSC8aQqwqaGQ5Jl1C7b9erdVxhsypQMSjwKIQFJA6e33VqIrN5+RklVU09k1xPcHjv5Z5NHY8sKRv8tJrzh90GKWHqXELLlHSBOZIH/i3S4G26fp60/ePbxT8cFohJg3wdJxd6UfmiuMVyXRQuy0rEedXUIOQDHc66mSrML7wksX58cPHGA26alVapFuQGP2atOJHoHu4Xp8X2vd3DZRPD38nPo2soQCMKwTXQD65hgY3guiAQp5d9Drn190Ze4njs2O0UlhGEsNy4QHATNPJjfcMAUw18Bx6kNaihl2o0pqTu2AZCdz3wXZ19ciUcix+jewEAr87m2bAH9jfqiSN415uSWhCkbN6OxP4wtFCKxjVjR5bgc7wnabwE7CugDEB6CNv6D9Zmjcvy9ke/0pXw5V3sadM3yA/IwHKCxHtOqVlbFqyV2lDjhXNGBGInvBGXEaOJl1hwsBC4REDWdtUnQ7t7B3TuD3gmT8ibGRF2AO2Mtcma85kfLi6qoSWbOQ4BFvzvkgcsCcHST2KxTzoCJD5rm3+L05jJ+HTqZuwGDhlufi75vT5o8MHtECyYE0R9Cwh5rvfR5XDv/ZfpXNr7ZJ3fde9mhjNG/KKDsJPuvUwc8oT0KzvV8RL+Mp1z2OOdHL9X9FTIvTyGNtjnHzOJnx3j22dh1vWRb2aZ9FN5ntrusrf4tmjt8fAOfzYA7NG6WjBfeqK3JNbkjOFZ8Pln1w==");
        // Gson writes the three literals as a JSON array of strings under "encodedKeys". Each call
        // replaces the whole array with the same contents.
        AppHelpers.putStringPreference(instance.preferences, "encodedKeys", GsonInstrumentation .toJson(new Gson(), encodedKeys));
    }

    public AlertPreferenceResult getAlertPreferences() {
        AlertPreferenceResult alertPreferenceResult = new AlertPreferenceResult();
        // Boolean.valueOf(String) is true only for "true" in any case, so a missing key (null)
        // reads as false. On a fresh install every alert option comes back false.
        alertPreferenceResult.setCustomAlerts(Boolean.valueOf(instance.preferences.getString("pushAllAlertsSwitch", null)));
        alertPreferenceResult.setEmailEnabled(Boolean.valueOf(instance.preferences.getString("emailCheckBox", null)));
        alertPreferenceResult.setSmsEnabled(Boolean.valueOf(instance.preferences.getString("smsCheckBox", null)));
        alertPreferenceResult.setPhoneCallEnabled(Boolean.valueOf(instance.preferences.getString("phoneCallCheckBox", null)));
        alertPreferenceResult.setWhatsappEnabled(Boolean.valueOf(instance.preferences.getString("whatsappCheckBox", null)));
        alertPreferenceResult.setPushNotificationsEnabled(Boolean.valueOf(instance.preferences.getString("pushNotificationsCheckBox", null)));
        return alertPreferenceResult;
    }

    public void setAlertPreferences(AlertPreferenceResult result) {
        // Each option is saved as the text "true" or "false", the form that getAlertPreferences
        // parses back with Boolean.valueOf.
        AppHelpers.putStringPreference(instance.preferences, "pushNotificationsCheckBox", Boolean.toString(result.getPushNotificationsEnabled()));
        AppHelpers.putStringPreference(instance.preferences, "emailCheckBox", Boolean.toString(result.getEmailEnabled()));
        AppHelpers.putStringPreference(instance.preferences, "phoneCallCheckBox", Boolean.toString(result.getPhoneCallEnabled()));
        AppHelpers.putStringPreference(instance.preferences, "smsCheckBox", Boolean.toString(result.getSmsEnabled()));
        AppHelpers.putStringPreference(instance.preferences, "whatsappCheckBox", Boolean.toString(result.getWhatsappEnabled()));
        AppHelpers.putStringPreference(instance.preferences, "pushAllAlertsSwitch", Boolean.toString(result.getCustomAlerts()));
    }

    public void resetPreferences() {
        // Read before clearing. Because getSelectedLanguageCode falls back to "en", a reset with
        // no stored language leaves "languageSelected" set to "en".
        String previousLanguage = getSelectedLanguageCode();
        String locationChoice = instance.preferences.getString("locationChoice", null);
        SharedPreferences.Editor editor = instance.preferences.edit();
        // Removes every key in "SETTING", including the refresh token with its "secret_key", the
        // address list and all flags.
        editor.clear();
        editor.commit();
        editor.apply();
        // These two writes come after the clear, so the language code and location choice are the
        // only values that survive a reset.
        setSelectedLanguageCode(previousLanguage);
        setLocationChoice(locationChoice);
    }


    public List<HomeServiceItem> getSavedObjectFromPreference() {
        Gson gson = new Gson();
        // The empty default makes Gson return null when nothing is stored under "bundle_list_key",
        // so callers can get null instead of an empty list.
        String json = preferences.getString("bundle_list_key", "");
        // The TypeToken subclass carries the generic List<HomeServiceItem> type, so Gson builds
        // HomeServiceItem elements rather than maps.
        Type orderTypeList = new TypeToken<List<HomeServiceItem>>() {
        }.getType();
        List<HomeServiceItem> bundleList = GsonInstrumentation .fromJson(gson, json, orderTypeList);
        return bundleList;
    }

    public void saveNewSelectedAddress(String locality, String streetAddress, Double latitude, Double longitude, String pincode, String city) {
        SaveAddressDetails saveAddressDetails = new SaveAddressDetails();
        saveAddressDetails.setLatitude(latitude);
        saveAddressDetails.setLongitude(longitude);
        saveAddressDetails.setCity(city);

        // The pincode counts as valid only when it is non-empty and every char passes
        // Character.isDigit. For example, "560001" passes, while "560 001" or "56A001" leaves the
        // pincode unset.
        boolean isValidPinCode = false;
        if (pincode != null && !pincode.isEmpty()) {
            isValidPinCode = true;
            for (char c : pincode.toCharArray()) {
                if (!Character.isDigit(c)) {
                    isValidPinCode = false;
                    break;
                }
            }
        }
        if (isValidPinCode) {
            // The digit check does not limit length. A numeric string beyond the long range, such
            // as twenty nines, passes the check and then makes Long.parseLong throw
            // NumberFormatException to the caller.
            saveAddressDetails.setPincode(Long.parseLong(pincode));
        }
        saveAddressDetails.setLocality(locality);
        saveAddressDetails.setStreetAddress(streetAddress);
        String json = GsonInstrumentation .toJson(new Gson(), saveAddressDetails);
        // Each call replaces the single object under "address_new_selected". This key is separate
        // from the "address_list" array.
        AppHelpers.putStringPreference(preferences, "address_new_selected", json);


    }

    public SaveAddressDetails getNewSelectedAddress() {
        Gson gson = new Gson();
        String josnString = preferences.getString("address_new_selected", null);
        // Returns null when no address was ever saved, because Gson returns null for a null JSON
        // string.
        return GsonInstrumentation .fromJson(gson, josnString, SaveAddressDetails.class);
    }

}
