/*
 * Callback passing a key, a value and a room number for a chosen direction.
 */
package com.ralrenor.utec.listeners;

public interface PlansDirection {
    void onDirectionSelected(String key, String value, int room);

}
