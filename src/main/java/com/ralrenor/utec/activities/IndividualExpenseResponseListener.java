/*
 * Fills AddExpensesActivity from a GetExpenseResponse by writing straight into its binding and
 * public lists. After the id check, the saved category name is looked up in expenseCategories, and
 * that category's sub categories are copied into subCategories with a select placeholder added
 * after them; the sub category and the type are then looked up by name in turn, each lookup only
 * after the previous one matched. Every lookup is case-insensitive and takes the first match, and
 * an unmatched name leaves its spinner selection as it was. The date, the amount and the image and
 * bill lists are filled next, then mode sets whether the spinners accept changes. A non-success
 * status, a null result or a missing id shows the default error toast instead.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ExpenseSpinnerAdapter;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.S3DataUpload;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.ExpenseCategory;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.ExpenseSubCategory;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.Type;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.responseObject.GetExpenseResponse;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.data.ProjectImagesData;
import com.ralrenor.utec.utils.AppPreferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Fills the expense form from the fetched expense: category, sub category and type spinners, date,
 * amount and attachments, then sets spinner editability by mode.
 */
public final class IndividualExpenseResponseListener implements NetworkManagerListener
{
    /**
     * The listener has no state of its own; every read and write goes to this activity's public
     * fields and binding.
     */
    public final AddExpensesActivity addExpensesActivity;

