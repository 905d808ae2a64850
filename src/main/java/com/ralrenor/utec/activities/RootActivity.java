/*
 * Hosts the activity_root layout and adds nothing to BaseActivity beyond setting that layout as
 * its content.
 */
package com.ralrenor.utec.activities;

import android.os.Bundle;

import com.ralrenor.utec.R;

public class RootActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_root);
    }
}
