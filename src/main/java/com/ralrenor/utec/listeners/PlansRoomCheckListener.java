/*
 * A single lazily created instance holds a boolean state and one state-change listener. The state
 * stays false until its public field is set.
 */
package com.ralrenor.utec.listeners;

public class PlansRoomCheckListener {
    public static PlansRoomCheckListener instance;
    public boolean state;
    public OnCustomStateListener listener;

    public static PlansRoomCheckListener getInstance() {
        if (instance == null) {
            instance = new PlansRoomCheckListener();
        }
        return instance;
    }

    public boolean getState() {
        return state;
    }

    /**
     * Holds one listener only, so each call replaces the previous one.
     */
    public void setListener(OnCustomStateListener listener) {
        this.listener = listener;
    }

    public interface OnCustomStateListener {
        void onStateChanged();
    }
}
