package com.ralrenor.utec;

/**
 * Lets a fragment report a yes/no outcome back to the screen that hosts it.
 * StageBottomSheetFragment calls it with true when the user taps its update button.
 */
public interface ResponseFromFragment {
    void onResponseFromFragment(Boolean response);
}
