/*
 * Wraps one UserDetailsNew under the property userDetails as the payload of
 * GetUserDetailsByMobileResponse, with unknown JSON properties ignored; toString prints the nested
 * details through their own toString.
 */
package com.ralrenor.utec.bundling.model.data;

import androidx.annotation.NonNull;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetUserDetailsByMobilePayloadModel {

    private UserDetailsNew userDetails;

    @NonNull
    @Override
    public String toString() {
        return "GetUserDetailsByMobilePayloadModel(userDetails=" + this.getUserDetails() + ")";
    }

    public UserDetailsNew getUserDetails() {
        return this.userDetails;
    }

    public void setUserDetails(UserDetailsNew userDetails) {
        this.userDetails = userDetails;
    }
}
