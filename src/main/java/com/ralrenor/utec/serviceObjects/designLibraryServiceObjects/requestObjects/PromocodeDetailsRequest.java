/*
 * Collects the inputs of a promo code details request as String fields, each with Lombok
 * accessors, plus toString and a no-argument constructor.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class PromocodeDetailsRequest extends RestRequest {
    /**
     * Public fields can be assigned directly as well as through the generated setters; each starts
     * null.
     */
    public String presentServiceReqStage;
    public String totalMetric;
    public String metricUnit;
    public String promoCodeId;
    public String lastCompletedServiceStage;
    public String pincode;
    public String floorCount;
    public String srId;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
