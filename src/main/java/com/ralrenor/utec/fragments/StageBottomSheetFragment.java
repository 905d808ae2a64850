/*
 * Shows one stage's translated title, its description and an image in a bottom sheet, all read
 * from the fragment arguments in onCreateView. The update button sends the untranslated epic and
 * stage names to the user profile service as a PostUpdatedStageRequestNew. The reply goes to a
 * StageUpdateResponseListener that wraps this fragment. onCreateView must run before a click,
 * because it binds the button, the loader and the names the request uses.
 */
package com.ralrenor.utec.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ralrenor.utec.R;
import com.ralrenor.utec.ResponseFromFragment;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.ErrorDetails;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.requestObjects.PostUpdatedStageRequestNew;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * StageBottomSheetFragment represents the fragment which will provide the stage details.
 * Also sends the selected stage to the user profile service.
 */
public class StageBottomSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener {

    public static final String TAG = StageBottomSheetFragment.class.getSimpleName();
    public TextView stageTitleView;
    public TextView stageDescView;
    public ImageView stageImageView;
    public Button updateButton;
    /**
     * Set only by the one-argument constructor. The no-argument constructor leaves it null.
     */
    public ResponseFromFragment responseFragment;
    /**
     * stageTitle and epicTitle keep the untranslated argument values, which onClick sends. The
     * views show only the translated ones.
     */
    public String stageTitle;
    public String epicTitle;
    public final List<ErrorDetails> errorDetails = new ArrayList<>();
    public UtecLoaderView loaderView;

    /**
     * Android needs a public constructor with no arguments to recreate a fragment. A fragment made
     * this way has no responseFragment.
     */
    public StageBottomSheetFragment()
    {
    }

    public StageBottomSheetFragment(ResponseFromFragment responseFromFragment) {
        this.responseFragment = responseFromFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.stage_fragment_bottom_sheet, container, false);

        // Requires an arguments bundle. getArguments() returning null makes this line throw
        // NullPointerException. A missing key gives a null string.
        stageTitle = getArguments().getString("stageTitle");
        String stageTitleTranslated = getArguments().getString("stageTitleTranslated");
        String stage_desc = getArguments().getString("stageDesc");
        String stageDescTranslated = getArguments().getString("stageDescTranslated");
        String image = getArguments().getString("image");
        epicTitle = getArguments().getString("epicTitle");
        String epicTitleTranslated = getArguments().getString("epicTitleTranslated");
        stageTitleView = (TextView) view.findViewById(R.id.stage_title);
        stageDescView = (TextView) view.findViewById(R.id.stage_desc);
        stageImageView = (ImageView) view.findViewById(R.id.iimageView);
        updateButton = view.findViewById(R.id.update_btn);
        loaderView = view.findViewById(R.id.utec_loader_view_stage);
        updateButton.setOnClickListener(this);

        stageTitleView.setText(stageTitleTranslated);
        stageDescView.setText(stageDescTranslated);

        if (!TextUtils.isEmpty(image)) {
            if (image.contains("http")) {
                Glide.with(view.getContext()).load(image).placeholder(R.drawable.no_image_placeholder).into(stageImageView);
            } else {
                String Uurl = "https://" + image;
                Glide.with(view.getContext()).load(Uurl).placeholder(R.drawable.no_image_placeholder).into(stageImageView);
            }
        } else {
            // A null or empty image loads an empty string, so only the placeholder appears.
            Glide.with(view.getContext()).load("").placeholder(R.drawable.no_image_placeholder).into(stageImageView);
        }
        return view;
    }



    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.update_btn)
        {
            loaderView.showUtecLoader(getActivity());
            // The button stays disabled and the loader keeps showing after the tap. They are
            // turned back here when there is no network or when the request fails with RestError.
            updateButton.setEnabled(false);
            // Network availability is checked through NetworkHelper using the application context.
            NetworkHelper connectivityStatus = NetworkHelper.getOrCreate(FacebookSdk.getApplicationContext());
            boolean isConnected = connectivityStatus.isNetworkAvailable(true);
            if (isConnected)
            {
                // The request carries the raw epic and stage names stored in onCreateView, not
                // their translations.
                PostUpdatedStageRequestNew postUpdatedStageRequest = new PostUpdatedStageRequestNew();
                postUpdatedStageRequest.setEpicName(epicTitle);
                postUpdatedStageRequest.setStageName(stageTitle);
                try {
                    UserProfileServiceCommunicator userProfileServiceCommunicator = UserProfileServiceCommunicator.initialize(FacebookSdk.getApplicationContext());
                    // The outcome goes to StageUpdateResponseListener, which gets this fragment to
                    // act on the reply.
                    userProfileServiceCommunicator.updateHomeBuildingStage(postUpdatedStageRequest, new StageUpdateResponseListener(this));
                } catch (RestError restError) {
                    // A RestError from initialize or from the call shows the common error toast
                    // before the loader and button are restored.
                    AndroidDesignHelper.showStatusToast(FacebookSdk.getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                    loaderView.dismissUtecLoader(getActivity());
                    updateButton.setEnabled(true);
                }
            }
            else
            {
                // With no network, no request is sent. Only the loader and button are restored,
                // and no message is shown here.
                loaderView.dismissUtecLoader(getActivity());
                updateButton.setEnabled(true);
            }

        }

    }
}
