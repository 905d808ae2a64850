/*
 * Shows a service's landing page: onCreate reads the service id and names from the launching
 * intent, asks LandingPageCommunicator for the page configuration in the selected language, and
 * sends Adjust and CleverTap analytics. When service statistics arrive in
 * onServiceStatisticsCostFetched, the stored lastResponse gets the minimum service price, except
 * for services 14 and 15. That response then goes to populateLandingPage, which turns each
 * non-empty payload section into a model in a fixed order and hands the list to LandingAdapter on
 * a vertical RecyclerView. setupToolBar fills the title, the toolbar click handlers and the
 * language label. The loader shown before the request is dismissed when statistics arrive or when
 * starting the request throws, and onStop releases the video players of both banner adapters.
 */
package com.ralrenor.utec.activities.landing_pages;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.LanguageSelectionActivity;
import com.ralrenor.utec.activities.landing_pages.adapter.BannerAdapter;
import com.ralrenor.utec.activities.landing_pages.adapter.HowToBannerAdapter;
import com.ralrenor.utec.activities.landing_pages.adapter.LandingAdapter;
import com.ralrenor.utec.activities.landing_pages.api.LandingPageCommunicator;
import com.ralrenor.utec.activities.landing_pages.api.models.AboutRasingSr;
import com.ralrenor.utec.activities.landing_pages.api.models.AddOn;
import com.ralrenor.utec.activities.landing_pages.api.models.Advantage;
import com.ralrenor.utec.activities.landing_pages.api.models.BannerFile;
import com.ralrenor.utec.activities.landing_pages.api.models.Faq;
import com.ralrenor.utec.activities.landing_pages.api.models.IncludedServices;
import com.ralrenor.utec.activities.landing_pages.api.models.LandingPageRequest;
import com.ralrenor.utec.activities.landing_pages.api.models.LandingPageResponse;
import com.ralrenor.utec.activities.landing_pages.api.models.Payload;
import com.ralrenor.utec.activities.landing_pages.api.models.RecommendedPackage;
import com.ralrenor.utec.activities.landing_pages.api.models.SampleDeliveryFile;
import com.ralrenor.utec.activities.landing_pages.api.models.ServiceInfo;
import com.ralrenor.utec.activities.landing_pages.api.models.Testimonial;
import com.ralrenor.utec.activities.landing_pages.modals.AboutRaisingData;
import com.ralrenor.utec.activities.landing_pages.modals.AddOnsData;
import com.ralrenor.utec.activities.landing_pages.modals.AdvantageData;
import com.ralrenor.utec.activities.landing_pages.modals.BannerData;
import com.ralrenor.utec.activities.landing_pages.modals.DisclaimerData;
import com.ralrenor.utec.activities.landing_pages.modals.FaqData;
import com.ralrenor.utec.activities.landing_pages.modals.IncludedServicesData;
import com.ralrenor.utec.activities.landing_pages.modals.RecommendedPackageData;
import com.ralrenor.utec.activities.landing_pages.modals.SampleDeliveryData;
import com.ralrenor.utec.activities.landing_pages.modals.ServiceInfoData;
import com.ralrenor.utec.activities.landing_pages.modals.TestimonialsData;
import com.ralrenor.utec.activities.landing_pages.modals.ToolBar;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.databinding.ActivityLandingBinding;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.payment.OrderDetailsCommunicator;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.GetUserServiceStatisticsResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements GetServiceStatisticsCostInterface so that the statistics callback,
 * onServiceStatisticsCostFetched, is the step that finally renders the page.
 */
@Instrumented
public final class LandingActivity extends AppCompatActivity implements OrderDetailsCommunicator.GetServiceStatisticsCostInterface {

