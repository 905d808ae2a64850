/*
 * Holds typed references to the views of the other requirements 3D form: a floor list, a plinth
 * height entry, an overhead water tank picker, car and bike parking tables with edit and delete
 * buttons, an additional specs entry and a loader. A concrete subclass resolves every view and
 * passes them to the constructor in parameter order, and the constructor stores them in final
 * fields so callers reach each view directly. The app bar and bottom bar are included layouts,
 * held as their own bindings.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.ralrenor.utec.views.UtecLoaderView;

/**
 * View binding for ActivityOtherRequirements3D screen.
 */
public abstract class ActivityOtherRequirements3DBinding extends ViewDataBinding {
  @NonNull
  public final EditText additionalSpecsVal;

  /**
   * This is a child binding, not a view; the app bar's own views are reached through it.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final IncludeBottomNextPrevLayoutBinding bottomLayout;

  @NonNull
  public final AppCompatButton btnAddBikeParking;

  @NonNull
  public final AppCompatButton btnAddCarParking;

  /**
   * The edit and delete buttons come in car and bike pairs.
   */
  @NonNull
  public final ImageButton deleteBikes;

  @NonNull
  public final ImageButton deleteCars;

  @NonNull
  public final ImageButton editBikes;

  @NonNull
  public final ImageButton editCars;

  @NonNull
  public final EditText enterPlinthHeight;

  @NonNull
  public final TextView floorToFloorHeight;

  @NonNull
  public final ImageView floorToFloorHeightInfo;

  @NonNull
  public final LinearLayout layoutEditDeleteBikeParking;

  @NonNull
  public final LinearLayout layoutEditDeleteCarParking;

  /**
   * Parking rows are laid out as tables, one for bikes and one for cars.
   */
  @NonNull
  public final TableLayout layoutForBikeParking;

  @NonNull
  public final TableLayout layoutForCarParking;

  @NonNull
  public final TextView noOfBikes;

  @NonNull
  public final TextView noOfCars;

  @NonNull
  public final TextView overheadWatertank;

  @NonNull
  public final ImageView overheadWatertankInfo;

  /**
   * An AutoCompleteTextView, so the value can be typed or chosen from whatever adapter is attached
   * to it.
   */
  @NonNull
  public final AutoCompleteTextView overheadWatertankSpinner;

  @NonNull
  public final TextView parkingForBike;

  @NonNull
  public final TextView parkingForCar;

  @NonNull
  public final TextView plinthHeight;

  @NonNull
  public final ImageView plinthHeightInfo;

  /**
   * Shows no items until an adapter is attached.
   */
  @NonNull
  public final RecyclerView rvFloorsList;

  @NonNull
  public final UtecLoaderView utecLoaderView;

  /**
   * Parameters are sorted by name, and a subclass must pass views in exactly this order. Many
   * share a type, such as the TextViews, so a swapped pair still compiles but binds the wrong
   * views.
   */
  public ActivityOtherRequirements3DBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView additionalSpecsSide2, EditText additionalSpecsVal,
      AppBarBinding appBar, IncludeBottomNextPrevLayoutBinding bottomLayout,
      AppCompatButton btnAddBikeParking, AppCompatButton btnAddCarParking, ImageButton deleteBikes,
      ImageButton deleteCars, ImageButton editBikes, ImageButton editCars, EditText enterPlinthHeight,
      TextView floorToFloorHeight, ImageView floorToFloorHeightInfo,
      LinearLayout layoutEditDeleteBikeParking, LinearLayout layoutEditDeleteCarParking,
      TableLayout layoutForBikeParking, TableLayout layoutForCarParking, TextView noOfBikes,
      TextView noOfCars, TextView overheadWatertank, ImageView overheadWatertankInfo,
      AutoCompleteTextView overheadWatertankSpinner, TextView parkingForBike, TextView parkingForCar,
      TextView plinthHeight, ImageView plinthHeightInfo, TextView plinthHeightWrapper,
      RecyclerView rvFloorsList, TextInputLayout stateMain, TextView title,
      UtecLoaderView utecLoaderView) {
    // The base class keeps the component, root and local field count for its change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalSpecsVal = additionalSpecsVal;
    this.appBar = appBar;
    this.bottomLayout = bottomLayout;
    this.btnAddBikeParking = btnAddBikeParking;
    this.btnAddCarParking = btnAddCarParking;
    this.deleteBikes = deleteBikes;
    this.deleteCars = deleteCars;
    this.editBikes = editBikes;
    this.editCars = editCars;
    this.enterPlinthHeight = enterPlinthHeight;
    this.floorToFloorHeight = floorToFloorHeight;
    this.floorToFloorHeightInfo = floorToFloorHeightInfo;
    this.layoutEditDeleteBikeParking = layoutEditDeleteBikeParking;
    this.layoutEditDeleteCarParking = layoutEditDeleteCarParking;
    this.layoutForBikeParking = layoutForBikeParking;
    this.layoutForCarParking = layoutForCarParking;
    this.noOfBikes = noOfBikes;
    this.noOfCars = noOfCars;
    this.overheadWatertank = overheadWatertank;
    this.overheadWatertankInfo = overheadWatertankInfo;
    this.overheadWatertankSpinner = overheadWatertankSpinner;
    this.parkingForBike = parkingForBike;
    this.parkingForCar = parkingForCar;
    this.plinthHeight = plinthHeight;
    this.plinthHeightInfo = plinthHeightInfo;
    this.rvFloorsList = rvFloorsList;
    this.utecLoaderView = utecLoaderView;
  }

}
