/*
 * Reply of a payment-details check, holding a status string and a CheckPaymentDetailsResult that
 * lists the services already paid. Jackson ignores unknown JSON properties when reading it.
 */
package com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.data.CheckPaymentDetailsResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
@Getter
@Setter
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@ToString
public class CheckPaymentDetailsResponse extends RestResponse{

    public String status;
    public CheckPaymentDetailsResult result;
}
