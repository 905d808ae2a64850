package com.ralrenor.utec.serviceObjects.resourcePathObjects.requestObject;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Names the partner (expert or material dealer) whose profile visit or call is recorded, by its
 * resource path.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class PartnerResourcePath extends RestRequest {
    private String partnerResourcePath;

    /**
     * Nothing is required here; the server decides what it accepts.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
