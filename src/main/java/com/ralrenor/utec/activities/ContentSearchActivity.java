/*
 * Runs a search screen where typing shows recent or suggested searches, and submitting starts
 * design, article and video searches through SearchHelper that fill horizontal result sections.
 * onCreate wires the views, adapters and listeners, loads search history and recent image
 * searches, and builds the camera and gallery entries later listed by the camera icon's bottom
 * sheet. Typing and toggle changes are debounced on one shared Handler. activeSearchCount lets a
 * single no-result toast appear only after every started search comes back empty. Picked or
 * captured images go through a crop screen via chained onActivityResult request codes, and item
 * taps open detail screens or send like and favourite requests.
 */
package com.ralrenor.utec.activities;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.MimeTypeMap;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanbetec.multipleselection.models.Image;
import com.lanbetec.multipleselection.ui.activity.SingleImageCropActivity;
import com.lanbetec.multipleselection.utill.ImageFileUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.home_page.fragment.HomePageFragment;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.adapters.ArticleAdapter;
import com.ralrenor.utec.adapters.CustomImagePdfAdapter;
import com.ralrenor.utec.adapters.DesignAdapter;
import com.ralrenor.utec.adapters.ExpertAdapter;
import com.ralrenor.utec.adapters.MaterialAdapter;
import com.ralrenor.utec.adapters.RecentImageAdapter;
import com.ralrenor.utec.adapters.RecentSuggestSearchAdapter;
import com.ralrenor.utec.adapters.VideoHomeAdapter;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.communicators.SearchServiceCommunicator;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.SearchHelper;
import com.ralrenor.utec.listeners.DataFetchListener;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.ImagePdfDb;
import com.ralrenor.utec.models.Queries;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostFavouriteRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostLikeRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.ImageSearchObject;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QuerySearch;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.utils.Converters;
import com.ralrenor.utec.utils.FacebookUtils;
import com.ralrenor.utec.utils.LearnUtils;
import com.ralrenor.utec.utils.PathUtil;
import com.ralrenor.utec.values.Constants;
import com.ralrenor.utec.values.ErrorTypes;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Views, adapters, listeners and search state live in public fields; the static
 * showNoResultIfEmpty, for one, works on them through an activity reference rather than from
 * inside an instance method.
 */
