/*
 * Builds a CustomSpinnerAdapter from the given context and name list, adding no behaviour of its
 * own.
 */
package com.ralrenor.utec.activities;

import android.content.Context;

import com.ralrenor.utec.adapters.CustomSpinnerAdapter;

import java.util.List;

public class PackageSpinnerAdapter extends CustomSpinnerAdapter {

    public PackageSpinnerAdapter(PackageOfServices packageOfServices, Context applicationContext, List listNames) {
        super(applicationContext, listNames);
    }
}
