/*
 * Extends RestResponse with a LearnUserSelectedTopicMessage as its result, set through setResult
 * and left null by the no-argument constructor.
 */
package com.ralrenor.utec.serviceObjects.learnServiceObjects.responceObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnUserSelectedTopicMessage;

public class PostUserSelectedTopicsResponse extends RestResponse {

  private LearnUserSelectedTopicMessage result;

  public PostUserSelectedTopicsResponse() {
  }

  public LearnUserSelectedTopicMessage getResult() {
    return this.result;
  }

  public void setResult(final LearnUserSelectedTopicMessage result) {
    this.result = result;
  }

  @Override
  public String toString() {
    // The result is formatted by LearnUserSelectedTopicMessage's own toString.
    return "PostUserSelectedTopicsResponse(result=" + this.getResult() + ")";
  }
}
