/*
 * Declares typed handles for the 3D style quiz screen. These are two included-layout bindings for
 * the app bar and the bottom next/previous bar, plus the quiz description, view-report and start
 * texts, the share-preference row and switch, and the loader view. A concrete subclass supplies
 * them from its mapped view array. The constructor keeps these eight and stores none of the other
 * three views it receives.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.views.UtecLoaderView;

public abstract class ActivityStyleQuiz3DBinding extends ViewDataBinding {
    @NonNull
    public final AppBarBinding appBar;
    @NonNull
    public final IncludeBottomNextPrevLayoutBinding bottomLayout;
    @NonNull
    public final LinearLayout layoutShareStyleQuizPreference;
    @NonNull
    public final TextView startQuiz;
    @NonNull
    public final TextView styleQuizDescription;
    @NonNull
    public final Switch switchShareStyle;
    @NonNull
    public final UtecLoaderView utecLoaderView;
    @NonNull
    public final TextView viewReport;
    /**
     * Arguments must keep the order in which the subclass casts them. _localFieldCount goes
     * straight to the base class.
     */
    public ActivityStyleQuiz3DBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarBinding appBar, IncludeBottomNextPrevLayoutBinding bottomLayout,
        LinearLayout layoutShareStyleQuizPreference, TextView shareStyleQuizPreference, TextView startQuiz,
        TextView strPleaseShareYour, CardView styleQuizCard, TextView styleQuizDescription, Switch switchShareStyle,
        UtecLoaderView utecLoaderView, TextView viewReport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bottomLayout = bottomLayout;
        this.layoutShareStyleQuizPreference = layoutShareStyleQuizPreference;
        this.startQuiz = startQuiz;
        this.styleQuizDescription = styleQuizDescription;
        this.switchShareStyle = switchShareStyle;
        this.utecLoaderView = utecLoaderView;
        this.viewReport = viewReport;
    }
}
