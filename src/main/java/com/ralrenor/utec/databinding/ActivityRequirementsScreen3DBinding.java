/*
 * Exposes a requirements screen's views as non-null public fields so code can reach each one by
 * its type. Most fields form parallel families that share a suffix such as Budget or Floors: a row
 * container (layoutX), a divider (lineX) and two TextViews (radioX and textX). Beside these sit
 * the back and call image views, a next button, a title and a loader view. A subclass finds every
 * view and passes them in order to the constructor, which assigns each field once; the fields are
 * final, so a different view means building a new binding.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityRequirementsScreen3DBinding extends ViewDataBinding {
    /**
     * backButton and callButton are ImageViews rather than Buttons, so clicks are handled through
     * View's listener API.
     */
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView callButton;
    /**
     * Row containers, one per requirement item; the subclass clears each row's tag after
     * construction. layoutPlotDimensions is plural while its radio and text fields use
     * PlotDimension, so a search for one spelling misses the other.
     */
    @NonNull
    public final LinearLayout layoutBudget;
    @NonNull
    public final LinearLayout layoutColorPalette;
    @NonNull
    public final LinearLayout layoutFloors;
    @NonNull
    public final LinearLayout layoutOtherRequirements;
    @NonNull
    public final LinearLayout layoutPlotDimensions;
    @NonNull
    public final LinearLayout layoutPlotEntranceDirection;
    @NonNull
    public final LinearLayout layoutReferenceImage;
    @NonNull
    public final LinearLayout layoutSiteDiagram;
    @NonNull
    public final LinearLayout layoutSiteSurrounding;
    @NonNull
    public final LinearLayout layoutStyleQuiz;
    /**
     * Dividers are typed as plain View, so only View methods such as setVisibility work on them
     * without a cast. PlotDimension and LayoutPlan have no divider field.
     */
    @NonNull
    public final View lineBudget;
    @NonNull
    public final View lineColorPalette;
    @NonNull
    public final View lineFloors;
    @NonNull
    public final View lineOtherRequirements;
    @NonNull
    public final View linePlotEntranceDirection;
    @NonNull
    public final View lineReferenceImage;
    @NonNull
    public final View lineSiteDiagram;
    @NonNull
    public final View lineSiteSurrounding;
    @NonNull
    public final View lineStyleQuiz;
    @NonNull
    public final Button nextButton;
    /**
     * radioX fields are typed TextView, so only TextView's API is available on them without a
     * cast.
     */
    @NonNull
    public final TextView radioBudget;
    @NonNull
    public final TextView radioColorPalette;
    @NonNull
    public final TextView radioFloors;
    /**
     * LayoutPlan has a radio field and a text field here but no row container or divider field.
     */
    @NonNull
    public final TextView radioLayoutPlan;
    @NonNull
    public final TextView radioOtherRequirements;
    @NonNull
    public final TextView radioPlotDimension;
    @NonNull
    public final TextView radioPlotEntranceDirection;
    @NonNull
    public final TextView radioReferenceImage;
    @NonNull
    public final TextView radioSiteDiagram;
    @NonNull
    public final TextView radioSiteSurrounding;
    @NonNull
    public final TextView radioStyleQuiz;
    /**
     * Each textX field pairs with the radioX field of the same suffix; there are eleven of each.
     */
    @NonNull
    public final TextView textBudget;
    @NonNull
    public final TextView textColorPalette;
    @NonNull
    public final TextView textFloors;
    @NonNull
    public final TextView textLayoutPlan;
    @NonNull
    public final TextView textOtherRequirements;
    @NonNull
    public final TextView textPlotDimension;
    @NonNull
    public final TextView textPlotEntranceDirection;
    @NonNull
    public final TextView textReferenceImage;
    @NonNull
    public final TextView textSiteDiagram;
    @NonNull
    public final TextView textSiteSurrounding;
    @NonNull
    public final TextView textStyleQuiz;
    @NonNull
    public final TextView title;
    @NonNull
    public final UtecLoaderView utecLoaderView;
    /**
     * Takes every view in a fixed order that the subclass must match argument by argument. Most
     * arguments share the LinearLayout, View or TextView type, so swapping two of them compiles
     * and only shows up at run time, when the wrong view receives updates. _localFieldCount is
     * handed to ViewDataBinding to size its observed-field table.
     */
    public ActivityRequirementsScreen3DBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backButton, ImageView callButton, Toolbar header, LinearLayout layoutBudget,
        LinearLayout layoutColorPalette, LinearLayout layoutFloors, LinearLayout layoutLayoutPlan,
        LinearLayout layoutOtherRequirements, TextView layoutPlan, CardView layoutPlanCard,
        LinearLayout layoutPlotDimensions, LinearLayout layoutPlotEntranceDirection,
        LinearLayout layoutReferenceImage, LinearLayout layoutSiteDiagram,
        LinearLayout layoutSiteSurrounding, LinearLayout layoutStyleQuiz, View lineBudget,
        View lineColorPalette, View lineFloors, View lineOtherRequirements,
        View linePlotEntranceDirection, View lineReferenceImage, View lineSiteDiagram,
        View lineSiteSurrounding, View lineStyleQuiz, Button nextButton, TextView radioBudget,
        TextView radioColorPalette, TextView radioFloors, TextView radioLayoutPlan,
        TextView radioOtherRequirements, TextView radioPlotDimension,
        TextView radioPlotEntranceDirection, TextView radioReferenceImage,
        TextView radioSiteDiagram, TextView radioSiteSurrounding, TextView radioStyleQuiz,
        ScrollView scrollView, TextView textBudget, TextView textColorPalette, TextView textFloors,
        TextView textLayoutPlan, TextView textOtherRequirements, TextView textPlotDimension,
        TextView textPlotEntranceDirection, TextView textReferenceImage, TextView textSiteDiagram,
        TextView textSiteSurrounding, TextView textStyleQuiz, TextView title,
        UtecLoaderView utecLoaderView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each reference is set once here and fixed for the binding's life, so code holding a
        // field never sees it change.
        this.backButton = backButton;
        this.callButton = callButton;
        this.layoutBudget = layoutBudget;
        this.layoutColorPalette = layoutColorPalette;
        this.layoutFloors = layoutFloors;
        this.layoutOtherRequirements = layoutOtherRequirements;
        this.layoutPlotDimensions = layoutPlotDimensions;
        this.layoutPlotEntranceDirection = layoutPlotEntranceDirection;
        this.layoutReferenceImage = layoutReferenceImage;
        this.layoutSiteDiagram = layoutSiteDiagram;
        this.layoutSiteSurrounding = layoutSiteSurrounding;
        this.layoutStyleQuiz = layoutStyleQuiz;
        this.lineBudget = lineBudget;
        this.lineColorPalette = lineColorPalette;
        this.lineFloors = lineFloors;
        this.lineOtherRequirements = lineOtherRequirements;
        this.linePlotEntranceDirection = linePlotEntranceDirection;
        this.lineReferenceImage = lineReferenceImage;
        this.lineSiteDiagram = lineSiteDiagram;
        this.lineSiteSurrounding = lineSiteSurrounding;
        this.lineStyleQuiz = lineStyleQuiz;
        this.nextButton = nextButton;
        this.radioBudget = radioBudget;
        this.radioColorPalette = radioColorPalette;
        this.radioFloors = radioFloors;
        this.radioLayoutPlan = radioLayoutPlan;
        this.radioOtherRequirements = radioOtherRequirements;
        this.radioPlotDimension = radioPlotDimension;
        this.radioPlotEntranceDirection = radioPlotEntranceDirection;
        this.radioReferenceImage = radioReferenceImage;
        this.radioSiteDiagram = radioSiteDiagram;
        this.radioSiteSurrounding = radioSiteSurrounding;
        this.radioStyleQuiz = radioStyleQuiz;
        this.textBudget = textBudget;
        this.textColorPalette = textColorPalette;
        this.textFloors = textFloors;
        this.textLayoutPlan = textLayoutPlan;
        this.textOtherRequirements = textOtherRequirements;
        this.textPlotDimension = textPlotDimension;
        this.textPlotEntranceDirection = textPlotEntranceDirection;
        this.textReferenceImage = textReferenceImage;
        this.textSiteDiagram = textSiteDiagram;
        this.textSiteSurrounding = textSiteSurrounding;
        this.textStyleQuiz = textStyleQuiz;
        this.title = title;
        this.utecLoaderView = utecLoaderView;
    }
}
