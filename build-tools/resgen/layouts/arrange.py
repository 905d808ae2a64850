#!/usr/bin/env python3
"""Lays the written views out as a screen (write_layouts.py calls it before rendering): sizes,
one-below-another positions (LinearLayout order, RelativeLayout layout_below chains,
ConstraintLayout top-to-bottom constraints, a column inside FrameLayout-like parents), a scrolling
body for screens whose content may not fit, toolbars at the top, bottom bars at the bottom, loaders
and floating buttons as overlays, Guideline orientation, RecyclerView layoutManager, the
DrawerLayout's content and drawer, and the hand edits that later commits made to single layouts
(OVERRIDES), so that regenerating keeps them.

Each node carries .t (its resolved class), .attrs (other attributes, in order) and .lp (layout
attributes); write_layouts.render emits them."""
import os
import re

from srcparse import SRC, all_sources

LINEAR = 'android.widget.LinearLayout'
RELATIVE = 'android.widget.RelativeLayout'
CONSTRAINT = 'androidx.constraintlayout.widget.ConstraintLayout'
FRAME = 'android.widget.FrameLayout'
COORD = 'androidx.coordinatorlayout.widget.CoordinatorLayout'
DRAWER = 'androidx.drawerlayout.widget.DrawerLayout'
SCROLL = 'android.widget.ScrollView'
NSCROLL = 'androidx.core.widget.NestedScrollView'
GUIDELINE = 'androidx.constraintlayout.widget.Guideline'
RECYCLER = 'androidx.recyclerview.widget.RecyclerView'
TOOLBARS = ('androidx.appcompat.widget.Toolbar', 'android.widget.Toolbar',
            'com.google.android.material.appbar.AppBarLayout')
BOTTOM_BARS = ('com.google.android.material.bottomnavigation.BottomNavigationView',)
# views that take what room there is (a screen's list, pager, page or map)
BIG = ('android.widget.AbsListView', RECYCLER, 'androidx.viewpager.widget.ViewPager',
       'androidx.viewpager2.widget.ViewPager2', 'android.webkit.WebView', 'android.widget.VideoView',
       'androidx.fragment.app.FragmentContainerView', 'com.google.android.gms.maps.MapView', 'fragment',
       'androidx.swiperefreshlayout.widget.SwipeRefreshLayout', 'com.google.android.exoplayer2.ui.PlayerView',
       'com.synnapps.carouselview.CarouselView')
# parents whose children the code places or shows one at a time: left as written
PAGERS = ('androidx.viewpager.widget.ViewPager', 'androidx.viewpager2.widget.ViewPager2')
KEEP_CHILDREN = ('android.widget.ViewAnimator', 'android.widget.HorizontalScrollView', 'android.widget.TableRow',
                 'androidx.appcompat.widget.SearchView', 'android.widget.SearchView',
                 'androidx.viewpager.widget.ViewPager')
SCROLLS = (SCROLL, NSCROLL)
# framework classes that measure their content with wrap_content
SIZED = ('android.widget.TextView', 'android.widget.ImageView', 'android.widget.ProgressBar',
         'android.widget.LinearLayout', 'android.widget.RelativeLayout', 'android.widget.FrameLayout',
         CONSTRAINT, 'android.widget.AbsSpinner', 'android.widget.GridLayout', COORD,
         'android.widget.AbsListView', RECYCLER, 'android.widget.Space', 'android.widget.CalendarView',
         'androidx.constraintlayout.widget.ConstraintHelper')
BIG_NAME = re.compile(r'Chart|Calendar|Polygon|Crop|Scanner|Map|Gif|Video|Player|Canvas|Draw|Graph|Plot|Image|Pager|Carousel',
                      re.I)
BUTTONISH = re.compile(r'back|close|btn|button|icon|click|cross|cancel|share|menu|edit|call|fav', re.I)
LARGE_IMAGE = re.compile(r'banner|thumbnail|poster|cover|preview|photo|plot|gif|video|main_image|full_image|'
                         r'image_view|imageview|img_view|pic\b|_pic|slide|gallery|map', re.I)
THIN = re.compile(r'line|divider|separator|seperator|trigger|dash|shadow|border|^view\d*$|^view_|_view$|bg|ground|space', re.I)
ICONISH = re.compile(r'back|close|icon|cross|menu|arrow|img|image', re.I)
# an image id that names a control ("plot_info_icon", "close_video") is an icon, whatever else it names
ICON_ID = re.compile(r'icon|back|close|cross|arrow|btn|button|play', re.I)
LOADER = re.compile(r'loader|progress', re.I)
QR = re.compile(r'(^|_)qr(_|$)', re.I)
MARK = re.compile(r'circle', re.I)
# the payment screens' loader card and its word, which their UtecLoaderView stands in for (no code
# shows them): they wait hidden
STANDIN_LOADERS = ('utec_loader_layout', 'loading')
# a video card's artwork and play button lie over its thumbnail
OVER_THUMB = re.compile(r'triangle|curve|^play_button$', re.I)
# a binding screen's search bar heads it, below its toolbar
SEARCH_BAR = re.compile(r'search_?bar', re.I)

# Hand edits to single layouts (commits after the first generation), kept on every run.
#   attrs:  view id (or ROOT) -> attributes set on it
#   groups: (wrapper class, wrapper attrs, ids moved into it in order, attrs set on each of them)
#   extra:  (index among the root's children, class, id or None, attrs) views added
#   fixed:  ids whose children stay as written (a drawing area the code places itself)
#   into:   (parent id, ids moved into it in order) where the code treats it as their parent (a
#           plain View that takes them is a LinearLayout)
#   over:   ids (a group's 'id') that float over the screen, as loaders do
#   first:  ids moved, in order, to the head of their parent (a scroll view's column)
#   head, tail: ids moved to the head or end of their parent before it is arranged
#   after:  (id, ids moved, in order, right after it in its parent) where the code reads them in that order
#   body_includes: ids of a binding screen's includes that scroll in its body's column, not above it
#   scroll_all: the content scrolls as one column, lists at their full length, rather than lists
#               taking shares of the room left
PIN_DIGIT = ('android.widget.EditText', None, {'android:hint': '@string/txt_pin_hint',
                                              'android:inputType': 'numberPassword', 'android:maxLength': '1'})
PLAYER_VIEWS = [(0, 'com.google.android.exoplayer2.ui.PlayerView', 'player_view', {}),
                (1, 'android.widget.ProgressBar', 'progess_video', {'android:layout_width': 'wrap_content',
                                                                   'android:visibility': 'invisible'})]
