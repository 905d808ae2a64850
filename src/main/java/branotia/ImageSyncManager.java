/*
 * Keeps two image folders under the app's files directory up to date from zip archives named in a
 * server response. syncImages starts a background thread that reads version numbers and a
 * sync-state flag from EncryptedPrefs and calls downloadAndExtract. That method saves the archive
 * over HTTP(S), unpacks it flat with extractZip and copyStream, and processes the folder's
 * delete_list.txt through deleteListedFiles. hasRequiredFiles checks the static folder against
 * RequiredFileList. The single instance is reached through getInstance3, and registered
 * SyncStatusListener objects are called after a sync attempt runs.
 */
package branotia;

import android.app.Activity;
import android.webkit.URLUtil;

import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipFile;

import javax.net.ssl.HttpsURLConnection;

public final class ImageSyncManager {
    public static final String logTag = com.android.tools.r8.AppHelpers.appendSimpleClassName(ImageSyncManager.class, new StringBuilder(), "-Drabedor");
    /**
     * Guards the copy of the listeners set in notifyListeners; the sync work itself never takes
     * this lock.
     */
    public final Object lock = new Object();
    /**
     * Listeners called from notifyListeners; while this is null, notifications are skipped.
     */
    public Set<SyncStatusListener> listeners;

    public ImageSyncManager() {
        // While SingletonHolder is being initialized, getInstance3 on the same thread still sees a
        // null INSTANCE, so the holder's own construction passes; any later direct construction
        // throws.
        if (ImageSyncManager.getInstance3() != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class");
        }
    }

    /**
     * Unpacks every file entry of zipFile into the already existing targetFolderPath. Returns true
     * only if at least one entry was copied and none failed. A missing folder or archive, an
     * archive with no file entries (dataRead stays -1), or any exception gives false. A failed
     * copy stops the loop at that entry and leaves earlier files in place.
     */
    public static boolean extractZip(String zipFile, String targetFolderPath) {
        boolean extracted = false;
        try {
            File targetFolder = new File(targetFolderPath);
            if (!targetFolder.exists()) {
                return false;
            }
            File f = new File(zipFile);
            if (!f.exists()) {
                return false;
            }
            ZipFile zipObj = new ZipFile(new File(zipFile));
            int dataRead = -1;
            try {
            if (zipObj.size() > 0) {
                for (Enumeration<? extends java.util.zip.ZipEntry> e = zipObj
                        .entries(); e.hasMoreElements(); ) {
                    java.util.zip.ZipEntry entry = e.nextElement();
                    if (entry == null) {
                        continue;
                    }
                    if (entry.isDirectory()) {
                        continue;
                    } else {
                        // only the entry's file name is used, sub folders are flattened
                        File entryFile = new File(targetFolder, entry.getName());
                        // Example: an entry named icons/a.png is written as targetFolder/a.png,
                        // and two entries with the same final name overwrite each other in entry
                        // order.
                        File file = new File(targetFolder, entryFile.getName());
                        InputStream inputStr = zipObj.getInputStream(entry);
                        OutputStream outputStr = new FileOutputStream(file);
                        dataRead = copyStream(inputStr, outputStr);
                        if (dataRead == -1) {
                            break;
                        }
                    }
                }
            }
            } finally {
                // Closed in finally so the archive handle is released even when an entry copy
                // throws.
                zipObj.close();
            }
            if (dataRead > -1) {
                extracted = true;
            }
        } catch (Exception e) {
            // Errors are not rethrown; the caller learns of them only through the false result.
            TwoFaUtils.trimOrDefault(e.getMessage(), "");
        }
        return extracted;
    }

    /**
     * Copies input to outputStr byte by byte through buffers. Returns 1 when the copy reaches end
     * of stream, or -1 when input is null or a read or write IOException occurs. The outer finally
     * closes both streams; an IOException from those closes reaches the caller.
     */
    public static int copyStream(InputStream input, OutputStream outputStr) throws IOException {
        int dataRead = -1;
        if (input != null) {
            try {
                BufferedInputStream bufferedInput = new BufferedInputStream(input);
                BufferedOutputStream bufferedOutput = new BufferedOutputStream(outputStr);
                try {
                    int data;
                    while ((data = bufferedInput.read()) != -1) {
                        bufferedOutput.write(data);
                    }
                    // Set only after the loop ends normally, so a copy cut short by an IOException
                    // keeps -1.
                    dataRead = 1;
                } finally {
                    bufferedOutput.close();
                    bufferedInput.close();
                }
            } catch (IOException e) {
                e.toString();
            } finally {
                input.close();
                outputStr.close();
            }
        }
        return dataRead;
    }

