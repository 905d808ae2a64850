/*
 * Response holding a status string and a list of Get3DServiceListData results; Lombok supplies
 * getResult, setResult and toString, while the status accessors are handwritten overrides of
 * RestResponse, so Lombok skips generating them.
 */
package com.ralrenor.utec.serviceObjects.styleQuizServiceObject.responseObject;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.data.Get3DServiceListData;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The no-argument constructor is private, so other classes cannot call new on it.
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class Get3DServiceListResponse extends RestResponse {

    private String status;

    private List<Get3DServiceListData> result;

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
    }

}
