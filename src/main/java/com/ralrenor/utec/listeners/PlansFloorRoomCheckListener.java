/*
 * Shared holder of one boolean state and one listener, reached through a single lazily created
 * instance. The state defaults to false.
 */
package com.ralrenor.utec.listeners;

public class PlansFloorRoomCheckListener {
    public static PlansFloorRoomCheckListener instance;
    public boolean state;
    public OnCustomStateListener listener;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static PlansFloorRoomCheckListener getInstance() {
        if (instance == null) {
            instance = new PlansFloorRoomCheckListener();
        }
        return instance;
    }

    public boolean getState() {
        return state;
    }

    public void setListener(OnCustomStateListener listener) {
        this.listener = listener;
    }

    public interface OnCustomStateListener {
        void onStateChanged();
    }
}