OVERRIDES = {
    'activity_emi_calculator': {
        'groups': [('android.widget.RadioGroup', {'android:orientation': 'horizontal'},
                    ['years_radio', 'months_radio'], {'android:layout_width': 'wrap_content'})]},
    'activity_second_estimates': {
        'groups': [('android.widget.RadioGroup', {'android:orientation': 'horizontal'},
                    ['economical', 'medium', 'premium', 'custom'],
                    {'android:layout_width': 'wrap_content', 'android:onClick': 'onRadioButtonClicked'})]},
    # The counts start at 0, as memberCount does, until the family reply sets them; plus and minus parse them.
    'activity_family_details': {'attrs': {i: {'android:text': '0'} for i in
                                          ('txt_infant_value', 'txt_kids_value', 'txt_adults_value',
                                           'txt_senior_citizens_value', 'member_count_text')}},
    # The quick options' toggle reads "View all" and shows once there are more than two options.
    'checkout_payment_options': {'attrs': {'tvViewAll': {'android:visibility': 'gone',
                                                         'android:text': '@string/payu_view_all'}}},
    # The plot's picture and the polygon over it lie in sourceFrame (InitialPlotLoader gives the
    # polygon FrameLayout params and scales the picture to the frame).
    'activity_twod_edit_shape': {'into': [('sourceFrame', ['canvas_image', 'polygonView'])], 'fixed': ['sourceFrame'],
                                 'attrs': {'sourceFrame': {'android:layout_height': '320dp'},
                                           'canvas_image': {'android:layout_width': 'wrap_content',
                                                            'android:layout_height': 'wrap_content',
                                                            'android:layout_gravity': 'center'}}},
    # The tabs have titles and no icons: all four labels show, not only the selected one's.
    # The help button (chat card, its expanding menu, "Need help" and its picture) floats over the
    # tab's page at the bottom end, above the tabs, instead of taking the page's room; the card holds
    # the picture and the menu that setSheetState expands with its "Need help".
    'activity_main': {'attrs': {'nav_view': {'app:labelVisibilityMode': 'labeled'},
                                'help_fab': {'android:layout_width': 'wrap_content', 'android:layout_centerInParent': 'false',
                                             'android:layout_alignParentEnd': 'true', 'android:layout_above': '@+id/nav_view'},
                                'ivImageView': {'android:layout_width': '48dp', 'android:layout_height': '48dp',
                                                'android:src': '@drawable/control_icon_info',
                                                'android:contentDescription': '@string/tv_need_help'}},
                      'groups': [(LINEAR, {'id': 'help_fab', 'android:orientation': 'vertical'},
                                  ['chatIcon', 'fabConstraint', 'expandableFab', 'tvNeedHelp', 'ivImageView'],
                                  {'android:layout_width': 'wrap_content'})],
                      'into': [('chatIcon', ['fabConstraint']), ('fabConstraint', ['ivImageView', 'expandableFab']),
                               ('expandableFab', ['tvNeedHelp'])],
                      'over': ['help_fab']},
    # ScrollVisibilityListener closes the help menu while the reset trigger shows whole and opens it
    # while the expand trigger shows only in part: the reset trigger heads the content, the expand
    # trigger lies over the page's last 800dp, taller than the window, so that it shows in part
    # whenever the page's end is in view.
    # The solutions shimmer waits hidden: only the no-site branch runs it (SelectSiteResponseListener
    # shows it, afterGettingSolutions hides it).
    # The solutions section (its "Explore all solutions" headings, shimmer and list) lies in
    # layout_create_site: only the no-site branch of SelectSiteResponseListener asks for the
    # solutions, and createSiteLayout shows in that branch alone (onSitesFetched hides it for a
    # person with a site), so a person with a site sees no headings over an empty list. The
    # section takes its own touches (clickable): a touch on its headings opens no create-site map.
    # layout_create_site starts gone: only the sites' reply shows it (onSitesFetched, for no site).
    'fragment_home_page_content': {'head': ['sheet_reset_trigger'], 'tail': ['sheet_expand_trigger'],
                                   'into': [('layout_create_site', ['lvSolutions'])],
                                   'attrs': {'sheet_expand_trigger': {
                                       'android:layout_height': '800dp', 'app:layout_constraintTop_toBottomOf': None,
                                       'app:layout_constraintBottom_toBottomOf': 'parent'},
                                       'shimmerLayoutSolutions': {'android:visibility': 'gone'},
                                       'layout_create_site': {'android:visibility': 'gone'},
                                       'lvSolutions': {'android:clickable': 'true'}}},
    # The home tab heads its page with the site header and the banner slider.
    'fragment_home_page': {'first': ['siteSelection', 'locationIcon', 'siteName', 'siteAddress', 'ivUTechLogo',
                                     'ivSearch', 'ivProfile', 'rvBanner', 'rvDotIndicator']},
    # The estimate's card: its click hands the details screen the estimate's date, title, plot area,
    # status and price, which the response listener fills into these views (no rule reads a screen's
    # one card from what its click hands on); the pictures' carousel, whose pager takes its own
    # touches, stays above it.
    'activity_detailed_estimate_list': {'into': [('constraint_layout', ['txt_date', 'txt_item_name', 'txt_item_plot_area',
                                                                        'view_divider', 'service_status',
                                                                        'de_plan_price'])]},
    # The two resend labels lie in resend_details, which startResendCountdown hides on each tick of
    # the 10 s lock and shows when it ends (OnboardingOTPActivity.onFinish); it starts hidden, as
    # the lock that onCreate starts keeps it. The single resend link starts disabled, as resendOtp
    # leaves it for each lock: onCreate's first lock is one too, and onFinish hides the link.
    # The settings OTP's resend link starts disabled: onCreate starts the first 10 s lock, whose end
    # (OtpCountDownTimer.onFinish) enables it, as each resend's lock does.
    # The terms row (tnc_wrapper), which the code hides for an existing user and ticks its box for
    # him, holds the box and both links; the WhatsApp row (whatsapp_wrapper), which the onboarding
    # code hides for him too, holds the WhatsApp box that it reads (whatsupcondition). The row's
    # switch (whatsapp_toggle) the code only looks up, never shows nor reads: it stays gone.
    'activity_settings_mobile_otp': {'attrs': {'resend': {'android:enabled': 'false'}},
                                     'into': [('tnc_wrapper', ['termsandcondition', 'tnc_link', 'pp_link'])]},
    'activity_onboarding_otp': {'attrs': {'termsandcondition': {'android:onClick': 'onCheckboxClicked'},
                                          'resend_details': {'android:visibility': 'invisible'},
                                          'resend': {'android:enabled': 'false'},
                                          'whatsapp_toggle': {'android:visibility': 'gone'}},
                                'into': [('resend_details', ['resend_call_details', 'resend_sms_details']),
                                         ('tnc_wrapper', ['termsandcondition', 'tnc_link', 'pp_link']),
                                         ('whatsapp_wrapper', ['whatsupcondition'])]},
    # The value-added service form: the borewell question (alternate_no_val, which the code words
    # "Borewell available *") heads its Yes/No in construction_radio_relative, which only rain-water
    # harvesting shows; the plot and new-construction warnings lie in their containers, which this
    # form never shows (the mandatory items' holders do): they wait gone. The roof area's unit
    # (dimension_spinner_width, roofAreaUnitListener) lies beside its field in plot_width_relative,
    # which only rain-water harvesting shows.
    'activity_vas_service_mandatory': {'into': [('construction_radio_relative', ['alternate_no_val']),
                                                ('linear_warn_plot', ['typical_type_text_plot']),
                                                ('linear_warn_fresh', ['typical_type_text_fresh']),
                                                ('plot_width_relative', ['dimension_spinner_width'])],
                                       'after': [('plot_width', ['dimension_spinner_width'])],
                                       'head': ['alternate_no_val'],
                                       'attrs': {'linear_warn_plot': {'android:visibility': 'gone'},
                                                 'linear_warn_fresh': {'android:visibility': 'gone'}}},
    # The solar form sends the picked button's position in terrace_radioGroup as isTerraceOwned (no 0,
    # yes 1, as TerraceOwnedChangeListener reads them): No comes first; the question (which the code
    # words "Terrace owned by you *") heads its two buttons in terrace_radio_relative.
    'activity_solar_service_mandatory_page': {'into': [('terrace_radio_relative', ['terrace_owned_textview'])],
                                              'head': ['terrace_owned_textview', 'no_terrace_owned']},
    # the plot drawing that the code copies into a bitmap: the plot in the middle, each side's length beside
    # its side, the north arrow and the arrow line in the top corners, the road and its "One side" label at
    # the bottom
    'activity_plot_dimensions3_d': {'attrs': {
        'plot_rl': {'android:layout_height': '240dp'},
        'initial_plot': {'android:layout_width': '160dp', 'android:layout_centerInParent': 'true'},
        'top_side_plot_length': {'android:layout_width': 'wrap_content', 'android:layout_above': '@+id/initial_plot',
                                 'android:layout_centerHorizontal': 'true'},
        'bottom_side_plot_length': {'android:layout_width': 'wrap_content', 'android:layout_below': '@+id/initial_plot',
                                    'android:layout_centerHorizontal': 'true'},
        'left_side_plot_width': {'android:layout_width': 'wrap_content', 'android:layout_toStartOf': '@+id/initial_plot',
                                 'android:layout_centerVertical': 'true'},
        'right_side_plot_width': {'android:layout_width': 'wrap_content', 'android:layout_toEndOf': '@+id/initial_plot',
                                  'android:layout_centerVertical': 'true'},
        'arrow': {'android:layout_alignParentTop': 'true', 'android:layout_alignParentStart': 'true'},
        'right_arrow_line': {'android:layout_alignParentTop': 'true', 'android:layout_alignParentEnd': 'true'},
        'road': {'android:layout_alignParentBottom': 'true', 'android:layout_alignParentStart': 'true'},
        'one_side': {'android:layout_width': 'wrap_content', 'android:layout_alignParentBottom': 'true',
                     'android:layout_toEndOf': '@+id/road'}},
        'fixed': ['plot_rl']},
    # the loan amount runs to 5 crores (500 lakhs), as TypeOfLoanActivity's end label says; each loan
    # card's tick picture stands at its end, clear of the card's name at its start
    'activity_type_of_loan': {'attrs': dict({'budget_seekbar': {'app:rsb_max': '500'}},
                                            **{'cb_%s_loan' % k: {'android:layout_gravity': 'end|center_vertical'}
                                               for k in ('home', 'business', 'property', 'personal')})},
    # an image search carousel page fits the carousel's 200dp pager: its picture, then the semi picture and the
    # icon in a row with the description beside them
    'image_search_carousel_fragment': {
        'groups': [(LINEAR, {'android:orientation': 'horizontal'}, ['main_semi_image', 'icon_image', 'description_text'],
                    {})],
        'attrs': {'main_image': {'android:layout_height': '120dp'},
                  'description_text': {'android:layout_width': '0dp', 'android:layout_weight': '1'}}},
    # the expert filter's tabs (expert type, experience, projects, source) head the container that each tab's
    # fragment replaces (ft.replace(R.id.expert_frame_layout, ...)), which holds nothing but that fragment
    'activity_expert_filter': {'after': [('tv_src', ['tv_expert_type', 'expert_frame_layout'])],
                               'head': ['tv_expert_type']},
    # the 3D summary's call details fold under their arrow (ToggleFirstPanelClickListener expands and collapses
    # expandable_layout3): the date and time that the draft reply fills stand with their labels in it
    'activity_summary_activity3_d': {'into': [('expandable_layout3', ['date_val', 'time_of_call', 'time_val',
                                                                      'edit_date_time'])]},
    'activity_refer': {'attrs': {'mandatory_fields_text': {'android:text': '@string/refer_mandatory_fields'}}},
    # The promo card reads "Apply promocode" until a code is applied, as the remove listeners
    # (PromoCodeRemoveClickListener, RemovePromocodeClickListener) set it back after a removal.
    # The remove icon starts gone, as the remove listeners leave it (only an applied code shows it), and
    # the apply icon shows a placeholder arrow (gen_res.py LAYOUT_DRAWABLES), not a blank 48dp gap; so
    # does the additional payment's (promocode_arrow, which RemovePromocodeClickListener shows), and its
    # discount picture, which no code sets or hides (it marks the promo card), a placeholder tag.
    # The initial payment's apply icon lies in the promo card, whose listener opens the promo list
    # (InitialPaymentActivity), as the additional payment's arrow does.
    'activity_initial_payment': {'attrs': {'promocode_text': {'android:text': '@string/apply_promocode_3d'},
                                           'img_remove_promo': {'android:visibility': 'gone'},
                                           'img_apply_promo': {'android:src': '@drawable/ic_apply_promo'}},
                                 'into': [('promocode_cardview', ['promocode_text', 'img_apply_promo'])]},
    'activity_additional_payment': {'attrs': {'promocode_text': {'android:text': '@string/apply_promocode_3d'},
                                              'img_remove_promo': {'android:visibility': 'gone'},
                                              'promocode_arrow': {'android:src': '@drawable/ic_apply_promo'},
                                              'discount_img': {'android:src': '@drawable/ic_discount_tag'}}},
    # ArticleAdapter hides ll_first_item for its footer row and shows it for an article: the article's
    # own views lie in it; the footer row shows only ll_last_item, which opens the view-all page.
    'row_card_home_article': {'into': [('ll_first_item', ['image', 'title', 'published_on', 'content', 'author',
                                                          'author_type', 'cv_article', 'published_on_label',
                                                          'author_separator', 'like_button', 'bookmark_iv',
                                                          'video_type_text', 'views_count', 'likes_count'])]},
    # Each referral section's container opens its form as its label, description and picture do: it
    # holds them (the binding orders them after it), rather than standing empty above them.
    'activity_referral_new_landing': {'into': [('user_referral_l1', ['refer_user_label', 'refer_user_desc',
                                                                     'user_referral_image']),
                                               ('service_referral_l1', ['refer_service_label', 'refer_service_desc',
                                                                        'service_referral_image'])]},
    # The permission screen's layer lies behind the system's permission prompts and takes a touch
    # anywhere around them (FinishClickListener): it takes the whole window.
    'activity_gramit': {'attrs': {'gramit_layer': {'android:layout_height': 'match_parent'}}},
    # Rain-water harvesting's FAQ: each question heads its answer under the FAQs heading; the code starts
    # each folded (questNExpanded false), so the answer waits gone and the arrow opens with the picture
    # that a fold gives it (the code sets it only once the question is touched). Each section's heading
    # heads what its touch shows or hides; testimonials and myth busters start folded (subThreeExpanded,
    # subFourExpanded false), the first section as onCreate sets it.
    'activity_rain_water_harvesting_entry': {
        'after': [('sub_one_rl', ['rain_harvest_collapse']),
                  ('sub_two_rl', ['quest1_rel', 'ans_1', 'quest2_rel', 'ans_2', 'quest3_rel', 'ans_3']),
                  ('sub_three_rl', ['customer_testimonials']), ('sub_four_rl', ['myth_busters_collapse'])],
        'attrs': dict({'ans_%d' % i: {'android:visibility': 'gone'} for i in (1, 2, 3)},
                      **{'ques%d_arrow' % i: {'android:background': '@drawable/ic_keyboard_arrow_down_orange'}
                         for i in (1, 2, 3)},
                      **{i: {'android:visibility': 'gone'} for i in ('customer_testimonials', 'myth_busters_collapse')},
                      **{i: {'android:background': '@drawable/ic_arrow_down_black'}
                         for i in ('sub_three_arrow', 'sub_four_arrow')})},
    'fragment_material': {'attrs': {i: {'android:visibility': 'invisible'} for i in
                                    ('img001', 'img002', 'img003', 'img011', 'img012', 'img013',
                                     'img021', 'img022', 'img023')}},
    'fragment_styles_bottom_sheet': {
        'attrs': {'ROOT': {'android:padding': '16dp'},
                  'got_it_button': {'android:text': '@string/styles_hint_got_it'}},
        'extra': [(0, 'android.widget.TextView', None,
                   {'android:textStyle': 'bold', 'android:text': '@string/str_style_quiz_new'}),
                  (1, 'android.widget.TextView', 'styles_hint_text', {'android:text': '@string/styles_hint_message'})]},
    # FingerprintToggleFragment and PaymentAuthFragment read their PIN as the layout's EditTexts in
    # order (pinFields[0..3]).
    'mk_fragment_enable_disable_fingerprint': {'extra': [(3 + i,) + PIN_DIGIT for i in range(4)]},
    'mk_fragment_authentication_container': {'extra': [(22 + i,) + PIN_DIGIT for i in range(4)]},
    'layout_utec_loader': {'attrs': {'root_layout': {'android:visibility': 'gone'},
                                     'utec_loader': {'android:visibility': 'gone'}}},
    'row_material_loading': {
        'root': FRAME,
        'extra': [(0, 'android.widget.ProgressBar', None, {'android:layout_gravity': 'center',
                                                             'android:layout_width': 'wrap_content'})]},
    'row_trending_styles': {'attrs': {'view_all': {'android:text': '@string/view_all'}}},
    # A style's page (MyPagesAdapterNew): its picture (or the lens's crop view in the same place; the
    # adapter shows one of them) heads scroll_view's column, over the spacer (temp_txt, which the adapter
    # makes 700 or 800px high) and as high as it, so a tap on it reaches its click and a drag on it
    # scrolls; after them the like/save/share row, About, the lens row and the similar styles, and the
    # scroll listener asks for more styles at the end, where it hides the spacer: the picture keeps 240dp
    # (48dp at least where the adapter leaves the spacer as it is).
    'styles_element_recycler_view_new': {
        # (the group forms where img_relative lies: in scroll_view, where nesting.py put it)
        'groups': [(RELATIVE, {}, ['img_relative', 'temp_txt'], {})],
        'into': [('img_relative', ['design_image', 'cropImageView']),
                 ('ll_like_style', ['img_like', 'like_count']), ('ll_save_style', ['img_save']),
                 ('rl_like_share', ['ll_like_style', 'll_save_style', 'll_share_style']),
                 ('scroll_view', ['rl_like_share', 'about_linear', 'lense_linear', 'utec_loader', 'rvStyles'])],
        'head': ['temp_txt'], 'fixed': ['img_relative'],
        'attrs': dict({i: {'android:layout_width': 'match_parent', 'android:layout_height': 'match_parent'}
                       for i in ('design_image', 'cropImageView', 'scroll_view')},
                      temp_txt={'android:minHeight': '48dp'},
                      img_relative={'android:layout_width': 'match_parent', 'android:layout_height': '240dp',
                                    'android:layout_below': None, 'android:layout_alignTop': '@+id/temp_txt',
                                    'android:layout_alignBottom': '@+id/temp_txt'})},
    # PlayerActivity looks up the player and its buffering view by the ids its subclass returns
    # (getExpPlayer, getProgressBarr), which the analysis does not follow.
    'activity_customize_player': {'extra': PLAYER_VIEWS},
    'activity_video_play': {'extra': PLAYER_VIEWS},
    # The surroundings' picture grids: the screen's title, and the add cell's picture (the adapter
    # only shows or hides it).
    # Expanders start as their screens' flags say, so that the first touch on the header folds or
    # unfolds them: the family's home details folded (isDetailExpanded starts false), the plan's
    # details unfolded (expanded starts true: the up arrow and the short text wait).
    'activity_select_layout_plan': {'attrs': {'family_detail_layout': {'android:visibility': 'gone'},
                                              'down_arrow_design_iv': {'android:src': '@drawable/ic_orange_down'}}},
    # So do the archive's (detailsExpanded false), the permission calculations' info (isInfoExpanded false,
    # the up arrow as the fold sets it), the plans filter's advanced filters (advancedFiltersOpen false) and
    # the 3D/VR plan details (planDetailsExpanded, planDetailsVisible false; the down arrow as onCreate sets
    # it): each waits gone, its arrow with the start picture through the attribute the code sets.
    # The archive's header row holds its arrow and the family's home details lie under it, in what they
    # fold, as the layout plan picker's (the same code).
    'activity_archive_plan': {'into': [('detail_relative', ['down_arrow_design_iv']),
                                       ('family_detail_layout', ['family_member_count_text', 'floors_count_text',
                                                                 'number_of_rooms_text', 'home_building_budget_text'])],
                              'after': [('detail_relative', ['family_detail_layout'])],
                              'attrs': {'family_detail_layout': {'android:visibility': 'gone'},
                                        'down_arrow_design_iv': {'android:src': '@drawable/ic_orange_down'}}},
    'activity_permission_calculation': {'attrs': {
        'info_layout': {'android:visibility': 'gone'},
        'info_down_img': {'android:background': '@drawable/ic_keyboard_arrow_up_orenge_24dp'}}},
    'activity_plans_requirements_filter': {'attrs': {
        'advanced_filter_relative': {'android:visibility': 'gone'},
        'advanced_filters_arrow': {'android:background': '@drawable/ic_keyboard_arrow_down_orange'}}},
    'activity_threed_vr_request': {'attrs': {
        'hide_plan_detail_layout': {'android:visibility': 'gone'},
        'plan_details_image': {'android:src': '@drawable/ic_keyboard_arrow_down_violet_24dp'}}},
    'activity_vr_summary_three_d_entry': {'attrs': {
        'hide_plan_detail_layout': {'android:visibility': 'gone'},
        'plan_details_image': {'android:src': '@drawable/ic_keyboard_arrow_down_violet_24dp'}}},
    'activity_plans_image_carousal_detail': {'attrs': {'arrow_up': {'android:visibility': 'gone'},
                                                       'txt_at_just_more': {'android:visibility': 'gone'}}},
    'activity_threed_image_upload': {'attrs': {'header_title': {'android:text': '@string/site_surroundings'},
                                               'back_button': {'android:src': '@drawable/control_icon_back'}}},
    'row_site_surrounding_plan_image_list': {'attrs': {'add_image': {'android:src': '@drawable/control_icon_add'}}},
    # An image slide hides only flMain (HomeBannerAdapter binds mainFrame GONE): the player and its
    # spinner lie in it, not beside it as an empty 200dp player under every picture.
    'home_page_banner_image_slider_item': {'into': [('flMain', ['player_view', 'progess_video'])]},
    # The menu icon toggles frame (PeopleListToggleClickListener) and either action hides it again
    # (PeopleListAdapter.onClick): both actions lie in it, one below the other, and it waits hidden.
    'team_people_rowitem': {'into': [('frame', ['delete_team_member'])],
                            'attrs': {'frame': {'android:visibility': 'gone'}}},
    # Each menu row that MyAccountFragment opens a screen from holds its picture and its txt_* line, whose
    # words are the row's (once, and a touch on them opens the row), as the help and referral rows do.
    'activity_my_account': {'into': [('relative_mydetails', ['txt_my_details']),
                                     ('relative_mysite', ['mysites_img', 'txt_my_sites']),
                                     ('relative_myteams', ['txt_my_teams']), ('relative_faq', ['txt_faq']),
                                     ('relative_setting', ['txt_settings']),
                                     ('relative_about', ['about_img', 'txt_about']),
                                     ('relative_rate_play_store', ['play_store_img'])]},
    # PlotImageCaptureClickListener draws plot_details_parent and uploads it as the plot's picture:
    # it holds what the binding orders after it (plot_details, the four side pictures, plot_image,
    # comp_direction); the side toggles stay in their rows.
    # The picture is the plot (ic_initial_plot, 4:3 as its length runs across and its width up) with
    # each side's picture at its edge as the plot steps number them: side one, the main road's
    # (width; applySideImage gives it the vertical road), on the left, where PlotDimensions3D and
    # TwodShapeDimensionActivity put the road and the compass rotation assumes it (West 0, North
    # 270); side two (length) on top, as TwodSideGapActivity's side-two gap moves the top line; side
    # three (width) on the right; side four (length) at the bottom. The compass that onGetDraftReturned
    # rotates is an arrow (north up) in the top end corner, clear of the plot and the side pictures.
    'activity_site_surrounding': {'into': [('plot_details_parent', ['plot_details', 'side_one_image', 'side_two_image',
                                                                    'side_three_image', 'side_four_image', 'plot_image',
                                                                    'comp_direction'])],
                                  'fixed': ['plot_details_parent'],
                                  'attrs': {
                                      'plot_details': {'app:layout_constraintStart_toStartOf': 'parent',
                                                       'app:layout_constraintEnd_toEndOf': 'parent',
                                                       'app:layout_constraintTop_toTopOf': 'parent'},
                                      'plot_image': {'android:layout_width': '200dp', 'android:layout_height': '150dp',
                                                     'android:src': '@drawable/ic_initial_plot', 'android:scaleType': 'fitXY',
                                                     'app:layout_constraintStart_toStartOf': 'parent',
                                                     'app:layout_constraintEnd_toEndOf': 'parent',
                                                     'app:layout_constraintTop_toBottomOf': '@+id/side_two_image'},
                                      'side_one_image': {'app:layout_constraintEnd_toStartOf': '@+id/plot_image',
                                                         'app:layout_constraintTop_toTopOf': '@+id/plot_image',
                                                         'app:layout_constraintBottom_toBottomOf': '@+id/plot_image'},
                                      'side_two_image': {'app:layout_constraintStart_toStartOf': '@+id/plot_image',
                                                         'app:layout_constraintEnd_toEndOf': '@+id/plot_image',
                                                         'app:layout_constraintTop_toTopOf': 'parent'},
                                      'side_three_image': {'app:layout_constraintStart_toEndOf': '@+id/plot_image',
                                                           'app:layout_constraintTop_toTopOf': '@+id/plot_image',
                                                           'app:layout_constraintBottom_toBottomOf': '@+id/plot_image'},
                                      'side_four_image': {'app:layout_constraintStart_toStartOf': '@+id/plot_image',
                                                          'app:layout_constraintEnd_toEndOf': '@+id/plot_image',
                                                          'app:layout_constraintTop_toBottomOf': '@+id/plot_image'},
                                      'comp_direction': {'android:src': '@drawable/ic_compass_arrow',
                                                         'app:layout_constraintEnd_toEndOf': 'parent',
                                                         'app:layout_constraintTop_toTopOf': 'parent'}}},
    # SideBottomSheet hides toggle_grid on side one (its type is always Road) and house_wall_type_layout
    # unless the side is a house: the type toggles lie in the grid, the wall's title and group in the
    # wall layout, and the wall types' two pictures, which follow the group in the binding's order, too
    # (hidden with it, not a blank 96dp band that pushes Apply below a small window).
    # The two pictures show the wall types as the surroundings screen draws them once picked
    # (SideSurroundingActivity: ic_compound_wall, ic_house).
    'dc_side_bottom_sheet': {'into': [('toggle_grid', ['toggle_road', 'toggle_empty_side', 'toggle_house_side']),
                                      ('house_wall_type_layout', ['wall_title', 'radioGroupWallType',
                                                                  'img_compound', 'img_shared'])],
                             'attrs': {'img_compound': {'android:src': '@drawable/ic_compound_wall'},
                                       'img_shared': {'android:src': '@drawable/ic_house'}}},
    # The favourites list (FavouritesVideoAssistAdapter) shares the suggested list's row but sets no
    # picture on its bookmark (which it clicks: unfavourite) or like button: they show placeholders
    # (values/gen_res.py LAYOUT_DRAWABLES), which the suggested list replaces with its own.
    'row_video_assist_list_item': {'attrs': {'bookmark_iv': {'android:src': '@drawable/ic_bookmark_shape'},
                                             'like_button': {'android:src': '@drawable/ic_like_shape'}}},
    # ViewAllHousePlansResponseListener shows rlEmptyView with its message only when a reply has no
    # plans (and hides it only when the list was hidden): the message lies in it, and it waits hidden.
    'activity_view_all_house_plans': {'into': [('rlEmptyView', ['tvEmptyMessage'])],
                                      'attrs': {'rlEmptyView': {'android:visibility': 'gone'}}},
    # AllStyleResponseListener shows rlEmptyView (its picture over its words: controls.py WORDS) for a
    # reply with no styles and hides it for one with styles: it waits hidden until the first reply.
    'activity_all_styles': {'attrs': {'rlEmptyView': {'android:visibility': 'gone'},
                                      'image': {'android:src': '@drawable/ic_no_styles_shape'}}},
    # TimelinePostAdapter shows or hides each attachment's container by whether the post has it, and
    # fills that attachment's views only then: the pictures' pager (with its writer, date and text),
    # the audio's picture, play button, time and seek bar, the PDF's picture and name lie in theirs.
    'timeline_item_layout': {'into': [('relative_post', ['text_user_type', 'text_date_time', 'text_description_post',
                                                         'image_view_profile', 'slideViewPager', 'dots_indicator']),
                                      ('relative_audio_layout', ['text_audio_user', 'image_view_profile_audio',
                                                                 'image_view_play_audio', 'text_date_time_audio',
                                                                 'textView_AudioTime', 'seekbar_audio']),
                                      ('relative_pdf_layout', ['text_user_type_pdf', 'text_date_time_pdf',
                                                               'image_view_profile_pdf', 'text_view_pdf_name'])],
                             # the voice note's play control opens with the picture that a pause gives it
                             # (AudioPlayClickListener sets it only once touched)
                             'attrs': {'image_view_play_audio': {'android:src': '@drawable/ic_play_audio_blue'}}},
    # A request row shows what its adapters (ServiceRequestListAdapter, ServiceRequestsAdapter,
    # TeamServiceRequestAdapter) fill or show: the service's picture, name, date, status and the
    # feedback strip. The other slots of its binding (a 2D plan's and a visit's fields, the video
    # call) no code fills or shows: they wait hidden.
    'service_request_list_item': {'attrs': {i: {'android:visibility': 'gone'} for i in
                                            ('final_image', 'flat_detail_text_1', 'flat_detail_text_2',
                                             'de_request_on_lbl', 'de_expected_delivery_lb',
                                             'de_expect_delivery_status', 'area', 'area_value_text', 'price',
                                             'price_value_text', 'margin_layout_top', 'complete_2d_request',
                                             'dividing_line', 'requested_by', 'requested_by_value',
                                             'video_call_ll', 'meeting_time_and_date')}},
    # CurrentLocationActivity sizes rl_hight and the map alike (screen height less 30%): the map lies
    # in it, not below a band as tall as itself.
    'activity_current_location': {'into': [('rl_hight', ['map_view'])]},
    # The tracker's bar shows the share of the budget spent: a horizontal bar, not a spinner, in the
    # column after the total it measures (the binding's order), not over the form's fields.
    'fragment_tracker': {'attrs': {'seekbar_amount': {'style': '?android:attr/progressBarStyleHorizontal'}},
                         'after': [('totalExpenditureCount', ['seekbar_amount'])]},
    # Continue shows after "See all stages" or a pick in the grid (StageMainUpdatedActivity,
    # StageMainItemClickListener); each stage name that updateStageViews fills lies in the card
    # whose click opens that stage.
    'activity_stage_main_updated': {'attrs': {'continue_button': {'android:visibility': 'gone'}},
                                    'into': [('stage_completed_card', ['completed_stage_name']),
                                             ('stage_inprogress_card', ['inprogress_stage_name']),
                                             ('stage_new_card', ['new_stage_name'])]},
    # The SDK's status line, its loading picture and its spinner wait hidden until a request runs:
    # SdkFlowHelper.setLoading(true) shows the line and the picture (the spinner where no picture
    # comes), setLoading(false) hides all three.
    'activity_drabedor_sdk': {'attrs': {'loadingBarLay': {'android:visibility': 'gone'},
                                        'progressImageView': {'android:visibility': 'gone'},
                                        'progressBarView': {'android:visibility': 'gone'}}},
    # The 2D requirements' steps in the order that Next walks them (the site diagram for a
    # non-rectangular plot, else the plot's dimensions, then entrance, surroundings, setback,
    # floors...), budget last, each step's name (its radio) over its description (the text that
    # opens the same step), the site surroundings' description in the row that the code hides with it.
    'activity_requirements_main_screen': {
        'into': [('layout_site_surrounding', ['plot_image_desc'])],
        'head': ['site_diagram_radio', 'plot_dimensions_radio', 'plot_site_surrounding_radio', 'setback_radio'],
        'first': ['layout_site_diagram', 'layout_plot_dimensions', 'plot_entrance_dir_radio', 'plot_entrance_desc',
                  'layout_site_surrounding', 'layout_setback', 'floors_radio', 'floor_desc', 'floor_line_view',
                  'family_details_radio', 'family_details', 'rough_sketch_image_radio', 'rough_sketch_image',
                  'room_requirements_radio', 'room_requirements', 'vaastu_requirements_radio',
                  'vaastu_requirements', 'budget_radio', 'budget']},
    # The 3D layout plan step's row holds its radio and text (its name, layout_layout_plan, is all type
    # words to nesting.py); the layout plan card's "Layout plan", which no code reads or shows, waits gone.
    'activity_requirements_screen3_d': {'into': [('layout_layout_plan', ['radio_layout_plan', 'text_layout_plan'])],
                                        'attrs': {'layout_plan': {'android:visibility': 'gone'}}},
    # The empty state's picture and message lie in relative_empty, which the Orders tab never
    # shows: it waits hidden, not under the order list.
    'fragment__my_project_service_request': {'into': [('relative_empty', ['image', 'result_msg_txt'])],
                                             'attrs': {'relative_empty': {'android:visibility': 'gone'}}},
    # The tutorial's copy of the North West card (its name and rooms) lies in its card, and the card
    # with Okay in tutorial_layout, the pulse that showTutorial animates and hideTutorial hides
    # (Okay, the card's touch): the copy and Okay go with the tutorial. The tutorial and its dark
    # backdrop wait hidden: onCreate shows them only until the tutorial has been seen once. While
    # they show, every direction card is disabled (showTutorial): they lie over the screen, the
    # backdrop over all of it and the tutorial over its middle, not at the end of the scrolling column.
    'activity_vastu_score_check': {'into': [('north_west_card_tutorial', ['north_west_name_tutorial',
                                                                          'north_west_room_selected_tutorial']),
                                            ('tutorial_layout', ['north_west_card_tutorial', 'okay_btn'])],
                                   'over': ['blackbg', 'tutorial_layout'],
                                   'attrs': {'tutorial_layout': {'android:visibility': 'gone'},
                                             'blackbg': {'android:visibility': 'gone', 'android:layout_width': '0dp',
                                                         'android:layout_height': '0dp'}}},
    # The room picker's tutorial (showTutorial, after the rooms' reply until it has been seen; the
    # question mark again) shows the first two rooms as its tick boxes, whose ticks complete it, over
    # its description, and Okay puts it away: they lie in tutorial_layout, which with its backdrop
    # waits hidden and lies over the screen, not in the column below the list and Select rooms.
    'activity_vaastu_score_room_selection': {'into': [('tutorial_layout', ['layout_description', 'first_checkbox',
                                                                           'second_checkbox', 'okay_btn'])],
                                             'after': [('blackbg', ['tutorial_layout'])],
                                             'over': ['blackbg', 'tutorial_layout'],
                                             'attrs': {'tutorial_layout': {'android:visibility': 'gone'},
                                                       'blackbg': {'android:visibility': 'gone', 'android:layout_width': '0dp',
                                                                   'android:layout_height': '0dp'}}},
    # The single room picker's tutorial (the rooms' reply shows it until it has been seen) offers the
    # second room to tick, and Okay (hideTutorial) puts it away with its backdrop: Okay lies in
    # tutorial_layout, and both wait hidden and lie over the list (a FrameLayout root), not below it,
    # the tutorial over its backdrop.
    'activity_vaastu_single_room_select': {'root': FRAME, 'into': [('tutorial_layout', ['okay_btn'])],
                                           'tail': ['tutorial_layout'], 'over': ['blackbg', 'tutorial_layout'],
                                           'attrs': {'tutorial_layout': {'android:visibility': 'gone'},
                                                     'blackbg': {'android:visibility': 'gone',
                                                                 'android:layout_height': 'match_parent'}}},
    # The compass's tutorials: tutorial_layout (onCreate, the info icon) with Okay, whose touch hands
    # on to the room tutorial, tutorial_layout_room, with its Select room and Okay (hideRoomTutorial),
    # and their backdrop wait hidden and lie over the screen (a FrameLayout root), the tutorials over
    # the backdrop, not at the end of the scrolling column below the first screen.
    'activity_vaastu_compass': {'root': FRAME, 'into': [('tutorial_layout', ['okay_btn']),
                                                        ('tutorial_layout_room', ['select_room_tutorial', 'okay_btn_2'])],
                                'tail': ['tutorial_layout', 'tutorial_layout_room'],
                                'over': ['blackbg', 'tutorial_layout', 'tutorial_layout_room'],
                                'attrs': {'tutorial_layout': {'android:visibility': 'gone'},
                                          'tutorial_layout_room': {'android:visibility': 'gone'},
                                          'blackbg': {'android:visibility': 'gone', 'android:layout_height': 'match_parent'}}},
    # Search results: each section's heading, link and list lie in the wrapper that its reply
    # shows (videoFetchListener shows video_wrapper); the recent searches lie in recent_suggest,
    # which a submit hides; the search view is a bar, so the results pane keeps the room.
    # okay_btn dismisses the camera tip (it hides cam_highlight_group): it lies in the tip's view and the
    # group holds it, so it shows only with the tip. The camera icon, which the tip points at (the code
    # sets only a white circle behind it), shows a camera (values/gen_res.py LAYOUT_DRAWABLES).
    'activity_content_search': {'into': [('video_wrapper', ['video_heading', 'see_more_video', 'video_recyclerview']),
                                         ('recent_suggest', ['initial_recyclerview']),
                                         ('cam_highlight_view', ['okay_btn'])],
                                'attrs': {'search_view_global': {'android:layout_height': 'wrap_content'},
                                          'cam_highlight_group': {'app:constraint_referenced_ids': 'okay_btn'},
                                          'camera_icon': {'android:src': '@drawable/ic_camera_shape'}}},
    'fragment_search': {'into': [('video_wrapper', ['video_heading', 'see_more_video', 'video_recyclerview']),
                                 ('recent_suggest', ['initial_recyclerview'])],
                        'attrs': {'search_view_global': {'android:layout_height': 'wrap_content'}}},
    'activity_expert_content_search': {'into': [('recent_suggest', ['initial_recyclerview'])],
                                       'attrs': {'search_view_global': {'android:layout_height': 'wrap_content'}}},
    # Each area and width field of the site's specification stands in the containers its names give: the
    # label above the field's row (X_layout), the row (X_rl) holding the field with its underline and the
    # unit's box (X_wrapper) beside it at the end.
    'activity_edit_site_specifications': {
        'into': [(x + suffix, [x + i for i in ids]) for x in ('plot_area', 'build_up_area', 'roof_area', 'plot_width')
                 for suffix, ids in (('_wrapper', ['_unit_label']), ('_rl', ['_edittext', '_seperator', '_wrapper']),
                                     ('_layout', ['_label', '_rl']))],
        'attrs': {k: v for x in ('plot_area', 'build_up_area', 'roof_area', 'plot_width') for k, v in (
            (x + '_edittext', {'android:layout_toStartOf': '@+id/' + x + '_wrapper'}),
            (x + '_wrapper', {'android:layout_width': 'wrap_content', 'android:layout_below': None,
                              'android:layout_alignParentEnd': 'true',
                              'android:layout_alignTop': '@+id/' + x + '_edittext',
                              'android:layout_alignBottom': '@+id/' + x + '_edittext'}),
            (x + '_unit_label', {'android:layout_width': 'wrap_content', 'android:layout_centerVertical': 'true',
                                 'android:paddingStart': '8dp', 'android:paddingEnd': '8dp'}))}},
    # The search bar heads the results it filters (the results list is no longer inside it).
    'activity_style_search_text': {'head': ['search_view']},
    # The search's title follows its bar, as on the material search (it no longer lies inside the bar).
    'activity_search_expert': {'after': [('search_view', ['search_type'])]},
    # The style page's search bar and the back row that its search button switches with it head the page.
    'activity_design_element_detail': {'after': [('back_button', ['search_relative', 'search_button', 'back_search_rv'])]},
    # The article's solution tag, which its screen fills at open, stands with its title, above the body.
    # The article scrolls as one column, its body a long text, its related articles at their full length.
    'activity_article_temp': {'after': [('quick_read_title', ['tv_solution_tag'])], 'scroll_all': True},
    # The Next arrow starts disabled with the picture setRightArrowEnabled(false) gives it; the
    # code sets it only once a picture is added or deleted.
    'activity_twod_site_diagram_confirm': {'attrs': {'right_arrow': {'android:src': '@drawable/ic_right_arrow_circle_disabled'}}},
    # The request detail's sections and timeline open folded (detailsExpanded, timelineExpanded start false),
    # each arrow with the picture that onCreate gives it (the timeline's the one a fold gives it: the code sets
    # its background only once the card is touched); the visit's date, slot, consultant with WhatsApp and call, and location
    # lie in the part its arrow folds, the call's picture in its row.
    'activity_value_added_service_details': {
        'attrs': {'arrow': {'android:background': '@drawable/ic_orange_down'},
                  **{i: {'android:visibility': 'gone'} for i in ('timeline', 'quotation_info_linear',
                                                                  'request_detail_linear', 'visit_detail_linear')},
                  **{i: {'android:src': '@drawable/ic_orange_down'} for i in ('down_arrow_request_detail',
                                                                                'quotation_down_arrow',
                                                                                'visit_detail_down_arrow')},
                  'report_down_arrow': {'android:src': '@drawable/ic_orange_up'}},
        'into': [('call_linear', ['call_iv']),
                 ('visit_detail_linear', ['service_date', 'service_time', 'consultant_lbl', 'consultant_name_txt',
                                          'whats_app_linear', 'call_linear', 'location_lbl', 'visit_plot_address_text',
                                          'view_line_plan'])]},
    # The design ideas' timeline opens folded (timelineExpanded starts false), its arrow pointing down.
    'activity_design_ideas_output': {'attrs': {'timeline': {'android:visibility': 'gone'},
                                               'arrow': {'android:src': '@drawable/ic_orange_down'}}},
    # The finance details open folded (detailsExpanded, statusExpanded start false): the details, the request's
    # status list and the icons that an open shows wait gone, as a fold leaves them, so the first touch opens them.
    'activity_finance_details': {'attrs': {i: {'android:visibility': 'gone'} for i in (
        'details', 'details_open', 'status_list_open', 'request_status_below', 'detailed_estimate_recycler')}},
    # So do the design page's menu (menuOpen starts false) and the quiz summary's answers (expanded starts false).
    'activity_design_detail': {'attrs': {'frame_menu': {'android:visibility': 'gone'}}},
    'activity_quiz_summary': {'attrs': {'expandable_quiz_View': {'android:visibility': 'gone'}}},
    # A payment row's order details open shown, so its arrow opens with the picture that an open gives it;
    # PaymentsExpandClickListener sets it only once touched. The labels whose value nothing fills (total
    # area, rate and their unit line, the previous amount paid, the amount to be paid) wait gone.
    'row_additional_payment': {'attrs': dict({'arrow_order_2': {'android:src': '@drawable/ic_orange_up'}},
                                             **{i: {'android:visibility': 'gone'} for i in (
                                                 'total_area_text_2', 'unit_label_text_2', 'rate_per_sqft_text_2',
                                                 'previous_amount_layout', 'amount_to_be_paid')})},
    # The record control opens with the picture and the line under it with the words that a stop gives
    # them (the state it opens in: press to record), the play control with the picture that a pause
    # or the end gives it; the code sets them only once a recording or a playing starts or stops. Delete is a
    # button's size with a picture of its own, not a large red dot that reads as record.
    'custom_timer_recoder_dialog': {'attrs': {'imageview_record_audio': {'android:src': '@drawable/ic_record_audio'},
                                              'textview_progress_text': {'android:text': '@string/tap_to_record'},
                                              'imageview_play': {'android:src': '@drawable/ic_play'},
                                              'imageview_delete': {'android:src': '@drawable/ic_delete_shape',
                                                                   'android:layout_width': '48dp',
                                                                   'android:layout_height': '48dp'}}},
    # The house plans' area dialog lies on a window that the code makes transparent: it is solid, so the
    # plans screen's words don't show through among its own.
    'item_house_area_layout': {'attrs': {'ROOT': {'android:background': '@color/white'}}},
    # The style page's About dialog lies on a full-screen window that the code makes transparent: it is solid too.
    'style_about_info_dialog': {'attrs': {'ROOT': {'android:background': '@color/white'}}},
    # The PIN-code dialog's Accept, which reads the code typed, lies under its field.
    'pincode_popup': {'after': [('edt_pincode', ['but_accept'])]},
    # The settings' language boxes are the site screens' dropdown form: each stands in a TextInputLayout
    # of its own, whose label (the box's hint) stays above the language picked, and controls.py makes it
    # an exposed dropdown (the code fills it and reads it by position). Its list's rows are 48dp high.
    'activity_settings_alert_preferences': {'groups': [('com.google.android.material.textfield.TextInputLayout',
                                                        {'android:orientation': 'vertical'}, [i], {})
                                                       for i in ('auto_tv_calling', 'auto_tv_notification')]},
    'textview_autocomplete_item': {'attrs': {'ROOT': {'android:minHeight': '48dp', 'android:gravity': 'center_vertical',
                                                      'android:paddingStart': '16dp', 'android:paddingEnd': '16dp'}}},
    # The upload section's views lie in `layout`, which the code shows on "Upload diagram"
    # (ToggleSectionClick) or for a draft with pictures and hides otherwise (SiteDiagramActivity3D):
    # it waits gone, as a draft without pictures leaves it, while the instructions show.
    'layout_site_diagram_image_upload': {'into': [('layout', ['rl_top', 'plot_details', 'cross_button', 'adjust_shape',
                                                              'rough_sketch_recyclerview', 'txt_open_info_dialog'])],
                                         'attrs': {'layout': {'android:visibility': 'gone'}}},
    # The favourites lists: a failed load shows error_view with its message (updateEmptyState /
    # updateViewState) and Retry, which reloads (or recreates the screen): both lie in it, and wait
    # hidden with it (the stores' too, as onCreate's updateViewState(null) leaves it); the states
    # lie in empty_view_wrap, which the code hides for a full list and shows, with one of them, for
    # an empty one. What only an empty list needs lies in empty_view: the materials search's Start
    # (the stores' has no listener) and the expert list's empty message; the expert list's title
    # (topBarTitle) heads the screen.
    **{'activity_favourites_' + k: {'into': [('error_view', ['display_text', 'retry_button']), ('empty_view', empty),
                                             ('empty_view_wrap', ['empty_view', 'error_view', 'loading_view'])],
                                    'head': head,
                                    'attrs': {'error_view': {'android:visibility': 'gone'}} if k == 'ubs_stores' else {}}
       for k, empty, head in (('design_library', [], []), ('videos', [], []), ('articles', [], []),
                              ('design_element', [], []), ('materials', ['start_button'], []),
                              ('ubs_stores', ['start_button'], []),
                              ('expert_type', ['empty_message'], ['top_bar_expert']))},
    # The 3D site diagram: the pop-up (its own ScrollView, as tall as all its texts) and the upload
    # section scroll in one column with the arrows below them, so Next stays within reach once a
    # picture is added; the arrows start disabled with the pictures onGetDraftReturned gives them
    # for a draft without pictures.
    'activity_site_diagram_activity3_d': {'body_includes': ['layout_pop_up', 'layout_main'], 'tail': ['left_arrow', 'right_arrow'],
                                          'attrs': {'left_arrow': {'android:src': '@drawable/ic_left_arrow_circle_disabled'},
                                                    'right_arrow': {'android:src': '@drawable/ic_right_arrow_circle_disabled'}}},
    # The article and video lists run across (ExpertHomeActivity, FinancialServicesActivity set
    # HORIZONTAL layout managers): as shares of a window that doesn't scroll they are shorter than an
    # article card at 360x640, whose counts, like and bookmark no scroll brings into view; the screen
    # scrolls as one column, each list as tall as its cards.
    'activity_expert_home': {'scroll_all': True},
    'activity_financial_services': {'scroll_all': True},
    # The services list starts folded (showAllServices false): the toggle reads "Show more" with
    # the down arrow, as RefernewActivity's click sets them when it folds the list again.
    'activity_refernew': {'attrs': {'show_services_text': {'android:text': '@string/show_more_services'},
                                    'show_services_icon': {'android:src': '@drawable/ic_orange_down'}}},
    # The landing pages' banner pages (BannerAdapter, HowToBannerAdapter) fill their ViewPager2, which requires it.
    'item_banner': {'attrs': {'ROOT': {'android:layout_height': 'match_parent'}}},
    'sub_item_howto': {'attrs': {'ROOT': {'android:layout_height': 'match_parent'}}},
}
# "This service is not available at the selected location": no code of the forms whose bindings
# hold it shows or fills it, so it waits hidden.
for _form in ('activity_loan_applicant_details', 'activity_vas_service_mandatory', 'activity_mandatory_page',
              'activity_solar_service_mandatory_page', 'activity_get_design_ideas_details'):
    OVERRIDES.setdefault(_form, {}).setdefault('attrs', {})['service_diff_text'] = {'android:visibility': 'gone'}