    /**
     * Assigned in onCreate before any other member uses it; every view access in this class goes
     * through this binding, so nothing may touch it before onCreate has inflated the layout.
     */
    public ActivityLandingBinding binding;
    /**
     * Untranslated service name from the intent, used as the toolbar title only when the
     * translated name is null or empty.
     */
    public String serviceName;
    public static final int DEFAULT_SERVICE_ID = 0;
    /**
     * Read from the "serviceID" extra and sent in the landing request;
     * onServiceStatisticsCostFetched also checks it to decide whether the server's service cost is
     * overwritten.
     */
    @Nullable
    public Integer serviceId;
    /**
     * Holds the same extra as serviceId, but is read only to choose which CleverTap screen name,
     * if any, is reported in onCreate.
     */
    @Nullable
    public Integer requestedServiceId;
    /**
     * Read by onServiceStatisticsCostFetched and cast to LandingPageResponse, so it must hold that
     * type before the statistics callback runs; a wrong type or null ends in the caught error
     * toast.
     */
    public RestResponse lastResponse;
    /**
     * Set in populateLandingPage from the service info section and passed into AddOnsData; if a
     * response has no service info, the previous value (initially null) is kept.
     */
    @Nullable
    public String skuType;
    /**
     * Preferred toolbar title and the Request_Type value sent to Adjust; it may be null when the
     * extra is absent.
     */
    public String translatedServiceName;
    @NotNull
    public final Map<String, Object> analyticsParams = new HashMap();

