/*
 * Formats amounts as strings with Indian digit grouping and up to two decimals. getInstance lazily
 * creates a shared instance, although formatAmount itself is static.
 */
package com.ralrenor.utec.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class InputValidator {
    public static InputValidator instance;

    /**
     * Formats the amount, rounded to two decimals, with Indian digit grouping (e.g. 12,34,567.5).
     */
    public static String formatAmount(BigDecimal amount) {
        if (amount == null)
            return "0";

        String output3 = "";
        String numbersAfterDecimalPoint;
        // Rounds half-up to two decimals and then goes through float, so trailing zeros vanish:
        // 100.50 becomes 100.5 and 100.00 becomes 100.0.
        float roundedAmount = amount.setScale(2, RoundingMode.HALF_UP).floatValue();
        String input = new BigDecimal(String.valueOf(roundedAmount)).toPlainString();

        // Separates the integer digits from the fraction digits. The fraction text is kept as it
        // is and is appended at the end only when it is not zero.
        if (input.contains(".")) {
            String[] parts = input.split("\\.");
            input = parts[0];
            numbersAfterDecimalPoint = parts[1];
        } else {
            numbersAfterDecimalPoint = "";
        }

        if (input != null && !input.trim().isEmpty()) {
            try {
                roundedAmount = Float.parseFloat(input);
            } catch (NumberFormatException e) {
            }
        }

        String st = String.valueOf((int) roundedAmount);
        if (st.isEmpty())
            return "";

        // Traverse from right, building the reversed string
        int l = 0;
        int x = 0;
        String output = "";

        // Walks the integer digits right to left and writes them reversed. The first comma goes
        // before the fourth digit, then one every two digits, so 1234567 builds 765,43,21, which
        // reverses to 12,34,567.
        for (int i = st.length() - 1; i >= 0; i--) {
            l++;
            x++;

            // First comma after 3 digits from right
            if (l == 4) {
                output = output + ",";
                x = 0;
            }
            // Then a comma after every 2 digits
            if (x == 2 && l > 4) {
                output = output + ",";
                x = 0;
            }

            output = output + st.charAt(i);
        }
        // Reverse the string
        for (int i = output.length() - 1; i >= 0; i--) {
            output3 = output3 + output.charAt(i);
        }
        if (numbersAfterDecimalPoint != null && !numbersAfterDecimalPoint.isEmpty()) {
            float decVal = 0.0f;
            try {

                decVal = Float.parseFloat(numbersAfterDecimalPoint);

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // A zero fraction is dropped, so 100.00 prints as 100.
            if (decVal > 0) {

                output3 = output3 + "." + numbersAfterDecimalPoint;

            }
        }
        return output3;
    }

    // Enforces Singleton Pattern
    public static InputValidator getInstance() {
        // Created on the first call; later calls return the same instance.
        if (instance == null) {
            instance = new InputValidator();

        }
        return instance;
    }
}