    @Override
    public final void onResponse(RestResponse response)
    {
        // The loader is dismissed first so it closes on every outcome, including errors.
        addExpensesActivity.loaderView.dismissUtecLoader(addExpensesActivity);
        // Reused as the match flag in both the category loop and the sub category loop.
        boolean existingCode;

        // A null response throws here because the status is read without a check.
        if ("success".equals(response.getStatus()))
        {
            // The cast relies on a successful reply to this request being a GetExpenseResponse;
            // any other type throws ClassCastException.
            GetExpenseResponse expenseResponse = (GetExpenseResponse) response;
            if (expenseResponse.getResult() != null)
            {
                // The result is stored before the id check, so the activity holds it even when
                // that check then sends the user back.
                addExpensesActivity.expenseResult = (expenseResponse.getResult());
                // A missing id shows an error and goes back; nothing else is filled in.
                if (!(addExpensesActivity.expenseResult != null && addExpensesActivity.expenseResult.getId() != null))
                {
                    AndroidDesignHelper.showStatusToast(addExpensesActivity, addExpensesActivity.getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                    // The return stops the method here, so nothing is filled in on a screen that
                    // is being closed.
                    addExpensesActivity.onBackPressed();
                    return;
                }
                if (addExpensesActivity.expenseResult != null)
                {
                    // When the result has no sub category name, this text is all that is set: the
                    // category spinner, the sub category and the type lookups below are all
                    // skipped.
                    if (addExpensesActivity.expenseResult.getCategoryName() != null)
                        addExpensesActivity.binding.categoryField.setText(addExpensesActivity.expenseResult.getCategoryName());

                    if (addExpensesActivity.expenseResult.getSubCategoryName() != null)
                    {
                        List<ExpenseCategory> expenseCategories = addExpensesActivity.expenseCategories;
                        String categoryName = addExpensesActivity.expenseResult.getCategoryName();
                        String trackerFragmentName = AppPreferences.trackerFragmentName;
                        // -1 means no category matched; the spinners then keep their current
                        // selection.
                        int selectedCategory = -1;

                        // A null or empty category list leaves selectedCategory at -1, so the
                        // spinner, sub category and type steps below are skipped.
                        if (expenseCategories != null && !expenseCategories.isEmpty())
                        {
                            // Example: with categories Labour and Material and a saved name of
                            // material, the loop stops at index 1 and selectedCategory becomes 1.
                            for (int i = 0; i < expenseCategories.size(); i++)
                            {
                                ExpenseCategory category = expenseCategories.get(i);
                                // Names are compared ignoring case, and blank names are skipped;
                                // the first match wins.
                                existingCode = category != null && category.getCategoryName() != null && category.getCategoryName().trim().length() > 0 && categoryName != null && category.getCategoryName().trim().length() > 0
                                        && (category.getCategoryName().equalsIgnoreCase(categoryName));

                                if (existingCode)
                                {
                                    selectedCategory = i;
                                    break;
                                }
                            }
                        }

                        if (selectedCategory >= 0)
                        {
                            addExpensesActivity.binding.categorySpinner.setSelection(selectedCategory);
                        }

                        if (selectedCategory >= 0)
                        {
                            List<ExpenseCategory> expenseCategories1 = addExpensesActivity.expenseCategories;
                            if (expenseCategories1 != null && expenseCategories1.size() > selectedCategory)
                            {
                                // selectedExpenseCategory changes only on a match; with no match
                                // the activity keeps whatever category it held before.
                                addExpensesActivity.selectedExpenseCategory = addExpensesActivity.expenseCategories.get(selectedCategory);
                                // A matched category with no sub categories leaves subCategories,
                                // stageSpinner and the type spinner untouched.
                                if (addExpensesActivity.selectedExpenseCategory != null && addExpensesActivity.selectedExpenseCategory.getSubCategory() != null && !addExpensesActivity.selectedExpenseCategory.getSubCategory().isEmpty())
                                {
                                    // The list is reused and cleared rather than replaced, so any
                                    // adapter holding it sees the new content.
                                    if (addExpensesActivity.subCategories == null)
                                    {
                                        addExpensesActivity.subCategories = new ArrayList<>();
                                    }
                                    else
                                    {
                                        addExpensesActivity.subCategories.clear();
                                    }

                                    // addAll copies references, so subCategories holds the same
                                    // ExpenseSubCategory objects that the category holds.
                                    addExpensesActivity.subCategories.addAll(addExpensesActivity.selectedExpenseCategory.getSubCategory());


                                    // The lookup below searches the category's own list, which
                                    // holds the same entries in the same order as subCategories,
                                    // so the index found fits both.
                                    List<ExpenseSubCategory> expenseSubCategories = addExpensesActivity.selectedExpenseCategory.getSubCategory();
                                    String subCategoryName = addExpensesActivity.expenseResult.getSubCategoryName();
                                    // Example: with sub categories Cement and Steel and a saved
                                    // name of steel, selectedSubCategory becomes 1; with no match
                                    // it stays -1, and the stage and type selection below is
                                    // skipped.
                                    int selectedSubCategory = -1;

                                    if (expenseSubCategories != null && !expenseSubCategories.isEmpty())
                                    {
                                        for (int i = 0; i < expenseSubCategories.size(); i++)
                                        {
                                            ExpenseSubCategory subCategory = expenseSubCategories.get(i);

                                            existingCode = subCategory != null && subCategory.getSubCategoryName() != null && subCategory.getSubCategoryName().trim().length() > 0 && subCategoryName != null && subCategory.getSubCategoryName().trim().length() > 0
                                                    && subCategory.getSubCategoryName().equalsIgnoreCase(subCategoryName);

                                            if (existingCode)
                                            {
                                                selectedSubCategory = i;
                                                break;
                                            }
                                        }
                                    }


                                    if (addExpensesActivity.selectedExpenseCategory != null)
                                    {

                                        // The category index is stored as a tag on the sub
                                        // category spinner, keeping it with the data it is filled
                                        // from.
                                        addExpensesActivity.binding.stageSpinner.setTag(selectedCategory);

                                        if (addExpensesActivity.expenseCategories.size() > selectedCategory && addExpensesActivity.expenseCategories.get(selectedCategory) != null)
                                        {
                                            ExpenseCategory category = addExpensesActivity.expenseCategories.get(selectedCategory);

                                            if (category.getSubCategory() != null && !category.getSubCategory().isEmpty())
                                            {
                                                if (addExpensesActivity.subCategories == null)
                                                {
                                                    addExpensesActivity.subCategories = new ArrayList<>();
                                                }

                                                addExpensesActivity.subCategories.clear();
                                                addExpensesActivity.subCategories.addAll(addExpensesActivity.expenseCategories.get(selectedCategory).getSubCategory());
                                            }
                                        }

                                        // The placeholder is given an empty type list, so any
                                        // lookup of its types finds an empty list and not null.
                                        // With two real sub categories the adapter list ends with
                                        // three rows and the placeholder at index 2.
                                        ExpenseSubCategory defaultSubCategory = new ExpenseSubCategory();
                                        defaultSubCategory.setSubCategoryName(addExpensesActivity.getResources().getString(R.string.et_hint_select));
                                        defaultSubCategory.setTypes(new ArrayList<>());

                                        // If no sub categories were loaded, a new list is created
                                        // so the placeholder can still be added.
                                        if (!(addExpensesActivity.subCategories != null && !addExpensesActivity.subCategories.isEmpty()))
                                        {
                                            addExpensesActivity.subCategories = new ArrayList<>();
                                        }

                                        // The "select" placeholder is appended last, so real sub
                                        // categories keep indexes 0..n-1 and the matched index
                                        // stays valid.
                                        addExpensesActivity.subCategories.add(defaultSubCategory);

                                        ExpenseSpinnerAdapter adapter = new ExpenseSpinnerAdapter(addExpensesActivity, addExpensesActivity.subCategories);
                                        // The adapter is set on the UI thread by the posted
                                        // runnable, which may run after the selection below.
                                        addExpensesActivity.runOnUiThread(new SavedExpenseSpinnerUpdateRunnable(addExpensesActivity, selectedCategory, adapter));
                                    }

                                    if (selectedSubCategory >= 0)
                                    {
                                        addExpensesActivity.binding.stageSpinner.setSelection(selectedSubCategory);

                                        // Types are loaded only when the saved expense has a type;
                                        // an expense without one leaves the type spinner and
                                        // selectedTypePosition unchanged.
                                        if (addExpensesActivity.expenseResult.getType() != null && !addExpensesActivity.expenseResult.getType().isEmpty())
                                        {
                                            // selectedSubCategory came from this same sub category
                                            // list, so the index is in range.
                                            List<Type> types = addExpensesActivity.selectedExpenseCategory.getSubCategory().get(selectedSubCategory).getTypes();

                                            ExpenseSpinnerAdapter expenseSpinnerAdapter = new ExpenseSpinnerAdapter(addExpensesActivity.getApplicationContext(), types);
                                            // This adapter gets no placeholder row, so the matched
                                            // type index is used directly as the spinner position.
                                            addExpensesActivity.binding.typeSpinner.setAdapter(expenseSpinnerAdapter);

                                            String selectedType = addExpensesActivity.expenseResult.getType();
                                            int selectedTypeIndex = -1;

                                            if(types!=null)
                                            {
                                                // Same first-match, case-insensitive rule as for
                                                // categories. Example: with types Bricks and Sand
                                                // and a saved type of SAND, the index is 1.
                                                for(int i = 0;i<types.size();i++)
                                                {
                                                    Type type = types.get(i);
                                                    boolean existing = type!=null && type.getTypeTitle()!=null && type.getTypeTitle().trim().length()>0 && selectedType!=null && type.getTypeTitle().trim().length()>0
                                                            && type.getTypeTitle().equalsIgnoreCase(selectedType);

                                                    if(existing)
                                                    {
                                                        selectedTypeIndex = i;
                                                        break;
                                                    }
                                                }
                                            }

                                            // typeIndex is -1 when the saved type matches none of
                                            // the types.
                                            addExpensesActivity.selectedTypePosition = selectedTypeIndex;

                                            if(selectedTypeIndex>=0)
                                            {
                                                addExpensesActivity.binding.typeSpinner.setSelection(selectedTypeIndex);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // A missing addedOn leaves selectedDate and the date field as they were.
                    if (addExpensesActivity.expenseResult.getAddedOn() != null)
                    {
                        // Parses UTC timestamps such as "2021-03-04T10:15:30.000Z"; the literal Z
                        // means the format's default time zone is used, not UTC.
                        SimpleDateFormat serverDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
                        try
                        {
                            // If parsing throws ParseException, the assignment never happens and
                            // the empty catch below leaves both selectedDate and the date field
                            // unchanged.
                            addExpensesActivity.selectedDate = serverDateFormat.parse(addExpensesActivity.expenseResult.getAddedOn());


                            // Shown as day-month-year, for example 04-03-2021.
                            SimpleDateFormat displayFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                            String formattedDate = displayFormat.format((addExpensesActivity.selectedDate));
                            addExpensesActivity.binding.dateField.setText(formattedDate);
                        }
                        catch (ParseException p)
                        {
                        }
                    }


                    StringBuilder builder = new StringBuilder();

                    // A null amount appears as the text "null".
                    String attachedAmount = builder.append(addExpensesActivity.expenseResult.getAmount()).toString();
                    addExpensesActivity.binding.amountField.setText(attachedAmount);
                    // Both lists are emptied before filling so a repeat response does not
                    // duplicate images.
                    if (addExpensesActivity.expenseItems != null)
                    {
                        addExpensesActivity.expenseItems.clear();
                    }
                    else
                    {
                        // The list is created when absent, so the thumbnail loop below can add to
                        // it without a null check.
                        addExpensesActivity.expenseItems = new ArrayList<>();
                    }

                    if (addExpensesActivity.imageList != null)
                    {
                        addExpensesActivity.imageList.clear();
                    }
                    else
                    {
                        addExpensesActivity.imageList = new ArrayList<>();
                    }

                    // Bills and updateAttachments are processed only when thumbnails is non-null;
                    // an empty list still passes this check.
                    if (addExpensesActivity.expenseResult.getThumbnails() != null && addExpensesActivity.expenseResult.getThumbnails().toString().length() > 0)
                    {
                        // Each non-blank thumbnail goes into both lists, into imageList as a
                        // ProjectImagesData holding the path and into expenseItems as the plain
                        // string, so the two keep the same order.
                        List<String> ls = addExpensesActivity.expenseResult.getThumbnails();
                        for (String s : ls)
                        {
                            // Blank thumbnail paths are skipped.
                            if (s != null && s.trim().length() > 0)
                            {
                                ProjectImagesData data = new ProjectImagesData();
                                data.setFilePath(s);
                                addExpensesActivity.imageList.add(data);
                                addExpensesActivity.expenseItems.add(s);
                            }
                        }

                        if (addExpensesActivity.expenseResult.getAttachBills() != null)
                        {
                            // attachBills is appended to, not cleared, so a second response adds
                            // the same bills again.
                            addExpensesActivity.attachBills.addAll(addExpensesActivity.expenseResult.getAttachBills());
                            for (int i = 0; i < addExpensesActivity.attachBills.size(); i++)
                            {
                                // Only non-empty bill paths become upload entries.
                                boolean orphanedMedia = !TextUtils.isEmpty(addExpensesActivity.attachBills.get(i));
                                if (orphanedMedia)
                                {
                                    S3DataUpload data = new S3DataUpload();
                                    data.setFilePath(addExpensesActivity.attachBills.get(i));
                                    addExpensesActivity.s3Uploads.add(data);
                                }
                            }
                        }
                        // Runs after imageList, expenseItems and s3Uploads are filled, so it sees
                        // the full set of attachments.
                        addExpensesActivity.updateAttachments();
                    }
                }
                else
                {
                    // Runs when the result is null, refreshing attachments without result data.
                    addExpensesActivity.updateAttachments();
                }
                // Mode 1 makes the spinners editable and reacting to selections; other modes lock
                // them.
                if ((addExpensesActivity.mode == 1))
                {
                    addExpensesActivity.binding.categorySpinner.setEnabled(true);
                    addExpensesActivity.binding.stageSpinner.setEnabled(true);
                    addExpensesActivity.binding.typeSpinner.setEnabled(true);
                    // The activity itself is the selection listener, so any later change the user
                    // makes on these spinners reaches its onItemSelected.
                    addExpensesActivity.binding.categorySpinner.setOnItemSelectedListener(addExpensesActivity);
                    addExpensesActivity.binding.stageSpinner.setOnItemSelectedListener(addExpensesActivity);
                    addExpensesActivity.binding.typeSpinner.setOnItemSelectedListener(addExpensesActivity);
                }
                else
                {
                    addExpensesActivity.binding.categorySpinner.setEnabled(false);
                    addExpensesActivity.binding.stageSpinner.setEnabled(false);
                    addExpensesActivity.binding.typeSpinner.setEnabled(false);
                    // The sub category spinner keeps its listener in locked mode; only category
                    // and type listeners are removed.
                    addExpensesActivity.binding.categorySpinner.setOnItemSelectedListener(null);
                    addExpensesActivity.binding.typeSpinner.setOnItemSelectedListener(null);
                }
            }
            else
            {
                // A success status with a null result reaches this toast only; the spinners keep
                // their current enabled state and listeners.
                AndroidDesignHelper.showStatusToast(addExpensesActivity, addExpensesActivity.getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
        else
        {
            // Any status other than success ends here, with the loader already dismissed at the
            // start of the method.
            AndroidDesignHelper.showStatusToast(addExpensesActivity, addExpensesActivity.getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    public IndividualExpenseResponseListener(AddExpensesActivity addExpensesActivity)
    {
        this.addExpensesActivity = addExpensesActivity;
    }
}
