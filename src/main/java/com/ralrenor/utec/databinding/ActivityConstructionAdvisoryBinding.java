/*
 * A typed handle for the activity_construction_advisory layout. Its public final fields expose two
 * RelativeLayouts, the back button and the loader view. The concrete subclass supplies the views
 * it finds through the constructor, and inflate builds an instance through DataBindingUtil.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityConstructionAdvisoryBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }
    
    /**
     * Receives the constructor's askTheExpertRv argument. The other fields are also renamed from
     * their parameters: backButton becomes backButtonView, and onsiteConsultancyRv becomes
     * onsiteConsultancyLayout.
     */
    public final RelativeLayout askTheExpertLayout;

    public final ImageView backButtonView;

    public final RelativeLayout onsiteConsultancyLayout;

    public final UtecLoaderView utecLoaderView;

    /**
     * The argument order must match the subclass's casts. Only four of the fourteen views passed
     * in become fields.
     */
    public ActivityConstructionAdvisoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView askTheExpertDesc, RelativeLayout askTheExpertRv, TextView askTheExpertText
        , ImageView backButton, RelativeLayout blueLayout, TextView callNow
        , CircleImageView contactUsAvatar, TextView expertGetStarted, Toolbar header
        , ImageView imageExpert, TextView materialCardDescription, TextView materialCardTitle
        , RelativeLayout onsiteConsultancyRv, UtecLoaderView utecLoaderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.askTheExpertLayout = askTheExpertRv;
        this.backButtonView = backButton;
        this.onsiteConsultancyLayout = onsiteConsultancyRv;
        this.utecLoaderView = utecLoaderView;
    }

    /**
     * A null parent and attachToParent false give a detached root, which the caller must add to
     * the view hierarchy.
     */
    public static ActivityConstructionAdvisoryBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_construction_advisory, null, false);
    }
}
