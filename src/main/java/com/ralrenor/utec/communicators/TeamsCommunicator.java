/*
 * Sends the team feature's calls to one remote teams service. Each request method appends a fixed
 * path to the same base address and hands the caller's request object and listener to
 * NetworkManager.sendRestRequest. Reads use GET with a SimpleGetRequest, while changes and the
 * member-status lookup use POST with a typed request object. No method returns a result; it
 * arrives through the listener. getOrCreateInstance must run once with a Context before
 * getInstance works, and every request method then uses that stored Context to obtain a
 * NetworkManager.
 */
package com.ralrenor.utec.communicators;

import android.content.Context;

import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.requestObjects.AddToTeamFromJoinRequest;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.requestObjects.AddUserToTeamRequest;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.requestObjects.CreateTeamRequest;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.requestObjects.DeleteTeamMemberRequest;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.requestObjects.DeleteTeamRequest;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.requestObjects.EditTeamNameRequest;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.requestObjects.IgnoreJoinRequest;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.requestObjects.PostDataRequest;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.requestObjects.ShareUtecRequest;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.requestObjects.TeamMemberStatusRequest;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.AddToTeamFromJoinResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.AddUserToTeamResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.CreateTeamResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.DeleteTeamMemberResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.DeleteTeamResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.EditTeamNameResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.IgnoreJoinResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.JoinResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.MediaResponseObject;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.PostDataResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.ShareUtecResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.TeamInformationResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.TeamMemberStatusResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.TeamMembersListResponse;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.responseObjects.TimeLinePostResponse;
import com.android.volley.Request;

public class TeamsCommunicator
{
    /**
     * Set once by the constructor and kept for the life of the shared instance, because nothing in
     * this class ever clears instance; every request method passes it to
     * NetworkManager.createInstance.
     */
    public final Context context;
    /**
     * Public and static, so code elsewhere can read or replace it without taking the class lock
     * that the two accessors hold.
     */
    public static TeamsCommunicator instance;

    public TeamsCommunicator(Context context)
    {
        this.context = context;
    }

    /**
     * Only the first call's context is stored. Later calls return the existing object and ignore
     * their argument; for example, a second call made from another screen still gets the Context
     * passed first. The class lock stops two threads that call at the same time from both seeing
     * null and each building an instance.
     */
    public synchronized static TeamsCommunicator getOrCreateInstance(Context context)
    {
        if (TeamsCommunicator.instance == null)
        {
            TeamsCommunicator.instance = new TeamsCommunicator(context);
        }

        return TeamsCommunicator.instance;
    }

    /**
     * Never creates anything: it throws IllegalStateException until getOrCreateInstance has stored
     * an instance, so it is only usable after that call.
     */
    public synchronized static TeamsCommunicator getInstance()
    {
        if (TeamsCommunicator.instance == null)
        {
            String thisClassName = "TeamsCommunicator";
            throw new IllegalStateException(thisClassName + " is not initialized, call getInstance(...) first");
        }

        return TeamsCommunicator.instance;
    }

    public void getMedia(SimpleGetRequest request, NetworkManagerListener<String> listener) throws RestError
    {

        // The base address is written as a literal in every method of this class, so moving the
        // service means changing each URL separately.
        String url = "https://services.teams-host.example/teamsService" + "/getMedia";
        // A manager is requested anew on each call rather than held in a field; no state from one
        // request is kept here for the next.
        NetworkManager networkManager = NetworkManager.createInstance(context);
        // Every call in this class uses the same argument order: HTTP method, URL, request,
        // response class, false, true, the response class's simple name, true, listener. Only the
        // method, the URL, the request and the response type change from one method to the next.
        networkManager.sendRestRequest(Request.Method.GET, url, request, MediaResponseObject.class, false, true, MediaResponseObject.class.getSimpleName(), true, listener);
    }

