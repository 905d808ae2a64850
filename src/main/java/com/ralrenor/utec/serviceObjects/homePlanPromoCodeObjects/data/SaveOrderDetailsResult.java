/*
 * Holds the status and id of the transaction recorded after order details are saved, as public
 * strings that also have Lombok accessors.
 */
package com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.data;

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
public class SaveOrderDetailsResult {

    public String transactionStatus;
    public String transactionId;
}