# A dialog whose window the code makes transparent lets its layout "draw its own shape": the layout's
# root is solid (as item_house_area_layout's), so the screen's words don't show through among its own.
_TRANSPARENT = re.compile(r'(?:setBackgroundDrawable(?:Resource)?\s*\(\s*(?:new\s+)?(?:ColorDrawable\s*\(\s*)?'
                          r'(?:Color\s*\.\s*TRANSPARENT|(?:android\s*\.\s*)?R\s*\.\s*color\s*\.\s*transparent)|'
                          r'setWindowColor\s*\(\s*(?:0|Color\s*\.\s*TRANSPARENT)\s*,)[^;\n]*')


def _dialog_layouts(code, d, depth=0):
    """The layouts that the dialog (or builder) named d shows: set as its content, or as the content of
    the builder that creates it, directly or as an inflated view."""
    out = set()
    for v in re.findall(r'\b' + d + r'\s*[?!]*\s*\.\s*set(?:ContentView|View)\s*\(\s*([\w.]+)', code):
        if v.replace(' ', '').startswith('R.layout.'):
            out.add(v.rsplit('.', 1)[1])
        else:
            out |= set(re.findall(r'\b' + re.escape(v) + r'\s*=[^;=]*?inflate\s*\(\s*R\s*\.\s*layout\s*\.\s*(\w+)', code))
    if depth == 0:
        for b in re.findall(r'\b' + d + r'\s*=\s*(\w+)\s*\.\s*create\s*\(', code):
            out |= _dialog_layouts(code, b, 1)
    return out


