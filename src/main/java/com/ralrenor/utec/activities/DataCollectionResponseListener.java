/*
 * Chooses and starts the next screen once the data collection request answers, based on the
 * options set on the activity; the response itself is not read. With all types selected it saves
 * the service request id to shared preferences and opens the requirements screen; with a plot
 * shape selected it opens a shape or site diagram screen. Each path records its mode in
 * PlansRoomSingletonClass, and when neither flag is set nothing starts.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.content.SharedPreferences;

import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.views.PlansRoomSingletonClass;

public final class DataCollectionResponseListener implements NetworkManagerListener {

    public final SelectDataCollectionActivity activity;

    public DataCollectionResponseListener(SelectDataCollectionActivity selectDataCollectionActivity) {
        this.activity = selectDataCollectionActivity;
    }

    @Override
    public final void onResponse( RestResponse restResponse ) {
        Intent intent;
        // isAllTypesSelected is checked first, so when both flags are true the requirements path
        // wins.
        if (this.activity.isAllTypesSelected) {
            SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance();
            String serviceRequestId = String.valueOf( PlansRoomSingletonClass.getInstance().getServiceRequestId() );
            SharedPreferences.Editor editor = sharedPreferencesHelper.preferences.edit();
            editor.putString( "serviceRequestId", serviceRequestId );
            // commit() writes synchronously, so the id is stored before the next screen is
            // started.
            editor.commit();
            intent = new Intent( this.activity, RequirementsMainScreenActivity.class );
            intent.putExtra("plotWidth", this.activity.plotWidth);
            intent.putExtra("PLOT_AREA", this.activity.plotArea);
            intent.putExtra("from_where", "DataCollection");
            PlansRoomSingletonClass.getInstance().setPlansAllTypes( true );
            PlansRoomSingletonClass.getInstance().setFillFourQuestions( false );
        }
        else if (this.activity.isRectangularPlotSelected) {
            // Only the exact lowercase text "rectangular" opens TwodShapeActivity; every other
            // shape goes to the site diagram screen.
            if (this.activity.plotShape.equals("rectangular")) {
                intent = new Intent( this.activity, TwodShapeActivity.class );
            } else {
                intent = new Intent( this.activity, TwodSiteDiagramActivity.class );
            }
            intent.putExtra("plotWidth", this.activity.plotWidth);
            intent.putExtra("PLOT_AREA", this.activity.plotArea);
            intent.putExtra("from_where", "DataCollection");
            // Both singleton flags are set opposite to the all-types path, so whichever path ran
            // last decides both.
            PlansRoomSingletonClass.getInstance().setFillFourQuestions( true );
            PlansRoomSingletonClass.getInstance().setPlansAllTypes( false );
        } else {
            return;
        }
        this.activity.startActivity( intent );
    }
}
