/*
 * Wraps the PromoCodeData entries that a home plan promo code lookup returns.
 */
package com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.data;

import java.util.List;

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
public class HomePlanPromoCodeResult {

    /**
     * Stays null after the no-argument constructor until it is set.
     */
    private List<PromoCodeData> promoCodeList;


}