@Instrumented
public class ContentSearchActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Also sent as the faultModuleName detail in the error reports built by
     * handleFavouriteResponse and handleLikeResponse.
     */
    public static final String TAG = ContentSearchActivity.class.getSimpleName();

    /**
     * Set to the application context in onCreate, not the activity, and used for helpers, most
     * adapters and most screen intents.
     */
    public Context context;
    /**
     * The five category wrappers are hidden by validateSearch at the start of every search and
     * shown again by a fetch listener only when its category returns results.
     */
    public RelativeLayout recentSuggestLayout, expertWrapper, materialWrapper, designWrapper, articleWrapper, videoWrapper;
    /**
     * Shows recent searches or suggestions, with recentSearchHeading switched between the two
     * labels by queryTextListener.
     */
    public RecyclerView initialRecyclerView;
    public RecyclerView expertRecyclerView, materialRecyclerView, designRecyclerView, articleRecyclerView, videoRecyclerView, imageRecyclerView;
    public ToggleButton expertToggle, materialToggle, designToggle, articlesToggle, videoToggle;
    /**
     * Each see-more link is visible only when its adapter holds more than 10 items, so 11 items
     * shows it and 10 hides it.
     */
    public TextView recentSearchHeading, expertHeading, materialHeading, designHeading, articleHeading, videoHeading, seeMoreExpert, seeMoreMaterial, seeMoreDesign, seeMoreArticle, seeMoreVideo;
    public ScrollView scrollViewVertical;
    public ConstraintLayout highlightView;

    public SearchView searchView;
    public SearchHelper searchHelper;
    public RecentSuggestSearchAdapter recentSuggestAdapter;
    public RecentImageAdapter recentImageAdapter;
    public ExpertAdapter expertAdapter;
    public MaterialAdapter materialAdapter;
    public DesignAdapter designAdapter;
    public ArticleAdapter articleAdapter;
    public VideoHomeAdapter videoAdapter;

    /**
     * Built with the field initialiser while the activity is constructed, so posted runnables run
     * on the UI thread. It is shared by the 500 ms typing debounce and the 250 ms toggle debounce,
     * and each removeCallbacksAndMessages(null) cancels both kinds.
     */
    public final Handler handler = new Handler();

    /**
     * Count of started category searches not yet reported empty. Each fetch listener that sees an
     * empty list calls showNoResultIfEmpty, which decrements it and toasts at 0. Example: three
     * searches returning empty, non-empty, empty go 3, 2, 1 and no toast appears.
     */
    public int activeSearchCount = 0;
    /**
     * Entries listed in the camera bottom sheet, built once in onCreate from the camera and
     * gallery activities the device resolves, plus a Files entry on API level R and later.
     */
    public final ArrayList<ImagePdfDb> pickerItems = new ArrayList<>();
    /**
     * Launch intents built alongside the picker entries, each pointed at one resolved activity by
     * component and package.
     */
    public final List<Intent> pickerIntents = new ArrayList<>();
    /** The file the camera writes the photo into; set when the camera is chosen in the picker. */
    public File captureFile;

    /**
     * Backs recentImageAdapter; it starts empty and is only filled when the recent-images fetch in
     * onCreate runs, which needs a network at start.
     */
    public List<ImageSearchObject> recentImages = new ArrayList<>();

    /**
     * Passed as errorRetryCount to each ErrorReportingActivity launch and then incremented, so the
     * first report from this activity carries 0 and the second 1.
     */
    public int errorReportCount = 0;

    public ImageView cameraIcon;
    public BottomSheetDialog bottomSheetDialog;
    public TextView okayButton;
    public Group highlightGroup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_content_search);

        context = getApplicationContext();
        // SearchHelper is a shared instance; its result lists are the ones the section adapters
        // below are built from and the ones the search methods clear and refill.
        searchHelper = SearchHelper.getOrCreateInstance(context);
        recentSuggestLayout = findViewById(R.id.recent_suggest);
        expertToggle = findViewById(R.id.expert);
        searchView = findViewById(R.id.search_view_global);
        materialToggle = findViewById(R.id.material);
        designToggle = findViewById(R.id.design);
        articlesToggle = findViewById(R.id.articles);
        videoToggle = findViewById(R.id.video);
        recentSearchHeading = findViewById(R.id.text_search);
        expertHeading = findViewById(R.id.expert_heading);
        materialHeading = findViewById(R.id.material_heading);
        designHeading = findViewById(R.id.design_heading);
        articleHeading = findViewById(R.id.article_heading);
        videoHeading = findViewById(R.id.video_heading);
        seeMoreExpert = findViewById(R.id.see_more_expert);
        seeMoreMaterial = findViewById(R.id.see_more_material);
        seeMoreDesign = findViewById(R.id.see_more_design);
        seeMoreArticle = findViewById(R.id.see_more_article);
        seeMoreVideo = findViewById(R.id.see_more_video);
        scrollViewVertical = findViewById(R.id.scroll_view_vertical);
        initialRecyclerView = findViewById(R.id.initial_recyclerview);
        expertRecyclerView = findViewById(R.id.expert_recyclerview);
        materialRecyclerView = findViewById(R.id.material_recyclerview);
        designRecyclerView = findViewById(R.id.design_recyclerview);
        articleRecyclerView = findViewById(R.id.article_recyclerview);
        videoRecyclerView = findViewById(R.id.video_recyclerview);
        expertWrapper = findViewById(R.id.expert_wrapper);
        materialWrapper = findViewById(R.id.material_wrapper);
        designWrapper = findViewById(R.id.design_wrapper);
        articleWrapper = findViewById(R.id.article_wrapper);
        videoWrapper = findViewById(R.id.video_wrapper);
        cameraIcon = findViewById(R.id.camera_icon);
        HorizontalScrollView horizontalScrollView = findViewById(R.id.scroll_view);

        //show recent search on opening search activity
        recentSuggestLayout.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the result area's layout space while the recent list is shown, so
        // switching back on submit does not shift the layout.
        scrollViewVertical.setVisibility(View.INVISIBLE);
        recentSearchHeading.setText(getResources().getString(R.string.ra_recent_searches));

        //initialising image search views
        imageRecyclerView = findViewById(R.id.image_recycler_view);
        cameraIcon = findViewById(R.id.camera_icon);
        highlightGroup = findViewById(R.id.cam_highlight_group);
        highlightView = findViewById(R.id.cam_highlight_view);
        okayButton = findViewById(R.id.okay_btn);

        //setting up the adapter classes
        initialRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        initialRecyclerView.setLayoutManager(linearLayoutManager);
        // Built from SearchHelper's search-history list; recentSearchFetchListener later only
        // calls notifyDataSetChanged on it, without passing new data.
        recentSuggestAdapter = new RecentSuggestSearchAdapter(context, searchHelper.getSearchHistoryResult(), false, recentSuggestClickListener);
        initialRecyclerView.setAdapter(recentSuggestAdapter);

        //setting up the recycler view and adapter for image search
        imageRecyclerView.setHasFixedSize(true);
        // The image strip scrolls horizontally and is backed by recentImages, which is still empty
        // at this point.
        LinearLayoutManager llmImage = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        imageRecyclerView.setLayoutManager(llmImage);
        recentImageAdapter = new RecentImageAdapter(recentImages, recentImageClickListener);
        imageRecyclerView.setAdapter(recentImageAdapter);

        expertRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        expertRecyclerView.setLayoutManager(linearLayoutManager1);
        // Each section adapter is built from the matching SearchHelper result list, and the rest
        // of this class refreshes a section by clearing or refilling that list and then calling
        // notifyDataSetChanged on the adapter.
        expertAdapter = new ExpertAdapter(context, searchHelper.getExpertSearchResult(), true, expertClickListener);
        expertRecyclerView.setAdapter(expertAdapter);
        // PagerSnapHelper makes a fling settle on a single item, like a pager; the same is
        // attached to every section list.
        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(expertRecyclerView);

        materialRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        materialRecyclerView.setLayoutManager(linearLayoutManager2);
        materialAdapter = new MaterialAdapter(context, searchHelper.getMaterialSearchResult(), true, materialClickListener);
        materialRecyclerView.setAdapter(materialAdapter);
        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(materialRecyclerView);

        designRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        designRecyclerView.setLayoutManager(linearLayoutManager3);
        // DesignAdapter receives the activity itself, while the other section adapters get the
        // application context.
        designAdapter = new DesignAdapter(this, searchHelper.getDesignSearchResult(), true, designClickListener);
        designRecyclerView.setAdapter(designAdapter);
        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(designRecyclerView);

        articleRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        articleRecyclerView.setLayoutManager(linearLayoutManager4);
        articleAdapter = new ArticleAdapter(context, searchHelper.getArticleSearchResult(), articleClickListener);
        articleRecyclerView.setAdapter(articleAdapter);
        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(articleRecyclerView);

        videoRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager5 = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        videoRecyclerView.setLayoutManager(linearLayoutManager5);
        videoAdapter = new VideoHomeAdapter(searchHelper.getVideoSearchResult(), videoClickListener, context);
        videoRecyclerView.setAdapter(videoAdapter);
        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(videoRecyclerView);

        // Toggle listeners are attached only after all adapters exist, since a toggle flip later
        // in onCreate schedules a refresh.
        expertToggle.setOnCheckedChangeListener(this);
        materialToggle.setOnCheckedChangeListener(this);
        designToggle.setOnCheckedChangeListener(this);
        articlesToggle.setOnCheckedChangeListener(this);
        videoToggle.setOnCheckedChangeListener(this);
        seeMoreExpert.setOnClickListener(this);
        seeMoreMaterial.setOnClickListener(this);
        seeMoreDesign.setOnClickListener(this);
        seeMoreArticle.setOnClickListener(this);
        seeMoreVideo.setOnClickListener(this);
        cameraIcon.setOnClickListener(this);

        // Not iconified, so the search field is open and ready for typing as soon as the screen
        // shows.
        searchView.setIconifiedByDefault(false);
        searchView.setIconified(false);
        okayButton.setOnClickListener(this);
        searchView.setOnQueryTextListener(queryTextListener);
        // History is filtered by addSelectedTypes, which reads the toggles' state at this moment,
        // before any intent extras flip them.
        loadSearchHistory();

        // Recent image searches are fetched only when a network is available; a RestError from
        // initialize is swallowed, which leaves recentImages empty and the strip blank.
        if (NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {
            try {
                SearchServiceCommunicator searchServiceCommunicator = SearchServiceCommunicator.initialize(context);
                searchServiceCommunicator.fetchRecentlyUsedImages(new ImageSearchResponseListener(this));
            } catch (RestError e) {
            }
        }

        // Determine Uri of camera image to save.
        Uri outputFileUri = null;
        // Camera apps are asked to write the full photo to pickImageResult.jpeg in the external
        // cache; if that directory is unavailable, no EXTRA_OUTPUT is added to the camera intents.
        File root = getExternalCacheDir();
        if (root != null) {
            outputFileUri = Uri.fromFile(new File(root.getPath(), "pickImageResult.jpeg"));
        }

        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // One picker entry is made for each activity that can handle ACTION_IMAGE_CAPTURE.
        List<ResolveInfo> listCam = getPackageManager().queryIntentActivities(captureIntent, 0);
        for (ResolveInfo res : listCam) {
            ApplicationInfo applicationInfo = null;
            ImagePdfDb imagePdfDb = new ImagePdfDb();
            PackageInfo pInfo = null;
            try {
                pInfo = getPackageManager().getPackageInfo(res.activityInfo.packageName, 0);
                applicationInfo = this.getPackageManager().getApplicationInfo(res.activityInfo.packageName, 0);
            } catch (final PackageManager.NameNotFoundException ignored) {
            }
            // If the package lookups failed, the label falls back to the package name and the icon
            // step below is skipped.
            imagePdfDb.setAppname(applicationInfo != null ? getPackageManager().getApplicationLabel(applicationInfo).toString() : res.activityInfo.packageName);
            imagePdfDb.setPackageName(res.activityInfo.packageName);
            // The activity's icon resource and class name are stored through setVersionCode and
            // setVersionName as they stand.
            imagePdfDb.setVersionCode(res.activityInfo.getIconResource());
            imagePdfDb.setVersionName(res.activityInfo.name);
            if (pInfo != null) {
                imagePdfDb.setIcon(pInfo.applicationInfo.loadIcon(getPackageManager()));
            }
            // The helper is handed pickerItems, the new entry and the shared capture intent, and
            // returns the intent that is targeted below; captureIntent itself is never launched
            // here.
            final Intent intent = com.android.tools.r8.AppHelpers.addDbAndCopyIntent(pickerItems, imagePdfDb, captureIntent);

            // Setting both component and package makes the intent open exactly this activity
            // rather than a chooser.
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(res.activityInfo.packageName);
            if (outputFileUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
            }
            pickerIntents.add(intent);
        }

        // Gallery entries ask for images and PDFs with multiple selection allowed; the combined
        // setType string is paired with EXTRA_MIME_TYPES, which carries the two types separately.
        final Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setType("image/*|application/pdf");
        String[] mimeTypes = {"image/*", "application/pdf"};
        galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        List<ResolveInfo> listGallery = getPackageManager().queryIntentActivities(galleryIntent, 0);
        // If no activity handles ACTION_GET_CONTENT, an ACTION_PICK intent with the same type and
        // extras is queried instead, and its activities become the gallery entries.
        if (listGallery == null || listGallery.size() == 0) {
            final Intent galleryIntent1 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            galleryIntent1.setType("image/*|application/pdf");
            galleryIntent1.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            galleryIntent1.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            listGallery = getPackageManager().queryIntentActivities(galleryIntent1, 0);
        }

        // Builds one entry per gallery activity, with the same label and icon fallbacks as the
        // camera loop above.
        for (ResolveInfo res : listGallery) {
            ApplicationInfo applicationInfo = null;
            ImagePdfDb imagePdfDb = new ImagePdfDb();
            PackageInfo pInfo = null;
            try {
                pInfo = getPackageManager().getPackageInfo(res.activityInfo.packageName, 0);
                applicationInfo = this.getPackageManager().getApplicationInfo(res.activityInfo.packageName, 0);

            } catch (final PackageManager.NameNotFoundException e) {
                e.getMessage();
            }
            if (applicationInfo != null) {
                imagePdfDb.setAppname(getPackageManager().getApplicationLabel(applicationInfo).toString());
            } else {
                imagePdfDb.setAppname(res.activityInfo.packageName);
            }
            imagePdfDb.setPackageName(res.activityInfo.packageName);
            imagePdfDb.setVersionCode(res.activityInfo.getIconResource());
            imagePdfDb.setVersionName(res.activityInfo.name);
            if (pInfo != null) {
                imagePdfDb.setIcon(pInfo.applicationInfo.loadIcon(getPackageManager()));
            }
            final Intent intent = com.android.tools.r8.AppHelpers.addDbAndCopyIntent(pickerItems, imagePdfDb, galleryIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(res.activityInfo.packageName);
            pickerIntents.add(intent);
        }
        // On API level R and later, one more entry labelled Files with a bundled icon is added. It
        // is derived from galleryIntent by the helper and, unlike the loops above, appended to
        // pickerItems here directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final Intent intent;
            ImagePdfDb imagePdfDb = new ImagePdfDb();
            imagePdfDb.setIcon(getResources().getDrawable(R.drawable.open_files));
            imagePdfDb.setAppname("Files");
            imagePdfDb.setVersionName("1");
            intent = com.android.tools.r8.AppHelpers.setDbPackageAndCopy(imagePdfDb, "com.files", galleryIntent);
            pickerItems.add(imagePdfDb);
            pickerIntents.add(intent);
        }

        // check if first time open image search
        String firstTimeOpen;
        SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(this);
        // The highlight shows only while the stored value is missing or "no".
        firstTimeOpen = sharedPreferencesHelper.preferences.getString("ishighlightshown", null);
        if (firstTimeOpen == null || firstTimeOpen.equals("no")) {
            highlightGroup.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.highlight_view_animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The white circle behind the camera icon is set when the animation starts;
                    // the okay button later removes it.
                    cameraIcon.setBackground(ContextCompat.getDrawable(ContentSearchActivity.this, R.drawable.circle_white_bg));
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            highlightView.startAnimation(animation);
            // The key is handed "yes" right after the highlight starts, before the user taps okay,
            // so leaving the screen early does not bring the highlight back on the next check.
            com.android.tools.r8.AppHelpers.putStringPreference(sharedPreferencesHelper.preferences, "ishighlightshown", "yes");

        } else {
            highlightGroup.setVisibility(View.GONE);
        }


        /*Opens video/article list from providing search query*/
        Intent intent = getIntent();
        // A caller passing calling_from "from_learn" flips the video and article toggles; each
        // flip goes through onCheckedChanged and schedules the debounced toggle refresh.
        String callingActivity = intent.getStringExtra("calling_from");
        if (callingActivity != null) {
            if (callingActivity.equalsIgnoreCase("from_learn")) {
                videoToggle.toggle();
                articlesToggle.toggle();
            }
        }
        // A non-empty searchText also flips both toggles and then submits the text. setQuery first
        // fires onQueryTextChange, which clears the handler (dropping the toggle refresh just
        // scheduled) and posts a suggestion lookup; with submit true it then runs
        // onQueryTextSubmit.
        String searchTerm = intent.getStringExtra("searchText");
        if (!TextUtils.isEmpty(searchTerm)) {
            videoToggle.toggle();
            articlesToggle.toggle();
            searchView.setQuery(searchTerm, true);
        }
    }

    @Override
    public void onDestroy() {
        // Dropping every pending runnable first stops a debounced suggestion lookup or toggle
        // refresh from running after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onCheckedChanged(CompoundButton togglebutton, boolean isChecked) {
        // Only the design, article and video toggles schedule a refresh, and they do so on both
        // check and uncheck. The expert and material toggles call here too but match no case.
        switch (togglebutton.getId()) {
            case R.id.design:
                scheduleSearchRefresh();
                break;
            case R.id.articles:
                scheduleSearchRefresh();
                break;
            case R.id.video:
                scheduleSearchRefresh();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // See-more taps open the full list screens with the current query as QUERY_TERM; design
        // and video go through openAllHousePlans and openVideoAssistList instead.
        switch (view.getId()) {
            case R.id.see_more_expert:
                String query = searchView.getQuery().toString();
                Intent expertIntent = new Intent(context, SearchExpertActivity.class);
                expertIntent.putExtra("QUERY_TERM", query);
                startActivity(expertIntent);
                break;
            case R.id.see_more_material:
                String queryMaterial = searchView.getQuery().toString();
                Intent materialIntent = new Intent(context, SearchMaterialActivity.class);
                materialIntent.putExtra("QUERY_TERM", queryMaterial);
                startActivity(materialIntent);
                break;
            case R.id.see_more_design:
                openAllHousePlans();
                break;
            case R.id.see_more_article:
                String queryArticle = searchView.getQuery().toString();
                Intent articleIntent = new Intent(context, SearchArticlesActivity.class);
                articleIntent.putExtra("QUERY_TERM", queryArticle);
                startActivity(articleIntent);
                break;
            case R.id.see_more_video:
                String queryVideo = searchView.getQuery().toString();
                openVideoAssistList();
                break;
            case R.id.camera_icon:
                // A tap while getImageIntroTag is empty stores imageIntoScreen with a synchronous
                // commit and opens the intro screen. The picker sheet opens only on a tap where
                // the tag is non-empty and access is granted; otherwise the tap does nothing.
                if (TextUtils.isEmpty(SharedPreferencesHelper.getOrCreateInstance(context).getImageIntroTag())) {
                    SharedPreferences.Editor editor = SharedPreferencesHelper.getOrCreateInstance(context).preferences.edit();
                    editor.putString("imageIntoScreen", "1");
                    editor.commit();
                    // show demo screen
                    Intent intent = new Intent(this, ImageSearchIntroActivity.class);
                    startActivity(intent);
                } else {
                    if (HelperDataBundle.Companion.isAccessGranted(this)) {
                        // A new bottom sheet is built on every tap and lists pickerItems;
                        // imagePickerClickListener acts on the chosen entry.
                        bottomSheetDialog = new BottomSheetDialog(this, R.style.mydialog);
                        View sheetView = LayoutInflater.from(this).inflate(R.layout.dialog_box_image_pdf_list, null);
                        bottomSheetDialog.setContentView(sheetView);
                        bottomSheetDialog.show();
                        RecyclerView lst_selct_file_apps1 = sheetView.findViewById(R.id.lst_selct_file_apps);
                        final CustomImagePdfAdapter adapter = new CustomImagePdfAdapter(pickerItems, imagePickerClickListener, this);
                        lst_selct_file_apps1.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        // Cancelling the sheet, including by a touch outside it, is handled by
                        // ContentSearchCancelListener.
                        bottomSheetDialog.setOnCancelListener(new ContentSearchCancelListener(this));
                        bottomSheetDialog.setCanceledOnTouchOutside(true);
                    }
                }
                break;
            case R.id.okay_btn:
                // Hides the first-open highlight and removes the white circle set when its
                // animation started.
                highlightGroup.setVisibility(View.GONE);
                cameraIcon.setBackground(null);
                break;
        }
    }

    //Dialog list item onclick listener
    public final RecyclerViewClickListener imagePickerClickListener = new ContentSearchClickListener(this);

    //Image search after picking image gallery/camera
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes chain the image flow: 2 is the camera result and 1 the gallery result,
        // which lead to a crop screen started with 2003 or 2001, whose result is then passed to
        // StyleSearchImageActivity. Other codes, and any result that is not RESULT_OK, are
        // ignored.
        super.onActivityResult(requestCode, resultCode, data);
        // The camera branch does not read data, since the photo is taken from captureFile; when
        // captureFile is null, nothing happens.
        if (requestCode == 2 && resultCode == RESULT_OK) { // coming from camera
            List<Image> images = new ArrayList<>();
            if (captureFile != null) {
                try {
                    // An IOException from preparing or copying shows the default error toast and
                    // starts no crop.
                    ImageFileUtils.prepareImageFile(captureFile);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    Image image = new Image();
                    image.path = captureFile.getPath();
                    images.add(image);

                    Intent croppedIntent = new Intent(this, SingleImageCropActivity.class);
                    // The capture is copied to a new file whose name carries the current time in
                    // milliseconds, so each capture gets a separate crop file.
                    File mFileTemp = ImageFileUtils.copyToNewFile(this, "croped_image_old" + "_" + System.currentTimeMillis() + ".jpg", new File(images.get(0).path));

                    // A null copy shows error_null_cursor and starts no crop.
                    if (mFileTemp != null) {
                        BitmapFactory.Options options1 = new BitmapFactory.Options();
                        options1.inJustDecodeBounds = true;
                        final int width = options1.outWidth;
                        final int height = options1.outHeight;

                        // default_image keeps the uncropped path and image-path the copy to crop;
                        // the 2003 branch below reads these same two keys from the crop result.
                        croppedIntent.putExtra("default_image", images.get(0).path);
                        croppedIntent.putExtra("image-path", mFileTemp.getPath());

                        croppedIntent.putExtra("scale", true);
                        croppedIntent.putExtra("aspectX", width);
                        croppedIntent.putExtra("aspectY", height);
                        croppedIntent.putExtra("outputX", width);
                        croppedIntent.putExtra("outputY", height);
                        croppedIntent.putExtra("scaleUpIfNeeded", true);
                        startActivityForResult(croppedIntent, 2003);
                    } else {
                        Toast.makeText(ContentSearchActivity.this, getString(R.string.error_null_cursor), Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException ignored) {
                    AndroidDesignHelper.showStatusToast(ContentSearchActivity.this, getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }
            }
        }
        // Gallery result 1 needs data. ClipData covers multi-select pickers and getData covers
        // single picks, and handlePickedImage deals with both.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            if (data.getClipData() != null) {
                handlePickedImage(data);
            } else if (data.getData() != null) {
                handlePickedImage(data);
            }
        } else if ((requestCode == 2003 || requestCode == 2001) && resultCode == RESULT_OK && data != null) {
            String pathForReset = data.getStringExtra("default_image");
            final String fileName = data.getStringExtra("image-path");
            String dimensions = data.getStringExtra("dimensions");
            File f = new File(fileName);
            Uri uri = Uri.fromFile(f);
            try {
                // Any exception from processing or launching shows its text in an error toast.
                ImageFileUtils.processImageFile(this, f);
                String path = uri.getPath();
                final Intent intent = new Intent(this, StyleSearchImageActivity.class);
                intent.putExtra("image_pass", String.valueOf(uri));
                intent.putExtra("defaultPath", pathForReset);
                intent.putExtra("dimensions", dimensions);
                startActivity(intent);
            } catch (Exception exception) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), exception.toString(), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    /*Update search results based on selected buttons from action button*/
    public final void updateSectionVisibility(final int status) {

        // Recomputes which sections show from the three toggles, resetting activeSearchCount and
        // counting each checked toggle. A checked section shows its heading and list, with
        // see-more set by whether its adapter holds more than 10 items.
        activeSearchCount = 0;
        if (designToggle.isChecked()) {
            activeSearchCount++;
            designHeading.setVisibility(View.VISIBLE);
            if (designAdapter.getItemCount() > 10) {
                seeMoreDesign.setVisibility(View.VISIBLE);
            } else {
                seeMoreDesign.setVisibility(View.GONE);
            }
            if (designRecyclerView != null) designRecyclerView.setVisibility(View.VISIBLE);
        }
        if (articlesToggle.isChecked()) {
            activeSearchCount++;
            articleHeading.setVisibility(View.VISIBLE);
            if (articleAdapter.getItemCount() > 10) {
                seeMoreArticle.setVisibility(View.VISIBLE);
            } else {
                seeMoreArticle.setVisibility(View.GONE);
            }
            if (articleRecyclerView != null) articleRecyclerView.setVisibility(View.VISIBLE);
        }
        if (videoToggle.isChecked()) {
            activeSearchCount++;
            videoHeading.setVisibility(View.VISIBLE);
            if (videoAdapter.getItemCount() > 10) {
                seeMoreVideo.setVisibility(View.VISIBLE);
            } else {
                seeMoreVideo.setVisibility(View.GONE);
            }
            if (videoRecyclerView != null) videoRecyclerView.setVisibility(View.VISIBLE);
        }

        // Unchecking a toggle discards that category's results and hides it, so turning it back on
        // shows nothing until a new search fills it.
        if (!designToggle.isChecked()) {
            searchHelper.getDesignSearchResult().clear();
            designAdapter.notifyDataSetChanged();
            designHeading.setVisibility(View.GONE);
            seeMoreDesign.setVisibility(View.GONE);
            if (designRecyclerView != null) designRecyclerView.setVisibility(View.GONE);
        }
        if (!articlesToggle.isChecked()) {
            searchHelper.getArticleSearchResult().clear();
            articleAdapter.notifyDataSetChanged();
            articleHeading.setVisibility(View.GONE);
            seeMoreArticle.setVisibility(View.GONE);
            if (articleRecyclerView != null) articleRecyclerView.setVisibility(View.GONE);
        }
        if (!videoToggle.isChecked()) {
            searchHelper.getVideoSearchResult().clear();
            videoAdapter.notifyDataSetChanged();
            videoHeading.setVisibility(View.GONE);
            seeMoreVideo.setVisibility(View.GONE);
            if (videoRecyclerView != null) videoRecyclerView.setVisibility(View.GONE);
        }

        // With no toggle checked, every section is shown, including expert and material. Searches
        // start here only when status is 1 and the query is non-empty; onQueryTextSubmit passes 0,
        // so on submit the searches come from validateSearch instead.
        if (!designToggle.isChecked() && !articlesToggle.isChecked() && !videoToggle.isChecked()) {
            if (!TextUtils.isEmpty(searchView.getQuery().toString()) && status == 1) {
                searchDesigns(searchView.getQuery().toString());
                searchArticles(searchView.getQuery().toString());
                searchVideos(searchView.getQuery().toString());
                // When no toggle is checked and a search is started, the counter is set to 3,
                // one for each of the three searches.
                activeSearchCount = 3;
            }
            // All five lists are cleared and their adapters notified before every heading is
            // shown, so each see-more check below reads the count after clearing.
            searchHelper.getExpertSearchResult().clear();
            expertAdapter.notifyDataSetChanged();
            searchHelper.getMaterialSearchResult().clear();
            materialAdapter.notifyDataSetChanged();
            searchHelper.getDesignSearchResult().clear();
            designAdapter.notifyDataSetChanged();
            searchHelper.getArticleSearchResult().clear();
            articleAdapter.notifyDataSetChanged();
            searchHelper.getVideoSearchResult().clear();
            videoAdapter.notifyDataSetChanged();
            expertHeading.setVisibility(View.VISIBLE);
            if (expertAdapter.getItemCount() > 10) {
                seeMoreExpert.setVisibility(View.VISIBLE);
            } else {
                seeMoreExpert.setVisibility(View.GONE);
            }
            if (expertRecyclerView != null) expertRecyclerView.setVisibility(View.VISIBLE);
            materialHeading.setVisibility(View.VISIBLE);
            if (materialAdapter.getItemCount() > 10) {
                seeMoreMaterial.setVisibility(View.VISIBLE);
            } else {
                seeMoreMaterial.setVisibility(View.GONE);
            }
            if (materialRecyclerView != null) materialRecyclerView.setVisibility(View.VISIBLE);
            designHeading.setVisibility(View.VISIBLE);
            if (designAdapter.getItemCount() > 10) {
                seeMoreDesign.setVisibility(View.VISIBLE);
            } else {
                seeMoreDesign.setVisibility(View.GONE);
            }
            if (designRecyclerView != null) designRecyclerView.setVisibility(View.VISIBLE);
            articleHeading.setVisibility(View.VISIBLE);
            if (articleAdapter.getItemCount() > 10) {
                seeMoreArticle.setVisibility(View.VISIBLE);
            } else {
                seeMoreArticle.setVisibility(View.GONE);
            }
            if (articleRecyclerView != null) articleRecyclerView.setVisibility(View.VISIBLE);
            videoHeading.setVisibility(View.VISIBLE);
            if (videoAdapter.getItemCount() > 10) {
                seeMoreVideo.setVisibility(View.VISIBLE);
            } else {
                seeMoreVideo.setVisibility(View.GONE);
            }
            if (videoRecyclerView != null) videoRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * clickAction 100 opens the full expert list for the current query; any other action opens the
     * details of the tapped expert.
     */
    public final RecyclerViewClickListener expertClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View v, int position, int clickAction) {
            if (clickAction == 100) {
                String query = searchView.getQuery().toString();
                Intent expertIntent = new Intent(context, SearchExpertActivity.class);
                expertIntent.putExtra("QUERY_TERM", query);
                startActivity(expertIntent);
            } else {

                // The category string maps "architect" and "engineer" to their QueryCategory
                // values, and any other string to contractor.
                QueryCategory category = QueryCategory.architect;
                String cat = searchHelper.getExpertSearchResult().get(position).getCategory();
                if (cat.equals("architect")) {
                    category = QueryCategory.architect;
                } else if (cat.equals("engineer")) {
                    category = QueryCategory.engineer;
                } else category = QueryCategory.contractor;
                Intent intent = new Intent(context, ExpertDetailsActivity.class);
                intent.putExtra("CATEGORY", category);
                intent.putExtra("POSITION", position);
                // The details screen receives the category, the position and the expert entry
                // itself as a Serializable extra.
                intent.putExtra("EXPERT", (Serializable) searchHelper.getExpertSearchResult().get(position));
                startActivity(intent);
            }
        }
    };

    public final RecyclerViewClickListener materialClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View v, int position, int clickAction) {
            // clickAction 100 opens the full material list; other actions open the tapped
            // material's details with MATERIAL_SEARCH_FLAG set to 1.
            if (clickAction == 100) {
                String query = searchView.getQuery().toString();
                Intent materialIntent = new Intent(context, SearchMaterialActivity.class);
                materialIntent.putExtra("QUERY_TERM", query);
                startActivity(materialIntent);
            } else {
                Intent intent = new Intent(context, MaterialSearchDetailsActivity.class);
                intent.putExtra("MATERIAL_SEARCH_FLAG", 1);
                intent.putExtra("POSITION", position);
                intent.putExtra("MATERIAL", (Serializable) searchHelper.getMaterialSearchResult().get(position));
                startActivity(intent);
            }
        }
    };

    public final RecyclerViewClickListener designClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View v, int position, int clickAction) {
            // clickAction 100 opens all house plans from the current design results; other actions
            // open the tapped design by its resourcePath and uniqueId.
            if (clickAction == 100) {
                String query = searchView.getQuery().toString();
                openAllHousePlans();
            } else {
                Intent intent = new Intent(ContentSearchActivity.this, VisualizationDetailActivity.class);
                intent.putExtra("resourcePath", searchHelper.getDesignSearchResult().get(position).getResourcePath());
                intent.putExtra("uniqueId", searchHelper.getDesignSearchResult().get(position).getUniqueId());
                startActivity(intent);
            }
        }
    };

    public final RecyclerViewClickListener articleClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View v, int position, int clickAction) {
            // clickAction 100 opens the article list, 333 toggles favourite, 222 toggles like, and
            // any other value opens the viewer. The default label sits before 333 and 222, but
            // Java matches the case labels first, so the order does not change which branch runs.
            switch (clickAction) {
                case 100:
                    String query = searchView.getQuery().toString();
                    Intent articleIntent = new Intent(context, SearchArticlesActivity.class);
                    articleIntent.putExtra("QUERY_TERM", query);
                    startActivity(articleIntent);
                    break;
                default:
                    List<LearnTopic> learnTopics = new ArrayList<>();
                    // Articles are converted to LearnTopic for the viewer, and a tap is ignored
                    // when the converted list is not longer than the position.
                    learnTopics = Converters.articlesToLearnTopics(searchHelper.getArticleSearchResult());
                    if (learnTopics.size() > position) {
                        Intent dataViewIntent = new Intent(context, VideoArticleViewPagerActivity.class);
                        LearnUtils.getTopicResourcePath(position, learnTopics);
                        dataViewIntent.putExtra("resourcePath", LearnUtils.getTopicResourcePath(position, learnTopics));
                        Bundle dataViewBundle = new Bundle();
                        // The whole topic list and the position go into a bundle, so the viewer
                        // can page through all results from the tapped one; request 2006 is not
                        // handled in onActivityResult.
                        com.android.tools.r8.AppHelpers.putSerializableBundle(dataViewBundle, "list_video_article", (Serializable) learnTopics,
                                "openArticleDetailActivity: topic ", learnTopics);
                        dataViewBundle.putInt("position_video_article", position);
                        dataViewIntent.putExtra("data_video_article", dataViewBundle);
                        startActivityForResult(dataViewIntent, 2006);
                    }
                    break;
                case 333:
                    // The tap is tracked first; then the opposite of the current state is sent,
                    // unfavourite when isFavourite is true and favourite when it is false or null.
                    com.android.tools.r8.AppHelpers.trackArticleResourcePath(searchHelper.getArticleSearchResult().get(position), "Favourites_Click", "ArticleName");

                    if (searchHelper.getArticleSearchResult().get(position).getIsFavourite() != null && searchHelper.getArticleSearchResult().get(position).getIsFavourite()) {
                        // Without a network, nothing is sent. No flag is changed here either;
                        // handleFavouriteResponse is where a success flips it.
                        if (NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {
                            PostUnfavouriteRequest request = new PostUnfavouriteRequest();
                            com.android.tools.r8.AppHelpers.setUnfavouriteArticleRequest(searchHelper.getArticleSearchResult().get(position), request, "article");
                            try {
                                UserProfileServiceCommunicator.initialize(context)
                                        .removeMaterialDealerFavourite(request, new ContentSearchArticleFavouriteResponseListener(ContentSearchActivity.this, position));
                            } catch (RestError error) {
                                com.android.tools.r8.AppHelpers.showContentSearchToast(ContentSearchActivity.this, R.string.common_default_error_message, context, 3);
                            }
                        }
                    } else {
                        if (NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {
                            PostFavouriteRequest request = new PostFavouriteRequest();
                            com.android.tools.r8.AppHelpers.setFavouriteArticleRequest(searchHelper.getArticleSearchResult().get(position), request, "article");
                            try {
                                UserProfileServiceCommunicator.initialize(context).addFavourite(request, new ContentSearchArticleFavouriteResponseListener(ContentSearchActivity.this, position));
                            } catch (RestError error) {
                                com.android.tools.r8.AppHelpers.showContentSearchToast(ContentSearchActivity.this, R.string.common_default_error_message, context, 3);
                            }
                        }
                    }
                    break;
                case 222:
                    // Sends the inverse of isLiked, with a null flag counting as not liked, for
                    // this resource path, the stored user id and content type article.
                    if (NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {
                        PostLikeRequest request = new PostLikeRequest();
                        ArrayList<Queries> likedQueriesList = new ArrayList<>();
                        Queries queries = new Queries();
                        queries.setResourcePath(searchHelper.getArticleSearchResult().get(position).getResourcePath());
                        queries.setContentType("article");
                        queries.setUserId(SharedPreferencesHelper.getOrCreateInstance(context).getUserId());
                        String content_id = "" + String.valueOf(searchHelper.getArticleSearchResult().get(position));
                        if (searchHelper.getArticleSearchResult().get(position).getIsLiked() != null && searchHelper.getArticleSearchResult().get(position).getIsLiked()) {
                            queries.setIsLiked(false);
                        } else {
                            queries.setIsLiked(true);
                        }
                        likedQueriesList.add(queries);
                        request.setQueries(likedQueriesList);
                        String content_name = searchHelper.getArticleSearchResult().get(position).getTitle();
                        try {
                            // ArticleLikeListener receives the position and the article title;
                            // handleLikeResponse changes the flag and count only on a success
                            // status.
                            UserProfileServiceCommunicator.initialize(context).addLike(request, new ArticleLikeListener(ContentSearchActivity.this, position, content_name));
                        } catch (RestError error) {
                            com.android.tools.r8.AppHelpers.showContentSearchToast(ContentSearchActivity.this, R.string.common_default_error_message, context, 3);
                        }
                    }


            }
        }
    };

    public final RecyclerViewClickListener videoClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View v, int position, int clickAction) {
            // Mirrors the article listener for video: 100 opens the video list, 333 toggles
            // favourite, 222 toggles like, and other values open the viewer.
            switch (clickAction) {
                case 100:
                    String query = searchView.getQuery().toString();
                    openVideoAssistList();
                    break;

                default:
                    // A missing helper or list, or a position past the end, shows an
                    // invalid-video-link warning instead of opening the viewer.
                    if (searchHelper != null && searchHelper.getVideoSearchResult() != null && searchHelper.getVideoSearchResult().size() > position) {
                        List<LearnTopic> learnTopics = new ArrayList<>();
                        learnTopics = Converters.videoAssistsToLearnTopics(searchHelper.getVideoSearchResult());
                        if (learnTopics.size() > position) {
                            Intent dataViewIntent = new Intent(ContentSearchActivity.this, VideoArticleViewPagerActivity.class);
                            // putLearnBundleExtra is given the position, the topics, the intent
                            // and the resourcePath key, and returns the bundle that the list and
                            // position are then added to.
                            Bundle dataViewBundle = com.android.tools.r8.AppHelpers.putLearnBundleExtra(position, learnTopics, dataViewIntent, "resourcePath");
                            dataViewBundle.putSerializable("list_video_article", (Serializable) learnTopics);
                            dataViewBundle.putInt("position_video_article", position);
                            dataViewIntent.putExtra("data_video_article", dataViewBundle);
                            startActivityForResult(dataViewIntent, 2006);
                        }
                    } else {
                        AndroidDesignHelper.showStatusToast(ContentSearchActivity.this, getString(R.string.error_invalid_video_link), AndroidDesignHelper.TYPE_WARNING);
                    }
                    break;
                case 333:
                    // The analytics value is a name taken from the video's resource path by
                    // extractNameFromPath.
                    AnalyticsUtil.trackEvar("Favourites_Click", "VideoName", AppPreferences.extractNameFromPath(searchHelper.getVideoSearchResult().get(position).getResourcePath()));
                    // As with articles, unfavourite is sent when isFavourite is true and favourite
                    // otherwise, and only with a network.
                    if (searchHelper.getVideoSearchResult().get(position).getIsFavourite() != null && searchHelper.getVideoSearchResult().get(position).getIsFavourite()) {
                        if (NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {
                            PostUnfavouriteRequest request = new PostUnfavouriteRequest();
                            com.android.tools.r8.AppHelpers.setUnfavouriteVideoRequest(searchHelper.getVideoSearchResult().get(position), request, "video");
                            try {
                                UserProfileServiceCommunicator.initialize(context)
                                        .removeMaterialDealerFavourite(request, new ContentSearchVideoFavouriteResponseListener(ContentSearchActivity.this, position));
                            } catch (RestError e) {
                                com.android.tools.r8.AppHelpers.showContentSearchToast(ContentSearchActivity.this, R.string.common_default_error_message, context, 3);
                            }
                        }
                    } else {
                        if (NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {
                            PostFavouriteRequest request = new PostFavouriteRequest();
                            com.android.tools.r8.AppHelpers.setFavouriteVideoRequest(searchHelper.getVideoSearchResult().get(position), request, "video");
                            try {
                                UserProfileServiceCommunicator.initialize(context).addFavourite(request, new ContentSearchVideoFavouriteResponseListener(ContentSearchActivity.this, position));
                            } catch (RestError e) {
                                com.android.tools.r8.AppHelpers.showContentSearchToast(ContentSearchActivity.this, R.string.common_default_error_message, context, 3);
                            }
                        }
                    }
                    break;
                case 222:
                    // Builds the same like request as the article branch, with content type video
                    // and the inverse of the current isLiked.
                    if (NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {
                        PostLikeRequest request = new PostLikeRequest();
                        ArrayList<Queries> likedQueriesList = new ArrayList<>();
                        Queries queries = new Queries();
                        queries.setResourcePath(searchHelper.getVideoSearchResult().get(position).getResourcePath());
                        queries.setContentType("video");
                        queries.setUserId(SharedPreferencesHelper.getOrCreateInstance(context).getUserId());
                        String content_id = "" + String.valueOf(searchHelper.getVideoSearchResult().get(position));
                        if (searchHelper.getVideoSearchResult().get(position).getIsLiked() != null && searchHelper.getVideoSearchResult().get(position).getIsLiked()) {
                            queries.setIsLiked(false);
                        } else {
                            queries.setIsLiked(true);
                        }
                        likedQueriesList.add(queries);
                        request.setQueries(likedQueriesList);
                        String content_name = searchHelper.getVideoSearchResult().get(position).getTitle();
                        try {
                            // The video like response goes to VideoSearchResponseListener, given
                            // the position and the video title.
                            UserProfileServiceCommunicator.initialize(context).addLike(request, new VideoSearchResponseListener(ContentSearchActivity.this, position, content_name));
                        } catch (RestError error) {
                            com.android.tools.r8.AppHelpers.showContentSearchToast(ContentSearchActivity.this, R.string.common_default_error_message, context, 3);
                        }
                    }
            }
        }
    };

    /**
     * Taps on recent or suggested searches are handled by ContentSearchRecentSuggestClickListener,
     * which is given this activity.
     */
    public final RecyclerViewClickListener recentSuggestClickListener = new ContentSearchRecentSuggestClickListener(this);

    /**
     * Taps on recent image searches are handled by ContentSearchItemClickListener, which is given
     * this activity.
     */
    public final RecyclerViewClickListener recentImageClickListener = new ContentSearchItemClickListener(this);

    /**
     * Fetches history limited to the content types of the checked toggles, with the default long
     * limit and default offset; recentSearchFetchListener refreshes the recent list afterwards.
     */
    public final void loadSearchHistory() {
        ArrayList<String> selectedTypes = new ArrayList<>();
        addSelectedTypes(selectedTypes);
        searchHelper.fetchSearchHistory(Constants.DEFAULT_LIMIT_LONG, Constants.DEFAULT_OFFSET, selectedTypes, recentSearchFetchListener, true);
    }

    /**
     * Submit switches from the suggestion list to the results and starts the search; each text
     * change switches back to suggestions.
     */
    public final SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            recentSuggestLayout.setVisibility(View.INVISIBLE);
            scrollViewVertical.setVisibility(View.VISIBLE);
            // updateSectionVisibility(0) lays out the sections without starting searches;
            // validateSearch below starts them.
            updateSectionVisibility(0);
            String searchTag = query.trim();
            // Focus is cleared only for a non-empty query, so an empty submit leaves the field
            // focused.
            if (!TextUtils.isEmpty(searchTag)) {
                searchView.clearFocus();
            }
            // The trimmed query goes to validateSearch, which ignores an empty one: submitting "
            // tiles " searches "tiles", while spaces only start nothing.
            validateSearch(searchTag);
            // Returning false leaves the default submit handling to SearchView.
            return false;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // Any text change, including the one setQuery causes, hides the results and shows the
            // suggestion list.
            scrollViewVertical.setVisibility(View.INVISIBLE);
            recentSuggestLayout.setVisibility(View.VISIBLE);
            // Empty text reloads recent searches. Non-empty text schedules a suggestion lookup 500
            // ms later, and each keystroke cancels the previous one, so typing "wall" quickly runs
            // only the lookup for "wall". Clearing the handler also cancels a pending toggle
            // refresh.
            if (TextUtils.isEmpty(newText)) {
                recentSearchHeading.setText(getResources().getString(R.string.ra_recent_searches));
                loadSearchHistory();
            } else {
                recentSearchHeading.setText(getResources().getString(R.string.ri_suggested));
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new ContentSearchRunnable(ContentSearchActivity.this, newText), 500);
            }
            return false;
        }
    };

    public final DataFetchListener recentSearchFetchListener = new DataFetchListener() {
        @Override
        public void onDataFetched(Boolean dataFetch, ErrorTypes errorType) {
            // The fetch outcome and error type are ignored; the recent list is just redrawn if its
            // adapter exists.
            if (recentSuggestAdapter != null) {
                recentSuggestAdapter.notifyDataSetChanged();
            }
        }
    };

    public final void searchDesigns(String query) {
        // The design list is emptied and redrawn before the search, so old results do not stay on
        // screen while the new ones load.
        searchHelper.getDesignSearchResult().clear();
        designAdapter.notifyDataSetChanged();
        searchHelper.searchByCategory(QuerySearch.design, query, designFetchListener, true);
    }

    public final DataFetchListener designFetchListener = new DataFetchListener() {
        @Override
        public void onDataFetched(Boolean dataFetch, ErrorTypes errorType) {
            // Only the list is checked, so a failed fetch and an empty result are treated alike:
            // the wrapper stays hidden and this search counts down through showNoResultIfEmpty.
            // See-more hides for 10 or fewer items and shows for more, or when the adapter is
            // null.
            if (designAdapter != null) {
                designAdapter.notifyDataSetChanged();
            }
            if (!searchHelper.getDesignSearchResult().isEmpty()) {
                designWrapper.setVisibility(View.VISIBLE);
            } else {
                showNoResultIfEmpty(ContentSearchActivity.this);
            }
            if (designAdapter != null && designAdapter.getItemCount() <= 10) {
                seeMoreDesign.setVisibility(View.GONE);
            } else {
                seeMoreDesign.setVisibility(View.VISIBLE);
            }
        }
    };

    public final void searchArticles(String query) {
        // Same steps as searchDesigns, for articles, with the result going to
        // articleFetchListener.
        searchHelper.getArticleSearchResult().clear();
        articleAdapter.notifyDataSetChanged();
        searchHelper.searchByCategory(QuerySearch.article, query, articleFetchListener, true);
    }

    public final DataFetchListener articleFetchListener = new DataFetchListener() {
        @Override
        public void onDataFetched(Boolean dataFetch, ErrorTypes errorType) {
            // Same rules as designFetchListener, applied to the article wrapper and its see-more
            // link.
            if (articleAdapter != null) {
                articleAdapter.notifyDataSetChanged();
            }
            if (!searchHelper.getArticleSearchResult().isEmpty()) {
                articleWrapper.setVisibility(View.VISIBLE);
            } else {
                showNoResultIfEmpty(ContentSearchActivity.this);
            }
            if (articleAdapter != null && articleAdapter.getItemCount() <= 10) {
                seeMoreArticle.setVisibility(View.GONE);
            } else {
                seeMoreArticle.setVisibility(View.VISIBLE);
            }
        }
    };

    public final void searchVideos(String query) {
        // Same steps as searchDesigns, for videos, with the result going to videoFetchListener.
        searchHelper.getVideoSearchResult().clear();
        videoAdapter.notifyDataSetChanged();
        searchHelper.searchByCategory(QuerySearch.video, query, videoFetchListener, true);
    }

    public final DataFetchListener videoFetchListener = new DataFetchListener() {
        @Override
        public void onDataFetched(Boolean dataFetch, ErrorTypes errorType) {
            // Same rules as designFetchListener, applied to the video wrapper and its see-more
            // link.
            if (videoAdapter != null) {
                videoAdapter.notifyDataSetChanged();
            }
            if (!searchHelper.getVideoSearchResult().isEmpty()) {
                videoWrapper.setVisibility(View.VISIBLE);
            } else {
                showNoResultIfEmpty(ContentSearchActivity.this);
            }
            if (videoAdapter != null && videoAdapter.getItemCount() <= 10) {
                seeMoreVideo.setVisibility(View.GONE);
            } else {
                seeMoreVideo.setVisibility(View.VISIBLE);
            }
        }
    };

    public static void showNoResultIfEmpty(ContentSearchActivity activity) {
        // Decrements the counter and shows sr_no_result_found only when it lands exactly on 0 and
        // a network is available; offline, no toast is shown. A counter already at 0 drops to -1
        // and stays silent.
        activity.activeSearchCount--;
        if (activity.activeSearchCount == 0) {
            if (NetworkHelper.getOrCreate(activity.context).isNetworkAvailable(true)) {
                com.android.tools.r8.AppHelpers.showContentSearchToast(activity, R.string.sr_no_result_found, activity.context, 2);
            }
        }
    }

    public final void openAllHousePlans() {
        Intent intent = new Intent(ContentSearchActivity.this, ViewAllHousePlansActivity.class);
        // The current design results are cast to ArrayList<HousePlanList> and passed as the
        // parcelable list extra houseList.
        ArrayList<HousePlanList> houseList = (ArrayList<HousePlanList>) searchHelper.getDesignSearchResult();
        intent.putParcelableArrayListExtra("houseList", houseList);
        startActivity(intent);
    }

    public final void openVideoAssistList() {
        Intent intent = new Intent(ContentSearchActivity.this, VideoAssistListActivity.class);
        // The current query is sent under both QUERY_TERM and video_query.
        intent.putExtra("QUERY_TERM", searchView.getQuery().toString());
        intent.putExtra("video_query", searchView.getQuery().toString());
        startActivity(intent);
    }

    public final List<String> addSelectedTypes(List<String> selectedTypes) {
        // Appends type names wrapped in literal double quotes and returns the same list. No toggle
        // or all toggles give all three; otherwise only the checked ones are added in design,
        // article, video order, so article and video checked gives "article", "video".
        if (!designToggle.isChecked() && !articlesToggle.isChecked() && !videoToggle.isChecked()) {
            selectedTypes.add("\"designLibrary\"");
            selectedTypes.add("\"article\"");
            selectedTypes.add("\"video\"");
        } else if (designToggle.isChecked() && articlesToggle.isChecked() && videoToggle.isChecked()) {
            selectedTypes.add("\"designLibrary\"");
            selectedTypes.add("\"article\"");
            selectedTypes.add("\"video\"");
        } else {
            // Indexes 0, 1 and 2 of the array line up with design, article and video.
            Boolean[] array = {designToggle.isChecked(), articlesToggle.isChecked(), videoToggle.isChecked()};
            for (int i = 0; i < array.length; i++) {
                if (array[i]) {
                    if (i == 0) {
                        selectedTypes.add("\"designLibrary\"");
                    } else if (i == 1) {
                        selectedTypes.add("\"article\"");
                    } else {
                        selectedTypes.add("\"video\"");
                    }
                }
            }
        }
        return selectedTypes;
    }

    /**
     * Debounces toggle changes by 250 ms. Flipping several toggles quickly runs only one
     * ContentSearchToggleRefreshRunnable, after the last flip. Clearing all callbacks here also drops a
     * pending suggestion search.
     */
    public final void scheduleSearchRefresh() {
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new ContentSearchToggleRefreshRunnable(this), 250);
    }

    /**
     * Does nothing for an empty query. Otherwise it clears all five result lists and hides every
     * wrapper, so only categories that return results reappear, then starts the searches for the
     * current toggles.
     */
    private void validateSearch(String query) {
        if (!TextUtils.isEmpty(query)) {
            searchHelper.getExpertSearchResult().clear();
            expertAdapter.notifyDataSetChanged();
            searchHelper.getMaterialSearchResult().clear();
            materialAdapter.notifyDataSetChanged();
            searchHelper.getDesignSearchResult().clear();
            designAdapter.notifyDataSetChanged();
            searchHelper.getArticleSearchResult().clear();
            articleAdapter.notifyDataSetChanged();
            searchHelper.getVideoSearchResult().clear();
            videoAdapter.notifyDataSetChanged();

            expertWrapper.setVisibility(View.GONE);
            articleWrapper.setVisibility(View.GONE);
            designWrapper.setVisibility(View.GONE);
            videoWrapper.setVisibility(View.GONE);
            materialWrapper.setVisibility(View.GONE);

            // No toggle or all toggles start all three searches with the counter at 3. A partial
            // selection counts exactly one per started search.
            activeSearchCount = 0;
            if (designToggle.isChecked() && articlesToggle.isChecked() && videoToggle.isChecked()) {
                activeSearchCount = 3;
                searchDesigns(query);
                searchArticles(query);
                searchVideos(query);
            } else if (!designToggle.isChecked() && !articlesToggle.isChecked() && !videoToggle.isChecked()) {
                activeSearchCount = 3;
                searchDesigns(query);
                searchArticles(query);
                searchVideos(query);
            } else {
                // With only articles checked, activeSearchCount becomes 1 and a single article
                // search runs, so one empty result is enough for the no-result toast.
                if (designToggle.isChecked()) {
                    activeSearchCount++;
                    searchDesigns(query);
                }
                if (articlesToggle.isChecked()) {
                    activeSearchCount++;
                    searchArticles(query);
                }
                if (videoToggle.isChecked()) {
                    activeSearchCount++;
                    searchVideos(query);
                }
            }
        }
    }

    /*Image search related*/

    public final void handlePickedImage(Intent data) {
        // ClipData is checked before getData. Only a single-item ClipData is handled; with two or
        // more items, nothing is started and no message is shown.
        ClipData mClipData = data.getClipData();
        Uri mData = data.getData();
        if (mClipData != null) {
            if (mClipData.getItemCount() == 1) {
                Uri uri1 = mClipData.getItemAt(0).getUri();
                ContentResolver contentResolver = getContentResolver();
                // The file kind comes from the resolver's MIME type mapped to an extension; a
                // non-image, such as a PDF, shows the default error toast.
                String extensionImg = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri1));
                if (!TextUtils.isEmpty(extensionImg) && AppPreferences.isImageFile(extensionImg)) {

                    Intent croppedIntent = new Intent(ContentSearchActivity.this, SingleImageCropActivity.class);
                    final BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    final int width = options.outWidth;
                    final int height = options.outHeight;

                    // The crop file name is built by the helpers from "croped_image_old_" and
                    // ".jpg".
                    String time = com.android.tools.r8.AppHelpers.appendTimeAndString(com.android.tools.r8.AppHelpers.createStringBuilderFromString("croped_image_old_"), ".jpg");

                    try {
                        // The picked content is resolved to a file path, copied and sent to the
                        // crop screen with request 2001; any exception here, such as an unresolved
                        // path, is swallowed and no crop starts.
                        File mFileTemp = ImageFileUtils.copyToNewFile(ContentSearchActivity.this, time, new File(PathUtil.getFilePath(ContentSearchActivity.this, uri1)));
                        croppedIntent.putExtra("default_image", PathUtil.getFilePath(ContentSearchActivity.this, uri1));
                        croppedIntent.putExtra("image-path", mFileTemp.getPath());
                        croppedIntent.putExtra("scale", true);
                        croppedIntent.putExtra("aspectX", width);
                        croppedIntent.putExtra("aspectY", height);
                        croppedIntent.putExtra("outputX", width);
                        croppedIntent.putExtra("outputY", height);
                        croppedIntent.putExtra("scaleUpIfNeeded", true);
                        startActivityForResult(croppedIntent, 2001);
                    } catch (Exception ignored) {
                        ignored.getMessage();
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(ContentSearchActivity.this, getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }
            }
        } else if (mData != null) {
            // A single pick takes the same steps as a one-item ClipData.
            Uri uri1 = data.getData();
            ContentResolver contentResolver = getContentResolver();
            String extensionImg = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri1));
            if (!TextUtils.isEmpty(extensionImg) && AppPreferences.isImageFile(extensionImg)) {
                Intent croppedIntent = new Intent(ContentSearchActivity.this, SingleImageCropActivity.class);
                final BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                final int width = options.outWidth;
                final int height = options.outHeight;

                String time = com.android.tools.r8.AppHelpers.appendTimeAndString(com.android.tools.r8.AppHelpers.createStringBuilderFromString("croped_image_old_"), ".jpg");

                try {
                    File mFileTemp = ImageFileUtils.copyToNewFile(ContentSearchActivity.this, time, new File(PathUtil.getFilePath(ContentSearchActivity.this, uri1)));
                    croppedIntent.putExtra("default_image", PathUtil.getFilePath(ContentSearchActivity.this, uri1));
                    croppedIntent.putExtra("image-path", mFileTemp.getPath());
                    croppedIntent.putExtra("scale", true);
                    croppedIntent.putExtra("aspectX", width);
                    croppedIntent.putExtra("aspectY", height);
                    croppedIntent.putExtra("outputX", width);
                    croppedIntent.putExtra("outputY", height);
                    croppedIntent.putExtra("scaleUpIfNeeded", true);
                    startActivityForResult(croppedIntent, 2001);
                } catch (Exception ignored) {
                    ignored.getMessage();
                }
            } else {
                AndroidDesignHelper.showStatusToast(ContentSearchActivity.this, getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    /**
     * On status "success", flips the favourite flag of the row at position, turning a null flag
     * into true, and redraws that section; isArticle selects the article or the video list. Any
     * other status opens ErrorReportingActivity with the retry count, an event name and module
     * details.
     */
    public final void handleFavouriteResponse(RestResponse response, int position, boolean isArticle) {
        String status = response.getStatus();
        if ("success".equals(status)) {
            if (isArticle) {
                if (searchHelper.getArticleSearchResult().get(position).getIsFavourite() != null && searchHelper.getArticleSearchResult().get(position).getIsFavourite()) {
                    searchHelper.getArticleSearchResult().get(position).setIsFavourite(false);
                } else {
                    searchHelper.getArticleSearchResult().get(position).setIsFavourite(true);
                }
                articleAdapter.notifyDataSetChanged();
            } else {
                if (searchHelper.getVideoSearchResult().get(position).getIsFavourite() != null && searchHelper.getVideoSearchResult().get(position).getIsFavourite()) {
                    searchHelper.getVideoSearchResult().get(position).setIsFavourite(false);
                } else {
                    searchHelper.getVideoSearchResult().get(position).setIsFavourite(true);
                }
                videoAdapter.notifyDataSetChanged();
            }
        } else {
            Intent intent = new Intent(context, ErrorReportingActivity.class);
            intent.putExtra("errorRetryCount", errorReportCount);
            errorReportCount++;
            if (isArticle) {
                intent.putExtra("problemEventName", "Save Article updated");
            } else {
                intent.putExtra("problemEventName", "Save Video updated");
            }
            com.android.tools.r8.AppHelpers.putExtrasWithClassHash(intent, "faultModuleName", TAG, HomePageFragment.class, "faultModuleVersion");
            // faultCode is set only when the response carries an exception with an error and a
            // code. Each match writes the same extra, so when several checks match, the later one
            // wins: matching both 400 and 404 ends as 404.
            if (response.getException() != null && response.getException().getError() != null && com.android.tools.r8.AppHelpers.getErrorCode(response) != null) {
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "500")) {
                    intent.putExtra("faultCode", 500);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "400")) {
                    intent.putExtra("faultCode", 400);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "404")) {
                    intent.putExtra("faultCode", 404);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "503")) {
                    intent.putExtra("faultCode", 503);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "504")) {
                    intent.putExtra("faultCode", 504);
                }
                com.android.tools.r8.AppHelpers.putRestErrorCodeExtra(response, intent, "exceptionErrorCode");
            }
            startActivity(intent);
        }
    }

    /**
     * On success, flips isLiked and moves likeCount by one: an unliked item with 4 likes becomes
     * liked with 5, and a liked one with 4 becomes unliked with 3. A null likeCount is left as it
     * is.
     */
    public final void handleLikeResponse(RestResponse response, int position, String content_name, String content_type_name, boolean isArticle) {
        String status = response.getStatus();
        if ("success".equals(status)) {
            if (isArticle) {
                if (searchHelper.getArticleSearchResult().get(position).getIsLiked() != null && searchHelper.getArticleSearchResult().get(position).getIsLiked()) {
                    searchHelper.getArticleSearchResult().get(position).setIsLiked(false);
                    if (searchHelper.getArticleSearchResult().get(position).getLikeCount() != null) {
                        int count = searchHelper.getArticleSearchResult().get(position).getLikeCount();
                        int countNew = count - 1;
                        searchHelper.getArticleSearchResult().get(position).setLikeCount(countNew);
                    }
                } else {
                    searchHelper.getArticleSearchResult().get(position).setIsLiked(true);
                    if (searchHelper.getArticleSearchResult().get(position).getLikeCount() != null) {
                        int count = searchHelper.getArticleSearchResult().get(position).getLikeCount();
                        int countNew = count + 1;
                        searchHelper.getArticleSearchResult().get(position).setLikeCount(countNew);
                        // The Content Liked analytics events are sent only when a like is added
                        // and likeCount is non-null; removing a like sends nothing.
                        HashMap<String, String> contentParams = new HashMap<>();
                        contentParams.put("ContentType", content_type_name);
                        HashMap eventParams = com.android.tools.r8.AppHelpers.createMapWithExisting("ContentType", content_type_name, contentParams, "ContentName", content_name);
                        eventParams.put("ContentName", content_name);
                        BaseApplication.cleverTapApi.pushEvent("Content Liked", eventParams);
                        FacebookUtils.logEventWithParams("Content Liked", contentParams, this);
                    }
                }
                articleAdapter.notifyDataSetChanged();

            } else {
                if (searchHelper.getVideoSearchResult().get(position).getIsLiked() != null && searchHelper.getVideoSearchResult().get(position).getIsLiked()) {
                    searchHelper.getVideoSearchResult().get(position).setIsLiked(false);
                    if (searchHelper.getVideoSearchResult().get(position).getLikeCount() != null) {
                        int countOld = searchHelper.getVideoSearchResult().get(position).getLikeCount();
                        int countNew = countOld - 1;
                        searchHelper.getVideoSearchResult().get(position).setLikeCount(countNew);
                    }
                } else {
                    searchHelper.getVideoSearchResult().get(position).setIsLiked(true);
                    if (searchHelper.getVideoSearchResult().get(position).getLikeCount() != null) {
                        int count = searchHelper.getVideoSearchResult().get(position).getLikeCount();
                        int countNew = count + 1;
                        searchHelper.getVideoSearchResult().get(position).setLikeCount(countNew);
                        HashMap<String, String> contentParams = new HashMap<>();
                        contentParams.put("ContentType", content_type_name);
                        HashMap eventParams = com.android.tools.r8.AppHelpers.createMapWithExisting("ContentType", content_type_name, contentParams, "ContentName", content_name);
                        eventParams.put("ContentName", content_name);
                        BaseApplication.cleverTapApi.pushEvent("Content Liked", eventParams);
                        FacebookUtils.logEventWithParams("Content Liked", contentParams, this);

                    }
                }
                videoAdapter.notifyDataSetChanged();
            }
        } else {
            // Failure reporting matches handleFavouriteResponse, but always uses the event name
            // "Like updated Article/Video" and passes AllPlansIntroActivity where that method
            // passes HomePageFragment.
            Intent intent = new Intent(context, ErrorReportingActivity.class);
            intent.putExtra("errorRetryCount", errorReportCount);
            errorReportCount++;
            intent.putExtra("problemEventName", "Like updated Article/Video");
            com.android.tools.r8.AppHelpers.putExtrasWithClassHash(intent, "faultModuleName", TAG, AllPlansIntroActivity.class, "faultModuleVersion");
            if (response.getException() != null && response.getException().getError() != null && com.android.tools.r8.AppHelpers.getErrorCode(response) != null) {
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "500")) {
                    intent.putExtra("faultCode", 500);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "400")) {
                    intent.putExtra("faultCode", 400);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "404")) {
                    intent.putExtra("faultCode", 404);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "503")) {
                    intent.putExtra("faultCode", 503);
                }
                if (com.android.tools.r8.AppHelpers.isErrorCodeContaining(response, "504")) {
                    intent.putExtra("faultCode", 504);
                }
                com.android.tools.r8.AppHelpers.putRestErrorCodeExtra(response, intent, "exceptionErrorCode");
            }
            startActivity(intent);
        }
    }
}
