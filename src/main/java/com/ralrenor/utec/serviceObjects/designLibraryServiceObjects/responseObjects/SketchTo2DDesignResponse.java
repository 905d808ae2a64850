/*
 * Wraps the reply of a sketch-to-2D conversion, binding "result" into SketchTo2DDesignResult and
 * ignoring unknown properties. Deserialization goes through the private no-argument constructor
 * and setter, while the public constructor builds an instance from a given result.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.SketchTo2DDesignResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SketchTo2DDesignResponse extends RestResponse {
    /**
     * The field is public, so callers can read or replace it without the accessors.
     */
    public SketchTo2DDesignResult result;

    private SketchTo2DDesignResponse() {
    }

    public SketchTo2DDesignResult getResult() {
        return this.result;
    }

    public void setResult(final SketchTo2DDesignResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        String description = "SketchTo2DDesignResponse(result=" + this.getResult() + ")";
        return description;
    }

    public SketchTo2DDesignResponse(final SketchTo2DDesignResult result) {
        this.result = result;
    }
}
