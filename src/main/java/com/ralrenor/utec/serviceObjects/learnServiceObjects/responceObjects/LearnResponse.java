/*
 * Extends RestResponse with a LearnTopicResult holding the total row count and the card list;
 * result stays null until it is set.
 */
package com.ralrenor.utec.serviceObjects.learnServiceObjects.responceObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopicResult;

public class LearnResponse extends RestResponse {

  private LearnTopicResult result;

  public LearnResponse() {
  }

  /**
   * Returns the same object that was set, not a copy.
   */
  public LearnTopicResult getResult() {
    return this.result;
  }

  public void setResult(final LearnTopicResult result) {
    this.result = result;
  }

  @Override
  public String toString() {
    return "LearnResponse(result=" + this.getResult() + ")";
  }
}
