/*
 * A typed handle for the R.layout.activity_const_adv_ask_the_expert layout. Its public final
 * fields give access to one LinearLayout and to the bindings of two included layouts. The concrete
 * subclass finds the views and passes them into the constructor, and the static inflate method
 * builds an instance through DataBindingUtil.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityConstAdvAskTheExpertBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * The concrete subclass fills this from binding slot 1. Its sIncludes table also places the
     * mandatory_page_site include inside that same view.
     */
    public final LinearLayout llDataAvailable;

    /**
     * The constructor receives this as its siteDetails argument, so the field name and the
     * parameter name differ.
     */
    public final MandatoryPageSiteBinding siteDetailsBinding;

    public final NewToolBarBinding toolBarBinding;

    /**
     * The subclass's casts must follow this argument order exactly. Only llDataAvailable and the
     * two included bindings become fields; none of the other views passed in are stored.
     */
    public ActivityConstAdvAskTheExpertBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView arrowLanguage, EditText edtlanguageSpinner, ToggleButton elevenToOne
        , EditText etOther, ToggleButton fiveToSeven, RelativeLayout genderRelative, Spinner languageSpinner
        , LinearLayout llCalender, LinearLayout llDataAvailable, LinearLayout llDataEmpty
        , ToggleButton nineToEleven, ToggleButton oneToThree, RelativeLayout placeOrder
        , TextView placeRequestTv, RadioButton rbConstructionQueries, RadioButton rbExperts
        , RadioButton rbMaterials, RadioButton rbUtecServicesSolutions, RadioGroup rgCategory
        , RelativeLayout rlBgOther, RelativeLayout rlOther, RecyclerView rvCategory, TextView selectGender
        , TextView selectedDateTv, RecyclerView selectedLanguageRecyclerView, TextView selectedTimeTv
        , MandatoryPageSiteBinding siteDetails, RecyclerView slotsRecyclerview
        , ToggleButton tbToday, ToggleButton tbTommorow, ToggleButton threeToFive
        , NewToolBarBinding toolBar, TextView tvOther, UtecLoaderView utecLoaderView) {
        // _localFieldCount sizes the base class's tracking of observed fields. The subclass passes
        // 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.llDataAvailable = llDataAvailable;
        this.siteDetailsBinding = siteDetails;
        this.toolBarBinding = toolBar;
    }

    /**
     * A null parent with attachToParent false returns a binding whose root view is detached. The
     * caller must add it to the hierarchy, for example with setContentView(binding.getRoot()).
     */
    public static ActivityConstAdvAskTheExpertBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_const_adv_ask_the_expert, null, false);
    }
}
