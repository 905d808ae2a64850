package com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.RegulatoryInfoDetails;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString

@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Setter
@Getter

@JsonIgnoreProperties(ignoreUnknown = true)

public class RegulatoryInfoResponse extends RestResponse {

    private RegulatoryInfoDetails result;

    /**
     * Returns true only when result is null or offices, documents, construction, processForVerification and
     * areaTypes are all null; an empty but non-null collection still counts as content.
     */
    public boolean isEmpty () {

        // A reply without a result field is reported as empty.
        if (result == null)
            return true;

        if (result.getOffices() == null && result.getDocuments() == null &&
                result.getConstruction() == null && result.getProcessForVerification() == null &&
                result.getAreaTypes() == null)
            return true;

        return false;
    }
}
