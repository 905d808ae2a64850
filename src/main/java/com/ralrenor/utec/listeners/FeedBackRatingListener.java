/*
 * Reports a submitted rating's list position, order id and comment text.
 */
package com.ralrenor.utec.listeners;

public interface FeedBackRatingListener {
    void onRatingSubmitted(int position, long orderId, String comments);
}
