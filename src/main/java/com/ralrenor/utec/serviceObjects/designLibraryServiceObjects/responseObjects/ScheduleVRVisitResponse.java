/*
 * Holds a VR visit scheduling reply, but its "result" body binds into the same
 * SketchTo2DDesignResult type that SketchTo2DDesignResponse uses. Jackson fills it through the
 * private constructor and setter and skips unknown properties; the public constructor builds an
 * instance from an existing result.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.SketchTo2DDesignResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ScheduleVRVisitResponse extends RestResponse {

    private SketchTo2DDesignResult result;

    private ScheduleVRVisitResponse() {
    }

    public SketchTo2DDesignResult getResult() {
        return this.result;
    }

    public void setResult(final SketchTo2DDesignResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        String description = "ScheduleVRVisitResponse(result=" + this.getResult() + ")";
        return description;
    }

    public ScheduleVRVisitResponse(final SketchTo2DDesignResult result) {
        this.result = result;
    }
}
