package com.ralrenor.utec;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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
 * Turns a view and its internal layout id into its generated binding. Each layout gets one
 * internal id, and every id covered here has exactly one case in getDataBinder. A new layout
 * therefore needs a new id in INTERNAL_LAYOUT_ID_LOOKUP, a new name in LayoutNameIndex and a new
 * case in the switch, all in agreement.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the mapper's internal layout ids.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(279);

  // Creates the binding for internal layout ids 251 to 279, checking that the view's tag
  // matches the expected layout; returns null for any other id.
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
      // The internal id chooses the binding class, and the tag is then checked against that
      // layout. A view whose id and tag disagree gets an exception, never a binding of the wrong
      // type.
      switch(internalId) {
        // Each case is built the same way. The expected tag is "layout/" plus the layout name plus
        // "_0". Only an exact match, compared with equals, makes the binding. Any other tag throws
        // and shows the tag that came in.
        case 251: {
          // equals is called on the literal, so a null tag is compared without a
          // NullPointerException. It fails the match and reaches the throw, which prints "null" as
          // the received tag.
          if ("layout/recommended_packages_layout_0".equals(tag)) {
            return new RecommendedPackagesLayoutBindingImpl(bindingComponent, view);
          }
          // A known id with an unexpected tag is treated as an error, not a miss. This keeps a
          // caller from taking it for the null returned for ids this method does not cover.
          throw new IllegalArgumentException("The tag for recommended_packages_layout is invalid. Received: " + tag);
        }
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
        // "serach_bar" is the layout's name as written. The tag literal, the message and the class
        // name all spell it this way, so renaming any one of them alone would make the tag check
        // fail.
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
        case 279: {
          if ("layout/whats_included_0".equals(tag)) {
            return new WhatsIncludedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for whats_included is invalid. Received: " + tag);
        }
      }
    // Ids that match no case end up here, including zero and any id below 251 or above 279. The
    // caller gets null, not an exception, and has to deal with a view that has no binding.
    return null;
  }

  /**
   * Holds the lookup from layout tag name to layout resource id. The table is sized for 279
   * entries, the same as INTERNAL_LAYOUT_ID_LOOKUP, so both are expected to cover the same
   * layouts.
   */
  public static class LayoutNameIndex {
    // Maps layout tag names to layout resource ids.
    public static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(279);
  }
}