for _path in all_sources():
    _code = open(_path, encoding='utf-8', errors='replace').read()
    for _m in _TRANSPARENT.finditer(_code):
        # the statement's dialog: its window's owner, or the owner of the window variable it colours
        _line = _code[_code.rfind('\n', 0, _m.start()) + 1:_m.end()]
        _dialogs = set(re.findall(r'(\w+)\s*[?!]*\s*\.\s*(?:getWindow\s*\(|window\b)|configureDialogWindowChecked\s*\(\s*(\w+)', _line))
        _dialogs = {x or y for x, y in _dialogs}
        for _w in re.findall(r'(\w+)\s*[?!]*\s*\.\s*setBackgroundDrawable|setWindowColor\s*\([^,]*,\s*(\w+)\s*\)', _line):
            for _x in _w:
                _dialogs |= set(re.findall(r'\b' + _x + r'\s*=\s*(?:[\w.]+\s*\(\s*)?(\w+)\s*[?!]*\s*\.\s*(?:getWindow\s*\(|window\b)', _code)) if _x else set()
        for _dialog in _dialogs - {'this', 'it', 'requireNonNull', 'Objects'}:
            for _layout in _dialog_layouts(_code, _dialog):
                OVERRIDES.setdefault(_layout, {}).setdefault('attrs', {}).setdefault('ROOT', {}).setdefault(
                    'android:background', '@color/white')


