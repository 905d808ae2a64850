/*
 * Holds four lists of PlotImagesData, one for each side named one to four; each list may be null,
 * empty or hold several images. The setters store the given list itself, so later changes to that
 * list show up here.
 */
package com.ralrenor.utec.threed.network.model.returnDraftRequest;

import java.util.ArrayList;

public class PlotSideImages {
  public ArrayList<PlotImagesData> sideOne;
  public ArrayList<PlotImagesData> sideTwo;
  public ArrayList<PlotImagesData> sideThree;
  public ArrayList<PlotImagesData> sideFour;

  /**
   * This is private and the only constructor, so no code outside this class can create an instance
   * with new.
   */
  private PlotSideImages() {

  }

  public ArrayList<PlotImagesData> getSideFour() {
    return this.sideFour;
  }

  public ArrayList<PlotImagesData> getSideOne() {
    return this.sideOne;
  }

  public ArrayList<PlotImagesData> getSideThree() {
    return this.sideThree;
  }

  public ArrayList<PlotImagesData> getSideTwo() {
    return this.sideTwo;
  }

  public void setSideFour(final ArrayList<PlotImagesData> sideFour) {
    this.sideFour = sideFour;
  }

  public void setSideOne(final ArrayList<PlotImagesData> sideOne) {
    this.sideOne = sideOne;
  }

  public void setSideThree(final ArrayList<PlotImagesData> sideThree) {
    this.sideThree = sideThree;
  }

  public void setSideTwo(final ArrayList<PlotImagesData> sideTwo) {
    this.sideTwo = sideTwo;
  }

  @Override
  public String toString() {
    return "PlotSideImages(sideOne=" + this.getSideOne() + ", sideTwo=" + this.getSideTwo() + ", sideThree=" + this.getSideThree() + ", sideFour=" + this.getSideFour() + ")";
  }
}
