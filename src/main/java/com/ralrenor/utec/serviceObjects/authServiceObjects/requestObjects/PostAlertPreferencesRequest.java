package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

/**
 * Every flag is a boxed Boolean, so null can be sent alongside true and false; how the server
 * reads null is outside this class.
 */
public class PostAlertPreferencesRequest extends RestRequest {
    //request body

    /**
     * Field user id.
     */
    public String userId;

    /**
     * Field push notifications enabled.
     */
    public Boolean pushNotificationsEnabled;

    /**
     * Field sms enabled.
     */
    public Boolean smsEnabled;

    /**
     * Field email enabled.
     */
    public Boolean emailEnabled;

    /**
     * Field PhoneCallEnabled.
     */
    public Boolean phoneCallEnabled;

    /**
     * Field custom.
     */
    public Boolean customAlerts;

    /**
     * Field whatsapp enabled.
     */
    public Boolean whatsappEnabled;

    /**
     * Field approval source
     */
    public String approvalSource;

    /**
     * Field isWhatsAppEnabledFromReminder
     */
    public Boolean isWhatsAppEnabledFromReminder;

    /**
     * All fields start null; a caller using this constructor has to set each flag it wants sent.
     */
    public PostAlertPreferencesRequest() {
    }

    /**
     * Method returns user id.
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Method returns push notification enabled.
     */
    public Boolean getPushNotificationsEnabled() {
        return pushNotificationsEnabled;
    }

    /**
     * Method returns sms enabled.
     */
    public Boolean getSmsEnabled() {
        return smsEnabled;
    }

    /**
     * Method returns email enabled.
     */
    public Boolean getEmailEnabled() {
        return emailEnabled;
    }

    /**
     * Method returns phone call enabled.
     */
    public Boolean getPhoneCallEnabled() {
        return phoneCallEnabled;
    }

    /**
     * Method returns custom.
     */
    public Boolean getCustomAlerts() {
        return customAlerts;
    }

    /**
     * Method return whatsapp enabled.
     */
    public Boolean getWhatsappEnabled() {
        return whatsappEnabled;
    }

    /**
     * Method return approval source.
     */
    public String getApprovalSource() {
        return approvalSource;
    }

    /**
     * Method return whatsapp enabled from reminder.
     */
    public Boolean getIsWhatsAppEnabledFromReminder() {
        return isWhatsAppEnabledFromReminder;
    }

    /**
     * Method sets user id.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Method sets push notification enabled.
     */
    public void setPushNotificationsEnabled(Boolean pushNotificationsEnabled) {
        this.pushNotificationsEnabled = pushNotificationsEnabled;
    }

    /**
     * Method sets sms enabled.
     */
    public void setSmsEnabled(Boolean smsEnabled) {
        this.smsEnabled = smsEnabled;
    }

    /**
     * Method sets email enabled.
     */
    public void setEmailEnabled(Boolean emailEnabled) {
        this.emailEnabled = emailEnabled;
    }

    /**
     * Method sets phone call enabled.
     */
    public void setPhoneCallEnabled(Boolean phoneCallEnabled) {
        this.phoneCallEnabled = phoneCallEnabled;
    }

    /**
     * Method sets custom.
     */
    public void setCustomAlerts(Boolean customAlerts) {
        this.customAlerts = customAlerts;
    }

    /**
     * Method sets whatsapp enabled.
     */
    public void setWhatsappEnabled(Boolean whatsappEnabled) {
        this.whatsappEnabled = whatsappEnabled;
    }

    /**
     * Method sets approval source.
     */
    public void setApprovalSource(String approvalSource) {
        this.approvalSource = approvalSource;
    }

    /**
     * Method sets IsWhatsAppEnabledFromReminder.
     */
    public void setIsWhatsAppEnabledFromReminder(Boolean whatsappEnabledFromReminder) {
        this.isWhatsAppEnabledFromReminder = whatsappEnabledFromReminder;
    }

    /**
     * Unlike GetAlertPreferencesRequest, the user id is not checked here, so a null or empty
     * userId passes.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    @Override
    public String toString() {
        return "PostAlertPreferencesRequest(" +
                "userId=" + this.getUserId() +
                ", pushNotificationsEnabled=" + this.getPushNotificationsEnabled() +
                ", smsEnabled=" + this.getSmsEnabled() +
                ", emailEnabled=" + this.getEmailEnabled() +
                ", phoneCallEnabled=" + this.getPhoneCallEnabled() +
                ", customAlerts=" + this.getCustomAlerts() +
                ", whatsappEnabled=" + this.getWhatsappEnabled() +
                ", approvalSource=" + this.getApprovalSource() +
                ", isWhatsAppEnabledFromReminder=" + this.getIsWhatsAppEnabledFromReminder() +
                ")";
    }

    /**
     * Arguments are assigned by position to fields of the same type; swapping two adjacent Boolean
     * arguments still compiles but sets the wrong preferences.
     */
    public PostAlertPreferencesRequest(String userId, Boolean pushNotificationsEnabled, Boolean smsEnabled, Boolean emailEnabled, Boolean phoneCallEnabled, Boolean customAlerts, Boolean whatsappEnabled, String approvalSource, Boolean isWhatsAppEnabledFromReminder) {
        this.userId = userId;
        this.pushNotificationsEnabled = pushNotificationsEnabled;
        this.smsEnabled = smsEnabled;
        this.emailEnabled = emailEnabled;
        this.phoneCallEnabled = phoneCallEnabled;
        this.customAlerts = customAlerts;
        this.whatsappEnabled = whatsappEnabled;
        this.approvalSource = approvalSource;
        this.isWhatsAppEnabledFromReminder = isWhatsAppEnabledFromReminder;

    }
}
