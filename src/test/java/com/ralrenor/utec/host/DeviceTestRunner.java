package com.ralrenor.utec.host;

import javax.inject.Named;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric's runner, with one step more of what a device does when it starts the app: the
 * content providers that the manifest declares are created before the Application's onCreate
 * (the Facebook and Firebase SDKs start from theirs, and BaseApplication relies on that).
 * Spinners select as on a device: Robolectric's own shadow calls onItemSelected at once on every
 * setSelection, even of the index already selected, so two spinners whose listeners select each
 * other's index (the plot units of GetDesignIdeasDetails) call each other without end; a device
 * reports a selection on the next layout, and only when it changed.
 */
public class DeviceTestRunner extends RobolectricTestRunner {

    static {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    public DeviceTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass, defaultInjector()
                .bind(AndroidSandbox.TestEnvironmentSpec.class,
                        new AndroidSandbox.TestEnvironmentSpec(DeviceEnvironment.class))
                .build());
    }

    /** The test environment with the manifest's content providers installed. */
    public static class DeviceEnvironment extends AndroidTestEnvironment {
        public DeviceEnvironment(@Named("runtimeSdk") Sdk runtimeSdk, @Named("compileSdk") Sdk compileSdk,
                ShadowProvider[] shadowProviders, TestEnvironmentLifecyclePlugin[] lifecyclePlugins) {
            super(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins);
            setInstallContentProviders(true);
        }
    }
}
