/*
 * Gives typed access to the views of a form layout that has a shape choice and four measurement
 * entries. Each entry has an EditText, a unit Spinner, a label, info icons and wrapper
 * RelativeLayouts. A subclass passes every view through the single constructor, which stores 35 of
 * them as final fields. The RelativeLayout rlPlotInfo receives slot 0 of the mapped array, that
 * is, the root view.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MandatoryItemPlotBinding extends ViewDataBinding {
  /**
   * This is set in the static block rather than inline, so it is not a compile-time constant and
   * its value is not copied into other classes.
   */
  public static final int ZERO;

  /**
   * These four ImageViews share the infoIconD prefix. Each one belongs to one measurement group:
   * plot width, plinth, plot area or roof.
   */
  public final ImageView infoIconD;

  public final ImageView infoIconDPlinth;

  public final ImageView infoIconDPlot;

  public final ImageView infoIconDRoof;

  public final LinearLayout linearWarnPlot;

  /**
   * RadioButton and RadioGroup are well-known classes. Which option is checked is read from the
   * widgets themselves, because this class holds no selection state.
   */
  public final RadioButton nonRectPlotShape;

  /**
   * The plinth group is the input, its info icon, its label, and the main and inner
   * RelativeLayouts.
   */
  public final EditText plinthArea;

  public final ImageView plinthAreaInfo;

  public final TextView plinthAreaLabel;

  public final RelativeLayout plinthAreaMain;

  public final RelativeLayout plinthAreaRl;

  /**
   * The plot-area group is built the same way as the plinth group, with plotAreaRelative as its
   * outer layout.
   */
  public final EditText plotArea;

  public final ImageView plotAreaInfo;

  public final TextView plotAreaLabel;

  public final RelativeLayout plotAreaRelative;

  public final RelativeLayout plotAreaRl;

  public final RadioGroup plotShapeRadioGroup;

  public final RelativeLayout plotShapeRelative;

  /**
   * The plot-width group repeats the same five-view pattern, with plotWidthRelative as its outer
   * layout.
   */
  public final EditText plotWidth;

  public final ImageView plotWidthInfo;

  public final TextView plotWidthLabel;

  public final RelativeLayout plotWidthRelative;

  public final RelativeLayout plotWidthRl;

  public final RadioButton rectPlotShape;

  public final RelativeLayout rlPlotInfo;

  /**
   * The roof group also repeats the pattern.
   */
  public final EditText roofArea;

  public final ImageView roofAreaInfo;

  public final TextView roofAreaLabel;

  public final RelativeLayout roofAreaMain;

  public final RelativeLayout roofAreaRl;

  public final TextView selectPlotShape;

  /**
   * There is one Spinner for each measurement group. Each one sits next to the EditText of the
   * same name.
   */
  public final Spinner spinnerPlinthArea;

  public final Spinner spinnerPlotArea;

  public final Spinner spinnerPlotWidth;

  public final Spinner spinnerRoofArea;

  static {
    ZERO = 0;
  }

  /**
   * All arguments are positional, and many share a type, such as four EditTexts and several
   * RelativeLayouts. A swap that the Impl cast list does not match still compiles and binds the
   * wrong widget.
   */
  public MandatoryItemPlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView infoIconD, ImageView infoIconDPlinth, ImageView infoIconDPlot,
      ImageView infoIconDRoof, LinearLayout linearAddress, LinearLayout linearWarnPlot,
      RadioButton nonRectPlotShape, EditText plinthArea, ImageView plinthAreaInfo,
      TextView plinthAreaLabel, RelativeLayout plinthAreaMain, RelativeLayout plinthAreaRl,
      RelativeLayout plinthAreaWrapper, EditText plotArea, ImageView plotAreaInfo,
      TextView plotAreaLabel, RelativeLayout plotAreaRelative, RelativeLayout plotAreaRl,
      RelativeLayout plotAreaWrapper, TextView plotDetailsText, RadioGroup plotShapeRadioGroup,
      RelativeLayout plotShapeRelative, EditText plotWidth, ImageView plotWidthInfo,
      TextView plotWidthLabel, RelativeLayout plotWidthRelative, RelativeLayout plotWidthRl,
      RelativeLayout plotWidthWrapper, RadioButton rectPlotShape, RelativeLayout rlPlotInfo,
      EditText roofArea, ImageView roofAreaInfo, TextView roofAreaLabel, RelativeLayout roofAreaMain,
      RelativeLayout roofAreaRl, RelativeLayout roofAreaWrapper, TextView selectPlotShape,
      View seperator, View seperator2, View seperatorPlinth, View seperatorRoof,
      Spinner spinnerPlinthArea, Spinner spinnerPlotArea, Spinner spinnerPlotWidth,
      Spinner spinnerRoofArea, TextView typicalTypeText, View viewOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoIconD = infoIconD;
    this.infoIconDPlinth = infoIconDPlinth;
    this.infoIconDPlot = infoIconDPlot;
    this.infoIconDRoof = infoIconDRoof;
    this.linearWarnPlot = linearWarnPlot;
    this.nonRectPlotShape = nonRectPlotShape;
    this.plinthArea = plinthArea;
    this.plinthAreaInfo = plinthAreaInfo;
    this.plinthAreaLabel = plinthAreaLabel;
    this.plinthAreaMain = plinthAreaMain;
    this.plinthAreaRl = plinthAreaRl;
    this.plotArea = plotArea;
    this.plotAreaInfo = plotAreaInfo;
    this.plotAreaLabel = plotAreaLabel;
    this.plotAreaRelative = plotAreaRelative;
    this.plotAreaRl = plotAreaRl;
    this.plotShapeRadioGroup = plotShapeRadioGroup;
    this.plotShapeRelative = plotShapeRelative;
    this.plotWidth = plotWidth;
    this.plotWidthInfo = plotWidthInfo;
    this.plotWidthLabel = plotWidthLabel;
    this.plotWidthRelative = plotWidthRelative;
    this.plotWidthRl = plotWidthRl;
    this.rectPlotShape = rectPlotShape;
    this.rlPlotInfo = rlPlotInfo;
    this.roofArea = roofArea;
    this.roofAreaInfo = roofAreaInfo;
    this.roofAreaLabel = roofAreaLabel;
    this.roofAreaMain = roofAreaMain;
    this.roofAreaRl = roofAreaRl;
    this.selectPlotShape = selectPlotShape;
    this.spinnerPlinthArea = spinnerPlinthArea;
    this.spinnerPlotArea = spinnerPlotArea;
    this.spinnerPlotWidth = spinnerPlotWidth;
    this.spinnerRoofArea = spinnerRoofArea;
  }
}