class Ctx:
    def __init__(self, name, W, screen):
        self.name, self.W, self.screen = name, W, screen
        self.gen = 0
        self.ov = OVERRIDES.get(name, {})

    def anc(self, t):
        return self.W.ancestors(t) if t else []

    def isa(self, n, bases):
        if isinstance(bases, str):
            bases = (bases,)
        a = self.anc(n.t)
        return any(b in a for b in bases)

    def new_id(self, n):
        """An id for a view that a sibling is placed against (only where it has none)."""
        if n.include is not None:
            if n.id:
                return n.id
            inc_root = self.W.INCLUDE_ROOT_IDS.get(n.include)
            if inc_root:
                return inc_root
        if not n.id:
            self.gen += 1
            n.id = 'stack_%d' % self.gen
        return n.id


def make(W, t, children=(), vid=None):
    n = W.Node(vid)
    n.types = [t]
    n.t = t
    n.children = list(children)
    n.lp = {}
    return n


# a container the code draws in (it adds its drawing view MATCH_PARENT) takes the room, as a canvas does
DRAW_AREA = re.compile(r'drawing|canvas', re.I)


def is_big(c, n):
    return n.t == 'fragment' or c.isa(n, BIG) or \
        bool(n.include is None and DRAW_AREA.search(n.id or '') and c.isa(n, 'android.view.ViewGroup'))


# lists of filters, chips, tabs or page dots: one row above or below the list that takes the room
STRIP = re.compile(r'filter|chip|tag|categor|tabs?$|horizontal|indicator|dots?$', re.I)


def is_strip(c, n):
    return c.isa(n, RECYCLER) and bool(STRIP.search(n.id or ''))


def unsized(c, n):
    """A view whose wrap_content fills its parent (plain View, charts, custom canvases)."""
    if n.include is not None or n.t == 'fragment':
        return False
    a = c.anc(n.t)
    if not a or 'android.view.View' not in a:
        return True
    return not any(s in a for s in SIZED)


