/*
 * Static helpers for downloading files, resolving URIs to filesystem paths and loading images. The
 * three download methods follow one sequence. Each encodes spaces, derives a MIME type with
 * getMimeType and gives up when it is empty. It then builds a DownloadManager request saved in a
 * Utec folder under the app's external files directory, enqueues it, and registers a one-shot
 * receiver that matches the returned id and shows a toast on success; downloadAndOpenFile also
 * opens the file through the app's FileProvider. getFilePath resolves a URI through
 * getPathFromUri, falling back to a file from FileUtils.createFile, and loadImage chooses Picasso
 * for images and a rendered PDF bitmap otherwise, sharing one lazily built Picasso instance.
 */
package com.ralrenor.utec.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.lanbetec.multipleselection.utill.FileUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Date;
import java.util.Objects;

/**
 * Holds only static members; the single piece of state is the cached Picasso instance.
 */
public class PathUtil {

    /**
     * Method is used to download the file from receive URL
     *
     * @param fileURL  is file url
     * @param fileName should in string format
     */
    public static void downloadFile(final Context context, String fileURL, final String fileName) {
        // A null or empty URL makes the method return without doing anything; so does a URL whose
        // MIME type comes back empty.
        if ((fileURL != null) && (!fileURL.isEmpty())) {
            // Only spaces are percent-encoded, e.g. "a/my file.pdf" becomes "a/my%20file.pdf", and
            // getMimeType still finds the extension "pdf" in the encoded name.
            fileURL = fileURL.replace(" ", "%20");
            String mimeType = getMimeType(fileURL);

            // getMimeType returns an empty string when no type can be derived, so this stops
            // before any request is built.
            if ((mimeType == null) || mimeType.isEmpty()) {
                return;
            }
            DownloadManager.Request request = new DownloadManager.Request(
                    Uri.parse(fileURL));
            request.setDescription(context.getResources().getString(R.string.et_file_downloded_msg));
            request.setTitle(fileName);
            request.setVisibleInDownloadsUi(true);
            // The download may use Wi-Fi or mobile data, but the next call refuses it while
            // roaming.
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
            request.setAllowedOverRoaming(false);
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            String newFileName = fileName;

            // Collapses a doubled dot into one, so "report..pdf" is saved as "report.pdf".
            if (newFileName.contains("..")) {
                newFileName = newFileName.replace("..", ".");
            }

            String destination;

            // Up to Android 9 the folder created here is Utec at the root of shared external
            // storage; from Android 10 on it is Utec inside the app's external files directory,
            // and mkdirs creates it when absent.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                destination = Environment.getExternalStorageDirectory() + "/Utec";
            } else {
                destination = context.getExternalFilesDir(null).getAbsolutePath() + "/Utec";
            }
            File dir = new File(destination);

            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The download itself is saved under getExternalFilesDir plus "/Utec", using the
            // cleaned name as its file name.
            request.setDestinationInExternalFilesDir(context, "/Utec", newFileName);
            request.setMimeType(mimeType);

            // get download service and enqueue file
            final DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // The download id returned by enqueue is kept so the receiver only reacts to the
            // completion broadcast of this download.
            final long enqueuedId = downloadManager.enqueue(request);
            final String downloadedFileName = newFileName;

            // Registered on the caller's context with WRITE_EXTERNAL_STORAGE as the required
            // broadcaster permission, so only senders holding it reach onReceive.
            context.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context arg0, Intent arg1) {

                    if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(arg1.getAction())) {
                        // A missing id extra reads as 0.
                        long downloadId = arg1.getLongExtra(
                                DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                        // Completions of other downloads return here and leave the receiver
                        // registered, waiting for this one.
                        if (downloadId != enqueuedId) {
                            return;
                        }
                        DownloadManager.Query query = new DownloadManager.Query();
                        query.setFilterById(downloadId);
                        // The query is filtered to this id, so the cursor holds at most one row;
                        // an empty cursor shows no toast but is still closed.
                        Cursor c = downloadManager.query(query);
                        if (c.moveToFirst()) {
                            int columnIndex = c
                                    .getColumnIndex(DownloadManager.COLUMN_STATUS);
                            if (DownloadManager.STATUS_SUCCESSFUL == c
                                    .getInt(columnIndex)) {
                                // Only a successful status shows the toast; a failed download ends
                                // without any message.
                                AndroidDesignHelper.showStatusToast(arg0, downloadedFileName + " " + arg0.getString(R.string.et_file_downloded_completet_msg), AndroidDesignHelper.TYPE_SUCCESS);
                            }
                        }
                        c.close();
                    }
                    // Unregisters once this download's completion is received, successful or not,
                    // so each call listens for exactly one completion.
                    arg0.unregisterReceiver(this);
                }
            }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Manifest.permission.WRITE_EXTERNAL_STORAGE, null);
        }
    }


    /**
     * Works like downloadFile but names the saved file from typeName and the current time, and on
     * success opens it with an ACTION_VIEW intent; fileName only serves as the notification title.
     */
    public static void downloadAndOpenFile(final Context context, String fileURL, final String fileName, final String typeName) {
        if ((fileURL != null) && (!fileURL.isEmpty())) {
            fileURL = fileURL.replace(" ", "%20");
            String mimeType = getMimeType(fileURL);
            // Kept in a final local so the receiver can use it as the type of the view intent.
            final String dMimeType = mimeType;

            if ((mimeType == null) || mimeType.isEmpty()) {
                return;
            }
            DownloadManager.Request request = new DownloadManager.Request(
                    Uri.parse(fileURL));
            request.setDescription(context.getResources().getString(R.string.et_file_downloded_msg));
            request.setTitle(fileName);
            request.setVisibleInDownloadsUi(true);
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
            request.setAllowedOverRoaming(false);
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // Takes the extension of the last path segment, ignoring any query string; a URL
            // without one gives no extension.
            String urlExtension = MimeTypeMap.getFileExtensionFromUrl(fileURL);
            // An extension of "pdf" gives ".pdf"; a URL with none gives an empty suffix.
            String fileExtension = urlExtension.isEmpty() ? "" : "." + urlExtension;
            // typeName "Invoice", current millis 12345 and URL extension pdf give
            // "Invoice12345_file.pdf"; the millisecond time keeps repeated downloads from sharing
            // a name.
            String newFileName = typeName + new Date().getTime() + "_file" + fileExtension;

            if (newFileName.contains("..")) {
                newFileName = newFileName.replace("..", ".");
            }

            String destination;

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                destination = Environment.getExternalStorageDirectory() + "/Utec";
            } else {
                destination = context.getExternalFilesDir(null).getAbsolutePath() + "/Utec";
            }
            File dir = new File(destination);

            if (!dir.exists()) {
                dir.mkdirs();
            }
            String newpath = "/Utec";
            request.setDestinationInExternalFilesDir(context, newpath, newFileName);
            request.setMimeType(mimeType);

            // get download service and enqueue file
            final DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            // Kept for the receiver's id check, as in downloadFile.
            final long enqueuedId = downloadManager.enqueue(request);

            context.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context arg0, Intent arg1) {

                    if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(arg1.getAction())) {
                        long downloadId = arg1.getLongExtra(
                                DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                        if (downloadId != enqueuedId) {
                            return;
                        }
                        DownloadManager.Query query = new DownloadManager.Query();
                        query.setFilterById(downloadId);
                        Cursor c = downloadManager.query(query);
                        if (c.moveToFirst()) {
                            int columnIndex = c
                                    .getColumnIndex(DownloadManager.COLUMN_STATUS);
                            if (DownloadManager.STATUS_SUCCESSFUL == c
                                    .getInt(columnIndex)) {
                                AndroidDesignHelper.showStatusToast(arg0, typeName + " " + arg0.getString(R.string.et_file_downloded_completet_msg), AndroidDesignHelper.TYPE_SUCCESS);
                                // COLUMN_LOCAL_URI holds a file URI; its path part is turned back
                                // into a File for FileProvider.
                                String filePath = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                                Intent downloadFileAction = new Intent(Intent.ACTION_VIEW);
                                // NEW_TASK is required because the receiver's context is not
                                // necessarily an activity.
                                downloadFileAction.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // The authority is the application's package name plus
                                // ".fileprovider"; getUriForFile throws IllegalArgumentException
                                // when no such provider is declared or the file lies outside its
                                // configured paths.
                                String packageName = arg0.getApplicationContext().getPackageName() + ".fileprovider";
                                Uri uriToImage = FileProvider.getUriForFile(arg0, packageName, new File(Uri.parse(filePath).getPath()));
                                downloadFileAction.setDataAndType(uriToImage, dMimeType);
                                // Lets the viewing app read the content URI, which it cannot do
                                // through this app's private files directly.
                                downloadFileAction.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                                // When no installed app handles the MIME type, the exception is
                                // caught and nothing opens.
                                try {
                                    arg0.startActivity(downloadFileAction);
                                } catch (ActivityNotFoundException e) {
                                }
                            }
                        }
                        c.close();
                    }
                    arg0.unregisterReceiver(this);
                }
            }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Manifest.permission.WRITE_EXTERNAL_STORAGE, null);
        }
    }

    /**
     * Same request, naming and receiver as downloadAndOpenFile, but on success it only shows the
     * toast and does not open the file.
     */
    public static void downloadTimestampedFile(final Context context, String fileURL, final String fileName, final String typeName) {
        if ((fileURL != null) && (!fileURL.isEmpty())) {
            fileURL = fileURL.replace(" ", "%20");
            String mimeType = getMimeType(fileURL);

            if ((mimeType == null) || mimeType.isEmpty()) {
                return;
            }
            DownloadManager.Request request = new DownloadManager.Request(
                    Uri.parse(fileURL));
            request.setDescription(context.getResources().getString(R.string.et_file_downloded_msg));
            request.setTitle(fileName);
            request.setVisibleInDownloadsUi(true);
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
            request.setAllowedOverRoaming(false);
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            String urlExtension = MimeTypeMap.getFileExtensionFromUrl(fileURL);
            String fileExtension = urlExtension.isEmpty() ? "" : "." + urlExtension;
            String newFileName = typeName + new Date().getTime() + "_file" + fileExtension;

            if (newFileName.contains("..")) {
                newFileName = newFileName.replace("..", ".");
            }

            String destination;

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                destination = Environment.getExternalStorageDirectory() + "/Utec";
            } else {
                destination = context.getExternalFilesDir(null).getAbsolutePath() + "/Utec";
            }
            File dir = new File(destination);

            if (!dir.exists()) {
                dir.mkdirs();
            }
            String newpath = "/Utec";
            request.setDestinationInExternalFilesDir(context, newpath, newFileName);
            request.setMimeType(mimeType);

            // get download service and enqueue file
            final DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            final long enqueuedId = downloadManager.enqueue(request);

            context.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context arg0, Intent arg1) {

                    if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(arg1.getAction())) {
                        long downloadId = arg1.getLongExtra(
                                DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                        if (downloadId != enqueuedId) {
                            return;
                        }
                        DownloadManager.Query query = new DownloadManager.Query();
                        query.setFilterById(downloadId);
                        Cursor c = downloadManager.query(query);
                        if (c.moveToFirst()) {
                            int columnIndex = c
                                    .getColumnIndex(DownloadManager.COLUMN_STATUS);
                            if (DownloadManager.STATUS_SUCCESSFUL == c
                                    .getInt(columnIndex)) {
                                AndroidDesignHelper.showStatusToast(arg0, typeName + " " + arg0.getString(R.string.et_file_downloded_completet_msg), AndroidDesignHelper.TYPE_SUCCESS);
                                String filePath = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                            }
                        }
                        c.close();
                    }
                    arg0.unregisterReceiver(this);
                }
            }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Manifest.permission.WRITE_EXTERNAL_STORAGE, null);
        }
    }


    /**
     * Returns null and shows a toast when the address is blank; a null address throws. The address
     * is encoded before it is appended.
     */
    public static Intent getDirectionsIntent(Context context, String locationString) {

        if (locationString.trim().isEmpty()) {
            AndroidDesignHelper.showRedToast(context, context.getString(R.string.msg_no_destination_address));
            return null;
        }
        // The encoded address becomes the daddr parameter, so "12 Main St" is sent as
        // daddr=12%20Main%20St.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://maps.google.com/maps?daddr=" + Uri.encode(locationString)));
        return intent;
    }


    /**
     * Returns the MIME type for a URL, or an empty string when none can be derived; any exception
     * is swallowed and also yields the empty string.
     */
    public static String getMimeType(String url) {
        String mType = "";

        try {
            // The extension comes from the last path segment, ignoring any query, e.g.
            // "x/report.PDF" gives "PDF", which the lookup lowercases and maps to
            // "application/pdf".
            String extension = MimeTypeMap.getFileExtensionFromUrl(url);

            if (!TextUtils.isEmpty(extension)) {
                String mimeTypeStrLn = "application/";
                // A known extension maps to its registered type; an unknown one falls back to
                // "application/" plus the extension.
                String knownType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
                mType = (knownType != null) ? knownType : mimeTypeStrLn + extension;
            } else if (url.contains("pdf")) {
                mType = "application/pdf";
            } else if (url.contains("zip")) {
                mType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("zip");
            }
        } catch (Exception e) {
        }

        return mType;
    }


    /**
     * Returns a filesystem path for the URI, or null when both the direct lookup and the fallback
     * file fail.
     */
    public static String getFilePath(Context mContext, Uri uri) {
        String filePath = null;

        // Any exception from the lookup, such as a malformed document id, is treated as no path.
        try {
            filePath = getPathFromUri(mContext, uri);
        } catch (Exception e) {
        }

        // A null or blank path triggers the fallback, which asks FileUtils.createFile for a file
        // built from the URI under a display name.
        if ((filePath == null) || filePath.trim().isEmpty()) {
            String fileName = "";

            try {
                fileName = AppPreferences.getDisplayName(mContext, uri);
            } catch (Exception e) {
            }

            // Without a display name the name becomes "Utec_file" plus the current millis, e.g.
            // "Utec_file12345".
            if ((fileName == null) || fileName.trim().isEmpty()) {
                fileName = "Utec_file" + System.currentTimeMillis();
            }

            try {
                File toFile = FileUtils.createFile(mContext, fileName, uri);

                // A null result or an IOException leaves filePath as it was, null or blank, and
                // that is returned.
                if (toFile != null) {
                    filePath = toFile.getAbsolutePath();
                }
            } catch (IOException e) {
            }
        }

        return filePath;
    }


    /**
     * Resolves document, content and file URIs to a path: document URIs are first rewritten to a
     * queryable URI, with an _id filter for media documents, and content URIs are then queried for
     * the DATA column.
     */
    @SuppressLint("NewApi")
    public static String getPathFromUri(final Context context, Uri uri) throws URISyntaxException {
        // Stay null unless a media document sets the _id filter below.
        String selection = null;
        String[] selectionArgs = null;
        if (DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
            if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // Document ids have the form volume:relativePath, e.g. "primary:Download/a.pdf"
                // gives split[0] "primary" and split[1] "Download/a.pdf"; an id without a colon
                // makes split[1] throw.
                final String[] split = docId.split(":");
                if (!"primary".equalsIgnoreCase(split[0])) {
                    // For another volume, e.g. "1234-ABCD:Docs/x.pdf", the app's external files
                    // dirs are searched for one on that volume; the root
                    // "/storage/1234-ABCD/Android/data/pkg/files" yields
                    // "/storage/1234-ABCD/Docs/x.pdf". Entries are null for unavailable volumes,
                    // hence the empty root.
                    for (File filesDir : context.getExternalFilesDirs(null)) {
                        String root = (filesDir == null) ? "" : filesDir.getAbsolutePath();
                        if (root.contains("/" + split[0] + "/") && root.contains("/Android/")) {
                            return root.substring(0, root.indexOf("/Android/")) + "/" + split[1];
                        }
                    }
                }
                // The primary volume, and any other volume that no files dir matched, resolve
                // under the primary external storage root.
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                final String id = DocumentsContract.getDocumentId(uri);
                // The downloads document id is parsed as a number and appended to the public
                // downloads URI, which the content query below reads; a non-numeric id throws
                // NumberFormatException.
                uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
            } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(":");
                final String type = split[0];
                // image, video and audio select the matching MediaStore collection; any other type
                // keeps the document URI but is still filtered by _id.
                if ("image".equals(type)) {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // Selects the row whose _id is the part after the colon, e.g. "image:42" queries
                // the images collection for _id 42.
                selection = "_id=?";
                selectionArgs = new String[]{split[1]};
            }
        }
        if (uri == null) {
            return null;
        }
        // A URI with no scheme makes requireNonNull throw NullPointerException; schemes other than
        // content and file give null.
        if (Objects.requireNonNull(uri.getScheme()).equalsIgnoreCase("content")) {
            String[] projection = {MediaStore.Images.Media.DATA};
            // Query failures, a null cursor and a missing DATA column all fall through to
            // return null; the cursor is closed on every path.
            try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
                int column_index = Objects.requireNonNull(cursor).getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {
            }
        } else if (uri.getScheme().equalsIgnoreCase("file")) {
            // A file URI already carries the path.
            return uri.getPath();
        }
        return null;
    }

    /**
     * Built on first use and shared by every loadImage call; access goes through the synchronized
     * getter.
     */
    private static Picasso listeningPicasso;

    /**
     * Uses the application context, so the cached instance does not hold on to the caller's
     * context; the listener prints the stack trace of each failed load.
     */
    private static synchronized Picasso getListeningPicasso(Context context) {
        if (listeningPicasso == null) {
            listeningPicasso = new Picasso.Builder(context.getApplicationContext())
                    .listener((picasso, failedUri, exception) -> exception.printStackTrace())
                    .build();
        }
        return listeningPicasso;
    }

    /**
     * Loads an image into the view, or a rendered preview when the file is not an image.
     */

    public static void loadImage(Context context,String imageName,ImageView imageView){

        // Names that do not start with "http" are treated as local or content URIs and typed
        // through the content resolver; "http" and "https" names are typed from the URL by
        // AppPreferences.
        if (!imageName.startsWith("http" )) {

            Uri uri = Uri.parse(imageName);
            final String PATH_URL = AppPreferences.trackerFragmentName;

            ContentResolver cR = context.getContentResolver();
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            // getType or the extension lookup can return null, in which case the extension is
            // taken from the name itself.
            String type = mime.getExtensionFromMimeType(cR.getType(uri));
            if (type == null) {
                type = MimeTypeMap.getFileExtensionFromUrl(imageName);
            }

            //array of possible image formats
            String tarray[] = AppPreferences.imageExtensions;

            //------Check the file type is an image or not-----//
            boolean isImage = false;

            // Matching is by suffix on the lowercased extension, stopping at the first entry that
            // matches.
            for (String okFileExtensions : tarray){
                if (type.toLowerCase().endsWith(okFileExtensions)) {
                    isImage = true;
                    break;
                }
            }

            //---If it is an image then load image in ImageView---//
            if (isImage){
                // a single built instance with a failure listener does the loading
                RequestCreator requestCreator = getListeningPicasso(context).load(imageName);
                // Both image branches decode at 740 by 620 pixels, show the small progress
                // drawable while loading and the no-image drawable on failure.
                requestCreator.resize(740, 620);
                requestCreator.placeholder(R.drawable.progress_animation_small);
                requestCreator.error(R.drawable.no_image_placeholder);
                requestCreator.into(imageView, null);
            }else{
                //----use the glide library to load the pdf-----//
                PDFHelper pdfHelper = new PDFHelper();
                // Anything not recognised as an image is rendered to a bitmap by PDFHelper and
                // handed to Glide ready-made.
                Bitmap bitmap = pdfHelper.renderPdfToBitmap(Uri.parse(imageName),context);
                Glide.with(context).asBitmap().load(bitmap).into(imageView);
            }

        }else{

            // For http names the type comes from the URL, and AppPreferences.isImageFile decides
            // between Picasso and the PDF rendering.
            String fileType = AppPreferences.getMimeTypeFromUrl(imageName);

            boolean status = AppPreferences.isImageFile(fileType);

            if(status == true){
                // a single built instance with a failure listener does the loading
                RequestCreator requestCreator = getListeningPicasso(context).load(imageName);
                requestCreator.resize(740, 620);
                requestCreator.placeholder(R.drawable.progress_animation_small);
                requestCreator.error(R.drawable.no_image_placeholder);
                requestCreator.into(imageView, null);
            }else{
                //----use the glide library to load the pdf-----//
                PDFHelper pdfHelper = new PDFHelper();
                Bitmap bitmap = pdfHelper.renderPdfToBitmap(Uri.parse(imageName),context);
                Glide.with(context).asBitmap().load(bitmap).into(imageView);

            }

        }

    }

}
