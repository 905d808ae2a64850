/*
 * Holds typed references to the views of one stage item layout, so callers can reach them without
 * looking them up by id. The constructor passes the binding component, root and observable-field
 * count to ViewDataBinding and keeps six of the eight views it receives as public final fields.
 * MandatoryItemStageBindingImpl creates instances and supplies the views it found in the inflated
 * tree.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class MandatoryItemStageBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final LinearLayout buildingStageLinear;

  public final TextView epicDesc;

  public final LinearLayout linearWarnStage;

  public final ImageView stageImage;

  public final TextView updateStageLabel;

  public final TextView updateStageText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Views arrive in the order MandatoryItemStageBindingImpl casts them from its bindings array.
   * The fields are final, so each keeps the same view for the life of the binding.
   */
  public MandatoryItemStageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buildingStageLinear, TextView epicDesc, CardView imageCard,
      LinearLayout linearWarnStage, ImageView stageImage, TextView typicalTypeText,
      TextView updateStageLabel, TextView updateStageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buildingStageLinear = buildingStageLinear;
    this.epicDesc = epicDesc;
    this.linearWarnStage = linearWarnStage;
    this.stageImage = stageImage;
    this.updateStageLabel = updateStageLabel;
    this.updateStageText = updateStageText;
  }
}
