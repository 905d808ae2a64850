/*
 * Turns a construction-stage spinner position into the stage label stored on
 * BookAdvisoryVisitorActivity, then asks the activity to refresh its button state. Position 0
 * stores the prompt text "Select your current stage" rather than a real stage.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.AdapterView;

public class ConstructionStageSelectedListener implements AdapterView.OnItemSelectedListener {
    public final BookAdvisoryVisitorActivity activity;

    public ConstructionStageSelectedListener(final BookAdvisoryVisitorActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int pos, final long id) {
        // Positions 1 to 7 map in order from Excavation to Plastering; a position outside 0 to 7
        // matches no case and keeps the previous label.
        switch (pos) {
            case 1: {
                activity.constructionStage = "Excavation";
                break;
            }
            case 2: {
                activity.constructionStage = "Foundation";
                break;
            }
            case 3: {
                activity.constructionStage = "Plinth - Beam";
                break;
            }
            case 4: {
                activity.constructionStage = "Column";
                break;
            }
            case 5: {
                activity.constructionStage = "Slab & Roof";
                break;
            }
            case 6: {
                activity.constructionStage = "Brickwork/Blocks";
                break;
            }
            case 7: {
                activity.constructionStage = "Plastering";
                break;
            }
            case 0: {
                activity.constructionStage = "Select your current stage";
                break;
            }
        }
        // This runs after every selection, including position 0 and unmatched positions, so the
        // button always reflects the current field.
        this.activity.updateButtonState();
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
    }
}
