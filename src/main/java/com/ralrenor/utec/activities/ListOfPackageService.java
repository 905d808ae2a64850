package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.AdvisoryPackageServiceAdapter;
import com.ralrenor.utec.communicators.AdvisoryServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.BookAdvisorPackage;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.PackageServicesResult;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.PostBookAdvisorVisitorServiceRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * The package of executive visits, one per stage of construction, offered after
 * PackageOfServices: the stage the house is at and every later one are picked, the user may
 * change the picks, and the confirmed package is booked with the advisory service.
 * The picks are kept in static fields that AdvisoryPackageServiceAdapter fills.
 */
public class ListOfPackageService extends BaseActivity implements View.OnClickListener {

    /** The visits picked, their descriptions and the date of the first one. */
    public static List<BookAdvisorPackage> selectedPackages = new ArrayList<>();
    public static List<String> selectedServices = new ArrayList<>();
    public static String selectedDate;

    public final List<PackageServicesResult> services = new ArrayList<>();
    public AdvisoryPackageServiceAdapter servicesAdapter;
    public Button submitButton;
    public Dialog confirmDialog;
    public String plotAddress;
    public String selectedStage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_of_package_service);
        selectedStage = getIntent().getStringExtra("selectedStageOfConstruction");
        plotAddress = getIntent().getStringExtra("PLOT_ADDRESS");
        String visitDate = getIntent().getStringExtra("selectedDateStageOfConstruction");
        ((TextView) findViewById(R.id.stage_text)).setText(selectedStage);
        submitButton = (Button) findViewById(R.id.submit_button);
        submitButton.setOnClickListener(this);
        findViewById(R.id.back_button).setOnClickListener(this);

        // One visit per stage that PackageOfServices offers, named as it sends the stage; the
        // first entry of the list is its hint.
        String[] stages = getResources().getStringArray(R.array.package_stages);
        for (int i = 1; i < stages.length; i++) {
            PackageServicesResult service = new PackageServicesResult();
            service.setServiceId(String.valueOf(i));
            service.setStageofService(stages[i]);
            service.setDescription(stages[i]);
            service.setDate(visitDate);
            service.setHasDate(!TextUtils.isEmpty(visitDate));
            service.setSelectstatus(false);
            services.add(service);
        }
        RecyclerView list = (RecyclerView) findViewById(R.id.services_recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        servicesAdapter = new AdvisoryPackageServiceAdapter(this, services, selectedStage,
                new PackageServiceClickListener(this), submitButton);
        list.setAdapter(servicesAdapter);
    }

    public final void setConfirmEnabled(boolean enabled) {
        submitButton.setEnabled(enabled);
        submitButton.setClickable(enabled);
    }

    /** Lists the visits picked and asks to book them. */
    public final void showConfirmDialog() {
        servicesAdapter.updateSubmitButton();
        if (selectedPackages == null || selectedPackages.isEmpty()) {
            return;
        }
        confirmDialog = new Dialog(this);
        confirmDialog.setContentView(R.layout.dialog_package_confirm);
        ((TextView) confirmDialog.findViewById(R.id.selected_services_text))
                .setText(TextUtils.join("\n", selectedServices));
        confirmDialog.findViewById(R.id.cancel_button).setOnClickListener(new ListOfPackageDismissListener(this));
        confirmDialog.findViewById(R.id.confirm_button).setOnClickListener(v -> bookPackage());
        confirmDialog.show();
    }

    /** Books the visits picked; AdvisoryServiceNavListener goes on to the advisory screen. */
    public final void bookPackage() {
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        setConfirmEnabled(false);
        PostBookAdvisorVisitorServiceRequest request = new PostBookAdvisorVisitorServiceRequest(plotAddress,
                "package", new ArrayList<>(selectedPackages), true);
        try {
            AdvisoryServiceCommunicator.initialize(getApplicationContext())
                    .postUserServices(request, new AdvisoryServiceNavListener(this));
        } catch (RestError e) {
            setConfirmEnabled(true);
            confirmDialog.dismiss();
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_button) {
            onBackPressed();
        } else if (id == R.id.submit_button) {
            showConfirmDialog();
        }
    }
}