    /**
     * Downloads downloadUrl to zipFilePath and, if a file was written, unpacks it into targetPath,
     * applies that folder's delete list and hands the archive to TwoFaUtils.deleteRecursively.
     * Returns false when any argument is empty, the response is not 200, the content length is not
     * positive, or extraction fails.
     */
    public static boolean downloadAndExtract(String downloadUrl, String zipFilePath, String targetPath) {
        boolean zipExtracted = false;
        if (TwoFaUtils.isNonEmptyString(downloadUrl) && TwoFaUtils.isNonEmptyString(zipFilePath)
                && TwoFaUtils.isNonEmptyString(targetPath)) {
            String imagesZip = null;
            HttpURLConnection connection = null;
            // download the zip archive to zipFilePath
            try {
                boolean isHttps = URLUtil.isHttpsUrl(downloadUrl);
                URL url = new URL(downloadUrl);
                if (isHttps) {
                    connection = (HttpsURLConnection) URLConnectionInstrumentation.openConnection(url.openConnection());
                } else {
                    connection = (HttpURLConnection) URLConnectionInstrumentation.openConnection(url.openConnection());
                }
                connection.setRequestMethod("GET");
                // 60000 ms gives one minute to establish the connection.
                connection.setConnectTimeout(60000);
                connection.setUseCaches(false);
                if (connection.getResponseCode() == 200) {
                    BufferedInputStream input = new BufferedInputStream(connection.getInputStream());
                    try {
                        // If the server reports no length (getContentLength returns -1) or a zero
                        // length, no file is written, imagesZip stays null and the download counts
                        // as failed.
                        if (connection.getContentLength() > 0) {
                            File zip = new File(zipFilePath);
                            // An older archive at the same path is removed first so createNewFile
                            // can succeed; if createNewFile still returns false, nothing is
                            // written.
                            if (zip.exists()) {
                                zip.delete();
                            }
                            if (zip.createNewFile()) {
                                OutputStream output = new FileOutputStream(zipFilePath);
                                try {
                                    byte[] buffer = new byte[1024];
                                    int read;
                                    while ((read = input.read(buffer)) != -1) {
                                        output.write(buffer, 0, read);
                                    }
                                    output.flush();
                                } finally {
                                    output.close();
                                }
                                // Set only after the whole body has been copied and the stream
                                // closed; a read error jumps to the catch, which resets it to
                                // null.
                                imagesZip = zip.getAbsolutePath();
                            }
                        }
                    } finally {
                        input.close();
                    }
                }
            } catch (IOException e) {
                e.toString();
                imagesZip = null;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }

            if (null != imagesZip) {
                try {
                    File f = new File(imagesZip);
                    if (f.exists()) {
                        zipExtracted = extractZip(imagesZip, targetPath);
                        // Runs after extraction, so a delete_list.txt unpacked from this archive
                        // is read in the same pass.
                        ImageSyncManager.deleteListedFiles(targetPath);
                    } else {
                        zipExtracted = true;
                    }
                    // The archive is handed to deleteRecursively whether or not extraction
                    // succeeded.
                    TwoFaUtils.deleteRecursively(f);
                } catch (Exception e) {
                    e.toString();
                }
            } else {
                TwoFaUtils.deleteRecursively(new File(zipFilePath));
            }
        }
        return zipExtracted;
    }

