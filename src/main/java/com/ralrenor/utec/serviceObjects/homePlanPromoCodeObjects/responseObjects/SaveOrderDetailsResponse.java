/*
 * Reply to saving order details, carrying a SaveOrderDetailsResult with the transaction status and
 * id. Unknown JSON properties are skipped.
 */
package com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.data.SaveOrderDetailsResult;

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
public class SaveOrderDetailsResponse extends RestResponse{
    public SaveOrderDetailsResult result;
}
