/*
 * Declares the view fields of the schedule-call screen: a date field, four time-slot toggle
 * buttons in two rows, a no-slot message, a continue button and a loader view. Subclasses pass
 * every view of the layout to the constructor, which keeps only the ones exposed here. inflate
 * creates the layout through DataBindingUtil, which returns the concrete binding for it.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityScheduleCallActivity3DBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageView backImage;

  public final Button continueButton;

  public final EditText dateOfCallEdt;

  public final ToggleButton fourToSix;

  public final LinearLayout llTime;

  public final TextView noSlotAvailableText;

  public final TextView selectTimeSlotLbl;

  public final ToggleButton tenToTwelve;

  public final LinearLayout timeSlotOneLinear;

  public final LinearLayout timeSlotTwoLinear;

  public final ToggleButton tweleveToTwo;

  public final ToggleButton twoToFour;

  public final UtecLoaderView utecLoaderView;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Takes twenty views. calendarImage, dobRelative, dobText, header, selectDate and topBarExpert
   * are accepted but not kept in any field.
   */
  public ActivityScheduleCallActivity3DBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImage, ImageView calendarImage, Button continueButton,
      EditText dateOfCallEdt, RelativeLayout dobRelative, TextView dobText, ToggleButton fourToSix,
      Toolbar header, LinearLayout llTime, TextView noSlotAvailableText, TextView selectDate,
      TextView selectTimeSlotLbl, ToggleButton tenToTwelve, LinearLayout timeSlotOneLinear,
      LinearLayout timeSlotTwoLinear, TextView topBarExpert, ToggleButton tweleveToTwo,
      ToggleButton twoToFour, UtecLoaderView utecLoaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.continueButton = continueButton;
    this.dateOfCallEdt = dateOfCallEdt;
    this.fourToSix = fourToSix;
    this.llTime = llTime;
    this.noSlotAvailableText = noSlotAvailableText;
    this.selectTimeSlotLbl = selectTimeSlotLbl;
    this.tenToTwelve = tenToTwelve;
    this.timeSlotOneLinear = timeSlotOneLinear;
    this.timeSlotTwoLinear = timeSlotTwoLinear;
    this.tweleveToTwo = tweleveToTwo;
    this.twoToFour = twoToFour;
    this.utecLoaderView = utecLoaderView;
  }

  /**
   * Inflates activity_schedule_call_activity3_d. When attachToRoot is true, the new views are
   * added to root; otherwise root only supplies layout params for the returned tree.
   */
  public static ActivityScheduleCallActivity3DBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_schedule_call_activity3_d, root, attachToRoot);
  }
}
