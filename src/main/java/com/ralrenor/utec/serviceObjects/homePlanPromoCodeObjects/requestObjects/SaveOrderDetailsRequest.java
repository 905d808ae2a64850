/*
 * Sends order details for a service request: stage names, a measured total with its unit, a promo
 * code id, a pincode, a floor count and a transaction type.
 */
package com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@Getter
@Setter
@NoArgsConstructor
@ToString
public class SaveOrderDetailsRequest extends RestRequest {



    public String presentServiceReqStage;

    public String totalMetric;

    public String metricUnit;

    public String promoCodeId;

    public String lastCompletedServiceStage;

    /**
     * A long, so it is 0 when not set.
     */
    public long serviceRequestId;

    public String pincode;

    /**
     * The no-argument constructor keeps this default and the one below. The all-arguments
     * constructor overwrites both with whatever values are passed.
     */
    public String floorCount="Ground floor";

    public String transactionType="ORIGINAL_TRANSACTION";

    /**
     * With an empty body, any field values pass this check.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
