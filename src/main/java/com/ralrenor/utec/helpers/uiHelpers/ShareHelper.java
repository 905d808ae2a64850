/*
 * Starts the sharing flows for articles, videos, designs, plans, events and experts, and builds
 * the text they share. Each share method first checks connectivity through NetworkHelper; when
 * offline it shows a red toast and stops. When online it shows a non-cancelable progress dialog,
 * puts a "qtype" value and the item's keys into a HashMap of query parameters, and asks
 * DeepLinkFactory for a short link with a listener for that item. The listeners shown close the
 * dialog through dismissProgressDialog and share through sendShareIntent or
 * AppHelpers.shareReplacedUri. The single progressDialog field is shared by all flows, so
 * showProgressDialog comes before link creation and a dismiss must follow it.
 */
package com.ralrenor.utec.helpers.uiHelpers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.factories.DeepLinkFactory;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.DeepLinkFactoryListener;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.models.Expert;
import com.ralrenor.utec.models.Video;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.ShareVideoAssistsResult;

import java.util.HashMap;
import java.util.Objects;

/**
 * Share Functionality
 */
@SuppressWarnings(value = {"DefaultFileTemplate", "unused", "ResultOfMethodCallIgnored"})
public class ShareHelper {

    // Set lazily by getInstance; the field is public and not final, and the class keeps its
    // default public constructor, so other instances can still be created.
    public static ShareHelper instance;

    // Holds only the latest dialog from showProgressDialog; a second show before a dismiss
    // overwrites the reference, and dismissProgressDialog then closes only the newer dialog.
    public ProgressDialog progressDialog;

    // Synchronized, so two threads calling at once cannot both see null and each create an
    // instance.
    public static synchronized ShareHelper getInstance() {
        if(instance == null) {
            instance = new ShareHelper();
        }
        return instance;
    }

