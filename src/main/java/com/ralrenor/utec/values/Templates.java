/*
 * Holds fixed text templates with double-underscore tokens such as __NAME__, __LINK__ or
 * __COUNT__, which callers replace with real values before display or sharing. The templates only
 * define layout and placeholders; no code here fills them.
 */
package com.ralrenor.utec.values;

public class Templates {

  public static final String MATERIAL_DISTANCE_VIEW_TEMPLATE = "__DISTANCE__ away";
  /**
   * The view templates wrap their value in b tags, so they hold HTML markup for a text view rather
   * than plain text.
   */
  public static final String MATERIAL_STORE_TYPE_VIEW_TEMPLATE = "<b>__TYPE_OF_STORE__</b>";

  /**
   * Each share template ends with the link after a blank line. The article, video, expert and
   * material provider templates share one layout: first description, name and second description
   * on a single line, separated by spaces.
   */
  public static final String ARTICLE_SHARE_TEMPLATE =
      "__DESCRIPTION_1__ "
          + "__NAME__ "
          + "__DESCRIPTION_2__\n\n"
          + "__LINK__";

  public static final String EMI_SHARE_TEMPLATE =
      "__DESCRIPTION__\n\n"
          + "Monthly Installment : __MONTHLY_INSTALLMENT__\n"
          + "Total Interest : __TOTAL_INTEREST__\n"
          + "Total Payment : __TOTAL_PAYMENT__\n"
          + "Loan Amount : __LOAN_AMOUNT__\n"
          + "Interest Rate : __INTEREST_RATE__\n"
          + "Loan Tenure : __LOAN_TENURE__\n\n"
          + "__LINK__";

  public static final String EVENT_SHARE_TEMPLATE =
      "__DESCRIPTION__\n\n" + "Topic: __TOPIC__\n" + "Mode: __MODE__\n" + "Know more at: __LINK__";

  public static final String VIDEO_SHARE_TEMPLATE =
      "__DESCRIPTION_1__ "
          + "__NAME__ "
          + "__DESCRIPTION_2__\n\n"
          + "__LINK__";
  public static final String DESIGN_SHARE_TEMPLATE = "__DESCRIPTION__\n\n" + "__LINK__";
  /**
   * Variant of the design template that puts a name line and a date line between the description
   * and the link.
   */
  public static final String DESIGN_SHARE_TEMPLATE_2 = "__DESCRIPTION__\n\n" + "__NAME__\n" +
      "__DATE__\n\n" + "__LINK__";

  public static final String EXPERT_DISTANCE_VIEW_TEMPLATE = "__DISTANCE__ away";
  public static final String EXPERT_EXPERIENCE_VIEW_TEMPLATE = "<b>__EXPERIENCE__</b> experience";
  public static final String EXPERT_SHARE_TEMPLATE =
      "__DESCRIPTION_1__ "
          + "__NAME__ "
          + "__DESCRIPTION_2__\n\n"
          + "__LINK__";

  public static final String MATERIAL_PROVIDER_SHARE_TEMPLATE =
      "__DESCRIPTION_1__ "
          + "__NAME__ "
          + "__DESCRIPTION_2__\n\n"
          + "__LINK__";
  /**
   * Greeting on the first line, description on the second, then the click label, a colon and the
   * link.
   */
  public static final String PROFILE_SHARE_TEMPLATE = "__PROFILE_DESCRIPTION_HI__,\n"
      + "__PROFILE_DESCRIPTION__\n"
      + "__PROFILE_CLICK__: __LINK__";
  public static final String EXPERT_MORE_COUNT_TEMPLATE = "+ __COUNT__ More";
}