def base_size(c, n, parent_t):
    """(width, height) of a view by its kind, before its parent's placement adjusts them."""
    w, h = 'match_parent', 'wrap_content'
    if n.include is not None:
        return w, h
    t = n.t
    vid = n.id or ''
    if c.isa(n, TOOLBARS[:2]):
        return w, '?attr/actionBarSize'
    if c.isa(n, 'com.google.android.material.floatingactionbutton.FloatingActionButton'):
        return 'wrap_content', 'wrap_content'
    if t == 'android.view.View':
        # a plain View's wrap_content fills its parent: lines and triggers get a hairline,
        # icons a square, what a person taps a row's height (a button or a list's empty state, whose word
        # controls.py gives, is no line: view_details_button, empty_view)
        if THIN.search(vid) and not re.search(r'button|btn|empty', vid, re.I):
            return w, '1dp'
        return ('48dp', '48dp') if ICONISH.search(vid) else (w, '48dp')
    if t == GUIDELINE or c.isa(n, 'android.widget.RatingBar'):
        # a RatingBar shows its numStars only at its own width
        return 'wrap_content', 'wrap_content'
    if MARK.search(vid) and c.isa(n, 'android.widget.TextView'):
        # a timeline step's circle (the code gives it a round background) is a small round mark, not a row
        return '16dp', '16dp'
    if c.isa(n, 'android.widget.ImageView') and not c.isa(n, 'android.widget.ImageButton'):
        if QR.search(vid):
            # the code draws the code's bitmap at its own size (3/4 of the screen)
            return 'wrap_content', 'wrap_content'
        if 'Circle' in t.rsplit('.', 1)[-1]:
            # a round picture is an avatar or a tile's icon
            return '48dp', '48dp'
        if (LARGE_IMAGE.search(vid) and not ICON_ID.search(vid)) or \
                BIG_NAME.search(t.rsplit('.', 1)[-1]) and 'Image' not in t.rsplit('.', 1)[-1]:
            return w, '160dp'
        return '48dp', '48dp'
    if c.isa(n, ('androidx.appcompat.widget.SearchView', 'android.widget.SearchView')):
        # a search view is a bar (its field and buttons), not a panel: the results below keep the room
        return w, 'wrap_content'
    if unsized(c, n):
        name = t.rsplit('.', 1)[-1]
        return w, ('240dp' if BIG_NAME.search(name) or c.isa(n, 'android.view.ViewGroup') else '48dp')
    return w, h


# a tab strip that switches itself to fixed tabs sharing its width when they fit (its onMeasure):
# it starts scrollable, so tabs that don't fit scroll, each on one line
SELF_FIXING_TABS = ('com.ralrenor.utec.views.CustomTabLayout',)


def decorate(c, n):
    """Attributes a view needs to work whatever its parent: Guideline orientation, a list's
    LayoutManager, a self-fixing tab strip's scrollable mode."""
    if n.include is None and n.t in SELF_FIXING_TABS:
        n.attrs.setdefault('app:tabMode', 'scrollable')
    if n.t == GUIDELINE:
        vid = n.id or ''
        horiz = re.search(r'top|bottom|horizontal|_h\b', vid, re.I)
        n.attrs.setdefault('android:orientation', 'horizontal' if horiz else 'vertical')
        n.attrs.setdefault('app:layout_constraintGuide_percent', '0.5')
    if c.isa(n, RECYCLER):
        n.attrs.setdefault('app:layoutManager', 'androidx.recyclerview.widget.LinearLayoutManager')
        if c.scrolling:
            n.attrs.setdefault('android:nestedScrollingEnabled', 'false')


def column_type(c, parent, kids):
    """Type of a container that holds kids one below another: a LinearLayout unless a kid needs
    its parent to be of another kind (LayoutParams casts), then that kind."""
    for k in kids:
        if k.parent_req and not c.W.is_sub(LINEAR, k.parent_req):
            for fam in (RELATIVE, CONSTRAINT, FRAME, COORD):
                if c.W.is_sub(fam, k.parent_req):
                    return fam
    return LINEAR


def stack(c, n, kids, in_scroll, fill):
    """Places kids one below another inside n (by n's kind); fill: n has a bounded height, so
    lists may take the room left."""
    if c.isa(n, LINEAR):
        if n.attrs.get('android:orientation') != 'horizontal':
            n.attrs['android:orientation'] = 'vertical'
        else:
            for k in kids:
                if k.lp.get('android:layout_width', 'match_parent') == 'match_parent':
                    k.lp['android:layout_width'] = 'wrap_content'
        if fill and not in_scroll:
            for k in kids:
                if is_big(c, k) and not is_strip(c, k):
                    k.lp['android:layout_height'] = '0dp'
                    k.lp['android:layout_weight'] = '1'
        n.children = kids
    elif c.isa(n, CONSTRAINT):
        prev = None
        thumb = next((k for k in kids if k.include is None and re.search(r'thumbnail', k.id or '', re.I)), None)
        for k in kids:
            if k.t == GUIDELINE:
                continue
            if thumb is not None and k.include is None and OVER_THUMB.search(k.id or ''):
                tid = '@+id/' + c.new_id(thumb)
                for side in ('Top_toTopOf', 'Bottom_toBottomOf', 'Start_toStartOf', 'End_toEndOf'):
                    k.lp['app:layout_constraint' + side] = tid
                if k.lp.get('android:layout_width') == 'match_parent':
                    k.lp['android:layout_width'] = k.lp['android:layout_height'] = '0dp'
                continue
            k.lp['android:layout_width'] = '0dp' if k.lp.get('android:layout_width', 'match_parent') == 'match_parent' \
                else k.lp['android:layout_width']
            k.lp['app:layout_constraintStart_toStartOf'] = 'parent'
            k.lp['app:layout_constraintEnd_toEndOf'] = 'parent'
            if prev is None:
                k.lp['app:layout_constraintTop_toTopOf'] = 'parent'
            else:
                k.lp['app:layout_constraintTop_toBottomOf'] = '@+id/' + c.new_id(prev)
            prev = k
        n.children = kids
    elif c.isa(n, RELATIVE):
        prev = None
        for k in kids:
            if prev is not None:
                k.lp['android:layout_below'] = '@+id/' + c.new_id(prev)
            prev = k
        n.children = kids
    else:
        n.children = kids


def is_overlay(c, n):
    if n.include is not None:
        return False
    if n.id and n.id in c.ov.get('over', ()):
        return True
    if n.id and any(n.id in ids for a, ids in c.ov.get('after', ())):
        # placed after a view of the column: it stands in the column (a bar, not a loader)
        return False
    if 'app:layout_behavior' in n.attrs:
        return True
    if c.isa(n, 'com.google.android.material.floatingactionbutton.FloatingActionButton'):
        return True
    name = n.t.rsplit('.', 1)[-1]
    return bool(LOADER.search(name) or (LOADER.search(n.id or '') and c.isa(n, 'android.widget.ProgressBar')))


def is_toolbar(c, n):
    if n.include is not None:
        rt = c.W.INCLUDE_ROOT_TYPES.get(n.include)
        return bool(rt and any(t in c.anc(rt) for t in TOOLBARS)) or bool(re.search(r'tool_?bar|app_?bar', n.include))
    return c.isa(n, TOOLBARS)


def arrange(c, n, parent, in_scroll=False, fill=False):
    """Sizes n's children and places them; recursion over the tree."""
    c.scrolling = in_scroll
    decorate(c, n)
    kids = n.children
    for k in kids:
        if not hasattr(k, 'lp'):
            k.lp = {}
        w, h = base_size(c, k, n.t)
        k.lp.setdefault('android:layout_width', w)
        k.lp.setdefault('android:layout_height', h)
        if in_scroll and is_big(c, k) and not c.isa(k, RECYCLER):
            k.lp['android:layout_height'] = '400dp'
        elif not in_scroll and not c.screen and is_big(c, k) and not c.isa(k, (RECYCLER, 'android.widget.AbsListView')):
            k.lp['android:layout_height'] = '200dp'
        if c.isa(n, TOOLBARS[:2]):
            k.lp['android:layout_width'] = 'wrap_content'
    if c.isa(n, 'android.widget.HorizontalScrollView'):
        # what a horizontal scroll view holds runs across, in one row where it holds several
        # (pictures there are tiles, not a page's picture)
        if len(kids) > 1:
            row = make(c.W, LINEAR, kids)
            row.lp = {'android:layout_width': 'wrap_content', 'android:layout_height': 'wrap_content'}
            for k in kids:
                if c.isa(k, 'android.widget.ImageView'):
                    k.lp['android:layout_width'] = k.lp['android:layout_height'] = '48dp'
            n.children = kids = [row]
        for k in kids:
            if c.isa(k, LINEAR):
                k.attrs['android:orientation'] = 'horizontal'
    if c.isa(n, 'android.widget.GridLayout') and kids:
        # a GridLayout gives match_parent children no width: three equal columns
        n.attrs.setdefault('android:columnCount', '3')
        for k in kids:
            k.lp['android:layout_width'] = '0dp'
            k.lp['android:layout_columnWeight'] = '1'
    if n.id in c.ov.get('fixed', ()):
        pass
    elif c.isa(n, KEEP_CHILDREN) or n.t in SCROLLS or c.isa(n, 'android.widget.ScrollView'):
        pass
    elif c.isa(n, (LINEAR, RELATIVE, CONSTRAINT)):
        stack(c, n, kids, in_scroll, fill)
    elif c.isa(n, (FRAME, COORD)) and len([k for k in kids if not is_overlay(c, k)]) > 1 \
            and not c.isa(n, 'androidx.fragment.app.FragmentContainerView'):
        # one column inside, overlays stay on top of it
        col_kids = [k for k in kids if not is_overlay(c, k) and not (k.parent_req and not c.W.is_sub(LINEAR, k.parent_req))
                    and not (c.binding and k.include is not None)]
        rest = [k for k in kids if k not in col_kids]
        col = make(c.W, LINEAR, [], None)
        col.lp = {'android:layout_width': 'match_parent',
                  'android:layout_height': 'match_parent' if fill else 'wrap_content'}
        stack(c, col, col_kids, in_scroll, fill)
        for k in rest:
            k.lp.setdefault('android:layout_gravity', 'center')
        n.children = [col] + rest
    for k in n.children:
        if k.include is None:
            child_fill = k.lp.get('android:layout_height') in ('match_parent', '0dp') and not in_scroll
            arrange(c, k, n, in_scroll or k.t in SCROLLS or c.isa(k, 'android.widget.ScrollView'), child_fill)
    c.scrolling = in_scroll


FIT_DP = 480


def estimate(c, n):
    """Rough height in dp of a view outside the lists (whether a screen's content fits)."""
    if is_big(c, n):
        return 0
    if n.include is not None and n.include in c.W.INCLUDE_ROOTS and n.include != c.name:
        # an included layout is as tall as what it holds
        inc = c.W.INCLUDE_ROOTS[n.include]
        return sum(estimate(c, k) for k in inc.children) if inc.children else 48
    w, h = base_size(c, n, None)
    h = n.lp.get('android:layout_height', h) if hasattr(n, 'lp') else h
    if h.endswith('dp'):
        return int(h[:-2])
    if n.children:
        return sum(estimate(c, k) for k in n.children)
    return 48


def pin_guidelines(n):
    """A Guideline works only as a ConstraintLayout's child."""
    for k in n.children:
        if k.include is None and k.t == GUIDELINE and not k.parent_req:
            k.parent_req = CONSTRAINT
        pin_guidelines(k)


TITLE_ID = re.compile(r'^(?:tv_?|txt_?|text_?|toolbar_?|header_?|screen_?)?title(?:_?text|_?tv)?$', re.I)


def is_title(c, n):
    """A screen's title text: it heads the screen, above what takes the room."""
    if n.include is None and TITLE_ID.search(n.id or '') and c.isa(n, 'android.widget.TextView') \
            and not c.isa(n, 'android.widget.Button'):
        if not hasattr(n, 'lp'):
            n.lp = {}
        n.lp.setdefault('android:layout_height', 'wrap_content')
        return True
    return False


def include_holds_list(c, name):
    """Whether the included layout name is or holds a list (its own includes aside)."""
    def walk(n):
        return n.include is None and (c.isa(n, (RECYCLER, 'android.widget.AbsListView')) or any(walk(g) for g in n.children))
    inc = c.W.INCLUDE_ROOTS.get(name)
    return inc is not None and walk(inc)


