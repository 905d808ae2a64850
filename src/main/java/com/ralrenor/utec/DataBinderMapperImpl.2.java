package com.ralrenor.utec;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps data-binding layouts to their binding classes. Each layout has a private internal id from
 * 101 to 150 that is used only inside this class. The switch in createBindingForLayout must have
 * exactly one case per constant. A layout whose constant has no case falls through and gets null
 * instead of a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYVENDORFILTER = 101;

  private static final int LAYOUT_ACTIVITYVENDORSEARCHING = 102;

  private static final int LAYOUT_ACTIVITYVENDORSELECTION = 103;

  private static final int LAYOUT_ADAPTERMYPROJECTBUNDLESR = 104;

  private static final int LAYOUT_ADDONDETAILSADAPTER = 105;

  private static final int LAYOUT_ADDSITEMAPVIEW = 106;

  private static final int LAYOUT_ADDONITEMSLISTITEM = 107;

  private static final int LAYOUT_ADDONSLAYOUT = 108;

  private static final int LAYOUT_ADDONSLAYOUTCATEGORY = 109;

  private static final int LAYOUT_ALREADYCREATEDSRDIALOG = 110;

  private static final int LAYOUT_APPBAR = 111;

  private static final int LAYOUT_APPBARBUNDLING = 112;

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

  private static final int LAYOUT_HOMEBUILDINGSTAGEACTIVITY = 150;

  /**
   * Internal layout ids are keyed by layoutId. get() returns 0 for a missing key, so only ids
   * above 0 count as known layouts in getDataBinder. The initial capacity of 279 is only a sizing
   * hint; SparseIntArray grows past it. It is public, static and mutable, so any caller can change
   * which layouts are treated as known.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(279);

  /**
   * Only validates: a known layout whose first root view has no tag throws. Otherwise, including
   * when views is null or empty, or when the layout is unknown, it returns null and never builds a
   * binding. Callers must treat null as "no binding for this layout".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The checks short-circuit left to right. views[0] is read only after the null and length
    // checks pass, so an empty array cannot index out of bounds. The lookup rejects unknown ids
    // before any tag is read.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Converts a root view tag such as "layout/app_bar_0" into a layout id through LayoutNameIndex.
   * It returns 0 for a null or unmapped tag, so 0 means "not a data-binding layout" and must never
   * be used as a real id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Guards the map lookup so a null tag gives 0 and does not depend on how layoutNameToId treats
    // null keys.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutNameIndex.layoutNameToId.get(tag);
    // Unboxes only after the null check, so a missing entry gives 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds the binding for one layout from its internal id (101 to 150, not the resource id) and
   * the tag found on the root view. The tag must equal "layout/<name>_0" exactly. Any other tag,
   * including null, throws IllegalArgumentException with the received value. An id with no case
   * returns null. Each case creates a new binding object on every call.
   */
  public final ViewDataBinding createBindingForLayout(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch (internalId) {
      case LAYOUT_ACTIVITYVENDORFILTER:  {
        // The literal is the receiver of equals(), so a null tag just compares false and reaches
        // the throw. It never causes a NullPointerException. The same holds in every case below.
        if ("layout/activity_vendor_filter_0".equals(tag)) {
          return new ActivityVendorFilterBindingImpl(component, view);
        }
        // The message names the layout and shows the received tag. Compare the two to find a view
        // inflated from a different layout than its id claims.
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
      // The spelling "deliverd" is part of both the tag and the class name and must stay as it is
      // for the comparison to match.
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
      // This tag has a double underscore after "fragment". It must match the layout name as it
      // stands: the binding class name FragmentMyProjectServiceRequest drops that underscore, so
      // the two cannot be derived from each other.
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
      // The three floor cases are ordered one, three, two. That follows their constants 139, 140
      // and 141, not the floor order, so new cases must follow the constant values.
      case LAYOUT_FRAGMENTPLANSSUMMARYFLOORONE:  {
        if ("layout/fragment_plans_summary_floor_one_0".equals(tag)) {
          return new FragmentPlansSummaryFloorOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plans_summary_floor_one is invalid. Received: " + tag);
      }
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
      case LAYOUT_HOMEBUILDINGSTAGEACTIVITY:  {
        if ("layout/home_building_stage_activity_0".equals(tag)) {
          return new HomeBuildingStageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_building_stage_activity is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id outside 101 to 150. Unlike a tag mismatch, this does not
    // throw, so callers must handle a null binding.
    return null;
  }
}
