/*
 * Declares the favourite-experts screen's view fields. These are a back button, architect,
 * engineer and contractor texts, loading, error, empty and top-empty containers, a retry button,
 * an error text and the experts list. The constructor takes 19 views and stores 12, several of
 * them under names that differ from their parameters.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Every field is public final, set once by the constructor and read directly.
 */
public abstract class ActivityFavouritesExpertsBinding extends ViewDataBinding {

    public final ImageView backButton;
    public final LinearLayout errorLayout;
    public final LinearLayout loadingLayout;
    public final LinearLayout topEmptyLayout;
    public final Button retryButton;
    public final RelativeLayout emptyLayout;
    public final RecyclerView expertsList;
    public final TextView architectsText;
    public final TextView contractorsText;
    public final TextView emptyMessageText;
    public final TextView engineersText;
    public final TextView errorText;

    /**
     * Parameters are in alphabetical order of their names, and a subclass must pass them in this
     * order. Several are renamed when stored: llErrorView becomes errorLayout, llLoadingView
     * becomes loadingLayout, llTopEmptyView becomes topEmptyLayout, rlEmptyView becomes
     * emptyLayout, rvExpertsList becomes expertsList, and each tvX becomes xText. errorIcon,
     * header, image, llExperts, loadingIcon, loadingText and title are not kept.
     */
    public ActivityFavouritesExpertsBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView backButton, ImageView errorIcon, Toolbar header, ImageView image,
            LinearLayout llErrorView, LinearLayout llExperts, LinearLayout llLoadingView,
            LinearLayout llTopEmptyView, ProgressBar loadingIcon, TextView loadingText, Button retryButton,
            RelativeLayout rlEmptyView, RecyclerView rvExpertsList, TextView title,
            TextView tvArchitects, TextView tvContractors, TextView tvEmptyMessage, TextView tvEngineers,
            TextView tvErrorText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.errorLayout = llErrorView;
        this.loadingLayout = llLoadingView;
        this.topEmptyLayout = llTopEmptyView;
        this.retryButton = retryButton;
        this.emptyLayout = rlEmptyView;
        this.expertsList = rvExpertsList;
        this.architectsText = tvArchitects;
        this.contractorsText = tvContractors;
        this.emptyMessageText = tvEmptyMessage;
        this.engineersText = tvEngineers;
        this.errorText = tvErrorText;
    }
}
