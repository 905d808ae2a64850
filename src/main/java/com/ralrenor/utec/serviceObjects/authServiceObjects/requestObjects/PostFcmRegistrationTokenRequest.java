/*
 * Carries a push registration token, a push platform, a device id and an isDeleted flag;
 * checkParameters is empty, so any values pass, including all nulls.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class PostFcmRegistrationTokenRequest extends RestRequest {
    private String registrationToken;
    private String pushPlatform;
    private String deviceId;
    /**
     * This is a boxed Boolean, so it can be null as well as true or false.
     */
    private Boolean isDeleted;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
