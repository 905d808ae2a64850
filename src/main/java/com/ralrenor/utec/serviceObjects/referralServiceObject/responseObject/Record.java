package com.ralrenor.utec.serviceObjects.referralServiceObject.responseObject;

import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * One referral of the user: who was referred, for which service, when, its onboarding status,
 * the points it earned, and whether it is ticked in the list (for sending reminders).
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class Record {
    private String _id;
    private String referee_name;
    private String referral_type;
    private String service_type;
    private Date referral_date;
    private String onboarding_status;
    private Integer points_earned;
    private boolean selected;
}
