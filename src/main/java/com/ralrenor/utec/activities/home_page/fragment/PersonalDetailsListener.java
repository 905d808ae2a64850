/*
 * Fills the account screen from the personal details reply. It stores the picture URL and first
 * name on the fragment, then builds the displayed name from the first and last names. It loads the
 * picture with Glide or shows a default avatar, and pushes a non-empty profession to the analytics
 * profile. A non-success status shows an error toast instead.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetPersonalDetailsResponse;

import java.util.HashMap;

public final class PersonalDetailsListener implements NetworkManagerListener<String> {
    public final MyAccountFragment myAccountFragment;

    @Override
    public final void onResponse(RestResponse response) {
        MyAccountFragment fragment = myAccountFragment;
        try {
            if ("success".equals(response.getStatus())) {
                GetPersonalDetailsResponse detailsResponse = (GetPersonalDetailsResponse) response;
                if (detailsResponse.getResult() != null) {
                    String profilePicUrl = detailsResponse.getResult().getProfilePicUrl();
                    // The fragment fields are set before any view work, so they stay updated even
                    // if a later view update throws.
                    fragment.profilePicUrl = profilePicUrl;
                    fragment.firstName = detailsResponse.getResult().getFirstName();
                    String lastName = detailsResponse.getResult().getLastName();
                    try {
                        // Name choice, for example: "Ana" and "Lee" give "Ana Lee"; "Ana" with no
                        // last name gives "Ana". With no first name the greeting h_hello_1 is
                        // shown, even when a last name exists.
                        if (!TextUtils.isEmpty(fragment.firstName) && fragment.firstName != null
                                && !TextUtils.isEmpty(lastName) && lastName != null) {
                            fragment.getResources().getString(R.string.fe_available);
                            fragment.nameTextView.setText(fragment.firstName + " " + lastName);
                        } else if (!TextUtils.isEmpty(fragment.firstName) && fragment.firstName != null) {
                            fragment.getResources().getString(R.string.fe_available);
                            fragment.nameTextView.setText(fragment.firstName);
                        } else {
                            fragment.nameTextView.setText(R.string.h_hello_1);
                        }
                        // Glide shows progress_animation_small while loading and
                        // no_image_placeholder on failure, with the request sized by override(740,
                        // 620). A null URL skips Glide and shows ic_avatar_big.
                        if (profilePicUrl != null) {
                            Glide.with(fragment).load(profilePicUrl)
                                    .placeholder(R.drawable.progress_animation_small)
                                    .error(R.drawable.no_image_placeholder)
                                    .apply(new RequestOptions().override(740, 620))
                                    .into(fragment.profileImageView);
                        } else {
                            fragment.profileImageView.setImageDrawable(fragment.getResources().getDrawable(R.drawable.ic_avatar_big));
                        }
                        // The profession is pushed with "MSG-push" true, the opposite of the value
                        // sent on account deletion.
                        if (!TextUtils.isEmpty(detailsResponse.getResult().getProfession())) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("Profession", detailsResponse.getResult().getProfession());
                            map.put("MSG-push", Boolean.TRUE);
                            map.toString();
                            BaseApplication.cleverTapApi.pushProfile(map);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            } else {
                // Only a non-success status reaches this toast; a success reply with a null result
                // shows nothing.
                AndroidDesignHelper.showStatusToast(fragment.requireActivity(),
                        fragment.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    public PersonalDetailsListener(MyAccountFragment myAccountFragment) {
        this.myAccountFragment = myAccountFragment;
    }
}
