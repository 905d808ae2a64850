/*
 * Records whether each of four sides, named one to four, has a window, as boxed Booleans.
 */
package com.ralrenor.utec.threed.network.model.returnDraftRequest;

public class PlotSideWithWindow {
  /**
   * The explicit null matches the default and gives three states: true, false and unset. Testing
   * an unset field directly in an if unboxes it and throws NullPointerException.
   */
  public Boolean one = null;
  public Boolean two = null;
  public Boolean three = null;
  public Boolean four = null;

  public Boolean getFour() {
    return this.four;
  }

  public Boolean getOne() {
    return this.one;
  }

  public Boolean getThree() {
    return this.three;
  }

  public Boolean getTwo() {
    return this.two;
  }

  public void setFour(final Boolean four) {
    this.four = four;
  }

  public void setOne(final Boolean one) {
    this.one = one;
  }

  public void setThree(final Boolean three) {
    this.three = three;
  }

  public void setTwo(final Boolean two) {
    this.two = two;
  }

  @Override
  public String toString() {
    return "PlotSideWithWindow(one=" + this.getOne() + ", two=" + this.getTwo() + ", three=" + this.getThree() + ", four=" + this.getFour() + ")";
  }
}
