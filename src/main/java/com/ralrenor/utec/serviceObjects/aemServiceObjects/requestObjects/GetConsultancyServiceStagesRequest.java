package com.ralrenor.utec.serviceObjects.aemServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Asks for the stages of a consultancy service, named by its service type.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class GetConsultancyServiceStagesRequest extends RestRequest {
    private String serviceType;

    /**
     * Nothing is required here; the server decides what it accepts.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
