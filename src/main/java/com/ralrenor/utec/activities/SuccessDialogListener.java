package com.ralrenor.utec.activities;

/**
 * Callbacks of a confirmation dialog shown after a successful upload: one for its OK button and
 * one for its close icon.
 */
public interface SuccessDialogListener {
    void onOkClicked();

    void onCloseClicked();
}
