/*
 * Base binding for the date and time-slot layout. The constructor forwards component, root and
 * local field count to ViewDataBinding and stores the calendar image, the date edit text, the
 * labels, the grid and the four ToggleButtons in public final fields.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;

public abstract class MandatoryItemDateBinding extends ViewDataBinding {
    public static final int initialValue;
    public final ImageView calendarImage;

    public final EditText dateOfCallEdit;

    public final ToggleButton fourToSixToggle;

    public final TextView noSlotAvailableText;

    public final TextView selectTimeSlotLabel;

    public final ToggleButton tenToTwelveToggle;

    public final GridLayout timeSlotGrid;

    public final TextView timeSlotText;

    public final ToggleButton tweleveToTwoToggle;

    public final ToggleButton twoToFourToggle;

    static {
        initialValue = 0;
    }

    /**
     * Parameters come in alphabetical order, and several are renamed on storage: dateOfCallEdt
     * becomes dateOfCallEdit, and timeSlotTv becomes timeSlotText. tweleveToTwo and twoToFour are
     * adjacent ToggleButtons, so if the subclass swapped them the code would still compile and the
     * two would be bound to each other's views.
     */
    public MandatoryItemDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView calendarImage, EditText dateOfCallEdt, RelativeLayout dobRelative, TextView dobText
        , ToggleButton fourToSix, TextView noSlotAvailableText, TextView selectTimeSlotLbl
        , ToggleButton tenToTwelve, RelativeLayout timeLayout, GridLayout timeSlotGrid, TextView timeSlotTv
        , ToggleButton tweleveToTwo, ToggleButton twoToFour) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarImage = calendarImage;
        this.dateOfCallEdit = dateOfCallEdt;
        this.fourToSixToggle = fourToSix;
        this.noSlotAvailableText = noSlotAvailableText;
        this.selectTimeSlotLabel = selectTimeSlotLbl;
        this.tenToTwelveToggle = tenToTwelve;
        this.timeSlotGrid = timeSlotGrid;
        this.timeSlotText = timeSlotTv;
        this.tweleveToTwoToggle = tweleveToTwo;
        this.twoToFourToggle = twoToFour;
    }

}
