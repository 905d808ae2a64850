/*
 * Back arrow on the site diagram screen, which picks a destination from the activity's state. A
 * schedule_call request coming from dataCollection returns to MainActivity with the stack cleared.
 * One coming from any other non-empty fromWhere uses normal back. Otherwise refreshMode chooses
 * between RequirementsScreen3D and normal back. Every path ends with the same fade and exit
 * transition.
 */
package com.ralrenor.utec.threed.site_diagram;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.MainActivity;
import com.ralrenor.utec.threed.requirements_screen.RequirementsScreen3D;

public final class BackNavigationClick implements View.OnClickListener {
    public final SiteDiagramActivity3D activity;

    @Override
    public final void onClick(View view) {
        // typeOfRequest is dereferenced here, so it must be non-null; a null or empty fromWhere
        // falls through to the refreshMode test.
        if (this.activity.typeOfRequest.equals("schedule_call") && this.activity.fromWhere != null && !TextUtils.isEmpty(this.activity.fromWhere) && this.activity.fromWhere.equals("dataCollection")) {
            Intent mainIntent = new Intent(this.activity, MainActivity.class);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.activity.startActivity(mainIntent);
            this.activity.finish();
        } else if (this.activity.typeOfRequest.equals("schedule_call") && this.activity.fromWhere != null && !TextUtils.isEmpty(this.activity.fromWhere) && !this.activity.fromWhere.equals("dataCollection")) {
            this.activity.onBackPressed();
        } else if (this.activity.refreshMode != 1) {
            Intent requirementsIntent = new Intent(this.activity, RequirementsScreen3D.class);
            requirementsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.activity.startActivity(requirementsIntent);
            this.activity.finish();
        } else {
            this.activity.onBackPressed();
        }
        this.activity.overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
    }

    public BackNavigationClick(SiteDiagramActivity3D siteDiagramActivity3D) {
        this.activity = siteDiagramActivity3D;
    }
}
