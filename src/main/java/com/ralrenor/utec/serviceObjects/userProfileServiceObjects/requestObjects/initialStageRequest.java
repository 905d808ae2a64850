/*
 * Carries a home stage option id and a mobile number; the all-args constructor takes them in that
 * order, and an unset id reads as 0.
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
public class initialStageRequest extends RestRequest {

    public int homeStagesOptionsId;
    public String mobileNumber;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }


}
