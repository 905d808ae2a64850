// Stand-in for the two-factor payment SDK (its core is not in the first commit; no registry serves it).
package branotia;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.List;

/** What the SDK looks for on a rooted device: su binaries, root managers and apps that hide them. */
public final class RootDetector {
    public static final String[] SYSTEM_PATHS = {"/system/", "/system/bin/", "/system/sbin/", "/system/xbin/",
            "/vendor/bin/", "/sbin/", "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/su/bin/"};
    public static final String[] ROOT_APP_PACKAGES = {"com.noshufou.android.su", "eu.chainfire.supersu",
            "com.koushikdutta.superuser", "com.topjohnwu.magisk"};
    public static final String[] RISKY_APP_PACKAGES = {"com.chelpus.lackypatch", "com.dimonvideo.luckypatcher",
            "com.koushikdutta.rommanager"};
    public static final String[] HIDING_APP_PACKAGES = {"com.devadvance.rootcloak", "com.devadvance.rootcloakplus",
            "de.robv.android.xposed.installer", "com.saurik.substrate"};

    private RootDetector() {
    }

    /** Whether a file of this name is in one of the system paths. */
    public static boolean isBinaryPresent(String name) {
        for (String path : SYSTEM_PATHS) {
            if (new File(path, name).exists()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAnyPackageInstalled(Context context, List<String> packages) {
        PackageManager packageManager = context.getPackageManager();
        for (String packageName : packages) {
            try {
                packageManager.getPackageInfo(packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        return false;
    }
}
