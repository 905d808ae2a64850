/*
 * Declares the binding for the already_created_sr_dialog layout, exposing its okay button, the
 * raisedServicesList RecyclerView and the title and subtitle text views.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public abstract class AlreadyCreatedSrDialogBinding extends ViewDataBinding {
    public final Button okay;
    public final RecyclerView raisedServicesList;
    public final TextView tvSubTitle;
    public final TextView tvTitle;

    public AlreadyCreatedSrDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button okay
        , RecyclerView raisedServicesList
        , CardView stageIdentificationCard
        , TextView tvSubTitle
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.okay = okay;
        this.raisedServicesList = raisedServicesList;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the view gets no parent layout
     * parameters and the caller must place it, for example as a dialog's content.
     */
    public static AlreadyCreatedSrDialogBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.already_created_sr_dialog, null, false);
    }
}
