/*
 * Gives typed access to the views of the entrance direction screen: eight compass-point toggle
 * buttons, a rotation image, left and right arrows, a loader, and the binding of the included app
 * bar. Instances come from inflate, which hands the layout to DataBindingUtil with a parent chosen
 * by the caller. The constructor receives every mapped view and keeps the fourteen it assigns to
 * fields.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityThreeDplotEntranceDirectionBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;

  public final AppBarBinding appBar;

  public final ImageView leftArrow;

  public final ImageView rightArrow;

  public final ImageView rotationImage;

  public final ToggleButton toggleEast;

  public final ToggleButton toggleNorth;

  public final ToggleButton toggleNorthEast;

  public final ToggleButton toggleNorthWest;

  public final ToggleButton toggleSouth;

  public final ToggleButton toggleSouthEast;

  public final ToggleButton toggleSouthWest;

  public final ToggleButton toggleWest;

  /**
   * Holds the view passed in as useCompass; there is no field by that name.
   */
  public final TextView text;

  public final UtecLoaderView utecLoaderView;

  /**
   * The toggle parameters come in alphabetical order (east, north, north east, north west, then
   * the south ones and west), not in the slot order the subclass maps them from, so arguments must
   * be matched by name. The two HorizontalScrollView sets, imageRelative and adjustShape are
   * received but not stored.
   */
  public ActivityThreeDplotEntranceDirectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adjustShape, AppBarBinding appBar,
      RelativeLayout imageRelative, ImageView leftArrow, ImageView rightArrow,
      ImageView rotationImage, ToggleButton toggleEast, ToggleButton toggleNorth,
      ToggleButton toggleNorthEast, ToggleButton toggleNorthWest,
      HorizontalScrollView toggleSetOne, HorizontalScrollView toggleSetTwo,
      ToggleButton toggleSouth, ToggleButton toggleSouthEast, ToggleButton toggleSouthWest,
      ToggleButton toggleWest, TextView useCompass, UtecLoaderView utecLoaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.rotationImage = rotationImage;
    this.toggleEast = toggleEast;
    this.toggleNorth = toggleNorth;
    this.toggleNorthEast = toggleNorthEast;
    this.toggleNorthWest = toggleNorthWest;
    this.toggleSouth = toggleSouth;
    this.toggleSouthEast = toggleSouthEast;
    this.toggleSouthWest = toggleSouthWest;
    this.toggleWest = toggleWest;
    this.text = useCompass;
    this.utecLoaderView = utecLoaderView;
  }

  /**
   * Takes a parent and attachToRoot. With a non-null parent, the root's layout params are
   * generated against that parent; attachToRoot true also adds the root to it, and false leaves
   * adding it to the caller.
   */
  public static ActivityThreeDplotEntranceDirectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_three_dplot_entrance_direction, root, attachToRoot);
  }
}
