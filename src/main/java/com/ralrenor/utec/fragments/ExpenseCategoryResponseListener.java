/*
 * Fills the expense category spinner from a category service response. On success with a non-empty
 * result, the fragment's category list is replaced by the response list and copied into the
 * spinner list. Both lists then get a trailing "select" hint entry, and the spinner is bound and
 * set to that entry; categoriesLoaded records that this happened. An empty result or any other
 * status only shows an error toast.
 */
package com.ralrenor.utec.fragments;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ExpenseSpinnerCategoryAdapter;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.ExpenseCategory;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.responseObject.ExpenseCategoryResponse;

import java.util.ArrayList;

public final class ExpenseCategoryResponseListener implements NetworkManagerListener {
    public final TrackerFragment tracker;

    public ExpenseCategoryResponseListener(TrackerFragment tracker) {
        this.tracker = tracker;
    } // method end

    /**
     * gets invoked either on success or on error.
     *
     * @param response , specific service response.
     */
    @Override
    public void onResponse(RestResponse response) {
        // A null response is treated like a failed status and takes the alternate toast branch, so
        // the cast below is never reached.
        if (response != null && "success".equals(response.getStatus())) {
            ExpenseCategoryResponse catResponse = ((ExpenseCategoryResponse) response);

            if (catResponse.getResult() != null && !catResponse.getResult().isEmpty()) {
                tracker.categoriesLoaded = true;

                if (tracker.categories != null) tracker.categories.clear();
                tracker.categories = catResponse.getResult();

                // An existing spinner list is reused, so any earlier contents are dropped before
                // the new categories are copied in.
                if (tracker.spinnerCategories != null) tracker.spinnerCategories.clear();
                else tracker.spinnerCategories = new ArrayList<>();
                tracker.spinnerCategories.addAll(tracker.categories);

                if (tracker.spinnerCategories == null) {
                    tracker.spinnerCategories = new ArrayList<>();
                } // if end

                // The hint item has no subcategories and is unselected; it is appended to both
                // lists, so each ends with it at the last index.
                ExpenseCategory category = new ExpenseCategory();
                category.setCategoryName(tracker.context.getResources().getString(R.string.et_hint_select));
                category.setSelected(false);
                category.setSubCategory(new ArrayList<>());
                tracker.spinnerCategories.add(category);
                tracker.categories.add(category);

                ExpenseSpinnerCategoryAdapter adapter = new ExpenseSpinnerCategoryAdapter(tracker.context, tracker.spinnerCategories);
                tracker.binding.spinnerCategory.setAdapter(adapter);
                // With three categories the spinner holds four items, so selection becomes 3 and
                // the hint is shown; the zero check keeps an empty list at index 0.
                int selection = tracker.spinnerCategories.size();
                selection = selection > 0 ? selection - 1 : 0;
                tracker.binding.spinnerCategory.setSelection(selection);
            } else {
                AndroidDesignHelper.showStatusToast(tracker.context, tracker.getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            } // else end
        } else {
            com.android.tools.r8.AppHelpers.showContextToastAlt(tracker.context, R.string.common_default_error_message, tracker.context, 3);
        } // else end
    } // method end
} // class end
