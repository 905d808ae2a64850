/*
 * Carries a list of Topic objects in learnTopicNames, set through the one-argument constructor or
 * the setter; the no-argument constructor leaves it null.
 */
package com.ralrenor.utec.serviceObjects.learnServiceObjects.data;

import com.ralrenor.utec.models.Topic;

import java.util.List;

public class GetUserSelectedTopicsResult {

  public List<Topic> learnTopicNames;

  public GetUserSelectedTopicsResult() {
  }

  public List<Topic> getLearnTopicNames() {
    return this.learnTopicNames;
  }

  public void setLearnTopicNames(final List<Topic> learnTopicNames) {
    this.learnTopicNames = learnTopicNames;
  }

  @Override
  public String toString() {
    // The list is printed through its own toString, so an unset list prints as null.
    return "GetUserSelectedTopicsResult(learnTopicNames=" + this.getLearnTopicNames() + ")";
  }

  public GetUserSelectedTopicsResult(final List<Topic> learnTopicNames) {
    this.learnTopicNames = learnTopicNames;
  }
}
