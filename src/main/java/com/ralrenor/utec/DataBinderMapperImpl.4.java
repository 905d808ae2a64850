package com.ralrenor.utec;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Resolves one contiguous block of internal layout ids (201 to 250) to generated binding classes.
 * Any id outside that block falls to the default branch and yields null rather than an exception,
 * so a caller that spreads ids over several such methods can treat null as "not in this block" and
 * try the next one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Maps internal layout ids 201 to 250 to their generated binding
   * implementations, validating the view tag against the expected layout tag.
   * Returns null for ids outside this range.
   */
  public final ViewDataBinding createBindingForInternalId(DataBindingComponent component, View view, int internalId, Object tag) {
    // Each case pairs one internal id with exactly one layout tag and one binding class.
    // Renumbering a case or moving a tag string to a different case makes the check fail at
    // runtime with IllegalArgumentException, so the id, the tag literal and the class must change
    // together.
    switch(internalId) {
      case 201: {
        // The tag literal is the receiver of equals, so a null tag never causes a
        // NullPointerException here; it simply fails the match and reaches the throw below, with
        // "null" in the message. The "_0" suffix is part of the expected text, so a tag for the
        // same layout with any other suffix is rejected too.
        if ("layout/item_sample_delivery_list_0".equals(tag)) {
          return new ItemSampleDeliveryListBindingImpl(component, view);
        }
        // A known id with a mismatched tag is treated as an error, unlike an unknown id, which
        // returns null. The message names the layout and echoes the tag it received, which is the
        // quickest way to see which view was inflated from the wrong resource.
        throw new IllegalArgumentException("The tag for item_sample_delivery_list is invalid. Received: " + tag);
      }
      // Every case from here to 250 has the same shape as 201: accept only the one exact tag
      // string, otherwise throw. Only the layout name and the binding class differ between cases.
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
      // This id and 213 are separate layouts: the shimmer variant has its own tag and binding
      // class, so a view inflated from one cannot be bound through the other's id.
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
      case 238: {
        if ("layout/partner_certificate_and_award_item_0".equals(tag)) {
          return new PartnerCertificateAndAwardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for partner_certificate_and_award_item is invalid. Received: " + tag);
      }
      // The spelling "veritcal" is part of the tag literal itself, and matching is exact and case
      // sensitive, so this check passes only if the layout tag carries exactly this spelling;
      // correcting it on one side only would make this case throw. The same holds for case 246.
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
      // Like 239, the exact spelling "veritcal" must stay identical between this literal and the
      // tag on the view, or this case throws.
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
      case 250: {
        if ("layout/raised_service_adapter_0".equals(tag)) {
          return new RaisedServiceAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raised_service_adapter is invalid. Received: " + tag);
      }
      // Any id not between 201 and 250, including zero and negative values, returns null. No
      // exception is raised for an unknown id, so a caller that needs a binding must check for
      // null itself.
      default:
        return null;
    }
  }
}