    // The field is not cleared, so a later call calls dismiss on the same dialog again; before any
    // show, it does nothing.
    public final void dismissProgressDialog() {
        if(this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
    }

    // The dialog has an empty title, is not indeterminate and is not cancelable, so the user
    // cannot close it and the deep link listener has to call dismissProgressDialog.
    public final void showProgressDialog(Activity activity) {
        this.progressDialog = ProgressDialog.show(activity,
                "", activity.getResources().getString(R.string.sh_preparing_sharable_link_message),
                false, false);
    }

    // If the article title is empty, "__NAME__" is replaced with nothing. Placeholders
    // are replaced in template order, so a title that itself contains "__DESCRIPTION_2__" would be
    // rewritten by the next step.
    public final String buildArticleShareText(Activity activity, Article article, Uri shortLink) {
        // Example: with the title "Tiles", the result is description 1, a space, "Tiles", a space,
        // description 2, a blank line and the short link; shortLink must be non-null because its
        // toString() is called.
        String description1 = activity.getResources().getString(R.string.share_read_description_1);
        String description2 = activity.getResources().getString(R.string.share_article_description_2);
        String text = "__DESCRIPTION_1__ __NAME__ __DESCRIPTION_2__\n\n__LINK__";
        text = text.replace("__DESCRIPTION_1__", description1);
        if(!TextUtils.isEmpty(article.getTitle())) {
            text = text.replace("__NAME__", article.getTitle());
        } else {
            text = text.replace("__NAME__", "");
        }
        text = text.replace("__DESCRIPTION_2__", description2);
        text = text.replace("__LINK__", shortLink.toString());
        return text;
    }

    // The template has no name slot, so only the description and the link are filled;
    // buildDesignResourceShareText produces the same text for the same Uri.
    public final String buildDesignShareText(Activity activity, Uri myDesignDetailVr) {
        String description = activity.getResources().getString(R.string.share_design_description);
        String text = "__DESCRIPTION__\n\n__LINK__";
        text = text.replace("__DESCRIPTION__", description);
        text = text.replace("__LINK__", myDesignDetailVr.toString());
        return text;
    }

    // DesignElementShareListener calls this with the dynamic link it receives; the resource path
    // string held by that listener does not reach this text.
    public final String buildDesignResourceShareText(Activity activity, Uri myDesignDetailResourcePath) {
        String description = activity.getResources().getString(R.string.share_design_description);
        String text = "__DESCRIPTION__\n\n__LINK__";
        text = text.replace("__DESCRIPTION__", description);
        text = text.replace("__LINK__", myDesignDetailResourcePath.toString());
        return text;
    }

    // As with articles, an empty video title replaces "__NAME__" with nothing in the output text.
    public final String buildVideoShareText(Activity activity, ShareVideoAssistsResult videoObject, Uri shortLink) {
        // Pairs the first watch description with the second video description; the short link is
        // put in last, as in buildArticleShareText.
        String description1 = activity.getResources().getString(R.string.share_watch_description_1);
        String description2 = activity.getResources().getString(R.string.share_video_description_2);
        String text = "__DESCRIPTION_1__ __NAME__ __DESCRIPTION_2__\n\n__LINK__";
        text = text.replace("__DESCRIPTION_1__", description1);
        if(!TextUtils.isEmpty(videoObject.getVideoTitle())) {
            text = text.replace("__NAME__", videoObject.getVideoTitle());
        } else {
            text = text.replace("__NAME__", "");
        }
        text = text.replace("__DESCRIPTION_2__", description2);
        text = text.replace("__LINK__", shortLink.toString());
        return text;
    }

    // The name slot is filled with one space, not emptied, so the two descriptions end up three
    // spaces apart, as in "A" + " " + " " + " " + "B". Unlike buildVideoShareText, this takes no
    // title and uses the share_watch_description_1_1 string.
    public final String buildWatchShareText(Activity activity, Uri videoObject) {
        String description1 = activity.getResources().getString(R.string.share_watch_description_1_1);
        String description2 = activity.getResources().getString(R.string.share_video_description_2);
        String text = "__DESCRIPTION_1__ __NAME__ __DESCRIPTION_2__\n\n__LINK__";
        text = text.replace("__DESCRIPTION_1__", description1);
        text = text.replace("__NAME__", " ");
        text = text.replace("__DESCRIPTION_2__", description2);
        text = text.replace("__LINK__", videoObject.toString());
        return text;
    }

    // A null article throws before any network check. When offline, only a toast is shown and no
    // dialog appears. When online, the dialog stays up until ShareArticleByUrlListener is called back.
    public void shareArticle(final Activity activity, Article article) {
        Objects.requireNonNull(article, "article is marked non-null but is null");
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(activity);
        boolean isConnected = networkHelper.isNetworkAvailable(false);
        if(isConnected) {
            this.showProgressDialog(activity);
            // The article URL, not its resource path, identifies the article in this link, under
            // the key "id" next to "qtype" = "article".
            String deepLink = article.getArticleUrl();
            String title = article.getTitle();
            ShareArticleByUrlListener deepLinkFactoryListener = new ShareArticleByUrlListener(this, activity, article);
            HashMap queryParams =
                    com.android.tools.r8.AppHelpers.createHashMapTwo("qtype", "article",
                    "id", deepLink);
            putIfPresent(queryParams, "titleOfArticle", title);
            // The factory is built inline here with the same steps that createShortLink wraps.
            DeepLinkFactory.DeepLinkFactoryBuilder builder = DeepLinkFactory.builder(activity);
            builder.queryParams(queryParams);
            builder.listener(deepLinkFactoryListener);
            DeepLinkFactory factory = builder.build();
            factory.createShortLink();

        } else {
            AndroidDesignHelper.showRedToast(activity, "No internet connection. Please connect to internet and Retry.");
        }
    }

    // Builds a "videoNew" link keyed by the video's resource path, the same qtype that
    // startShareFlow(Video) uses, but the callback goes to ShareVideoAssistsAltListener. The
    // resource path is put in directly, so an empty or null one is not filtered out as
    // putIfPresent would do.
    public void shareVideo(Activity activity, ShareVideoAssistsResult videoObject) {
        Objects.requireNonNull(videoObject, "videoObject is marked non-null but is null");
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(activity);
        boolean isConnected = networkHelper.isNetworkAvailable(false);
        if(isConnected) {
            this.showProgressDialog(activity);
            String deepLink = videoObject.getResourcePath();
            ShareVideoAssistsAltListener deepLinkFactoryListener = new ShareVideoAssistsAltListener(this, activity, videoObject);
            HashMap queryParams =
                    com.android.tools.r8.AppHelpers.createHashMapTwo("qtype", "videoNew",
                            "resourcePath", deepLink);
            DeepLinkFactory.DeepLinkFactoryBuilder builder = DeepLinkFactory.builder(activity);
            builder.queryParams(queryParams);
            builder.listener(deepLinkFactoryListener);
            DeepLinkFactory factory = builder.build();
            factory.createShortLink();
        } else {
            AndroidDesignHelper.showRedToast(activity, "No internet connection. Please connect to internet and Retry.");
        }
    }

    // The resourcePath argument, not a field of myDesignDetail, goes into the link under "qtype" =
    // "designLibrary2"; myDesignDetail is only null-checked and handed to
    // ShareVrDesignLibraryListener.
    public void shareDesign(Activity activity, VRDesignLibraryDetailResult myDesignDetail, String resourcePath) {
        Objects.requireNonNull(myDesignDetail, "myDesignDetail is marked non-null but is null");
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(activity);
        boolean isConnected = networkHelper.isNetworkAvailable(false);
        if(isConnected) {
            this.showProgressDialog(activity);
            ShareVrDesignLibraryListener deepLinkFactoryListener = new ShareVrDesignLibraryListener(this, activity, myDesignDetail);
            HashMap queryParams =
                    com.android.tools.r8.AppHelpers.createHashMapTwo("qtype", "designLibrary2",
                            "resourcePath", resourcePath);
            DeepLinkFactory.DeepLinkFactoryBuilder builder = DeepLinkFactory.builder(activity);
            builder.queryParams(queryParams);
            builder.listener(deepLinkFactoryListener);
            DeepLinkFactory factory = builder.build();
            factory.createShortLink();
        } else {
            AndroidDesignHelper.showRedToast(activity, "No internet connection. Please connect to internet and Retry.");
        }
    }

    // Only the resource path is null-checked; uniqueId is added as given, even when it is empty or
    // null. The link is answered by DesignElementShareListener, which shares the text from
    // buildDesignResourceShareText.
    public void shareDesignLibraryElement(Activity activity, String myDesignDetailResourcePath, String uniqueId) {
        Objects.requireNonNull(myDesignDetailResourcePath, "myDesignDetailResourcePath is marked non-null but is null");
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(activity);
        boolean isConnected = networkHelper.isNetworkAvailable(false);
        if(isConnected) {
            this.showProgressDialog(activity);
            DesignElementShareListener deepLinkFactoryListener = new DesignElementShareListener(this, activity, myDesignDetailResourcePath);
            HashMap queryParams =
                    com.android.tools.r8.AppHelpers.createHashMapTwo("qtype", "designLibrary3",
                            "DESIGN_ELEMENT_RESOURCE_PATH", myDesignDetailResourcePath);
            queryParams.put("uniqueId", uniqueId);

            DeepLinkFactory.DeepLinkFactoryBuilder builder = DeepLinkFactory.builder(activity);
            builder.queryParams(queryParams);
            builder.listener(deepLinkFactoryListener);
            DeepLinkFactory factory = builder.build();
            factory.createShortLink();
        } else {
            AndroidDesignHelper.showRedToast(activity, "No internet connection. Please connect to internet and Retry.");
        }
    }

    // No argument is null-checked. Only eventId goes into the link, under "qtype" = "eventNew";
    // topic and mode are passed to ShareEventListener only.
    public void shareEvent(Activity activity, String eventId, String topic, String mode) {
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(activity);
        boolean isConnected = networkHelper.isNetworkAvailable(false);
        if(isConnected) {
            this.showProgressDialog(activity);
            ShareEventListener deepLinkFactoryListener = new ShareEventListener(this, activity, topic, mode);
            HashMap queryParams =
                    com.android.tools.r8.AppHelpers.createHashMapTwo("qtype", "eventNew",
                            "eventId", eventId);
            DeepLinkFactory.DeepLinkFactoryBuilder builder = DeepLinkFactory.builder(activity);
            builder.queryParams(queryParams);
            builder.listener(deepLinkFactoryListener);
            DeepLinkFactory factory = builder.build();
            factory.createShortLink();
        } else {
            AndroidDesignHelper.showRedToast(activity, "No internet connection. Please connect to internet and Retry.");
        }
    }

    // The connectivity check runs first, so an offline user sees the network toast even when the
    // expert has no resource path.
    public void shareExpert(Activity activity, Expert expert) {
        Objects.requireNonNull(expert, "expert is marked non-null but is null");
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(activity);
        boolean isConnected = networkHelper.isNetworkAvailable(false);
        if(isConnected) {
            String uniqueId = expert.getResourcePath();
            // An empty resource path ends the flow with the default error toast before any dialog
            // is shown, so there is nothing to dismiss.
            if(!TextUtils.isEmpty(uniqueId)) {
                this.showProgressDialog(activity);
                String type = expert.getCategory();
                ExpertShareListener deepLinkFactoryListener = new ExpertShareListener(this, activity, expert);
                HashMap queryParams =
                        com.android.tools.r8.AppHelpers.createHashMapTwo("qtype", "expert",
                                "cat", type);
                // The link carries the category under "cat" and the resource path;
                // ExpertShareListener itself reads only the expert's name back.
                queryParams.put("resourcePath", uniqueId);
                DeepLinkFactory.DeepLinkFactoryBuilder builder = DeepLinkFactory.builder(activity);
                builder.queryParams(queryParams);
                builder.listener(deepLinkFactoryListener);
                DeepLinkFactory factory = builder.build();
                factory.createShortLink();
            } else {
                com.android.tools.r8.AppHelpers.showActivityToast(activity, R.string.common_default_error_message, activity);
            }
        } else {
            AndroidDesignHelper.showRedToast(activity, "No internet connection. Please connect to internet and Retry.");
        }
    }

    // Shares an article under qtype "articleNewShare", whose link opens the article pager from its
    // resource path, title and image. The dialog stays up until ShareArticleListener is called back.
    public void startShareFlow(Activity activity, Article article) {
        // Unlike shareArticle, every item key here is optional: an article with no image, for
        // example, yields only "qtype", "resourcePath" and "titleOfArticle".
        Objects.requireNonNull(article, "article is marked non-null but is null");
        if(NetworkHelper.getOrCreate(activity).isNetworkAvailable(false)) {
            this.showProgressDialog(activity);
            HashMap queryParams = new HashMap();
            queryParams.put("qtype", "articleNewShare");
            putIfPresent(queryParams, "resourcePath", article.getResourcePath());
            putIfPresent(queryParams, "titleOfArticle", article.getTitle());
            putIfPresent(queryParams, "imageUrl", article.getImageUrl());
            createShortLink(activity, queryParams, new ShareArticleListener(this, activity, article));
        } else {
            AndroidDesignHelper.showRedToast(activity, "No internet connection. Please connect to internet and Retry.");
        }
    }

    // Shares a learn video under qtype "videoNew", whose link opens the video pager from its
    // resource path. ShareVideoListener closes the dialog.
    public void startShareFlow(Activity activity, Video video) {
        // Overloads startShareFlow by argument type; a video with an empty resource path yields a
        // link whose only parameter is "qtype".
        Objects.requireNonNull(video, "video is marked non-null but is null");
        if(NetworkHelper.getOrCreate(activity).isNetworkAvailable(false)) {
            this.showProgressDialog(activity);
            HashMap queryParams = new HashMap();
            queryParams.put("qtype", "videoNew");
            putIfPresent(queryParams, "resourcePath", video.getResourcePath());
            createShortLink(activity, queryParams, new ShareVideoListener(this, activity, video));
        } else {
            AndroidDesignHelper.showRedToast(activity, "No internet connection. Please connect to internet and Retry.");
        }
    }

    // A design library video goes out under qtype "videoShareLayout" with the library status the
    // link opens the layout plan screen with. ShareVideoAssistsListener closes the dialog.
    public void shareVideoOfDesignLibrary(Activity activity, ShareVideoAssistsResult videoObject, String designLibraryStatus) {
        // The video object is not put into the link, only into the listener; an empty status
        // leaves "qtype" as the sole parameter.
        Objects.requireNonNull(videoObject, "videoObject is marked non-null but is null");
        if(NetworkHelper.getOrCreate(activity).isNetworkAvailable(false)) {
            this.showProgressDialog(activity);
            HashMap queryParams = new HashMap();
            queryParams.put("qtype", "videoShareLayout");
            putIfPresent(queryParams, "CURRENT_DESIGN_LIBRARY_STATUS", designLibraryStatus);
            createShortLink(activity, queryParams, new ShareVideoAssistsListener(this, activity, videoObject));
        } else {
            AndroidDesignHelper.showRedToast(activity, "No internet connection. Please connect to internet and Retry.");
        }
    }

    // A consultancy video goes out under qtype "videoShareConsultancy", whose link opens the
    // consultancy services screen. ShareConsultancyVideoListener closes the dialog.
    public void shareConsultancyVideoOfDesignLibrary(Activity activity, ShareVideoAssistsResult videoObject) {
        // No item value is added, so the link is the same for every video passed in; videoObject
        // reaches only the listener.
        Objects.requireNonNull(videoObject, "videoObject is marked non-null but is null");
        if(NetworkHelper.getOrCreate(activity).isNetworkAvailable(false)) {
            this.showProgressDialog(activity);
            HashMap queryParams = new HashMap();
            queryParams.put("qtype", "videoShareConsultancy");
            createShortLink(activity, queryParams, new ShareConsultancyVideoListener(this, activity, videoObject));
        } else {
            AndroidDesignHelper.showRedToast(activity, "No internet connection. Please connect to internet and Retry.");
        }
    }

    // A layout plan goes out under qtype "planShare" with the values its link rebuilds the plan
    // from: the image URLs joined by ",,", the PDF, the name and the description.
    // ShareDesignListener closes the dialog.
    public void shareFromSelectPlan(String imageUrls, String pdfUrl, String planName, String planDescription, Activity activity) {
        // No parameter is null-checked; each of the four values is optional through putIfPresent,
        // and the activity comes last here, unlike in the other share methods.
        if(NetworkHelper.getOrCreate(activity).isNetworkAvailable(false)) {
            this.showProgressDialog(activity);
            HashMap queryParams = new HashMap();
            queryParams.put("qtype", "planShare");
            putIfPresent(queryParams, "imageUrl", imageUrls);
            putIfPresent(queryParams, "pdf", pdfUrl);
            putIfPresent(queryParams, "plan_name", planName);
            putIfPresent(queryParams, "planDescription", planDescription);
            createShortLink(activity, queryParams, new ShareDesignListener(this, activity));
        } else {
            AndroidDesignHelper.showRedToast(activity, "No internet connection. Please connect to internet and Retry.");
        }
    }

    // DeepLinkFactory cannot encode a null value, and the link's reader treats a missing value as
    // empty, so empty values are left out.
    public final void putIfPresent(HashMap queryParams, String key, String value) {
        // TextUtils.isEmpty is true only for null and "", so a value of " " is still put.
        if(!TextUtils.isEmpty(value)) {
            queryParams.put(key, value);
        }
    }

    // The params and listener are set on the builder before build(), then createShortLink() starts
    // the request; the listener receives the result through onLinkReady.
    public final void createShortLink(Activity activity, HashMap queryParams, DeepLinkFactoryListener listener) {
        DeepLinkFactory.DeepLinkFactoryBuilder builder = DeepLinkFactory.builder(activity);
        builder.queryParams(queryParams);
        builder.listener(listener);
        builder.build().createShortLink();
    }

    // The chooser titled "Share via..." wraps a plain-text ACTION_SEND intent that carries the
    // text as EXTRA_TEXT; FLAG_ACTIVITY_NEW_TASK is set on the inner intent, not on the chooser.
    public final void sendShareIntent(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, "Share via..."));
    }
    
}
