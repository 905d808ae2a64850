/*
 * Checks the phone-number rule: only a string of exactly ten digits whose first digit is 6 to 9
 * passes, and a country code, spaces or null do not.
 */
package com.ralrenor.utec.helpers.deviceHelpers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The mobile-number rule the login screen applies before it asks for an OTP. */
public class AndroidDesignHelperTest {

    @Test
    public void validNumberIsTenDigitsStartingWithSixToNine() {
        assertTrue(AndroidDesignHelper.isValidPhoneNumber("9876543210"));
        assertTrue(AndroidDesignHelper.isValidPhoneNumber("6000000000"));
        // A leading 5 fails even though the string has ten digits; the next two cases fail on
        // length alone, with nine and eleven digits.
        assertFalse(AndroidDesignHelper.isValidPhoneNumber("5876543210"));
        assertFalse(AndroidDesignHelper.isValidPhoneNumber("987654321"));
        assertFalse(AndroidDesignHelper.isValidPhoneNumber("98765432101"));
        assertFalse(AndroidDesignHelper.isValidPhoneNumber("+919876543210"));
        assertFalse(AndroidDesignHelper.isValidPhoneNumber("98765 3210"));
        assertFalse(AndroidDesignHelper.isValidPhoneNumber(null));
    }
}
