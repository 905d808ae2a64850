/*
 * Exposes typed handles for the solar service detail page, including two nested bindings for order
 * details and the service timeline, and inflates the layout through DataBindingUtil. A subclass
 * hands over every view in the constructor's parameter order. Only a subset is kept as public
 * fields for screen code to use.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivitySolarServiceDetailPageBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CardView addOnDetailsCard;
    public final RecyclerView addOnDetailsOption;
    public final ImageView backButton;
    public final CardView downloadDetailCard;
    public final RecyclerView downloadDocRecyclerview;
    public final MaterialButton fileDownloadBtnView;
    public final TextView invoiceAmountValue;
    public final CardView invoiceDetailsCard;
    public final LinearLayout itemLinear;
    public final RowOrderDetailsPaidBinding orderDetailLayout;
    public final TextView quotationAmountText;
    public final TextView quotationAmountValue;
    public final CardView quotationDetailsCard;
    public final TextView quotationDownload;
    public final CheckBox selectAllDownloadCheckbox;
    public final IncludeServiceTimelineBinding serviceTimelineLayout;
    public final TextView title;
    public final UtecLoaderView utecLoaderView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Twenty-nine views arrive here. Some, such as addOnDetailsText, downloadBtn, header,
     * scrollview and seprationLine1, are accepted but not stored. Here header is a plain Toolbar,
     * not a nested binding.
     */
    public ActivitySolarServiceDetailPageBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        CardView addOnDetailsCard,
        RecyclerView addOnDetailsOption,
        TextView addOnDetailsText,
        ImageView backButton,
        RelativeLayout downloadBtn,
        LinearLayout downloadButtonLayout,
        CardView downloadDetailCard,
        RelativeLayout downloadDetailsRelative,
        RelativeLayout downloadDetailsStaticView,
        RecyclerView downloadDocRecyclerview,
        ImageView downloadDownArrow,
        RelativeLayout downloadOnDetail,
        MaterialButton fileDownloadBtnView,
        Toolbar header,
        TextView invoiceAmountText,
        TextView invoiceAmountValue,
        CardView invoiceDetailsCard,
        LinearLayout itemLinear,
        RowOrderDetailsPaidBinding orderDetailLayout,
        TextView quotationAmountText,
        TextView quotationAmountValue,
        CardView quotationDetailsCard,
        TextView quotationDownload,
        NestedScrollView scrollview,
        CheckBox selectalldownloadCheckbox,
        View seprationLine1,
        IncludeServiceTimelineBinding serviceTimelineLayout,
        TextView title,
        UtecLoaderView utecLoaderView) {
        // The subclass passes 2 here, one observed slot more than the screens that have a single
        // include.
        super(_bindingComponent, _root, _localFieldCount);
        this.addOnDetailsCard = addOnDetailsCard;
        this.addOnDetailsOption = addOnDetailsOption;
        this.backButton = backButton;
        this.downloadDetailCard = downloadDetailCard;
        this.downloadDocRecyclerview = downloadDocRecyclerview;
        this.fileDownloadBtnView = fileDownloadBtnView;
        this.invoiceAmountValue = invoiceAmountValue;
        this.invoiceDetailsCard = invoiceDetailsCard;
        this.itemLinear = itemLinear;
        // orderDetailLayout and serviceTimelineLayout hold nested bindings, so their own views are
        // reached through them rather than through this class.
        this.orderDetailLayout = orderDetailLayout;
        this.quotationAmountText = quotationAmountText;
        this.quotationAmountValue = quotationAmountValue;
        this.quotationDetailsCard = quotationDetailsCard;
        this.quotationDownload = quotationDownload;
        // The lower-case selectalldownloadCheckbox parameter is stored under the camel-case field
        // selectAllDownloadCheckbox.
        this.selectAllDownloadCheckbox = selectalldownloadCheckbox;
        this.serviceTimelineLayout = serviceTimelineLayout;
        this.title = title;
        this.utecLoaderView = utecLoaderView;
    }

    /**
     * Inflates activity_solar_service_detail_page detached, with no parent and attachToParent
     * false. The caller must attach the root itself, for example via
     * setContentView(binding.getRoot()).
     */
    public static ActivitySolarServiceDetailPageBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_solar_service_detail_page, null, false);
    }
}
