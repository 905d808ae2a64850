/*
 * Slot click callback: the start time as a String, a code and the position.
 */
package com.ralrenor.utec.listeners;

public interface RecyclerViewSlotClickListener {
    void onSlotClick(String slotStartTime, int code, int position);
}
