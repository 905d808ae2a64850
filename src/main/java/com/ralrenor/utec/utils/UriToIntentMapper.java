/*
 * Turns an incoming deep-link Uri into an Intent for one of the app's screens, or returns null
 * when nothing matches. resolveUriIntent finds a query type in a "qtype" or "qType" parameter, or
 * in a "qtype" nested inside an encoded "link" parameter. It then either builds a main-screen
 * intent from a service request id or hands the type to routeQueryType. routeQueryType is one
 * large switch on that type: many cases only pick a target activity, while others copy query
 * parameters into extras or write a flag through SharedPreferencesHelper before pointing at
 * MainActivity. Those preference writes happen while routing, even if the caller never starts the
 * intent. buildArticleIntent and buildVideoIntent wrap a single shared item in a one-element
 * learn-topic list for the pager screen, and buildVideoIntent reads the lastQueryType field that
 * resolveUriIntent stores on some paths.
 */
package com.ralrenor.utec.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.AboutActivity;
import com.ralrenor.utec.activities.AllStyleActivity;
import com.ralrenor.utec.activities.BudgetingCarousalActivity;
import com.ralrenor.utec.activities.ConstructionAdvisoryActivity;
import com.ralrenor.utec.activities.ConsultancyServicesMainActivity;
import com.ralrenor.utec.activities.DesignElementDetailActivity;
import com.ralrenor.utec.activities.DesignIdeasOutput;
import com.ralrenor.utec.activities.DetailedEstimateActivity;
import com.ralrenor.utec.activities.DetailedEstimateListActivity;
import com.ralrenor.utec.activities.DetailedEstimationDetailsActivity;
import com.ralrenor.utec.activities.EmiCalculatorActivity;
import com.ralrenor.utec.activities.EmiCalculatorDetailsActivity;
import com.ralrenor.utec.activities.EventsDetailsActivity;
import com.ralrenor.utec.activities.EventsMainActivity;
import com.ralrenor.utec.activities.ExpertDetailsActivity;
import com.ralrenor.utec.activities.ExpertHomeActivity;
import com.ralrenor.utec.activities.ExpertServiceLandingPage;
import com.ralrenor.utec.activities.FamilyDetailsActivity;
import com.ralrenor.utec.activities.FinancialServicesActivity;
import com.ralrenor.utec.activities.FrequentlyAskedQuestionsActivity;
import com.ralrenor.utec.activities.GetLayoutPlanInfoActivity;
import com.ralrenor.utec.activities.HouseDetailsActivity;
import com.ralrenor.utec.activities.LanguageSelectionActivity;
import com.ralrenor.utec.activities.LoanApplicantDetailsActivity;
import com.ralrenor.utec.activities.LoanConsentActivity;
import com.ralrenor.utec.activities.MainActivity;
import com.ralrenor.utec.activities.MaterialLandingPageActivity;
import com.ralrenor.utec.activities.MaterialSearchDetailsActivity;
import com.ralrenor.utec.activities.MaterialSearchListMapsActivity;
import com.ralrenor.utec.activities.MyDesignDetailActivity;
import com.ralrenor.utec.activities.NotificationAdvisoryServiceTagInfoDetailActivity;
import com.ralrenor.utec.activities.PermissionActivity;
import com.ralrenor.utec.activities.PersonalDetailsActivity;
import com.ralrenor.utec.activities.PestControlEntryActivity;
import com.ralrenor.utec.activities.PlansHomeActivity;
import com.ralrenor.utec.activities.RainWaterHarvestingEntryActivity;
import com.ralrenor.utec.activities.ReferralKnowMoreActivity;
import com.ralrenor.utec.activities.SelectLayoutPlanDetailsActivity;
import com.ralrenor.utec.activities.SettingsAlertPreferencesActivity;
import com.ralrenor.utec.activities.SettingsHomePageActivity;
import com.ralrenor.utec.activities.SolarServiceCalculatorActivity;
import com.ralrenor.utec.activities.TeamActivity;
import com.ralrenor.utec.activities.TeamsCreateActivity;
import com.ralrenor.utec.activities.VaastuCompassActivity;
import com.ralrenor.utec.activities.VaastuLandingPageActivity;
import com.ralrenor.utec.activities.VaastuScoreCheckActivity;
import com.ralrenor.utec.activities.ValueAddedInfoActivity;
import com.ralrenor.utec.activities.VideoArticleViewPagerActivity;
import com.ralrenor.utec.activities.VideoAssistDetailActivity;
import com.ralrenor.utec.activities.VideoPlayerActivity;
import com.ralrenor.utec.activities.VisualizationDetailActivity;
import com.ralrenor.utec.activities.construction_advisory.activity.OnSiteConsultancyTestingActivity;
import com.ralrenor.utec.activities.home_page.activity.LearnTopicRootActivity;
import com.ralrenor.utec.activities.partner_view_profile.activity.ViewPartnerProfileActivity;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.IntentHelper;
import com.ralrenor.utec.models.Article;
import com.ralrenor.utec.models.Video;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.LearnTopicMetaData;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.SelectLayoutPlanData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import lombok.NonNull;

/**
 * Converts a deep link URI to the Intent that opens the matching screen.
 */
public class UriToIntentMapper {

