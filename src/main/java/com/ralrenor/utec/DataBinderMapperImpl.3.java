package com.ralrenor.utec;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the binding for internal layout ids 151 to 200 after checking the view's tag.
   * Returns null for any other id.
   */
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int i, Object tag) {
    // Each case number is paired with exactly one tag string and one binding class. If the
    // numbering moves, the number, the string and the class must move together. A view whose tag
    // names a different layout would otherwise be bound by the wrong class, or be rejected.
    switch(i) {
      // The cases run in steps of one from 151 to 200 with no gaps, so the switch covers each id
      // in that range exactly once.
      case 151:
        // The constant is the receiver of equals, so a null tag makes the check false and ends in
        // the exception below, not in a NullPointerException. Every case follows the same rule.
        if ("layout/home_building_stage_popup_0".equals(tag)) {
          // The new binding gets the same bindingComponent and view that were passed in. Nothing
          // in this method keeps a reference, so the caller holds the only one.
          return new HomeBuildingStagePopupBindingImpl(bindingComponent, view);
        }
        // A matching id with a wrong or missing tag means the view was not inflated from this
        // layout. Failing here stops a binding class from reading a view tree it was not built
        // for. The message includes the received tag, which may be null, to show what the view
        // actually carried.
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
        // Cases 155, 156 and 157 are separate layouts whose names differ only by the suffixes
        // "three" and "two". Each tag must be checked against its own case, not against the
        // closest name.
        if ("layout/home_page_home_building_stage_item_0".equals(tag)) {
          return new HomePageHomeBuildingStageItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_page_home_building_stage_item is invalid. Received: " + tag);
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
          // The shimmer variants, such as this one and cases 161, 163, 168, 173 and 193, are
          // distinct layouts with their own tags and binding classes. A view inflated from a
          // non-shimmer layout does not pass the check for its shimmer twin.
          return new HomePageSubSolutionsItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_page_sub_solutions_item is invalid. Received: " + tag);
      case 170:
        if ("layout/home_page_sub_solutions_item_service_0".equals(tag)) {
          return new HomePageSubSolutionsItemServiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_page_sub_solutions_item_service is invalid. Received: " + tag);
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
        // The fragment layouts in cases 174 to 176 go through the same check as the list item
        // layouts. There is no separate path for fragment roots.
        if ("layout/home_plan_about_fragment_0".equals(tag)) {
          return new HomePlanAboutFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for home_plan_about_fragment is invalid. Received: " + tag);
      case 175:
        if ("layout/home_plan_design_detail_fragment_0".equals(tag)) {
          return new HomePlanDesignDetailFragmentBindingImpl(bindingComponent, view);
        }
        // Cases 191 and 192, and also 198 and 199, are item and list pairs that differ only by
        // "_list" or a plural form. Their tags are kept exact so one never satisfies the other.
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
        // The include layouts in cases 180 to 184 are matched by their own tag as well. The check
        // is made against the view passed in, so the view must be the root of the included layout.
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
        // The tag string and the class name must match the layout resource name character for
        // character, spelling included. Changing only one of the three breaks the match.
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
      // The tag must match the layout name exactly as it is spelled here, including its lower-case
      // form.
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
      case 200:
        if ("layout/item_partner_profile_0".equals(tag)) {
          return new ItemPartnerProfileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_partner_profile is invalid. Received: " + tag);
    }
    // Ids outside 151 to 200 fall through to here and return null, not an exception. A caller can
    // treat null as "not in this range" and try another lookup. A known id with a bad tag throws
    // instead, so null never means a tag mismatch.
    return null;
  }

}
