/*
 * Uploads one local file through a presigned URL and reports the outcome to a listener. The
 * constructor turns a module into a path prefix and an endpoint. compressAndUpload builds the
 * storage path from those and hands it to getS3URL, which asks for a presigned URL.
 * parseS3Response stores the final address on the shared UploadFileModal and passes the upload URL
 * to uploadFileToS3. That method may downscale the image through getCompressedImageFile before
 * sending the bytes. The modal is changed along the way (file name, upload URL), and a listener
 * must be set before starting or no outcome is seen.
 */
package com.ralrenor.utec.FileUpload;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utec.activities.mandatory.api.ImageUploadResponseBundle;
import com.ralrenor.utec.communicators.ProfilePicUploaderServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.MarshallingInternalError;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.values.Constants;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@Instrumented
public class UploadFile {
    public Context mContext=null;
    /**
     * Unused in this class.
     */
    private String TAG = "UPLOAD FILE";
    private UploadFileModal objUploadFileModal=null;
    /**
     * Null until setUploadFileListeners is called; while null, success and failure pass without
     * any callback, and the upload URL is not cleared on failure.
     */
    private UploadFileListener listener;
    /**
     * Set by the constructor; parseS3Response compares it with the service-request route to pick
     * the response type to cast to.
     */
    private String endPoint = "";
    /**
     * Used as a path segment, and compared by compressAndUpload to pick the path layout; it stays
     * empty for the service-request modules and for unmapped modules.
     */
    private String strModuleName = "";
    private String strGenericPath= Constants.THUMBNAIL_URL;private Boolean fromServiceRequest=false;
    /**
     * Path segment for service-request modules: 3, 18 or 19, depending on the module.
     */
    private Integer serviceId=0;
    private String strGenericPathReport=Constants.REPORT_URL;

    public UploadFile(Context context, UploadFileModal objUploadFileModal, ModuleName moduleName) {
        this.mContext=context;
        this.objUploadFileModal=objUploadFileModal;
        // The module decides both the route for the presigned URL and, through strModuleName and
        // fromServiceRequest, which path layout compressAndUpload builds.
        switch (moduleName){
            case PROFILE_PICTURE:{
                strModuleName = "ProfilePicture";
                endPoint="userProfileService/profilePic/upload";
                break;
            }
            // Both detail modules share one prefix and one route.
            case PERSONAL_DETAILS:
            case BUSINESS_DETAILS:{
                strModuleName = "personalDetails";
                endPoint="partnerProfile/personalDetails";
                break;
            }
            case STORE_DETAILS:{
                strModuleName = "storeFrontViewImages";
                endPoint="partnerProfile/dealer/store/details";
                break;
            }
            case EKYC_DETAILS:{
                strModuleName = "saveEkycDocumentImages";
                endPoint= "v1/saveEkycDocumentImages";
                break;
            }
            case PROJECT_DETAILS:{
                strModuleName = "projectDetails";
                endPoint="partnerProfile/projectDetails/v2";
                break;
            }
            // The three service-request modules share one route and differ only in serviceId,
            // which goes into the storage path.
            case INDEPENDENT_VR:{
                fromServiceRequest=true;
                serviceId= 3;
                endPoint="/v1/get-presigned-url-sr-config";
                break;
            }
            case TWO_D:{
                fromServiceRequest=true;
                serviceId=18;
                endPoint="/v1/get-presigned-url-sr-config";
                break;
            }
            case THREE_D:{
                fromServiceRequest=true;
                serviceId=19;
                endPoint="/v1/get-presigned-url-sr-config";
                break;
            }
            case REPORT_PROBLEM:{
                strModuleName = "feedback";
                endPoint="support/postFeedback";
                break;
            }


        }
    }

