/*
 * Collects the ids of the services in a 3D service-list reply and passes them, in order, to the
 * quiz summary's shareQuiz. Nothing is shared for a null reply, a status other than a
 * case-insensitive "success", or an empty result. Exceptions such as a failed cast or a null
 * result list are printed and otherwise ignored.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.responseObject.Get3DServiceListResponse;

import java.util.ArrayList;

public final class ServiceListResponseListener implements NetworkManagerListener
{
    public final QuizSummaryActivity activity;

    public ServiceListResponseListener(QuizSummaryActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response)
    {

        ArrayList<String> serviceId_List = new ArrayList<>();

        if (response != null)
        {
            try
            {
                if ("success".equalsIgnoreCase(response.getStatus()))
                {
                    Get3DServiceListResponse res = (Get3DServiceListResponse) response;

                    if (res.getResult()
                           .size() > 0)
                    {
                        for (int i = 0; i < res.getResult()
                                               .size(); i++)
                        {
                            // One id is added per result entry, in the reply's order. For example,
                            // two services with ids "a" and "b" give ["a", "b"].
                            serviceId_List.add(res.getResult()
                                                  .get(i)
                                                  .getId());
                        }

                        this.activity.shareQuiz(serviceId_List);
                    }
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }
}
