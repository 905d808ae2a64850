/*
 * Sends the vaastu-check calls to one remote service. The score request goes out as a raw
 * JSONObject through NetworkManager.sendJsonRequest, while the direction, room and room-list calls
 * pass typed request objects to sendRestRequest. The class is a singleton holding a Context:
 * getOrCreateInstance creates it, and getInstance throws until then. Results reach the caller only
 * through the listener.
 */
package com.ralrenor.utec.communicators;

import android.content.Context;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.vaastuServiceObjects.requestObjects.DirectionDetailsRequest;
import com.ralrenor.utec.serviceObjects.vaastuServiceObjects.requestObjects.RoomDetailsRequest;
import com.ralrenor.utec.serviceObjects.vaastuServiceObjects.responseObjects.GetDirectionDetailsResponse;
import com.ralrenor.utec.serviceObjects.vaastuServiceObjects.responseObjects.GetRoomDetailsResponse;
import com.ralrenor.utec.serviceObjects.vaastuServiceObjects.responseObjects.GetRoomsListLatestResponse;
import com.ralrenor.utec.serviceObjects.vaastuServiceObjects.responseObjects.GetVaastuScoreResponse;

import org.json.JSONObject;
import com.android.volley.Request;

public class VaastuServiceCommunicator
{

    public final Context context;
    public static VaastuServiceCommunicator instance;

    public VaastuServiceCommunicator(Context context)
    {
        this.context = context;
    }

    /**
     * Only the first context passed is kept; later calls return the existing instance unchanged.
     */
    public synchronized static VaastuServiceCommunicator getOrCreateInstance(Context context)
    {
        if (VaastuServiceCommunicator.instance == null)
        {
            VaastuServiceCommunicator.instance = new VaastuServiceCommunicator(context);
        }

        return VaastuServiceCommunicator.instance;
    }

    /**
     * Throws IllegalStateException if called before getOrCreateInstance.
     */
    public synchronized static VaastuServiceCommunicator getInstance()
    {
        if (VaastuServiceCommunicator.instance == null)
        {
            String thisClassName = "VaastuServiceCommunicator";
            throw new IllegalStateException(thisClassName + " is not initialized, call getInstance(...) first");
        }

        return VaastuServiceCommunicator.instance;
    }

    public void getVastuScore(JSONObject request, NetworkManagerListener<String> listener) throws RestError {

        // Any exception raised while sending is passed on to the caller: a RestError as it is,
        // and any other exception wrapped in a RuntimeException.
        try {
            String url = "https://ms-api.app-host.example/vastuCheck" + "/getVastuScore";
            NetworkManager networkManager = NetworkManager.createInstance(context);
            // 1 is Volley's Request.Method.POST value. This method passes the JSONObject on
            // without changes, so the caller must build the whole body.
            networkManager.sendJsonRequest(1, url, request, GetVaastuScoreResponse.class, false, true, GetVaastuScoreResponse.class.getSimpleName(), true, listener);

        }catch (Exception e){
            if (e instanceof RestError) throw (RestError) e;
            throw new RuntimeException(e);
        }
    }

    /**
     * Typed POST alternative to the JSON path used by getVastuScore. Only a RestError can leave
     * this method as a checked exception, and nothing is wrapped here.
     */
    public void getDirectionDetails(DirectionDetailsRequest request, NetworkManagerListener<String> listener) throws RestError {

        String url = "https://ms-api.app-host.example/vastuCheck" + "/getDirectionDetails";
        NetworkManager networkManager = NetworkManager.createInstance(context);
        networkManager.sendRestRequest(Request.Method.POST, url, request, GetDirectionDetailsResponse.class, false, true, GetDirectionDetailsResponse.class.getSimpleName(), true, listener);
    }

    /**
     * POST carrying a RoomDetailsRequest body. It is built the same way as getDirectionDetails and
     * differs only in path and types.
     */
    public void getRoomDetails(RoomDetailsRequest request, NetworkManagerListener<String> listener) throws RestError {

        String url = "https://ms-api.app-host.example/vastuCheck" + "/getRoomDetails";
        NetworkManager networkManager = NetworkManager.createInstance(context);
        networkManager.sendRestRequest(Request.Method.POST, url, request, GetRoomDetailsResponse.class, false, true, GetRoomDetailsResponse.class.getSimpleName(), true, listener);
    }

    /**
     * The only GET in this class. It sends a SimpleGetRequest, and its reply type is
     * GetRoomsListLatestResponse.
     */
    public void getRoomList(SimpleGetRequest request, NetworkManagerListener<String> listener) throws RestError {

        String url = "https://ms-api.app-host.example/vastuCheck" + "/getRoomList";
        NetworkManager networkManager = NetworkManager.createInstance(context);
        networkManager.sendRestRequest(Request.Method.GET, url, request, GetRoomsListLatestResponse.class, false, true, GetRoomsListLatestResponse.class.getSimpleName(), true, listener);
    }
}