    /**
     * Context passed to every explicit Intent built here and to
     * SharedPreferencesHelper.getOrCreateInstance in the cases that use that accessor; it is fixed
     * by the constructor.
     */
    public final Context context;
    /**
     * Type most recently read by resolveUriIntent from a "qtype" parameter, either direct or
     * nested in "link". The "qType" branch does not write it, so after such a link it still holds
     * the previous value, or null if none. buildVideoIntent uses it as both the video title and
     * the topic type.
     */
    public String lastQueryType;

    public UriToIntentMapper(Context context) {
        this.context = context;
    }

    /**
     * Builds the pager intent for a single shared article. It reads resourcePath, titleOfArticle
     * and imageUrl from the query, each defaulting to "" when absent or empty, so the Article
     * never receives null from this method. The article is converted to learn topics, and the
     * pager is told to open at position 0.
     */
    public final Intent buildArticleIntent(Uri url) {
        String resourcePath = "";
        if(!TextUtils.isEmpty(url.getQueryParameter("resourcePath"))) {
            resourcePath = url.getQueryParameter("resourcePath");
        }

        String titleOfArticle = "";
        if(!TextUtils.isEmpty(url.getQueryParameter("titleOfArticle"))) {
            titleOfArticle = url.getQueryParameter("titleOfArticle");
        }

        String imageUrl = "";
        if(!TextUtils.isEmpty(url.getQueryParameter("imageUrl"))) {
            imageUrl = url.getQueryParameter("imageUrl");
        }

        String articleSolutionTag = "";
        if(!TextUtils.isEmpty(url.getQueryParameter("articleSolutionTag"))) {
            articleSolutionTag = url.getQueryParameter("articleSolutionTag");
        }

        // pos stays 0 because the list holds exactly one article; the same index is used for both
        // the resourcePath lookup and "position_video_article", so the pager opens on that
        // article.
        ArrayList<Article> articleList = new ArrayList<>();
        int pos = 0;
        Article article = new Article();
        article.setResourcePath(resourcePath);
        article.setTitle(titleOfArticle);
        article.setImageUrl(imageUrl);
        articleList.add(article);

        // Converters turns the Article list into LearnTopic objects, the form the pager and
        // LearnUtils work with; LearnUtils then picks the resource path of the topic at pos.
        List<LearnTopic> learnTopics = Converters.articlesToLearnTopics(articleList);
        Intent intent = new Intent(this.context, VideoArticleViewPagerActivity.class);
        intent.putExtra("resourcePath", LearnUtils.getTopicResourcePath(pos, learnTopics));
        Bundle bConstraints = new Bundle();
        // The cast requires the list returned by Converters to be Serializable at runtime; if it
        // were not, this line would throw ClassCastException. The list and its position travel
        // together in one Bundle under "data_video_article".
        bConstraints.putSerializable("list_video_article", (Serializable) learnTopics);
        bConstraints.putInt("position_video_article", pos);
        intent.putExtra("data_video_article", bConstraints);
        return intent;
    }

    /** Main 'router'. */
    public Intent resolveUriIntent(Uri uri, String fallbackQueryType) {
        // resolvedIntent stays null unless a branch builds an intent, so callers get null for
        // links that carry no usable type. Checks run in a fixed order: "qtype" first, then
        // "qType", then the nested "link". fallbackQueryType is consulted only in that last
        // branch.
        Intent resolvedIntent = null;

        if(uri == null) {
            return null;
        }

        if(uri.getHost() != null) {
            uri.getHost();
        }
        if(uri.getPath() != null) {
            uri.getPath();
        }

        String queryType;
        // Uri.getQueryParameter matches names exactly, so "qtype" and "qType" are separate
        // parameters; a URI carrying both is handled by this branch alone.
        if(uri.getQueryParameter("qtype") != null) {
            queryType = uri.getQueryParameter("qtype");
            String serviceRequestId = uri.getQueryParameter("srid");

            // The type is stored before routing so that buildVideoIntent, reached through
            // routeQueryType for "videoNew", can read it.
            lastQueryType = queryType;
            if(queryType != null) {
                // Any type that contains "DC" anywhere, together with a non-empty srid, bypasses
                // the switch. For example, qtype=DC_update&srid=42 gives
                // IntentHelper.createMainIntent(context, "42"). Without a usable srid, the same
                // type goes to routeQueryType, which returns null for any type it does not list.
                if(queryType.contains("DC") && serviceRequestId != null && !TextUtils.isEmpty(serviceRequestId)) {
                    resolvedIntent = IntentHelper.createMainIntent(context, serviceRequestId);
                } else {
                    resolvedIntent = routeQueryType(queryType, uri);
                }
            }
        } else if(uri.getQueryParameter("qType") != null) {
            // Same routing rules as the "qtype" branch, but lastQueryType is left untouched.
            // Exceptions from routeQueryType, such as NumberFormatException, are not caught here
            // and reach the caller.
            queryType = uri.getQueryParameter("qType");
            String serviceRequestId = uri.getQueryParameter("srid");

            if(queryType != null) {
                if(queryType.contains("DC") && serviceRequestId != null && !TextUtils.isEmpty(serviceRequestId)) {
                    resolvedIntent = IntentHelper.createMainIntent(context, serviceRequestId);
                } else {
                    resolvedIntent = routeQueryType(queryType, uri);
                }
            }
        } else {
            // The query type may be nested inside an encoded "link" parameter
            try {
                // The whole URI is decoded once and parsed again, so the separators inside the
                // encoded "link" value become readable. The type comes from the URI inside "link",
                // while srid is read from the decoded outer URI. Any exception thrown while
                // parsing or routing is swallowed by the catch below, leaving resolvedIntent as it
                // was.
                Uri newUri = Uri.parse(Uri.decode(uri.toString()));
                queryType = Uri.parse(newUri.getQueryParameter("link"))
                        .getQueryParameter("qtype");

                String serviceRequestId = newUri.getQueryParameter("srid");
                lastQueryType = queryType;
                if(queryType != null) {
                    if(queryType.contains("DC") && serviceRequestId != null && !TextUtils.isEmpty(serviceRequestId)) {
                        resolvedIntent = IntentHelper.createMainIntent(context, serviceRequestId);
                    } else {
                        // Routing uses the decoded outer URI, not the inner link, so cases that
                        // read parameters such as resourcePath or serviceRequestId take them from
                        // the outer query string.
                        resolvedIntent = routeQueryType(queryType, newUri);
                    }
                }
            } catch(Exception ignored) {
            }

            // The caller's fallback is used only when the nested lookup produced no intent. It is
            // routed with an empty URI that has no query parameters, so cases that read parameters
            // see none: for example, "designIdeas" would throw here, and "material" would open its
            // landing page.
            if(resolvedIntent == null && fallbackQueryType != null) {
                resolvedIntent = routeQueryType(fallbackQueryType, Uri.parse(""));
            }
        }

        return resolvedIntent;
    }

