/*
 * Describes one promo code by its numeric id, its code text and the display texts for discount,
 * description and terms.
 */
package com.ralrenor.utec.serviceObjects.homePlanPromoCodeObjects.data;

import java.io.Serializable;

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
public class PromoCodeData implements Serializable{


    /**
     * Being a primitive int, this reads 0 rather than null when unset.
     */
    private int promoCodeId;
    private String promoCode;
    private String disocountPercentDesc;
    private String promoCodeDesc;
    private String termsCondition;

}
