/*
 * Request body holding a list of StageActivityDetails, built on RestRequest so it goes through
 * that type's parameter check.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.data;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.StageActivityDetails;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class StageActivities extends RestRequest {

    private List<StageActivityDetails> stageActivities;

    /**
     * Runs no checks, so a null or empty stageActivities list passes validation.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
