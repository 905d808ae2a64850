/*
 * Declares the binding type for the my account screen but keeps no view references. The
 * constructor forwards only the binding component, root view and local field count to
 * ViewDataBinding and assigns none of its view arguments. Code holding an ActivityMyAccountBinding
 * can therefore reach the screen's views only through a lookup from getRoot(), not through fields.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.views.UtecLoaderView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMyAccountBinding extends ViewDataBinding {
    /**
     * The long list of view arguments, from aboutImg to utecLoaderView, fixes the argument order
     * that a subclass must follow, even though none of them is stored.
     */
    public ActivityMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView aboutImg, CircleImageView avatar, ImageView constraintLayout, ImageView deleteImg, ImageView editProfile, ImageView helpSupportDownImg, ImageView helpSupportImg, LinearLayout helpSupportInfoLayout, ImageView helpSupportUpImg, ImageView logoutImg, LinearLayout myDetailsInfoLayout, ImageView mydetailsDownImg, ImageView mydetailsImg, ImageView mydetailsUpImg, ImageView mysitesImg, ImageView myteamsImg, TextView personName, RelativeLayout personalRelative, ImageView playStoreImg, ProgressBar progressPersonal, RelativeLayout relativeAbout, RelativeLayout relativeDelete, RelativeLayout relativeFaq, RelativeLayout relativeHelpSupport, RelativeLayout relativeImage, RelativeLayout relativeLogout, RelativeLayout relativeMydetails, RelativeLayout relativeMysite, RelativeLayout relativeMyteams, RelativeLayout relativeName, RelativeLayout relativePersonaldetails, RelativeLayout relativeRatePlayStore, RelativeLayout relativeReportProblem, RelativeLayout relativeRewardsAndReferrals, RelativeLayout relativeSetting, ImageView rewardsAndReferrals, ImageView settingImg, TextView title, TextView txtAbout, TextView txtFaq, TextView txtHelpSupport, TextView txtMyDetails, TextView txtMySites, TextView txtMyTeams, TextView txtPersonalDetails, TextView txtReportProblem, TextView txtRewardsAndReferrals, TextView txtSettings, UtecLoaderView utecLoaderView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
