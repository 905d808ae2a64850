/*
 * Failure categories: network, unknown, REST or data fetch errors.
 */
package com.ralrenor.utec.values;

public enum ErrorTypes {
    NETWORK_ERROR,
    UNKNOWN_ERROR,
    REST_ERROR,
    DATA_FETCH_ERROR
}
