/*
 * Builds the pipe-delimited text to be hashed for a payment request and picks one of four layouts
 * from the position of the given HashCommand. Fields are read from PaymentParams getters and
 * joined in a fixed order. The result is returned in a map: hashString holds the text and hashName
 * holds the command's hashName. For the first three layouts, the map also holds postSalt, which is
 * the split payment details behind a pipe. The second layout also writes the SI details as JSON
 * into the string; no salt is added and no digest is computed here.
 */
package com.payu.paymentparamhelper;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class HashGenerator {

    /**
     * Each call fills a new map and stores nothing on the generator, so one instance can be
     * reused. The map is empty when case 1 has no SI params and for any ordinal without a case, so
     * callers must handle a missing hashString key.
     */
    public HashMap<String, String> buildHashParams(HashCommand command, PaymentParams params) {
        HashMap<String, String> hashParams = new HashMap<>();
        StringBuilder sbHashString;
        // cases follow the declaration order of HashCommand
        switch (command.ordinal()) {
            case 0:
                //"merchantId|paymentId|amount|split_info | salt"
                sbHashString = new StringBuilder();
                // Eleven fields are joined by single pipes and six more pipes follow, so five
                // empty fields come after udf5 and the text ends in a pipe. For example, key K,
                // txn T, amount 10 and all other fields empty give "K|T|10" followed by fourteen
                // pipes. A null value is appended as the text null.
                sbHashString.append(params.getKey())
                        .append("|")
                        .append(params.getTxnId())
                        .append("|")
                        .append(params.getAmount())
                        .append("|")
                        .append(params.getProductInfo())
                        .append("|")
                        .append(params.getFirstName())
                        .append("|")
                        .append(params.getEmail())
                        .append("|")
                        .append(params.getUdf1())
                        .append("|")
                        .append(params.getUdf2())
                        .append("|")
                        .append(params.getUdf3())
                        .append("|")
                        .append(params.getUdf4())
                        .append("|")
                        .append(params.getUdf5())
                        .append("||||||");
                hashParams.put("hashString", sbHashString.toString());
                hashParams.put("hashName", command.hashName);

                // postSalt is kept apart from hashString under its own key and is added only when
                // split details exist. An empty value still yields a lone "|".
                if (params.getSplitPaymentDetails() != null)
                    hashParams.put("postSalt", "|" + params.getSplitPaymentDetails());

                break;

            case 1:
                // Returns early with an empty map, so hashName is not set either.
                if (params.getSiParams() == null)
                    return new HashMap<>();

                JSONObject siDetails = new JSONObject();
                try {
                    siDetails.put("billingAmount", params.getSiParams().siDetails.billingAmount);
                    siDetails.put("billingCurrency", params.getSiParams().siDetails.billingCurrency);
                    siDetails.put("billingCycle", params.getSiParams().siDetails.billingCycle);
                    siDetails.put("billingInterval", params.getSiParams().siDetails.billingInterval);
                    siDetails.put("paymentStartDate", params.getSiParams().siDetails.paymentStartDate);
                    siDetails.put("paymentEndDate", params.getSiParams().siDetails.paymentEndDate);
                    // Remarks that are null or empty are left out, so the JSON then has no remarks
                    // key.
                    if (params.getSiParams().siDetails.remarks != null
                            && !params.getSiParams().siDetails.remarks.isEmpty())
                        siDetails.put("remarks", params.getSiParams().siDetails.remarks);
                } catch (JSONException e) {
                    // fields that cannot be added are left out of the hash string
                }

                sbHashString = new StringBuilder();
                // Uses the same prefix as case 0, then the JSONObject text of siDetails and a
                // pipe. "1|" is added only when siDetails is non-null and includeFlag is true,
                // giving an ending like "||||||{...}|1|" instead of "||||||{...}|".
                sbHashString.append(params.getKey())
                        .append("|")
                        .append(params.getTxnId())
                        .append("|")
                        .append(params.getAmount())
                        .append("|")
                        .append(params.getProductInfo())
                        .append("|")
                        .append(params.getFirstName())
                        .append("|")
                        .append(params.getEmail())
                        .append("|")
                        .append(params.getUdf1())
                        .append("|")
                        .append(params.getUdf2())
                        .append("|")
                        .append(params.getUdf3())
                        .append("|")
                        .append(params.getUdf4())
                        .append("|")
                        .append(params.getUdf5())
                        .append("||||||")
                        .append(siDetails)
                        .append("|")
                        .append(params.getSiParams().siDetails != null && params.getSiParams().includeFlag ? "1|" : "");
                hashParams.put("hashString", sbHashString.toString());
                hashParams.put("hashName", command.hashName);

                if (params.getSplitPaymentDetails() != null)
                    hashParams.put("postSalt", "|" + params.getSplitPaymentDetails());

                break;

            case 2:
                sbHashString = new StringBuilder();
                // Gives key, txn and amount, then a literal empty JSON array and a trailing pipe.
                // For example, key K, txn T and amount 10 give "K|T|10|[]|".
                sbHashString.append(params.getKey())
                        .append("|")
                        .append(params.getTxnId())
                        .append("|")
                        .append(params.getAmount())
                        .append("|[]|");
                hashParams.put("hashString", sbHashString.toString());
                hashParams.put("hashName", command.hashName);

                if (params.getSplitPaymentDetails() != null)
                    hashParams.put("postSalt", "|" + params.getSplitPaymentDetails());

                break;

            case 3:
                sbHashString = new StringBuilder();
                // Uses only the key and the command's own hashName, so key K with hashName H gives
                // "K|H|1|". Split details are never added as postSalt here.
                sbHashString.append(params.getKey())
                        .append("|")
                        .append(command.hashName)
                        .append("|1|");
                hashParams.put("hashString", sbHashString.toString());
                hashParams.put("hashName", command.hashName);

                break;

            // Any other ordinal falls through and returns the empty map.
            default:
                break;
        }
        return hashParams;
    }
}
