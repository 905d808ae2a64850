/*
 * Runnable that, when run, shows the loader view held by ActiveExpertActivity, passing that same
 * activity to showUtecLoader.
 */
package com.ralrenor.utec.activities;

public final class ActiveExpertLoaderTask implements Runnable {
    public final ActiveExpertActivity activity;

    public ActiveExpertLoaderTask(ActiveExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.loaderView.showUtecLoader(this.activity);
    }
}
