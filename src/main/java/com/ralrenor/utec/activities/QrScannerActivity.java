/*
 * Lets the user either scan a code with the camera or type one in, switching between the two
 * panels with toggleScanMode. startScanner builds the CodeScanner once, requesting camera
 * permission first if needed. Decoded results go to QrScannerCallbackAdapter. A typed code is
 * checked for length: twelve-character codes only produce a toast, and any other length is sent to
 * the referral service. searchByMobile and verifyReferralCode send network requests whose
 * listeners get this activity. showProgress, hideProgress and showError post through
 * runOnUiThread, so they can be called from a non-UI thread.
 */
package com.ralrenor.utec.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.ReferralServiceCommunicator;
import com.ralrenor.utec.communicators.SearchServiceCommunicator;
import com.ralrenor.utec.databinding.ActivityQrScannerBinding;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.referralServiceObject.requestObject.ReferralCodeRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;
import com.ralrenor.utec.utils.AnalyticsUtil;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class QrScannerActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = QrScannerActivity.class.getSimpleName();
    public ActivityQrScannerBinding binding;
    public com.budiyev.android.codescanner.CodeScanner codeScanner;
    /**
     * True while the camera panel is active, which is why it starts true when onCreate starts the
     * scanner. toggleScanMode flips it after each switch, and onPause/onResume use it to decide
     * whether to touch the camera.
     */
    public boolean enterCodeMode = true;
    /**
     * Kept outside the scanner so a newly created scanner starts with the flash state the user
     * last chose.
     */
    public boolean flashOn = false;
    /**
     * Refreshed on every startScanner call, and read by onPause, onResume and the flash button.
     */
    public boolean cameraPermissionGranted;
    public SharedPreferencesHelper preferencesHelper;

    /**
     * If a scanner already exists, only its preview is restarted; otherwise it is created and
     * configured once. Without camera permission, the request is made with code 100, which
     * onRequestPermissionsResult checks before calling back here.
     */
    public void startScanner() {
        cameraPermissionGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        if (cameraPermissionGranted) {
            if (codeScanner != null) {
                codeScanner.startPreview();
            } else {
                codeScanner = new com.budiyev.android.codescanner.CodeScanner(QrScannerActivity.this, binding.scannerView);
                QrScannerCallbackAdapter decodeCallback = new QrScannerCallbackAdapter(this);
                // hand the decode callback to the scanner and, if it is already running, to its decoder
                codeScanner.setDecodeCallback(decodeCallback);
                codeScanner.setFlashEnabled(flashOn);
                List<BarcodeFormat> formats = com.budiyev.android.codescanner.CodeScanner.ALL_FORMATS;
                // set the barcode formats on the scanner and, if it is already running, on its decoder hints
                codeScanner.setFormats(Objects.requireNonNull(formats));
                // Taps on the scanner view go to QrScannerClickListener, which receives this
                // activity.
                binding.scannerView.setOnClickListener(new QrScannerClickListener(this));
                codeScanner.startPreview();
            }
        } else {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.CAMERA}, 100);
        }
    }

    public final void hideProgress() {
        runOnUiThread(new QrScannerDismissLoaderTask(this));
    }

    /**
     * Builds a search request with offset and limit both 0 and a single "searchAllFields" query
     * holding the number. The request is sent through SearchServiceCommunicator, and
     * QrScannerReferralListener receives the result along with queryCategory.
     */
    public final void searchByMobile(String mobile_number, QueryCategory queryCategory) {
        showProgress();
        Long offSet = 0L;
        Long limitSet = 0L;
        GetSearchRequest searchRequest = new GetSearchRequest();
        searchRequest.setOffset(offSet);
        searchRequest.setLimit(limitSet);
        QueryObject queryObject = new QueryObject();
        queryObject.setType("searchAllFields");
        queryObject.setValue(Collections.singletonList(mobile_number));
        searchRequest.setQuery(Collections.singletonList(queryObject));
        if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
            try {
                showProgress();
                SearchServiceCommunicator
                        .initialize(getApplicationContext())
                        .search(searchRequest, new QrScannerReferralListener(this, queryCategory));
            } catch (RestError e) {
                // A RestError raised while issuing the search clears the loader and shows a
                // generic error; later failures are left to the listener.
                hideProgress();
                showError(getString(R.string.f_something_went_wrong));
            }
        } else {
            AndroidDesignHelper.showRedToast(this, getString(R.string.common_no_internet_message));
        }
    }

    /**
     * The code is trimmed before sending; for example, " AB12CD " is sent as "AB12CD". Any
     * exception thrown while issuing the call hides the loader and shows a generic error.
     */
    public final void verifyReferralCode(String referralCode) {

        if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
            ReferralCodeRequest request = new ReferralCodeRequest();
            request.setReferral_code(referralCode.trim());
            try {
                showProgress();
                ReferralServiceCommunicator
                        .getOrCreate(getApplicationContext())
                        .fetchReferralCodeDetail(request, new ReferralCodeResponseListener(this));
            } catch (Exception e) {
                hideProgress();
                String string = e.getMessage();
                showError(getString(R.string.f_something_went_wrong));
            }
        } else {
            showError(getString(R.string.common_no_internet_message));
        }
    }

    /**
     * Acts only when the requested panel differs from the current one: (mode true, fromScan false)
     * opens the typing panel, (mode false, fromScan true) reopens the camera, and any other pair
     * changes nothing.
     */
    public final void toggleScanMode(boolean fromScan) {
        int blackColor = ContextCompat.getColor(this, R.color.another_black);
        int unselectedColor = ContextCompat.getColor(this, R.color.icon_orange_dark);
        Drawable selectedBg = ContextCompat.getDrawable(this, R.drawable.white_bg_5dp);
        Drawable unselectedBg = ContextCompat.getDrawable(this, R.drawable.scan_toggle_bg);
        Drawable enterSelectedBg = ContextCompat.getDrawable(this, R.drawable.toggle_grey_selected);

        if (enterCodeMode && !fromScan) {
            binding.toggleLayout.setBackground(selectedBg);
            binding.enterCodeLayout.setVisibility(View.VISIBLE);
            binding.qrScannerDescriptionText.setVisibility(View.GONE);
            if (codeScanner != null) {
                // Leaving scan mode frees the camera here, so onPause does not need to release it
                // again while the typing panel is shown.
                codeScanner.releaseResources();
                codeScanner.stopPreview();
            }
            binding.scanCodeText.setBackground(null);
            binding.scanCodeText.setTextColor(blackColor);
            binding.enterCodeText.setTextColor(unselectedColor);

            binding.enterCodeText.setBackground(enterSelectedBg);
            binding.qrScannerDescriptionText.setVisibility(View.GONE);
            enterCodeMode = !enterCodeMode;
        } else if (!enterCodeMode && fromScan) {
            binding.enterCodeLayout.setVisibility(View.GONE);
            binding.enterCodeText.setBackground(null);
            binding.qrScannerDescriptionText.setVisibility(View.VISIBLE);
            binding.toggleLayout.setBackground(unselectedBg);
            binding.enterCodeText.setTextColor(blackColor);
            binding.scanCodeText.setTextColor(unselectedColor);
            binding.scanCodeText.setBackground(selectedBg);
            // startScanner reuses the existing scanner and just restarts its preview, or asks for
            // permission again if it was never granted.
            startScanner();
            enterCodeMode = !enterCodeMode;
            binding.qrScannerDescriptionText.setVisibility(View.VISIBLE);
        }
    }

    public final void showProgress() {
        runOnUiThread(new QrScannerLoaderRunnable(this));


    }

    public final void showError(String errorMessage) {
        runOnUiThread(new QrScannerMessageRunnable(this, errorMessage));
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        switch (v.getId()) {

            // Falls through on purpose, so both exit icons finish the screen.
            case R.id.exit_icon_black:

            case R.id.exit_icon:
                finish();
                break;

            case R.id.verify_code:
                String code = binding.codeEdit.getText().toString();
                if (code == null || TextUtils.isEmpty(code) || code.length() <= 0) {
                    AndroidDesignHelper.showRedToast(this, "Enter the proper code");
                } else {
                    // Exactly twelve characters never reach the service; for example,
                    // "P12345678901" gets the disabled message and "A12345678901" the product-code
                    // message. A code of eight characters would instead go to verifyReferralCode.
                    if (code.length() == 12) {
                        char codeChar = code.charAt(0);
                        if (codeChar == 'P') {
                            AndroidDesignHelper.showCenteredToast(this, "This functionality is disabled for you");
                        } else {
                            AndroidDesignHelper.showCenteredToast(this, "Enter proper product code");
                        }
                    } else {
                        verifyReferralCode(code);
                    }
                }
                break;

            case R.id.scan_code:
                toggleScanMode(true);
                AnalyticsUtil.trackEvar("Scan code_click", "Screen Name", "QR code Scanner");
                break;
            case R.id.enter_code:
                toggleScanMode(false);
                AnalyticsUtil.trackEvar("Enter code_click", "Screen Name", "Enter Code");
                break;
            case R.id.flash_icon:
                if (codeScanner != null && cameraPermissionGranted)
                    codeScanner.setFlashEnabled(flashOn = !flashOn);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        View binding_view = LayoutInflater.from(this).inflate(R.layout.activity_qr_scanner, null);
        // The layout is inflated and then bound, and the binding's root view is what
        // setContentView shows.
        binding = ActivityQrScannerBinding.bind(binding_view);

        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        setContentView(binding.getRoot());

        binding.exitIcon.setOnClickListener(this);
        binding.exitIconBlack.setOnClickListener(this);
        binding.scanCodeText.setOnClickListener(this);
        binding.enterCodeText.setOnClickListener(this);
        binding.flashIcon.setOnClickListener(this);
        binding.verifyCodeText.setOnClickListener(this);

        // Starting the scanner on create matches the initial enterCodeMode value of true, which
        // means the camera panel is active.
        startScanner();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Camera resources are released on pause only while the camera panel is active and
        // permission was granted.
        if (cameraPermissionGranted && enterCodeMode) {
            codeScanner.releaseResources();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // Once permission is granted, startScanner runs again and creates the scanner; a
            // denial leaves no scanner, and the flash button then does nothing.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startScanner();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This resumes the preview that onPause released, under the same permission and mode
        // conditions.
        if (cameraPermissionGranted && enterCodeMode) {
            codeScanner.startPreview();
        }
    }
}
