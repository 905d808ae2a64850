/*
 * Shows a paged, two-column staggered gallery of design styles, lets the user pick reference
 * images, and returns the picks to the caller. onCreate wires up the list, adapter and scroll
 * listeners, then requests the first page. loadStyles sends a request from buildStylesRequest to
 * DesignManagementStylesCommunicator, whose response listener receives this activity.
 * toggleSelection keeps the picks plus the ImageSelected count within two, and Save returns the
 * picked elements as the result. The adapter shares the designElements list, so changes show after
 * notifyDataSetChanged.
 */
package com.ralrenor.utec.threed.reference_image;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.BaseActivity;
import com.ralrenor.utec.communicators.DesignManagementStylesCommunicator;
import com.ralrenor.utec.databinding.ActivityThreedSelectDesignReferenceImgBinding;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.DesignElement;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.PlansPagination;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data.StylesFilter;
import com.ralrenor.utec.serviceObjects.designManagementServiceObjects.requestObjects.StylesRequest;
import com.ralrenor.utec.views.CustomGridLayoutManager;

import java.util.ArrayList;
import java.util.List;
import android.app.Activity;

public class SelectDesignGalleryReferenceImageActivity3D extends BaseActivity implements View.OnClickListener {
    public static final String TAG = SelectDesignGalleryReferenceImageActivity3D.class.getSimpleName();

    public SelectImageReferenceImageStaggeredViewAdapter adapter;
    public ArrayList<DesignElement> designElements;
    public ActivityThreedSelectDesignReferenceImgBinding binding;
    public CustomGridLayoutManager layoutManager;
    public boolean loading = false;
    public int pendingCount, selectedTotal, visibleItemCount;
    /**
     * Starts at 1 and is read by buildStylesRequest. loadStyles steps it back on failure.
     */
    public int page = 1;
    /**
     * Number of images already chosen before this screen opened, read from the ImageSelected
     * extra. It counts toward the two-image cap in toggleSelection.
     */
    public int imageSelected = 0;

    /**
     * Created as a field initialiser, so it already exists when onCreate passes it to the adapter.
     */
    public final RecyclerViewClickListener itemClickListener = new SelectDesignGalleryItemClickListener(this);

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(final Bundle icicle) {
        super.onCreate(icicle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_threed_select_design_reference_img);

        try {
            // Updates the device security provider through Google Play services. Failure is only
            // logged and the screen carries on.
            ProviderInstaller.installIfNeeded(this);
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }
        if (getIntent() != null) {
            imageSelected = getIntent().getIntExtra("ImageSelected", 0);
        }
        setClickListeners();

        designElements = new ArrayList<>();
        layoutManager = new CustomGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.rvDesigns.setLayoutManager(layoutManager);
        // With no item animator, rows change in place without animation when notifyDataSetChanged
        // rebinds them.
        binding.rvDesigns.setItemAnimator(null);
        adapter = new SelectImageReferenceImageStaggeredViewAdapter(this, designElements, itemClickListener,
                true);
        binding.rvDesigns.setAdapter(adapter);
        // setClickListeners already added SelectDesignGalleryLenientScrollListener, so both
        // listeners receive scroll events.
        binding.rvDesigns.addOnScrollListener(new SelectDesignGalleryScrollListener(this));
        // The first request uses an empty category and page 1.
        StylesRequest searchRequest = buildStylesRequest("");
        loadStyles(searchRequest);
    }
    private void setClickListeners() {
        binding.backButton.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);

        binding.rvDesigns.addOnScrollListener(new SelectDesignGalleryLenientScrollListener(this));

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
    }

    public final void loadStyles(StylesRequest searchRequest) {
        // Without a network, the activity finishes instead of loading.
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                // The loader is shown before the call. If a RestError is thrown, it is dismissed
                // below.
                binding.uTechLoaderView.showUtecLoader(this);
                DesignManagementStylesCommunicator.initialize(getApplicationContext()).getDesignElements(searchRequest, new DesignGalleryStylesResponseListener(this));

            } catch (RestError e) {
                binding.uTechLoaderView.dismissUtecLoader(this);
                // On failure, loading is cleared and page steps back by one but never below 1; for
                // example, a failed page 3 leaves page 2.
                loading = false;
                if (page > 1) {
                    page--;
                }
                e.getMessage();
                AndroidDesignHelper.showStatusToast(getApplicationContext(), this.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }

        } else {
            this.finish();
        }
    }

    /**
     * Builds a request with the category filter, the current page and a limit of 10. page is read
     * when the request is built, so callers must set it beforehand.
     */
    public final StylesRequest buildStylesRequest(String categorySelected) {
        StylesRequest request = new StylesRequest();
        StylesFilter filters = new StylesFilter();
        request.setFilters(filters);
        filters.setCategory(categorySelected);
        PlansPagination pagination = new PlansPagination();
        request.setPagination(pagination);
        pagination.setPage(page);
        pagination.setLimit(10);

        return request;
    }
    public final void toggleSelection(int pos) {
        // Counts the elements that match DesignElementSelectionPredicate before the tap is
        // applied.
        List selectedDesigns = kotlin.collections.CollectionsKt.filter(designElements, DesignElementSelectionPredicate.INSTANCE);

        // Example: with imageSelected 1 and no matches, 0 + 1 < 2, so the tapped element toggles.
        // With one match the sum is 2, so the tapped element is forced to unselected instead.
        if (selectedDesigns.size() + imageSelected < 2) {

            DesignElement element = designElements.get(pos);
            element.setIsSelected(!element.getIsSelected());
        } else {
            DesignElement element = designElements.get(pos);
            element.setIsSelected(false);

            List selectedItems = kotlin.collections.CollectionsKt.filter(designElements, DesignElementSelectedChecker.INSTANCE);
            // The toast appears only when the recount plus imageSelected is exactly 2.
            if (selectedItems.size() + imageSelected == 2) {
                AndroidDesignHelper.showTimedErrorToast(this, this.getResources().getString(R.string.msg_no_upload_more_than_two_file));
            }
        }

        List checkedDesigns = kotlin.collections.CollectionsKt.filter(designElements, DesignElementSelectedTester.INSTANCE);
        // Save appears once at least one element matches DesignElementSelectedTester, and hides
        // otherwise.
        binding.btnSave.setVisibility(checkedDesigns.size() >= 1 ? View.VISIBLE : View.GONE);
        // Rebinds every row so each selection icon matches the list.
        adapter.notifyDataSetChanged();
    }
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_button) {
            finish();
            overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
        }

        if (view.getId() == R.id.btnSave) {
            // This Intent only carries result data through setResult and is never started.
            Intent it = new Intent(this, ReferenceImageActivity3D.class);
            // Elements matching DesignElementSelectedPredicate are copied into an ArrayList. This
            // lets them go into the Intent as a Serializable extra under image_side.
            List imageAdded = kotlin.collections.CollectionsKt.filter(designElements, DesignElementSelectedPredicate.INSTANCE);
            ArrayList imageList = new ArrayList();
            imageList.addAll(imageAdded);

            it.putExtra("image_side", imageList);
            setResult(Activity.RESULT_OK, it);
            this.finish();
            overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
        }
    }
}