    @NotNull
    public final Map<String, Object> getCont_type() {
        return analyticsParams;
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling super, so back always closes this screen.
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // New Relic tracing for onCreate; the NoSuchFieldError raised by enterMethod is swallowed
        // so a tracing failure cannot stop the screen from being created.
        TraceMachine.startTracing(LandingActivity.class.getSimpleName());
        try {
            TraceMachine.enterMethod(null, "LandingActivity#onCreate", null);
        } catch (NoSuchFieldError e) {
        }
        super.onCreate(savedInstanceState);

        binding = ActivityLandingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Attached before the extras are read, so the register button has its listener even when
        // the intent carries no extras.
        binding.registerNow.setOnClickListener(new SelectSiteClickListener(this));

        if (getIntent() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // Bundle.getInt returns 0 when "serviceID" is missing, so both ids become 0 rather
                // than null; 0 matches none of the analytics branches below, and the cost override
                // in the statistics callback still applies.
                serviceId = extras.getInt("serviceID");
                requestedServiceId = extras.getInt("serviceID");
                serviceName = extras.getString("service_name");
                translatedServiceName = extras.getString("service_name_translated");

                SharedPreferencesHelper helper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());

                // The stored language code is lowercased with Locale.ROOT before mapping, so a
                // stored "HI" and "hi" produce the same request language.
                LandingPageRequest landingRequest = new LandingPageRequest(
                        HelperDataBundle.Companion.mapLanguageCode(helper.getSelectedLanguageCode().toLowerCase(Locale.ROOT)),
                        serviceId
                );
                // The request is sent with no app id; this field is cleared explicitly after
                // construction.
                landingRequest.appId = null;

                Context context = getApplicationContext();
                NetworkHelper networkHelper = NetworkHelper.getOrCreate(context);

                // Without a network nothing is requested and no loader is shown, so the page keeps
                // the static layout it was inflated with.
                if (networkHelper.isNetworkAvailable(true)) {
                    try {
                        // Shown before the request is sent; it stays visible until the statistics
                        // callback or the catch below dismisses it.
                        binding.uTechLoaderView.showUtecLoader(this);
                        LandingPageCommunicator communicator = new LandingPageCommunicator(this);
                        LandingPageCommunicator sharedCommunicator;
                        synchronized (communicator) {
                            communicator.setInstance(new LandingPageCommunicator(this));
                            sharedCommunicator = communicator.getInstance();
                        }
                        // The request is issued on the object returned by getInstance after
                        // setInstance, not on the locally constructed communicator; results are
                        // delivered to LandingPageResponseListener.
                        sharedCommunicator.fetchServiceConfiguration(landingRequest, new LandingPageResponseListener(this));
                    } catch (Exception e) {
                        // Only exceptions thrown while the request is being started land here; the
                        // loader is removed and the generic error toast is shown.
                        binding.uTechLoaderView.dismissUtecLoader(this);
                        AndroidDesignHelper.showStatusToast(this.getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);

                    }
                }

                // The register button is hidden or shown depending on the FROM_WHERE extra
                // compared with "WHAT_IS_INCLUDE". When the extra is absent, the call receives
                // an empty string.
                if (kotlin.text.StringsKt.contains(extras.getString("FROM_WHERE", ""), "WHAT_IS_INCLUDE", false)) {
                    // The match is a case-sensitive substring test, so a value such as
                    // "FROM_WHAT_IS_INCLUDE" also hides the button, while "what_is_include" leaves
                    // it visible.
                    binding.registerNow.setVisibility(View.GONE);
                } else {
                    binding.registerNow.setVisibility(View.VISIBLE);
                }

                // The same four values (mobile number, home stage, translated service name and
                // depot) are attached both as partner and as callback parameters before the event
                // is tracked.
                AdjustEvent adjustEvent = new AdjustEvent("xejfoa");
                adjustEvent.addPartnerParameter("Mobile_Number", SharedPreferencesHelper.getInstance().getMobileNumber());
                adjustEvent.addPartnerParameter("Home_Building_Stage", SharedPreferencesHelper.getInstance().getHomeStage());
                adjustEvent.addPartnerParameter("Request_Type", translatedServiceName == null ? null : translatedServiceName);
                adjustEvent.addPartnerParameter("Location", SharedPreferencesHelper.getInstance().getLocationDepot());

                adjustEvent.addCallbackParameter("Mobile_Number", SharedPreferencesHelper.getInstance().getMobileNumber());
                adjustEvent.addCallbackParameter("Home_Building_Stage", SharedPreferencesHelper.getInstance().getHomeStage());
                adjustEvent.addCallbackParameter("Request_Type", translatedServiceName == null ? null : translatedServiceName);
                adjustEvent.addCallbackParameter("Location", SharedPreferencesHelper.getInstance().getLocationDepot());
                Adjust.trackEvent(adjustEvent);

                // Only ids 18, 1, 19, 15, 3 and 14 map to a screen name; any other id, including
                // the default 0, sends no screen event. For example, id 19 with a stored depot
                // pushes "Screens" with ScreenName "Screen_3D Elevation" and Depot set to that
                // depot.
                if (requestedServiceId != null && requestedServiceId == 18) {
                    if (!isLocationDepotEmpty()) {
                        getCont_type().put("ScreenName", "Screen_2D Layout");
                        putLocationDepot(getCont_type(), "Depot");
                        BaseApplication.cleverTapApi.pushEvent("Screens", getCont_type());
                    }
                } else if (requestedServiceId != null && requestedServiceId == 1) {
                    if (!isLocationDepotEmpty()) {
                        getCont_type().put("ScreenName", "Screen_Solar_Landing Page");
                        putLocationDepot(getCont_type(), "Depot");
                        BaseApplication.cleverTapApi.pushEvent("Screens", getCont_type());
                    }
                } else if (requestedServiceId != null && requestedServiceId == 19) {
                    if (!isLocationDepotEmpty()) {
                        getCont_type().put("ScreenName", "Screen_3D Elevation");
                        putLocationDepot(getCont_type(), "Depot");
                        BaseApplication.cleverTapApi.pushEvent("Screens", getCont_type());
                    }
                } else if (requestedServiceId != null && requestedServiceId == 15) {
                    if (!isLocationDepotEmpty()) {
                        getCont_type().put("ScreenName", "Screen_ATT");
                        putLocationDepot(getCont_type(), "Depot");
                        BaseApplication.cleverTapApi.pushEvent("Screens", getCont_type());
                    }
                } else if (requestedServiceId != null && requestedServiceId == 3) {
                    if (!isLocationDepotEmpty()) {
                        getCont_type().put("ScreenName", "Screen_VR Layout");
                        putLocationDepot(getCont_type(), "Depot");
                        BaseApplication.cleverTapApi.pushEvent("Screens", getCont_type());
                    }
                } else if (requestedServiceId != null && requestedServiceId == 14) {
                    if (!isLocationDepotEmpty()) {
                        getCont_type().put("ScreenName", "Screen_RWH_Landing Page");
                        putLocationDepot(getCont_type(), "Depot");
                        BaseApplication.cleverTapApi.pushEvent("Screens", getCont_type());
                    }
                }

                // The translated name wins when it is non-empty; otherwise serviceName is used,
                // which may itself be null.
                if (!TextUtils.isEmpty(translatedServiceName == null ? null : translatedServiceName))
                    setupToolBar(new ToolBar(true, translatedServiceName == null ? null : translatedServiceName));
                else setupToolBar(new ToolBar(true, serviceName));
            }
        }
        // Reached only when nothing above throws, so an exception escaping onCreate leaves the
        // trace open.
        TraceMachine.exitMethod();
    }

