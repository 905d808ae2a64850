package com.ralrenor.utec.helpers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.MainActivity;

/**
 * Click listener that opens the home screen from the given activity.
 */
public final class MainActivityLauncher implements View.OnClickListener {

    public final Activity activity;

    public MainActivityLauncher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
