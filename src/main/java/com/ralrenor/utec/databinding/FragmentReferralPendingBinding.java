/*
 * Declares the binding type that exposes five views as public final fields: a LinearLayout, a
 * RecyclerView, a CheckBox, a Button and a UtecLoaderView. The constructor assigns them once from
 * the views its Impl subclass locates.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.views.UtecLoaderView;

public abstract class FragmentReferralPendingBinding extends ViewDataBinding {
    public final LinearLayout noReferralsLayout;

    public final RecyclerView recyclerView;

    public final CheckBox remindAll;

    public final Button sendReminder;

    public final UtecLoaderView utecLoaderView;

    /**
     * Arguments follow alphabetical field order: noReferralsLayout, recyclerView, remindAll,
     * sendReminder, utecLoaderView.
     */
    public FragmentReferralPendingBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout noReferralsLayout, RecyclerView recyclerView, CheckBox remindAll, Button sendReminder, UtecLoaderView utecLoaderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noReferralsLayout = noReferralsLayout;
        this.recyclerView = recyclerView;
        this.remindAll = remindAll;
        this.sendReminder = sendReminder;
        this.utecLoaderView = utecLoaderView;
    }
}
