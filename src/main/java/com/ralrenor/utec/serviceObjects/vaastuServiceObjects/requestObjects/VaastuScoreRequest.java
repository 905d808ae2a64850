/*
 * Request body for a score call that carries one RoomDirectionSelection. The selection is exposed
 * through a getter and setter and printed by toString, and the inherited parameter hook is
 * overridden to accept any state.
 */
package com.ralrenor.utec.serviceObjects.vaastuServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.vaastuServiceObjects.data.RoomDirectionSelection;

public class VaastuScoreRequest extends RestRequest {

    private RoomDirectionSelection selectedRoomsAndDirection;

    public RoomDirectionSelection getSelectedRoomsAndDirection() {
        return selectedRoomsAndDirection;
    }

    public void setSelectedRoomsAndDirection(final RoomDirectionSelection selectedRoomsAndDirection) {
        this.selectedRoomsAndDirection = selectedRoomsAndDirection;
    }

    @Override
    public String toString() {
        return "VaastuScoreRequest(" +
                "selectedRoomsAndDirection=" + getSelectedRoomsAndDirection() + ")";
    }

    /**
     * Performs no checks, so a request with a null selection passes without an exception.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

}
