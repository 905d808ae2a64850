/*
 * Turns an Android layout resource id plus its inflated root view into the matching data-binding
 * object, and turns a root-view tag string back into its layout resource id. A static block fills
 * layoutIdToIndex, a SparseIntArray from R.layout ids to internal ids 1 to 279. getDataBinder
 * looks the id up, insists the root view carries a tag, then handles internal ids 1 to 100 in its
 * own switch and passes ids 101 to 279 to one of four helper methods, one per block of fifty. Each
 * branch builds the binding only when the tag equals "layout/<name>_0" and throws
 * IllegalArgumentException otherwise. The nested LayoutNameIndex keeps the reverse HashMap from
 * those tag strings to R.layout ids, which getLayoutId reads, so the static puts, the switch cases
 * and the tag map must agree entry by entry.
 */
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
import com.ralrenor.utec.databinding.ActivityVendorFilterBindingImpl;
import com.ralrenor.utec.databinding.ActivityVendorSearchingBindingImpl;
import com.ralrenor.utec.databinding.ActivityVendorSelectionBindingImpl;
import com.ralrenor.utec.databinding.AdapterMyProjectBundleSrBindingImpl;
import com.ralrenor.utec.databinding.AddOnDetailsAdapterBindingImpl;
import com.ralrenor.utec.databinding.AddSiteMapViewBindingImpl;
import com.ralrenor.utec.databinding.AddonItemsListItemBindingImpl;
import com.ralrenor.utec.databinding.AddonsLayoutBindingImpl;
import com.ralrenor.utec.databinding.AddonsLayoutCategoryBindingImpl;
import com.ralrenor.utec.databinding.AlreadyCreatedSrDialogBindingImpl;
import com.ralrenor.utec.databinding.AppBarBindingImpl;
import com.ralrenor.utec.databinding.AppBarBundlingBindingImpl;
import com.ralrenor.utec.databinding.BannerLayoutBindingImpl;
import com.ralrenor.utec.databinding.BundleOrderDetailViewBindingImpl;
import com.ralrenor.utec.databinding.CallPopupBindingImpl;
import com.ralrenor.utec.databinding.CarParkingBottomSheetBindingImpl;
import com.ralrenor.utec.databinding.CheckboxSelectDownloadFileAdapterBindingImpl;
import com.ralrenor.utec.databinding.CustomRoomRequirementsDialogBindingImpl;
import com.ralrenor.utec.databinding.DcSideBottomSheetBindingImpl;
import com.ralrenor.utec.databinding.DeliverdAddonListItemBindingImpl;
import com.ralrenor.utec.databinding.DialogBottomsheetAddonVendorSelectionBindingImpl;
import com.ralrenor.utec.databinding.DialogBottomsheetVendorServicesBindingImpl;
import com.ralrenor.utec.databinding.FailedSrReferralsDialogBindingImpl;
import com.ralrenor.utec.databinding.FeedbackRatingBarOnSrTileBindingImpl;
import com.ralrenor.utec.databinding.FragmentEntranceBindingImpl;
import com.ralrenor.utec.databinding.FragmentExpertTypeBindingImpl;
import com.ralrenor.utec.databinding.FragmentFavouriteBindingImpl;
import com.ralrenor.utec.databinding.FragmentHomePageBindingImpl;
import com.ralrenor.utec.databinding.FragmentHomePageContentBindingImpl;
import com.ralrenor.utec.databinding.FragmentMyProjectServiceRequestBindingImpl;
import com.ralrenor.utec.databinding.FragmentNumberOfFloorsBindingImpl;
import com.ralrenor.utec.databinding.FragmentNumberOfRoomsBindingImpl;
import com.ralrenor.utec.databinding.FragmentPartnerAboutBindingImpl;
import com.ralrenor.utec.databinding.FragmentPartnerAwardsBindingImpl;
import com.ralrenor.utec.databinding.FragmentPartnerDataListingBindingImpl;
import com.ralrenor.utec.databinding.FragmentPartnerProjectsBindingImpl;
import com.ralrenor.utec.databinding.FragmentPartnerServiceBindingImpl;
import com.ralrenor.utec.databinding.FragmentPlansSummaryAdditionalBindingImpl;
import com.ralrenor.utec.databinding.FragmentPlansSummaryFloorOneBindingImpl;
import com.ralrenor.utec.databinding.FragmentPlansSummaryFloorThreeBindingImpl;
import com.ralrenor.utec.databinding.FragmentPlansSummaryFloorTwoBindingImpl;
import com.ralrenor.utec.databinding.FragmentPriceFilterBindingImpl;
import com.ralrenor.utec.databinding.FragmentReferralAllBindingImpl;
import com.ralrenor.utec.databinding.FragmentReferralExpiredBindingImpl;
import com.ralrenor.utec.databinding.FragmentReferralPendingBindingImpl;
import com.ralrenor.utec.databinding.FragmentReferralSuccessFullBindingImpl;
import com.ralrenor.utec.databinding.FragmentSolutionsBindingImpl;
import com.ralrenor.utec.databinding.FragmentTotalAreaBindingImpl;
import com.ralrenor.utec.databinding.FragmentTrackerBindingImpl;
import com.ralrenor.utec.databinding.HomeBuildingStageActivityBindingImpl;
import com.ralrenor.utec.databinding.HomeBuildingStagePopupBindingImpl;
import com.ralrenor.utec.databinding.HomeCenterPopUpBindingImpl;
import com.ralrenor.utec.databinding.HomePageBannerImageSliderItemBindingImpl;
import com.ralrenor.utec.databinding.HomePageBannerVideoSliderItemBindingImpl;
import com.ralrenor.utec.databinding.HomePageHomeBuildingStageItemBindingImpl;
import com.ralrenor.utec.databinding.HomePageHomeBuildingStageItemThreeBindingImpl;
import com.ralrenor.utec.databinding.HomePageHomeBuildingStageItemTwoBindingImpl;
import com.ralrenor.utec.databinding.HomePageMainSolutionsItemBindingImpl;
import com.ralrenor.utec.databinding.HomePageMainSolutionsItemShimmerBindingImpl;
import com.ralrenor.utec.databinding.HomePagePendingActionsItemBindingImpl;
import com.ralrenor.utec.databinding.HomePagePendingActionsItemShimmerBindingImpl;
import com.ralrenor.utec.databinding.HomePageRowArticleItemBindingImpl;
import com.ralrenor.utec.databinding.HomePageRowArticleItemShimmerBindingImpl;
import com.ralrenor.utec.databinding.HomePageRowDotSelectedItemBindingImpl;
import com.ralrenor.utec.databinding.HomePageRowLoadMoreBindingImpl;
import com.ralrenor.utec.databinding.HomePageRowVideoArticleItemBindingImpl;
import com.ralrenor.utec.databinding.HomePageRowVideosItemBindingImpl;
import com.ralrenor.utec.databinding.HomePageSolutionsItemShimmerBindingImpl;
import com.ralrenor.utec.databinding.HomePageSubSolutionsItemBindingImpl;
import com.ralrenor.utec.databinding.HomePageSubSolutionsItemServiceBindingImpl;
import com.ralrenor.utec.databinding.HomePageToolbarBindingImpl;
import com.ralrenor.utec.databinding.HomePageUtilitiesItemBindingImpl;
import com.ralrenor.utec.databinding.HomePageUtilitiesItemShimmerBindingImpl;
import com.ralrenor.utec.databinding.HomePlanAboutFragmentBindingImpl;
import com.ralrenor.utec.databinding.HomePlanDesignDetailFragmentBindingImpl;
import com.ralrenor.utec.databinding.HomePlanSpecificationFragmentBindingImpl;
import com.ralrenor.utec.databinding.HomeStudioBannerBindingImpl;
import com.ralrenor.utec.databinding.HomeStudioImageSliderItemBindingImpl;
import com.ralrenor.utec.databinding.HomeStudioMapViewBindingImpl;
import com.ralrenor.utec.databinding.IncludeBottomNextPrevLayoutBindingImpl;
import com.ralrenor.utec.databinding.IncludePartnerViewBindingImpl;
import com.ralrenor.utec.databinding.IncludePlotStageElevationBindingImpl;
import com.ralrenor.utec.databinding.IncludeQuickReadAndVideoBindingImpl;
import com.ralrenor.utec.databinding.IncludeServiceTimelineBindingImpl;
import com.ralrenor.utec.databinding.ItemAddonBindingImpl;
import com.ralrenor.utec.databinding.ItemAdvantagesBindingImpl;
import com.ralrenor.utec.databinding.ItemAdvantagesListBindingImpl;
import com.ralrenor.utec.databinding.ItemBannerBindingImpl;
import com.ralrenor.utec.databinding.ItemDisclaimerBindingImpl;
import com.ralrenor.utec.databinding.ItemElevationListBindingImpl;
import com.ralrenor.utec.databinding.ItemFaqBindingImpl;
import com.ralrenor.utec.databinding.ItemFaqsListBindingImpl;
import com.ralrenor.utec.databinding.ItemHomeBuildingSerivceShimmerBindingImpl;
import com.ralrenor.utec.databinding.ItemHowtoBindingImpl;
import com.ralrenor.utec.databinding.ItemHowtoSubitemBindingImpl;
import com.ralrenor.utec.databinding.ItemInfoBindingImpl;
import com.ralrenor.utec.databinding.ItemListAddOnsNonUtecBindingImpl;
import com.ralrenor.utec.databinding.ItemMythBindingImpl;
import com.ralrenor.utec.databinding.ItemMythsListBindingImpl;
import com.ralrenor.utec.databinding.ItemPartnerProfileBindingImpl;
import com.ralrenor.utec.databinding.ItemSampleDeliveryListBindingImpl;
import com.ralrenor.utec.databinding.ItemTestimonialsListBindingImpl;
import com.ralrenor.utec.databinding.ItemToolBarBindingImpl;
import com.ralrenor.utec.databinding.ItemWhatIsIncludedBindingImpl;
import com.ralrenor.utec.databinding.LayoutAddNewAssociateUserBindingImpl;
import com.ralrenor.utec.databinding.LayoutAssociateUserListBindingImpl;
import com.ralrenor.utec.databinding.LayoutBottomsheetShareInformationCallBindingImpl;
import com.ralrenor.utec.databinding.LayoutColorPalettePrimaryColorListBindingImpl;
import com.ralrenor.utec.databinding.LayoutColorPalettePrimaryColorValuesListBindingImpl;
import com.ralrenor.utec.databinding.LayoutCommonToolbarBindingImpl;
import com.ralrenor.utec.databinding.LayoutDeleteAssociateUserDialogBindingImpl;
import com.ralrenor.utec.databinding.LayoutFloorListItemBindingImpl;
import com.ralrenor.utec.databinding.LayoutHomeBundleListItemBindingImpl;
import com.ralrenor.utec.databinding.LayoutHomeBundleListItemShimmerBindingImpl;
import com.ralrenor.utec.databinding.LayoutItemHomeStudioBindingImpl;
import com.ralrenor.utec.databinding.LayoutItemPlacesBindingImpl;
import com.ralrenor.utec.databinding.LayoutOtherRequirementPopupBindingImpl;
import com.ralrenor.utec.databinding.LayoutSiteDiagramImageUploadBindingImpl;
import com.ralrenor.utec.databinding.LayoutSiteDiagramPopUpBindingImpl;
import com.ralrenor.utec.databinding.LayoutVendorItemBindingImpl;
import com.ralrenor.utec.databinding.LocationPermissionsAlertBindingImpl;
import com.ralrenor.utec.databinding.MandatoryItemBorewellBindingImpl;
import com.ralrenor.utec.databinding.MandatoryItemDateBindingImpl;
import com.ralrenor.utec.databinding.MandatoryItemDefaultBindingImpl;
import com.ralrenor.utec.databinding.MandatoryItemDeliveryEmailBindingImpl;
import com.ralrenor.utec.databinding.MandatoryItemDetailsBindingImpl;
import com.ralrenor.utec.databinding.MandatoryItemFloorBindingImpl;
import com.ralrenor.utec.databinding.MandatoryItemPlotBindingImpl;
import com.ralrenor.utec.databinding.MandatoryItemPurposeBindingImpl;
import com.ralrenor.utec.databinding.MandatoryItemQuestionsBindingImpl;
import com.ralrenor.utec.databinding.MandatoryItemStageBindingImpl;
import com.ralrenor.utec.databinding.MandatoryItemToolBarBindingImpl;
import com.ralrenor.utec.databinding.MandatoryItemUploadImagesBindingImpl;
import com.ralrenor.utec.databinding.MandatoryItemUploadModalsBindingImpl;
import com.ralrenor.utec.databinding.MandatoryPageSiteBindingImpl;
import com.ralrenor.utec.databinding.MandatoryPageUserDetailsBindingImpl;
import com.ralrenor.utec.databinding.NewToolBarBindingImpl;
import com.ralrenor.utec.databinding.PartnerCertificateAndAwardItemBindingImpl;
import com.ralrenor.utec.databinding.PartnerCertificateAndAwardItemVeritcalBindingImpl;
import com.ralrenor.utec.databinding.PartnerPriceDetailsPopupBindingImpl;
import com.ralrenor.utec.databinding.PartnerProfileTabItemShimmerBindingImpl;
import com.ralrenor.utec.databinding.PartnerProfileViewpagerItemShimmerBindingImpl;
import com.ralrenor.utec.databinding.PartnerProjectImageItemBindingImpl;
import com.ralrenor.utec.databinding.PartnerProjectImageViewItemBindingImpl;
import com.ralrenor.utec.databinding.PartnerProjectItemBindingImpl;
import com.ralrenor.utec.databinding.PartnerProjectItemVeritcalBindingImpl;
import com.ralrenor.utec.databinding.PartnerProjectListItemBindingImpl;
import com.ralrenor.utec.databinding.PartnerServicesItemBindingImpl;
import com.ralrenor.utec.databinding.QrScanResultBgDialogBindingImpl;
import com.ralrenor.utec.databinding.RaisedServiceAdapterBindingImpl;
import com.ralrenor.utec.databinding.RecommendedPackagesLayoutBindingImpl;
import com.ralrenor.utec.databinding.ReferNewBindingImpl;
import com.ralrenor.utec.databinding.ReferNewHomeBuildingServicesItemBindingImpl;
import com.ralrenor.utec.databinding.ReferralOtpDialogBindingImpl;
import com.ralrenor.utec.databinding.ReferralsNewItemBindingImpl;
import com.ralrenor.utec.databinding.RowAdditionalPaymentBindingImpl;
import com.ralrenor.utec.databinding.RowElevationBindingImpl;
import com.ralrenor.utec.databinding.RowExperienceSelectionBindingImpl;
import com.ralrenor.utec.databinding.RowLoadMoreBindingImpl;
import com.ralrenor.utec.databinding.RowOrderDetailsPaidBindingImpl;
import com.ralrenor.utec.databinding.RowPriceListItemsBindingImpl;
import com.ralrenor.utec.databinding.RowSampleDeliveryBindingImpl;
import com.ralrenor.utec.databinding.RowServiceAddOnPopupBindingImpl;
import com.ralrenor.utec.databinding.RowSummaryFloorDetailsThreedBindingImpl;
import com.ralrenor.utec.databinding.SearchBarServiceBindingImpl;
import com.ralrenor.utec.databinding.SelectSiteListBindingImpl;
import com.ralrenor.utec.databinding.SerachBarBindingImpl;
import com.ralrenor.utec.databinding.ServiceDeliveryPopupBindingImpl;
import com.ralrenor.utec.databinding.ServiceRequestFilterItemsListBindingImpl;
import com.ralrenor.utec.databinding.ServiceRequestListItemBindingImpl;
import com.ralrenor.utec.databinding.ShimmerItemHomeStudioBindingImpl;
import com.ralrenor.utec.databinding.SimpleColoredSpinnerItemBindingImpl;
import com.ralrenor.utec.databinding.SiteDetailsListBindingImpl;
import com.ralrenor.utec.databinding.SubItemHowtoBindingImpl;
import com.ralrenor.utec.databinding.UpdateSiteNameBottomsheetDialogBindingImpl;
import com.ralrenor.utec.databinding.VendorListItemBindingImpl;
import com.ralrenor.utec.databinding.VendorSelectionSortLayoutBindingImpl;
import com.ralrenor.utec.databinding.VendorTypePersonaFragmentBindingImpl;
import com.ralrenor.utec.databinding.WhatsIncludedBindingImpl;

