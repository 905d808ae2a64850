// Stand-in for the two-factor payment SDK (its core is not in the first commit; no registry serves it).
package com.drabedor.android.twofa.enums;

/** Card schemes; a scheme's lower-case name is also the name of its logo image. */
public enum CardType {
    VISA,
    MASTERCARD,
    RUPAY,
    AMEX
}