    /**
     * Fetches one page of the team's timeline posts; the query holds the team id, offset and
     * limit.
     */
    public void getTimelinePosts(SimpleGetRequest request, NetworkManagerListener<String> listener) throws RestError
    {
        String url = "https://services.teams-host.example/teamsService" + "/getTimelinePosts";
        NetworkManager networkManager = NetworkManager.createInstance(context);
        networkManager.sendRestRequest(Request.Method.GET, url, request, TimeLinePostResponse.class, false, true, TimeLinePostResponse.class.getSimpleName(), true, listener);
    }

    /**
     * GET to /joinTeamRequests; the listener gets the reply for the pending join requests, which
     * acceptJoinRequest and ignoreJoinRequest act on.
     */
    public void getJoinTeamRequests(SimpleGetRequest request, NetworkManagerListener<String> listener) throws RestError
    {

        String url = "https://services.teams-host.example/teamsService" + "/joinTeamRequests";
        NetworkManager networkManager = NetworkManager.createInstance(context);
        networkManager.sendRestRequest(Request.Method.GET, url, request, JoinResponse.class, false, true, JoinResponse.class.getSimpleName(), true, listener);
    }

    /**
     * POST counterpart of ignoreJoinRequest. It takes a typed AddToTeamFromJoinRequest body
     * instead of query parameters and uses AddToTeamFromJoinResponse as the response type.
     */
    public void acceptJoinRequest(AddToTeamFromJoinRequest request, NetworkManagerListener<String> listener) throws RestError
    {

        String url = "https://services.teams-host.example/teamsService" + "/acceptJoinRequest";
        NetworkManager networkManager = NetworkManager.createInstance(context);
        networkManager.sendRestRequest(Request.Method.POST, url, request, AddToTeamFromJoinResponse.class, false, true, AddToTeamFromJoinResponse.class.getSimpleName(), true, listener);
    }

    /**
     * POST to /ignoreJoinRequest with its own request and response types; it is otherwise built
     * the same way as acceptJoinRequest.
     */
    public void ignoreJoinRequest(IgnoreJoinRequest request, NetworkManagerListener<String> listener) throws RestError
    {

        String url = "https://services.teams-host.example/teamsService" + "/ignoreJoinRequest";
        NetworkManager networkManager = NetworkManager.createInstance(context);
        networkManager.sendRestRequest(Request.Method.POST, url, request, IgnoreJoinResponse.class, false, true, IgnoreJoinResponse.class.getSimpleName(), true, listener);
    }

    /**
     * GET whose path, /getIHBTeam, differs from the method name; the reply type is
     * TeamInformationResponse.
     */
    public void getTeamInformation(SimpleGetRequest request, NetworkManagerListener<String> listener) throws RestError
    {

        String url = "https://services.teams-host.example/teamsService" + "/getIHBTeam";
        NetworkManager networkManager = NetworkManager.createInstance(context);
        networkManager.sendRestRequest(Request.Method.GET, url, request, TeamInformationResponse.class, false, true, TeamInformationResponse.class.getSimpleName(), true, listener);
    }

    /**
     * GET to /getTeamMemberList; member changes made through addUsersToTeam or deleteTeamMember
     * show up here only when this is called again, because nothing is cached in this class.
     */
    public void getTeamMemberList(SimpleGetRequest request, NetworkManagerListener<String> listener) throws RestError
    {

        String url = "https://services.teams-host.example/teamsService" + "/getTeamMemberList";
        NetworkManager networkManager = NetworkManager.createInstance(context);
        networkManager.sendRestRequest(Request.Method.GET, url, request, TeamMembersListResponse.class, false, true, TeamMembersListResponse.class.getSimpleName(), true, listener);
    }


    /**
     * POST that sends the AddUserToTeamRequest as the body; the path is /addUsers.
     */
    public void addUsersToTeam(AddUserToTeamRequest request, NetworkManagerListener<String> listener) throws RestError
    {

        String url = "https://services.teams-host.example/teamsService" + "/addUsers";
        NetworkManager networkManager = NetworkManager.createInstance(context);
        networkManager.sendRestRequest(Request.Method.POST, url, request, AddUserToTeamResponse.class, false, true, AddUserToTeamResponse.class.getSimpleName(), true, listener);
    }

