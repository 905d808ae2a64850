/*
 * Holds a user's alert channel switches as public Boolean fields, with Lombok accessors alongside.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class AlertPreferenceResult {
    /**
     * Every flag starts true under the no-argument constructor, so a flag absent from the JSON
     * stays enabled; the all-arguments constructor replaces all six, null included.
     */
    public Boolean pushNotificationsEnabled = true;
    public Boolean smsEnabled = true;
    public Boolean emailEnabled = true;
    public Boolean phoneCallEnabled = true;
    public Boolean customAlerts = true;
    public Boolean whatsappEnabled = true;
}
