/*
 * Holds typed references to the room selection screen's views for the subclass that locates them.
 * The constructor takes eighteen views by position and passes only the component, root and local
 * field count to ViewDataBinding. It stores twelve of the views as public final fields;
 * checksHeading, guideLine, layoutDescription, lineDivider, toolBar and tutorialBg are accepted
 * but not kept.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityVaastuScoreRoomSelectionBinding extends ViewDataBinding {

    public final android.widget.ImageView backArrow;
    public final android.widget.LinearLayout blackbg;
    public final android.widget.TextView directionScreenTitle;
    public final android.widget.CheckBox firstCheckbox;
    public final android.widget.TextView okayBtn;
    public final android.widget.ImageView questionMark;
    public final android.widget.TextView readNow;
    public final androidx.recyclerview.widget.RecyclerView roomsRecyclerview;
    public final android.widget.CheckBox secondCheckbox;
    public final android.widget.Button selectRoomsButton;
    /**
     * Filled from slot 13, which is a different view from the ConstraintLayout root that the
     * subclass keeps from slot 0.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout tutorialLayout;
    public final android.widget.TextView wantToKnowMoreAboutDirection;

    /**
     * Order is the contract with ActivityVaastuScoreRoomSelectionBindingImpl. For example, the
     * third view, checksHeading, receives bindings[8], the slot for R.id.checks_heading. Because
     * many neighbouring parameters are TextViews, a swapped argument compiles and wires the wrong
     * view.
     */
    public ActivityVaastuScoreRoomSelectionBinding(Object _bindingComponent, View _root,
                                                      int _localFieldCount, android.widget.ImageView backArrow, android.widget.LinearLayout blackbg,
                                                      android.widget.TextView checksHeading, android.widget.TextView directionScreenTitle,
                                                      android.widget.CheckBox firstCheckbox, androidx.constraintlayout.widget.Guideline guideLine,
                                                      android.widget.TextView layoutDescription, android.widget.TextView lineDivider,
                                                      android.widget.TextView okayBtn, android.widget.ImageView questionMark,
                                                      android.widget.TextView readNow, androidx.recyclerview.widget.RecyclerView roomsRecyclerview,
                                                      android.widget.CheckBox secondCheckbox, android.widget.Button selectRoomsButton,
                                                      androidx.appcompat.widget.Toolbar toolBar, android.widget.ImageView tutorialBg,
                                                      androidx.constraintlayout.widget.ConstraintLayout tutorialLayout,
                                                      android.widget.TextView wantToKnowMoreAboutDirection) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and set exactly once, so the same view objects stay behind these
        // names for the life of the binding.
        this.backArrow = backArrow;
        this.blackbg = blackbg;
        this.directionScreenTitle = directionScreenTitle;
        this.firstCheckbox = firstCheckbox;
        this.okayBtn = okayBtn;
        this.questionMark = questionMark;
        this.readNow = readNow;
        this.roomsRecyclerview = roomsRecyclerview;
        this.secondCheckbox = secondCheckbox;
        this.selectRoomsButton = selectRoomsButton;
        this.tutorialLayout = tutorialLayout;
        this.wantToKnowMoreAboutDirection = wantToKnowMoreAboutDirection;
    }

}
