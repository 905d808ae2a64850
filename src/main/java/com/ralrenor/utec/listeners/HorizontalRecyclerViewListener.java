/*
 * Single setter that receives a position as a String rather than an int.
 */
package com.ralrenor.utec.listeners;

public interface HorizontalRecyclerViewListener {

    void setPosition(String position);
}
