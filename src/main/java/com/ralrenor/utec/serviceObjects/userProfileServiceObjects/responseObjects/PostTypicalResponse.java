/*
 * Holds a string result and a status from a post reply, ignoring unknown JSON keys. Only the
 * status accessors override the parent's, so getRequestId calls reach the parent's version.
 */
package com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PostTypicalResponse extends RestResponse {
    private PostTypicalResponse() {

    }

    private String result;
  private String status;

  public String getResult() {
    return result;
  }

    @Override
    public String getStatus() {
        return status;
    }

    public void setResult(String result) {
    this.result = result;
  }

    @Override
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "PostTypicalResponse(result=" + this.getResult() + ", status=" + this.getStatus() + ")";
    }
}
