/*
 * Applies a family-details network response to the design library entry screen. On a "success"
 * status it reads the member count and four per-category flags (infant, children, adults, senior
 * citizen). It writes them into the activity's counter fields and switches each category's tick
 * and layout background between an on look and an off look. After the flags it has the activity
 * rebuild its member labels and copies the displayed member text into originalPlanDetails. An
 * exception while parsing the flags shows an error toast but still lets the label rebuild run. Any
 * other exception ends the callback silently.
 */
package com.ralrenor.utec.activities;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetFamilyDetailsResponse;

public final class DesignLibraryFamilyListener implements NetworkManagerListener
{
    /**
     * The screen whose views and counter fields this listener writes.
     */
    public final DesignLibraryEntryDetailActivity activity;
    public DesignLibraryFamilyListener(final DesignLibraryEntryDetailActivity designActivity)
    {
        activity = designActivity;
    }

    @Override
    public final void onResponse(final RestResponse response)
    {
        try
        {
            // Any status other than "success" leaves the screen untouched. A null response throws
            // inside the outer try and is swallowed there.
            if ("success".equals(response.getStatus()))
            {

                // The cast requires the response to be a GetFamilyDetailsResponse. Any other
                // subtype throws ClassCastException, which the outer catch swallows.
                final GetFamilyDetailsResponse familydetails = (GetFamilyDetailsResponse) response;
                final String membersCount = familydetails.getResult().getMemberCount();
                final String infant = familydetails.getResult().getInfant();
                final String children = familydetails.getResult().getChildren();
                final String adults = familydetails.getResult().getAdults();
                final String senior = familydetails.getResult().getSeniorCitizen();

                final Resources resources = activity.getResources();
                // The four drawables are loaded once here and reused for all four categories
                // below.
                final Drawable greenTick = resources.getDrawable(R.drawable.ic_green_tick);
                final Drawable curvedOffBg = resources.getDrawable(R.drawable.curved_toggle_image_off);
                final Drawable curvedOnBg = resources.getDrawable(R.drawable.curved_toggle_image_on);
                final Drawable circleBg = resources.getDrawable(R.drawable.grey_circle);
                try
                {
                    // A null or empty count leaves memberCount and memberValueText as they were. A
                    // non-numeric count throws NumberFormatException and jumps straight to the
                    // toast, skipping all four category flags.
                    if ((null != membersCount) && !TextUtils.isEmpty(membersCount))
                    {
                        activity.memberCount = Integer.parseInt(membersCount);

                        // The singular string is used only for exactly one. For example, "1" gives
                        // "1 " plus fd_member, while "4" gives "4 " plus fd_members. Zero also
                        // takes the plural string.
                        if (Integer.parseInt(membersCount) == 1)
                        {
                            activity.memberValueText.setText(
                                    membersCount + " " + activity.getResources().getString(R.string.fd_member));
                        }
                        else
                        {
                            activity.memberValueText.setText(
                                    membersCount + " " + activity.getResources().getString(R.string.fd_members));
                        }
                    }

                    // Each flag acts as a boolean. Exactly 1 turns the category on and stores 1.
                    // Any other number, such as 0 or 2, turns it off and stores 0. A null flag
                    // leaves that category's views and count untouched.
                    if (null != infant)
                    {
                        if (Integer.parseInt(infant) == 1)
                        {
                            // View.setBackground only exists from Jelly Bean (API 16), so older
                            // versions use setBackgroundDrawable. The version comes from the
                            // activity's sdkVersion field.
                            if (activity.sdkVersion < Build.VERSION_CODES.JELLY_BEAN)
                            {
                                activity.infantTick.setBackgroundDrawable(greenTick);
                                activity.infantsLayout.setBackgroundDrawable(curvedOnBg);
                            }
                            else
                                {
                                activity.infantTick.setBackground(greenTick);
                                activity.infantsLayout.setBackground(curvedOnBg);
                            }
                            // The stored counts are only ever 0 or 1, never the raw parsed value.
                            activity.infantCount = 1;
                        }
                        else
                        {
                            if (activity.sdkVersion < Build.VERSION_CODES.JELLY_BEAN)
                            {
                                activity.infantTick.setBackgroundDrawable(circleBg);
                                activity.infantsLayout.setBackgroundDrawable(curvedOffBg);
                            }
                            else
                                {
                                activity.infantTick.setBackground(circleBg);
                                activity.infantsLayout.setBackground(curvedOffBg);
                            }
                            activity.infantCount = 0;
                        }
                    }

                    // Same on/off handling as the infant flag, applied to the kid tick, kidsLayout
                    // and kidCount.
                    if (null != children)
                    {
                        if (Integer.parseInt(children) == 1)
                        {
                            if (activity.sdkVersion < Build.VERSION_CODES.JELLY_BEAN)
                            {
                                activity.kidTick.setBackgroundDrawable(greenTick);
                                activity.kidsLayout.setBackgroundDrawable(curvedOnBg);
                            }
                            else
                                {
                                activity.kidTick.setBackground(greenTick);
                                activity.kidsLayout.setBackground(curvedOnBg);
                            }
                            activity.kidCount = 1;
                        }
                        else
                        {
                            if (activity.sdkVersion < Build.VERSION_CODES.JELLY_BEAN)
                            {
                                activity.kidTick.setBackgroundDrawable(circleBg);
                                activity.kidsLayout.setBackgroundDrawable(curvedOffBg);
                            }
                            else
                                {
                                activity.kidTick.setBackground(circleBg);
                                activity.kidsLayout.setBackground(curvedOffBg);
                            }
                            activity.kidCount = 0;
                        }
                    }

                    // Same on/off handling, applied to the adult tick, adultsLayout and
                    // adultCount.
                    if (null != adults)
                    {
                        if (Integer.parseInt(adults) == 1)
                        {
                            if (activity.sdkVersion < Build.VERSION_CODES.JELLY_BEAN)
                            {
                                activity.adultTick.setBackgroundDrawable(greenTick);
                                activity.adultsLayout.setBackgroundDrawable(curvedOnBg);
                            }
                            else
                                {
                                activity.adultTick.setBackground(greenTick);
                                activity.adultsLayout.setBackground(curvedOnBg);
                            }
                            activity.adultCount = 1;
                        }
                        else
                        {
                            if (activity.sdkVersion < Build.VERSION_CODES.JELLY_BEAN)
                            {
                                activity.adultTick.setBackgroundDrawable(circleBg);
                                activity.adultsLayout.setBackgroundDrawable(curvedOffBg);
                            }
                            else
                                {
                                activity.adultTick.setBackground(circleBg);
                                activity.adultsLayout.setBackground(curvedOffBg);
                            }
                            activity.adultCount = 0;
                        }
                    }

                    // Same on/off handling, applied to the senior tick, seniorLayout and
                    // seniorCount.
                    if (null != senior)
                    {
                        if (Integer.parseInt(senior) == 1)
                        {
                            if (activity.sdkVersion < Build.VERSION_CODES.JELLY_BEAN)
                            {
                                activity.seniorTick.setBackgroundDrawable(greenTick);
                                activity.seniorLayout.setBackgroundDrawable(curvedOnBg);
                            }
                            else
                                {
                                activity.seniorTick.setBackground(greenTick);
                                activity.seniorLayout.setBackground(curvedOnBg);
                            }
                            activity.seniorCount = 1;
                        }
                        else
                        {
                            if (activity.sdkVersion < Build.VERSION_CODES.JELLY_BEAN)
                            {
                                activity.seniorTick.setBackgroundDrawable(circleBg);
                                activity.seniorLayout.setBackgroundDrawable(curvedOffBg);
                            }
                            else
                                {
                                activity.seniorTick.setBackground(circleBg);
                                activity.seniorLayout.setBackground(curvedOffBg);
                            }
                            activity.seniorCount = 0;
                        }
                    }
                }
                catch (final Exception e)
                {
                    // A parse failure in any block stops the blocks after it. Categories later in
                    // the order keep their previous views and counts.
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), "Something went wrong!",
                            3);
                }

                // This runs after the flag blocks whether or not parsing failed, so the labels
                // reflect whatever counts were set before any failure.
                activity.buildMemberLabels();
                // The on-screen text is copied rather than the raw number. originalPlanDetails
                // therefore holds the count plus the singular or plural unit string built above.
                activity.originalPlanDetails.setMemberCount(activity.memberValueText.getText().toString());

                TextUtils.join(",", activity.memberLabels);

            }
        }
        catch (final Exception e)
        {
                e.toString();
        }

    }

}
