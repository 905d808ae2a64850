package com.ralrenor.utec.activities;

import java.util.Iterator;

/**
 * This class contains a helper method to join an iterable into a readable CharSequence
 */
@SuppressWarnings("unchecked")
public class IterableJoiner {

    /**
     * This method joins the elements of an iterable into a human readable CharSequence
     *
     * @param joinCharSequence  the character with which the list must be merged
     * @param iterableSequence  the iterable containing the list of elements to be printed
     *                          in an human readable format
     * @return the charsequence containing the list of elements
     */
    public static String join(final CharSequence joinCharSequence, final Iterable iterableSequence) {
        // Example: ", " with [a, b, c] gives "a, b, c"; an empty iterable gives "". The separator
        // is added only between elements.
        final StringBuilder textToDisplay = new StringBuilder();
        final Iterator<CharSequence> iterator = iterableSequence.iterator();

        if (iterator.hasNext()) {
            while (true) {
                textToDisplay.append(iterator.next());
                if (!iterator.hasNext()) {
                    break;
                }
                textToDisplay.append(joinCharSequence);
            }
        }
        return textToDisplay.toString();
    }
}
