/*
 * Closes the book-advisory activity's confirmDialog when the attached view is clicked; that field
 * must be set before any click arrives.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class ClosePopupClickListener implements View.OnClickListener {
    public final BookAdvisoryVisitorActivity bookAdvisoryActivity;

    public ClosePopupClickListener(BookAdvisoryVisitorActivity bookAdvisoryActivity) {
        this.bookAdvisoryActivity = bookAdvisoryActivity;
    }

    @Override
    public final void onClick(View view) {
        bookAdvisoryActivity.confirmDialog.dismiss();
    }
}
