/*
 * Holds the views a service request list tile needs: date text, plan image, status and title
 * texts, the main relative layout, and the binding of the included feedback rating bar. The
 * constructor receives every view the layout maps, more than thirty, and stores six of them in
 * final fields.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public abstract class ServiceRequestListItemBinding extends ViewDataBinding {
    public static final int NONE;
    public final TextView deDateFlatTextView;
    /**
     * This is a nested binding, not a view. The included layout gets its own binding object, which
     * the concrete subclass registers as contained so that its rebinds go through this one.
     */
    public final FeedbackRatingBarOnSrTileBinding includeStepBinding;
    public final RelativeLayout mainRelativeLayout;
    public final ImageView planImageView;
    public final TextView planStatusTextView;
    public final TextView titlePlanTextView;

    static {
        NONE = 0;
    }

    public ServiceRequestListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView area, TextView areaValueText, TextView complete2dRequest, RelativeLayout dateFlatLayout,
        RelativeLayout datePlotRelative, TextView deDateFlatText, TextView deExpectDeliveryStatus,
        TextView deExpectedDeliveryLb, TextView deRequestOnLbl, View dividingLine, ImageView finalImage,
        TextView flatDetailText1, TextView flatDetailText2, LinearLayout flatRoomLayout,
        View includeStepView, FeedbackRatingBarOnSrTileBinding includeStepView1,
        RelativeLayout mainRelative, TextView marginLayoutTop, TextView meetingTimeAndDate,
        RelativeLayout planDetailsLayout, ImageView planImage, LinearLayout planStatusLayoutNormal,
        TextView planStatusTex, RelativeLayout plotDetailsRelative, TextView price, TextView priceValueText,
        TextView requestedBy, TextView requestedByValue, TextView titlePlanText,
        RelativeLayout ubsAreaPriceRelative, ToggleButton videoCallButton, LinearLayout videoCallLl,
        TextView videoCallText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deDateFlatTextView = deDateFlatText;
        // includeStepView1 is the included layout's binding; the plain View parameter
        // includeStepView is a separate argument and is not stored.
        this.includeStepBinding = includeStepView1;
        this.mainRelativeLayout = mainRelative;
        this.planImageView = planImage;
        this.planStatusTextView = planStatusTex;
        this.titlePlanTextView = titlePlanText;
    }

    /**
     * DataBindingUtil builds the nested feedback binding in the same inflation pass.
     */
    public static ServiceRequestListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.service_request_list_item, root, attachToRoot);
    }
}