    /** Map queryType to internal Intent. */
    public final Intent routeQueryType(@NonNull String queryType, @NonNull Uri uri) {
        // Stays null for the default case and for the cases that require a parameter that is
        // missing. Lombok's @NonNull adds checks that throw NullPointerException for a null
        // queryType or uri before the switch runs. String switch matching is exact and
        // case-sensitive, so "2D", "2D-page" and "2D " are three different keys.
        Intent intent = null;
        switch(queryType) {
            case "askExpertPage":
                intent = new Intent(context, ExpertHomeActivity.class);
                break;
            case "designandplanning":
                // In this group of cases, the service name is written to shared preferences while
                // the intent is being built, before it is returned, so it stays stored even if the
                // caller never starts the intent.
                SharedPreferencesHelper.getInstance().setServiceName("designdetails");
                intent = new Intent(context, MainActivity.class);
                break;
            case "designgallery":
                intent = new Intent(context, PlansHomeActivity.class);
                break;
            case "rateplaystore":
                // Uses getOrCreateInstance with the mapper's context, unlike the getInstance()
                // calls in most other cases.
                SharedPreferencesHelper.getOrCreateInstance(context).setServiceName("play_store");
                intent = new Intent(context, MainActivity.class);
                break;
            case "myProject":
                intent = new Intent(context, MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity to the front and
                // finishes any activities above it, instead of stacking a new copy; NEW_TASK lets
                // the intent start from a non-activity context.
                intent.putExtra("confirm_flag", "2");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
            case "specialityhomebuildingservices":
                SharedPreferencesHelper.getInstance().setServiceName("specialityhomebuilding");
                intent = new Intent(context, MainActivity.class);
                break;
            case "my-teams":
                intent = new Intent(context, TeamsCreateActivity.class);
                break;
            case "support":
                // "support" stores the flag in preferences and also sends it as the
                // "mySupportFlag" extra, whereas "my-account" sends only the extra.
                SharedPreferencesHelper.getInstance().setSupportFlag("support");
                intent = new Intent(context, MainActivity.class);
                intent.putExtra("mySupportFlag", "support");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
            case "budgeting":
                intent = new Intent(context, BudgetingCarousalActivity.class);
                break;
            case "emiTool":
                intent = new Intent(context, EmiCalculatorActivity.class);
                break;
            case "materialSearch":
                intent = new Intent(context, MaterialSearchListMapsActivity.class);
                break;
            case "plansLandingPage":
                intent = new Intent(context, PlansHomeActivity.class);
                break;
            case "language":
                intent = new Intent(context, LanguageSelectionActivity.class);
                intent.putExtra("SOURCE_SETTINGS", true);
                break;
            case "detailed-estimate":
                SharedPreferencesHelper.getInstance().setServiceName("Estimation");
                intent = new Intent(context, MainActivity.class);
                break;
            case "cancellation-refund-policy":
                SharedPreferencesHelper.getInstance().setCancellationFlag("cancellation");
                intent = new Intent(context, AboutActivity.class);
                break;
            case "detailEstimateList":
                intent = new Intent(context, DetailedEstimateActivity.class);
                break;
            case "alerts":
                intent = new Intent(context, SettingsAlertPreferencesActivity.class);
                break;
            case "referandearndetails":
                SharedPreferencesHelper.getInstance().setServiceName("ReferEarn");
                intent = new Intent(context, MainActivity.class);
                break;
            case "my-projects":
                intent = new Intent(context, MainActivity.class);
                intent.putExtra("myProjectFlag", "myProject");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
            case "experts":
                intent = new Intent(context, ExpertServiceLandingPage.class);
                break;
            case "vaastu-check":
                SharedPreferencesHelper.getInstance().setServiceName("Vaastu");
                intent = new Intent(context, MainActivity.class);
                break;
            case "events":
                intent = new Intent(context, EventsMainActivity.class);
                break;
            case "expert": {
                // Returns null unless resourcePath is non-empty; "cat" is forwarded as it is and
                // may be null.
                String resourcePath = uri.getQueryParameter("resourcePath");
                String cat = uri.getQueryParameter("cat");
                if(!TextUtils.isEmpty(resourcePath)) {
                    intent = new Intent(context, ExpertDetailsActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("resourcePath", resourcePath);
                    intent.putExtra("cat", cat);
                }
                break;
            }
            case "consutruction-advisor":
                intent = new Intent(context, ConstructionAdvisoryActivity.class);
                break;
            case "advancedconceptdesign":
                SharedPreferencesHelper.getInstance().setServiceName("Advanced Concept");
                intent = new Intent(context, MainActivity.class);
                break;
            case "faqPage":
                intent = new Intent(context, FrequentlyAskedQuestionsActivity.class);
                break;
            case "myTeam":
                // A team id of 0 means no team, which leads to the create screen, prefilled with
                // the stored first name.
                if(SharedPreferencesHelper.getOrCreateInstance(context).getTeamId() != 0) {
                    intent = new Intent(context, TeamActivity.class);
                } else {
                    // Create Team
                    intent = new Intent(context, TeamsCreateActivity.class);
                    intent.putExtra("firstName", SharedPreferencesHelper.getOrCreateInstance(context).getFirstName());
                }
                break;
            case "designIdeas": {
                // Long.parseLong throws NumberFormatException when serviceRequestId is missing or
                // not numeric; for example, "123" gives 123L, while "abc" or no parameter at all
                // throws.
                String serviceRequestId = uri.getQueryParameter("serviceRequestId");
                long serviceReqId = Long.parseLong(serviceRequestId);
                intent = new Intent(context, DesignIdeasOutput.class);
                intent.putExtra("serviceRequestId", serviceReqId);
                break;
            }
            case "styles":
                intent = new Intent(context, AllStyleActivity.class);
                break;
            case "2D-page":
                SharedPreferencesHelper.getInstance().setServiceName("2D");
                intent = new Intent(context, MainActivity.class);
                break;
            case "finance":
                intent = new Intent(context, LoanApplicantDetailsActivity.class);
                // Both extras carry the fixed int 16, whatever the URI contains.
                intent.putExtra("serviceID", 16);
                intent.putExtra("serviceRequestId", 16);
                break;
            case "pestControl":
                intent = new Intent(context, PestControlEntryActivity.class);
                break;
            case "vaastuscore":
                intent = new Intent(context, VaastuScoreCheckActivity.class);
                break;
            case "onsiteconsultancy":
                SharedPreferencesHelper.getInstance().setServiceName("onSiteConsulting");
                intent = new Intent(context, OnSiteConsultancyTestingActivity.class);
                break;
            case "home-details":
                intent = new Intent(context, HouseDetailsActivity.class);
                break;
            case "permissionLandingPage":
                intent = new Intent(context, PermissionActivity.class);
                break;
            case "article":
                // "article" and "articleNewShare" share this builder, so both read the same
                // resourcePath, titleOfArticle and imageUrl parameters.
                intent = buildArticleIntent(uri);
                break;
            case "rainWaterHarvesting":
                intent = new Intent(context, RainWaterHarvestingEntryActivity.class);
                break;
            case "videoShareLayout": {
                String layoutPlan;
                // The extra is never null: an absent or empty parameter becomes "".
                if(!TextUtils.isEmpty(uri.getQueryParameter("CURRENT_DESIGN_LIBRARY_STATUS"))) {
                    layoutPlan = uri.getQueryParameter("CURRENT_DESIGN_LIBRARY_STATUS");
                } else {
                    layoutPlan = "";
                }
                intent = new Intent(context, GetLayoutPlanInfoActivity.class);
                intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", layoutPlan);
                break;
            }
            case "terms-of-use":
                SharedPreferencesHelper.getInstance().setTermsOfUseFlag("terms");
                intent = new Intent(context, AboutActivity.class);
                break;
            case "privacy-policy":
                SharedPreferencesHelper.getInstance().setPrivacyPolicyFlag("privacy");
                intent = new Intent(context, AboutActivity.class);
                break;
            case "vaastucompass":
                intent = new Intent(context, VaastuCompassActivity.class);
                break;
            case "personal-details":
                intent = new Intent(context, PersonalDetailsActivity.class);
                break;
            case "referral-partner":
                SharedPreferencesHelper.getInstance().setReferralFlag("partner");
                intent = new Intent(context, MainActivity.class);
                intent.putExtra("role", "Partner");
                break;
            case "progressTrackerVideo": {
                // A null or blank Video_Link returns null. With a link, the extension is taken
                // from the last "." to the end: for example, "clip.mp4" gives ".mp4". A link with
                // no dot gives "", which shows the error toast but still returns the bare
                // VideoPlayerActivity intent, with no data or extras.
                String progressResourcePath = uri.getQueryParameter("resourcePath");
                String videoLink = uri.getQueryParameter("Video_Link");
                if(videoLink != null && videoLink.trim().length() > 0) {
                    intent = new Intent(context, VideoPlayerActivity.class);
                    int extensionStart = videoLink.lastIndexOf(".");
                    String fileExtension = extensionStart >= 0 ? videoLink.substring(extensionStart) : "";
                    if(fileExtension.trim().length() > 0) {
                        Bundle extras = new Bundle();
                        extras.putBoolean("prefer_extension_decoders", true);
                        extras.putString("abr_algorithm", "default");
                        extras.putString("resourcePath", progressResourcePath);
                        // Sets the video Uri as the intent data, along with the extension, an
                        // empty ad tag and a custom view action. putExtras then merges the Bundle,
                        // adding the decoder, ABR and resourcePath values to the same intent.
                        intent.setData(Uri.parse(videoLink)).putExtra("extension", fileExtension)
                                .putExtra("ad_tag_uri", "")
                                .setAction("com.google.android.exoplayer.demo.action.VIEW");
                        intent.putExtras(extras);
                    } else {
                        AndroidDesignHelper.showRedToast(context, context.getString(R.string.error_invalid_video_link));
                    }
                }
                break;
            }
            case "getPlanPage":
                intent = new Intent(context, PlansHomeActivity.class);
                break;
            case "profile": {
                // Always builds the profile intent; "cat" and "userId" are forwarded even when
                // null, and the view type is fixed to "EXPERT-VIEW".
                String cat = uri.getQueryParameter("cat");
                String userId = uri.getQueryParameter("userId");
                intent = new Intent(context, ViewPartnerProfileActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("cat", cat);
                intent.putExtra("USER_ID", userId);
                intent.putExtra("PARTNER_VIEW_TYPE", "EXPERT-VIEW");
                break;
            }
            case "civilconstruction":
                SharedPreferencesHelper.getInstance().setServiceName("civilconstruction");
                intent = new Intent(context, MainActivity.class);
                break;
            case "referral-user-ihb":
                SharedPreferencesHelper.getInstance().setUserFlag("ihb");
                intent = new Intent(context, MainActivity.class);
                intent.putExtra("role", "IHB");
                break;
            case "anti-termite-treatment":
                SharedPreferencesHelper.getInstance().setServiceName("Pest Control");
                intent = new Intent(context, MainActivity.class);
                break;
            case "detailEstimateSingle": {
                Long srId;
                // Returns null when serviceRequestId is absent or empty; a non-numeric value
                // throws NumberFormatException from parseLong. srId is a Long object, so putExtra
                // stores it through the Serializable overload.
                if(!TextUtils.isEmpty(uri.getQueryParameter("serviceRequestId"))) {
                    String serviceRequestId = uri.getQueryParameter("serviceRequestId");
                    Objects.requireNonNull(serviceRequestId);
                    srId = Long.parseLong(serviceRequestId);
                } else {
                    srId = null;
                }
                if(srId != null) {
                    intent = new Intent(context, DetailedEstimationDetailsActivity.class);
                    intent.putExtra("serviceRequestId", srId);
                }
                break;
            }
            case "solarservice":
                SharedPreferencesHelper.getInstance().setServiceName("solarPanelService");
                intent = new Intent(context, MainActivity.class);
                break;
            case "2D":
                // The "2D", "3D" and "VR" cases build the same tutorial screen through
                // IntentHelper, differing only in the two fixed strings passed.
                intent = IntentHelper.createPlansTutorialIntent(context, "Customized Floorplans", "Get Layout Plan");
                break;
            case "3D":
                intent = IntentHelper.createPlansTutorialIntent(context, "GET 3D Elevations", "Get 3D Plan");
                break;
            case "VR":
                intent = IntentHelper.createPlansTutorialIntent(context, "Get VR walkthrough", "Book a VR Experience");
                break;
            case "emi": {
                // All five parameters are required. parseFloat and parseDouble throw
                // NullPointerException for a missing value, and parseInt throws
                // NumberFormatException. For example,
                // principle=500000&rate=8.5&tenure=20&timeUnit=years&emi=4339.12 gives the floats
                // 500000.0 and 8.5, the int 20, "years" and the double 4339.12.
                String principle = uri.getQueryParameter("principle");
                String rate = uri.getQueryParameter("rate");
                String tenure = uri.getQueryParameter("tenure");
                String timeUnit = uri.getQueryParameter("timeUnit");
                String emi = uri.getQueryParameter("emi");
                intent = new Intent(context, EmiCalculatorDetailsActivity.class);
                intent.putExtra("principle", Float.parseFloat(principle));
                intent.putExtra("rate", Float.parseFloat(rate));
                intent.putExtra("tenure", Integer.parseInt(tenure));
                intent.putExtra("timeUnit", timeUnit);
                intent.putExtra("emi", Double.parseDouble(emi));
                break;
            }
            case "financeLoan": {
                // ihbValueId stays null unless the parameter is non-empty; the intent is always
                // built, with the parsed id or 0 in the "ihbValueId" extra.
                String ihbValueId = null;
                if(!TextUtils.isEmpty(uri.getQueryParameter("ihbValueId"))) {
                    ihbValueId = uri.getQueryParameter("ihbValueId");
                }
                intent = new Intent(context, LoanConsentActivity.class);
                if(!TextUtils.isEmpty(ihbValueId)) {
                    intent.putExtra("ihbValueId", Long.parseLong(ihbValueId));
                } else {
                    intent.putExtra("ihbValueId", 0);
                }
                break;
            }
            case "designLibrary": {
                // A non-empty serviceRequestId opens the design detail. Otherwise intent stays
                // null and requireNonNull throws NullPointerException, so this case never returns
                // null.
                String serviceRequestId = uri.getQueryParameter("serviceRequestId");
                if(!TextUtils.isEmpty(serviceRequestId)) {
                    intent = new Intent(context, MyDesignDetailActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("serviceRequestId", Long.parseLong(serviceRequestId));
                }
                Objects.requireNonNull(intent);
                intent.putExtra("confirm_flag", "2");
                break;
            }
            case "3D-page":
                SharedPreferencesHelper.getInstance().setServiceName("3D");
                intent = new Intent(context, MainActivity.class);
                break;
            case "expertSearch":
                intent = new Intent(context, ExpertServiceLandingPage.class);
                break;
            case "referral-user-partner":
                SharedPreferencesHelper.getInstance().setUserFlag("partner");
                intent = new Intent(context, MainActivity.class);
                intent.putExtra("role", "Partner");
                break;
            case "referral-service-ihb":
                SharedPreferencesHelper.getInstance().setServiceFlag("ihb");
                intent = new Intent(context, MainActivity.class);
                intent.putExtra("role", "IHB");
                break;
            case "about":
                intent = new Intent(context, AboutActivity.class);
                break;
            case "plans":
                intent = new Intent(context, PlansHomeActivity.class);
                break;
            case "video":
                uri.getQueryParameter("resourcePath");
                break;
            case "homeReferral":
                SharedPreferencesHelper.getInstance().setMyHomeFlag("homereferral");
                intent = new Intent(context, MainActivity.class);
                break;
            case "eventNew": {
                String eventId = uri.getQueryParameter("eventId");
                intent = new Intent(context, EventsDetailsActivity.class);
                intent.putExtra("eventId", eventId);
                break;
            }
            case "designLibrary2": {
                // serviceRequestId is optional, but whenever it is present it is parsed, so an
                // empty or non-numeric value throws. The activity depends on resourcePath: for
                // example, resourcePath=abc&serviceRequestId=7 opens VisualizationDetailActivity
                // with both extras, while serviceRequestId=7 alone opens MyDesignDetailActivity.
                String resourcePath = uri.getQueryParameter("resourcePath");
                String serviceRequestId = uri.getQueryParameter("serviceRequestId");
                Bundle extras = new Bundle();
                if(serviceRequestId != null) {
                    extras.putLong("serviceRequestId", Long.parseLong(serviceRequestId));
                }
                if(TextUtils.isEmpty(resourcePath)) {
                    intent = new Intent(context, MyDesignDetailActivity.class);
                } else {
                    extras.putString("resourcePath", resourcePath);
                    intent = new Intent(context, VisualizationDetailActivity.class);
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtras(extras);
                break;
            }
            case "designLibrary3": {
                String elementResourcePath = uri.getQueryParameter("DESIGN_ELEMENT_RESOURCE_PATH");
                String uniqueId = uri.getQueryParameter("uniqueId");
                // Both the element path and uniqueId must be non-empty; otherwise the case returns
                // null.
                if(!TextUtils.isEmpty(elementResourcePath) && !TextUtils.isEmpty(uniqueId)) {
                    intent = new Intent(context, DesignElementDetailActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("DESIGN_ELEMENT_RESOURCE_PATH", elementResourcePath);
                    intent.putExtra("uniqueId", uniqueId);
                }
                break;
            }
            case "material": {
                // There are three outcomes: no resourcePath parameter opens the landing page,
                // resourcePath= with an empty value returns null, and resourcePath=tiles opens the
                // details screen for "tiles".
                String resourcePath = uri.getQueryParameter("resourcePath");
                if(resourcePath == null) {
                    intent = new Intent(context, MaterialLandingPageActivity.class);
                } else {
                    if(!TextUtils.isEmpty(resourcePath)) {
                        intent = new Intent(context, MaterialSearchDetailsActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("resourcePath", resourcePath);
                    }
                }
                break;
            }
            case "rainwater-harvesting":
                SharedPreferencesHelper.getInstance().setServiceName("Rain Water");
                intent = new Intent(context, MainActivity.class);
                break;
            case "my-account":
                intent = new Intent(context, MainActivity.class);
                intent.putExtra("mySupportFlag", "support");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
            case "learnModuleLandingPage":
                intent = new Intent(context, MainActivity.class);
                intent.putExtra("confirm_flag", "1");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
            case "detailedEstimate":
                // Any exception, such as a non-numeric id, is caught and turns into null. intValue
                // keeps only the low 32 bits, so ids above Integer.MAX_VALUE reach "estimate_id"
                // with a different value.
                try {
                    Long serviceReqId;
                    if(!TextUtils.isEmpty(uri.getQueryParameter("serviceRequestId"))) {
                        String serviceRequestId = uri.getQueryParameter("serviceRequestId");
                        Objects.requireNonNull(serviceRequestId);
                        serviceReqId = Long.parseLong(serviceRequestId);
                    } else {
                        serviceReqId = null;
                    }
                    if(serviceReqId != null) {
                        intent = new Intent(context, DetailedEstimateListActivity.class);
                        intent.putExtra("estimate_id", serviceReqId.intValue());
                    }
                } catch(Exception e) {
                    intent = null;
                }
                break;
            case "videoAssist": {
                String resourcePath = uri.getQueryParameter("resourcePath");
                if(!TextUtils.isEmpty(resourcePath)) {
                    intent = new Intent(context, VideoAssistDetailActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("resourcePath", resourcePath);
                }
                break;
            }
            case "advisoryService":
                // Once parsing succeeds, the intent is always built. Without the parameter,
                // serviceReqId is null; as a Long object it goes through the Serializable overload
                // of putExtra, so the extra is stored as null. A parse failure is caught and
                // yields null.
                try {
                    Long serviceReqId;
                    if(!TextUtils.isEmpty(uri.getQueryParameter("serviceRequestId"))) {
                        String serviceRequestId = uri.getQueryParameter("serviceRequestId");
                        Objects.requireNonNull(serviceRequestId);
                        serviceReqId = Long.parseLong(serviceRequestId);
                    } else {
                        serviceReqId = null;
                    }
                    intent = new Intent(context, NotificationAdvisoryServiceTagInfoDetailActivity.class);
                    intent.putExtra("serviceRequestId", serviceReqId);
                } catch(Exception e) {
                    e.getMessage();
                    intent = null;
                }
                break;
            case "constructionAdvisory":
                intent = new Intent(context, ConstructionAdvisoryActivity.class);
                break;
            case "emicalculator":
                intent = new Intent(context, EmiCalculatorActivity.class);
                break;
            case "CALL_REMINDER": {
                // Builds an implicit ACTION_VIEW intent to a web page rather than an in-app
                // screen. srid, childId and requestType are concatenated as they are, so a missing
                // one appears as the text "null".
                String requestType = uri.getQueryParameter("requestType");
                String callFlow = "https://portal.example/en/home/call-reminder.html?srId=" + uri.getQueryParameter("srid") + "&childId=" + uri.getQueryParameter("childId") + "&requestType=" + requestType;
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(callFlow));
                break;
            }
            case "expertLandingPage":
                intent = new Intent(context, ExpertHomeActivity.class);
                break;
            case "loanRequest":
                // Writes the project flag through the context-taking accessor, then opens
                // MainActivity with CLEAR_TOP only, not NEW_TASK.
                SharedPreferencesHelper.getOrCreateInstance(context).setMyProjectHomePlanFlag("financialAssistanceFlag");
                intent = new Intent(context, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("confirm_flag", "2");
                break;
            case "financeLandingPage":
                intent = new Intent(context, FinancialServicesActivity.class);
                break;
            case "vaastuLandingPage":
                intent = new Intent(context, VaastuLandingPageActivity.class);
                break;
            case "permissions":
                intent = new Intent(context, PermissionActivity.class);
                break;
            case "stylesLandingPage":
                intent = new Intent(context, AllStyleActivity.class);
                break;
            case "videoNew":
                // The video's title comes from lastQueryType rather than from this uri, so it is
                // "videoNew" after a qtype link and a stale value after a qType link.
                intent = buildVideoIntent(uri);
                break;
            case "solar-calculator":
                intent = new Intent(context, SolarServiceCalculatorActivity.class);
                break;
            case "visualizationpackage":
                SharedPreferencesHelper.getInstance().setServiceName("Virtual Package");
                intent = new Intent(context, MainActivity.class);
                break;
            case "referral-service-partner":
                SharedPreferencesHelper.getInstance().setServiceFlag("partner");
                intent = new Intent(context, MainActivity.class);
                intent.putExtra("role", "Partner");
                break;
            case "learn-videos":
                // The literal passed here decides which open flow buildLearnIntent stores.
                intent = buildLearnIntent("video");
                break;
            case "articleNewShare":
                intent = buildArticleIntent(uri);
                break;
            case "VR-page":
                SharedPreferencesHelper.getInstance().setServiceName("VR");
                intent = new Intent(context, MainActivity.class);
                break;
            case "expensetracker":
                SharedPreferencesHelper.getOrCreateInstance(context).setServiceName("expense-tracker");
                intent = new Intent(context, MainActivity.class);
                break;
            case "videoShareConsultancy":
                intent = new Intent(context, ConsultancyServicesMainActivity.class);
                break;
            case "settings":
                intent = new Intent(context, SettingsHomePageActivity.class);
                break;
            case "learn-articles":
                intent = buildLearnIntent("article");
                break;
            case "materialLandingPage":
                intent = new Intent(context, MaterialLandingPageActivity.class);
                break;
            case "stylequiz":
                SharedPreferencesHelper.getOrCreateInstance(context).setServiceName("style-quiz");
                intent = new Intent(context, MainActivity.class);
                break;
            case "vasLandingPage":
                intent = new Intent(context, ValueAddedInfoActivity.class);
                break;
            case "conceptdesignpackage":
                SharedPreferencesHelper.getInstance().setServiceName("Concept Design");
                intent = new Intent(context, MainActivity.class);
                break;
            case "family-details":
                intent = new Intent(context, FamilyDetailsActivity.class);
                break;
            case "referral-ihb":
                SharedPreferencesHelper.getInstance().setReferralFlag("ihb");
                intent = new Intent(context, MainActivity.class);
                intent.putExtra("role", "IHB");
                break;
            case "planShare": {
                // imageUrl is required: when it is missing or empty, requireNonNull throws
                // NullPointerException. The pdf, plan_name and planDescription values default to
                // null.
                String imageUrl = null;
                if(!TextUtils.isEmpty(uri.getQueryParameter("imageUrl"))) {
                    imageUrl = uri.getQueryParameter("imageUrl");
                }
                String pdfUrl = null;
                if(!TextUtils.isEmpty(uri.getQueryParameter("pdf"))) {
                    pdfUrl = uri.getQueryParameter("pdf");
                }
                String planName = null;
                if(!TextUtils.isEmpty(uri.getQueryParameter("plan_name"))) {
                    planName = uri.getQueryParameter("plan_name");
                }
                String planDesc = null;
                if(!TextUtils.isEmpty(uri.getQueryParameter("planDescription"))) {
                    planDesc = uri.getQueryParameter("planDescription");
                }
                Objects.requireNonNull(imageUrl);
                intent = new Intent(context, SelectLayoutPlanDetailsActivity.class);
                ArrayList<SelectLayoutPlanData> planData = new ArrayList<>();
                SelectLayoutPlanData layoutPlanDataObj = new SelectLayoutPlanData();
                // Image URLs are shared as one value separated by ",,"
                ArrayList<String> imageUrlList = new ArrayList<>(Arrays.asList(imageUrl.split(",,")));
                layoutPlanDataObj.setPlanName(planName);
                layoutPlanDataObj.setPlanPdfUrl(pdfUrl);
                layoutPlanDataObj.setPlanImageUrlList(imageUrlList);
                layoutPlanDataObj.setPlanDescription(planDesc);
                planData.add(layoutPlanDataObj);
                Bundle extraBundle = new Bundle();
                // The detail screen receives a one-plan list opened at index 0, with fromShare set
                // to true.
                extraBundle.putInt("POSITION", 0);
                extraBundle.putBoolean("fromShare", true);
                extraBundle.putParcelableArrayList("List", planData);
                intent.putExtras(extraBundle);
                break;
            }
            case "referral-know-more":
                intent = new Intent(context, ReferralKnowMoreActivity.class);
                break;
            default:
                // Unknown types fall through with intent still null.
                break;
        }
        return intent;
    }

    /**
     * For the "article" and "video" values passed from routeQueryType, the matching learn open
     * flow is stored in preferences; no flag is written for other values. The value is always
     * forwarded as the "typeViewAll" extra to LearnTopicRootActivity.
     */
    public final Intent buildLearnIntent(String typeViewAll) {
        if(typeViewAll == "article") {
            SharedPreferencesHelper.getInstance().setLearnOpenFlow("article");
        } else if(typeViewAll == "video") {
            SharedPreferencesHelper.getInstance().setLearnOpenFlow("video");
        }

        Intent intent = new Intent(context, LearnTopicRootActivity.class);
        intent.putExtra("typeViewAll", typeViewAll);
        return intent;
    }

    /**
     * Builds the pager intent for one shared video. resourcePath is null when absent, whereas
     * buildArticleIntent uses "". The title and topic type both come from lastQueryType, not from
     * the uri. Because the list always holds exactly one topic, the size check passes and the
     * returned intent is never null.
     */
    private Intent buildVideoIntent(Uri url) {
        String resourcePath = null;
        if(!TextUtils.isEmpty(url.getQueryParameter("resourcePath"))) {
            resourcePath = url.getQueryParameter("resourcePath");
        }

        String queryType = lastQueryType;
        List<Video> videos = new ArrayList<>();
        Video video = new Video();
        video.setResourcePath(resourcePath);
        video.setTitle(queryType);
        videos.add(video);

        Intent intent = null;
        ArrayList<LearnTopic> learnTopics = new ArrayList<>();
        for(int i = 0; i < videos.size(); i++) {
            LearnTopic learnTopic = new LearnTopic();
            learnTopic.setType(queryType);
            LearnTopicMetaData metaData = new LearnTopicMetaData();

            // Only the video slot of the metadata is filled; the pdf card and article slots are
            // set to null explicitly.
            metaData.setPdfCard(null);
            metaData.setVideo(videos.get(i));
            metaData.setArticle(null);

            learnTopic.setMetadata(metaData);

            learnTopics.add(learnTopic);
        }

        if(learnTopics.size() > 0) {
            intent = new Intent(context, VideoArticleViewPagerActivity.class);
            // Position 0 is used both for the resourcePath lookup and for the Bundle, matching the
            // single topic, as in buildArticleIntent.
            intent.putExtra("resourcePath", LearnUtils.getTopicResourcePath(0, learnTopics));
            Bundle bundle = new Bundle();
            bundle.putSerializable("list_video_article", learnTopics);
            bundle.putInt("position_video_article", 0);
            intent.putExtra("data_video_article", bundle);
        }

        return intent;
    }
}
