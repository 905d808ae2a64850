/*
 * Pairs a list of LearnTopic cards with a totalRows count, and LearnResponse carries it as its
 * result.
 */
package com.ralrenor.utec.serviceObjects.learnServiceObjects.data;

import java.util.List;

public class LearnTopicResult {

  /**
   * As a primitive int this reads 0 when never set, and nothing in this class ties it to the size
   * of cardDetails.
   */
  private int totalRows;
  private List<LearnTopic> cardDetails;

  public LearnTopicResult() {
  }

  public List<LearnTopic> getCardDetails() {
    return this.cardDetails;
  }

  public int getTotalRows() {
    return this.totalRows;
  }

  public void setCardDetails(final List<LearnTopic> cardDetails) {
    this.cardDetails = cardDetails;
  }

  public void setTotalRows(final int totalRows) {
    this.totalRows = totalRows;
  }

  @Override
  public String toString() {
    return "LearnTopicResult(totalRows=" + this.getTotalRows() + ", cardDetails=" + this.getCardDetails() + ")";
  }

  public LearnTopicResult(final int totalRows, final List<LearnTopic> cardDetails) {
    this.totalRows = totalRows;
    this.cardDetails = cardDetails;
  }
}
