package com.ralrenor.utec;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.databinding.ActivityActiveExpertBindingImpl;
import com.ralrenor.utec.databinding.ActivityAddExpensesBindingImpl;
import com.ralrenor.utec.databinding.ActivityAddNewSiteFormBindingImpl;
import com.ralrenor.utec.databinding.ActivityAddNewSiteMapBindingImpl;
import com.ralrenor.utec.databinding.ActivityAddOnServicesBindingImpl;
import com.ralrenor.utec.databinding.ActivityAdditionalPaymentBindingImpl;
import com.ralrenor.utec.databinding.ActivityAdditionalPaymentSuccessBindingImpl;
import com.ralrenor.utec.databinding.ActivityAllStylesBindingImpl;
import com.ralrenor.utec.databinding.ActivityBudgetActivity3DBindingImpl;
import com.ralrenor.utec.databinding.ActivityChooseDataSharingMethod3DBindingImpl;
import com.ralrenor.utec.databinding.ActivityColorPaletteActivity3DBindingImpl;
import com.ralrenor.utec.databinding.ActivityConstAdvAskTheExpertBindingImpl;
import com.ralrenor.utec.databinding.ActivityConstructionAdvisoryBindingImpl;
import com.ralrenor.utec.databinding.ActivityEditSiteSpecificationsBindingImpl;
import com.ralrenor.utec.databinding.ActivityExpertServiceCategorySelectionBindingImpl;
import com.ralrenor.utec.databinding.ActivityExpertServiceLandingPageBindingImpl;
import com.ralrenor.utec.databinding.ActivityFavouritesExpertsBindingImpl;
import com.ralrenor.utec.databinding.ActivityFetchRecommendedPartnerBindingImpl;
import com.ralrenor.utec.databinding.ActivityFloorSelectionActivity3DBindingImpl;
import com.ralrenor.utec.databinding.ActivityForceUpdateActivtyBindingImpl;
import com.ralrenor.utec.databinding.ActivityGalleryFilterBindingImpl;
import com.ralrenor.utec.databinding.ActivityGetDesignIdeasDetailsBindingImpl;
import com.ralrenor.utec.databinding.ActivityHomeStudioBindingImpl;
import com.ralrenor.utec.databinding.ActivityInitialPaymentBindingImpl;
import com.ralrenor.utec.databinding.ActivityLandingBindingImpl;
import com.ralrenor.utec.databinding.ActivityLayoutPlanActivity3DBindingImpl;
import com.ralrenor.utec.databinding.ActivityLearnTopicRootBindingImpl;
import com.ralrenor.utec.databinding.ActivityLoanApplicantDetailsBindingImpl;
import com.ralrenor.utec.databinding.ActivityLoanTypeOfIncomeBindingImpl;
import com.ralrenor.utec.databinding.ActivityMainBindingImpl;
import com.ralrenor.utec.databinding.ActivityMaintenanceModeBindingImpl;
import com.ralrenor.utec.databinding.ActivityMandatoryPageBindingImpl;
import com.ralrenor.utec.databinding.ActivityMyAccountBindingImpl;
import com.ralrenor.utec.databinding.ActivityMyProjectBundleSractivityBindingImpl;
import com.ralrenor.utec.databinding.ActivityMySitesBindingImpl;
import com.ralrenor.utec.databinding.ActivityOnSiteConsultancyNewBindingImpl;
import com.ralrenor.utec.databinding.ActivityOnboardingCheckUserPlotBindingImpl;
import com.ralrenor.utec.databinding.ActivityOnsiteConsultancyTestingBindingImpl;
import com.ralrenor.utec.databinding.ActivityOtherRequirements3DBindingImpl;
import com.ralrenor.utec.databinding.ActivityPartnerDataListingBindingImpl;
import com.ralrenor.utec.databinding.ActivityPartnerProfileBindingImpl;
import com.ralrenor.utec.databinding.ActivityPartnerProfileImageViewBindingImpl;
import com.ralrenor.utec.databinding.ActivityPartnerProfileSimmerBindingImpl;
import com.ralrenor.utec.databinding.ActivityPartnerProjectDetailsBindingImpl;
import com.ralrenor.utec.databinding.ActivityPartnerProjectImageViewBindingImpl;
import com.ralrenor.utec.databinding.ActivityPartnerProjectVideoViewBindingImpl;
import com.ralrenor.utec.databinding.ActivityPaymentSuccessfulBindingImpl;
import com.ralrenor.utec.databinding.ActivityPestControlGetDetailsBindingImpl;
import com.ralrenor.utec.databinding.ActivityPlansBudgetDetailsBindingImpl;
import com.ralrenor.utec.databinding.ActivityPlansDesignGalleryBindingImpl;
import com.ralrenor.utec.databinding.ActivityPlansHomeBindingImpl;
import com.ralrenor.utec.databinding.ActivityPlansVastuDetailsBindingImpl;
import com.ralrenor.utec.databinding.ActivityPlotDimensions3DBindingImpl;
import com.ralrenor.utec.databinding.ActivityProductDetailBindingImpl;
import com.ralrenor.utec.databinding.ActivityQrScannerBindingImpl;
import com.ralrenor.utec.databinding.ActivityReferBindingImpl;
import com.ralrenor.utec.databinding.ActivityRefernewBindingImpl;
import com.ralrenor.utec.databinding.ActivityReferralNewLandingBindingImpl;
import com.ralrenor.utec.databinding.ActivityReferralNewQrBindingImpl;
import com.ralrenor.utec.databinding.ActivityReferralQractivityBindingImpl;
import com.ralrenor.utec.databinding.ActivityReferralsNewBindingImpl;
import com.ralrenor.utec.databinding.ActivityRequirementsScreen3DBindingImpl;
import com.ralrenor.utec.databinding.ActivityRoughSketchDetailsBindingImpl;
import com.ralrenor.utec.databinding.ActivitySampleDeliverylBindingImpl;
import com.ralrenor.utec.databinding.ActivityScheduleCallActivity3DBindingImpl;
import com.ralrenor.utec.databinding.ActivitySelectAddOnBindingImpl;
import com.ralrenor.utec.databinding.ActivitySelectDataCollectionBindingImpl;
import com.ralrenor.utec.databinding.ActivitySelectSitesBindingImpl;
import com.ralrenor.utec.databinding.ActivityServiceRequestPartnerBindingImpl;
import com.ralrenor.utec.databinding.ActivitySiteDetailsBindingImpl;
import com.ralrenor.utec.databinding.ActivitySiteDiagramActivity3DBindingImpl;
import com.ralrenor.utec.databinding.ActivitySiteSurroundingBindingImpl;
import com.ralrenor.utec.databinding.ActivitySolarSavingsBindingImpl;
import com.ralrenor.utec.databinding.ActivitySolarServiceCalculatorBindingImpl;
import com.ralrenor.utec.databinding.ActivitySolarServiceDetailPageBindingImpl;
import com.ralrenor.utec.databinding.ActivitySolarServiceMandatoryPageBindingImpl;
import com.ralrenor.utec.databinding.ActivitySrBundleDetailBindingImpl;
import com.ralrenor.utec.databinding.ActivityStyleQuiz3DBindingImpl;
import com.ralrenor.utec.databinding.ActivitySummaryActivity3DBindingImpl;
import com.ralrenor.utec.databinding.ActivitySummaryBindingImpl;
import com.ralrenor.utec.databinding.ActivitySummaryTwodBindingImpl;
import com.ralrenor.utec.databinding.ActivityThreeDcompassReadingBindingImpl;
import com.ralrenor.utec.databinding.ActivityThreeDplotEntranceDirectionBindingImpl;
import com.ralrenor.utec.databinding.ActivityThreedAdditionalPaymentSuccessBindingImpl;
import com.ralrenor.utec.databinding.ActivityThreedImageUploadBindingImpl;
import com.ralrenor.utec.databinding.ActivityThreedInitialPaymentBindingImpl;
import com.ralrenor.utec.databinding.ActivityThreedPaymentSuccessBindingImpl;
import com.ralrenor.utec.databinding.ActivityThreedReferenceImageBindingImpl;
import com.ralrenor.utec.databinding.ActivityThreedSelectDesignReferenceImgBindingImpl;
import com.ralrenor.utec.databinding.ActivityTwoDMakePaymentBindingImpl;
import com.ralrenor.utec.databinding.ActivityTwodFloorSelectionBindingImpl;
import com.ralrenor.utec.databinding.ActivityTwodInitiateRefundBindingImpl;
import com.ralrenor.utec.databinding.ActivityTwodPaymentSuccessBindingImpl;
import com.ralrenor.utec.databinding.ActivityTwodShapeBindingImpl;
import com.ralrenor.utec.databinding.ActivityTypeOfLoanBindingImpl;
import com.ralrenor.utec.databinding.ActivityUserReferralBindingImpl;
import com.ralrenor.utec.databinding.ActivityVaastuLandingPageBindingImpl;
import com.ralrenor.utec.databinding.ActivityVaastuScoreRoomSelectionBindingImpl;
import com.ralrenor.utec.databinding.ActivityVasServiceMandatoryBindingImpl;
import com.ralrenor.utec.databinding.ActivityVastuScoreCheckBindingImpl;

