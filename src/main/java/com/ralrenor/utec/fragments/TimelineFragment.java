package com.ralrenor.utec.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.FavouritesAdapter;
import com.ralrenor.utec.adapters.TimelinePostAdapter;
import com.ralrenor.utec.communicators.TeamsCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.models.Expert;
import com.ralrenor.utec.models.ImagePdfDb;
import com.ralrenor.utec.models.VideoAssistData;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.FavouriteItems;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.data.FileObject;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.data.TimelinePost;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.requestObjects.PostDataRequest;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.views.CustomRecoderDialogHelper;
import com.ralrenor.utec.views.UtecLoaderView;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The team's timeline: the posts shared with the team, newest page first and more pages as the
 * list is scrolled, and a bar to post a message or attach a file, a picture, a drawing or a voice
 * note. With no posts it shows the user's favourites instead. Its listeners in this package do
 * the work of each control.
 */
@Instrumented
public class TimelineFragment extends Fragment implements TraceFieldInterface {
    public static final String TAG = TimelineFragment.class.getSimpleName();
    /**
     * The timeline page the team screen built last.
     */
    public static TimelineFragment instance;

    public Trace _nr_trace;
    public Context context;

    public RecyclerView timelineRecycler;
    public TimelinePostAdapter timelineAdapter;
    public final ArrayList<TimelinePost> timelinePosts = new ArrayList<>();
    public int offset = 0;
    public final int limit = 10;
    public boolean isLoading = false;
    public boolean isLastPage = false;

    /**
     * Shown instead of the timeline while it has no posts; it holds the favourites.
     */
    public View emptyView;
    public View contentLayout;
    public View emptyLayout;
    public RecyclerView favouritesRecycler;
    public FavouritesAdapter favouritesAdapter;
    public ArrayList<FavouriteItems> favourites = new ArrayList<>();

    /**
     * The items opened from the timeline so far, handed to the viewers.
     */
    public final List<VideoAssistData> videos = new ArrayList<>();
    public final List<Article> articles = new ArrayList<>();
    public List<Expert> experts = new ArrayList<>();

    public EditText messageInput;
    /**
     * The last text typed in the message box; it goes with a drawing.
     */
    public String chatMessage = "";
    public View focusView;
    /**
     * The attachment options under the attach button.
     */
    public View dropdownLayout;
    public boolean isDropdownVisible = false;
    public UtecLoaderView utecLoader;

    public BottomSheetDialog fileSourceDialog;
    /**
     * Apps that can pick an image or PDF; appInfoList holds each one's intent at the same index.
     */
    public final ArrayList<ImagePdfDb> imagePdfAppList = new ArrayList<>();
    public final ArrayList<Intent> appInfoList = new ArrayList<>();
    public Dialog imagePickerDialog;
    /**
     * Camera and gallery, in the order the image picker offers them.
     */
    public final List<Intent> imagePickerIntents = new ArrayList<>();
    public File cameraImageFile;

    public View recordIndicator;
    public File recordedFile;
    public CustomRecoderDialogHelper recorder;

    public final RecyclerViewClickListener postClickListener = new TimelineClickListener(this);

