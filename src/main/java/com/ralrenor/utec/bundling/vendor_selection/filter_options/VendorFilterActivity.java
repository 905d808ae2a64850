/*
 * onCreate reads everything from the starting intent: two ranges, two option lists and the applied
 * filters. Where two sets of keys exist, it tries the vendor list's keys before the fallback ones.
 * The ranges bound the price and distance sliders, and the applied values place their thumbs; each
 * slider move is written, rounded, into its pair of text fields. The option lists are held in
 * fields and also given to their adapters, so reset can clear their selected flags in place and
 * then redraw both lists.
 */
package com.ralrenor.utec.bundling.vendor_selection.filter_options;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.BaseActivity;
import com.ralrenor.utec.bundling.vendor_selection.request_models.LanguageAndExperienceFilterModel;
import com.ralrenor.utec.bundling.vendor_selection.request_models.VendorFilterModel;
import com.ralrenor.utec.bundling.vendor_selection.request_models.VendorPriceDistanceModel;
import com.ralrenor.utec.bundling.vendor_selection.response_model.PriceRange;
import com.ralrenor.utec.databinding.ActivityVendorFilterBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Filter screen of the vendor list: the price and distance sliders (bounded by the ranges the
 * vendor reply gave) and the experience and language options. It opens on the filters already
 * applied; "save" (ApplyFilterClickListener) returns the new filters to the vendor list, "reset"
 * clears them and the close button leaves without a result.
 */
public class VendorFilterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * No filter option is being toggled.
     */
    public static final int NONE = 0;

    public ActivityVendorFilterBinding binding;
    /**
     * This is replaced in onCreate by options(), which never returns null, so the adapters always
     * get a list.
     */
    public ArrayList<LanguageAndExperienceFilterModel> experienceFilters = new ArrayList<>();
    public ArrayList<LanguageAndExperienceFilterModel> languageFilters = new ArrayList<>();
    public VendorFilterOptionAdapter experienceAdapter;
    public VendorFilterOptionAdapter languageAdapter;
    /**
     * This may be null when neither key carries a range; setUpSlider then leaves that slider's own
     * bounds in place.
     */
    public PriceRange priceRange;
    public PriceRange distanceRange;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_vendor_filter, null, false, null);
        setContentView(binding.getRoot());

        // The vendor list sends price_range, distance_range, experience_options and filters;
        // FilterClickListener sends the same things under its own keys, read as a fallback.
        priceRange = getIntent().getParcelableExtra(getIntent().hasExtra("price_range") ? "price_range" : "price");
        distanceRange = getIntent().getParcelableExtra(getIntent().hasExtra("distance_range") ? "distance_range" : "distance");
        experienceFilters = options(getIntent().hasExtra("experience_options") ? "experience_options" : "EXPERIENCE");
        // Languages have only the one key, so with no "Language" extra the list is empty.
        languageFilters = options("Language");
        // When the applied model is present, its price and distance are used even if they are
        // null, and selectedRange and selectedDistance are ignored. A null price then spreads the
        // thumbs over the whole range.
        VendorFilterModel applied = getIntent().getParcelableExtra("filters");
        VendorPriceDistanceModel price = applied != null ? applied.price : getIntent().getParcelableExtra("selectedRange");
        VendorPriceDistanceModel distance = applied != null ? applied.distance : getIntent().getParcelableExtra("selectedDistance");

        setUpSlider(binding.seekBarPrice, priceRange, price);
        setUpSlider(binding.seekBarDistance, distanceRange, distance);

        // Each option adapter gets its list and an item-click listener built on this activity.
        experienceAdapter = new VendorFilterOptionAdapter(experienceFilters, new LanguageItemClickListener(this));
        binding.rvExperience.setLayoutManager(new LinearLayoutManager(this));
        binding.rvExperience.setAdapter(experienceAdapter);
        languageAdapter = new VendorFilterOptionAdapter(languageFilters, new ServiceItemClickListener(this));
        binding.rvLanguage.setLayoutManager(new LinearLayoutManager(this));
        binding.rvLanguage.setAdapter(languageAdapter);

        binding.saveButton.setOnClickListener(new ApplyFilterClickListener(this));
        binding.resetButton.setOnClickListener(this);
        binding.closeButton.setOnClickListener(this);
    }

    @SuppressWarnings("unchecked")
    private ArrayList<LanguageAndExperienceFilterModel> options(String key) {
        // A missing key, or a value that is not an ArrayList, gives a new empty list; the element
        // type is not checked.
        Serializable extra = getIntent().getSerializableExtra(key);
        return extra instanceof ArrayList ? (ArrayList<LanguageAndExperienceFilterModel>) extra : new ArrayList<>();
    }

    /**
     * Bounds the slider by the range and places its thumbs on the applied values, or on the whole
     * range when none is applied; the from and to fields follow the thumbs.
     */
    private void setUpSlider(RangeSeekBar slider, PriceRange range, VendorPriceDistanceModel applied) {
        slider.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Every change, whether from the user or from code, reaches showValues; isFromUser
                // is not looked at.
                showValues(view, leftValue, rightValue);
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }
        });
        // The range is applied only when both ends exist and max is strictly above min; for min
        // 100 and max 100 the slider keeps its own bounds.
        if (range != null && range.getMin() != null && range.getMax() != null && range.getMax() > range.getMin()) {
            slider.setRange(range.getMin().floatValue(), range.getMax().floatValue());
        }
        // Applied values go to the slider as given. Both must be present; otherwise the thumbs
        // span the whole range.
        if (applied != null && applied.getFrom() != null && applied.getTo() != null) {
            slider.setProgress(applied.getFrom().floatValue(), applied.getTo().floatValue());
        } else {
            slider.setProgress(slider.getMinProgress(), slider.getMaxProgress());
        }
    }

    private void showValues(RangeSeekBar slider, float from, float to) {
        // %.0f with Locale.US rounds to a whole number with ASCII digits, so 149.6 shows as "150".
        String fromText = String.format(Locale.US, "%.0f", from);
        String toText = String.format(Locale.US, "%.0f", to);
        // The slider is matched by identity: any slider that is not the price one fills the
        // distance fields.
        if (slider == binding.seekBarPrice) {
            binding.priceFromEdittext.setText(fromText);
            binding.priceToEdittext.setText(toText);
        } else {
            binding.distanceFromEdittext.setText(fromText);
            binding.distanceToEdittext.setText(toText);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.reset_button) {
            // Reset only changes what is on screen and in the option lists; the activity stays
            // open and no result is sent.
            binding.seekBarPrice.setProgress(binding.seekBarPrice.getMinProgress(), binding.seekBarPrice.getMaxProgress());
            binding.seekBarDistance.setProgress(binding.seekBarDistance.getMinProgress(), binding.seekBarDistance.getMaxProgress());
            for (LanguageAndExperienceFilterModel option : experienceFilters) {
                option.setSelected(false);
            }
            for (LanguageAndExperienceFilterModel option : languageFilters) {
                option.setSelected(false);
            }
            experienceAdapter.notifyDataSetChanged();
            languageAdapter.notifyDataSetChanged();
        } else if (v.getId() == R.id.close_button) {
            // Finishing without setResult leaves the caller with RESULT_CANCELED.
            finish();
        }
    }
}
