/*
 * Exposes the views of a building-stage panel as final fields: the outer LinearLayout, a
 * description, a stage image, and a label and text for stage updates. The constructor sets each
 * field once from the same-named parameter.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class IncludePlotStageElevationBinding extends ViewDataBinding {
  public final LinearLayout buildingStageLinear;

  public final TextView epicDesc;

  public final ImageView stageImage;

  public final TextView updateStageLabel;

  public final TextView updateStageText;

  /**
   * The parameters come in alphabetical order of name. Any subclass must pass its views in that
   * same order.
   */
  public IncludePlotStageElevationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buildingStageLinear, ImageView currentStageIv,
      TextView currentStageText, TextView epicDesc, CardView imageCard, LinearLayout linearWarnStage,
      TextView plotSubStageTv, ImageView stageImage, TextView typicalTypeText,
      TextView updateStageLabel, TextView updateStageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buildingStageLinear = buildingStageLinear;
    this.epicDesc = epicDesc;
    this.stageImage = stageImage;
    this.updateStageLabel = updateStageLabel;
    this.updateStageText = updateStageText;
  }
}
