/*
 * Tells the activity's staggered adapter that items were appended to designElements, starting at
 * the index captured when the runnable was built.
 */
package com.ralrenor.utec.activities;

public final class InsertRangeRunnable implements Runnable {
    public final AllStyleActivity activity;
    public final int startIndex;
    public InsertRangeRunnable(AllStyleActivity activity, int startIndex) {
        this.activity = activity;
        this.startIndex = startIndex;
    }

    @Override
    public final void run() {
        // The count is the list's current size minus startIndex; for example, startIndex 10 and
        // size 25 report 15 items inserted at positions 10 to 24.
        activity.staggeredViewAdapter.notifyItemRangeInserted(startIndex,activity.designElements.size()-startIndex);
    }
}