def place_screen(c, root):
    """A screen's root: toolbars on top, bottom bars at the bottom, overlays over the rest, and a
    body between them that scrolls unless a list or page takes the room."""
    W = c.W
    kids = list(root.children)
    root_family = next((f for f in (LINEAR, RELATIVE, CONSTRAINT, FRAME, COORD) if c.isa(root, f)), None)
    if root_family is None or c.isa(root, KEEP_CHILDREN) or c.isa(root, 'android.widget.ScrollView'):
        arrange(c, root, None, c.isa(root, 'android.widget.ScrollView'), True)
        return
    if c.binding and any(k.include is not None for k in kids):
        # a binding finds its includes among their parent's own children: they stay in the root,
        # and the root places its children itself; the screen's own scroll view, the last of
        # them, takes the room left and holds the other views
        heads = [k for k in kids if is_toolbar(c, k) or SEARCH_BAR.search(k.include or '')]
        kids = root.children = heads + [k for k in kids if k not in heads]
        scrolls = [k for k in kids if k.include is None and k.t in SCROLLS and k.id]
        # OVERRIDES body_includes: includes that scroll in the body's column with the other views
        # (that column carries the root's binding slot, so the binding finds them there)
        body_incs = [k for k in kids if k.include is not None and k.id in c.ov.get('body_includes', ())
                     and k not in heads]
        stay = [k for k in kids if (k.include is not None and k not in body_incs) or k in scrolls or is_toolbar(c, k)
                or is_overlay(c, k) or c.isa(k, BOTTOM_BARS) or k.parent_req or k.t == GUIDELINE]
        moved = [k for k in kids if k not in stay]
        if len(scrolls) == 1 and scrolls[0].children:
            # a scroll view that holds its views already keeps them; the others stay above it
            stay, moved = kids, []
        fits = any(is_big(c, k) for k in moved) and sum(estimate(c, k) for k in moved) <= FIT_DP
        if len(scrolls) != 1 and moved and c.isa(root, (LINEAR, CONSTRAINT, RELATIVE)) and fits:
            # a list and what fits beside it: a column that takes the room left, in which the list
            # takes the room the others leave (Continue stays in the window)
            scrolls = [make(W, column_type(c, root, moved))]
            scrolls[0].lp = {'android:layout_width': 'match_parent', 'android:layout_height': '0dp'}
            stay.append(scrolls[0])
            kids = kids + scrolls
        elif len(scrolls) != 1 and moved and c.isa(root, (LINEAR, CONSTRAINT, RELATIVE)) and not fits:
            # no scroll view of its own and more than a screen: the views outside the includes
            # scroll in a column of their own (a binding finds its tagged views at any depth)
            inner = make(W, column_type(c, root, moved))
            inner.lp = {'android:layout_width': 'match_parent', 'android:layout_height': 'wrap_content'}
            scrolls = [make(W, SCROLL, [inner], None)]
            scrolls[0].lp = {'android:layout_width': 'match_parent'}
            stay.append(scrolls[0])
            kids = kids + scrolls
            if body_incs:
                # the binding looks for the root's includes (slot 0) among the children of the
                # views of that slot: the root and this column
                inner.tag = 'binding_0'
                if any(include_holds_list(c, k.include) for k in body_incs):
                    # a list in an include scrolls at its full length (see lists_scroll_nested)
                    scrolls[0].t = NSCROLL
                    scrolls[0].types = [NSCROLL]
        if len(scrolls) == 1 and c.isa(root, (LINEAR, CONSTRAINT, RELATIVE)):
            body = scrolls[0]
            if moved:
                (body.children[0] if body.children else body).children = moved
            root.children = [k for k in stay if k is not body] + [body]
        arrange(c, root, None, False, True)
        if len(scrolls) == 1 and c.isa(root, (LINEAR, CONSTRAINT, RELATIVE)):
            body.lp['android:layout_height'] = '0dp'
            if c.isa(root, LINEAR):
                body.lp['android:layout_weight'] = '1'
            elif c.isa(root, RELATIVE):
                body.lp['android:layout_height'] = 'match_parent'
            else:
                body.lp['app:layout_constraintBottom_toBottomOf'] = 'parent'
        return
    top = [k for k in kids if is_toolbar(c, k) or is_title(c, k)]
    bottom = [k for k in kids if k.include is None and c.isa(k, BOTTOM_BARS)]
    over = [k for k in kids if k not in top and k not in bottom and is_overlay(c, k)]
    stay = [k for k in kids if k not in top + bottom + over and k.parent_req and root_family != LINEAR and
            W.is_sub(root_family, k.parent_req) and not W.is_sub(LINEAR, k.parent_req)]
    content = [k for k in kids if k not in top + bottom + over + stay]
    cast = [k for k in top if k.parent_req and not W.is_sub(LINEAR, k.parent_req)][:1]
    if root_family in (FRAME, COORD) and len(top) > 1 and cast:
        # a view whose LayoutParams the code casts to the root's kind stays the root's own child
        # (no column wraps the heads): it heads the screen, the other heads head the content
        content = [k for k in top if k not in cast] + content
        top = cast
    if root_family == LINEAR:
        over, content = [], [k for k in kids if k not in top + bottom]
        content_ordered = content
    else:
        content_ordered = content
    scrolls = [k for k in content_ordered if k.include is None and k.t in SCROLLS and k.id]
    big = [k for k in content_ordered if is_big(c, k)]
    if big and (sum(estimate(c, k) for k in content_ordered) > FIT_DP or c.ov.get('scroll_all')):
        # the rest alone does not fit (or OVERRIDES scroll_all): all of it scrolls, lists at their full length
        big = []
    for k in kids:
        if not hasattr(k, 'lp'):
            k.lp = {}
    if len(scrolls) == 1:
        # the screen's own scroll view takes the rest of the content (the code scrolls to them)
        body = scrolls[0]
        moved = [k for k in content_ordered if k is not body]
        before = [k for k in moved if content_ordered.index(k) < content_ordered.index(body)]
        after = [k for k in moved if k not in before]
        body.children = before + body.children + after
        scroll_body = True
    elif big:
        ct = column_type(c, root, content_ordered)
        body = make(W, ct) if root_family != LINEAR or ct != LINEAR else None
        scroll_body = False
    else:
        inner = make(W, column_type(c, root, content_ordered))
        inner.lp = {'android:layout_width': 'match_parent', 'android:layout_height': 'wrap_content'}
        body = make(W, SCROLL, [inner])
        body.attrs['android:fillViewport'] = 'true'
        scroll_body = True
        stack_kids = content_ordered
    # sizes of the fixed parts
    for k in top:
        k.lp.setdefault('android:layout_width', 'match_parent')
        k.lp.setdefault('android:layout_height', 'wrap_content' if k.include is not None else '?attr/actionBarSize')
    for k in bottom:
        k.lp.setdefault('android:layout_width', 'match_parent')
        k.lp.setdefault('android:layout_height', 'wrap_content')
    if body is None:
        # a LinearLayout root holds the content itself; lists take the room left
        root.children = top + content_ordered + bottom
        for k in root.children:
            w, h = base_size(c, k, root.t)
            k.lp.setdefault('android:layout_width', w)
            k.lp.setdefault('android:layout_height', h)
        for k in content_ordered:
            if is_big(c, k) and not is_strip(c, k):
                k.lp['android:layout_height'] = '0dp'
                k.lp['android:layout_weight'] = '1'
        root.attrs['android:orientation'] = 'vertical'
        decorate(c, root)
        for k in root.children:
            if k.include is None:
                arrange(c, k, root, k.t in SCROLLS, k.lp.get('android:layout_height') in ('match_parent', '0dp'))
        return
    body.lp = getattr(body, 'lp', {}) or {}
    body.lp['android:layout_width'] = 'match_parent'
    # positions by the root's kind
    if root_family == LINEAR:
        body.lp['android:layout_height'] = '0dp'
        body.lp['android:layout_weight'] = '1'
        root.attrs['android:orientation'] = 'vertical'
        root.children = top + [body] + bottom
    elif root_family == RELATIVE:
        body.lp['android:layout_height'] = 'match_parent'
        if top:
            body.lp['android:layout_below'] = '@+id/' + c.new_id(top[-1])
            for i, k in enumerate(top[1:]):
                k.lp['android:layout_below'] = '@+id/' + c.new_id(top[i])
        if bottom:
            body.lp['android:layout_above'] = '@+id/' + c.new_id(bottom[0])
            for k in bottom:
                k.lp['android:layout_alignParentBottom'] = 'true'
        for k in over + stay:
            k.lp.setdefault('android:layout_centerInParent', 'true')
        root.children = top + [body] + bottom + stay + over
    elif root_family == CONSTRAINT:
        body.lp['android:layout_height'] = '0dp'
        body.lp['android:layout_width'] = '0dp'
        prev = None
        for k in top:
            k.lp['android:layout_width'] = '0dp'
            k.lp['app:layout_constraintStart_toStartOf'] = 'parent'
            k.lp['app:layout_constraintEnd_toEndOf'] = 'parent'
            if prev is None:
                k.lp['app:layout_constraintTop_toTopOf'] = 'parent'
            else:
                k.lp['app:layout_constraintTop_toBottomOf'] = '@+id/' + c.new_id(prev)
            prev = k
        body.lp['app:layout_constraintStart_toStartOf'] = 'parent'
        body.lp['app:layout_constraintEnd_toEndOf'] = 'parent'
        if prev is None:
            body.lp['app:layout_constraintTop_toTopOf'] = 'parent'
        else:
            body.lp['app:layout_constraintTop_toBottomOf'] = '@+id/' + c.new_id(prev)
        if bottom:
            body.lp['app:layout_constraintBottom_toTopOf'] = '@+id/' + c.new_id(bottom[0])
            for k in bottom:
                k.lp['android:layout_width'] = '0dp'
                k.lp['app:layout_constraintStart_toStartOf'] = 'parent'
                k.lp['app:layout_constraintEnd_toEndOf'] = 'parent'
                k.lp['app:layout_constraintBottom_toBottomOf'] = 'parent'
        else:
            body.lp['app:layout_constraintBottom_toBottomOf'] = 'parent'
        for k in over + stay:
            if k.t == GUIDELINE:
                continue
            for side in ('Top_toTopOf', 'Bottom_toBottomOf', 'Start_toStartOf', 'End_toEndOf'):
                k.lp.setdefault('app:layout_constraint' + side, 'parent')
        root.children = top + [body] + bottom + stay + over
    else:
        body.lp['android:layout_height'] = 'match_parent'
        if top:
            body.lp['android:layout_marginTop'] = '?attr/actionBarSize'
            top[0].lp['android:layout_gravity'] = 'top'
            if len(top) > 1:
                top_col = make(W, LINEAR, top)
                top_col.lp = {'android:layout_width': 'match_parent', 'android:layout_height': 'wrap_content'}
                top_col.attrs['android:orientation'] = 'vertical'
                top = [top_col]
        if bottom:
            body.lp['android:layout_marginBottom'] = '56dp'
            for k in bottom:
                k.lp['android:layout_gravity'] = 'bottom'
        for k in over + stay:
            if 'app:layout_behavior' not in k.attrs:
                k.lp.setdefault('android:layout_gravity', 'center')
            elif k.children:
                # a bottom sheet lies over the page's foot: solid, so the page doesn't show through its rows
                k.attrs.setdefault('android:background', '?android:attr/colorBackground')
        root.children = top + [body] + bottom + stay + over
    decorate(c, root)
    for k in root.children:
        if k is body:
            continue
        w, h = base_size(c, k, root.t)
        k.lp.setdefault('android:layout_width', w)
        k.lp.setdefault('android:layout_height', h)
        if k.include is None:
            arrange(c, k, root, False, False)
    if scroll_body:
        if body.t == SCROLL and not body.id:
            inner = body.children[0]
            stack_contents(c, inner, stack_kids)
        else:
            arrange(c, body, root, True, True)
    else:
        body.children = []
        stack_contents(c, body, content_ordered, fill=True)
        arrange_children(c, body, False)


def stack_contents(c, inner, kids, fill=False):
    for k in kids:
        w, h = base_size(c, k, inner.t)
        k.lp.setdefault('android:layout_width', w)
        k.lp.setdefault('android:layout_height', h)
    in_scroll = not fill
    if in_scroll:
        for k in kids:
            if is_big(c, k) and not c.isa(k, RECYCLER):
                k.lp['android:layout_height'] = '400dp'
    c.scrolling = in_scroll
    stack(c, inner, kids, in_scroll, fill)
    if in_scroll:
        arrange_children(c, inner, True)


def arrange_children(c, n, in_scroll):
    for k in n.children:
        decorate_scroll = in_scroll
        c.scrolling = decorate_scroll
        if k.include is None:
            arrange(c, k, n, in_scroll or k.t in SCROLLS,
                    not in_scroll and k.lp.get('android:layout_height') in ('match_parent', '0dp'))


