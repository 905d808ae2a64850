/*
 * Hard-coded English texts: most ask the user to pick or enter a missing value, a few report
 * connection, code or generic failures. As literals they show the same wording in every locale.
 */
package com.ralrenor.utec.values;

/**
 * Add constants according to page and navigate here add or change the message.
 */
public class ErrorMessages {
    public static final String REPORT_LANGUAGE_MSG = "Please select preferred report language.";
    public static final String STORE_SELECT_MSG = "Please select store.";
    public static final String DATE_VISIT_CODE_MESSAGE = "Please select date of visit.";
    public static final String TIME_SLOT_MESSAGE = "Please select time slot.";
    public static final String ADDRESS_MSG = "Please update location.";
    /**
     * Longer connection message that also asks for a retry; NO_INTERNET_MESSAGE below is the short
     * form.
     */
    public static final String NO_INTERNET = "No internet connection. Please connect to internet and Retry.";
    public static final String STAGE_OF_CONSTRUCTION_MSG = "Please select stage of construction.";
    public static final String ROOF_AREA_MSG = "Please select roof area.";
    public static final String BOREWELLL_MSG = "Please select borewell present or not.";
    public static final String PLOT_DIRECTION_MSG = "Please select direction of plot face.";
    public static final String RESIDENTIAL_MSG = "Please add residential address.";
    public static final String ENTER_NUMBER_MSG = "Please enter number.";
    public static final String ENTER_NAME_MSG = "Please enter name.";
    /**
     * Generic fallback text for failures with no more specific message.
     */
    public static final String DEFAULT_ERROR_MESSAGE = "Something went wrong!";
    public static final String NO_INTERNET_MESSAGE = "No internet connection!";
    public static final String INVALID_CODE_MESSAGE = "Invalid Code";
    public static final String MOBILE_NO_NOT_PRESENT = "Mobile number not present.";
    public static final String ENTER_PLOT_AREA_MSG = "Please enter plot area.";
    public static final String RATING_NO_NOT_PRESENT = "Please give rating first.";


}
