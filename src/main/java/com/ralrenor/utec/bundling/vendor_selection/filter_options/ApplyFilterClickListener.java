/*
 * Packs the filter screen's choices into one VendorFilterModel when the apply control is clicked,
 * returns it to the calling screen as the activity's result and closes the activity.
 */
package com.ralrenor.utec.bundling.vendor_selection.filter_options;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrenor.utec.bundling.vendor_selection.request_models.LanguageAndExperienceFilterModel;
import com.ralrenor.utec.bundling.vendor_selection.request_models.VendorFilterModel;
import com.ralrenor.utec.bundling.vendor_selection.request_models.VendorPriceDistanceModel;
import com.ralrenor.utec.databinding.ActivityVendorFilterBinding;

import java.util.ArrayList;

public final class ApplyFilterClickListener implements View.OnClickListener {

    public final VendorFilterActivity activity;

    public ApplyFilterClickListener(VendorFilterActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int none = VendorFilterActivity.NONE;
        VendorFilterModel filters = new VendorFilterModel();

        /*** price distance slider */
        VendorPriceDistanceModel price = new VendorPriceDistanceModel(
                Double.valueOf((((this.activity.binding == null) ? null : this.activity.binding)).seekBarPrice.getLeftSeekBar().getProgress()),
                Double.valueOf((((this.activity.binding == null) ? null : this.activity.binding)).seekBarPrice.getRightSeekBar().getProgress())
        );

        // Each model gets the left thumb's progress first and the right thumb's second, boxed as
        // Double; thumbs at 20 and 80 give 20.0 and 80.0.
        VendorPriceDistanceModel distance = new VendorPriceDistanceModel(
                Double.valueOf((((this.activity.binding == null) ? null : this.activity.binding)).seekBarDistance.getLeftSeekBar().getProgress()),
                Double.valueOf((((this.activity.binding == null) ? null : this.activity.binding)).seekBarDistance.getRightSeekBar().getProgress())
        );

        /*** experience selector */
        ArrayList<String> minMax = new ArrayList<>();
        // Keeps the value of each entry whose flag is set, in list order;
        // LanguageItemClickListener toggles these flags, and with none set the list stays empty
        // rather than null.
        for (LanguageAndExperienceFilterModel experienceAndLanguageFilterModel : activity.experienceFilters) {
            if (experienceAndLanguageFilterModel.isSelected()) {
                minMax.add(experienceAndLanguageFilterModel.getValue());
            }
        }
        filters.distance = distance;
        filters.price = price;
        filters.experience = minMax;

        // The activity's own launching intent is reused, so any extras it was started with go back
        // with the result alongside "from_where" and "filters".
        Intent intent = activity.getIntent();
        intent.putExtra("from_where", "filter");
        intent.putExtra("filters", filters);
        activity.setResult(AppCompatActivity.RESULT_OK, intent);
        activity.finish();
    }
}