    /**
     * POST to /deleteTeamMember; removing the whole team goes through deleteTeam instead.
     */
    public void deleteTeamMember(DeleteTeamMemberRequest request, NetworkManagerListener<String> listener) throws RestError
    {

        String url = "https://services.teams-host.example/teamsService" + "/deleteTeamMember";
        NetworkManager networkManager = NetworkManager.createInstance(context);
        networkManager.sendRestRequest(Request.Method.POST, url, request, DeleteTeamMemberResponse.class, false, true, DeleteTeamMemberResponse.class.getSimpleName(), true, listener);
    }

    /**
     * Although it only looks up a status, it uses POST, so the member details travel in a
     * TeamMemberStatusRequest body to /teamMember rather than in a SimpleGetRequest.
     */
    public void getTeamMemberStatus(TeamMemberStatusRequest request, NetworkManagerListener<String> listener) throws RestError
    {

        String url = "https://services.teams-host.example/teamsService" + "/teamMember";
        NetworkManager networkManager = NetworkManager.createInstance(context);
        networkManager.sendRestRequest(Request.Method.POST, url, request, TeamMemberStatusResponse.class, false, true, TeamMemberStatusResponse.class.getSimpleName(), true, listener);
    }

    /**
     * POST to /editTeamName with an EditTeamNameRequest; the listener receives the reply typed as
     * EditTeamNameResponse.
     */
    public void editTeamName(EditTeamNameRequest request, NetworkManagerListener<String> listener) throws RestError
    {

        String url = "https://services.teams-host.example/teamsService" + "/editTeamName";
        NetworkManager networkManager = NetworkManager.createInstance(context);
        networkManager.sendRestRequest(Request.Method.POST, url, request, EditTeamNameResponse.class, false, true, EditTeamNameResponse.class.getSimpleName(), true, listener);
    }

    /**
     * POST to /createTeam; the created team's details come back only through the listener.
     */
    public void createTeam(CreateTeamRequest request, NetworkManagerListener<String> listener) throws RestError
    {

        String url = "https://services.teams-host.example/teamsService" + "/createTeam";
        NetworkManager networkManager = NetworkManager.createInstance(context);
        networkManager.sendRestRequest(Request.Method.POST, url, request, CreateTeamResponse.class, false, true, CreateTeamResponse.class.getSimpleName(), true, listener);
    }

    /**
     * POST to /deleteTeam, which is separate from deleteTeamMember's path and request type.
     */
    public void deleteTeam(DeleteTeamRequest request, NetworkManagerListener<String> listener) throws RestError
    {

        String url = "https://services.teams-host.example/teamsService" + "/deleteTeam";
        NetworkManager networkManager = NetworkManager.createInstance(context);
        networkManager.sendRestRequest(Request.Method.POST, url, request, DeleteTeamResponse.class, false, true, DeleteTeamResponse.class.getSimpleName(), true, listener);
    }

    public void shareUtecContent(ShareUtecRequest request, NetworkManagerListener<String> listener) throws RestError
    {

        // The path is spelled /shareUtecCotent and must match the server route exactly as written,
        // even though the method is named shareUtecContent.
        String url = "https://services.teams-host.example/teamsService" + "/shareUtecCotent";
        NetworkManager networkManager = NetworkManager.createInstance(context);
        networkManager.sendRestRequest(Request.Method.POST, url, request, ShareUtecResponse.class, false, true, ShareUtecResponse.class.getSimpleName(), true, listener);
    }

    /**
     * POST to /sendPost. Posts created here are read back through getTimelinePosts, which fetches
     * them one page at a time.
     */
    public void sendPost(PostDataRequest request, NetworkManagerListener<String> listener) throws RestError
    {

        String url = "https://services.teams-host.example/teamsService" + "/sendPost";
        NetworkManager networkManager = NetworkManager.createInstance(context);
        networkManager.sendRestRequest(Request.Method.POST, url, request, PostDataResponse.class, false, true, PostDataResponse.class.getSimpleName(), true, listener);
    }


}
