package com.ralrenor.utec.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.SupportServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetRequestForCallBackRequest;

/**
 * Bottom sheet that offers to share the details of a service (a hand-drawn plan, a paid request)
 * over a call: "call now" opens the dialer on the support line, "call back later" asks support to
 * call the person back about the named service.
 */
public class BottomSheetShareInformationOnCall extends BottomSheetDialogFragment {

    public static final String SUPPORT_NUMBER = "18001234567";
    public static final String CALL_BACK_LATER = "callBackLater";
    /**
     * 1 while the sheet was opened after a payment, 0 otherwise.
     */
    public static int sheetMode;

    public final Activity activity;
    public final String serviceName;
    public final boolean afterPayment;

    public BottomSheetShareInformationOnCall(Activity activity, String serviceName, boolean afterPayment) {
        this.activity = activity;
        this.serviceName = serviceName;
        this.afterPayment = afterPayment;
        sheetMode = afterPayment ? 1 : 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_bottomsheet_share_information_call, container, false);
        view.findViewById(R.id.callNow).setOnClickListener(v -> {
            dismiss();
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SUPPORT_NUMBER)));
        });
        view.findViewById(R.id.callBackLater).setOnClickListener(v -> requestCallBack());
        return view;
    }

    /**
     * Asks support for a call back about serviceName; the answer arrives in onInformationShared.
     */
    public void requestCallBack() {
        if (!NetworkHelper.getOrCreate(activity).isNetworkAvailable(true)) {
            return;
        }
        GetRequestForCallBackRequest request = new GetRequestForCallBackRequest();
        request.setReason(serviceName);
        try {
            SupportServiceCommunicator.initInstance(activity).requestCallback(request, new ShareInformationListener(this, CALL_BACK_LATER));
        } catch (RestError e) {
            AndroidDesignHelper.showStatusToast(activity, activity.getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    /**
     * The call back has been asked for: the person is told so and the sheet closes.
     */
    public void onInformationShared(String callId) {
        if (CALL_BACK_LATER.equals(callId)) {
            AndroidDesignHelper.showStatusToast(activity, activity.getString(R.string.call_back_requested), AndroidDesignHelper.TYPE_SUCCESS);
        }
        if (isAdded()) {
            dismiss();
        }
    }
}