def place_drawer(c, root):
    """DrawerLayout: the first child is the content (a screen), the second a drawer at the start."""
    W = c.W
    drawer = [k for k in root.children if k.include is None and
              (c.isa(k, 'com.google.android.material.navigation.NavigationView') or
               re.search(r'drawer', k.id or '', re.I))][:1]
    rest = [k for k in root.children if k not in drawer]
    content = make(W, RELATIVE if any(is_overlay(c, k) for k in rest) else LINEAR, rest)
    content.lp = {'android:layout_width': 'match_parent', 'android:layout_height': 'match_parent'}
    place_screen(c, content)
    for d in drawer:
        d.lp = {'android:layout_width': '280dp', 'android:layout_height': 'match_parent',
                'android:layout_gravity': 'start'}
        arrange(c, d, root, False, True)
    root.children = [content] + drawer


def apply_overrides(c, root):
    ov = c.ov
    if not ov:
        return
    W = c.W

    def find(n, vid):
        for k in n.children:
            if k.id == vid and k.include is None:
                return n, k
            f = find(k, vid)
            if f:
                return f
        return None
    if ov.get('root'):
        root.t = ov['root']
        root.types = [ov['root']]
    for gt, gattrs, ids, cattrs in ov.get('groups', ()):
        found = [find(root, i) for i in ids]
        found = [f for f in found if f]
        if not found:
            continue
        parent = found[0][0]
        g = make(W, gt, [], gattrs.get('id'))
        g.attrs.update({a: v for a, v in gattrs.items() if a != 'id'})
        at = parent.children.index(found[0][1])
        for p, k in found:
            p.children.remove(k)
            for a, v in cattrs.items():
                (k.lp if a.startswith('android:layout_') else k.attrs)[a] = v
            g.children.append(k)
        parent.children.insert(at, g)
    for pid, ids in ov.get('into', ()):
        target = find(root, pid)
        for i in ids:
            f = find(root, i)
            if target and f:
                f[0].children.remove(f[1])
                target[1].children.append(f[1])
        if target and target[1].children and target[1].t == 'android.view.View':
            # a plain View that holds views is a LinearLayout, as nesting.py writes one
            target[1].t, target[1].types = LINEAR, [LINEAR]
    for aid, ids in ov.get('after', ()):
        for i in reversed(ids):
            a, f = find(root, aid), find(root, i)
            if a and f:
                f[0].children.remove(f[1])
                a[0].children.insert(a[0].children.index(a[1]) + 1, f[1])
    for key in ('head', 'tail'):
        for vid in ov.get(key, ()):
            f = find(root, vid)
            if f:
                f[0].children.remove(f[1])
                f[0].children.insert(0 if key == 'head' else len(f[0].children), f[1])
    for idx, t, vid, attrs in ov.get('extra', ()):
        n = make(W, t, [], vid)
        for a, v in attrs.items():
            (n.lp if a.startswith('android:layout_') else n.attrs)[a] = v
        root.children.insert(idx, n)


def apply_first(c, root):
    def walk(n):
        for vid in reversed(c.ov.get('first', ())):
            k = next((k for k in n.children if k.id == vid and k.include is None), None)
            if k is not None:
                n.children.remove(k)
                n.children.insert(0, k)
        for k in n.children:
            walk(k)
    walk(root)


def apply_attr_overrides(c, root):
    def walk(n):
        for vid, attrs in c.ov.get('attrs', {}).items():
            if (vid == 'ROOT' and n is root) or (n.id == vid and n.include is None):
                for a, v in attrs.items():
                    if v is None:
                        n.lp.pop(a, None)
                    elif a.startswith('android:layout_') or a.startswith('app:layout_constraint'):
                        n.lp[a] = v
                    else:
                        n.attrs[a] = v
        for k in n.children:
            walk(k)
    walk(root)


# a layout a dialog shows: `dialog.setContentView(R.layout.x)`, or a view inflated from it and
# handed to another object's setContentView/setView
DIALOG_INFLATE = re.compile(r'\b(\w+)\s*=\s*[^;\n]*?\binflate\s*\(\s*R\s*\.\s*layout\s*\.\s*(\w+)')
DIALOG_DIRECT = re.compile(r'([\w)\]?]+)\s*\??\.\s*setContentView\s*\(\s*R\s*\.\s*layout\s*\.\s*(\w+)')
DIALOG_VIA = re.compile(r'([\w)\]?]+)\s*\??\.\s*(?:setContentView|setView)\s*\(\s*(\w+)\s*\)')
_dialog_layouts = None


def dialog_layouts():
    global _dialog_layouts
    if _dialog_layouts is None:
        _dialog_layouts = set()
        for d, _, fs in os.walk(SRC):
            for f in fs:
                if not f.endswith(('.java', '.kt')):
                    continue
                s = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
                if 'setContentView' not in s and 'setView' not in s:
                    continue
                _dialog_layouts.update(m.group(2) for m in DIALOG_DIRECT.finditer(s) if m.group(1) not in ('this', 'super'))
                inflated = {}
                for m in DIALOG_INFLATE.finditer(s):
                    inflated.setdefault(m.group(1), set()).add(m.group(2))
                for m in DIALOG_VIA.finditer(s):
                    if m.group(1) not in ('this', 'super'):
                        _dialog_layouts.update(inflated.get(m.group(2), ()))
    return _dialog_layouts


SHIMMER = 'com.facebook.shimmer.ShimmerFrameLayout'


def into_shimmers(c, root):
    """The loading placeholders (a binding's container of one layout included again and again) lie,
    in order, in the empty shimmer layouts, which the code hides once the content arrives."""
    def walk(n, out):
        for k in n.children:
            out.append((n, k))
            walk(k, out)
        return out
    pairs = walk(root, [])
    shimmers = [k for p, k in pairs if k.include is None and not k.children and c.isa(k, SHIMMER)]
    rows = [(p, k) for p, k in pairs if k.include is None and (k.tag or '').startswith('binding_')
            and len(k.children) > 1 and len({g.include for g in k.children}) == 1 and k.children[0].include]
    for shimmer, (p, k) in zip(shimmers, rows):
        p.children.remove(k)
        shimmer.children.append(k)


def lists_scroll_nested(c, n):
    """A scroll view that holds a list or pager (also in a layout it includes) is a NestedScrollView, as
    the vendor list's is: a ScrollView hands its column the window's height, and a RecyclerView in it lays out only the rows
    that fit; a NestedScrollView measures its column unbounded, so each list shows all its rows, and
    leaves a drag to a page that scrolls (a fragment's scroll body asks it to). Where the code casts
    the scroll view to ScrollView it stays one, and each list in it stands in a NestedScrollView of
    its own height, which measures it so (and hands a drag on it to the ScrollView)."""
    def holds_list(k):
        # an included layout's lists count as the includer's own (TapTargetSizes, which inflates them, finds them)
        kids = [g if g.include is None else c.W.INCLUDE_ROOTS.get(g.include) for g in k.children]
        return any(g is not None and (c.isa(g, (RECYCLER, 'android.widget.AbsListView') + PAGERS) or holds_list(g))
                   for g in kids)
    for k in n.children:
        if k.include is None:
            lists_scroll_nested(c, k)
    if n.include is None and n.t == SCROLL and n.id and SCROLL in n.types:
        def wrap(p):
            for i, k in enumerate(p.children):
                if k.include is not None or k.t in SCROLLS:
                    continue
                if c.isa(k, (RECYCLER, 'android.widget.AbsListView')):
                    w = make(c.W, NSCROLL, [k])
                    w.lp, k.lp = k.lp, {'android:layout_width': 'match_parent', 'android:layout_height': 'wrap_content'}
                    p.children[i] = w
                else:
                    wrap(k)
        wrap(n)
    elif n.include is None and n.t == SCROLL:
        if holds_list(n):
            n.t = NSCROLL
            n.types = [NSCROLL]
        elif c.name.startswith('fragment_'):
            n.attrs['android:nestedScrollingEnabled'] = 'true'


def standin_loaders(c, root):
    def walk(n):
        for k in n.children:
            if k.include is None:
                yield k
                yield from walk(k)
    if any(c.isa(k, 'com.ralrenor.utec.views.UtecLoaderView') for k in walk(root)):
        for k in walk(root):
            if k.id in STANDIN_LOADERS:
                k.attrs['android:visibility'] = 'gone'


# an empty view among the views that lie over the screen (OVERRIDES over) named as a background (blackbg)
BACKDROP = re.compile(r'bg$|backdrop|blur|dim', re.I)


def over_colours(c, root):
    """A backdrop that views lie over (a tutorial's) dims the screen, and each of those views that holds
    others is solid and dark with light words (a dark theme overlay; a card in it, which keeps its
    light colour under that overlay, takes CardView's dark one): neither lets the screen's words show
    through among its own."""
    def walk(n):
        for k in n.children:
            if k.include is None:
                yield k
                yield from walk(k)
    over = [k for k in walk(root) if k.id in c.ov.get('over', ())]
    backdrops = [k for k in over if BACKDROP.search(k.id) and all(g.t == GUIDELINE for g in k.children)]
    for k in over if backdrops else ():
        if k in backdrops:
            k.attrs.setdefault('android:background', '@color/tutorial_backdrop')
        elif k.children:
            k.attrs.setdefault('android:background', '@color/dark_black')
            k.attrs.setdefault('android:theme', '@style/ThemeOverlay.MaterialComponents.Dark')
            for g in walk(k):
                if c.isa(g, 'androidx.cardview.widget.CardView'):
                    g.attrs.setdefault('app:cardBackgroundColor', '@color/cardview_dark_background')


# a dialog's column taller than this does not fit a 360x640 window (status bar and dialog margins aside)
DIALOG_FIT_DP = 560


def shared_dialog_scrolls(c, root):
    """A layout that several dialogs show (write_layouts.dialogs_apart) holds all their views, more than
    a sheet shows at 360x640 (dragged up, it stops at the window's height), and so does a dialog's column
    of no lists taller than a 360x640 window (house plans' area dialog, whose close cross and Apply lie
    at its end): its column scrolls in a NestedScrollView, which a bottom sheet scrolls once expanded.
    Whether it now scrolls."""
    if c.binding or root.id or not c.isa(root, LINEAR):
        return False
    if c.name not in c.W.SHARED_DIALOGS and (c.screen or c.name not in dialog_layouts()
                                             or any(is_big(c, k) for k in root.children)
                                             or sum(estimate(c, k) for k in root.children) <= DIALOG_FIT_DP):
        return False
    col = make(c.W, LINEAR, root.children)
    col.lp = {'android:layout_width': 'match_parent', 'android:layout_height': 'wrap_content'}
    if 'android:minWidth' in root.attrs:
        # a scroll view stretches its one match_parent child only to the child's own width: the column
        # asks for the dialog's width itself
        col.attrs['android:minWidth'] = root.attrs['android:minWidth']
    root.t, root.types, root.children = NSCROLL, [NSCROLL], [col]
    return True


def layout_root(c, root):
    """Entry point: root is the resolved tree of one layout."""
    if not hasattr(root, 'lp'):
        root.lp = {}
    c.binding = bool(root.tag and root.tag.startswith('layout/'))
    pin_guidelines(root)
    apply_overrides(c, root)
    into_shimmers(c, root)
    root.lp['android:layout_width'] = 'match_parent'
    if not c.screen and c.name in dialog_layouts():
        # a dialog's window is as wide as its content: the content asks for a dialog's width
        root.attrs.setdefault('android:minWidth', '320dp')
    if c.isa(root, TOOLBARS[:2]):
        root.lp['android:layout_height'] = '?attr/actionBarSize'
    else:
        root.lp['android:layout_height'] = 'match_parent' if c.screen else 'wrap_content'
    c.scrolling = False
    if c.screen and c.isa(root, DRAWER):
        place_drawer(c, root)
    elif c.screen and root.children:
        place_screen(c, root)
    else:
        scrolls = shared_dialog_scrolls(c, root)
        arrange(c, root, None, scrolls or c.isa(root, 'android.widget.ScrollView'), c.screen)
    apply_first(c, root)
    apply_attr_overrides(c, root)
    over_colours(c, root)
    lists_scroll_nested(c, root)
    standin_loaders(c, root)
