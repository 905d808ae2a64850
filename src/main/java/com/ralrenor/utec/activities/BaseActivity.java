package com.ralrenor.utec.activities;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ralrenor.utec.R;
import com.ralrenor.utec.events.NetworkChangeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Common parent of the app's screens. It holds what the screens share: the no-internet popup and
 * toast, which are shown when a NetworkChangeEvent arrives and the device is offline, the
 * navigation helpers (switching screens, closing the whole task) and the numeric check used on
 * pincodes and times. Screens override showNoInternetPopup or onEvent to react in their own way.
 */
public class BaseActivity extends AppCompatActivity {

    private AlertDialog noInternetDialog;

    /**
     * Tells whether the text is a whole number that Long.parseLong reads, since callers parse it
     * right after the check.
     */
    public static boolean isNumeric(String text) {
        if (TextUtils.isEmpty(text) || !TextUtils.isDigitsOnly(text)) {
            return false;
        }
        try {
            Long.parseLong(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subclasses that register themselves check isRegistered first, so this does not clash.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Posted when connectivity changes. The event carries no readable state, so the connection
     * is checked here; when it is gone the no-internet popup is shown.
     */
    @Subscribe
    public void onEvent(NetworkChangeEvent event) {
        if (!isNetworkConnected()) {
            showNoInternetPopup();
        }
    }

    /** Shows a popup telling the user that there is no internet connection. */
    public void showNoInternetPopup() {
        if (isFinishing() || (noInternetDialog != null && noInternetDialog.isShowing())) {
            return;
        }
        noInternetDialog = new AlertDialog.Builder(this)
                .setMessage(R.string.common_no_internet_message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .create();
        noInternetDialog.show();
    }

    /**
     * Shows a toast telling the user that there is no internet connection; callers may be on
     * another thread, so it is posted to this screen's (ShowMessageRunnable).
     */
    public void showNoInternetToast() {
        runOnUiThread(new ShowMessageRunnable(this, getString(R.string.common_no_internet_message)));
    }

    /** Whether the device has a connected network. */
    private boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Opens the given screen in place of this one. */
    public void switchTo(Intent intent) {
        startActivity(intent);
        finish();
    }

    /** Whether this screen is still open, that is, neither finishing nor destroyed. */
    public boolean isOpen() {
        return !isFinishing() && !isDestroyed();
    }

    /** Closes this screen and every screen below it in the task, which leaves the app. */
    public void closeAllActivity() {
        finishAffinity();
    }
}
