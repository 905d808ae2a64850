/*
 * Keeps the search state that the scroll and response listeners share. uploadQuery and bboxText
 * fix what is searched, while pageSize, loading, isLastPage and the visible-item counters drive
 * paging. searchPhoto must run first, because it sets uploadQuery, which both startSearch and
 * postRecentImage send. Each new photo restarts from offset 0 with an emptied grid. A missing
 * network or a failed send leaves loading false.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.StaggeredViewAdapter;
import com.ralrenor.utec.communicators.InvizCommunicator;
import com.ralrenor.utec.communicators.SearchServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.invizObjects.data.ContextObj;
import com.ralrenor.utec.serviceObjects.invizObjects.requestObjects.InvizSimilarRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.PostImageSearch;

import java.io.File;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds design styles that look like a photo: the openers hand the photo picked and cropped on their
 * screen ("image_pass", with the part to match as "dimensions"), or the user takes or picks one here
 * (StyleSearchImageSourceClickListener); it is sent for a visual similarity search, and the matching designs
 * fill a staggered grid that pages on scroll (SimilarImageScrollListener, StyleSearchResponseListener).
 */
public class StyleSearchImageActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Tag read by StyleSearchRecentImageNoOpResponseListener.
     */
    public static final String TAG = StyleSearchImageActivity.class.getSimpleName();

    /**
     * Holds the camera intent at index 0 and the gallery intent at index 1, matching the positions
     * the sheet's two options pass to StyleSearchImageSourceClickListener.
     */
    public final List<Intent> imageIntents = new ArrayList<>();
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Target file for a camera capture, set by the source listener. For request code 2,
     * onActivityResult reads this file instead of the returned data.
     */
    public File captureFile;
    /** The image-source sheet again, under the name StyleSearchImageCancelListener reads. */
    public Dialog dialog;
    public View progressView;
    public View emptyView;
    public RecyclerView designRecyclerView;
    public StaggeredGridLayoutManager layoutManager;
    public StaggeredViewAdapter designAdapter;
    public final List<Object> designElements = new ArrayList<>();
    public String styleName;

    /**
     * Number of results asked for per request; the first page uses offset 0.
     */
    public int pageSize = 20;
    /**
     * True while a search request is pending. startSearch sets it, and searchSimilar clears it
     * when nothing can be sent.
     */
    public boolean loading;
    public boolean isLastPage;
    public int visibleItemCount;
    public int totalItemCount;
    public int firstVisibleItem;
    /** The picked picture, as sent to the search. */
    public String uploadQuery;
    /** Part of the picture to match; empty for all of it. */
    public String bboxText = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_style_search_image);
        progressView = findViewById(R.id.progress_view);
        emptyView = findViewById(R.id.empty_view);
        designRecyclerView = (RecyclerView) findViewById(R.id.design_recycler_view);
        findViewById(R.id.back_button).setOnClickListener(this);
        findViewById(R.id.pick_image_button).setOnClickListener(this);
        styleName = getIntent().getStringExtra("styleName");
        // The openers send no style name: the title then says what the screen does.
        ((TextView) findViewById(R.id.title_text)).setText(styleName != null ? styleName : getString(R.string.lens_banner_pos_two));

        // Two vertical columns give the staggered two-column grid.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        designRecyclerView.setLayoutManager(layoutManager);
        // Not selectable: a tap on a result opens it (StaggeredViewDesignElementClickListener).
        designAdapter = new StaggeredViewAdapter(this, designElements, false);
        designRecyclerView.setAdapter(designAdapter);
        designRecyclerView.addOnScrollListener(new SimilarImageScrollListener(this));
        String picked = getIntent().getStringExtra("image_pass");
        // With no photo handed in, the source sheet opens at once, and no search starts until a
        // photo is picked.
        if (picked == null) {
            showImageSources();
            return;
        }
        if (getIntent().getStringExtra("dimensions") != null) {
            // A missing "dimensions" extra keeps bboxText empty, so the whole picture is matched.
            bboxText = getIntent().getStringExtra("dimensions");
        }
        searchPhoto(Uri.parse(picked));
    }

    /** Camera or gallery, in a bottom sheet. */
    public final void showImageSources() {
        // Cleared first so that opening the sheet again does not append more intents and shift the
        // indices the options rely on.
        imageIntents.clear();
        imageIntents.add(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);
        gallery.setType("image/*");
        imageIntents.add(gallery);
        bottomSheetDialog = new BottomSheetDialog(this);
        // Both fields point to the same sheet: the source listener cancels bottomSheetDialog,
        // while the cancel listener reads dialog.
        dialog = bottomSheetDialog;
        bottomSheetDialog.setOnCancelListener(new StyleSearchImageCancelListener(this));
        bottomSheetDialog.setContentView(R.layout.dialog_attachment_source);
        final StyleSearchImageSourceClickListener sourceListener = new StyleSearchImageSourceClickListener(this);
        bottomSheetDialog.findViewById(R.id.camera_option).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sourceListener.onRecyclerItemClick(v, 0, 0);
            }
        });
        bottomSheetDialog.findViewById(R.id.gallery_option).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sourceListener.onRecyclerItemClick(v, 1, 0);
            }
        });
        bottomSheetDialog.show();
    }

    /** Starts a new search from the first page. */
    public final void startSearch() {
        // The grid is emptied before the request so that results for an earlier photo never mix
        // with the new first page.
        designElements.clear();
        designAdapter.notifyDataSetChanged();
        InvizSimilarRequest request = new InvizSimilarRequest();
        request.setLimit(pageSize);
        request.setOffset(0);
        request.setQuery_type("upload");
        request.setQuery(uploadQuery);
        // Score cutoff, color weight and feature weight are all sent as 0, and filter tags as an
        // empty list.
        request.setScore_cutoff(0);
        ContextObj contextObj = new ContextObj();
        contextObj.setBbox(bboxText);
        contextObj.setColor_weight(0);
        contextObj.setFeature_weight(0);
        contextObj.setFilter_tags(new ArrayList<>());
        request.setContext(contextObj);
        // loading is raised before sending; searchSimilar lowers it again when the network is
        // missing or the request cannot be built.
        loading = true;
        searchSimilar(request);
    }

    public final void searchSimilar(InvizSimilarRequest request) {
        // isNetworkAvailable(true) acts as the gate: without a network, no progress view appears
        // and nothing is sent.
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            loading = false;
            return;
        }
        progressView.setVisibility(View.VISIBLE);
        try {
            InvizCommunicator.getOrCreate(getApplicationContext()).fetchSimilar(request, new StyleSearchResponseListener(this));
        } catch (RestError e) {
            // The progress view shown above is hidden again, because the send failed.
            progressView.setVisibility(View.GONE);
            loading = false;
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or gallery result leaves the current search untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Request code 2 is the camera capture, whose photo is in captureFile. Any other code,
        // such as 1 from the gallery, takes the URI from data. If neither is available the result
        // is null and nothing happens.
        Uri uri = requestCode == 2 && captureFile != null ? Uri.fromFile(captureFile) : (data != null ? data.getData() : null);
        if (uri == null) {
            return;
        }
        searchPhoto(uri);
    }

    /** Sends the photo at uri for the search, from the first page. */
    public final void searchPhoto(Uri uri) {
        // try-with-resources closes the stream. The loop stops when read returns 0 or -1.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, read);
            }
            // The whole photo is sent as a single Base64 string without line breaks; every 3 bytes
            // become 4 characters.
            uploadQuery = Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
            // The search starts before the recent-image post, and both send the uploadQuery just
            // set.
            startSearch();
            postRecentImage();
        } catch (Exception e) {
            // Any failure ends in the generic error toast with no search started. This includes a
            // null stream from openInputStream, which makes read throw.
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    /**
     * Keeps the photo among the recently used ones that content search offers again; its reply
     * (StyleSearchRecentImageNoOpResponseListener) only says whether it was kept.
     */
    public final void postRecentImage() {
        PostImageSearch request = new PostImageSearch();
        request.setRecentImage(uploadQuery);
        try {
            SearchServiceCommunicator.initialize(getApplicationContext()).postRecentlyUsedImages(request, new StyleSearchRecentImageNoOpResponseListener(this));
        } catch (RestError e) {
            // A failed recent-image post is ignored; the search itself is unaffected.
            e.getMessage();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_button) {
            finish();
        } else if (v.getId() == R.id.pick_image_button) {
            // The pick button reopens the source sheet, so a new photo restarts the search from
            // page one.
            showImageSources();
        }
    }
}
