/*
 * Reply of a home plan promo code lookup, holding a status and a HomePlanPromoCodeResult that
 * wraps the promo code list. Unknown JSON properties are skipped.
 */
package com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.data.HomePlanPromoCodeResult;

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
public class HomePlanPromoCodeResponse extends RestResponse {
    private String status;
    private HomePlanPromoCodeResult result;
}
