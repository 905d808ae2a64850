/*
 * Describes a single card as a type string, a list of topic names and a LearnTopicMetaData holding
 * the card's content, and LearnTopicResult carries a list of these. With Serializable, instances
 * can be written with Java serialization, but the list and metadata objects they reference must
 * also be serializable at runtime for that to succeed.
 */
package com.ralrenor.utec.serviceObjects.learnServiceObjects.data;

import java.io.Serializable;
import java.util.List;

public class LearnTopic implements Serializable {

  private String type;
  private List<String> topicName;
  private LearnTopicMetaData metadata;

  public LearnTopic() {
  }

  public LearnTopicMetaData getMetadata() {
    return this.metadata;
  }

  public List<String> getTopicName() {
    return this.topicName;
  }

  public String getType() {
    return this.type;
  }

  public void setMetadata(final LearnTopicMetaData metadata) {
    this.metadata = metadata;
  }

  public void setTopicName(final List<String> topicName) {
    this.topicName = topicName;
  }

  public void setType(final String type) {
    this.type = type;
  }

  @Override
  public String toString() {
    return "LearnTopic(type=" + this.getType() + ", topicName=" + this.getTopicName() + ", metadata=" + this.getMetadata() +
        ")";
  }

  public LearnTopic(final String type, final List<String> topicName, final LearnTopicMetaData metadata) {
    this.type = type;
    this.topicName = topicName;
    this.metadata = metadata;
  }
}
