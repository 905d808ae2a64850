/*
 * Renders one project's details from JSON: onCreate parses the PROJECT_DETAILS intent extra into a
 * Project with Gson, collects each project image's image option into a string list for a
 * PartnerProjectImageAdapter, and fills the title, address, completion year, plot area, room count
 * and floor texts. Empty or missing values show a dash, floor labels are mapped to localized
 * strings, and offered services become chips that are hidden when there are none. The toolbar back
 * button finishes the activity, and onStart and onStop report visibility to
 * ApplicationStateMonitor.
 */
package com.ralrenor.utec.activities.partner_view_profile.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.partner_view_profile.adapter.PartnerProjectImageAdapter;
import com.ralrenor.utec.activities.partner_view_profile.api.model.Location;
import com.ralrenor.utec.activities.partner_view_profile.api.model.Project;
import com.ralrenor.utec.activities.partner_view_profile.api.model.ProjectImage;
import com.ralrenor.utec.databinding.ActivityPartnerProjectDetailsBinding;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

// This activity class is used for viewing details of a project
@Instrumented
public final class PartnerProjectDetailsActivity extends AppCompatActivity implements TraceFieldInterface {
    /**
     * Index of the offered-services entry whose services become chips.
     */
    public static final int DEFAULT_VALUE = 0;

    public ActivityPartnerProjectDetailsBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        TraceMachine.startTracing("PartnerProjectDetailsActivity");
        TraceMachine.enterMethod(null, "PartnerProjectDetailsActivity#onCreate", null);

        super.onCreate(savedInstanceState);
        binding = ActivityPartnerProjectDetailsBinding.inflate(getLayoutInflater());

        // setting the click listeners to toolbar image button
        binding.toolBarBinding.ivBackButton.setOnClickListener(new PartnerProjectDetailsFinishListener(this));
        binding.toolBarBinding.tvToolbarTitle.setText(getText(R.string.str_projects_new));

        // getting the project JSON from the intent and creating Project object
        Gson gson = new Gson();
        String projectJson = getIntent().getStringExtra("PROJECT_DETAILS");
        // Every later step reads from this one parsed Project.
        Project project = GsonInstrumentation.fromJson(gson, projectJson, Project.class);
        ArrayList<String> projectImages = new ArrayList<>();
        // Adapter order follows the order of project images in the JSON; the adapter receives
        // plain strings, not ProjectImage objects.
        for(ProjectImage projectImage: project.getProjectImages()) {
            projectImages.add(projectImage.getImageOption());
        }
        getIntent().getStringExtra("PARTNER_VIEW_TYPE");

        // setting the project images list
        binding.imagesList.setAdapter(new PartnerProjectImageAdapter(projectImages, "SORT"));

        // setting the details of the project
        binding.projectTitleText.setText(project.getTitle());
        Location location = project.getLocation();
        // A project without a location passes null, which leaves the address text empty instead of
        // throwing.
        binding.projectAddressText.setText(location != null ? location.getLocation() : null);
        binding.projectDateText.setText(project.getCompletionYear());
        // TextUtils.isEmpty treats null and "" alike, so either shows a dash; otherwise the area
        // gets a space and the localized square-feet suffix, e.g. "1200" becomes "1200 " plus that
        // suffix.
        if (!TextUtils.isEmpty(project.getPlotArea())) {
            binding.plotAreaText.setText(project.getPlotArea() + " " + getResources().getString(R.string.sq_ft_lower));
        } else {
            binding.plotAreaText.setText("-");
        }
        // Null means unknown and shows a dash; any other value is shown through its toString.
        if (project.getRoomCount() != null) {
            binding.roomDataText.setText(project.getRoomCount().toString());
        } else {
            binding.roomDataText.setText("-");
        }

        // Floor text is matched case-insensitively against fixed English labels, e.g. "ground + 2
        // FLOORS" selects the ground-two-floors string; any other non-empty value falls back to
        // the ground-floor string, the same as "Ground floor".
        if (!TextUtils.isEmpty(project.getFloorCount())) {
            String floor = project.getFloorCount();
            if (floor.equalsIgnoreCase("Ground floor")) {
                binding.floorDataText.setText(getResources().getString(R.string.hd_ground));
            } else if (floor.equalsIgnoreCase("Ground + 1 floor")) {
                binding.floorDataText.setText(getResources().getString(R.string.ground_one_floor));
            } else if (floor.equalsIgnoreCase("Ground + 2 floors")) {
                binding.floorDataText.setText(getResources().getString(R.string.ground_two_floors));
            } else if (floor.equalsIgnoreCase("Ground + 3 floors")) {
                binding.floorDataText.setText(getResources().getString(R.string.ground_three_floors));
            } else if (floor.equalsIgnoreCase("Ground + 4 floors")) {
                binding.floorDataText.setText(getResources().getString(R.string.ground_4_floors));
            } else if (floor.equalsIgnoreCase("Ground + 5 floors")) {
                binding.floorDataText.setText(getResources().getString(R.string.ground_5_floors));
            } else if (floor.equalsIgnoreCase("Greater than Ground + 5 Floors")) {
                binding.floorDataText.setText(getResources().getString(R.string.greater_then_ground_5_floors));
            } else {
                binding.floorDataText.setText(getResources().getString(R.string.hd_ground));
            }
        } else {
            binding.floorDataText.setText("-");
        }

        // The chip group and its heading are hidden together when the list is null or empty and
        // shown together otherwise.
        if (project.getOfferedServices() == null || project.getOfferedServices().isEmpty()) {
            binding.serviceChipGroup.setVisibility(View.GONE);
            binding.serviceText.setVisibility(View.GONE);
        } else {
            // Only the first OfferedServices entry is used.
            ArrayList<String> services = project.getOfferedServices().get(DEFAULT_VALUE).getServices();

            // setting the service data into the chip group
            View servicesView;
            for(String service: services) {
                // Each service gets a freshly inflated chip view with no parent; its close control
                // is hidden, leaving only the label.
                servicesView = LayoutInflater.from(this).inflate(R.layout.partner_chip_project_item_border, null, false);
                servicesView.findViewById(R.id.close_tab).setVisibility(View.GONE);
                ((TextView) servicesView.findViewById(R.id.selected_tab)).setText(service);

                // Chips are appended in list order, one per service string, duplicates included.
                binding.serviceChipGroup.addView(servicesView);
            }

            binding.serviceChipGroup.setVisibility(View.VISIBLE);
            binding.serviceText.setVisibility(View.VISIBLE);
        }

        // Content is set after every field is filled, so the first frame already shows the project
        // data.
        setContentView(binding.getRoot());

        TraceMachine.exitMethod();
    }

    @Override
    public void onStart() {
        super.onStart();
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        // no trace is kept; onCreate traces with a null parent
    }

}
