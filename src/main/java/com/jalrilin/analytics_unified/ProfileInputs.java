/*
 * Holder for the profile fields a caller passes to ReferralManager.createProfile; the Gson names
 * give snake_case keys, and any field may be null.
 */
package com.jalrilin.analytics_unified;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ProfileInputs {
    @SerializedName("mobile_number") @Expose public String mobileNumber;
    @SerializedName("pincode") @Expose public String pincode;
    @SerializedName("user_type") @Expose public String userType;
    @SerializedName("profile_data") @Expose public JSONObject profileData;
    @SerializedName("referral_code") @Expose public String referralCode;

}
