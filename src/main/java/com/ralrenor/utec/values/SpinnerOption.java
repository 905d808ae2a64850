/*
 * Five spinner option kinds: gender, profession, purpose, funds and parking.
 */
package com.ralrenor.utec.values;

public enum SpinnerOption {
    GENDER,
    PROFESSION,
    PURPOSE,
    FUNDS,
    PARKING
}
