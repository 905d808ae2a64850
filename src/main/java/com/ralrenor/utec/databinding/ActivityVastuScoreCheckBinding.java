/*
 * Holds final, non-null references to the views of one screen, so code can reach them without
 * lookups. A subclass finds the views and passes them in a fixed order to the single constructor.
 * The constructor forwards the binding component, root and local field count to ViewDataBinding,
 * then copies the views into fields. Most fields come in threes: a card, a name text and a
 * selected-room text for center, north, south, east, west and the four diagonals. The rest cover
 * the back arrow, question mark, reset text, calculate button and a tutorial overlay.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Being abstract, it is instantiated only through a subclass that supplies the views, as
 * ActivityVastuScoreCheckBindingImpl does.
 */
public abstract class ActivityVastuScoreCheckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayout blackbg;

  @NonNull
  public final Button calculateScoreButton;

  /**
   * centerCard, centerHomeName and centerHomeRoomSelected form one triple. The other eight
   * directions repeat this shape as a ...Card ConstraintLayout with ...Name and ...RoomSelected
   * TextViews.
   */
  @NonNull
  public final ConstraintLayout centerCard;

  @NonNull
  public final TextView centerHomeName;

  @NonNull
  public final TextView centerHomeRoomSelected;

  @NonNull
  public final ConstraintLayout eastCard;

  @NonNull
  public final TextView eastName;

  @NonNull
  public final TextView eastRoomSelected;

  @NonNull
  public final ConstraintLayout northCard;

  @NonNull
  public final ConstraintLayout northEastCard;

  @NonNull
  public final TextView northEastName;

  @NonNull
  public final TextView northEastRoomSelected;

  @NonNull
  public final TextView northName;

  @NonNull
  public final TextView northRoomSelected;

  @NonNull
  public final ConstraintLayout northWestCard;

  /**
   * A CardView, unlike the ConstraintLayout cards, and a separate view from northWestCard, so
   * state set on one does not reach the other.
   */
  @NonNull
  public final CardView northWestCardTutorial;

  @NonNull
  public final TextView northWestName;

  @NonNull
  public final TextView northWestRoomSelected;

  /**
   * Typed as a TextView rather than a Button, so only TextView members are reachable through this
   * field.
   */
  @NonNull
  public final TextView okayBtn;

  @NonNull
  public final ImageView questionMark;

  @NonNull
  public final TextView resetAll;

  @NonNull
  public final ConstraintLayout southCard;

  @NonNull
  public final ConstraintLayout southEastCard;

  @NonNull
  public final TextView southEastName;

  @NonNull
  public final TextView southEastRoomSelected;

  @NonNull
  public final TextView southName;

  @NonNull
  public final TextView southRoomSelected;

  @NonNull
  public final ConstraintLayout southWestCard;

  @NonNull
  public final TextView southWestName;

  @NonNull
  public final TextView southWestRoomSelected;

  @NonNull
  public final ConstraintLayout tutorialLayout;

  @NonNull
  public final ConstraintLayout westCard;

  @NonNull
  public final TextView westName;

  @NonNull
  public final TextView westRoomSelected;

  /**
   * Parameters are positional, and many share the TextView or ConstraintLayout type, so two
   * swapped arguments still compile but wire the wrong view. Keep the order in step with the
   * argument list in ActivityVastuScoreCheckBindingImpl, which passes 0 as the local field count.
   */
  public ActivityVastuScoreCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backArrow, LinearLayout blackbg, Button calculateScoreButton,
      ConstraintLayout centerCard, TextView centerHomeName, TextView centerHomeRoomSelected,
      ConstraintLayout eastCard, TextView eastName, TextView eastRoomSelected,
      Guideline guideLineSide, Guideline guideLineTop, ConstraintLayout northCard,
      ConstraintLayout northEastCard, TextView northEastName, TextView northEastRoomSelected,
      TextView northName, TextView northRoomSelected, ConstraintLayout northWestCard,
      CardView northWestCardTutorial, TextView northWestName, TextView northWestNameTutorial,
      TextView northWestRoomSelected, TextView northWestRoomSelectedTutorial, TextView okayBtn,
      ImageView questionMark, TextView resetAll, TextView roomSelectorDescription,
      TextView roomSelectorHeading, ConstraintLayout southCard, ConstraintLayout southEastCard,
      TextView southEastName, TextView southEastRoomSelected, TextView southName,
      TextView southRoomSelected, ConstraintLayout southWestCard, TextView southWestName,
      TextView southWestRoomSelected, Toolbar toolBar, ImageView tutorialBg,
      ConstraintLayout tutorialLayout, TextView tutorialText, ConstraintLayout westCard,
      TextView westName, TextView westRoomSelected) {
    // Java requires the super call to come first. Each field is then assigned exactly once and,
    // being final, can never be rebound to another view.
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.blackbg = blackbg;
    this.calculateScoreButton = calculateScoreButton;
    this.centerCard = centerCard;
    this.centerHomeName = centerHomeName;
    this.centerHomeRoomSelected = centerHomeRoomSelected;
    this.eastCard = eastCard;
    this.eastName = eastName;
    this.eastRoomSelected = eastRoomSelected;
    this.northCard = northCard;
    this.northEastCard = northEastCard;
    this.northEastName = northEastName;
    this.northEastRoomSelected = northEastRoomSelected;
    this.northName = northName;
    this.northRoomSelected = northRoomSelected;
    this.northWestCard = northWestCard;
    this.northWestCardTutorial = northWestCardTutorial;
    this.northWestName = northWestName;
    this.northWestRoomSelected = northWestRoomSelected;
    this.okayBtn = okayBtn;
    this.questionMark = questionMark;
    this.resetAll = resetAll;
    this.southCard = southCard;
    this.southEastCard = southEastCard;
    this.southEastName = southEastName;
    this.southEastRoomSelected = southEastRoomSelected;
    this.southName = southName;
    this.southRoomSelected = southRoomSelected;
    this.southWestCard = southWestCard;
    this.southWestName = southWestName;
    this.southWestRoomSelected = southWestRoomSelected;
    this.tutorialLayout = tutorialLayout;
    this.westCard = westCard;
    this.westName = westName;
    this.westRoomSelected = westRoomSelected;
  }
}
