/*
 * Bundles the parameters of a card lookup: an array of category names, a list of persona article
 * filters, and Integer offset and limit values that stay null unless set. LearnRequest builds one
 * from its topic list and keeps it as its query.
 */
package com.ralrenor.utec.serviceObjects.learnServiceObjects.data;

import java.util.Arrays;
import java.util.List;

public class LearnCardsQuery {

  private String[] category;
  private List<String> personaArticleFilter;
  /**
   * These are boxed Integer rather than int, so offset and limit can be left null when no value is
   * given.
   */
  private Integer offset;
  private Integer limit;

  public LearnCardsQuery() {
  }

  public String[] getCategory() {
    return this.category;
  }

  public Integer getLimit() {
    return this.limit;
  }

  public Integer getOffset() {
    return this.offset;
  }

  public List<String> getPersonaArticleFilter() {
    return this.personaArticleFilter;
  }

  public void setCategory(final String[] category) {
    this.category = category;
  }

  public void setLimit(final Integer limit) {
    this.limit = limit;
  }

  public void setOffset(final Integer offset) {
    this.offset = offset;
  }

  public void setPersonaArticleFilter(final List<String> personaArticleFilter) {
    this.personaArticleFilter = personaArticleFilter;
  }

  @Override
  public String toString() {
    // Arrays.deepToString prints the array contents rather than its identity hash, and prints null
    // when no category has been set.
    return "LearnCardsQuery(category=" + Arrays.deepToString(this.getCategory()) +
        ", personaArticleFilter=" + this.getPersonaArticleFilter() +
        ", offset=" + this.getOffset() + ", limit=" + this.getLimit() + ")";
  }

  public LearnCardsQuery(final String[] category, final List<String> personaArticleFilter, final Integer offset,
      final Integer limit) {
    this.category = category;
    this.personaArticleFilter = personaArticleFilter;
    this.offset = offset;
    this.limit = limit;
  }
}