    /**
     * On API 26 and later all bytes are read at once, and an IOException there returns null. Older
     * versions fill a buffer sized from File.length(), so a missing file gives a zero-length array
     * rather than null.
     */
    private byte[] getFileBytes(File audioFile) {

        FileInputStream fis = null;
        byte[] bFile = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return Files.readAllBytes(audioFile.toPath());
            } else {
                bFile = new byte[(int) audioFile.length()];
                try {
                    fis = new FileInputStream(audioFile);
                    fis.read(bFile);

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (fis != null) {
                            fis.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bFile;
    }

    /**
     * Returns the text after the last dot, so "photo.JPG" gives "JPG". A name with no dot returns
     * the whole name, since lastIndexOf gives -1 and the start becomes 0.
     */
    public static String getFileExt(String fileName) {
        return fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());
    }

    /**
     * With no network, or if the request throws RestError, the listener gets onFailed straight
     * away and no request is made.
     */
    private void getS3URL(File file, List<ImageUploadRequest> objImageUploadRequest) {
        if (NetworkHelper.getOrCreate(mContext).isNetworkAvailable(true)) {

            ImageUploadPressignedRequest objReq = new ImageUploadPressignedRequest(objImageUploadRequest);
            objReq.setEndPoint(endPoint);
            try {
                // The callback carries the same file on to parseS3Response, so the bytes sent
                // later come from the path read in compressAndUpload.
                ProfilePicUploaderServiceCommunicator.getOrCreate(mContext).requestPresignedUrl(objReq, restResponse -> parseS3Response(restResponse, file));
            } catch (RestError restError) {
                if (listener != null) {
                    objUploadFileModal.setUploadURL("");
                    listener.onFailed(objUploadFileModal, objUploadFileModal.getId());
                }
            }
        } else {
            if (listener != null) {
                objUploadFileModal.setUploadURL("");
                listener.onFailed(objUploadFileModal, objUploadFileModal.getId());
            }
        }
    }

    /**
     * A null response ends the flow without calling the listener.
     */
    private void parseS3Response(RestResponse objRestResponse, File file) {
        if (objRestResponse != null) {
            // Service-request routes answer with a bundle whose payload holds the path data; other
            // routes answer with ImageUploadPresignedResponse directly.
            if(endPoint=="/v1/get-presigned-url-sr-config"){
                ImageUploadResponseBundle objImageUploadPresignedResponse = (ImageUploadResponseBundle) objRestResponse;
                if (objImageUploadPresignedResponse != null) {
                    // Only the first entry is read, since compressAndUpload sends a one-element
                    // list. The stored address is base path plus requested path, for example base
                    // B and "services/3/42/1700000000000_5.jpg" give B followed by that path; the
                    // upload URL is a separate value used only for sending.
                    objUploadFileModal.setUploadURL(objImageUploadPresignedResponse.getPayload().getS3BasePath() + objImageUploadPresignedResponse.getPayload().getArrUploadURL().get(0).getUrl());
                    uploadFileToS3(file, objImageUploadPresignedResponse.getPayload().getArrUploadURL().get(0).getUploadURL());
                } else {
                    if (listener != null) {
                        objUploadFileModal.setUploadURL("");
                        listener.onFailed(objUploadFileModal, objUploadFileModal.getId());
                    }
                }

            } else{
                ImageUploadPresignedResponse objImageUploadPresignedResponse = (ImageUploadPresignedResponse) objRestResponse;
                if (objImageUploadPresignedResponse != null) {
                    objUploadFileModal.setUploadURL(objImageUploadPresignedResponse.getS3BasePath() + objImageUploadPresignedResponse.getArrUploadURL().get(0).getUrl());
                    uploadFileToS3(file, objImageUploadPresignedResponse.getArrUploadURL().get(0).getUploadURL());
                } else {
                    if (listener != null) {
                        objUploadFileModal.setUploadURL("");
                        listener.onFailed(objUploadFileModal, objUploadFileModal.getId());
                    }
                }

            }
        }
    }
    /**
     * Rotates about the origin with filtering on; createBitmap fits the result to the rotated
     * bounds, so 90 or 270 degrees swaps width and height.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * The extension check ignores case: JPG, JPEG and PNG files are re-encoded from the downscaled
     * copy at quality 100, and any other extension is sent as raw bytes. disableCompression sends
     * raw bytes whatever the type.
     */
    private void uploadFileToS3(File file, String strS3UploadURL) {
        byte[] fileData;
        if(objUploadFileModal.getDisableCompression()){
            fileData = getFileBytes(file);
        }else{
            if (objUploadFileModal.getFileExtension().toUpperCase().equals("JPG") || objUploadFileModal.getFileExtension().toUpperCase().equals("JPEG") || objUploadFileModal.getFileExtension().toUpperCase().equals("PNG")) {
                // file.length()/1024 is the size in whole KB, so 1,572,864 bytes gives 1536 and
                // takes this branch. Both branches decode and re-encode the same way.
                if(Integer.parseInt(String.valueOf(file.length()/1024)) > 1024){
                    // When getCompressedImageFile returns null, String.valueOf gives the path
                    // "null", nothing is decoded, and fileData becomes null, so the listener gets
                    // onFailed.
                    Bitmap bmp = BitmapFactoryInstrumentation.decodeFile(String.valueOf(getCompressedImageFile(file, mContext)));
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    // The encoding follows the file extension, PNG for PNG files and JPEG otherwise.
                    fileData = bmp != null && bmp.compress(objUploadFileModal.getFileExtension().equalsIgnoreCase("PNG") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, bos) ? bos.toByteArray() : null;
                }else{
                    Bitmap bmp = BitmapFactoryInstrumentation.decodeFile(String.valueOf(getCompressedImageFile(file, mContext)));
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    fileData = bmp != null && bmp.compress(objUploadFileModal.getFileExtension().equalsIgnoreCase("PNG") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, bos) ? bos.toByteArray() : null;
                }
            }else{
                fileData = getFileBytes(file);
            }
        }
        try{
            if (fileData != null) {
                // Only a status string equal to "200" counts as success; any other status clears
                // the upload URL and calls onFailed.
                NetworkManager.createInstance(mContext).sendImageRequest(2, strS3UploadURL, fileData, response -> {
                    if (listener != null && response.getStatus().equalsIgnoreCase("200")) {
                        listener.onSuccess(objUploadFileModal, objUploadFileModal.getId());
                    } else {
                        if (listener != null) {
                            objUploadFileModal.setUploadURL("");
                            listener.onFailed(objUploadFileModal, objUploadFileModal.getId());
                        }
                    }
                });
            } else {
                if (listener != null) {
                    objUploadFileModal.setUploadURL("");
                    listener.onFailed(objUploadFileModal, objUploadFileModal.getId());
                }
            }
        }catch(MarshallingInternalError error){
            if (listener != null) {
                objUploadFileModal.setUploadURL("");
                listener.onFailed(objUploadFileModal, objUploadFileModal.getId());
            }
            error.printStackTrace();
        }
    }

    /**
     * Entry point. The file name is epoch milliseconds plus "_" and the model id, for example
     * "1700000000000_5". The path layout depends on the module. Any exception leads to onFailed,
     * with the upload URL cleared.
     */
    public void compressAndUpload() {
        // Any exception here, such as a null file path making new File throw, falls to the catch
        // below and onFailed.
        try {
            File file;
            file = new File(objUploadFileModal.getFilePath());
            String uploadPath;
            String newFileName = "" + (new Timestamp(System.currentTimeMillis()).getTime()) + "_" + objUploadFileModal.getId();
            objUploadFileModal.setFileName(newFileName);
            // Example: module ProfilePicture and user 42 give THUMBNAIL_URL +
            // "ProfilePicture/42/1700000000000_5.jpg". The order of the checks matters: the
            // service-request modules have an empty module name, so they skip the first two
            // branches and reach the "services/<id>/<user>/" layout.
            if (strModuleName.equals("ProfilePicture") || strModuleName.equals("saveEkycDocumentImages")) {
                uploadPath = strGenericPath+""+strModuleName+"/"+SharedPreferencesHelper.getOrCreateInstance(mContext).getUserId()+"/"+newFileName+"."+objUploadFileModal.getFileExtension();
            } else if(strModuleName.equals("feedback")){
                uploadPath = strGenericPathReport+"/"+newFileName+"."+objUploadFileModal.getFileExtension();
            } else if(fromServiceRequest){
                uploadPath="services/"+serviceId+"/"+SharedPreferencesHelper.getOrCreateInstance(mContext).getUserId()+"/"+newFileName+"."+objUploadFileModal.getFileExtension();
            } else {
                // The remaining modules, including those with no constructor case, go under a
                // folder for the current day in yyyy-MM-dd format with Locale.US digits. For
                // unmapped modules the module segment is empty.
                uploadPath = strGenericPath+""+strModuleName+"/"+(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()))+"/"+newFileName+"."+objUploadFileModal.getFileExtension();
            }

            // The path is always a non-empty concatenation, so in practice the extension decides
            // this. An empty or null extension means no request is sent and no callback is made.
            if(!TextUtils.isEmpty(uploadPath)&&!TextUtils.isEmpty(objUploadFileModal.getFileExtension())){
                ImageUploadRequest objImageUploadRequest=new ImageUploadRequest();
                objImageUploadRequest.setUrl(uploadPath);
                objImageUploadRequest.setExtension(objUploadFileModal.getFileExtension());
                ArrayList<ImageUploadRequest> list=new ArrayList<>();
                list.add(objImageUploadRequest);
                getS3URL(file, list);
            }

        }catch (Exception e){
            e.getMessage();
            if (listener != null) {
                objUploadFileModal.setUploadURL("");
                listener.onFailed(objUploadFileModal, objUploadFileModal.getId());
            }
        }
    }

