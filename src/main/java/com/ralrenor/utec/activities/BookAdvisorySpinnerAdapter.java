/*
 * Spinner adapter for book advisory visitors that passes the context and value list to the shared
 * custom spinner adapter.
 */
package com.ralrenor.utec.activities;

import android.content.Context;

import com.ralrenor.utec.adapters.CustomSpinnerAdapter;

import java.util.List;

public class BookAdvisorySpinnerAdapter extends CustomSpinnerAdapter {
    public BookAdvisorySpinnerAdapter(BookAdvisoryVisitorActivity activity, Context context, List values) {
        super(context, values);
    }
}
