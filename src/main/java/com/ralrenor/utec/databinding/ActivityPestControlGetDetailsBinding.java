/*
 * Declares the typed view references for the pest control details form, whose layout nests three
 * included layouts: a toolbar, a mandatory site details section and a plot stage elevation
 * section. The concrete subclass passes every view and every included binding into the constructor
 * in a fixed parameter order. The constructor stores the three included bindings and the plot
 * container layout as public final fields, and the subclass later forwards its binding work to
 * those three child bindings.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityPestControlGetDetailsBinding extends ViewDataBinding {

  /**
   * Child binding of the include_plot_stage_elevation layout; the concrete subclass registers it
   * as contained, so it is invalidated and executed together with this binding.
   */
  public final IncludePlotStageElevationBinding buildingStageInclude;

  /**
   * The RelativeLayout that holds the plot stage elevation include; the constructor receives it as
   * constructionPlotRelative.
   */
  public final RelativeLayout constructionPlotLayout;

  /**
   * Child binding of the new_tool_bar include, passed in as header.
   */
  public final NewToolBarBinding toolbarInclude;

  /**
   * Child binding of the mandatory_page_site include, passed in as siteDetails.
   */
  public final MandatoryPageSiteBinding siteDetailsInclude;

  public ActivityPestControlGetDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText alternateNoVal, RelativeLayout alternateRelative,
      TextView alternateText,
      IncludePlotStageElevationBinding buildingStageLinear, ImageView calendarImage,
      MaterialCardView cardSaveButton, RelativeLayout constructionPlotRelative,
      MaterialButton continueButton, EditText dateOfCallEdt, RelativeLayout dobRelative,
      TextView dobText, RelativeLayout emailRelative, TextView emailText, EditText emailVal,
      RelativeLayout feedbackRelative, TextView feedbackText, ToggleButton fourToSix,
      RelativeLayout freshConstRv, NewToolBarBinding header, RelativeLayout helpRelative,
      EditText helpUsEdttxt, ImageView infoIconDPlot, RelativeLayout infoLayout,
      LinearLayout linearWarnPlot, RelativeLayout nameRelative, TextView nameText,
      EditText nameVal, TextView noSlotAvailableText, RelativeLayout numberRelative,
      TextView numberText, EditText numberVal, EditText plotArea, TextView plotAreaLabel,
      RelativeLayout plotAreaRelative, RelativeLayout plotAreaRl, RelativeLayout plotAreaWidthRl,
      RelativeLayout plotAreaWrapper, TextView plotDetailsText, ImageView plotInfoIcon,
      TextView selectTimeSlotLbl, View seperator, MandatoryPageSiteBinding siteDetails,
      Spinner spinner1, ToggleButton tenToTwelve, LinearLayout timeSlotOneLinear,
      TextView timeSlotTv, LinearLayout timeSlotTwoLinear, ToggleButton tweleveToTwo,
      ToggleButton twoToFour, TextView typicalTypeTextPlot, UtecLoaderView utecLoaderView,
      TextView viewConsTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buildingStageInclude = buildingStageLinear;
    this.constructionPlotLayout = constructionPlotRelative;
    this.toolbarInclude = header;
    this.siteDetailsInclude = siteDetails;
  }
}
