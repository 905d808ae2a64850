/*
 * Comparator that orders ExpensesData by amount, largest first.
 */
package com.ralrenor.utec.comparator;

import com.ralrenor.utec.serviceObjects.authServiceObjects.data.ExpensesData;

import java.util.Comparator;

public class AmountComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {

        // Both arguments are cast to ExpensesData, so another type throws ClassCastException;
        // amounts 10 and 5 give -1, placing 10 before 5.
        if (((ExpensesData) o1).getAmount() > ((ExpensesData) o2).getAmount()) {
            return -1;
        } else if (((ExpensesData) o1).getAmount() < ((ExpensesData) o2).getAmount()) {
            return +1;
        } else {
            return 0;
        }

    }
}
