/*
 * Flat record of one payment transaction mixing pricing inputs, computed totals and the
 * transaction outcome; all fields are public, almost all strings, named to match JSON keys, with
 * unknown properties ignored.
 */
package com.ralrenor.utec.serviceObjects.adminPanelServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@AllArgsConstructor

public class PaymentDetails {
    public String userTransactionId;
    public String pricing_type;
    /**
     * user_id and userId are separate fields bound to different keys, so set whichever one the
     * payload uses.
     */
    public String user_id;
    public String floor_count;
    public String payment_type;
    public String unit_type;
    public String type_of_transaction;
    public String plot_size;
    public String price;
    /**
     * The only numeric field, boxed so that a missing value reads as null rather than 0.
     */
    public Integer promo_used;
    public String discount_amount;
    public String net_price;
    public String taxes;
    public String total_amount;
    public String payment_mode;
    public String transaction_number;
    /**
     * Spelled ammountPaid as it stands; renaming it changes the JSON key it binds to.
     */
    public String ammountPaid;
    public String status;
    public String payment_receipt;
    public String mihpayid;
    public String phStatus;
    public String userId;
    public String mobile;
    public String roleId;
    public String ammountPaidOriginalAndAdditional;
}
