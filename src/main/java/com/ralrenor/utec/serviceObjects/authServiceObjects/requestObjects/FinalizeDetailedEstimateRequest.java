package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Names the detailed estimate to finalize or remove; the same body serves both calls.
 */
@Getter
@Setter
@ToString
@AllArgsConstructor
public class FinalizeDetailedEstimateRequest extends RestRequest {
    private int id;

    /**
     * Nothing is required here; the server decides what it accepts.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
