/*
 * Text tokens framed by double underscores on both sides, for marking slots in template strings.
 * The closing underscores keep tokens from nesting: "__AUTHOR__" does not occur inside
 * "__AUTHOR_TYPE__", so replacing one never alters the other.
 */
package com.ralrenor.utec.values;

public class PlaceHolders {

    public static final String AUTHOR = "__AUTHOR__";
    public static final String DESCRIPTION = "__DESCRIPTION__";
    /**
     * Likewise "__DESCRIPTION__" does not occur inside "__DESCRIPTION_1__" or "__DESCRIPTION_2__",
     * so the order of replacement calls does not matter.
     */
    public static final String DESCRIPTION_1 = "__DESCRIPTION_1__";
    public static final String DESCRIPTION_2 = "__DESCRIPTION_2__";
    public static final String DATE = "__DATE__";
    public static final String AUTHOR_TYPE = "__AUTHOR_TYPE__";
    public static final String NUMBER = "__NUMBER__";
    public static final String STYLE = "__STYLE__";
    public static final String PLACE = "__PLACE__";
    public static final String EXPERIENCE = "__EXPERIENCE__";
    public static final String EXPERT_TYPE = "__EXPERT_TYPE__";
    public static final String CATEGORY = "__CATEGORY__";
    public static final String LINK = "__LINK__";
    public static final String PROFILE_ID = "__PROFILE_ID__";
    public static final String PROFILE_DESC = "__PROFILE_DESCRIPTION__";
    public static final String PROFILE_DESC_HI = "__PROFILE_DESCRIPTION_HI__";
    /**
     * Its text is "__PROFILE_CLICK__", without DESCRIPTION, so template text must use that exact
     * token.
     */
    public static final String PROFILE_DESC_CLICK = "__PROFILE_CLICK__";
    public static final String RATING = "__RATING__";
    public static final String COUNT = "__COUNT__";
    public static final String DISTANCE = "__DISTANCE__";
    public static final String NAME = "__NAME__";
    public static final String FOLDER_NAME = "__FOLDER_NAME__";
    public static final String FILE_NAME = "__FILE_NAME__";
    public static final String BUCKET_NAME = "__BUCKET_NAME__";
    public static final String TOPIC = "__TOPIC__";
    public static final String MODE = "__MODE__";
    public static final String FLAG_TYPE = "__FLAG_TYPE__";
    public static final String TYPE_OF_STORE = "__TYPE_OF_STORE__";
    public static final String ID = "__ID__";
    public static final String LOAN_AMOUNT = "__LOAN_AMOUNT__";
    public static final String LOAN_TENURE = "__LOAN_TENURE__";
    public static final String INTEREST_RATE = "__INTEREST_RATE__";
    public static final String MONTHLY_INSTALLMENT = "__MONTHLY_INSTALLMENT__";
    public static final String TOTAL_PAYMENT = "__TOTAL_PAYMENT__";
    public static final String TOTAL_INTEREST = "__TOTAL_INTEREST__";
    /**
     * If swapped with String.replace, every occurrence changes, so a token used twice in one
     * template gets the same value in both places.
     */
    public static final String USER = "__USER__";


    public static final String TIMESTAMP = "__TIMESTAMP__";
    public static final String MESSAGE_SENT_STATUS = "__MESSAGE_SENT_STATUS__";
}
