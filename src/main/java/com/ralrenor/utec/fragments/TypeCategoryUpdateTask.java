/*
 * Rebuilds a TrackerFragment's sub-category list for the category at the given position. It then
 * posts a message tagged "type_category", carrying that position, to the fragment's handler. The
 * list holds the category's own sub-categories, if it has any, followed by a placeholder entry.
 * The placeholder is named from R.string.et_hint_select and has an empty type list.
 */
package com.ralrenor.utec.fragments;

import android.os.Bundle;
import android.os.Message;

import com.ralrenor.utec.R;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.ExpenseCategory;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.ExpenseSubCategory;

import java.util.ArrayList;
import java.util.List;

public final class TypeCategoryUpdateTask implements Runnable {
    public final TrackerFragment fragment;
    public final int position;

    public TypeCategoryUpdateTask(TrackerFragment trackerFragment, int position) {
        this.fragment = trackerFragment;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        List<ExpenseSubCategory> subCategories = this.fragment.subCategories;
        // A null or empty list is replaced by a new one, while a filled list is cleared in place,
        // so the same list object is kept whenever it had entries.
        if (subCategories == null || subCategories.isEmpty()) {
            this.fragment.subCategories = new ArrayList<>();
        } else {
            this.fragment.subCategories.clear();
        }
        List<ExpenseCategory> categories = this.fragment.categories;
        // An out-of-range position, a null category or a missing sub-category list leaves only the
        // placeholder, e.g. position 4 with three categories.
        if (categories != null && categories.size() > this.position && this.fragment.categories.get(this.position) != null) {
            ExpenseCategory expenseCategory = this.fragment.categories.get(this.position);
            if (!(expenseCategory.getSubCategory() == null || expenseCategory.getSubCategory().isEmpty())) {
                this.fragment.subCategories.clear();
                this.fragment.subCategories.addAll(this.fragment.categories.get(this.position).getSubCategory());
            }
        }
        ExpenseSubCategory expenseSubCategory = new ExpenseSubCategory();
        expenseSubCategory.setSubCategoryName(this.fragment.context.getResources().getString(R.string.et_hint_select));
        expenseSubCategory.setTypes(new ArrayList<>());
        // The placeholder is appended last, so with two real sub-categories it sits at index 2.
        this.fragment.subCategories.add(expenseSubCategory);
        // obtainMessage takes a Message from the handler's pool, and sendMessage queues it for the
        // handler's thread.
        Message message = this.fragment.handler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString("handler_msg_key", "type_category");
        bundle.putInt("selectedItemPosition", this.position);
        message.setData(bundle);
        this.fragment.handler.sendMessage(message);
    }
}
