/*
 * Carries a selected home stage option id, a mobile number and a new-user flag; the all-args
 * constructor takes them in that order, and the Boolean flag may stay null when unset.
 */
package com.ralrenor.utec.serviceObjects.userProfileServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
public class firstStageRequest extends RestRequest {

    public int homeStagesOptionsId;
    public String mobileNumber;
    public Boolean isNewUser;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }


}
