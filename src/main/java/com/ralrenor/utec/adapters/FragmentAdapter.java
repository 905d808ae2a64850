package com.ralrenor.utec.adapters;

import androidx.fragment.app.Fragment;

/**
 * Pager adapter whose getCount, page and title methods all throw.
 */
public class FragmentAdapter extends androidx.fragment.app.f0 {

    @Override
    public int getCount() {
        throw null;
    }

    @Override
    public Fragment p(int position) {
        throw null;
    }

    @Override
    public CharSequence e(int position) {
        throw null;
    }

    /**
     * Passes null to the superclass constructor.
     */
    protected FragmentAdapter() {
        super(null);
    }
}
