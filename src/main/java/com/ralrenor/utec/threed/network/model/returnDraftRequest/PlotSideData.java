/*
 * Groups PlotSideDetails measurements under eleven named slots: ground through fifth floor, a
 * plinth slot, and four slots named one to four. Each slot is independent and may be null. Nothing
 * links the floor slots to the numbered ones or checks that their units match.
 */
package com.ralrenor.utec.threed.network.model.returnDraftRequest;

public class PlotSideData {

  /**
   * Each slot is a separate reference, so two slots can point to the same PlotSideDetails, and a
   * change made through one is seen through the other.
   */
  public PlotSideDetails groundFloor;
  public PlotSideDetails firstFloor;
  public PlotSideDetails secondFloor;
  public PlotSideDetails thirdFloor;
  public PlotSideDetails fourthFloor;
  public PlotSideDetails fifthFloor;
  public PlotSideDetails plinth;
  /**
   * These four share the type of the floor slots, and no code here maps them to floors or to any
   * other four-part structure.
   */
  public PlotSideDetails one;
  public PlotSideDetails two;
  public PlotSideDetails three;
  public PlotSideDetails four;

  public PlotSideDetails getFifthFloor() {
    return this.fifthFloor;
  }

  public PlotSideDetails getFirstFloor() {
    return this.firstFloor;
  }

  public PlotSideDetails getFour() {
    return this.four;
  }

  public PlotSideDetails getFourthFloor() {
    return this.fourthFloor;
  }

  public PlotSideDetails getGroundFloor() {
    return this.groundFloor;
  }

  public PlotSideDetails getOne() {
    return this.one;
  }

  public PlotSideDetails getPlinth() {
    return this.plinth;
  }

  public PlotSideDetails getSecondFloor() {
    return this.secondFloor;
  }

  public PlotSideDetails getThirdFloor() {
    return this.thirdFloor;
  }

  public PlotSideDetails getThree() {
    return this.three;
  }

  public PlotSideDetails getTwo() {
    return this.two;
  }

  public void setFifthFloor(final PlotSideDetails fifthFloor) {
    this.fifthFloor = fifthFloor;
  }

  public void setFirstFloor(final PlotSideDetails firstFloor) {
    this.firstFloor = firstFloor;
  }

  public void setFour(final PlotSideDetails four) {
    this.four = four;
  }

  public void setFourthFloor(final PlotSideDetails fourthFloor) {
    this.fourthFloor = fourthFloor;
  }

  public void setGroundFloor(final PlotSideDetails groundFloor) {
    this.groundFloor = groundFloor;
  }

  public void setOne(final PlotSideDetails one) {
    this.one = one;
  }

  public void setPlinth(final PlotSideDetails plinth) {
    this.plinth = plinth;
  }

  public void setSecondFloor(final PlotSideDetails secondFloor) {
    this.secondFloor = secondFloor;
  }

  public void setThirdFloor(final PlotSideDetails thirdFloor) {
    this.thirdFloor = thirdFloor;
  }

  public void setThree(final PlotSideDetails three) {
    this.three = three;
  }

  public void setTwo(final PlotSideDetails two) {
    this.two = two;
  }

  @Override
  public String toString() {
    // Prints every slot in declaration order using PlotSideDetails.toString, so a filled slot
    // appears as PlotSideDetails(value=12.5, unit=...) and an empty one as null.
    return "PlotSideData(groundFloor=" + this.getGroundFloor() + ", firstFloor=" + this.getFirstFloor() + ", secondFloor=" + this.getSecondFloor() + ", thirdFloor=" + this.getThirdFloor() + ", fourthFloor=" + this.getFourthFloor() + ", fifthFloor=" + this.getFifthFloor() + ", plinth=" + this.getPlinth() + ", one=" + this.getOne() + ", two=" + this.getTwo() + ", three=" + this.getThree() + ", four=" + this.getFour() + ")";
  }

}
