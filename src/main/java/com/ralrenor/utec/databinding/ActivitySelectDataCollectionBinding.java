/*
 * Declares the binding base for the data-collection selection screen. The layout has a pincode
 * field and three option cards, each with an icon, a tick, a prompt and view more and view less
 * texts. Of the thirty-seven views the constructor receives, only the loader view is kept as a
 * field.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivitySelectDataCollectionBinding extends ViewDataBinding {
  public final UtecLoaderView utecLoaderView;

  /**
   * Parameters follow the alphabetical order of their names, not layout order; the subclass
   * supplies each one from its matching slot. All but utecLoaderView are accepted without being
   * stored.
   */
  public ActivitySelectDataCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView allTypesCard, ImageView allTypesIcon, RelativeLayout allTypesRl,
      ImageView backButton, TextView bookVisit, CardView bookVisitCard, ImageView bookVisitIcon,
      RelativeLayout bookVisitRl, ImageView bookVisitTick, ImageView callButton,
      ImageView completeInfoTick, TextView fill4, ImageView fill4Tick, TextView giveInfo,
      Toolbar header, Button nextButton, EditText pincodeEditText, RelativeLayout pincodeRelative,
      TextView pincodeText, TextView promptAlltypes, TextView promptBookVisit,
      TextView promptRectangle, TextView recommendAlltypes, RelativeLayout rectanglePlotRl,
      CardView rectangularPlotCard, ImageView rectangularPlotIcon, TextView title,
      UtecLoaderView utecLoaderView, TextView viewLess, TextView viewLessBookvisit,
      TextView viewLessRectangle, TextView viewMoreAllTypes, TextView viewMoreBookVisit,
      TextView viewMoreDesc, TextView viewMoreDescBookvisit, TextView viewMoreDescRect,
      TextView viewMoreRectanglePlot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.utecLoaderView = utecLoaderView;
  }
}