/**
 * Maps a layout resource ID and its inflated root view to the generated ViewDataBinding for that
 * layout. Indices 1 to 100 are handled inline; higher indices are split into blocks of fifty and
 * passed to per-block methods.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps an Android layout resource ID to a 1-based index used by the switch in getDataBinder.
     * The constructor argument 279 is only the initial capacity, not a limit on entries. This map
     * must hold exactly one key per layout, and its index must match both the case label and the
     * tag string checked for that layout.
     */
    public static final SparseIntArray layoutIdToIndex = new SparseIntArray(279);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        // SparseIntArray.get returns 0 for a key it does not hold, so index 0 means "not one of
        // this module's layouts". Such a layout falls through to return null rather than throwing.
        // Every index stored in layoutIdToIndex must therefore be 1 or more, or its layout is
        // treated as unknown.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag is read only after the layout is known to this mapper, so views of unknown
            // layouts may have no tag. For a known layout a missing tag is a hard error, not a
            // null result.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The index from layoutIdToIndex selects the branch, and the view tag then confirms
            // the view was inflated from that same layout. The two must agree, or the branch
            // throws instead of building a binding of the wrong type.
            switch(localizedLayoutId) {
                // Case numbers run in the alphabetical order of the layout names. Inserting a
                // layout in the middle shifts every later index, so the map entries, case labels
                // and group bounds must all change together.
                case 1: {
                    // Each expected tag has the form "layout/<layout name>_0". equals is called on
                    // the literal, so a tag of any non-String type simply fails the match and
                    // reaches the throw.
                    if ("layout/activity_active_expert_0".equals(tag)) {
                        return new ActivityActiveExpertBindingImpl(component, view);
                    }
                    // Reaching this line means the layout ID is known but the view's tag names a
                    // different layout, or the same layout with another suffix. The received tag
                    // is included in the message to show which layout the view really came from.
                    throw new IllegalArgumentException("The tag for activity_active_expert is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_add_expenses_0".equals(tag)) {
                        return new ActivityAddExpensesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_expenses is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/activity_add_new_site_form_0".equals(tag)) {
                        return new ActivityAddNewSiteFormBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_new_site_form is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/activity_add_new_site_map_0".equals(tag)) {
                        return new ActivityAddNewSiteMapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_new_site_map is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/activity_add_on_services_0".equals(tag)) {
                        return new ActivityAddOnServicesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_on_services is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/activity_additional_payment_0".equals(tag)) {
                        return new ActivityAdditionalPaymentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_additional_payment is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/activity_additional_payment_success_0".equals(tag)) {
                        return new ActivityAdditionalPaymentSuccessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_additional_payment_success is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/activity_all_styles_0".equals(tag)) {
                        return new ActivityAllStylesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_all_styles is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/activity_budget_activity3_d_0".equals(tag)) {
                        return new ActivityBudgetActivity3DBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_budget_activity3_d is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/activity_choose_data_sharing_method3_d_0".equals(tag)) {
                        return new ActivityChooseDataSharingMethod3DBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_choose_data_sharing_method3_d is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/activity_color_palette_activity3_d_0".equals(tag)) {
                        return new ActivityColorPaletteActivity3DBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_color_palette_activity3_d is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/activity_const_adv_ask_the_expert_0".equals(tag)) {
                        return new ActivityConstAdvAskTheExpertBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_const_adv_ask_the_expert is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/activity_construction_advisory_0".equals(tag)) {
                        return new ActivityConstructionAdvisoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_construction_advisory is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/activity_edit_site_specifications_0".equals(tag)) {
                        return new ActivityEditSiteSpecificationsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_site_specifications is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/activity_expert_service_category_selection_0".equals(tag)) {
                        return new ActivityExpertServiceCategorySelectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_expert_service_category_selection is invalid. Received: " + tag);
                }
                case 16: {
                    if ("layout/activity_expert_service_landing_page_0".equals(tag)) {
                        return new ActivityExpertServiceLandingPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_expert_service_landing_page is invalid. Received: " + tag);
                }
                case 17: {
                    if ("layout/activity_favourites_experts_0".equals(tag)) {
                        return new ActivityFavouritesExpertsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_favourites_experts is invalid. Received: " + tag);
                }
                case 18: {
                    if ("layout/activity_fetch_recommended_partner_0".equals(tag)) {
                        return new ActivityFetchRecommendedPartnerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fetch_recommended_partner is invalid. Received: " + tag);
                }
                case 19: {
                    if ("layout/activity_floor_selection_activity3_d_0".equals(tag)) {
                        return new ActivityFloorSelectionActivity3DBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_floor_selection_activity3_d is invalid. Received: " + tag);
                }
                case 20: {
                    if ("layout/activity_force_update_activty_0".equals(tag)) {
                        return new ActivityForceUpdateActivtyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_force_update_activty is invalid. Received: " + tag);
                }
                case 21: {
                    if ("layout/activity_gallery_filter_0".equals(tag)) {
                        return new ActivityGalleryFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_gallery_filter is invalid. Received: " + tag);
                }
                case 22: {
                    if ("layout/activity_get_design_ideas_details_0".equals(tag)) {
                        return new ActivityGetDesignIdeasDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_get_design_ideas_details is invalid. Received: " + tag);
                }
                case 23: {
                    if ("layout/activity_home_studio_0".equals(tag)) {
                        return new ActivityHomeStudioBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_home_studio is invalid. Received: " + tag);
                }
                case 24: {
                    if ("layout/activity_initial_payment_0".equals(tag)) {
                        return new ActivityInitialPaymentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_initial_payment is invalid. Received: " + tag);
                }
                case 25: {
                    if ("layout/activity_landing_0".equals(tag)) {
                        return new ActivityLandingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_landing is invalid. Received: " + tag);
                }
                case 26: {
                    if ("layout/activity_layout_plan_activity3_d_0".equals(tag)) {
                        return new ActivityLayoutPlanActivity3DBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_layout_plan_activity3_d is invalid. Received: " + tag);
                }
                case 27: {
                    if ("layout/activity_learn_topic_root_0".equals(tag)) {
                        return new ActivityLearnTopicRootBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_learn_topic_root is invalid. Received: " + tag);
                }
                case 28: {
                    if ("layout/activity_loan_applicant_details_0".equals(tag)) {
                        return new ActivityLoanApplicantDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_loan_applicant_details is invalid. Received: " + tag);
                }
                case 29: {
                    if ("layout/activity_loan_type_of_income_0".equals(tag)) {
                        return new ActivityLoanTypeOfIncomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_loan_type_of_income is invalid. Received: " + tag);
                }
                case 30: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case 31: {
                    if ("layout/activity_maintenance_mode_0".equals(tag)) {
                        return new ActivityMaintenanceModeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_maintenance_mode is invalid. Received: " + tag);
                }
                case 32: {
                    if ("layout/activity_mandatory_page_0".equals(tag)) {
                        return new ActivityMandatoryPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mandatory_page is invalid. Received: " + tag);
                }
                case 33: {
                    if ("layout/activity_my_account_0".equals(tag)) {
                        return new ActivityMyAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
                }
                case 34: {
                    if ("layout/activity_my_project_bundle_sractivity_0".equals(tag)) {
                        return new ActivityMyProjectBundleSractivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_project_bundle_sractivity is invalid. Received: " + tag);
                }
                case 35: {
                    if ("layout/activity_my_sites_0".equals(tag)) {
                        return new ActivityMySitesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_sites is invalid. Received: " + tag);
                }
                case 36: {
                    if ("layout/activity_on_site_consultancy_new_0".equals(tag)) {
                        return new ActivityOnSiteConsultancyNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_on_site_consultancy_new is invalid. Received: " + tag);
                }
                case 37: {
                    if ("layout/activity_onboarding_check_user_plot_0".equals(tag)) {
                        return new ActivityOnboardingCheckUserPlotBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_onboarding_check_user_plot is invalid. Received: " + tag);
                }
                case 38: {
                    if ("layout/activity_onsite_consultancy_testing_0".equals(tag)) {
                        return new ActivityOnsiteConsultancyTestingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_onsite_consultancy_testing is invalid. Received: " + tag);
                }
                case 39: {
                    if ("layout/activity_other_requirements3_d_0".equals(tag)) {
                        return new ActivityOtherRequirements3DBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_other_requirements3_d is invalid. Received: " + tag);
                }
                case 40: {
                    if ("layout/activity_partner_data_listing_0".equals(tag)) {
                        return new ActivityPartnerDataListingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_partner_data_listing is invalid. Received: " + tag);
                }
                case 41: {
                    if ("layout/activity_partner_profile_0".equals(tag)) {
                        return new ActivityPartnerProfileBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_partner_profile is invalid. Received: " + tag);
                }
                case 42: {
                    if ("layout/activity_partner_profile_image_view_0".equals(tag)) {
                        return new ActivityPartnerProfileImageViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_partner_profile_image_view is invalid. Received: " + tag);
                }
                case 43: {
                    if ("layout/activity_partner_profile_simmer_0".equals(tag)) {
                        return new ActivityPartnerProfileSimmerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_partner_profile_simmer is invalid. Received: " + tag);
                }
                case 44: {
                    if ("layout/activity_partner_project_details_0".equals(tag)) {
                        return new ActivityPartnerProjectDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_partner_project_details is invalid. Received: " + tag);
                }
                case 45: {
                    if ("layout/activity_partner_project_image_view_0".equals(tag)) {
                        return new ActivityPartnerProjectImageViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_partner_project_image_view is invalid. Received: " + tag);
                }
                case 46: {
                    if ("layout/activity_partner_project_video_view_0".equals(tag)) {
                        return new ActivityPartnerProjectVideoViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_partner_project_video_view is invalid. Received: " + tag);
                }
                case 47: {
                    if ("layout/activity_payment_successful_0".equals(tag)) {
                        return new ActivityPaymentSuccessfulBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_payment_successful is invalid. Received: " + tag);
                }
                case 48: {
                    if ("layout/activity_pest_control_get_details_0".equals(tag)) {
                        return new ActivityPestControlGetDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pest_control_get_details is invalid. Received: " + tag);
                }
                case 49: {
                    if ("layout/activity_plans_budget_details_0".equals(tag)) {
                        return new ActivityPlansBudgetDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_plans_budget_details is invalid. Received: " + tag);
                }
                case 50: {
                    if ("layout/activity_plans_design_gallery_0".equals(tag)) {
                        return new ActivityPlansDesignGalleryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_plans_design_gallery is invalid. Received: " + tag);
                }
                case 51: {
                    if ("layout/activity_plans_home_0".equals(tag)) {
                        return new ActivityPlansHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_plans_home is invalid. Received: " + tag);
                }
                case 52: {
                    if ("layout/activity_plans_vastu_details_0".equals(tag)) {
                        return new ActivityPlansVastuDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_plans_vastu_details is invalid. Received: " + tag);
                }
                case 53: {
                    if ("layout/activity_plot_dimensions3_d_0".equals(tag)) {
                        return new ActivityPlotDimensions3DBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_plot_dimensions3_d is invalid. Received: " + tag);
                }
                case 54: {
                    if ("layout/activity_product_detail_0".equals(tag)) {
                        return new ActivityProductDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
                }
                case 55: {
                    if ("layout/activity_qr_scanner_0".equals(tag)) {
                        return new ActivityQrScannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_qr_scanner is invalid. Received: " + tag);
                }
                case 56: {
                    if ("layout/activity_refer_0".equals(tag)) {
                        return new ActivityReferBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_refer is invalid. Received: " + tag);
                }
                case 57: {
                    if ("layout/activity_refernew_0".equals(tag)) {
                        return new ActivityRefernewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_refernew is invalid. Received: " + tag);
                }
                case 58: {
                    if ("layout/activity_referral_new_landing_0".equals(tag)) {
                        return new ActivityReferralNewLandingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_referral_new_landing is invalid. Received: " + tag);
                }
                case 59: {
                    if ("layout/activity_referral_new_qr_0".equals(tag)) {
                        return new ActivityReferralNewQrBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_referral_new_qr is invalid. Received: " + tag);
                }
                case 60: {
                    if ("layout/activity_referral_qractivity_0".equals(tag)) {
                        return new ActivityReferralQractivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_referral_qractivity is invalid. Received: " + tag);
                }
                case 61: {
                    if ("layout/activity_referrals_new_0".equals(tag)) {
                        return new ActivityReferralsNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_referrals_new is invalid. Received: " + tag);
                }
                case 62: {
                    if ("layout/activity_requirements_screen3_d_0".equals(tag)) {
                        return new ActivityRequirementsScreen3DBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_requirements_screen3_d is invalid. Received: " + tag);
                }
                case 63: {
                    if ("layout/activity_rough_sketch_details_0".equals(tag)) {
                        return new ActivityRoughSketchDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_rough_sketch_details is invalid. Received: " + tag);
                }
                case 64: {
                    if ("layout/activity_sample_deliveryl_0".equals(tag)) {
                        return new ActivitySampleDeliverylBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sample_deliveryl is invalid. Received: " + tag);
                }
                case 65: {
                    if ("layout/activity_schedule_call_activity3_d_0".equals(tag)) {
                        return new ActivityScheduleCallActivity3DBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_schedule_call_activity3_d is invalid. Received: " + tag);
                }
                case 66: {
                    if ("layout/activity_select_add_on_0".equals(tag)) {
                        return new ActivitySelectAddOnBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_add_on is invalid. Received: " + tag);
                }
                case 67: {
                    if ("layout/activity_select_data_collection_0".equals(tag)) {
                        return new ActivitySelectDataCollectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_data_collection is invalid. Received: " + tag);
                }
                case 68: {
                    if ("layout/activity_select_sites_0".equals(tag)) {
                        return new ActivitySelectSitesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_select_sites is invalid. Received: " + tag);
                }
                case 69: {
                    if ("layout/activity_service_request_partner_0".equals(tag)) {
                        return new ActivityServiceRequestPartnerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_service_request_partner is invalid. Received: " + tag);
                }
                case 70: {
                    if ("layout/activity_site_details_0".equals(tag)) {
                        return new ActivitySiteDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_site_details is invalid. Received: " + tag);
                }
                case 71: {
                    if ("layout/activity_site_diagram_activity3_d_0".equals(tag)) {
                        return new ActivitySiteDiagramActivity3DBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_site_diagram_activity3_d is invalid. Received: " + tag);
                }
                case 72: {
                    if ("layout/activity_site_surrounding_0".equals(tag)) {
                        return new ActivitySiteSurroundingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_site_surrounding is invalid. Received: " + tag);
                }
                case 73: {
                    if ("layout/activity_solar_savings_0".equals(tag)) {
                        return new ActivitySolarSavingsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_solar_savings is invalid. Received: " + tag);
                }
                case 74: {
                    if ("layout/activity_solar_service_calculator_0".equals(tag)) {
                        return new ActivitySolarServiceCalculatorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_solar_service_calculator is invalid. Received: " + tag);
                }
                case 75: {
                    if ("layout/activity_solar_service_detail_page_0".equals(tag)) {
                        return new ActivitySolarServiceDetailPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_solar_service_detail_page is invalid. Received: " + tag);
                }
                case 76: {
                    if ("layout/activity_solar_service_mandatory_page_0".equals(tag)) {
                        return new ActivitySolarServiceMandatoryPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_solar_service_mandatory_page is invalid. Received: " + tag);
                }
                case 77: {
                    if ("layout/activity_sr_bundle_detail_0".equals(tag)) {
                        return new ActivitySrBundleDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_sr_bundle_detail is invalid. Received: " + tag);
                }
                case 78: {
                    if ("layout/activity_style_quiz3_d_0".equals(tag)) {
                        return new ActivityStyleQuiz3DBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_style_quiz3_d is invalid. Received: " + tag);
                }
                case 79: {
                    if ("layout/activity_summary_0".equals(tag)) {
                        return new ActivitySummaryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_summary is invalid. Received: " + tag);
                }
                case 80: {
                    if ("layout/activity_summary_activity3_d_0".equals(tag)) {
                        return new ActivitySummaryActivity3DBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_summary_activity3_d is invalid. Received: " + tag);
                }
                case 81: {
                    if ("layout/activity_summary_twod_0".equals(tag)) {
                        return new ActivitySummaryTwodBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_summary_twod is invalid. Received: " + tag);
                }
                case 82: {
                    if ("layout/activity_three_dcompass_reading_0".equals(tag)) {
                        return new ActivityThreeDcompassReadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_three_dcompass_reading is invalid. Received: " + tag);
                }
                case 83: {
                    if ("layout/activity_three_dplot_entrance_direction_0".equals(tag)) {
                        return new ActivityThreeDplotEntranceDirectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_three_dplot_entrance_direction is invalid. Received: " + tag);
                }
                case 84: {
                    if ("layout/activity_threed_additional_payment_success_0".equals(tag)) {
                        return new ActivityThreedAdditionalPaymentSuccessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_threed_additional_payment_success is invalid. Received: " + tag);
                }
                case 85: {
                    if ("layout/activity_threed_image_upload_0".equals(tag)) {
                        return new ActivityThreedImageUploadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_threed_image_upload is invalid. Received: " + tag);
                }
                case 86: {
                    if ("layout/activity_threed_initial_payment_0".equals(tag)) {
                        return new ActivityThreedInitialPaymentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_threed_initial_payment is invalid. Received: " + tag);
                }
                case 87: {
                    if ("layout/activity_threed_payment_success_0".equals(tag)) {
                        return new ActivityThreedPaymentSuccessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_threed_payment_success is invalid. Received: " + tag);
                }
                case 88: {
                    if ("layout/activity_threed_reference_image_0".equals(tag)) {
                        return new ActivityThreedReferenceImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_threed_reference_image is invalid. Received: " + tag);
                }
                case 89: {
                    if ("layout/activity_threed_select_design_reference_img_0".equals(tag)) {
                        return new ActivityThreedSelectDesignReferenceImgBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_threed_select_design_reference_img is invalid. Received: " + tag);
                }
                case 90: {
                    if ("layout/activity_two_d_make_payment_0".equals(tag)) {
                        return new ActivityTwoDMakePaymentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_two_d_make_payment is invalid. Received: " + tag);
                }
                case 91: {
                    if ("layout/activity_twod_floor_selection_0".equals(tag)) {
                        return new ActivityTwodFloorSelectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_twod_floor_selection is invalid. Received: " + tag);
                }
                case 92: {
                    if ("layout/activity_twod_initiate_refund_0".equals(tag)) {
                        return new ActivityTwodInitiateRefundBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_twod_initiate_refund is invalid. Received: " + tag);
                }
                case 93: {
                    if ("layout/activity_twod_payment_success_0".equals(tag)) {
                        return new ActivityTwodPaymentSuccessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_twod_payment_success is invalid. Received: " + tag);
                }
                case 94: {
                    if ("layout/activity_twod_shape_0".equals(tag)) {
                        return new ActivityTwodShapeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_twod_shape is invalid. Received: " + tag);
                }
                case 95: {
                    if ("layout/activity_type_of_loan_0".equals(tag)) {
                        return new ActivityTypeOfLoanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_type_of_loan is invalid. Received: " + tag);
                }
                case 96: {
                    if ("layout/activity_user_referral_0".equals(tag)) {
                        return new ActivityUserReferralBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_referral is invalid. Received: " + tag);
                }
                case 97: {
                    if ("layout/activity_vaastu_landing_page_0".equals(tag)) {
                        return new ActivityVaastuLandingPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vaastu_landing_page is invalid. Received: " + tag);
                }
                case 98: {
                    if ("layout/activity_vaastu_score_room_selection_0".equals(tag)) {
                        return new ActivityVaastuScoreRoomSelectionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vaastu_score_room_selection is invalid. Received: " + tag);
                }
                case 99: {
                    if ("layout/activity_vas_service_mandatory_0".equals(tag)) {
                        return new ActivityVasServiceMandatoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vas_service_mandatory is invalid. Received: " + tag);
                }
                case 100: {
                    if ("layout/activity_vastu_score_check_0".equals(tag)) {
                        return new ActivityVastuScoreCheckBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vastu_score_check is invalid. Received: " + tag);
                }
            }
            // Layouts are grouped by fifty; groups past the first two are resolved by helper methods.
            int group = (localizedLayoutId - 1) / 50;
            if (group == 2) {
                // Each helper receives the already read, non-null tag, so it does not need to
                // re-check the tag for null.
                return createBindingForLayouts101To150(component, view, localizedLayoutId, tag);
            }
            if (group == 3) {
                return createBindingForLayouts151To200(component, view, localizedLayoutId, tag);
            }
            if (group == 4) {
                return createBindingForLayouts201To250(component, view, localizedLayoutId, tag);
            }
            if (group == 5) {
                // Group 5 covers indices 251 to 300. Any index above 300 gives group 6 or more and
                // matches no branch here, so it returns null.
                return createBindingForLayouts251To300(component, view, localizedLayoutId, tag);
            }
        }
        // Null is returned both for layout IDs absent from layoutIdToIndex and for an index above
        // 100 whose group has no matching branch below. Callers must handle null as "no binding
        // from this mapper".
        return null;
    }
}
