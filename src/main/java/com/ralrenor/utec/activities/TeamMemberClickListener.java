/*
 * Dispatches clicks on TeamSettingsActivity's member list by inflatedViewId. One id sends a
 * request giving the clicked member the "admin" status, and the other sends a request deleting
 * that member. Each goes through TeamsCommunicator with a listener that gets the activity and
 * position; any other id does nothing. Both actions run only when NetworkHelper reports a network,
 * and build the request from the activity's teamId and the user id of the member at position.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.TeamsCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.requestObjects.DeleteTeamMemberRequest;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.requestObjects.TeamMemberStatusRequest;

public final class TeamMemberClickListener implements RecyclerViewClickListener {
     public final TeamSettingsActivity activity;

     public TeamMemberClickListener(TeamSettingsActivity activity) {
          this.activity = activity;
     }

     @Override
     public final void onRecyclerItemClick(View view, int position, int inflatedViewId) {
          try {
               // The outer catch absorbs any exception, such as a position outside members, so a
               // bad click ends without a message.
               switch (inflatedViewId) {
                    // make the member an admin
                    case 1020: {

                         // When no network is reported, nothing is sent and this code shows
                         // nothing.
                         if (NetworkHelper.getOrCreate(activity.getApplicationContext()).isNetworkAvailable(false)) {

                              StringBuilder entityIds = new StringBuilder();
                              entityIds.append(activity.members);

                              // The user id is turned into a String and parsed back, so a
                              // non-numeric value or one outside int range throws
                              // NumberFormatException, which the outer catch absorbs.
                              TeamMemberStatusRequest teamMemberStatusRequest = new TeamMemberStatusRequest(activity.teamId,
                                      Integer.parseInt(String.valueOf(activity.members.get(position).getUserId())),
                                      "admin");

                              try {
                                   // A RestError thrown while starting the request shows the
                                   // default error toast; the call's outcome arrives later in
                                   // TeamSettingsResponseListener.
                                   TeamsCommunicator.getOrCreateInstance(activity.getApplicationContext()).
                                           getTeamMemberStatus(teamMemberStatusRequest,
                                                   new TeamSettingsResponseListener(activity, position));
                              } catch (RestError restError) {
                                   AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                                           activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                              }

                         }
                         break;
                    }

                    // remove the member from the team
                    case 1021: {

                         // This branch has its own catch, so its exceptions stop here instead of
                         // reaching the outer one.
                         try {
                              if (NetworkHelper.getOrCreate(activity.getApplicationContext()).isNetworkAvailable(false)) {

                                   DeleteTeamMemberRequest deleteTeamMemberRequest = new DeleteTeamMemberRequest(activity.teamId,
                                           Integer.parseInt(String.valueOf(activity.members.get(position).getUserId())));

                                   try {
                                        // DeleteTeamMemberListener receives the activity and the
                                        // clicked position, and the reply is handled there.
                                        TeamsCommunicator.getOrCreateInstance(activity.getApplicationContext()).
                                                deleteTeamMember(deleteTeamMemberRequest,
                                                        new DeleteTeamMemberListener(activity, position));
                                   } catch (RestError restError) {
                                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                                                activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                                   }

                              }
                         } catch (Exception e) {
                              e.getMessage();
                         }
                         break;
                    }
               }
          } catch (Exception e) {
               e.getMessage();
          }
     }
}