    /**
     * Opens the app picked in the file sheet for the user to choose an image or PDF.
     */
    public final RecyclerViewClickListener fileSelectListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int itemId) {
            if (position < appInfoList.size()) {
                startActivityForResult(appInfoList.get(position), 1);
            }
            if (fileSourceDialog != null) {
                fileSourceDialog.dismiss();
            }
        }
    };

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TraceMachine.enterMethod(null, "TimelineFragment#onCreateView", null);
        View view = inflater.inflate(R.layout.fragment_timeline, container, false);
        timelineRecycler = view.findViewById(R.id.timeline_recycler);
        emptyView = view.findViewById(R.id.empty_view);
        contentLayout = view.findViewById(R.id.content_layout);
        emptyLayout = view.findViewById(R.id.empty_layout);
        favouritesRecycler = view.findViewById(R.id.favourites_recycler);
        messageInput = view.findViewById(R.id.message_input);
        focusView = view.findViewById(R.id.focus_view);
        dropdownLayout = view.findViewById(R.id.dropdown_layout);
        recordIndicator = view.findViewById(R.id.record_indicator);
        utecLoader = view.findViewById(R.id.utec_loader_view);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        timelineRecycler.setLayoutManager(layoutManager);
        timelineAdapter = new TimelinePostAdapter(timelinePosts, context, getActivity(), postClickListener);
        timelineRecycler.setAdapter(timelineAdapter);
        timelineRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The next page is asked for once the last post is in view.
                if (dy > 0 && !isLoading && !isLastPage
                        && layoutManager.findLastVisibleItemPosition() >= timelinePosts.size() - 1) {
                    loadPosts();
                }
            }
        });

        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box keeps the last message, so a drawing can still carry it.
                if (!TextUtils.isEmpty(s)) {
                    chatMessage = s.toString();
                }
            }
        });
        view.findViewById(R.id.send_button).setOnClickListener(v -> sendMessage());
        view.findViewById(R.id.attach_button).setOnClickListener(new TimelineToggleListener(this));
        view.findViewById(R.id.option_file).setOnClickListener(new TimelineAddFileClickListener(this));
        view.findViewById(R.id.option_image).setOnClickListener(v -> showImagePicker());
        view.findViewById(R.id.option_draw).setOnClickListener(new DrawModelClickListener(this));
        view.findViewById(R.id.option_audio).setOnClickListener(new AudioPermissionClickListener(this));
        // A tap elsewhere on the page closes the attachment options.
        view.setOnClickListener(new TimelineHideClickListener(this));

        loadFileApps();
        reloadTimeline();
        TraceMachine.exitMethod();
        return view;
    }

    /**
     * Starts the timeline again from its first page.
     */
    public final void reloadTimeline() {
        timelinePosts.clear();
        timelineAdapter.notifyDataSetChanged();
        offset = 0;
        isLastPage = false;
        loadPosts();
    }

    /**
     * Asks for the page of posts that starts at offset; TimelinePostsResponseListener appends it.
     */
    public final void loadPosts() {
        if (!NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {
            return;
        }
        SimpleGetRequest request = new SimpleGetRequest();
        request.getQueryParams().put("teamId", String.valueOf(SharedPreferencesHelper.getOrCreateInstance(context).getTeamId()));
        request.getQueryParams().put("offset", String.valueOf(offset));
        request.getQueryParams().put("limit", String.valueOf(limit));
        isLoading = true;
        try {
            TeamsCommunicator.getOrCreateInstance(context).getTimelinePosts(request, new TimelinePostsResponseListener(this));
        } catch (RestError e) {
            isLoading = false;
            AndroidDesignHelper.showStatusToast(context, getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    /**
     * Posts the text in the message box to the team, with the kept voice note as its audio (the
     * words its caption); TimelinePostListener clears the box, lets the recording go and reloads
     * the timeline once the post is saved.
     */
    public final void sendMessage() {
        String text = messageInput.getText().toString().trim();
        if (TextUtils.isEmpty(text) && recordedFile == null || !NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {
            return;
        }
        PostDataRequest request = new PostDataRequest();
        request.setText(text.isEmpty() ? null : text);
        if (recordedFile != null) {
            request.setAudio(Collections.singletonList(new FileObject(recordedFile.getName(), AppPreferences.encodeFileToBase64(recordedFile))));
        }
        request.setTeamIdList(Collections.singletonList(SharedPreferencesHelper.getOrCreateInstance(context).getTeamId()));
        utecLoader.showUtecLoader(getActivity());
        try {
            TeamsCommunicator.getOrCreateInstance(context).sendPost(request, new TimelinePostListener(this));
        } catch (RestError e) {
            utecLoader.dismissUtecLoader(getActivity());
            AndroidDesignHelper.showStatusToast(context, getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    /**
     * A picture from the camera (2), a picture or PDF from the gallery or the file sheet (1), or a
     * cropped picture (203) becomes a post of its own. The drawing screen also answers under 1,
     * without data: it has posted the drawing itself.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 2 && cameraImageFile != null) {
            sendAttachment(Uri.fromFile(cameraImageFile));
        } else if (requestCode == 1 && data != null && data.getData() != null) {
            sendAttachment(data.getData());
        } else if (requestCode == 203 && CropImage.getActivityResult(data) != null) {
            sendAttachment(CropImage.getActivityResult(data).getUri());
        }
    }

    /**
     * Posts a picked picture or PDF to the team as Base64 text in a FileObject, the way a post
     * carries files, with the box's words; TimelinePostListener reloads the timeline once the post
     * is saved.
     */
    public final void sendAttachment(Uri uri) {
        if (!NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {
            return;
        }
        // The camera and the cropper hand back a file of the app's own, which is always a picture;
        // the pickers hand back a content Uri.
        boolean ownFile = "file".equals(uri.getScheme());
        FileObject attachment = ownFile
                ? new FileObject(uri.getLastPathSegment(), AppPreferences.encodeScaledImageToBase64(new File(uri.getPath())))
                : new FileObject(AppPreferences.getDisplayName(context, uri), AppPreferences.encodeUriToBase64(uri, context));
        if (TextUtils.isEmpty(attachment.getBase64String())) {
            AndroidDesignHelper.showStatusToast(context, getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            return;
        }
        PostDataRequest request = new PostDataRequest();
        // Words typed in the box before picking are the attachment's caption; the reply empties the box.
        String caption = messageInput.getText().toString().trim();
        request.setText(caption.isEmpty() ? null : caption);
        request.setTeamIdList(Collections.singletonList(SharedPreferencesHelper.getOrCreateInstance(context).getTeamId()));
        if (!ownFile && "application/pdf".equals(context.getContentResolver().getType(uri))) {
            request.setPdf(Collections.singletonList(attachment));
        } else {
            request.setImage(Collections.singletonList(attachment));
        }
        utecLoader.showUtecLoader(getActivity());
        try {
            TeamsCommunicator.getOrCreateInstance(context).sendPost(request, new TimelinePostListener(this));
        } catch (RestError e) {
            utecLoader.dismissUtecLoader(getActivity());
            AndroidDesignHelper.showStatusToast(context, getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    /**
     * Lists the apps that can pick an image or a PDF for the file sheet.
     */
    public final void loadFileApps() {
        imagePdfAppList.clear();
        appInfoList.clear();
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("*/*");
        pick.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/pdf"});
        for (ResolveInfo resolveInfo : context.getPackageManager().queryIntentActivities(pick, 0)) {
            ImagePdfDb app = new ImagePdfDb();
            app.appname = resolveInfo.loadLabel(context.getPackageManager()).toString();
            app.packageName = resolveInfo.activityInfo.packageName;
            app.versionName = resolveInfo.activityInfo.name;
            app.icon = resolveInfo.loadIcon(context.getPackageManager());
            Intent intent = (Intent) pick.clone();
            intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
            imagePdfAppList.add(app);
            appInfoList.add(intent);
        }
    }

    /**
     * Offers the camera and the gallery for a picture; TimelineImagePickListener starts the one
     * tapped.
     */
    public final void showImagePicker() {
        dropdownLayout.setVisibility(View.GONE);
        isDropdownVisible = false;
        imagePickerIntents.clear();
        imagePickerIntents.add(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);
        gallery.setType("image/*");
        imagePickerIntents.add(gallery);
        BottomSheetDialog sheet = new BottomSheetDialog(context);
        sheet.setContentView(R.layout.dialog_attachment_source);
        final TimelineImagePickListener listener = new TimelineImagePickListener(this);
        sheet.findViewById(R.id.camera_option).setOnClickListener(v -> listener.onRecyclerItemClick(v, 0, 0));
        sheet.findViewById(R.id.gallery_option).setOnClickListener(v -> listener.onRecyclerItemClick(v, 1, 0));
        imagePickerDialog = sheet;
        sheet.show();
    }

    /**
     * Opens the voice recorder; TimelineRecorderFileListener receives the saved file.
     */
    public final void startRecording() {
        dropdownLayout.setVisibility(View.GONE);
        isDropdownVisible = false;
        recordIndicator.setVisibility(View.VISIBLE);
        recorder = new CustomRecoderDialogHelper(requireActivity(), new TimelineRecorderFileListener(this));
        recorder.showDialog();
    }

    public final void resetRecordingState() {
        if (recorder != null) {
            recorder.dismissRecoder();
            recorder = null;
        }
        recordIndicator.setVisibility(View.GONE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1 and 2005 are the two audio permission prompts.
        if ((requestCode == 1 || requestCode == 2005) && grantResults.length > 0 && grantResults[0] == 0) {
            startRecording();
        }
        // 11 is Photo -> Camera's prompt (camera, then storage); the camera starts once both are granted.
        if (requestCode == 11 && grantResults.length > 1 && grantResults[0] == 0 && grantResults[1] == 0) {
            new TimelineImagePickListener(this).onRecyclerItemClick(null, 0, 0);
        }
    }
}