    /**
     * delete list has to be named as delete_list.txt
     *
     * @param filesDirPath images dir path
     */
    public static void deleteListedFiles(String filesDirPath) {

        if (!TwoFaUtils.isNonEmptyString(filesDirPath)) {
            return;
        }
        File dir = new File(filesDirPath);
        // Returns quietly for an empty path, a missing folder or a folder without a delete list.
        if (dir.exists() && dir.isDirectory()) {
            FilenameFilter filter = new DeleteListFilter("delete_list.txt", null);
            File[] files = dir.listFiles(filter);
            if (files != null && files.length > 0) {
                // Only the first match is used; listFiles gives no fixed order if several names
                // match case-insensitively.
                File delList = files[0];
                if (delList != null && delList.exists()) {
                    ArrayList<String> files2Delete = new ArrayList<>();
                    BufferedReader br = null;
                    try {
                        br = new BufferedReader(new FileReader(delList));
                    } catch (FileNotFoundException e) {
                        e.toString();
                    }
                    String line = null;
                    if (br != null) {
                        while (true) {
                            try {
                                line = br.readLine();
                            } catch (IOException e) {
                                e.toString();
                                line = null;
                            }
                            if (line == null) {
                                break;
                            }
                            // Each trimmed line is one path relative to filesDirPath; an empty
                            // line resolves to the folder itself and is then skipped by
                            // isInsideDir.
                            files2Delete.add(line.trim());
                        }
                        try {
                            br.close();
                        } catch (IOException e) {
                            e.toString();
                        }
                    }
                    if (files2Delete.size() > 0) {
                        File f;
                        for (String path : files2Delete) {
                            f = new File(com.android.tools.r8.AppHelpers.appendTwoStrings(com.android.tools.r8.AppHelpers.createStringBuilderFromString(filesDirPath),
                                    File.separator, path));
                            // Example: with dir /files/imgs, the line ../prefs.xml resolves to
                            // /files/prefs.xml and is skipped, while sub/a.png resolves to
                            // /files/imgs/sub/a.png and is passed on for deletion.
                            if (!isInsideDir(dir, f)) {
                                continue;
                            }
                            TwoFaUtils.deleteRecursively(f);
                        }
                    }
                }
            }
        }
    }

