/*
 * Base binding for the location-permission alert layout. The constructor forwards component, root
 * and local field count to ViewDataBinding and takes its five views in alphabetical order by name,
 * the order the subclass must pass them in.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class LocationPermissionsAlertBinding extends ViewDataBinding {

    public LocationPermissionsAlertBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton enableCta, ImageView locationAlertImg, MaterialButton noThanksCta
        , TextView textviewSubmitProfile, TextView textviewSubmitProfile2) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
