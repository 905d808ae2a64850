/*
 * Jackson reads the lookup reply into this RestResponse subclass and drops any key it cannot map.
 */
package com.ralrenor.utec.serviceObjects.referralServiceObject.responseObject;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.referralServiceObject.data.ReferralCodeDetailData;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Reply to a referral code lookup: who the code belongs to.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReferralCodeDetailResponse extends RestResponse {
    /**
     * The owner's details come under the data key; this stays null when the reply has no such key,
     * so check it before reading the owner.
     */
    private ReferralCodeDetailData data;
}