@Override
   public void onResume() {
        super.onResume();
    }


    public final void launchLanguageSelection() {
        Intent languageIntent = new Intent(LandingActivity.this, LanguageSelectionActivity.class);
        languageIntent.putExtra("ActivityName", "landingPage");
        SharedPreferencesHelper prefHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        // commit writes synchronously, so the "enteredLanguageSelection" flag is stored before the
        // language screen starts and can read it.
        SharedPreferences.Editor editor = prefHelper.preferences.edit();
        editor.putString("enteredLanguageSelection", "yes");
        editor.commit();
        startActivity(languageIntent);
    }

    /**
     * Builds the sections in display order: banner, service info, included services, sample
     * delivery, add-ons, about raising, advantages, testimonials, FAQs, disclaimer and recommended
     * packages. A section is added only when its data is non-null and non-empty.
     */
    public final void populateLandingPage(LandingPageResponse response) {
        RecyclerView utecLandingRecyclerView = binding.mainRecycleView;
        ArrayList landingPagesModalList = new ArrayList();
        Payload landingPagePayload = response.getPayload();
        // The register button is enabled and restyled with the violet background whenever a
        // response is rendered, even if the payload yields no sections.
        binding.registerNow.setEnabled(true);
        binding.registerNow.setClickable(true);
        Button registerButton = binding.registerNow;
        Drawable registerBackground = ContextCompat.getDrawable(this, R.drawable.violet_button);
        registerButton.setBackground(registerBackground);
        // The hashCode checks in this method serve as null checks: a null reference gives 0 and is
        // skipped. An empty List has hashCode 1 under the List contract, so it passes here and is
        // rejected by the isEmpty test that follows.
        if (response.getPayload().hashCode() != 0) {
            binding.layoutError.setVisibility(View.GONE);
            binding.mainRecycleView.setVisibility(View.VISIBLE);
            List<BannerFile> bannerFileList = landingPagePayload.getBannerFiles();
            if ((bannerFileList != null ? bannerFileList.hashCode() : 0) != 0) {
                Collection bannerFiles = landingPagePayload.getBannerFiles();
                int count;
                // count works as an inverted flag: 0 means the collection has items and the
                // section is added, 1 means it is skipped.
                if (bannerFiles != null && !bannerFiles.isEmpty()) count = 0;
                else count = 1;
                if (count == 0) {
                    BannerData bannerData = new BannerData(landingPagePayload.getBaseImageUrl(), landingPagePayload.getBannerFiles());
                    landingPagesModalList.add(bannerData);
                }
            }
            ServiceInfo serviceInfo = landingPagePayload.getServiceInfo();
            if ((serviceInfo != null ? serviceInfo.hashCode() : 0) != 0) {
                // Assigned before the add-ons section is built further down, so AddOnsData
                // receives this response's SKU type; moving this step below the add-ons block
                // would pass the previous value.
                skuType = landingPagePayload.getServiceInfo().getSku_type();
                landingPagesModalList.add(new ServiceInfoData(translatedServiceName != null ? translatedServiceName : null, landingPagePayload.getServiceInfo(), serviceId));

            }
            List<IncludedServices> includedServicesList = landingPagePayload.getIncludedServices();
            if ((includedServicesList != null ? includedServicesList.hashCode() : 0) != 0) {
                Collection includedServices = landingPagePayload.getIncludedServices();
                int count;
                if (includedServices != null && !includedServices.isEmpty()) count = 0;
                else count = 1;
                if (count == 0) {
                    ArrayList includedServiceList = new ArrayList();
                    // Collects the service id of each included service only to test membership for
                    // ids 18 and 19.
                    for (IncludedServices includedService : landingPagePayload.getIncludedServices()) {
                        includedServiceList.add(includedService.getServiceId());

                    }

                    // A static flag shared outside this screen: it becomes true when 18 or 19 is
                    // among the included ids and false otherwise, but keeps its previous value
                    // when the included services list is null or empty.
                    HelperDataBundle.atypicalCheck = includedServiceList.contains(18) || includedServiceList.contains(19);
                    IncludedServicesData includedServicesData = new IncludedServicesData(getResources().getString(R.string.str_whats_included), landingPagePayload.getBaseImageUrl(), landingPagePayload.getIncludedServices());
                    landingPagesModalList.add(includedServicesData);
                }
            }
            List<SampleDeliveryFile> sampleDeliveryFileList = landingPagePayload.getSampleDeliveryFiles();
            if ((sampleDeliveryFileList != null ? sampleDeliveryFileList.hashCode() : 0) != 0) {
                Collection sampleDeliveryFiles = landingPagePayload.getSampleDeliveryFiles();
                int count;
                if (sampleDeliveryFiles != null && !sampleDeliveryFiles.isEmpty()) count = 0;
                else count = 1;
                if (count == 0) {
                    SampleDeliveryData sampleDeliveryData = new SampleDeliveryData("Sample Project", landingPagePayload.getBaseImageUrl(), landingPagePayload.getSampleDeliveryFiles());
                    landingPagesModalList.add(sampleDeliveryData);
                }
            }
            List<AddOn> addOnList = landingPagePayload.getAddOns();
            if ((addOnList != null ? addOnList.hashCode() : 0) != 0) {
                Collection addOns = landingPagePayload.getAddOns();
                int count;
                if (addOns != null && !addOns.isEmpty()) count = 0;
                else count = 1;
                if (count == 0) {
                    AddOnsData addOnsData = new AddOnsData(getResources().getString(R.string.str_add_ons), landingPagePayload.getBaseImageUrl(), response.getPayload().getAddOns(), skuType);
                    landingPagesModalList.add(addOnsData);
                }
            }
            AboutRasingSr aboutRasingSr = landingPagePayload.getAboutRasingSr();
            if ((aboutRasingSr != null ? aboutRasingSr.hashCode() : 0) != 0) {
                // getAboutRasingSr is known to be non-null here because of the check just above.
                Collection raiseSrSteps = landingPagePayload.getAboutRasingSr().getStepToRaiseSr();
                int count;
                if (raiseSrSteps != null && !raiseSrSteps.isEmpty()) count = 0;
                else count = 1;
                // Shown when either the steps or the explanatory video are present
                if (count != 0) {
                    Collection explanatoryVideos = landingPagePayload.getAboutRasingSr().getExplainatoryVideo();
                    if (explanatoryVideos != null && !explanatoryVideos.isEmpty()) count = 0;
                    else count = 1;
                }
                if (count == 0) {
                    AboutRaisingData aboutRaisingData = new AboutRaisingData(landingPagePayload.getBaseImageUrl(), landingPagePayload.getAboutRasingSr());
                    landingPagesModalList.add(aboutRaisingData);
                }
            }

            List<Advantage> advantageList = landingPagePayload.getAdvantages();
            if ((advantageList != null ? advantageList.hashCode() : 0) != 0) {
                Collection advantages = landingPagePayload.getAdvantages();
                int count;
                if (advantages != null && !advantages.isEmpty()) count = 0;
                else count = 1;
                if (count == 0) {
                    AdvantageData advantageData = new AdvantageData(landingPagePayload.getBaseImageUrl(), getResources().getString(R.string.str_advantages), landingPagePayload.getAdvantages());
                    landingPagesModalList.add(advantageData);
                }
            }
            List<Testimonial> testimonialList = landingPagePayload.getTestimonials();
            if ((testimonialList != null ? testimonialList.hashCode() : 0) != 0) {
                Collection testimonials = landingPagePayload.getTestimonials();
                int count;
                if (testimonials != null && !testimonials.isEmpty()) count = 0;
                else count = 1;
                if (count == 0) {

                    TestimonialsData testimonialsData = new TestimonialsData(landingPagePayload.getBaseImageUrl(), getResources().getString(R.string.str_customer_testimonials), landingPagePayload.getTestimonials());
                    landingPagesModalList.add(testimonialsData);
                }
            }
            List<Faq> faqList = landingPagePayload.getFaqs();
            if ((faqList != null ? faqList.hashCode() : 0) != 0) {
                Collection faqs = landingPagePayload.getFaqs();
                int count;
                if (faqs != null && !faqs.isEmpty()) count = 0;
                else count = 1;
                if (count == 0) {
                    FaqData faqData = new FaqData(getResources().getString(R.string.str_faqs), landingPagePayload.getFaqs());
                    landingPagesModalList.add(faqData);
                }
            }
            ServiceInfo disclaimerServiceInfo = landingPagePayload.getServiceInfo();
            if ((disclaimerServiceInfo != null ? disclaimerServiceInfo.hashCode() : 0) != 0) {
                // The disclaimer section needs a non-null string with at least one character; a
                // string of only spaces still passes, since only length is tested.
                String disclaimer = landingPagePayload.getServiceInfo().getServiceDisclaimer();
                int count;
                if (disclaimer == null) {
                    count = 1;
                } else {
                    CharSequence disclaimerText = disclaimer;
                    if (disclaimerText.length() == 0) count = 1;
                    else count = 0;
                }
                if (count == 0) {
                    DisclaimerData disclaimerData = new DisclaimerData(landingPagePayload.getServiceInfo().getServiceDisclaimer());
                    landingPagesModalList.add(disclaimerData);
                }
            }
            List<RecommendedPackage> recommendedPackageList = landingPagePayload.getRecommendedPackages();
            if ((recommendedPackageList != null ? recommendedPackageList.hashCode() : 0) != 0) {
                Collection recommendedPackages = landingPagePayload.getRecommendedPackages();
                int count;
                if (recommendedPackages != null && !recommendedPackages.isEmpty()) count = 0;
                else count = 1;
                if (count == 0) {
                    RecommendedPackageData recommendedPackageData = new RecommendedPackageData(getResources().getString(R.string.str_recommended_packages), landingPagePayload.getBaseImageUrl(), landingPagePayload.getRecommendedPackages());
                    landingPagesModalList.add(recommendedPackageData);
                }
            }

        }
        // The adapter is built even when no section was added, and then renders an empty list; the
        // click listener receives the full payload so item clicks can reach its data.
        LandingAdapter landingAdapter = new LandingAdapter(
                landingPagesModalList,
                LandingActivity.this,
                this,
                new IncludedServicesClickListener(this, landingPagePayload)
        );

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        utecLandingRecyclerView.setAdapter(landingAdapter);
        // The vertical LinearLayoutManager makes the list order above the on-screen order, from
        // top to bottom.
        utecLandingRecyclerView.setLayoutManager(layoutManager);
        utecLandingRecyclerView.setHasFixedSize(true);
        utecLandingRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL));
    }

    public final void setupToolBar(ToolBar toolBar) {
        // Besides the title, this method wires back, language and arrow clicks and shows the
        // current language label, so it must run after the binding is inflated.
        binding.toolBarBinding.title.setText(toolBar.getToolBarTitle());

        binding.toolBarBinding.backButton.setOnClickListener(new FinishLandingClickListener(this));
        binding.toolBarBinding.language.setOnClickListener(new LanguageSelectionClickListener(this));
        binding.toolBarBinding.languageArrowDown.setOnClickListener(new LandingActivityClickListener(this));

        TextView setText = binding.toolBarBinding.language;
        // The raw stored code is matched case-sensitively, unlike the lowercased code used for the
        // request, so a stored "HI" would show "English" here.
        String selectedLanguageCode = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getSelectedLanguageCode();
        String languageName;
        // A null code, "en" or any code not listed below shows "English"; each listed code maps to
        // its own fixed label literal.
        if (selectedLanguageCode == null) {
            languageName = "English";
        } else {
            switch (selectedLanguageCode) {
                case "bn":
                    languageName = "\u092c\u0902\u0917\u093e\u0932\u0940";
                    break;
                case "gu":
                    languageName = "\u0a97\u0ac1\u0a9c\u0ab0\u0aa4\u0ac0";
                    break;
                case "hi":
                    languageName = "\u0939\u093f\u0902\u0926\u0940";
                    break;
                case "kn":
                    languageName = "\u0c95\u0ca8\u0ccd\u0ca8\u0ca1";
                    break;
                case "ml":
                    languageName = "\u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02";
                    break;
                case "mr":
                    languageName = "\u092e\u0930\u093e\u0920\u0940";
                    break;
                case "or":
                    languageName = "\u0b13\u0b21\u0b3c\u0b3f\u0b06";
                    break;
                case "ta":
                    languageName = "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd";
                    break;
                case "te":
                    languageName = "\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41";
                    break;
                default:
                    languageName = "English";
                    break;
            }
        }
        setText.setText(languageName);
    }

    // Screen events are only sent once a depot location has been selected
    private static boolean isLocationDepotEmpty() {
        return TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getLocationDepot());
    }

    /**
     * Writes the stored depot into the map under the given key; every caller in this class passes
     * "Depot".
     */
    private static void putLocationDepot(Map<String, Object> params, String key) {
        params.put(key, SharedPreferencesHelper.getInstance().getLocationDepot());
    }

    @Override
    public void onServiceStatisticsCostFetched(@Nullable GetUserServiceStatisticsResponse response) {
        // The loader started in onCreate is dismissed first, so it goes away even if rendering
        // below fails.
        binding.uTechLoaderView.dismissUtecLoader(this);
        try {
            LandingPageResponse landingResponse = (LandingPageResponse) lastResponse;
            // Together the nested checks mean "serviceId is neither 14 nor 15"; null counts as
            // neither. For example, service 1 gets the minimum service price as its cost, while 14
            // and 15 keep the cost from the landing response.
            if (serviceId == null || serviceId != 14)
                if (serviceId == null || serviceId != 15) {
                    {
                        Payload payload = landingResponse.getPayload();
                        ServiceInfo setPayloadCost = payload != null ? payload.getServiceInfo() : null;
                        if (setPayloadCost != null) {
                            // Overwrites the cost inside lastResponse itself, so the value shown
                            // in the service info section is the statistics minimum rather than
                            // the landing response's own cost.
                            setPayloadCost.setServiceCost(response.getPayload().getMinServicePriceCost());
                        }
                    }
                }
            populateLandingPage(landingResponse);
        } catch (Exception e) {
            // Any failure in this block, such as a null statistics response or a lastResponse of
            // another type, is logged and reported with the generic error toast instead of
            // rendering the page.
            e.printStackTrace();
            AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    @Override
    public void onStop() {
        // Reports the stop to New Relic's state monitor before the framework's own onStop runs.
        ApplicationStateMonitor.getInstance()
                .activityStopped();
        super.onStop();

        // The players are held in adapter companions and shared across instances. Both are paused
        // and released when this screen stops, and they are left non-null afterwards, since the
        // banner click listeners prepare them without a null check.
        SimpleExoPlayer bannerPlayer = BannerAdapter.player;
        if (bannerPlayer != null) {
            bannerPlayer.setPlayWhenReady(false);
            // stop(true) also resets the player's media and position before release, so a later
            // prepare starts from a cleared player.
            bannerPlayer.stop(true);
            bannerPlayer.release();
        }

        SimpleExoPlayer howToPlayer = HowToBannerAdapter.player;
        if (howToPlayer != null) {
            howToPlayer.setPlayWhenReady(false);
            howToPlayer.stop(true);
            howToPlayer.release();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports the start to the state monitor after super.onStart, mirroring the stopped call
        // in onStop.
        ApplicationStateMonitor.getInstance()
                .activityStarted();
    }
}
