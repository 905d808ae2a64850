/*
 * Decides where the back button on the 2D shape screen leads, from the shared
 * PlansRoomSingletonClass flag, the activity's sourceScreen and its entryType. With the flag set
 * and a non-empty source, DataCollection restarts MainActivity and any other source goes back
 * normally. Otherwise entryType 1 goes back and every other value opens the requirements screen.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.ralrenor.utec.views.PlansRoomSingletonClass;

/**
 * Listener for the back button.
 */
public final class TwodShapeBackClickListener implements View.OnClickListener
{
    public final TwodShapeActivity activity;
    
    public TwodShapeBackClickListener(@NonNull final TwodShapeActivity theActivity)
    {
        this.activity = theActivity;
    }
    
    @Override
    public final void onClick(@NonNull final View view)
    {
        // The flag is read from the singleton at click time, not cached in the activity.
        if (PlansRoomSingletonClass.getInstance().getFillFourQuestions())
        {
            String sourceScreen = this.activity.sourceScreen;
            if (sourceScreen != null && !TextUtils.isEmpty(sourceScreen) && this.activity.sourceScreen.equals("DataCollection"))
            {
                Intent intent = new Intent(this.activity, MainActivity.class);
                // NEW_TASK with CLEAR_TOP removes activities above an existing MainActivity, and
                // this screen is finished so it is not left behind.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.activity.startActivity(intent);
                this.activity.finish();
                return;
            }
        }
        if (PlansRoomSingletonClass.getInstance().getFillFourQuestions())
        {
            String sourceScreen = this.activity.sourceScreen;
            if (sourceScreen != null && !TextUtils.isEmpty(sourceScreen) && !this.activity.sourceScreen.equals("DataCollection"))
            {
                this.activity.onBackPressed();
                return;
            }
        }
        // Reached when the flag is false or sourceScreen is null or empty; for example flag true
        // with a null source falls through to here.
        if (this.activity.entryType != 1)
        {
            Intent intent = new Intent(this.activity, RequirementsMainScreenActivity.class);
            // CLEAR_TOP drops the screens stacked above an existing requirements screen before it
            // is shown.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.activity.startActivity(intent);
            this.activity.finish();
        }
        else
        {
            this.activity.onBackPressed();
        }
    }
}