    /**
     * Compares canonical paths, so .. segments and symbolic links are resolved first. The appended
     * separator keeps /files/imgs2/x from counting as inside /files/imgs and keeps the folder
     * itself from counting as inside. Any IOException counts as outside.
     */
    private static boolean isInsideDir(File dir, File f) {
        try {
            String dirPath = dir.getCanonicalPath();
            String filePath = f.getCanonicalPath();
            return filePath.startsWith(dirPath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Starts one background thread per call and returns at once. synchronized only orders the
     * thread starts, so overlap between runs is held off by the branotia_img_sync_state preference
     * instead. Static images come from one archive, and dynamic images from one archive per
     * version key.
     */
    public synchronized void syncImages(Activity activity, EncryptedPrefs prefs, Map<String, Object> imgUrls) {
        final String imageZipFile_Static = activity.getFilesDir().getAbsolutePath() + File.separator + "static_images.zip";
        final String imageFolder_Static = activity.getFilesDir().getAbsolutePath() + File.separator + "branotia_static_images";
        final String imageZipFile_Dynamic = activity.getFilesDir().getAbsolutePath() + File.separator + "dynamic_images.zip";
        final String imageFolder_Dynamic = activity.getFilesDir().getAbsolutePath() + File.separator + "branotia_dynamic_images";
        final EncryptedPrefs fPrefs = prefs;
        final Map<String, Object> fImgUrls = imgUrls;

        Thread imageSyncTh = new Thread() {
            @Override
            public void run() {
                // These returns come before the try, so the state is not reset and listeners are
                // not notified in these cases.
                if (null == fPrefs || null == fImgUrls) {
                    return;
                }
                String state = fPrefs.getString("branotia_img_sync_state", "synced");
                if ("in_progress".equals(state)) {
                    // a sync running longer than 3 minutes is treated as stale
                    long sessionStart = fPrefs.prefs.getLong("branotia_img_start_time", 0);
                    long noOfInterval = new Date().getTime() - sessionStart;
                    // toMinutes truncates: a run started 3 minutes 59 seconds ago gives 3 and
                    // still blocks, while 4 minutes gives 4 and clears the stale state. A missing
                    // start time of 0 gives a huge interval and also clears it.
                    noOfInterval = TimeUnit.MILLISECONDS.toMinutes(noOfInterval);
                    if (noOfInterval > 3L) {
                        state = "";
                    }
                }
                if ("in_progress".equals(state)) {
                    return;
                }

                try {
                    // Set before any network work so that a thread started later sees in_progress;
                    // the finally block sets it back to synced.
                    fPrefs.prefs.edit().putString("branotia_img_sync_state", "in_progress").apply();
                    fPrefs.prefs.edit().putLong("branotia_img_start_time", new Date().getTime()).apply();
                    boolean downloaded = false;
                    String newVersion = "";
                    String userLVersion = "";
                    String imgUrl = "";

                    String currentVersion = fPrefs.getString("branotia_img_static_version_number", "");
                    //if download is successful, current version number will be overwritten in prefs
                    newVersion = (String) fImgUrls.get("mk_static_l_version");
                    userLVersion = (String) fImgUrls.get("mk_dyn_l_version");

                    imgUrl = (String) fImgUrls.get("mk_img_static_url");

                    boolean hasDirectory = false;
                    File fDirectory = new File(imageFolder_Static);
                    hasDirectory = fDirectory.exists();
                    if (hasDirectory) {
                        // If a plain file occupies the path, mkdir returns false, hasDirectory
                        // stays false and the static download is skipped.
                        if (!fDirectory.isDirectory()) {
                            hasDirectory = fDirectory.mkdir();
                        }
                    } else {
                        hasDirectory = fDirectory.mkdir();
                    }

                    // A true missing-file flag leaves isDirEmpty true, which forces a download
                    // even when the stored version matches.
                    boolean hasMissingFile = fPrefs.prefs.getBoolean("branotia_img_static_missing_file_state", false);
                    boolean isDirEmpty = true;

                    if (!hasMissingFile) {
                        if (null != fDirectory.list()) {
                            isDirEmpty = fDirectory.list().length == 0;
                        } else {
                            isDirEmpty = true;
                        }

                        if (!isDirEmpty) {
                            // A non-empty folder that lacks any file from RequiredFileList is
                            // treated as empty, so it is downloaded again.
                            boolean containsRequiredFiles = hasRequiredFiles(imageFolder_Static);
                            isDirEmpty = !containsRequiredFiles;
                        }
                    }

                    if (TwoFaUtils.isNonEmptyString(newVersion) && TwoFaUtils.isNonEmptyString(imgUrl) && hasDirectory) {
                        // Versions are compared case-insensitively: stored 1.2A and offered 1.2a
                        // count as equal, so nothing is downloaded unless the folder is
                        // incomplete.
                        if (isDirEmpty || !newVersion.equalsIgnoreCase(currentVersion)) {
                            downloaded = ImageSyncManager.downloadAndExtract(imgUrl, imageZipFile_Static, imageFolder_Static);
                            if (downloaded) {
                                // An archive that unpacks but still lacks required files counts as
                                // failed, so the stored version is not advanced and the next sync
                                // retries.
                                downloaded = hasRequiredFiles(imageFolder_Static);
                            }
                            if (downloaded) {
                                fPrefs.prefs.edit().putBoolean("branotia_img_static_missing_file_state", false).apply();
                                fPrefs.prefs.edit().putString("branotia_img_static_version_number", newVersion).apply();
                            }
                        }
                    }

                    currentVersion = fPrefs.getString("branotia_img_dyn_version_number", "");
                    // The dynamic part reuses the same variables; its folder check looks only at
                    // emptiness, not at RequiredFileList.
                    imgUrl = "";
                    //if download is successful, current version number will be overwritten in prefs
                    newVersion = userLVersion;

                    HashMap<String, String> imageUrlList = (HashMap<String, String>) fImgUrls.get("mk_img_dyn_url_list");

                    fDirectory = new File(imageFolder_Dynamic);
                    hasDirectory = fDirectory.exists();
                    if (hasDirectory) {
                        if (!fDirectory.isDirectory()) {
                            hasDirectory = fDirectory.mkdir();
                        }
                    } else {
                        hasDirectory = fDirectory.mkdir();
                    }

                    hasMissingFile = fPrefs.prefs.getBoolean("branotia_img_dyn_missing_file_state", false);
                    isDirEmpty = true;
                    if (!hasMissingFile) {
                        if (null != fDirectory.list()) {
                            isDirEmpty = fDirectory.list().length == 0;
                        } else {
                            isDirEmpty = true;
                        }
                    }

                    if (TwoFaUtils.isNonEmptyString(newVersion) && imageUrlList != null && imageUrlList.size() > 0 && hasDirectory) {
                        if (isDirEmpty || !newVersion.equalsIgnoreCase(currentVersion)) {

                            // apply the dynamic image packages in ascending version order
                            ArrayList<String> activeVersions = new ArrayList<>(imageUrlList.keySet());
                            // Keys are ordered by String.compareTo, character by character; for
                            // example, keys 2, 10 and 9 are applied as 10, 2, 9.
                            Collections.sort(activeVersions, new StringAscComparator());
                            for (String key : activeVersions) {
                                imgUrl = imageUrlList.get(key);
                                // Every package goes to the same zip path and the same folder, so
                                // later packages overwrite files with the same name and their
                                // delete lists can remove earlier files.
                                downloaded = ImageSyncManager.downloadAndExtract(imgUrl, imageZipFile_Dynamic, imageFolder_Dynamic);
                                if (downloaded) {
                                    // Storing each key as it succeeds leaves the last applied key
                                    // stored if a later package fails and the loop stops.
                                    fPrefs.prefs.edit().putString("branotia_img_dyn_version_number", key).apply();
                                } else {
                                    break;
                                }
                            }

                            // downloaded reflects only the last package tried; after a full pass
                            // the stored version becomes mk_dyn_l_version rather than the last
                            // key.
                            if (downloaded) {
                                fPrefs.prefs.edit().putBoolean("branotia_img_dyn_missing_file_state", false).apply();
                                fPrefs.prefs.edit().putString("branotia_img_dyn_version_number", newVersion).apply();
                            }
                        }
                    }

                } catch (Exception e) {
                    e.toString();
                } finally {
                    // Runs even after an exception, such as a ClassCastException from the map
                    // values, so a run that passed the early returns ends in the synced state.
                    com.android.tools.r8.AppHelpers.putStringPreferenceApply(fPrefs.prefs, "branotia_img_sync_state", "synced");
                    ImageSyncManager.this.notifyListeners();
                }
            }
        };
        imageSyncTh.start();
    }

    /**
     * Returns true when RequiredFileList is empty. Otherwise it returns true only when
     * directoryPath exists and every required name is among its plain files. Subfolders are
     * ignored, and an empty or missing folder gives false.
     */
    public static boolean hasRequiredFiles(String directoryPath) {
        boolean requiredFilesDownloaded = false;

        int noOfReqFiles = RequiredFileList.files.size();
        if (noOfReqFiles == 0) {
            return true;
        }

        if (TwoFaUtils.isNonEmptyString(directoryPath)) {
            File fDirectory = new File(directoryPath);
            if (fDirectory.exists()) {
                ArrayList<String> allFiles = new ArrayList<>();

                File[] images = fDirectory.listFiles();
                if (images != null) {
                    if (images.length > 0) {
                        for (File fimg : images) {
                            if (fimg.isFile()) {
                                allFiles.add(fimg.getName());
                            }
                        }
                    }
                }
                if (allFiles.size() > 0) {
                    requiredFilesDownloaded = true;
                    for (String rf : RequiredFileList.files) {
                        if (!allFiles.contains(rf)) {
                            requiredFilesDownloaded = false;
                            break;
                        }
                    }
                }
            }
        }

        return requiredFilesDownloaded;
    }

    /**
     * INSTANCE is created the first time getInstance3 touches this class, and class initialization
     * makes that creation happen once.
     */
    public static class SingletonHolder {
        public static final ImageSyncManager INSTANCE = new ImageSyncManager();
    }

    public void notifyListeners() {
        if (listeners == null) {
            return;
        }
        HashSet<SyncStatusListener> listeners2;
        synchronized (lock) {
            // The set is copied under lock, so onStatus callbacks run without the lock held, and
            // changes a listener makes do not affect this pass.
            listeners2 = new HashSet<SyncStatusListener>(listeners);
        }
        for (SyncStatusListener l : listeners2) {
            // Every listener gets code 1 and no data, whether the sync succeeded or not.
            l.onStatus(1, null);
        }
    }

    public static ImageSyncManager getInstance3() {
        return SingletonHolder.INSTANCE;
    }

    public static class DeleteListFilter implements FilenameFilter {

        public final String prefix;

        public DeleteListFilter(String name, String prefix) {
            this.prefix = prefix;
        }

        @Override
        public boolean accept(File file, String name) {
            // Matches delete_list.txt in any letter case; the directory argument and the stored
            // prefix take no part.
            return "delete_list.txt".equalsIgnoreCase(name);
        }
    }

    public interface SyncStatusListener {
        /**
         * The return value is not used by notifyListeners.
         */
        Object onStatus(int code, Object o);
    }
}
