package com.ralrenor.utec.helpers;

import android.os.AsyncTask;

import com.ralrenor.utec.helpers.deviceHelpers.UniqueIDHelper;

/**
 * Background step of CmpHelper.getIdAndCallCmp: the device's unique ID is read off the main
 * thread (UniqueIDHelper makes it on first use) and kept in id once the task ends.
 */
public final class IdFetchTask extends AsyncTask<Object, Void, String> {

    public final CmpHelper cmpHelper;
    public String id;

    public IdFetchTask(CmpHelper cmpHelper) {
        this.cmpHelper = cmpHelper;
    }

    @Override
    public String doInBackground(Object... params) {
        UniqueIDHelper helper = UniqueIDHelper.instance;
        return helper != null ? helper.getUniqueId() : null;
    }

    @Override
    public void onPostExecute(String result) {
        id = result;
    }
}
