/*
 * Fills the profile screen from a personal-details reply. On a status exactly equal to "success"
 * with a result, it records the first and last name on the activity and switches between the
 * available and not-available views. It loads the profile picture with Picasso, or uses the
 * default avatar, and pushes a non-empty profession to the profile held by
 * BaseApplication.cleverTapApi. A non-success status shows the default error toast. Exceptions are
 * caught by two nested catches, and in every path the progress dialog, if there is one, is
 * dismissed at the end.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetPersonalDetailsResponse;

import java.util.HashMap;

public final class ProfileDetailsListener implements NetworkManagerListener
{
    public final ProfileActivity activity;

    public ProfileDetailsListener(ProfileActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response)
    {
        try
        {
            if ("success".equals(response.getStatus()))
            {
                // The cast relies on a success reply being a GetPersonalDetailsResponse. If it is
                // not, the outer catch absorbs the exception and only the dialog dismissal at the
                // end runs.
                GetPersonalDetailsResponse getPersonalDetailsResponse = (GetPersonalDetailsResponse) response;
                // A null result leaves every view unchanged and shows no message, though the
                // progress dialog is still dismissed.
                if (getPersonalDetailsResponse.getResult() != null)
                {
                    final String profileUrl = getPersonalDetailsResponse.getResult()
                                                                        .getProfilePicUrl();

                    // The names are stored on the activity before any view work, so they hold the
                    // reply's values even if a later step throws.
                    this.activity.firstName = getPersonalDetailsResponse.getResult()
                                                                   .getFirstName();
                    this.activity.lastName = getPersonalDetailsResponse.getResult()
                                                                  .getLastName();

                    try
                    {
                        // The not-available view shows for an empty or null first name; otherwise
                        // the else branch prints "<first> <last>", or the first name alone when
                        // the last name is empty or null.
                        if (TextUtils.isEmpty(this.activity.firstName))
                        {
                            final String notAvailable = this.activity.getResources()
                                                                .getString(R.string.fe_not_available);

                            this.activity.notAvailableView.setVisibility(View.VISIBLE);
                            this.activity.availableView.setVisibility(View.GONE);
                        }
                        else
                        {
                            final String available = this.activity.getResources()
                                                             .getString(R.string.fe_available);
                            this.activity.notAvailableView.setVisibility(View.GONE);
                            this.activity.availableView.setVisibility(View.VISIBLE);
                            this.activity.nameText.setText(TextUtils.isEmpty(this.activity.lastName)
                                                      ? this.activity.firstName
                                                      : this.activity.firstName + " " + this.activity.lastName);
                        }

                        // Only a null URL sets the avatar directly. A non-null URL goes to
                        // Picasso, which shows the small progress animation while loading and the
                        // big avatar if the load fails. The null callback means no success or
                        // error hook is attached.
                        if (profileUrl != null)
                        {
                            com.squareup.picasso.RequestCreator request = Picasso.get()
                                                                    .load(profileUrl);
                            request.placeholder(R.drawable.progress_animation_small);
                            request.error(R.drawable.ic_avatar_big);
                            request.into(this.activity.profileImage, null);
                        }
                        else
                        {
                            this.activity.profileImage.setImageDrawable(this.activity.getResources()
                                                                           .getDrawable(R.drawable.ic_avatar_big));
                        }

                        // The profession push comes after the name and image steps inside the same
                        // inner try, so an exception in either of them skips the push.
                        if (!TextUtils.isEmpty(getPersonalDetailsResponse.getResult()
                                                                         .getProfession()))
                        {
                            // The map holds a single "Profession" entry, so pushProfile receives
                            // only that one field from this reply.
                            final HashMap<String, Object> profileInformation = new HashMap<>();
                            profileInformation.put("Profession",
                                                   getPersonalDetailsResponse.getResult()
                                                                             .getProfession());
                            profileInformation.toString();
                            BaseApplication.cleverTapApi.pushProfile(profileInformation);
                        }
                    }
                    catch (Exception e)
                    {
                        e.getMessage();
                    }
                }
            }
            else
            {
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(),
                                                    this.activity.getResources()
                                                            .getString(R.string.common_default_error_message),
                                                    3);
            }
        }
        catch (Exception e)
        {
            e.toString();
        }
        // Dismissal sits outside both try blocks, so the dialog closes after a success, an error
        // status or a caught exception alike. A null progressDialog is skipped.
        if (this.activity.progressDialog != null)
        {
            this.activity.progressDialog.dismiss();
        }
    }
}