import java.util.HashMap;

/**
 * Overrides the three DataBinderMapper lookups: binding by layout id and one view, binding by
 * layout id and a view array, and layout id by tag. Instances hold no fields of their own. Every
 * table read here is static, so all instances share the same maps. Each lookup call reads these
 * tables and never writes to them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by R.layout resource id, valued with the internal id that getDataBinder switches on.
     * SparseIntArray keeps its keys in a sorted array and finds them by binary search, so the
     * order of the puts below does not affect lookups. Among 279 keys a lookup takes at most about
     * nine comparisons, because 2^9 = 512 > 279. This initializer runs before the static block, so
     * the map is empty until that block has finished its puts.
     */
    public static final SparseIntArray layoutIdToIndex = new SparseIntArray(279);

    /**
     * The same map as layoutIdToIndex, under the name the lookups below use. Internal layout ids
     * are keyed by layoutId. get() returns 0 for a missing key, so only ids above 0 count as known
     * layouts in getDataBinder. The initial capacity of 279 is only a sizing
     * hint; SparseIntArray grows past it. It is public, static and mutable, so any caller can change
     * which layouts are treated as known.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = layoutIdToIndex;

    /*
     * Maps data-binding layouts to their binding classes. Each layout has a private internal id from
     * 101 to 150 that is used only inside this class. The switch in createBindingForLayouts101To150
     * must have exactly one case per constant. A layout whose constant has no case falls through and gets null
     * instead of a binding.
     */
    private static final int LAYOUT_ACTIVITYVENDORFILTER = 101;

    /**
     * Each constant in this run is one more than the one before it. Each sits in the same order as
     * its put in the static block and its case in createBindingForLayouts101To150. Any value can
     * be checked by counting on from LAYOUT_ACTIVITYVENDORFILTER = 101; this one is the second, so
     * it must be 102.
     */
    private static final int LAYOUT_ACTIVITYVENDORSEARCHING = 102;

    private static final int LAYOUT_ACTIVITYVENDORSELECTION = 103;

    /**
     * These are compile-time constants, so the compiler inlines them into the static puts and the
     * switch labels. A switch label must be a constant expression, so each of these has to stay
     * static final with a literal initializer for its case to compile.
     */
    private static final int LAYOUT_ADAPTERMYPROJECTBUNDLESR = 104;

    private static final int LAYOUT_ADDONDETAILSADAPTER = 105;

    private static final int LAYOUT_ADDSITEMAPVIEW = 106;

    private static final int LAYOUT_ADDONITEMSLISTITEM = 107;

    private static final int LAYOUT_ADDONSLAYOUT = 108;

    private static final int LAYOUT_ADDONSLAYOUTCATEGORY = 109;

    private static final int LAYOUT_ALREADYCREATEDSRDIALOG = 110;

    private static final int LAYOUT_APPBAR = 111;

    private static final int LAYOUT_APPBARBUNDLING = 112;

    /**
     * Constant 113 pairs R.layout.banner_layout with BannerLayoutBindingImpl. The pairing is held
     * only by this number appearing in both the static put and the case label; renaming the
     * constant changes nothing at run time.
     */
    private static final int LAYOUT_BANNERLAYOUT = 113;

    private static final int LAYOUT_BUNDLEORDERDETAILVIEW = 114;

    private static final int LAYOUT_CALLPOPUP = 115;

    private static final int LAYOUT_CARPARKINGBOTTOMSHEET = 116;

    private static final int LAYOUT_CHECKBOXSELECTDOWNLOADFILEADAPTER = 117;

    private static final int LAYOUT_CUSTOMROOMREQUIREMENTSDIALOG = 118;

    private static final int LAYOUT_DCSIDEBOTTOMSHEET = 119;

    private static final int LAYOUT_DELIVERDADDONLISTITEM = 120;

    private static final int LAYOUT_DIALOGBOTTOMSHEETADDONVENDORSELECTION = 121;

    private static final int LAYOUT_DIALOGBOTTOMSHEETVENDORSERVICES = 122;

    private static final int LAYOUT_FAILEDSRREFERRALSDIALOG = 123;

    private static final int LAYOUT_FEEDBACKRATINGBARONSRTILE = 124;

    /**
     * The layout for this constant is fragment__my_project_service_request, with a double
     * underscore, and the tag checked in its case keeps that double underscore. The constant name
     * drops it. Matching depends only on the value 125, never on how the constant is spelled.
     */
    private static final int LAYOUT_FRAGMENTMYPROJECTSERVICEREQUEST = 125;

    private static final int LAYOUT_FRAGMENTENTRANCE = 126;

    private static final int LAYOUT_FRAGMENTEXPERTTYPE = 127;

    private static final int LAYOUT_FRAGMENTFAVOURITE = 128;

    private static final int LAYOUT_FRAGMENTHOMEPAGE = 129;

    private static final int LAYOUT_FRAGMENTHOMEPAGECONTENT = 130;

    private static final int LAYOUT_FRAGMENTNUMBEROFFLOORS = 131;

    private static final int LAYOUT_FRAGMENTNUMBEROFROOMS = 132;

    private static final int LAYOUT_FRAGMENTPARTNERABOUT = 133;

    private static final int LAYOUT_FRAGMENTPARTNERAWARDS = 134;

    private static final int LAYOUT_FRAGMENTPARTNERDATALISTING = 135;

    private static final int LAYOUT_FRAGMENTPARTNERPROJECTS = 136;

    private static final int LAYOUT_FRAGMENTPARTNERSERVICE = 137;

    /**
     * Constants 138 to 141 cover the plans-summary fragments in the order additional, floor_one,
     * floor_three, floor_two. The ids follow that order of names, not floor numbers, so FLOORTHREE
     * is 140 and FLOORTWO is 141.
     */
    private static final int LAYOUT_FRAGMENTPLANSSUMMARYADDITIONAL = 138;

    private static final int LAYOUT_FRAGMENTPLANSSUMMARYFLOORONE = 139;

    private static final int LAYOUT_FRAGMENTPLANSSUMMARYFLOORTHREE = 140;

    private static final int LAYOUT_FRAGMENTPLANSSUMMARYFLOORTWO = 141;

    private static final int LAYOUT_FRAGMENTPRICEFILTER = 142;

    private static final int LAYOUT_FRAGMENTREFERRALALL = 143;

    private static final int LAYOUT_FRAGMENTREFERRALEXPIRED = 144;

    private static final int LAYOUT_FRAGMENTREFERRALPENDING = 145;

    private static final int LAYOUT_FRAGMENTREFERRALSUCCESSFULL = 146;

    private static final int LAYOUT_FRAGMENTSOLUTIONS = 147;

    private static final int LAYOUT_FRAGMENTTOTALAREA = 148;

    private static final int LAYOUT_FRAGMENTTRACKER = 149;

    /**
     * This is the last named constant. getDataBinder sends 150 to block (150 - 1) / 50 = 2, the
     * same helper as 101. A constant above 150 would be routed to the next helper, so its case
     * would then have to move there too.
     */
    private static final int LAYOUT_HOMEBUILDINGSTAGEACTIVITY = 150;

    static {
        // Ids 1 to 100 are plain literals. Each one must equal the case label in getDataBinder's
        // own switch that builds its binding: activity_active_expert maps to 1, and case 1 builds
        // ActivityActiveExpertBindingImpl. SparseIntArray.put replaces the value when a key is
        // already present, so a repeated R.layout key would keep only its last internal id.
        layoutIdToIndex.put(R.layout.activity_active_expert, 1);
        layoutIdToIndex.put(R.layout.activity_add_expenses, 2);
        layoutIdToIndex.put(R.layout.activity_add_new_site_form, 3);
        layoutIdToIndex.put(R.layout.activity_add_new_site_map, 4);
        layoutIdToIndex.put(R.layout.activity_add_on_services, 5);
        layoutIdToIndex.put(R.layout.activity_additional_payment, 6);
        layoutIdToIndex.put(R.layout.activity_additional_payment_success, 7);
        layoutIdToIndex.put(R.layout.activity_all_styles, 8);
        // Internal id 9 goes with activity_budget_activity3_d. Case 9 compares the tag
        // "layout/activity_budget_activity3_d_0", spelled the same way including the "3_d", so a
        // change to the layout name has to change both places.
        layoutIdToIndex.put(R.layout.activity_budget_activity3_d, 9);
        layoutIdToIndex.put(R.layout.activity_choose_data_sharing_method3_d, 10);
        layoutIdToIndex.put(R.layout.activity_color_palette_activity3_d, 11);
        layoutIdToIndex.put(R.layout.activity_const_adv_ask_the_expert, 12);
        layoutIdToIndex.put(R.layout.activity_construction_advisory, 13);
        layoutIdToIndex.put(R.layout.activity_edit_site_specifications, 14);
        layoutIdToIndex.put(R.layout.activity_expert_service_category_selection, 15);
        layoutIdToIndex.put(R.layout.activity_expert_service_landing_page, 16);
        layoutIdToIndex.put(R.layout.activity_favourites_experts, 17);
        layoutIdToIndex.put(R.layout.activity_fetch_recommended_partner, 18);
        layoutIdToIndex.put(R.layout.activity_floor_selection_activity3_d, 19);
        layoutIdToIndex.put(R.layout.activity_force_update_activty, 20);
        layoutIdToIndex.put(R.layout.activity_gallery_filter, 21);
        layoutIdToIndex.put(R.layout.activity_get_design_ideas_details, 22);
        layoutIdToIndex.put(R.layout.activity_home_studio, 23);
        layoutIdToIndex.put(R.layout.activity_initial_payment, 24);
        layoutIdToIndex.put(R.layout.activity_landing, 25);
        layoutIdToIndex.put(R.layout.activity_layout_plan_activity3_d, 26);
        layoutIdToIndex.put(R.layout.activity_learn_topic_root, 27);
        layoutIdToIndex.put(R.layout.activity_loan_applicant_details, 28);
        layoutIdToIndex.put(R.layout.activity_loan_type_of_income, 29);
        // Worked round trip for activity_main. getLayoutId("layout/activity_main_0") returns
        // R.layout.activity_main. This put maps that id to 30. Case 30 in getDataBinder checks the
        // same tag string and returns a new ActivityMainBindingImpl.
        layoutIdToIndex.put(R.layout.activity_main, 30);
        layoutIdToIndex.put(R.layout.activity_maintenance_mode, 31);
        layoutIdToIndex.put(R.layout.activity_mandatory_page, 32);
        layoutIdToIndex.put(R.layout.activity_my_account, 33);
        layoutIdToIndex.put(R.layout.activity_my_project_bundle_sractivity, 34);
        layoutIdToIndex.put(R.layout.activity_my_sites, 35);
        layoutIdToIndex.put(R.layout.activity_on_site_consultancy_new, 36);
        layoutIdToIndex.put(R.layout.activity_onboarding_check_user_plot, 37);
        layoutIdToIndex.put(R.layout.activity_onsite_consultancy_testing, 38);
        layoutIdToIndex.put(R.layout.activity_other_requirements3_d, 39);
        layoutIdToIndex.put(R.layout.activity_partner_data_listing, 40);
        layoutIdToIndex.put(R.layout.activity_partner_profile, 41);
        layoutIdToIndex.put(R.layout.activity_partner_profile_image_view, 42);
        layoutIdToIndex.put(R.layout.activity_partner_profile_simmer, 43);
        layoutIdToIndex.put(R.layout.activity_partner_project_details, 44);
        layoutIdToIndex.put(R.layout.activity_partner_project_image_view, 45);
        layoutIdToIndex.put(R.layout.activity_partner_project_video_view, 46);
        layoutIdToIndex.put(R.layout.activity_payment_successful, 47);
        layoutIdToIndex.put(R.layout.activity_pest_control_get_details, 48);
        layoutIdToIndex.put(R.layout.activity_plans_budget_details, 49);
        layoutIdToIndex.put(R.layout.activity_plans_design_gallery, 50);
        layoutIdToIndex.put(R.layout.activity_plans_home, 51);
        layoutIdToIndex.put(R.layout.activity_plans_vastu_details, 52);
        layoutIdToIndex.put(R.layout.activity_plot_dimensions3_d, 53);
        layoutIdToIndex.put(R.layout.activity_product_detail, 54);
        layoutIdToIndex.put(R.layout.activity_qr_scanner, 55);
        layoutIdToIndex.put(R.layout.activity_refer, 56);
        // activity_refer (56) and activity_refernew (57) are separate layouts with separate ids
        // and tags. A root view tagged for one reaches only its own case and throws if its layout
        // id was mapped to the other.
        layoutIdToIndex.put(R.layout.activity_refernew, 57);
        layoutIdToIndex.put(R.layout.activity_referral_new_landing, 58);
        layoutIdToIndex.put(R.layout.activity_referral_new_qr, 59);
        layoutIdToIndex.put(R.layout.activity_referral_qractivity, 60);
        layoutIdToIndex.put(R.layout.activity_referrals_new, 61);
        layoutIdToIndex.put(R.layout.activity_requirements_screen3_d, 62);
        layoutIdToIndex.put(R.layout.activity_rough_sketch_details, 63);
        layoutIdToIndex.put(R.layout.activity_sample_deliveryl, 64);
        layoutIdToIndex.put(R.layout.activity_schedule_call_activity3_d, 65);
        layoutIdToIndex.put(R.layout.activity_select_add_on, 66);
        layoutIdToIndex.put(R.layout.activity_select_data_collection, 67);
        layoutIdToIndex.put(R.layout.activity_select_sites, 68);
        layoutIdToIndex.put(R.layout.activity_service_request_partner, 69);
        layoutIdToIndex.put(R.layout.activity_site_details, 70);
        layoutIdToIndex.put(R.layout.activity_site_diagram_activity3_d, 71);
        layoutIdToIndex.put(R.layout.activity_site_surrounding, 72);
        layoutIdToIndex.put(R.layout.activity_solar_savings, 73);
        layoutIdToIndex.put(R.layout.activity_solar_service_calculator, 74);
        layoutIdToIndex.put(R.layout.activity_solar_service_detail_page, 75);
        layoutIdToIndex.put(R.layout.activity_solar_service_mandatory_page, 76);
        layoutIdToIndex.put(R.layout.activity_sr_bundle_detail, 77);
        layoutIdToIndex.put(R.layout.activity_style_quiz3_d, 78);
        layoutIdToIndex.put(R.layout.activity_summary, 79);
        // Three summary layouts sit at 79, 80 and 81: activity_summary,
        // activity_summary_activity3_d and activity_summary_twod. Each has its own case and tag,
        // and none shares a binding class.
        layoutIdToIndex.put(R.layout.activity_summary_activity3_d, 80);
        layoutIdToIndex.put(R.layout.activity_summary_twod, 81);
        layoutIdToIndex.put(R.layout.activity_three_dcompass_reading, 82);
        layoutIdToIndex.put(R.layout.activity_three_dplot_entrance_direction, 83);
        layoutIdToIndex.put(R.layout.activity_threed_additional_payment_success, 84);
        layoutIdToIndex.put(R.layout.activity_threed_image_upload, 85);
        layoutIdToIndex.put(R.layout.activity_threed_initial_payment, 86);
        layoutIdToIndex.put(R.layout.activity_threed_payment_success, 87);
        layoutIdToIndex.put(R.layout.activity_threed_reference_image, 88);
        layoutIdToIndex.put(R.layout.activity_threed_select_design_reference_img, 89);
        layoutIdToIndex.put(R.layout.activity_two_d_make_payment, 90);
        layoutIdToIndex.put(R.layout.activity_twod_floor_selection, 91);
        layoutIdToIndex.put(R.layout.activity_twod_initiate_refund, 92);
        layoutIdToIndex.put(R.layout.activity_twod_payment_success, 93);
        layoutIdToIndex.put(R.layout.activity_twod_shape, 94);
        layoutIdToIndex.put(R.layout.activity_type_of_loan, 95);
        layoutIdToIndex.put(R.layout.activity_user_referral, 96);
        layoutIdToIndex.put(R.layout.activity_vaastu_landing_page, 97);
        layoutIdToIndex.put(R.layout.activity_vaastu_score_room_selection, 98);
        layoutIdToIndex.put(R.layout.activity_vas_service_mandatory, 99);
        // 100 is the highest id handled inline. getDataBinder's switch stops at case 100, so any
        // id above it falls past that switch to the block-of-fifty dispatch.
        layoutIdToIndex.put(R.layout.activity_vastu_score_check, 100);
        // From here to 150 the value is a named constant rather than a literal. The same constant
        // is the case label in createBindingForLayouts101To150, so an edit to its value moves the
        // put and the case together.
        layoutIdToIndex.put(R.layout.activity_vendor_filter, LAYOUT_ACTIVITYVENDORFILTER);
        layoutIdToIndex.put(R.layout.activity_vendor_searching, LAYOUT_ACTIVITYVENDORSEARCHING);
        layoutIdToIndex.put(R.layout.activity_vendor_selection, LAYOUT_ACTIVITYVENDORSELECTION);
        layoutIdToIndex.put(R.layout.adapter_my_project_bundle_sr, LAYOUT_ADAPTERMYPROJECTBUNDLESR);
        layoutIdToIndex.put(R.layout.add_on_details_adapter, LAYOUT_ADDONDETAILSADAPTER);
        layoutIdToIndex.put(R.layout.add_site_map_view, LAYOUT_ADDSITEMAPVIEW);
        layoutIdToIndex.put(R.layout.addon_items_list_item, LAYOUT_ADDONITEMSLISTITEM);
        layoutIdToIndex.put(R.layout.addons_layout, LAYOUT_ADDONSLAYOUT);
        layoutIdToIndex.put(R.layout.addons_layout_category, LAYOUT_ADDONSLAYOUTCATEGORY);
        layoutIdToIndex.put(R.layout.already_created_sr_dialog, LAYOUT_ALREADYCREATEDSRDIALOG);
        layoutIdToIndex.put(R.layout.app_bar, LAYOUT_APPBAR);
        layoutIdToIndex.put(R.layout.app_bar_bundling, LAYOUT_APPBARBUNDLING);
        layoutIdToIndex.put(R.layout.banner_layout, LAYOUT_BANNERLAYOUT);
        layoutIdToIndex.put(R.layout.bundle_order_detail_view, LAYOUT_BUNDLEORDERDETAILVIEW);
        layoutIdToIndex.put(R.layout.call_popup, LAYOUT_CALLPOPUP);
        layoutIdToIndex.put(R.layout.car_parking_bottom_sheet, LAYOUT_CARPARKINGBOTTOMSHEET);
        layoutIdToIndex.put(R.layout.checkbox_select_download_file_adapter, LAYOUT_CHECKBOXSELECTDOWNLOADFILEADAPTER);
        layoutIdToIndex.put(R.layout.custom_room_requirements_dialog, LAYOUT_CUSTOMROOMREQUIREMENTSDIALOG);
        layoutIdToIndex.put(R.layout.dc_side_bottom_sheet, LAYOUT_DCSIDEBOTTOMSHEET);
        layoutIdToIndex.put(R.layout.deliverd_addon_list_item, LAYOUT_DELIVERDADDONLISTITEM);
        layoutIdToIndex.put(R.layout.dialog_bottomsheet_addon_vendor_selection, LAYOUT_DIALOGBOTTOMSHEETADDONVENDORSELECTION);
        layoutIdToIndex.put(R.layout.dialog_bottomsheet_vendor_services, LAYOUT_DIALOGBOTTOMSHEETVENDORSERVICES);
        layoutIdToIndex.put(R.layout.failed_sr_referrals_dialog, LAYOUT_FAILEDSRREFERRALSDIALOG);
        layoutIdToIndex.put(R.layout.feedback_rating_bar_on_sr_tile, LAYOUT_FEEDBACKRATINGBARONSRTILE);
        // This put uses R.layout.fragment__my_project_service_request with the double underscore,
        // paired with constant 125. The LayoutNameIndex key for it also keeps the double
        // underscore.
        layoutIdToIndex.put(R.layout.fragment__my_project_service_request, LAYOUT_FRAGMENTMYPROJECTSERVICEREQUEST);
        layoutIdToIndex.put(R.layout.fragment_entrance, LAYOUT_FRAGMENTENTRANCE);
        layoutIdToIndex.put(R.layout.fragment_expert_type, LAYOUT_FRAGMENTEXPERTTYPE);
        layoutIdToIndex.put(R.layout.fragment_favourite, LAYOUT_FRAGMENTFAVOURITE);
        layoutIdToIndex.put(R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
        layoutIdToIndex.put(R.layout.fragment_home_page_content, LAYOUT_FRAGMENTHOMEPAGECONTENT);
        layoutIdToIndex.put(R.layout.fragment_number_of_floors, LAYOUT_FRAGMENTNUMBEROFFLOORS);
        layoutIdToIndex.put(R.layout.fragment_number_of_rooms, LAYOUT_FRAGMENTNUMBEROFROOMS);
        layoutIdToIndex.put(R.layout.fragment_partner_about, LAYOUT_FRAGMENTPARTNERABOUT);
        layoutIdToIndex.put(R.layout.fragment_partner_awards, LAYOUT_FRAGMENTPARTNERAWARDS);
        layoutIdToIndex.put(R.layout.fragment_partner_data_listing, LAYOUT_FRAGMENTPARTNERDATALISTING);
        layoutIdToIndex.put(R.layout.fragment_partner_projects, LAYOUT_FRAGMENTPARTNERPROJECTS);
        layoutIdToIndex.put(R.layout.fragment_partner_service, LAYOUT_FRAGMENTPARTNERSERVICE);
        layoutIdToIndex.put(R.layout.fragment_plans_summary_additional, LAYOUT_FRAGMENTPLANSSUMMARYADDITIONAL);
        layoutIdToIndex.put(R.layout.fragment_plans_summary_floor_one, LAYOUT_FRAGMENTPLANSSUMMARYFLOORONE);
        layoutIdToIndex.put(R.layout.fragment_plans_summary_floor_three, LAYOUT_FRAGMENTPLANSSUMMARYFLOORTHREE);
        layoutIdToIndex.put(R.layout.fragment_plans_summary_floor_two, LAYOUT_FRAGMENTPLANSSUMMARYFLOORTWO);
        layoutIdToIndex.put(R.layout.fragment_price_filter, LAYOUT_FRAGMENTPRICEFILTER);
        layoutIdToIndex.put(R.layout.fragment_referral_all, LAYOUT_FRAGMENTREFERRALALL);
        layoutIdToIndex.put(R.layout.fragment_referral_expired, LAYOUT_FRAGMENTREFERRALEXPIRED);
        layoutIdToIndex.put(R.layout.fragment_referral_pending, LAYOUT_FRAGMENTREFERRALPENDING);
        layoutIdToIndex.put(R.layout.fragment_referral_success_full, LAYOUT_FRAGMENTREFERRALSUCCESSFULL);
        layoutIdToIndex.put(R.layout.fragment_solutions, LAYOUT_FRAGMENTSOLUTIONS);
        layoutIdToIndex.put(R.layout.fragment_total_area, LAYOUT_FRAGMENTTOTALAREA);
        layoutIdToIndex.put(R.layout.fragment_tracker, LAYOUT_FRAGMENTTRACKER);
        // The last put through a named constant (150). The next line returns to literals.
        layoutIdToIndex.put(R.layout.home_building_stage_activity, LAYOUT_HOMEBUILDINGSTAGEACTIVITY);
        // Literals resume at 151. Internal id 151 goes to block (151 - 1) / 50 = 3, which is
        // handled by createBindingForLayouts151To200, whose cases use bare numbers.
        layoutIdToIndex.put(R.layout.home_building_stage_popup, 151);
        layoutIdToIndex.put(R.layout.home_center_pop_up, 152);
        layoutIdToIndex.put(R.layout.home_page_banner_image_slider_item, 153);
        layoutIdToIndex.put(R.layout.home_page_banner_video_slider_item, 154);
        layoutIdToIndex.put(R.layout.home_page_home_building_stage_item, 155);
        layoutIdToIndex.put(R.layout.home_page_home_building_stage_item_three, 156);
        layoutIdToIndex.put(R.layout.home_page_home_building_stage_item_two, 157);
        layoutIdToIndex.put(R.layout.home_page_main_solutions_item, 158);
        layoutIdToIndex.put(R.layout.home_page_main_solutions_item_shimmer, 159);
        layoutIdToIndex.put(R.layout.home_page_pending_actions_item, 160);
        layoutIdToIndex.put(R.layout.home_page_pending_actions_item_shimmer, 161);
        layoutIdToIndex.put(R.layout.home_page_row_article_item, 162);
        layoutIdToIndex.put(R.layout.home_page_row_article_item_shimmer, 163);
        layoutIdToIndex.put(R.layout.home_page_row_dot_selected_item, 164);
        layoutIdToIndex.put(R.layout.home_page_row_load_more, 165);
        layoutIdToIndex.put(R.layout.home_page_row_video_article_item, 166);
        layoutIdToIndex.put(R.layout.home_page_row_videos_item, 167);
        layoutIdToIndex.put(R.layout.home_page_solutions_item_shimmer, 168);
        layoutIdToIndex.put(R.layout.home_page_sub_solutions_item, 169);
        layoutIdToIndex.put(R.layout.home_page_sub_solutions_item_service, 170);
        layoutIdToIndex.put(R.layout.home_page_toolbar, 171);
        layoutIdToIndex.put(R.layout.home_page_utilities_item, 172);
        layoutIdToIndex.put(R.layout.home_page_utilities_item_shimmer, 173);
        // Ids 174 to 176 are the three home_plan fragment layouts. Their cases in the 151-to-200
        // helper check tags ending in "_fragment_0".
        layoutIdToIndex.put(R.layout.home_plan_about_fragment, 174);
        layoutIdToIndex.put(R.layout.home_plan_design_detail_fragment, 175);
        layoutIdToIndex.put(R.layout.home_plan_specification_fragment, 176);
        layoutIdToIndex.put(R.layout.home_studio_banner, 177);
        layoutIdToIndex.put(R.layout.home_studio_image_slider_item, 178);
        layoutIdToIndex.put(R.layout.home_studio_map_view, 179);
        layoutIdToIndex.put(R.layout.include_bottom_next_prev_layout, 180);
        layoutIdToIndex.put(R.layout.include_partner_view, 181);
        layoutIdToIndex.put(R.layout.include_plot_stage_elevation, 182);
        layoutIdToIndex.put(R.layout.include_quick_read_and_video, 183);
        layoutIdToIndex.put(R.layout.include_service_timeline, 184);
        layoutIdToIndex.put(R.layout.item_addon, 185);
        layoutIdToIndex.put(R.layout.item_advantages, 186);
        layoutIdToIndex.put(R.layout.item_advantages_list, 187);
        layoutIdToIndex.put(R.layout.item_banner, 188);
        layoutIdToIndex.put(R.layout.item_disclaimer, 189);
        layoutIdToIndex.put(R.layout.item_elevation_list, 190);
        layoutIdToIndex.put(R.layout.item_faq, 191);
        layoutIdToIndex.put(R.layout.item_faqs_list, 192);
        layoutIdToIndex.put(R.layout.item_home_building_serivce_shimmer, 193);
        layoutIdToIndex.put(R.layout.item_howto, 194);
        layoutIdToIndex.put(R.layout.item_howto_subitem, 195);
        layoutIdToIndex.put(R.layout.item_info, 196);
        layoutIdToIndex.put(R.layout.item_list_add_ons_non_utec, 197);
        layoutIdToIndex.put(R.layout.item_myth, 198);
        layoutIdToIndex.put(R.layout.item_myths_list, 199);
        // 200 is the top of block 3, since (200 - 1) / 50 = 3. That helper's last case is 200.
        layoutIdToIndex.put(R.layout.item_partner_profile, 200);
        // 201 starts block 4, since (201 - 1) / 50 = 4. It is resolved by
        // createBindingForLayouts201To250, whose first case is 201.
        layoutIdToIndex.put(R.layout.item_sample_delivery_list, 201);
        layoutIdToIndex.put(R.layout.item_testimonials_list, 202);
        layoutIdToIndex.put(R.layout.item_tool_bar, 203);
        layoutIdToIndex.put(R.layout.item_what_is_included, 204);
        layoutIdToIndex.put(R.layout.layout_add_new_associate_user, 205);
        layoutIdToIndex.put(R.layout.layout_associate_user_list, 206);
        layoutIdToIndex.put(R.layout.layout_bottomsheet_share_information_call, 207);
        layoutIdToIndex.put(R.layout.layout_color_palette_primary_color_list, 208);
        layoutIdToIndex.put(R.layout.layout_color_palette_primary_color_values_list, 209);
        layoutIdToIndex.put(R.layout.layout_common_toolbar, 210);
        layoutIdToIndex.put(R.layout.layout_delete_associate_user_dialog, 211);
        layoutIdToIndex.put(R.layout.layout_floor_list_item, 212);
        layoutIdToIndex.put(R.layout.layout_home_bundle_list_item, 213);
        layoutIdToIndex.put(R.layout.layout_home_bundle_list_item_shimmer, 214);
        layoutIdToIndex.put(R.layout.layout_item_home_studio, 215);
        layoutIdToIndex.put(R.layout.layout_item_places, 216);
        layoutIdToIndex.put(R.layout.layout_other_requirement_popup, 217);
        layoutIdToIndex.put(R.layout.layout_site_diagram_image_upload, 218);
        layoutIdToIndex.put(R.layout.layout_site_diagram_pop_up, 219);
        layoutIdToIndex.put(R.layout.layout_vendor_item, 220);
        layoutIdToIndex.put(R.layout.location_permissions_alert, 221);
        layoutIdToIndex.put(R.layout.mandatory_item_borewell, 222);
        layoutIdToIndex.put(R.layout.mandatory_item_date, 223);
        layoutIdToIndex.put(R.layout.mandatory_item_default, 224);
        layoutIdToIndex.put(R.layout.mandatory_item_delivery_email, 225);
        layoutIdToIndex.put(R.layout.mandatory_item_details, 226);
        layoutIdToIndex.put(R.layout.mandatory_item_floor, 227);
        layoutIdToIndex.put(R.layout.mandatory_item_plot, 228);
        layoutIdToIndex.put(R.layout.mandatory_item_purpose, 229);
        layoutIdToIndex.put(R.layout.mandatory_item_questions, 230);
        layoutIdToIndex.put(R.layout.mandatory_item_stage, 231);
        layoutIdToIndex.put(R.layout.mandatory_item_tool_bar, 232);
        layoutIdToIndex.put(R.layout.mandatory_item_upload_images, 233);
        layoutIdToIndex.put(R.layout.mandatory_item_upload_modals, 234);
        layoutIdToIndex.put(R.layout.mandatory_page_site, 235);
        layoutIdToIndex.put(R.layout.mandatory_page_user_details, 236);
        layoutIdToIndex.put(R.layout.new_tool_bar, 237);
        layoutIdToIndex.put(R.layout.partner_certificate_and_award_item, 238);
        layoutIdToIndex.put(R.layout.partner_certificate_and_award_item_veritcal, 239);
        layoutIdToIndex.put(R.layout.partner_price_details_popup, 240);
        layoutIdToIndex.put(R.layout.partner_profile_tab_item_shimmer, 241);
        layoutIdToIndex.put(R.layout.partner_profile_viewpager_item_shimmer, 242);
        layoutIdToIndex.put(R.layout.partner_project_image_item, 243);
        layoutIdToIndex.put(R.layout.partner_project_image_view_item, 244);
        layoutIdToIndex.put(R.layout.partner_project_item, 245);
        layoutIdToIndex.put(R.layout.partner_project_item_veritcal, 246);
        layoutIdToIndex.put(R.layout.partner_project_list_item, 247);
        layoutIdToIndex.put(R.layout.partner_services_item, 248);
        layoutIdToIndex.put(R.layout.qr_scan_result_bg_dialog, 249);
        // 250 is the top of block 4, since (250 - 1) / 50 = 4. It maps to
        // RaisedServiceAdapterBindingImpl in the 201-to-250 helper.
        layoutIdToIndex.put(R.layout.raised_service_adapter, 250);
        // 251 starts block 5, since (251 - 1) / 50 = 5. From here on the ids go to
        // createBindingForLayouts251To300.
        layoutIdToIndex.put(R.layout.recommended_packages_layout, 251);
        layoutIdToIndex.put(R.layout.refer_new, 252);
        layoutIdToIndex.put(R.layout.refer_new_home_building_services_item, 253);
        layoutIdToIndex.put(R.layout.referral_otp_dialog, 254);
        layoutIdToIndex.put(R.layout.referrals_new_item, 255);
        layoutIdToIndex.put(R.layout.row_additional_payment, 256);
        layoutIdToIndex.put(R.layout.row_elevation, 257);
        layoutIdToIndex.put(R.layout.row_experience_selection, 258);
        layoutIdToIndex.put(R.layout.row_load_more, 259);
        layoutIdToIndex.put(R.layout.row_order_details_paid, 260);
        layoutIdToIndex.put(R.layout.row_price_list_items, 261);
        layoutIdToIndex.put(R.layout.row_sample_delivery, 262);
        layoutIdToIndex.put(R.layout.row_service_add_on_popup, 263);
        layoutIdToIndex.put(R.layout.row_summary_floor_details_threed, 264);
        layoutIdToIndex.put(R.layout.search_bar_service, 265);
        layoutIdToIndex.put(R.layout.select_site_list, 266);
        layoutIdToIndex.put(R.layout.serach_bar, 267);
        layoutIdToIndex.put(R.layout.service_delivery_popup, 268);
        layoutIdToIndex.put(R.layout.service_request_filter_items_list, 269);
        layoutIdToIndex.put(R.layout.service_request_list_item, 270);
        layoutIdToIndex.put(R.layout.shimmer_item_home_studio, 271);
        layoutIdToIndex.put(R.layout.simple_colored_spinner_item, 272);
        layoutIdToIndex.put(R.layout.site_details_list, 273);
        layoutIdToIndex.put(R.layout.sub_item_howto, 274);
        layoutIdToIndex.put(R.layout.update_site_name_bottomsheet_dialog, 275);
        layoutIdToIndex.put(R.layout.vendor_list_item, 276);
        layoutIdToIndex.put(R.layout.vendor_selection_sort_layout, 277);
        layoutIdToIndex.put(R.layout.vendor_type_persona_fragment, 278);
        // 279 is the highest internal id put, and it matches the capacity of 279 given to both
        // maps. Every value from 1 to 279 put in this block has a case in the inline switch or in
        // one of the four helpers.
        layoutIdToIndex.put(R.layout.whats_included, 279);
    }

    /**
     * Turns a layout resource id and its inflated root view into a binding. The id is first mapped
     * to an internal id. An unknown id yields 0 and falls to the final return null without reading
     * the view. For a known id the root tag must be non-null; then ids 1 to 100 resolve in the
     * switch below and higher ids in one of four helpers. A known id with a mismatched tag throws,
     * so null means the id is unknown or its internal id has no branch.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so 0 stands for "not a data-binding
        // layout here". No entry can be confused with it, because the puts in the static block
        // start at 1.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        // The > 0 test also rejects negative values, which could appear only if something outside
        // the static block had put one into the shared map.
        if(localizedLayoutId > 0) {
            // The tag is read once. The same object is handed to whichever case or helper runs, so
            // every comparison sees one value and the view is not queried again.
            final Object tag = view.getTag();
            // For a known layout, an untagged root view is treated as an error, not a miss. It
            // throws before any tag string is compared, which lets a caller tell it apart from an
            // unknown layout, which returns null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Covers internal ids 1 to 100 only. An id above 100 matches no case here and
            // continues past the switch to the block arithmetic.
            switch(localizedLayoutId) {
                // Each case puts the string literal on the left of equals, so String.equals makes
                // the decision. That is true only when the tag is a String with exactly the same
                // characters; the comparison is case-sensitive and never calls methods on the tag.
                case 1: {
                    if ("layout/activity_active_expert_0".equals(tag)) {
                        // A new binding object is built on every call. Nothing is cached here, so
                        // two calls for the same view give two separate bindings.
                        return new ActivityActiveExpertBindingImpl(component, view);
                    }
                    // A known layout with the wrong tag throws rather than returning null, so a
                    // view inflated from a different layout is reported instead of silently
                    // skipped. String concatenation renders the received tag through
                    // String.valueOf, so a tag of any type prints in the message.
                    throw new IllegalArgumentException("The tag for activity_active_expert is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_add_expenses_0".equals(tag)) {
                        return new ActivityAddExpensesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_expenses is invalid. Received: " + tag);
                }
                // Every case body ends in a return or a throw. The braces only scope the block,
                // and no case falls through into the next one even though none has a break.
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
                // The expected tag carries the layout name exactly, here with "activity3_d". A
                // root view whose tag is spelled any other way, for example without the underscore
                // before "d", reaches the throw below.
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
                // Internal id 20 comes from the put of R.layout.activity_force_update_activty.
                // This case and that put must keep the same number, or the id would land in
                // another case and that case's tag check would throw.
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
                // Case 30 is the end of the round trip traced at the put for activity_main. The
                // tag "layout/activity_main_0" is also a key in LayoutNameIndex, so getLayoutId
                // and this check agree on it.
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
                // The layout and tag names are used as they stand, including "sractivity". The
                // binding class ActivityMyProjectBundleSractivityBindingImpl carries the same
                // spelling.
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
                // Case 43 checks the tag "layout/activity_partner_profile_simmer_0". A tag built
                // from any other spelling of that layout name fails the equals and throws.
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
                // Case 56 accepts only the activity_refer tag. A view tagged
                // "layout/activity_refernew_0" whose layout id maps to 56 throws here; it does not
                // fall through to case 57.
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
                // Cases 79, 80 and 81 each check a different summary tag. A view from one summary
                // layout passed with another summary layout's id throws rather than binding with
                // the wrong class.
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
                // Case 90 expects "activity_two_d_make_payment", while nearby cases use "twod".
                // The check is exact, so each tag must match its own layout name.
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
                // The last inline case. After this switch only internal ids above 100 remain,
                // because every case from 1 to 100 returns or throws.
                case 100: {
                    if ("layout/activity_vastu_score_check_0".equals(tag)) {
                        return new ActivityVastuScoreCheckBindingImpl(component, view);
                    }
                    // Reaching the end of case 100 always throws, so control passes below the
                    // switch only for ids that matched no case, which are those above 100.
                    throw new IllegalArgumentException("The tag for activity_vastu_score_check is invalid. Received: " + tag);
                }
            }
            // Layouts are grouped by fifty; groups past the first two are resolved by helper methods.
            int group = (localizedLayoutId - 1) / 50;
            // Example: internal id 101 gives (101 - 1) / 50 = 2, and id 150 gives 149 / 50 = 2, so
            // block 2 covers 101 to 150. Without the minus one, 150 / 50 = 3 would send 150 to the
            // 151-to-200 helper, which has no case 150, and the call would return null.
            if (group == 2) {
                return createBindingForLayouts101To150(component, view, localizedLayoutId, tag);
            }
            // Block 3 covers 151 to 200: 150 / 50 = 3 and 199 / 50 = 3. Java integer division
            // truncates, and all ids here are positive, so this is a floor.
            if (group == 3) {
                return createBindingForLayouts151To200(component, view, localizedLayoutId, tag);
            }
            // Block 4 covers 201 to 250: 200 / 50 = 4 and 249 / 50 = 4.
            if (group == 4) {
                return createBindingForLayouts201To250(component, view, localizedLayoutId, tag);
            }
            // Block 5 covers 251 to 300: 250 / 50 = 5 and 299 / 50 = 5. The highest id put is 279,
            // which gives 278 / 50 = 5. An id of 301 would give 6, match no branch, and return
            // null.
            if (group == 5) {
                return createBindingForLayouts251To300(component, view, localizedLayoutId, tag);
            }
        }
        // Reached when the layout id is not in the map, or when the internal id lies outside every
        // block, for example above 300. A helper's own null is returned directly from its branch
        // above, not from here.
        return null;
    }

    /**
     * Overload taking an array of root views. It reads only the first view's tag, and only when
     * the id is in the internal map. It throws when that tag is null and returns null in every
     * other case, including a null or empty array. No binding object is built through this
     * overload for any id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The && operands run left to right and stop at the first false. A null array is never
        // asked for its length, an empty one is never indexed, and the map is consulted before
        // views[0] is touched. With views = {} the length test fails and the method returns null.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Maps a root-view tag string back to its R.layout id, the reverse direction of the tag checks
     * in getDataBinder. The first call loads LayoutNameIndex and runs its static block; later
     * calls read the map it filled.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map is consulted, so 0 also means "no tag".
        if (tag == null) {
            return 0;
        }
        // HashMap.get matches String keys by hashCode and equals, so only the exact tag, such as
        // "layout/activity_main_0", finds an entry. Case and every underscore must match.
        Integer tmpVal = LayoutNameIndex.layoutNameToId.get(tag);
        // get returns null for an absent key. Testing for that before unboxing avoids the
        // NullPointerException that converting a null Integer to int would throw, so unknown tags
        // yield 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Handles block 2 (internal ids 101 to 150) for getDataBinder. It receives the tag that was
     * already read and null-checked there and never reads the view itself. Because the case labels
     * are named constants, two constants given the same value would be rejected as duplicate case
     * labels when the class is compiled.
     */
    public final ViewDataBinding createBindingForLayouts101To150(DataBindingComponent component,
            View view, int internalId, Object tag) {
        // internalId is the value from layoutIdToIndex, not an R.layout id. Passing a raw resource
        // id here would match no case and return null.
        switch (internalId) {
            // Same shape as the inline cases: an exact String.equals on the tag, then either a new
            // binding or an IllegalArgumentException naming the layout and the tag received.
            case LAYOUT_ACTIVITYVENDORFILTER:  {
                if ("layout/activity_vendor_filter_0".equals(tag)) {
                    return new ActivityVendorFilterBindingImpl(component, view);
                }
                // The throw means a view whose layout id maps to 101 but whose tag belongs to
                // another layout is reported, not passed on to another helper.
                throw new IllegalArgumentException("The tag for activity_vendor_filter is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYVENDORSEARCHING:  {
                if ("layout/activity_vendor_searching_0".equals(tag)) {
                    return new ActivityVendorSearchingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vendor_searching is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYVENDORSELECTION:  {
                if ("layout/activity_vendor_selection_0".equals(tag)) {
                    return new ActivityVendorSelectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_vendor_selection is invalid. Received: " + tag);
            }
            case LAYOUT_ADAPTERMYPROJECTBUNDLESR:  {
                if ("layout/adapter_my_project_bundle_sr_0".equals(tag)) {
                    return new AdapterMyProjectBundleSrBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_my_project_bundle_sr is invalid. Received: " + tag);
            }
            case LAYOUT_ADDONDETAILSADAPTER:  {
                if ("layout/add_on_details_adapter_0".equals(tag)) {
                    return new AddOnDetailsAdapterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for add_on_details_adapter is invalid. Received: " + tag);
            }
            case LAYOUT_ADDSITEMAPVIEW:  {
                if ("layout/add_site_map_view_0".equals(tag)) {
                    return new AddSiteMapViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for add_site_map_view is invalid. Received: " + tag);
            }
            case LAYOUT_ADDONITEMSLISTITEM:  {
                if ("layout/addon_items_list_item_0".equals(tag)) {
                    return new AddonItemsListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for addon_items_list_item is invalid. Received: " + tag);
            }
            case LAYOUT_ADDONSLAYOUT:  {
                if ("layout/addons_layout_0".equals(tag)) {
                    return new AddonsLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for addons_layout is invalid. Received: " + tag);
            }
            case LAYOUT_ADDONSLAYOUTCATEGORY:  {
                if ("layout/addons_layout_category_0".equals(tag)) {
                    return new AddonsLayoutCategoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for addons_layout_category is invalid. Received: " + tag);
            }
            case LAYOUT_ALREADYCREATEDSRDIALOG:  {
                if ("layout/already_created_sr_dialog_0".equals(tag)) {
                    return new AlreadyCreatedSrDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for already_created_sr_dialog is invalid. Received: " + tag);
            }
            // LAYOUT_APPBAR (111) and LAYOUT_APPBARBUNDLING (112) check different tags,
            // "app_bar_0" and "app_bar_bundling_0". equals compares whole strings, so a prefix
            // match is not enough.
            case LAYOUT_APPBAR:  {
                if ("layout/app_bar_0".equals(tag)) {
                    return new AppBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar is invalid. Received: " + tag);
            }
            case LAYOUT_APPBARBUNDLING:  {
                if ("layout/app_bar_bundling_0".equals(tag)) {
                    return new AppBarBundlingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for app_bar_bundling is invalid. Received: " + tag);
            }
            case LAYOUT_BANNERLAYOUT:  {
                if ("layout/banner_layout_0".equals(tag)) {
                    return new BannerLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for banner_layout is invalid. Received: " + tag);
            }
            case LAYOUT_BUNDLEORDERDETAILVIEW:  {
                if ("layout/bundle_order_detail_view_0".equals(tag)) {
                    return new BundleOrderDetailViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bundle_order_detail_view is invalid. Received: " + tag);
            }
            case LAYOUT_CALLPOPUP:  {
                if ("layout/call_popup_0".equals(tag)) {
                    return new CallPopupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for call_popup is invalid. Received: " + tag);
            }
            case LAYOUT_CARPARKINGBOTTOMSHEET:  {
                if ("layout/car_parking_bottom_sheet_0".equals(tag)) {
                    return new CarParkingBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for car_parking_bottom_sheet is invalid. Received: " + tag);
            }
            case LAYOUT_CHECKBOXSELECTDOWNLOADFILEADAPTER:  {
                if ("layout/checkbox_select_download_file_adapter_0".equals(tag)) {
                    return new CheckboxSelectDownloadFileAdapterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for checkbox_select_download_file_adapter is invalid. Received: " + tag);
            }
            case LAYOUT_CUSTOMROOMREQUIREMENTSDIALOG:  {
                if ("layout/custom_room_requirements_dialog_0".equals(tag)) {
                    return new CustomRoomRequirementsDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for custom_room_requirements_dialog is invalid. Received: " + tag);
            }
            case LAYOUT_DCSIDEBOTTOMSHEET:  {
                if ("layout/dc_side_bottom_sheet_0".equals(tag)) {
                    return new DcSideBottomSheetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dc_side_bottom_sheet is invalid. Received: " + tag);
            }
            case LAYOUT_DELIVERDADDONLISTITEM:  {
                if ("layout/deliverd_addon_list_item_0".equals(tag)) {
                    return new DeliverdAddonListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for deliverd_addon_list_item is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGBOTTOMSHEETADDONVENDORSELECTION:  {
                if ("layout/dialog_bottomsheet_addon_vendor_selection_0".equals(tag)) {
                    return new DialogBottomsheetAddonVendorSelectionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottomsheet_addon_vendor_selection is invalid. Received: " + tag);
            }
            case LAYOUT_DIALOGBOTTOMSHEETVENDORSERVICES:  {
                if ("layout/dialog_bottomsheet_vendor_services_0".equals(tag)) {
                    return new DialogBottomsheetVendorServicesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_bottomsheet_vendor_services is invalid. Received: " + tag);
            }
            case LAYOUT_FAILEDSRREFERRALSDIALOG:  {
                if ("layout/failed_sr_referrals_dialog_0".equals(tag)) {
                    return new FailedSrReferralsDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for failed_sr_referrals_dialog is invalid. Received: " + tag);
            }
            case LAYOUT_FEEDBACKRATINGBARONSRTILE:  {
                if ("layout/feedback_rating_bar_on_sr_tile_0".equals(tag)) {
                    return new FeedbackRatingBarOnSrTileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for feedback_rating_bar_on_sr_tile is invalid. Received: " + tag);
            }
            // The tag here keeps the double underscore of fragment__my_project_service_request.
            // Its key in LayoutNameIndex does too, so getLayoutId and this check agree.
            case LAYOUT_FRAGMENTMYPROJECTSERVICEREQUEST:  {
                if ("layout/fragment__my_project_service_request_0".equals(tag)) {
                    return new FragmentMyProjectServiceRequestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment__my_project_service_request is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTENTRANCE:  {
                if ("layout/fragment_entrance_0".equals(tag)) {
                    return new FragmentEntranceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_entrance is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTEXPERTTYPE:  {
                if ("layout/fragment_expert_type_0".equals(tag)) {
                    return new FragmentExpertTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_expert_type is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTFAVOURITE:  {
                if ("layout/fragment_favourite_0".equals(tag)) {
                    return new FragmentFavouriteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_favourite is invalid. Received: " + tag);
            }
            // FRAGMENTHOMEPAGE (129) and FRAGMENTHOMEPAGECONTENT (130) are separate layouts. Each
            // checks its own full tag, so "fragment_home_page_0" never matches the content
            // layout's case.
            case LAYOUT_FRAGMENTHOMEPAGE:  {
                if ("layout/fragment_home_page_0".equals(tag)) {
                    return new FragmentHomePageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTHOMEPAGECONTENT:  {
                if ("layout/fragment_home_page_content_0".equals(tag)) {
                    return new FragmentHomePageContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home_page_content is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTNUMBEROFFLOORS:  {
                if ("layout/fragment_number_of_floors_0".equals(tag)) {
                    return new FragmentNumberOfFloorsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_number_of_floors is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTNUMBEROFROOMS:  {
                if ("layout/fragment_number_of_rooms_0".equals(tag)) {
                    return new FragmentNumberOfRoomsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_number_of_rooms is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPARTNERABOUT:  {
                if ("layout/fragment_partner_about_0".equals(tag)) {
                    return new FragmentPartnerAboutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_partner_about is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPARTNERAWARDS:  {
                if ("layout/fragment_partner_awards_0".equals(tag)) {
                    return new FragmentPartnerAwardsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_partner_awards is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPARTNERDATALISTING:  {
                if ("layout/fragment_partner_data_listing_0".equals(tag)) {
                    return new FragmentPartnerDataListingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_partner_data_listing is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPARTNERPROJECTS:  {
                if ("layout/fragment_partner_projects_0".equals(tag)) {
                    return new FragmentPartnerProjectsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_partner_projects is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPARTNERSERVICE:  {
                if ("layout/fragment_partner_service_0".equals(tag)) {
                    return new FragmentPartnerServiceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_partner_service is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPLANSSUMMARYADDITIONAL:  {
                if ("layout/fragment_plans_summary_additional_0".equals(tag)) {
                    return new FragmentPlansSummaryAdditionalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_plans_summary_additional is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPLANSSUMMARYFLOORONE:  {
                if ("layout/fragment_plans_summary_floor_one_0".equals(tag)) {
                    return new FragmentPlansSummaryFloorOneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_plans_summary_floor_one is invalid. Received: " + tag);
            }
            // Constant 140 pairs with fragment_plans_summary_floor_three and constant 141 with
            // floor_two, following the order of the names. The tag check is what ties each
            // constant to its layout.
            case LAYOUT_FRAGMENTPLANSSUMMARYFLOORTHREE:  {
                if ("layout/fragment_plans_summary_floor_three_0".equals(tag)) {
                    return new FragmentPlansSummaryFloorThreeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_plans_summary_floor_three is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPLANSSUMMARYFLOORTWO:  {
                if ("layout/fragment_plans_summary_floor_two_0".equals(tag)) {
                    return new FragmentPlansSummaryFloorTwoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_plans_summary_floor_two is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTPRICEFILTER:  {
                if ("layout/fragment_price_filter_0".equals(tag)) {
                    return new FragmentPriceFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_price_filter is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTREFERRALALL:  {
                if ("layout/fragment_referral_all_0".equals(tag)) {
                    return new FragmentReferralAllBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_referral_all is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTREFERRALEXPIRED:  {
                if ("layout/fragment_referral_expired_0".equals(tag)) {
                    return new FragmentReferralExpiredBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_referral_expired is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTREFERRALPENDING:  {
                if ("layout/fragment_referral_pending_0".equals(tag)) {
                    return new FragmentReferralPendingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_referral_pending is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTREFERRALSUCCESSFULL:  {
                if ("layout/fragment_referral_success_full_0".equals(tag)) {
                    return new FragmentReferralSuccessFullBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_referral_success_full is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTSOLUTIONS:  {
                if ("layout/fragment_solutions_0".equals(tag)) {
                    return new FragmentSolutionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_solutions is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTTOTALAREA:  {
                if ("layout/fragment_total_area_0".equals(tag)) {
                    return new FragmentTotalAreaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_total_area is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTTRACKER:  {
                if ("layout/fragment_tracker_0".equals(tag)) {
                    return new FragmentTrackerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tracker is invalid. Received: " + tag);
            }
            // The last case of this block, 150. An id in 101 to 150 without a case here would go
            // on to the return null after the switch.
            case LAYOUT_HOMEBUILDINGSTAGEACTIVITY:  {
                if ("layout/home_building_stage_activity_0".equals(tag)) {
                    return new HomeBuildingStageActivityBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for home_building_stage_activity is invalid. Received: " + tag);
            }
        }
        // getDataBinder calls this helper only for block 2, so this line is reached only for a
        // value in 101 to 150 that has no case. All fifty values have one.
        return null;
    }

    /**
     * Creates the binding for internal layout ids 151 to 200 after checking the view's tag.
     * Returns null for any other id.
     */
    public final ViewDataBinding createBindingForLayouts151To200(DataBindingComponent bindingComponent, View view, int i, Object tag) {
        // Cases here carry no braces or break. Each one ends in a return or a throw, so control
        // never runs on into the next case.
        switch(i) {
            case 151:
                // Example: a view tagged "layout/home_building_stage_popup_0" whose layout id maps
                // to 151 returns a new HomeBuildingStagePopupBindingImpl. The same id with any
                // other tag throws on the next line.
                if ("layout/home_building_stage_popup_0".equals(tag)) {
                    return new HomeBuildingStagePopupBindingImpl(bindingComponent, view);
                }
                // Like every case here, a mismatched tag throws rather than returning null, so the
                // only null from this helper comes from the line after the switch.
                throw new IllegalArgumentException("The tag for home_building_stage_popup is invalid. Received: " + tag);
            case 152:
                if ("layout/home_center_pop_up_0".equals(tag)) {
                    return new HomeCenterPopUpBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_center_pop_up is invalid. Received: " + tag);
            case 153:
                if ("layout/home_page_banner_image_slider_item_0".equals(tag)) {
                    return new HomePageBannerImageSliderItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_page_banner_image_slider_item is invalid. Received: " + tag);
            case 154:
                if ("layout/home_page_banner_video_slider_item_0".equals(tag)) {
                    return new HomePageBannerVideoSliderItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_page_banner_video_slider_item is invalid. Received: " + tag);
            case 155:
                if ("layout/home_page_home_building_stage_item_0".equals(tag)) {
                    return new HomePageHomeBuildingStageItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_page_home_building_stage_item is invalid. Received: " + tag);
            // 156 is the "_three" stage item and 157 the "_two" one; the ids follow the order of
            // the names. Each case's tag picks its own binding class.
            case 156:
                if ("layout/home_page_home_building_stage_item_three_0".equals(tag)) {
                    return new HomePageHomeBuildingStageItemThreeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_page_home_building_stage_item_three is invalid. Received: " + tag);
            case 157:
                if ("layout/home_page_home_building_stage_item_two_0".equals(tag)) {
                    return new HomePageHomeBuildingStageItemTwoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_page_home_building_stage_item_two is invalid. Received: " + tag);
            case 158:
                if ("layout/home_page_main_solutions_item_0".equals(tag)) {
                    return new HomePageMainSolutionsItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_page_main_solutions_item is invalid. Received: " + tag);
            case 159:
                if ("layout/home_page_main_solutions_item_shimmer_0".equals(tag)) {
                    return new HomePageMainSolutionsItemShimmerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_page_main_solutions_item_shimmer is invalid. Received: " + tag);
            case 160:
                if ("layout/home_page_pending_actions_item_0".equals(tag)) {
                    return new HomePagePendingActionsItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_page_pending_actions_item is invalid. Received: " + tag);
            case 161:
                if ("layout/home_page_pending_actions_item_shimmer_0".equals(tag)) {
                    return new HomePagePendingActionsItemShimmerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_page_pending_actions_item_shimmer is invalid. Received: " + tag);
            case 162:
                if ("layout/home_page_row_article_item_0".equals(tag)) {
                    return new HomePageRowArticleItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_page_row_article_item is invalid. Received: " + tag);
            case 163:
                if ("layout/home_page_row_article_item_shimmer_0".equals(tag)) {
                    return new HomePageRowArticleItemShimmerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_page_row_article_item_shimmer is invalid. Received: " + tag);
            case 164:
                if ("layout/home_page_row_dot_selected_item_0".equals(tag)) {
                    return new HomePageRowDotSelectedItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_page_row_dot_selected_item is invalid. Received: " + tag);
            case 165:
                if ("layout/home_page_row_load_more_0".equals(tag)) {
                    return new HomePageRowLoadMoreBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_page_row_load_more is invalid. Received: " + tag);
            case 166:
                if ("layout/home_page_row_video_article_item_0".equals(tag)) {
                    return new HomePageRowVideoArticleItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_page_row_video_article_item is invalid. Received: " + tag);
            case 167:
                if ("layout/home_page_row_videos_item_0".equals(tag)) {
                    return new HomePageRowVideosItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_page_row_videos_item is invalid. Received: " + tag);
            case 168:
                if ("layout/home_page_solutions_item_shimmer_0".equals(tag)) {
                    return new HomePageSolutionsItemShimmerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_page_solutions_item_shimmer is invalid. Received: " + tag);
            case 169:
                if ("layout/home_page_sub_solutions_item_0".equals(tag)) {
                    return new HomePageSubSolutionsItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_page_sub_solutions_item is invalid. Received: " + tag);
            case 170:
                if ("layout/home_page_sub_solutions_item_service_0".equals(tag)) {
                    return new HomePageSubSolutionsItemServiceBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_page_sub_solutions_item_service is invalid. Received: " + tag);
            // 171 pairs home_page_toolbar with HomePageToolbarBindingImpl. The tag must be
            // "layout/home_page_toolbar_0" exactly.
            case 171:
                if ("layout/home_page_toolbar_0".equals(tag)) {
                    return new HomePageToolbarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_page_toolbar is invalid. Received: " + tag);
            case 172:
                if ("layout/home_page_utilities_item_0".equals(tag)) {
                    return new HomePageUtilitiesItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_page_utilities_item is invalid. Received: " + tag);
            case 173:
                if ("layout/home_page_utilities_item_shimmer_0".equals(tag)) {
                    return new HomePageUtilitiesItemShimmerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_page_utilities_item_shimmer is invalid. Received: " + tag);
            case 174:
                if ("layout/home_plan_about_fragment_0".equals(tag)) {
                    return new HomePlanAboutFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_plan_about_fragment is invalid. Received: " + tag);
            case 175:
                if ("layout/home_plan_design_detail_fragment_0".equals(tag)) {
                    return new HomePlanDesignDetailFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_plan_design_detail_fragment is invalid. Received: " + tag);
            case 176:
                if ("layout/home_plan_specification_fragment_0".equals(tag)) {
                    return new HomePlanSpecificationFragmentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_plan_specification_fragment is invalid. Received: " + tag);
            case 177:
                if ("layout/home_studio_banner_0".equals(tag)) {
                    return new HomeStudioBannerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_studio_banner is invalid. Received: " + tag);
            case 178:
                if ("layout/home_studio_image_slider_item_0".equals(tag)) {
                    return new HomeStudioImageSliderItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_studio_image_slider_item is invalid. Received: " + tag);
            case 179:
                if ("layout/home_studio_map_view_0".equals(tag)) {
                    return new HomeStudioMapViewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for home_studio_map_view is invalid. Received: " + tag);
            case 180:
                if ("layout/include_bottom_next_prev_layout_0".equals(tag)) {
                    return new IncludeBottomNextPrevLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for include_bottom_next_prev_layout is invalid. Received: " + tag);
            case 181:
                if ("layout/include_partner_view_0".equals(tag)) {
                    return new IncludePartnerViewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for include_partner_view is invalid. Received: " + tag);
            case 182:
                if ("layout/include_plot_stage_elevation_0".equals(tag)) {
                    return new IncludePlotStageElevationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for include_plot_stage_elevation is invalid. Received: " + tag);
            case 183:
                if ("layout/include_quick_read_and_video_0".equals(tag)) {
                    return new IncludeQuickReadAndVideoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for include_quick_read_and_video is invalid. Received: " + tag);
            case 184:
                if ("layout/include_service_timeline_0".equals(tag)) {
                    return new IncludeServiceTimelineBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for include_service_timeline is invalid. Received: " + tag);
            case 185:
                if ("layout/item_addon_0".equals(tag)) {
                    return new ItemAddonBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_addon is invalid. Received: " + tag);
            case 186:
                if ("layout/item_advantages_0".equals(tag)) {
                    return new ItemAdvantagesBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_advantages is invalid. Received: " + tag);
            case 187:
                if ("layout/item_advantages_list_0".equals(tag)) {
                    return new ItemAdvantagesListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_advantages_list is invalid. Received: " + tag);
            case 188:
                if ("layout/item_banner_0".equals(tag)) {
                    return new ItemBannerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
            case 189:
                if ("layout/item_disclaimer_0".equals(tag)) {
                    return new ItemDisclaimerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_disclaimer is invalid. Received: " + tag);
            case 190:
                if ("layout/item_elevation_list_0".equals(tag)) {
                    return new ItemElevationListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_elevation_list is invalid. Received: " + tag);
            case 191:
                if ("layout/item_faq_0".equals(tag)) {
                    return new ItemFaqBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
            case 192:
                if ("layout/item_faqs_list_0".equals(tag)) {
                    return new ItemFaqsListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_faqs_list is invalid. Received: " + tag);
            case 193:
                if ("layout/item_home_building_serivce_shimmer_0".equals(tag)) {
                    return new ItemHomeBuildingSerivceShimmerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_home_building_serivce_shimmer is invalid. Received: " + tag);
            case 194:
                if ("layout/item_howto_0".equals(tag)) {
                    return new ItemHowtoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_howto is invalid. Received: " + tag);
            case 195:
                if ("layout/item_howto_subitem_0".equals(tag)) {
                    return new ItemHowtoSubitemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_howto_subitem is invalid. Received: " + tag);
            case 196:
                if ("layout/item_info_0".equals(tag)) {
                    return new ItemInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_info is invalid. Received: " + tag);
            case 197:
                if ("layout/item_list_add_ons_non_utec_0".equals(tag)) {
                    return new ItemListAddOnsNonUtecBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_list_add_ons_non_utec is invalid. Received: " + tag);
            case 198:
                if ("layout/item_myth_0".equals(tag)) {
                    return new ItemMythBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_myth is invalid. Received: " + tag);
            case 199:
                if ("layout/item_myths_list_0".equals(tag)) {
                    return new ItemMythsListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_myths_list is invalid. Received: " + tag);
            // 200 is the last id of block 3, since (200 - 1) / 50 = 3. The next id, 201, is
            // handled by the 201-to-250 helper.
            case 200:
                if ("layout/item_partner_profile_0".equals(tag)) {
                    return new ItemPartnerProfileBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_partner_profile is invalid. Received: " + tag);
        }
        // getDataBinder calls this helper only for 151 to 200, and each of those fifty ids has a
        // case, so this line is reached only when the helper is called directly with another id.
        return null;
    }

    /**
     * Resolves one contiguous block of internal layout ids (201 to 250) to generated binding classes.
     * Any id outside that block falls to the default branch and yields null rather than an exception,
     * so a caller that spreads ids over several such methods can treat null as "not in this block" and
     * try the next one.
     *
     * Maps internal layout ids 201 to 250 to their generated binding
     * implementations, validating the view tag against the expected layout tag.
     * Returns null for ids outside this range.
     */
    public final ViewDataBinding createBindingForLayouts201To250(DataBindingComponent component, View view, int internalId, Object tag) {
        // Unlike the helpers around it, this switch ends in an explicit default. The behavior is
        // the same: any id without a case returns null.
        switch(internalId) {
            // 201 opens block 4, since (201 - 1) / 50 = 4. It pairs item_sample_delivery_list with
            // ItemSampleDeliveryListBindingImpl.
            case 201: {
                if ("layout/item_sample_delivery_list_0".equals(tag)) {
                    return new ItemSampleDeliveryListBindingImpl(component, view);
                }
                // A mismatched tag throws here. The default branch returns null only for ids that
                // have no case, never for a known id with a wrong tag.
                throw new IllegalArgumentException("The tag for item_sample_delivery_list is invalid. Received: " + tag);
            }
            case 202: {
                if ("layout/item_testimonials_list_0".equals(tag)) {
                    return new ItemTestimonialsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_testimonials_list is invalid. Received: " + tag);
            }
            case 203: {
                if ("layout/item_tool_bar_0".equals(tag)) {
                    return new ItemToolBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_tool_bar is invalid. Received: " + tag);
            }
            case 204: {
                if ("layout/item_what_is_included_0".equals(tag)) {
                    return new ItemWhatIsIncludedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for item_what_is_included is invalid. Received: " + tag);
            }
            case 205: {
                if ("layout/layout_add_new_associate_user_0".equals(tag)) {
                    return new LayoutAddNewAssociateUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_add_new_associate_user is invalid. Received: " + tag);
            }
            case 206: {
                if ("layout/layout_associate_user_list_0".equals(tag)) {
                    return new LayoutAssociateUserListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_associate_user_list is invalid. Received: " + tag);
            }
            case 207: {
                if ("layout/layout_bottomsheet_share_information_call_0".equals(tag)) {
                    return new LayoutBottomsheetShareInformationCallBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_bottomsheet_share_information_call is invalid. Received: " + tag);
            }
            case 208: {
                if ("layout/layout_color_palette_primary_color_list_0".equals(tag)) {
                    return new LayoutColorPalettePrimaryColorListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_color_palette_primary_color_list is invalid. Received: " + tag);
            }
            case 209: {
                if ("layout/layout_color_palette_primary_color_values_list_0".equals(tag)) {
                    return new LayoutColorPalettePrimaryColorValuesListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_color_palette_primary_color_values_list is invalid. Received: " + tag);
            }
            case 210: {
                if ("layout/layout_common_toolbar_0".equals(tag)) {
                    return new LayoutCommonToolbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_common_toolbar is invalid. Received: " + tag);
            }
            case 211: {
                if ("layout/layout_delete_associate_user_dialog_0".equals(tag)) {
                    return new LayoutDeleteAssociateUserDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_delete_associate_user_dialog is invalid. Received: " + tag);
            }
            case 212: {
                if ("layout/layout_floor_list_item_0".equals(tag)) {
                    return new LayoutFloorListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_floor_list_item is invalid. Received: " + tag);
            }
            case 213: {
                if ("layout/layout_home_bundle_list_item_0".equals(tag)) {
                    return new LayoutHomeBundleListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_bundle_list_item is invalid. Received: " + tag);
            }
            case 214: {
                if ("layout/layout_home_bundle_list_item_shimmer_0".equals(tag)) {
                    return new LayoutHomeBundleListItemShimmerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_home_bundle_list_item_shimmer is invalid. Received: " + tag);
            }
            case 215: {
                if ("layout/layout_item_home_studio_0".equals(tag)) {
                    return new LayoutItemHomeStudioBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_home_studio is invalid. Received: " + tag);
            }
            case 216: {
                if ("layout/layout_item_places_0".equals(tag)) {
                    return new LayoutItemPlacesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_places is invalid. Received: " + tag);
            }
            case 217: {
                if ("layout/layout_other_requirement_popup_0".equals(tag)) {
                    return new LayoutOtherRequirementPopupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_other_requirement_popup is invalid. Received: " + tag);
            }
            case 218: {
                if ("layout/layout_site_diagram_image_upload_0".equals(tag)) {
                    return new LayoutSiteDiagramImageUploadBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_site_diagram_image_upload is invalid. Received: " + tag);
            }
            case 219: {
                if ("layout/layout_site_diagram_pop_up_0".equals(tag)) {
                    return new LayoutSiteDiagramPopUpBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_site_diagram_pop_up is invalid. Received: " + tag);
            }
            case 220: {
                if ("layout/layout_vendor_item_0".equals(tag)) {
                    return new LayoutVendorItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_vendor_item is invalid. Received: " + tag);
            }
            case 221: {
                if ("layout/location_permissions_alert_0".equals(tag)) {
                    return new LocationPermissionsAlertBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for location_permissions_alert is invalid. Received: " + tag);
            }
            case 222: {
                if ("layout/mandatory_item_borewell_0".equals(tag)) {
                    return new MandatoryItemBorewellBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mandatory_item_borewell is invalid. Received: " + tag);
            }
            case 223: {
                if ("layout/mandatory_item_date_0".equals(tag)) {
                    return new MandatoryItemDateBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mandatory_item_date is invalid. Received: " + tag);
            }
            case 224: {
                if ("layout/mandatory_item_default_0".equals(tag)) {
                    return new MandatoryItemDefaultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mandatory_item_default is invalid. Received: " + tag);
            }
            case 225: {
                if ("layout/mandatory_item_delivery_email_0".equals(tag)) {
                    return new MandatoryItemDeliveryEmailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mandatory_item_delivery_email is invalid. Received: " + tag);
            }
            case 226: {
                if ("layout/mandatory_item_details_0".equals(tag)) {
                    return new MandatoryItemDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mandatory_item_details is invalid. Received: " + tag);
            }
            case 227: {
                if ("layout/mandatory_item_floor_0".equals(tag)) {
                    return new MandatoryItemFloorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mandatory_item_floor is invalid. Received: " + tag);
            }
            case 228: {
                if ("layout/mandatory_item_plot_0".equals(tag)) {
                    return new MandatoryItemPlotBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mandatory_item_plot is invalid. Received: " + tag);
            }
            case 229: {
                if ("layout/mandatory_item_purpose_0".equals(tag)) {
                    return new MandatoryItemPurposeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mandatory_item_purpose is invalid. Received: " + tag);
            }
            case 230: {
                if ("layout/mandatory_item_questions_0".equals(tag)) {
                    return new MandatoryItemQuestionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mandatory_item_questions is invalid. Received: " + tag);
            }
            case 231: {
                if ("layout/mandatory_item_stage_0".equals(tag)) {
                    return new MandatoryItemStageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mandatory_item_stage is invalid. Received: " + tag);
            }
            case 232: {
                if ("layout/mandatory_item_tool_bar_0".equals(tag)) {
                    return new MandatoryItemToolBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mandatory_item_tool_bar is invalid. Received: " + tag);
            }
            case 233: {
                if ("layout/mandatory_item_upload_images_0".equals(tag)) {
                    return new MandatoryItemUploadImagesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mandatory_item_upload_images is invalid. Received: " + tag);
            }
            case 234: {
                if ("layout/mandatory_item_upload_modals_0".equals(tag)) {
                    return new MandatoryItemUploadModalsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mandatory_item_upload_modals is invalid. Received: " + tag);
            }
            case 235: {
                if ("layout/mandatory_page_site_0".equals(tag)) {
                    return new MandatoryPageSiteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mandatory_page_site is invalid. Received: " + tag);
            }
            case 236: {
                if ("layout/mandatory_page_user_details_0".equals(tag)) {
                    return new MandatoryPageUserDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for mandatory_page_user_details is invalid. Received: " + tag);
            }
            case 237: {
                if ("layout/new_tool_bar_0".equals(tag)) {
                    return new NewToolBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for new_tool_bar is invalid. Received: " + tag);
            }
            // 238 and 239 are separate layouts, partner_certificate_and_award_item and its
            // "_veritcal" variant. Each full tag, spelled as it stands, is compared exactly.
            case 238: {
                if ("layout/partner_certificate_and_award_item_0".equals(tag)) {
                    return new PartnerCertificateAndAwardItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partner_certificate_and_award_item is invalid. Received: " + tag);
            }
            case 239: {
                if ("layout/partner_certificate_and_award_item_veritcal_0".equals(tag)) {
                    return new PartnerCertificateAndAwardItemVeritcalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partner_certificate_and_award_item_veritcal is invalid. Received: " + tag);
            }
            case 240: {
                if ("layout/partner_price_details_popup_0".equals(tag)) {
                    return new PartnerPriceDetailsPopupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partner_price_details_popup is invalid. Received: " + tag);
            }
            case 241: {
                if ("layout/partner_profile_tab_item_shimmer_0".equals(tag)) {
                    return new PartnerProfileTabItemShimmerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partner_profile_tab_item_shimmer is invalid. Received: " + tag);
            }
            case 242: {
                if ("layout/partner_profile_viewpager_item_shimmer_0".equals(tag)) {
                    return new PartnerProfileViewpagerItemShimmerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partner_profile_viewpager_item_shimmer is invalid. Received: " + tag);
            }
            case 243: {
                if ("layout/partner_project_image_item_0".equals(tag)) {
                    return new PartnerProjectImageItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partner_project_image_item is invalid. Received: " + tag);
            }
            case 244: {
                if ("layout/partner_project_image_view_item_0".equals(tag)) {
                    return new PartnerProjectImageViewItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partner_project_image_view_item is invalid. Received: " + tag);
            }
            case 245: {
                if ("layout/partner_project_item_0".equals(tag)) {
                    return new PartnerProjectItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partner_project_item is invalid. Received: " + tag);
            }
            case 246: {
                if ("layout/partner_project_item_veritcal_0".equals(tag)) {
                    return new PartnerProjectItemVeritcalBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partner_project_item_veritcal is invalid. Received: " + tag);
            }
            case 247: {
                if ("layout/partner_project_list_item_0".equals(tag)) {
                    return new PartnerProjectListItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partner_project_list_item is invalid. Received: " + tag);
            }
            case 248: {
                if ("layout/partner_services_item_0".equals(tag)) {
                    return new PartnerServicesItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for partner_services_item is invalid. Received: " + tag);
            }
            case 249: {
                if ("layout/qr_scan_result_bg_dialog_0".equals(tag)) {
                    return new QrScanResultBgDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for qr_scan_result_bg_dialog is invalid. Received: " + tag);
            }
            // 250 closes block 4, since (250 - 1) / 50 = 4. It pairs raised_service_adapter with
            // RaisedServiceAdapterBindingImpl.
            case 250: {
                if ("layout/raised_service_adapter_0".equals(tag)) {
                    return new RaisedServiceAdapterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for raised_service_adapter is invalid. Received: " + tag);
            }
            // Catches every id outside 201 to 250. getDataBinder calls this helper only inside
            // that range, so in normal use this branch is reached only by direct callers.
            default:
                return null;
        }
    }

    // Creates the binding for internal layout ids 251 to 279, checking that the view's tag
    // matches the expected layout; returns null for any other id.
    public final ViewDataBinding createBindingForLayouts251To300(DataBindingComponent bindingComponent, View view,
            int internalId, Object tag) {
            // Covers 251 to 279 of block 5. getDataBinder sends this helper ids up to 300, and 280
            // to 300 match no case and reach the return null after the switch.
            switch(internalId) {
                // 251 gives (251 - 1) / 50 = 5, the first id routed here. It pairs
                // recommended_packages_layout with RecommendedPackagesLayoutBindingImpl.
                case 251: {
                    if ("layout/recommended_packages_layout_0".equals(tag)) {
                        return new RecommendedPackagesLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for recommended_packages_layout is invalid. Received: " + tag);
                }
                // 252 is refer_new, separate from activity_refer and activity_refernew in the
                // inline switch. Its tag "layout/refer_new_0" is checked only here.
                case 252: {
                    if ("layout/refer_new_0".equals(tag)) {
                        return new ReferNewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for refer_new is invalid. Received: " + tag);
                }
                case 253: {
                    if ("layout/refer_new_home_building_services_item_0".equals(tag)) {
                        return new ReferNewHomeBuildingServicesItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for refer_new_home_building_services_item is invalid. Received: " + tag);
                }
                case 254: {
                    if ("layout/referral_otp_dialog_0".equals(tag)) {
                        return new ReferralOtpDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for referral_otp_dialog is invalid. Received: " + tag);
                }
                case 255: {
                    if ("layout/referrals_new_item_0".equals(tag)) {
                        return new ReferralsNewItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for referrals_new_item is invalid. Received: " + tag);
                }
                case 256: {
                    if ("layout/row_additional_payment_0".equals(tag)) {
                        return new RowAdditionalPaymentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_additional_payment is invalid. Received: " + tag);
                }
                case 257: {
                    if ("layout/row_elevation_0".equals(tag)) {
                        return new RowElevationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_elevation is invalid. Received: " + tag);
                }
                case 258: {
                    if ("layout/row_experience_selection_0".equals(tag)) {
                        return new RowExperienceSelectionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_experience_selection is invalid. Received: " + tag);
                }
                case 259: {
                    if ("layout/row_load_more_0".equals(tag)) {
                        return new RowLoadMoreBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_load_more is invalid. Received: " + tag);
                }
                case 260: {
                    if ("layout/row_order_details_paid_0".equals(tag)) {
                        return new RowOrderDetailsPaidBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_order_details_paid is invalid. Received: " + tag);
                }
                case 261: {
                    if ("layout/row_price_list_items_0".equals(tag)) {
                        return new RowPriceListItemsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_price_list_items is invalid. Received: " + tag);
                }
                case 262: {
                    if ("layout/row_sample_delivery_0".equals(tag)) {
                        return new RowSampleDeliveryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_sample_delivery is invalid. Received: " + tag);
                }
                case 263: {
                    if ("layout/row_service_add_on_popup_0".equals(tag)) {
                        return new RowServiceAddOnPopupBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_service_add_on_popup is invalid. Received: " + tag);
                }
                case 264: {
                    if ("layout/row_summary_floor_details_threed_0".equals(tag)) {
                        return new RowSummaryFloorDetailsThreedBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for row_summary_floor_details_threed is invalid. Received: " + tag);
                }
                case 265: {
                    if ("layout/search_bar_service_0".equals(tag)) {
                        return new SearchBarServiceBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for search_bar_service is invalid. Received: " + tag);
                }
                case 266: {
                    if ("layout/select_site_list_0".equals(tag)) {
                        return new SelectSiteListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for select_site_list is invalid. Received: " + tag);
                }
                // 265 (search_bar_service) and 267 (serach_bar) are two separate layouts, spelled
                // as they stand. The exact equals means a tag for one throws in the other's case.
                case 267: {
                    if ("layout/serach_bar_0".equals(tag)) {
                        return new SerachBarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for serach_bar is invalid. Received: " + tag);
                }
                case 268: {
                    if ("layout/service_delivery_popup_0".equals(tag)) {
                        return new ServiceDeliveryPopupBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for service_delivery_popup is invalid. Received: " + tag);
                }
                case 269: {
                    if ("layout/service_request_filter_items_list_0".equals(tag)) {
                        return new ServiceRequestFilterItemsListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for service_request_filter_items_list is invalid. Received: " + tag);
                }
                case 270: {
                    if ("layout/service_request_list_item_0".equals(tag)) {
                        return new ServiceRequestListItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for service_request_list_item is invalid. Received: " + tag);
                }
                case 271: {
                    if ("layout/shimmer_item_home_studio_0".equals(tag)) {
                        return new ShimmerItemHomeStudioBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for shimmer_item_home_studio is invalid. Received: " + tag);
                }
                case 272: {
                    if ("layout/simple_colored_spinner_item_0".equals(tag)) {
                        return new SimpleColoredSpinnerItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for simple_colored_spinner_item is invalid. Received: " + tag);
                }
                case 273: {
                    if ("layout/site_details_list_0".equals(tag)) {
                        return new SiteDetailsListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for site_details_list is invalid. Received: " + tag);
                }
                case 274: {
                    if ("layout/sub_item_howto_0".equals(tag)) {
                        return new SubItemHowtoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sub_item_howto is invalid. Received: " + tag);
                }
                case 275: {
                    if ("layout/update_site_name_bottomsheet_dialog_0".equals(tag)) {
                        return new UpdateSiteNameBottomsheetDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for update_site_name_bottomsheet_dialog is invalid. Received: " + tag);
                }
                case 276: {
                    if ("layout/vendor_list_item_0".equals(tag)) {
                        return new VendorListItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for vendor_list_item is invalid. Received: " + tag);
                }
                case 277: {
                    if ("layout/vendor_selection_sort_layout_0".equals(tag)) {
                        return new VendorSelectionSortLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for vendor_selection_sort_layout is invalid. Received: " + tag);
                }
                case 278: {
                    if ("layout/vendor_type_persona_fragment_0".equals(tag)) {
                        return new VendorTypePersonaFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for vendor_type_persona_fragment is invalid. Received: " + tag);
                }
                // The highest case of the highest block. 279 gives (279 - 1) / 50 = 5 and pairs
                // whats_included with WhatsIncludedBindingImpl.
                case 279: {
                    if ("layout/whats_included_0".equals(tag)) {
                        return new WhatsIncludedBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for whats_included is invalid. Received: " + tag);
                }
            }
        // Reached for ids with no case in this switch, such as 280 to 300 passed on by
        // getDataBinder, or any id from a direct call.
        return null;
    }

    /**
     * Holds the tag-to-layout-id table for getLayoutId. As a nested static class it has its own
     * static initializer, which runs the first time the class is used, in getLayoutId, not when
     * the outer class's own static block runs.
     */
    public static class LayoutNameIndex {
        // Maps layout tag names to layout resource ids.
        public static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(279);

        static {
            // The root view tag of each layout is "layout/" + its name + "_0".
            layoutNameToId.put("layout/activity_active_expert_0", R.layout.activity_active_expert);
            // HashMap rounds the requested capacity of 279 up to a 512-slot table. At the default
            // load factor of 0.75 that table resizes only above 384 entries, so all 279 puts fit
            // without rehashing. A repeated key would replace the earlier value.
            layoutNameToId.put("layout/activity_add_expenses_0", R.layout.activity_add_expenses);
            layoutNameToId.put("layout/activity_add_new_site_form_0", R.layout.activity_add_new_site_form);
            layoutNameToId.put("layout/activity_add_new_site_map_0", R.layout.activity_add_new_site_map);
            layoutNameToId.put("layout/activity_add_on_services_0", R.layout.activity_add_on_services);
            layoutNameToId.put("layout/activity_additional_payment_0", R.layout.activity_additional_payment);
            layoutNameToId.put("layout/activity_additional_payment_success_0", R.layout.activity_additional_payment_success);
            layoutNameToId.put("layout/activity_all_styles_0", R.layout.activity_all_styles);
            layoutNameToId.put("layout/activity_budget_activity3_d_0", R.layout.activity_budget_activity3_d);
            layoutNameToId.put("layout/activity_choose_data_sharing_method3_d_0", R.layout.activity_choose_data_sharing_method3_d);
            layoutNameToId.put("layout/activity_color_palette_activity3_d_0", R.layout.activity_color_palette_activity3_d);
            layoutNameToId.put("layout/activity_const_adv_ask_the_expert_0", R.layout.activity_const_adv_ask_the_expert);
            layoutNameToId.put("layout/activity_construction_advisory_0", R.layout.activity_construction_advisory);
            layoutNameToId.put("layout/activity_edit_site_specifications_0", R.layout.activity_edit_site_specifications);
            layoutNameToId.put("layout/activity_expert_service_category_selection_0", R.layout.activity_expert_service_category_selection);
            layoutNameToId.put("layout/activity_expert_service_landing_page_0", R.layout.activity_expert_service_landing_page);
            layoutNameToId.put("layout/activity_favourites_experts_0", R.layout.activity_favourites_experts);
            layoutNameToId.put("layout/activity_fetch_recommended_partner_0", R.layout.activity_fetch_recommended_partner);
            layoutNameToId.put("layout/activity_floor_selection_activity3_d_0", R.layout.activity_floor_selection_activity3_d);
            layoutNameToId.put("layout/activity_force_update_activty_0", R.layout.activity_force_update_activty);
            layoutNameToId.put("layout/activity_gallery_filter_0", R.layout.activity_gallery_filter);
            layoutNameToId.put("layout/activity_get_design_ideas_details_0", R.layout.activity_get_design_ideas_details);
            layoutNameToId.put("layout/activity_home_studio_0", R.layout.activity_home_studio);
            layoutNameToId.put("layout/activity_initial_payment_0", R.layout.activity_initial_payment);
            layoutNameToId.put("layout/activity_landing_0", R.layout.activity_landing);
            layoutNameToId.put("layout/activity_layout_plan_activity3_d_0", R.layout.activity_layout_plan_activity3_d);
            layoutNameToId.put("layout/activity_learn_topic_root_0", R.layout.activity_learn_topic_root);
            layoutNameToId.put("layout/activity_loan_applicant_details_0", R.layout.activity_loan_applicant_details);
            layoutNameToId.put("layout/activity_loan_type_of_income_0", R.layout.activity_loan_type_of_income);
            // Here "layout/activity_main_0" maps to R.layout.activity_main. Chained with
            // layoutIdToIndex, that id becomes internal id 30, and case 30 checks this same
            // string.
            layoutNameToId.put("layout/activity_main_0", R.layout.activity_main);
            layoutNameToId.put("layout/activity_maintenance_mode_0", R.layout.activity_maintenance_mode);
            layoutNameToId.put("layout/activity_mandatory_page_0", R.layout.activity_mandatory_page);
            layoutNameToId.put("layout/activity_my_account_0", R.layout.activity_my_account);
            layoutNameToId.put("layout/activity_my_project_bundle_sractivity_0", R.layout.activity_my_project_bundle_sractivity);
            layoutNameToId.put("layout/activity_my_sites_0", R.layout.activity_my_sites);
            layoutNameToId.put("layout/activity_on_site_consultancy_new_0", R.layout.activity_on_site_consultancy_new);
            layoutNameToId.put("layout/activity_onboarding_check_user_plot_0", R.layout.activity_onboarding_check_user_plot);
            layoutNameToId.put("layout/activity_onsite_consultancy_testing_0", R.layout.activity_onsite_consultancy_testing);
            layoutNameToId.put("layout/activity_other_requirements3_d_0", R.layout.activity_other_requirements3_d);
            layoutNameToId.put("layout/activity_partner_data_listing_0", R.layout.activity_partner_data_listing);
            layoutNameToId.put("layout/activity_partner_profile_0", R.layout.activity_partner_profile);
            layoutNameToId.put("layout/activity_partner_profile_image_view_0", R.layout.activity_partner_profile_image_view);
            layoutNameToId.put("layout/activity_partner_profile_simmer_0", R.layout.activity_partner_profile_simmer);
            layoutNameToId.put("layout/activity_partner_project_details_0", R.layout.activity_partner_project_details);
            layoutNameToId.put("layout/activity_partner_project_image_view_0", R.layout.activity_partner_project_image_view);
            layoutNameToId.put("layout/activity_partner_project_video_view_0", R.layout.activity_partner_project_video_view);
            layoutNameToId.put("layout/activity_payment_successful_0", R.layout.activity_payment_successful);
            layoutNameToId.put("layout/activity_pest_control_get_details_0", R.layout.activity_pest_control_get_details);
            layoutNameToId.put("layout/activity_plans_budget_details_0", R.layout.activity_plans_budget_details);
            layoutNameToId.put("layout/activity_plans_design_gallery_0", R.layout.activity_plans_design_gallery);
            layoutNameToId.put("layout/activity_plans_home_0", R.layout.activity_plans_home);
            layoutNameToId.put("layout/activity_plans_vastu_details_0", R.layout.activity_plans_vastu_details);
            layoutNameToId.put("layout/activity_plot_dimensions3_d_0", R.layout.activity_plot_dimensions3_d);
            layoutNameToId.put("layout/activity_product_detail_0", R.layout.activity_product_detail);
            layoutNameToId.put("layout/activity_qr_scanner_0", R.layout.activity_qr_scanner);
            // The keys for activity_refer and activity_refernew differ only by the "new" suffix.
            // HashMap matches whole strings, so each resolves to its own R.layout id.
            layoutNameToId.put("layout/activity_refer_0", R.layout.activity_refer);
            layoutNameToId.put("layout/activity_refernew_0", R.layout.activity_refernew);
            layoutNameToId.put("layout/activity_referral_new_landing_0", R.layout.activity_referral_new_landing);
            layoutNameToId.put("layout/activity_referral_new_qr_0", R.layout.activity_referral_new_qr);
            layoutNameToId.put("layout/activity_referral_qractivity_0", R.layout.activity_referral_qractivity);
            layoutNameToId.put("layout/activity_referrals_new_0", R.layout.activity_referrals_new);
            layoutNameToId.put("layout/activity_requirements_screen3_d_0", R.layout.activity_requirements_screen3_d);
            layoutNameToId.put("layout/activity_rough_sketch_details_0", R.layout.activity_rough_sketch_details);
            layoutNameToId.put("layout/activity_sample_deliveryl_0", R.layout.activity_sample_deliveryl);
            layoutNameToId.put("layout/activity_schedule_call_activity3_d_0", R.layout.activity_schedule_call_activity3_d);
            layoutNameToId.put("layout/activity_select_add_on_0", R.layout.activity_select_add_on);
            layoutNameToId.put("layout/activity_select_data_collection_0", R.layout.activity_select_data_collection);
            layoutNameToId.put("layout/activity_select_sites_0", R.layout.activity_select_sites);
            layoutNameToId.put("layout/activity_service_request_partner_0", R.layout.activity_service_request_partner);
            layoutNameToId.put("layout/activity_site_details_0", R.layout.activity_site_details);
            layoutNameToId.put("layout/activity_site_diagram_activity3_d_0", R.layout.activity_site_diagram_activity3_d);
            layoutNameToId.put("layout/activity_site_surrounding_0", R.layout.activity_site_surrounding);
            layoutNameToId.put("layout/activity_solar_savings_0", R.layout.activity_solar_savings);
            layoutNameToId.put("layout/activity_solar_service_calculator_0", R.layout.activity_solar_service_calculator);
            layoutNameToId.put("layout/activity_solar_service_detail_page_0", R.layout.activity_solar_service_detail_page);
            layoutNameToId.put("layout/activity_solar_service_mandatory_page_0", R.layout.activity_solar_service_mandatory_page);
            layoutNameToId.put("layout/activity_sr_bundle_detail_0", R.layout.activity_sr_bundle_detail);
            layoutNameToId.put("layout/activity_style_quiz3_d_0", R.layout.activity_style_quiz3_d);
            layoutNameToId.put("layout/activity_summary_0", R.layout.activity_summary);
            layoutNameToId.put("layout/activity_summary_activity3_d_0", R.layout.activity_summary_activity3_d);
            layoutNameToId.put("layout/activity_summary_twod_0", R.layout.activity_summary_twod);
            layoutNameToId.put("layout/activity_three_dcompass_reading_0", R.layout.activity_three_dcompass_reading);
            layoutNameToId.put("layout/activity_three_dplot_entrance_direction_0", R.layout.activity_three_dplot_entrance_direction);
            layoutNameToId.put("layout/activity_threed_additional_payment_success_0", R.layout.activity_threed_additional_payment_success);
            layoutNameToId.put("layout/activity_threed_image_upload_0", R.layout.activity_threed_image_upload);
            layoutNameToId.put("layout/activity_threed_initial_payment_0", R.layout.activity_threed_initial_payment);
            layoutNameToId.put("layout/activity_threed_payment_success_0", R.layout.activity_threed_payment_success);
            layoutNameToId.put("layout/activity_threed_reference_image_0", R.layout.activity_threed_reference_image);
            layoutNameToId.put("layout/activity_threed_select_design_reference_img_0", R.layout.activity_threed_select_design_reference_img);
            layoutNameToId.put("layout/activity_two_d_make_payment_0", R.layout.activity_two_d_make_payment);
            layoutNameToId.put("layout/activity_twod_floor_selection_0", R.layout.activity_twod_floor_selection);
            layoutNameToId.put("layout/activity_twod_initiate_refund_0", R.layout.activity_twod_initiate_refund);
            layoutNameToId.put("layout/activity_twod_payment_success_0", R.layout.activity_twod_payment_success);
            layoutNameToId.put("layout/activity_twod_shape_0", R.layout.activity_twod_shape);
            layoutNameToId.put("layout/activity_type_of_loan_0", R.layout.activity_type_of_loan);
            layoutNameToId.put("layout/activity_user_referral_0", R.layout.activity_user_referral);
            layoutNameToId.put("layout/activity_vaastu_landing_page_0", R.layout.activity_vaastu_landing_page);
            layoutNameToId.put("layout/activity_vaastu_score_room_selection_0", R.layout.activity_vaastu_score_room_selection);
            layoutNameToId.put("layout/activity_vas_service_mandatory_0", R.layout.activity_vas_service_mandatory);
            // This key belongs to internal id 100, the last inline case. The map itself has no
            // notion of internal ids or blocks; it only pairs tags with resource ids.
            layoutNameToId.put("layout/activity_vastu_score_check_0", R.layout.activity_vastu_score_check);
            // This key belongs to internal id 101, handled by createBindingForLayouts101To150.
            // getLayoutId returns the R.layout id regardless of which helper later builds the
            // binding.
            layoutNameToId.put("layout/activity_vendor_filter_0", R.layout.activity_vendor_filter);
            layoutNameToId.put("layout/activity_vendor_searching_0", R.layout.activity_vendor_searching);
            layoutNameToId.put("layout/activity_vendor_selection_0", R.layout.activity_vendor_selection);
            layoutNameToId.put("layout/adapter_my_project_bundle_sr_0", R.layout.adapter_my_project_bundle_sr);
            layoutNameToId.put("layout/add_on_details_adapter_0", R.layout.add_on_details_adapter);
            layoutNameToId.put("layout/add_site_map_view_0", R.layout.add_site_map_view);
            layoutNameToId.put("layout/addon_items_list_item_0", R.layout.addon_items_list_item);
            layoutNameToId.put("layout/addons_layout_0", R.layout.addons_layout);
            layoutNameToId.put("layout/addons_layout_category_0", R.layout.addons_layout_category);
            layoutNameToId.put("layout/already_created_sr_dialog_0", R.layout.already_created_sr_dialog);
            layoutNameToId.put("layout/app_bar_0", R.layout.app_bar);
            layoutNameToId.put("layout/app_bar_bundling_0", R.layout.app_bar_bundling);
            layoutNameToId.put("layout/banner_layout_0", R.layout.banner_layout);
            layoutNameToId.put("layout/bundle_order_detail_view_0", R.layout.bundle_order_detail_view);
            layoutNameToId.put("layout/call_popup_0", R.layout.call_popup);
            layoutNameToId.put("layout/car_parking_bottom_sheet_0", R.layout.car_parking_bottom_sheet);
            layoutNameToId.put("layout/checkbox_select_download_file_adapter_0", R.layout.checkbox_select_download_file_adapter);
            layoutNameToId.put("layout/custom_room_requirements_dialog_0", R.layout.custom_room_requirements_dialog);
            layoutNameToId.put("layout/dc_side_bottom_sheet_0", R.layout.dc_side_bottom_sheet);
            layoutNameToId.put("layout/deliverd_addon_list_item_0", R.layout.deliverd_addon_list_item);
            layoutNameToId.put("layout/dialog_bottomsheet_addon_vendor_selection_0", R.layout.dialog_bottomsheet_addon_vendor_selection);
            layoutNameToId.put("layout/dialog_bottomsheet_vendor_services_0", R.layout.dialog_bottomsheet_vendor_services);
            layoutNameToId.put("layout/failed_sr_referrals_dialog_0", R.layout.failed_sr_referrals_dialog);
            layoutNameToId.put("layout/feedback_rating_bar_on_sr_tile_0", R.layout.feedback_rating_bar_on_sr_tile);
            // The key keeps the double underscore of fragment__my_project_service_request,
            // matching both the put with constant 125 and the tag checked in that constant's case.
            layoutNameToId.put("layout/fragment__my_project_service_request_0", R.layout.fragment__my_project_service_request);
            layoutNameToId.put("layout/fragment_entrance_0", R.layout.fragment_entrance);
            layoutNameToId.put("layout/fragment_expert_type_0", R.layout.fragment_expert_type);
            layoutNameToId.put("layout/fragment_favourite_0", R.layout.fragment_favourite);
            layoutNameToId.put("layout/fragment_home_page_0", R.layout.fragment_home_page);
            layoutNameToId.put("layout/fragment_home_page_content_0", R.layout.fragment_home_page_content);
            layoutNameToId.put("layout/fragment_number_of_floors_0", R.layout.fragment_number_of_floors);
            layoutNameToId.put("layout/fragment_number_of_rooms_0", R.layout.fragment_number_of_rooms);
            layoutNameToId.put("layout/fragment_partner_about_0", R.layout.fragment_partner_about);
            layoutNameToId.put("layout/fragment_partner_awards_0", R.layout.fragment_partner_awards);
            layoutNameToId.put("layout/fragment_partner_data_listing_0", R.layout.fragment_partner_data_listing);
            layoutNameToId.put("layout/fragment_partner_projects_0", R.layout.fragment_partner_projects);
            layoutNameToId.put("layout/fragment_partner_service_0", R.layout.fragment_partner_service);
            layoutNameToId.put("layout/fragment_plans_summary_additional_0", R.layout.fragment_plans_summary_additional);
            layoutNameToId.put("layout/fragment_plans_summary_floor_one_0", R.layout.fragment_plans_summary_floor_one);
            layoutNameToId.put("layout/fragment_plans_summary_floor_three_0", R.layout.fragment_plans_summary_floor_three);
            layoutNameToId.put("layout/fragment_plans_summary_floor_two_0", R.layout.fragment_plans_summary_floor_two);
            layoutNameToId.put("layout/fragment_price_filter_0", R.layout.fragment_price_filter);
            layoutNameToId.put("layout/fragment_referral_all_0", R.layout.fragment_referral_all);
            layoutNameToId.put("layout/fragment_referral_expired_0", R.layout.fragment_referral_expired);
            layoutNameToId.put("layout/fragment_referral_pending_0", R.layout.fragment_referral_pending);
            layoutNameToId.put("layout/fragment_referral_success_full_0", R.layout.fragment_referral_success_full);
            layoutNameToId.put("layout/fragment_solutions_0", R.layout.fragment_solutions);
            layoutNameToId.put("layout/fragment_total_area_0", R.layout.fragment_total_area);
            layoutNameToId.put("layout/fragment_tracker_0", R.layout.fragment_tracker);
            // This tag maps to the layout put with LAYOUT_HOMEBUILDINGSTAGEACTIVITY, the last of
            // the named constants (150).
            layoutNameToId.put("layout/home_building_stage_activity_0", R.layout.home_building_stage_activity);
            // This key belongs to internal id 151, the first id of block 3. The entries keep
            // running in the same order as the internal ids in the static block.
            layoutNameToId.put("layout/home_building_stage_popup_0", R.layout.home_building_stage_popup);
            layoutNameToId.put("layout/home_center_pop_up_0", R.layout.home_center_pop_up);
            layoutNameToId.put("layout/home_page_banner_image_slider_item_0", R.layout.home_page_banner_image_slider_item);
            layoutNameToId.put("layout/home_page_banner_video_slider_item_0", R.layout.home_page_banner_video_slider_item);
            layoutNameToId.put("layout/home_page_home_building_stage_item_0", R.layout.home_page_home_building_stage_item);
            layoutNameToId.put("layout/home_page_home_building_stage_item_three_0", R.layout.home_page_home_building_stage_item_three);
            layoutNameToId.put("layout/home_page_home_building_stage_item_two_0", R.layout.home_page_home_building_stage_item_two);
            layoutNameToId.put("layout/home_page_main_solutions_item_0", R.layout.home_page_main_solutions_item);
            layoutNameToId.put("layout/home_page_main_solutions_item_shimmer_0", R.layout.home_page_main_solutions_item_shimmer);
            layoutNameToId.put("layout/home_page_pending_actions_item_0", R.layout.home_page_pending_actions_item);
            layoutNameToId.put("layout/home_page_pending_actions_item_shimmer_0", R.layout.home_page_pending_actions_item_shimmer);
            layoutNameToId.put("layout/home_page_row_article_item_0", R.layout.home_page_row_article_item);
            layoutNameToId.put("layout/home_page_row_article_item_shimmer_0", R.layout.home_page_row_article_item_shimmer);
            layoutNameToId.put("layout/home_page_row_dot_selected_item_0", R.layout.home_page_row_dot_selected_item);
            layoutNameToId.put("layout/home_page_row_load_more_0", R.layout.home_page_row_load_more);
            layoutNameToId.put("layout/home_page_row_video_article_item_0", R.layout.home_page_row_video_article_item);
            layoutNameToId.put("layout/home_page_row_videos_item_0", R.layout.home_page_row_videos_item);
            layoutNameToId.put("layout/home_page_solutions_item_shimmer_0", R.layout.home_page_solutions_item_shimmer);
            layoutNameToId.put("layout/home_page_sub_solutions_item_0", R.layout.home_page_sub_solutions_item);
            layoutNameToId.put("layout/home_page_sub_solutions_item_service_0", R.layout.home_page_sub_solutions_item_service);
            layoutNameToId.put("layout/home_page_toolbar_0", R.layout.home_page_toolbar);
            layoutNameToId.put("layout/home_page_utilities_item_0", R.layout.home_page_utilities_item);
            layoutNameToId.put("layout/home_page_utilities_item_shimmer_0", R.layout.home_page_utilities_item_shimmer);
            layoutNameToId.put("layout/home_plan_about_fragment_0", R.layout.home_plan_about_fragment);
            layoutNameToId.put("layout/home_plan_design_detail_fragment_0", R.layout.home_plan_design_detail_fragment);
            layoutNameToId.put("layout/home_plan_specification_fragment_0", R.layout.home_plan_specification_fragment);
            layoutNameToId.put("layout/home_studio_banner_0", R.layout.home_studio_banner);
            layoutNameToId.put("layout/home_studio_image_slider_item_0", R.layout.home_studio_image_slider_item);
            layoutNameToId.put("layout/home_studio_map_view_0", R.layout.home_studio_map_view);
            layoutNameToId.put("layout/include_bottom_next_prev_layout_0", R.layout.include_bottom_next_prev_layout);
            layoutNameToId.put("layout/include_partner_view_0", R.layout.include_partner_view);
            layoutNameToId.put("layout/include_plot_stage_elevation_0", R.layout.include_plot_stage_elevation);
            layoutNameToId.put("layout/include_quick_read_and_video_0", R.layout.include_quick_read_and_video);
            layoutNameToId.put("layout/include_service_timeline_0", R.layout.include_service_timeline);
            layoutNameToId.put("layout/item_addon_0", R.layout.item_addon);
            layoutNameToId.put("layout/item_advantages_0", R.layout.item_advantages);
            layoutNameToId.put("layout/item_advantages_list_0", R.layout.item_advantages_list);
            layoutNameToId.put("layout/item_banner_0", R.layout.item_banner);
            layoutNameToId.put("layout/item_disclaimer_0", R.layout.item_disclaimer);
            layoutNameToId.put("layout/item_elevation_list_0", R.layout.item_elevation_list);
            layoutNameToId.put("layout/item_faq_0", R.layout.item_faq);
            layoutNameToId.put("layout/item_faqs_list_0", R.layout.item_faqs_list);
            layoutNameToId.put("layout/item_home_building_serivce_shimmer_0", R.layout.item_home_building_serivce_shimmer);
            layoutNameToId.put("layout/item_howto_0", R.layout.item_howto);
            layoutNameToId.put("layout/item_howto_subitem_0", R.layout.item_howto_subitem);
            layoutNameToId.put("layout/item_info_0", R.layout.item_info);
            layoutNameToId.put("layout/item_list_add_ons_non_utec_0", R.layout.item_list_add_ons_non_utec);
            layoutNameToId.put("layout/item_myth_0", R.layout.item_myth);
            layoutNameToId.put("layout/item_myths_list_0", R.layout.item_myths_list);
            // This key belongs to internal id 200, the top of block 3.
            layoutNameToId.put("layout/item_partner_profile_0", R.layout.item_partner_profile);
            // This key belongs to internal id 201, the start of block 4.
            layoutNameToId.put("layout/item_sample_delivery_list_0", R.layout.item_sample_delivery_list);
            layoutNameToId.put("layout/item_testimonials_list_0", R.layout.item_testimonials_list);
            layoutNameToId.put("layout/item_tool_bar_0", R.layout.item_tool_bar);
            layoutNameToId.put("layout/item_what_is_included_0", R.layout.item_what_is_included);
            layoutNameToId.put("layout/layout_add_new_associate_user_0", R.layout.layout_add_new_associate_user);
            layoutNameToId.put("layout/layout_associate_user_list_0", R.layout.layout_associate_user_list);
            layoutNameToId.put("layout/layout_bottomsheet_share_information_call_0", R.layout.layout_bottomsheet_share_information_call);
            layoutNameToId.put("layout/layout_color_palette_primary_color_list_0", R.layout.layout_color_palette_primary_color_list);
            layoutNameToId.put("layout/layout_color_palette_primary_color_values_list_0", R.layout.layout_color_palette_primary_color_values_list);
            layoutNameToId.put("layout/layout_common_toolbar_0", R.layout.layout_common_toolbar);
            layoutNameToId.put("layout/layout_delete_associate_user_dialog_0", R.layout.layout_delete_associate_user_dialog);
            layoutNameToId.put("layout/layout_floor_list_item_0", R.layout.layout_floor_list_item);
            layoutNameToId.put("layout/layout_home_bundle_list_item_0", R.layout.layout_home_bundle_list_item);
            layoutNameToId.put("layout/layout_home_bundle_list_item_shimmer_0", R.layout.layout_home_bundle_list_item_shimmer);
            layoutNameToId.put("layout/layout_item_home_studio_0", R.layout.layout_item_home_studio);
            layoutNameToId.put("layout/layout_item_places_0", R.layout.layout_item_places);
            layoutNameToId.put("layout/layout_other_requirement_popup_0", R.layout.layout_other_requirement_popup);
            layoutNameToId.put("layout/layout_site_diagram_image_upload_0", R.layout.layout_site_diagram_image_upload);
            layoutNameToId.put("layout/layout_site_diagram_pop_up_0", R.layout.layout_site_diagram_pop_up);
            layoutNameToId.put("layout/layout_vendor_item_0", R.layout.layout_vendor_item);
            layoutNameToId.put("layout/location_permissions_alert_0", R.layout.location_permissions_alert);
            layoutNameToId.put("layout/mandatory_item_borewell_0", R.layout.mandatory_item_borewell);
            layoutNameToId.put("layout/mandatory_item_date_0", R.layout.mandatory_item_date);
            layoutNameToId.put("layout/mandatory_item_default_0", R.layout.mandatory_item_default);
            layoutNameToId.put("layout/mandatory_item_delivery_email_0", R.layout.mandatory_item_delivery_email);
            layoutNameToId.put("layout/mandatory_item_details_0", R.layout.mandatory_item_details);
            layoutNameToId.put("layout/mandatory_item_floor_0", R.layout.mandatory_item_floor);
            layoutNameToId.put("layout/mandatory_item_plot_0", R.layout.mandatory_item_plot);
            layoutNameToId.put("layout/mandatory_item_purpose_0", R.layout.mandatory_item_purpose);
            layoutNameToId.put("layout/mandatory_item_questions_0", R.layout.mandatory_item_questions);
            layoutNameToId.put("layout/mandatory_item_stage_0", R.layout.mandatory_item_stage);
            layoutNameToId.put("layout/mandatory_item_tool_bar_0", R.layout.mandatory_item_tool_bar);
            layoutNameToId.put("layout/mandatory_item_upload_images_0", R.layout.mandatory_item_upload_images);
            layoutNameToId.put("layout/mandatory_item_upload_modals_0", R.layout.mandatory_item_upload_modals);
            layoutNameToId.put("layout/mandatory_page_site_0", R.layout.mandatory_page_site);
            layoutNameToId.put("layout/mandatory_page_user_details_0", R.layout.mandatory_page_user_details);
            layoutNameToId.put("layout/new_tool_bar_0", R.layout.new_tool_bar);
            layoutNameToId.put("layout/partner_certificate_and_award_item_0", R.layout.partner_certificate_and_award_item);
            layoutNameToId.put("layout/partner_certificate_and_award_item_veritcal_0", R.layout.partner_certificate_and_award_item_veritcal);
            layoutNameToId.put("layout/partner_price_details_popup_0", R.layout.partner_price_details_popup);
            layoutNameToId.put("layout/partner_profile_tab_item_shimmer_0", R.layout.partner_profile_tab_item_shimmer);
            layoutNameToId.put("layout/partner_profile_viewpager_item_shimmer_0", R.layout.partner_profile_viewpager_item_shimmer);
            layoutNameToId.put("layout/partner_project_image_item_0", R.layout.partner_project_image_item);
            layoutNameToId.put("layout/partner_project_image_view_item_0", R.layout.partner_project_image_view_item);
            layoutNameToId.put("layout/partner_project_item_0", R.layout.partner_project_item);
            layoutNameToId.put("layout/partner_project_item_veritcal_0", R.layout.partner_project_item_veritcal);
            layoutNameToId.put("layout/partner_project_list_item_0", R.layout.partner_project_list_item);
            layoutNameToId.put("layout/partner_services_item_0", R.layout.partner_services_item);
            layoutNameToId.put("layout/qr_scan_result_bg_dialog_0", R.layout.qr_scan_result_bg_dialog);
            // This key belongs to internal id 250, the top of block 4.
            layoutNameToId.put("layout/raised_service_adapter_0", R.layout.raised_service_adapter);
            // This key belongs to internal id 251, the start of block 5.
            layoutNameToId.put("layout/recommended_packages_layout_0", R.layout.recommended_packages_layout);
            layoutNameToId.put("layout/refer_new_0", R.layout.refer_new);
            layoutNameToId.put("layout/refer_new_home_building_services_item_0", R.layout.refer_new_home_building_services_item);
            layoutNameToId.put("layout/referral_otp_dialog_0", R.layout.referral_otp_dialog);
            layoutNameToId.put("layout/referrals_new_item_0", R.layout.referrals_new_item);
            layoutNameToId.put("layout/row_additional_payment_0", R.layout.row_additional_payment);
            layoutNameToId.put("layout/row_elevation_0", R.layout.row_elevation);
            layoutNameToId.put("layout/row_experience_selection_0", R.layout.row_experience_selection);
            layoutNameToId.put("layout/row_load_more_0", R.layout.row_load_more);
            layoutNameToId.put("layout/row_order_details_paid_0", R.layout.row_order_details_paid);
            layoutNameToId.put("layout/row_price_list_items_0", R.layout.row_price_list_items);
            layoutNameToId.put("layout/row_sample_delivery_0", R.layout.row_sample_delivery);
            layoutNameToId.put("layout/row_service_add_on_popup_0", R.layout.row_service_add_on_popup);
            layoutNameToId.put("layout/row_summary_floor_details_threed_0", R.layout.row_summary_floor_details_threed);
            layoutNameToId.put("layout/search_bar_service_0", R.layout.search_bar_service);
            layoutNameToId.put("layout/select_site_list_0", R.layout.select_site_list);
            layoutNameToId.put("layout/serach_bar_0", R.layout.serach_bar);
            layoutNameToId.put("layout/service_delivery_popup_0", R.layout.service_delivery_popup);
            layoutNameToId.put("layout/service_request_filter_items_list_0", R.layout.service_request_filter_items_list);
            layoutNameToId.put("layout/service_request_list_item_0", R.layout.service_request_list_item);
            layoutNameToId.put("layout/shimmer_item_home_studio_0", R.layout.shimmer_item_home_studio);
            layoutNameToId.put("layout/simple_colored_spinner_item_0", R.layout.simple_colored_spinner_item);
            layoutNameToId.put("layout/site_details_list_0", R.layout.site_details_list);
            layoutNameToId.put("layout/sub_item_howto_0", R.layout.sub_item_howto);
            layoutNameToId.put("layout/update_site_name_bottomsheet_dialog_0", R.layout.update_site_name_bottomsheet_dialog);
            layoutNameToId.put("layout/vendor_list_item_0", R.layout.vendor_list_item);
            layoutNameToId.put("layout/vendor_selection_sort_layout_0", R.layout.vendor_selection_sort_layout);
            layoutNameToId.put("layout/vendor_type_persona_fragment_0", R.layout.vendor_type_persona_fragment);
            // The last of the 279 keys, matching internal id 279. A tag missing from this table
            // makes getLayoutId return 0, even when getDataBinder would accept that tag for its
            // layout id.
            layoutNameToId.put("layout/whats_included_0", R.layout.whats_included);
        }
    }
}