    /**
     * Reads only the image bounds first, then picks a power-of-two sample size, decodes at that
     * size, applies the EXIF rotation, and writes the result into a "UtechImage" folder under the
     * source file name. It returns null if anything throws or the folder can't be created.
     */
    public File getCompressedImageFile(File file, Context mContext) {
        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            if (getFileExt(file.getName()).equals("png") || getFileExt(file.getName()).equals("PNG"))
            {
                o.inSampleSize = 2;
            }else{
                o.inSampleSize = 2;
            }
            FileInputStream inputStream = new FileInputStream(file);
            BitmapFactoryInstrumentation.decodeStream(inputStream, null, o);
            inputStream.close();
            final int IMAGE_MAX_SIZE = 90;
            int scale = 1;
            // Doubles the scale while both sides, halved once more, stay at 90 or above. Example:
            // 4000x3000 stops at scale 32, because 62x46 would be too small, and decodes to about
            // 125x94. A failed bounds read leaves negative sizes, so the scale stays 1.
            while ((o.outWidth / scale / 2 >= IMAGE_MAX_SIZE && o.outHeight / scale / 2 >= IMAGE_MAX_SIZE)) {
                scale *= 2;

            }
            int orientation = ExifInterface.ORIENTATION_UNDEFINED;
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;
            inputStream = new FileInputStream(file);
            Bitmap bitmap = BitmapFactoryInstrumentation.decodeStream(inputStream, null, o2);
            inputStream.close();
            ExifInterface ei = new ExifInterface(file.getAbsolutePath());
            orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, orientation);
            // Only the three pure rotations are applied; mirrored or undefined orientations leave
            // the bitmap as decoded.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    bitmap = rotateImage(bitmap, 90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    bitmap = rotateImage(bitmap, 180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    bitmap = rotateImage(bitmap, 270);
                    break;
            }
            String path = "";
            // The external app folder is used only when storage is mounted and the API level is 30
            // or higher; every other case uses the internal files folder.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    path = mContext.getExternalFilesDir(null).getAbsolutePath() + "/" + "UtechImage";
                } else {
                    path = mContext.getFilesDir().getAbsolutePath() + "/" + "UtechImage";
                }

            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    path = mContext.getFilesDir().getAbsolutePath() + "/" + "UtechImage";
                } else {
                    path = mContext.getFilesDir().getAbsolutePath() + "/" + "UtechImage";
                }
            }
            File storageDirectory = new File(path);
            boolean success = true;
            // mkdir creates only the last folder level, so if the parent is missing, success is
            // false and null is returned.
            if (!storageDirectory.exists()) { success = storageDirectory.mkdir(); }
            if (success) {
                // Reusing the source name means an earlier copy of a file with the same name is
                // deleted and replaced.
                File compressedFile = new File(new File(storageDirectory.getAbsolutePath()), file.getName());
                if (compressedFile.exists()) {
                    boolean isdelete = compressedFile.delete();
                }
                FileOutputStream fos = new FileOutputStream(compressedFile);
                // Only "png" or "PNG" picks PNG encoding; a mixed-case "Png" is written as JPEG.
                if (getFileExt(file.getName()).equals("png") || getFileExt(file.getName()).equals("PNG"))
                {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                }else{
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                }
                fos.close();
                return compressedFile;
            }
        } catch (Exception e) {
        }
        // Also reached when decoding gave no bitmap, because the rotate or compress call then
        // throws and the empty catch swallows it.
        return null;
    }

    /**
     * Must be called before compressAndUpload, since failures found early are reported only
     * through this listener.
     */
    public void setUploadFileListeners(UploadFileListener uploadFileListener) {
        this.listener = uploadFileListener;
    }

    /**
     * PROFESSIONAL_DETAILS, ATTATCH_IMAGE_SITE_SURROUNDINGS_3D, PLOT_IMAGE and
     * REFERENCE_IMAGE_FOR_3D have no constructor case, so they keep an empty module name and
     * endpoint.
     */
    public enum ModuleName {

        PROFILE_PICTURE,
        PERSONAL_DETAILS,
        PROFESSIONAL_DETAILS,
        PROJECT_DETAILS,
        BUSINESS_DETAILS,
        STORE_DETAILS,
        EKYC_DETAILS,
        INDEPENDENT_VR,
        TWO_D,
        THREE_D,
        ATTATCH_IMAGE_SITE_SURROUNDINGS_3D,
        PLOT_IMAGE,
        REFERENCE_IMAGE_FOR_3D,
        REPORT_PROBLEM
    }
}
