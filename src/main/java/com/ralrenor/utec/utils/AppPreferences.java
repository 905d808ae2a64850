/*
 * Static helpers for a home-planning app, in four groups: spinner option lists built from string
 * resources, Base64 encoding of files, picked URIs and images, small lookups from codes or links
 * to names and MIME types, and the copying of a draft service-request response into shared state.
 * The draft path works as a pipeline: applyDraftResponse clears PlansRoomSingletonClass, then
 * fills it, the static room lists of the floor summary fragments and a TwodObjectMain from one
 * response. fetchDesignDetails later reads the service request id stored there.
 * applyThreedDraftResponse and populatePaymentSummary do the same kind of reset-then-fill for
 * ThreedDataSingleton and PaymentSummarySingleton. Most spinner builders add a hint entry last at
 * index 0, so position 0 is the prompt and real choices start at 1.
 */
package com.ralrenor.utec.utils;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.MimeTypeMap;
import android.widget.ProgressBar;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utec.R;
import com.ralrenor.utec.bundling.vendor_selection.request_models.AddonServiceFilter;
import com.ralrenor.utec.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utec.fragments.PlansSummaryFloorFiveFragment;
import com.ralrenor.utec.fragments.PlansSummaryFloorFourFragment;
import com.ralrenor.utec.fragments.PlansSummaryFloorOneFragment;
import com.ralrenor.utec.fragments.PlansSummaryFloorThreeFragment;
import com.ralrenor.utec.fragments.PlansSummaryFloorTwoFragment;
import com.ralrenor.utec.fragments.PlansSummaryGroundFloorFragment;
import com.ralrenor.utec.fragments.TrackerFragment;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.models.AdditionPlansDetails;
import com.ralrenor.utec.models.AddressListing;
import com.ralrenor.utec.models.SpinnerObject;
import com.ralrenor.utec.models.TwodObjectMain;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.DirectionFacing;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.DraftRoomCount;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.ImageInfo;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.FamilyDetails;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;
import com.ralrenor.utec.views.PlansRoomSingletonClass;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Has no instance state. Every method is static, and the class's only fields are the two constants
 * declared further down.
 */
@Instrumented

public class AppPreferences {

    /**
     * Maps a plot area unit to a rate key by an exact, case-sensitive match. "sq.ft", "sq.ft.",
     * "Sq.ft" and "-" all share the square-foot key. Null, empty, or any other spelling such as
     * "Sq.m", "SQFT" or "Guntha" falls through to "". Example: "sqmt" gives "Rate_per_Sq_m", and
     * "guntha" gives "Rate_per_guntha".
     */
    public static String rateKeyForUnit(String plotUnit) {

        // The emptiness test also keeps a null unit out of the switch, because switching on a null
        // String throws NullPointerException.
        if (!TextUtils.isEmpty(plotUnit)) {
            switch (plotUnit) {
                case "sq.ft":
                case "sq.ft.":
                case "-":
                case "Sq.ft":
                    return "Rate_per_Sq_ft";

                case "guntha":
                    return "Rate_per_guntha";

                case "sqm":
                case "sqmt":
                    return "Rate_per_Sq_m";
            }
        }

        return "";
    }

    /**
     * Sends the plot-home-details request for the service request id currently held in
     * PlansRoomSingletonClass. Something such as applyDraftResponse must therefore have stored
     * that id first. The progress bar is passed to the callback and is not touched here. When
     * offline, or when the communicator throws RestError, the only outcome is a toast and no
     * callback runs.
     */
    public static void fetchDesignDetails(Context context, ProgressBar progressBar) {
        // The network check runs before the communicator is fetched, so no request is built at all
        // while the device is offline.
        if (NetworkHelper.getOrCreate(context).isNetworkAvailable(true)) {

            try {
                DesignLibraryServiceCommunicator mDesignLibraryServiceCommunicator = DesignLibraryServiceCommunicator.getOrCreateInstance(context);
                mDesignLibraryServiceCommunicator.getPlotHomeDetails(PlansRoomSingletonClass.getInstance().getServiceRequestId(), new PlotHomeDetailsCallback(progressBar));
            } catch (RestError ignored) {
                // When the request cannot be sent, the default-error message is used. When the
                // device is offline, the no-internet message is used.
                com.android.tools.r8.AppHelpers.showContextToast(context, R.string.common_default_error_message, context);
            }
        } else com.android.tools.r8.AppHelpers.showContextToast(context, R.string.common_no_internet_message, context);
    }

    /**
     * Holds the class name without its package, read once when this class loads. Renaming
     * TrackerFragment changes this text, and with it anything compared against it.
     */
    public static final String trackerFragmentName = TrackerFragment.class.getSimpleName();
    /**
     * Entries must stay lower case: isImageFile lowercases its input before comparing, so an
     * upper-case entry here would never match.
     */
    public static final String[] imageExtensions = new String[]{"jpg", "png", "jpeg"};

    /**
     * Turns a video or article link into a readable title, taken from the path segment just before
     * the last ':'-bearing segment. Any other link, and an empty or null one, gives "". Nothing is
     * thrown: every failure is caught and returns whatever result held at that moment.
     */
    public static String extractNameFromPath(String link) {
        String result = "";
        try {
            if (TextUtils.isEmpty(link)) {
                return result;
            }

            // The "videos" test comes first, so a link containing both "videos" and "articles" is
            // treated as a video and keeps its original case.
            if (link.contains("videos")) {
                // Trace: "media/videos/my_clip/part:2" is cut at the last ':' to
                // "media/videos/my_clip/part", then at the last '/' to "media/videos/my_clip".
                // Taking what follows the remaining last '/' gives "my_clip", and the underscores
                // become spaces: "my clip".
                result = link.substring(0, link.lastIndexOf(':'));
                result = result.substring(0, result.lastIndexOf('/'));
                result = result.substring(result.lastIndexOf('/') + 1);
                result = result.replace("_", " ");

            } else if (link.contains("articles") || link.contains("articleNew")) {
                // The same three cuts as the video branch, but hyphens become spaces. Example:
                // "site/articles/home-loan-tips/id:5" gives "home loan tips", which the loop below
                // turns into "Home Loan Tips".
                result = link.substring(0, link.lastIndexOf(':'));
                result = result.substring(0, result.lastIndexOf('/'));
                result = result.substring(result.lastIndexOf('/') + 1);
                result = result.replace("-", " ");
                // Splits on single whitespace characters, so each hyphen becomes one word
                // boundary. The trailing space added per word is removed by the trim afterwards.
                String[] _text = result.split("\\s");
                String titleCase = "";
                for (String _str : _text) {
                    // An empty part, for example from two hyphens in a row, makes substring(0, 1)
                    // throw. The catch then leaves result as the spaced but not title-cased text.
                    String _substr = _str.substring(0, 1);
                    String _finalstr = _str.substring(1);
                    titleCase += (_substr.toUpperCase() + _finalstr + " ");
                }
                result = titleCase.trim();
            }

        } catch (Exception e) {
            e.getMessage();
        }
        return result;
    }

    /**
     * Builds nine stage entries plus a hint, ten in all. Each entry pairs a localized label with a
     * fixed English value that does not change with the device language. Every entry is created
     * with the flag false.
     */
    public static List<SpinnerObject> getConstructionStages(Context context) {
        List<SpinnerObject> mList = new ArrayList<>();
        mList.add(new SpinnerObject(context.getResources().getString(R.string.md_planning), "Planning", false));
        mList.add(new SpinnerObject(context.getResources().getString(R.string.fn_budgeting), "Budgeting", false));
        mList.add(new SpinnerObject(context.getResources().getString(R.string.foundation), "Foundation", false));
        mList.add(new SpinnerObject(context.getResources().getString(R.string.md_column_beem), "Column & Beam", false));
        mList.add(new SpinnerObject(context.getResources().getString(R.string.slab_roof), "Slab & Roof", false));
        mList.add(new SpinnerObject(context.getResources().getString(R.string.md_flooring), "Flooring", false));
        mList.add(new SpinnerObject(context.getResources().getString(R.string.md_brick_work), "Brickwork", false));
        mList.add(new SpinnerObject(context.getResources().getString(R.string.plastering), "Plastering", false));
        mList.add(new SpinnerObject(context.getResources().getString(R.string.md_sanitary_plumbing), "Sanitary & Plumbing", false));
        // Inserting the hint at index 0 after the stages are added shifts every stage up by one,
        // so selection index 0 always means no stage chosen.
        mList.add(0, new SpinnerObject(context.getResources().getString(R.string.fs_type_of_construction_hint), "select your stage of construction", false));
        return mList;
    }

    /**
     * Reads the file in one read call into a buffer sized to the file length plus 100 bytes. It
     * encodes only the bytes actually read, using flag 0 (Base64.DEFAULT), which breaks the output
     * into lines. A missing or unreadable file is caught and gives "".
     */
    public static String encodeFileToBase64(File file) {
        String encodedfile = "";
        FileInputStream fi = null;
        try {
            byte[] buffer = new byte[(int) file.length() + 100];
            int length;
            fi = new FileInputStream(file);
            // read returns how many bytes it filled, and only that many are encoded. The spare 100
            // bytes of the buffer never reach the output.
            length = fi.read(buffer);
            encodedfile = Base64.encodeToString(buffer, 0, length, 0);
        } catch (Exception e) {
        } finally {
            // Closing sits in finally so the stream is released after both a successful read and a
            // caught failure. A failed close does not change the returned text.
            if (fi != null) {
                try {
                    fi.close();
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }

        return encodedfile;
    }


    /**
     * Reads and encodes the whole file the same way as encodeFileToBase64, then decodes it as a
     * bitmap to learn its size. An image no larger than 1200 px on either side is returned as the
     * original bytes, line-wrapped. A larger one is returned as a re-encoded, single-line WEBP. A
     * file that cannot be decoded as an image gives "".
     */
    public static String encodeScaledImageToBase64(File file) {

        String encodedfile = "";
        FileInputStream fi = null;
        try {
            byte[] buffer = new byte[(int) file.length() + 100];
            int length;
            fi = new FileInputStream(file);
            length = fi.read(buffer);
            encodedfile = Base64.encodeToString(buffer, 0, length, 0);
        } catch (Exception e) {
        } finally {
            if (fi != null) {
                try {
                    fi.close();
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }

        // Decoding the text again yields the raw file bytes for BitmapFactory. If the read failed,
        // encodedfile is "", the array is empty and the decoded bitmap is null.
        byte[] byteArray = Base64.decode(encodedfile.getBytes(), 0);
        // Apart from the purgeable flag, the options keep their defaults, so the bitmap decodes at
        // full resolution and getWidth/getHeight report the image's true pixel size.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        Bitmap bitmap2 = BitmapFactoryInstrumentation.decodeByteArray(byteArray, 0, byteArray.length, options);
        // The limit is inclusive: a 1200 × 1200 image is returned untouched, in its original
        // format and with the line-wrapped encoding.
        if (bitmap2 != null && bitmap2.getHeight() <= 1200 && bitmap2.getWidth() <= 1200) {
            return encodedfile;
        }
        // Larger images are scaled down to at most 1200px per side and re-encoded as WEBP
        float height = 1.0f;
        float width = 1.0f;
        // Both sides use the larger factor. Example: 2400 × 900 scales by 2, giving 1200 × 450.
        // Example: 2400 × 1800 scales by 2, giving 1200 × 900.
        if (bitmap2 != null && bitmap2.getHeight() > 1200) {
            height = bitmap2.getHeight() / 1200f;
        }
        if (bitmap2 != null && bitmap2.getWidth() > 1200) {
            width = bitmap2.getWidth() / 1200f;
        }
        try {
            // Dividing both sides by the larger factor keeps the aspect ratio, and Math.round
            // gives whole pixels. A null bitmap reaches this call and throws NullPointerException,
            // which the catch turns into "".
            Bitmap bitmap = Bitmap.createScaledBitmap(bitmap2, Math.round(bitmap2.getWidth() / Math.max(width, height)), Math.round(bitmap2.getHeight() / Math.max(width, height)), false);
            ByteArrayOutputStream outputStream2 = new ByteArrayOutputStream();
            // Quality 100 is passed to the WEBP encoder. The output is always WEBP, so a large
            // JPEG or PNG comes back in a different format from the file it was read from.
            bitmap.compress(Bitmap.CompressFormat.WEBP, 100, outputStream2);
            final byte[] stream2 = outputStream2.toByteArray();
            System.gc();
            // NO_WRAP yields one unbroken line, unlike the early return above, which gives the
            // original encoding with line breaks. Callers may receive either form.
            return Base64.encodeToString(stream2, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Gets the size from the provider's SIZE column to allocate the buffer, then reads the stream
     * until it ends or the buffer is full. If the cursor is absent, empty or has no size, the result is "" without the stream
     * ever being opened.
     */
    public static String encodeUriToBase64(Uri selectedFileUri, Context context) {
        String encodedFile = "";
        Cursor returnCursor =
                context.getContentResolver().query(selectedFileUri, null, null, null, null, null);
        String sizeIndex = null;
        if (returnCursor != null && returnCursor.moveToFirst()) {
            // The size column is read as text, since it is parsed only when the buffer is
            // allocated below.
            sizeIndex = returnCursor.getString(returnCursor.getColumnIndex(OpenableColumns.SIZE));
        }
        if (returnCursor != null) {
            returnCursor.close();
        }
        // Without a reported size the buffer cannot be sized, so the method returns before any
        // stream is opened.
        if (sizeIndex == null) return "";

        InputStream fi = null;
        try {
            // Example: a reported size of 5000 gives a 5100-byte buffer. A size that is not a
            // number throws NumberFormatException, which the IOException catch below does not
            // take, so it reaches the caller.
            byte[] buffer = new byte[Integer.parseInt(sizeIndex) + 100];

            fi = context.getContentResolver().openInputStream(selectedFileUri);
            // A null stream throws NullPointerException here. That is also outside the IOException
            // catch, so it propagates after the finally block has run.
            Objects.requireNonNull(fi);
            int length = 0;
            int n;
            // Keeps reading into the unused tail of the buffer until read returns 0 or -1, or the
            // buffer is full. With a 5000-byte stream and a 5100-byte buffer, length ends at 5000.
            // Content longer than the buffer is cut at the buffer's length.
            while (length < buffer.length && (n = fi.read(buffer, length, buffer.length - length)) > 0) {
                length += n;
            }
            // Flag 0 (Base64.DEFAULT) gives line-wrapped output, the same form as
            // encodeFileToBase64.
            encodedFile = Base64.encodeToString(buffer, 0, length, 0);

        } catch (IOException e) {
        } finally {
            if (fi != null) {
                try {
                    fi.close();
                } catch (IOException e) {
                    e.getMessage();
                }
            }
        }

        return encodedFile;
    }

    /**
     * Starts a builder with the literal "__DISTANCE__ " token and has the helper add the localized
     * "away" string. The token itself is not replaced in this method.
     */
    public static String getDistanceAwayText(Context context) {

        StringBuilder stringBuilder = com.android.tools.r8.AppHelpers.createStringBuilderFromString("__DISTANCE__ ");
        return com.android.tools.r8.AppHelpers.appendContextResource(context, R.string.fe_away, stringBuilder);
    }

    /**
     * Returns the DISPLAY_NAME of the first row the provider reports for the URI. It returns ""
     * when the query gives no cursor or an empty one.
     */
    public static String getDisplayName(Context context, Uri selectedFileUri) {
        String fileName = "";
        String fileSize = "";
        // The query runs before the try, so if the query itself throws there is no cursor to close
        // and the exception reaches the caller.
        Cursor returnCursor = context.getContentResolver().query(selectedFileUri, null, null, null, null, null);

        try {

            if (returnCursor != null && returnCursor.moveToFirst()) {
                int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
                fileName = returnCursor.getString(nameIndex);
                if (!returnCursor.isNull(sizeIndex)) {
                    fileSize = returnCursor.getString(sizeIndex);
                }
            }
        }
        finally {
            // Closing in finally releases the cursor even when reading a column throws.
            if(null!=returnCursor){
                returnCursor.close();
            }
        }
        return fileName;
    }


    /**
     * Reads the display name as getDisplayName does, then appends a millisecond timestamp to make
     * repeated picks of the same file differ. A URI with no row still gets a name: an empty base
     * followed by the separator and the time.
     */
    public static String getUniqueFileName(Context context, Uri selectedFileUri) {
        String fileName = "";
        String fileSize = "0";
        Cursor returnCursor = context.getContentResolver().query(selectedFileUri, null, null, null, null, null);

        try {

            if (returnCursor != null && returnCursor.moveToFirst()) {
                int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
                fileName = returnCursor.getString(nameIndex);
                if (!returnCursor.isNull(sizeIndex)) {
                    fileSize = returnCursor.getString(sizeIndex);
                }
            }
        }
        finally {
            if(null!=returnCursor){
                returnCursor.close();
            }
        }
        // The timestamp goes after whatever the helper builds from the name and "_", so the file's
        // extension no longer ends the result. Two calls in the same millisecond with the same
        // name give the same text.
        StringBuilder stringBuilder = com.android.tools.r8.AppHelpers.createStringBuilderPair(fileName, "_");
        stringBuilder.append(System.currentTimeMillis());
        return stringBuilder.toString();
    }

    /**
     * Returns the hint plus four ground-based choices, five entries, or seven when isAtypical is
     * true. isAtypical is unboxed, so passing null throws NullPointerException.
     */
    public static List<SpinnerObject> getFloorCountOptions(Context context, Boolean isAtypical) {

        List<SpinnerObject> mList = new ArrayList<>();
        mList.add(new SpinnerObject(context.getResources().getString(R.string.hd_ground), "Ground floor", false));
        mList.add(new SpinnerObject(context.getResources().getString(R.string.hd_ground_1_floor), "Ground + 1 floor", false));
        mList.add(new SpinnerObject(context.getResources().getString(R.string.hd_ground_2_floors), "Ground + 2 floors", false));
        mList.add(new SpinnerObject(context.getResources().getString(R.string.hd_ground_3_floors), "Ground + 3 floors", false));
        if (isAtypical) {
            mList.add(new SpinnerObject(context.getResources().getString(R.string.ground_4_floors), "Ground + 4 floors", false));
            mList.add(new SpinnerObject(context.getResources().getString(R.string.ground_5_floors), "Ground + 5 floors", false));
        }
        mList.add(0, new SpinnerObject(context.getResources().getString(R.string.select_num_floors), "Select Number of Floors", false));
        return mList;
    }


    /**
     * Maps a two-letter code to a language name, returned exactly as written in the cases.
     * Example: "ta" gives "tamil". Any other code gives "English", the only capitalized value. A
     * null code throws NullPointerException, because a switch on a String dereferences it.
     */
    public static String getLanguageName(String code) {
        String language = "English";
        switch (code) {
            case "hi":
                language = "hindi";
                break;
            case "bn":
                language = "bengali";
                break;
            case "ta":
                language = "tamil";
                break;
            case "ml":
                language = "malayalam";
                break;
            case "gu":
                language = "gujarati";
                break;
            case "kn":
                language = "kannada";
                break;
            case "or":
                language = "oriya";
                break;
            case "mr":
                language = "marathi";
                break;
            case "te":
                language = "telgu";
                break;
            default:
                language = "English";
                break;
        }
        return language;
    }

    /**
     * Builds five loan types plus a hint at index 0, six entries, each with a fixed English value.
     */
    public static List<SpinnerObject> getLoanTypeOptions(Context context) {
        List<SpinnerObject> mList = new ArrayList<>();
        mList.add(new SpinnerObject(context.getResources().getString(R.string.fs_home_loan), "Home Loan", false));
        mList.add(new SpinnerObject(context.getResources().getString(R.string.fs_personal_loan), "Personal Loan", false));
        mList.add(new SpinnerObject(context.getResources().getString(R.string.fs_business_loan), "Business Loan", false));
        mList.add(new SpinnerObject(context.getResources().getString(R.string.fs_against_property), "Loan against property", false));
        mList.add(new SpinnerObject(context.getResources().getString(R.string.fs_gold_loan), "Gold Loan", false));
        mList.add(0, new SpinnerObject(context.getResources().getString(R.string.fs_type_of_loan_hint), "Select your type of loan", false));
        return mList;
    }

    /**
     * Takes everything after the last '.' as the extension and asks the platform MIME map for it.
     * A string with no dot uses the whole string, and text after the extension, such as a query
     * part, stays in it, so the lookup usually finds nothing. An unknown extension returns null,
     * and a null url throws inside the try and also returns null.
     */
    public static String getMimeTypeFromUrl(String url) {
        String mimeType = null;
        try {
            String extension = url.substring(url.lastIndexOf(".") + 1);
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            mimeType = mime.getMimeTypeFromExtension(extension);
        } catch (Exception ex) {
            com.android.tools.r8.AppHelpers.concatStringException("exception", ex);
        }
        return mimeType;
    }

    /**
     * Two income sources plus a hint at index 0, three entries in all.
     */
    public static List<SpinnerObject> getIncomeSourceOptions(Context context) {
        List<SpinnerObject> mList = new ArrayList<>();
        mList.add(new SpinnerObject(context.getResources().getString(R.string.fs_salary), "Salary", false));
        mList.add(new SpinnerObject(context.getResources().getString(R.string.fs_self), "Self-Employed", false));
        mList.add(0, new SpinnerObject(context.getResources().getString(R.string.fs_source_income_hint), "Select your source of Income", false));
        return mList;
    }

    /**
     * Twelve entries with values "1" to "12" in calendar order. This list has no hint entry, so
     * index 0 is January and index i holds month i + 1.
     */
    public static List<SpinnerObject> getMonthOptions(Context context) {
        List<SpinnerObject> mList = new ArrayList<>();
        mList.add(new SpinnerObject(context.getResources().getString(R.string.str_jan), "1", false));
        mList.add(new SpinnerObject(context.getResources().getString(R.string.str_feb), "2", false));
        mList.add(new SpinnerObject(context.getResources().getString(R.string.str_mar), "3", false));
        mList.add(new SpinnerObject(context.getResources().getString(R.string.str_apr), "4", false));
        mList.add(new SpinnerObject(context.getResources().getString(R.string.str_may), "5", false));
        mList.add(new SpinnerObject(context.getResources().getString(R.string.str_jun), "6", false));
        mList.add(new SpinnerObject(context.getResources().getString(R.string.str_jul), "7", false));
        mList.add(new SpinnerObject(context.getResources().getString(R.string.str_aug), "8", false));
        mList.add(new SpinnerObject(context.getResources().getString(R.string.str_sept), "9", false));
        mList.add(new SpinnerObject(context.getResources().getString(R.string.str_oct), "10", false));
        mList.add(new SpinnerObject(context.getResources().getString(R.string.str_nov), "11", false));
        mList.add(new SpinnerObject(context.getResources().getString(R.string.str_desc), "12", false));

        return mList;
    }

    /**
     * Same pattern as getDistanceAwayText: the literal "+ __COUNT__ " token followed by the
     * localized "more" string, with the token left unreplaced.
     */
    public static String getMoreCountText(Context context) {

        StringBuilder stringBuilder = com.android.tools.r8.AppHelpers.createStringBuilderFromString("+ __COUNT__ ");
        return com.android.tools.r8.AppHelpers.appendContextResource(context, R.string.f_more, stringBuilder);
    }

    /**
     * Scans the saved address list for the first entry whose type is exactly "Plot Address",
     * matched case-sensitively, and returns its pin code as text. A null or empty list, or no
     * matching entry, gives "". An entry with a null type that comes before the match throws
     * NullPointerException, because equals is called on the type.
     */
    public static String getPlotPinCode(Context context) {

        String pinCode = "";
        SharedPreferencesHelper mHelper = SharedPreferencesHelper.getOrCreateInstance(context);
        List<AddressListing> addressList = mHelper.getAddressList();


        if (addressList != null && addressList.size() > 0) {
            int count = addressList.size();
            for (int i = 0; i < count; i++) {
                addressList.get(i).getType();
                if (addressList.get(i).getType().equals("Plot Address")) {
                    pinCode = String.valueOf(addressList.get(i).getPinCode());
                    break;
                }

            }

        }
        return pinCode;
    }

    /**
     * Maps a numeric service type to a name string. Example: 18 gives "2D_DESIGN" and 13 gives
     * "vaastu". Any number without a case, such as 1, gives "Bundle". The Integer is unboxed by
     * the switch, so null throws NullPointerException.
     */
    public static String getServiceTypeName(Integer serviceType) {
        String name = "Bundle";
        switch (serviceType) {
            case 3:
                name = "Independent Vr";

                break;
            case 18:
                name = "2D_DESIGN";

                break;
            case 19:
                name = "3D_DESIGN";

                break;
            case 2:
                name = "asktheexpertFlag";

                break;

            case 13:
                name = "vaastu";

                break;

            case 14:
                name = "rainWaterHarvest";

                break;

            case 15:
                name = "pestControl";

                break;
            case 17:
                name = "detailedEstimate";

                break;

        }
        return name;
    }

    /**
     * Three entries and no hint: "All" at index 0 is a real filter choice, unlike the hint entries
     * of the other builders.
     */
    public static List<SpinnerObject> getStatusFilterOptions(Context context) {
        List<SpinnerObject> mList = new ArrayList<>();
        mList.add(new SpinnerObject(context.getResources().getString(R.string.all), "All", false));
        mList.add(new SpinnerObject(context.getResources().getString(R.string.spin_in_progress), "In Progress", false));
        mList.add(new SpinnerObject(context.getResources().getString(R.string.spin_completed), "Completed", false));

        return mList;
    }


    /**
     * Mirrors getFloorCountOptions with stilt-based labels: five entries normally, seven when
     * isAtypical is true. A null flag throws NullPointerException on unboxing.
     */
    public static List<SpinnerObject> getStiltFloorOptions(Context context,Boolean isAtypical) {

        List<SpinnerObject> mList = new ArrayList<>();
        mList.add(new SpinnerObject(context.getResources().getString(R.string.stilt_floor), "Stilt floor", false));
        mList.add(new SpinnerObject(context.getResources().getString(R.string.stilt_one_floor), "Stilt + 1 floor", false));
        mList.add(new SpinnerObject(context.getResources().getString(R.string.stilt_two_floors), "Stilt + 2 floors", false));
        mList.add(new SpinnerObject(context.getResources().getString(R.string.stilt_three_floors), "Stilt + 3 floors", false));

        if (isAtypical) {
            mList.add(new SpinnerObject(context.getResources().getString(R.string.stilt_four_floors), "Stilt + 4 floors", false));
            mList.add(new SpinnerObject(context.getResources().getString(R.string.stilt_five_floors), "Stilt + 5 floors", false));
        }
        mList.add(0, new SpinnerObject(context.getResources().getString(R.string.select_num_floors), "Select Number of Floors", false));

        return mList;
    }

    /**
     * Returns the current year and the next one, taken from the device clock in the default time
     * zone. Both label and value are the year as text. The list is built raw, but every element
     * added is a SpinnerObject.
     */
    public static List<SpinnerObject> getYearOptions() {
        List mList = new ArrayList<SpinnerObject>();
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        mList.add(new SpinnerObject(String.valueOf(currentYear), String.valueOf(currentYear), false));
        mList.add(new SpinnerObject(String.valueOf(currentYear + 1), String.valueOf(currentYear + 1), false));


        return mList;
    }

    /**
     * Lowercases the text, then checks whether it ends with any listed extension. Example:
     * "Photo.JPEG" matches. The suffix alone decides, with no dot required before it. A null text
     * throws NullPointerException.
     */
    public static boolean isImageFile(String text) {
        for (String imageExtension : imageExtensions) {
            if (text.toLowerCase().endsWith(imageExtension)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Keeps read access to a file picked from the gallery, whose pick intent asks for a
     * persistable grant, so the picked file can still be opened after the picker has gone. A
     * provider that offers no persistable grant throws SecurityException; the one-time grant of
     * the pick then stays as it is.
     */
    public static void savePrefernce(Context context, Uri uri) {
        try {
            context.getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (SecurityException e) {
            e.getMessage();
        }
    }

    /**
     * Copies a successful draft response into PlansRoomSingletonClass, the floor summary
     * fragments' static room lists and a new TwodObjectMain. It always returns the status argument
     * unchanged, so its effect is entirely in that shared state. Any exception not caught by an
     * inner try ends the copy early, leaving the singleton partly filled, because it was already
     * cleared.
     */
    public static String applyDraftResponse(RestResponse restResponse, String status, Long srId) {

        try {
            if (null != restResponse) {
                // Only a status equal to "success", ignoring case, is applied. Any other response
                // leaves all shared state as it was.
                if ("success".equalsIgnoreCase(restResponse.getStatus())) {
                    // The response must be this subtype. Any other type throws ClassCastException,
                    // which the outer catch absorbs before anything is cleared.
                    ReturnDraftRequestResponseThreeD mResponse = (ReturnDraftRequestResponseThreeD) restResponse;


                    // Clearing comes first so that no value from an earlier draft survives. Fields
                    // absent from this response stay cleared rather than keeping old values.
                    PlansRoomSingletonClass.getInstance().clearData();

                    // These start empty so that a floor missing from the response still empties
                    // its fragment list further down, instead of leaving the previous draft's
                    // rooms.
                    List<DraftRoomCount> list_for_ground_floor = new ArrayList<>();
                    List<DraftRoomCount> list_for_first_floor = new ArrayList<>();
                    List<DraftRoomCount> list_for_second_floor = new ArrayList<>();
                    List<DraftRoomCount> list_for_third_floor = new ArrayList<>();
                    List<DraftRoomCount> list_for_fourth_floor = new ArrayList<>();
                    List<DraftRoomCount> list_for_fifth_floor = new ArrayList<>();
                    TwodObjectMain twodObjectMain = new TwodObjectMain();
                    // The id is stored before any response field is read, so fetchDesignDetails
                    // can use it even if parsing fails further on.
                    PlansRoomSingletonClass.getInstance().setServiceRequestId(srId);

                    try {
                        // A missing node anywhere in this chain only skips the flag. The failure
                        // is caught here and does not end the copy.
                        if (mResponse.getPayload().getSrInfo().getTypeOfRequest().equalsIgnoreCase("schedule_call")) {
                            PlansRoomSingletonClass.getInstance().setFillFourQuestions(true);
                        }
                    } catch (Exception ignored) {

                    }

                    if (mResponse.getPayload() != null) {

                        if (mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount() != null) {
                            // The ground floor slot takes the ground floor rooms when that list
                            // has entries, and otherwise falls back to the stilt floor rooms. A
                            // stilt house therefore shows its stilt rooms in the ground floor
                            // lists.
                            if (mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getGroundFloor() != null
                                    && mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getGroundFloor().size() > 0) {
                                PlansRoomSingletonClass.getInstance().setList_for_ground_floor(mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getGroundFloor());
                                list_for_ground_floor = mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getGroundFloor();
                            } else {
                                PlansRoomSingletonClass.getInstance().setList_for_ground_floor(mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getStiltFloor());
                                list_for_ground_floor = mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getStiltFloor();
                            }
                            // Upper floors are copied only when present. A missing floor keeps the
                            // empty local list, which then clears the matching fragment list.
                            if (mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFirstFloor() != null) {
                                PlansRoomSingletonClass.getInstance().setList_for_first_floor(mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFirstFloor());
                                list_for_first_floor = mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFirstFloor();

                            }
                            if (mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getSecondFloor() != null) {
                                PlansRoomSingletonClass.getInstance().setList_for_second_floor(mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getSecondFloor());
                                list_for_second_floor = mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getSecondFloor();

                            }
                            if (mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getThirdFloor() != null) {
                                PlansRoomSingletonClass.getInstance().setList_for_third_floor(mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getThirdFloor());
                                list_for_third_floor = mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getThirdFloor();

                            }
                            if (mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFourthFloor() != null) {
                                PlansRoomSingletonClass.getInstance().setList_for_fourth_floor(mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFourthFloor());
                                list_for_fourth_floor = mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFourthFloor();

                            }
                            if (mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFifthFloor() != null) {
                                PlansRoomSingletonClass.getInstance().setList_for_fifth_floor(mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFifthFloor());
                                list_for_fifth_floor = mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFifthFloor();

                            }
                        }

                        // The count and the type are set separately, so a response with a count
                        // but no type sets only the count.
                        if (mResponse.getPayload().getSrInfo().getCarParking() != null) {
                            if (mResponse.getPayload().getSrInfo().getCarParking().getNumberOfCars() != null) {
                                PlansRoomSingletonClass.getInstance().setCarParking(mResponse.getPayload().getSrInfo().getCarParking().getNumberOfCars().toString());
                            }
                            if (mResponse.getPayload().getSrInfo().getCarParking().getType() != null) {
                                PlansRoomSingletonClass.getInstance().setCarParkingType(mResponse.getPayload().getSrInfo().getCarParking().getType());
                            }
                        }

                        if (mResponse.getPayload().getSrInfo().getBikeParking() != null) {
                            if (mResponse.getPayload().getSrInfo().getBikeParking().getNumberOfBikes() != null) {
                                PlansRoomSingletonClass.getInstance().setBikeParking(mResponse.getPayload().getSrInfo().getBikeParking().getNumberOfBikes().toString());
                            }
                            if (mResponse.getPayload().getSrInfo().getBikeParking().getType() != null) {
                                PlansRoomSingletonClass.getInstance().setBikeParkingType(mResponse.getPayload().getSrInfo().getBikeParking().getType());
                            }
                        }

                        if (!TextUtils.isEmpty(mResponse.getPayload().getSrInfo().getPlotDetails().getStairCaseType())) {
                            PlansRoomSingletonClass.getInstance().setStairCaseType(mResponse.getPayload().getSrInfo().getPlotDetails().getStairCaseType());
                        }

                        if (mResponse.getPayload().getSrInfo().getPlotDetails().getSpecialRequirements() != null) {
                            PlansRoomSingletonClass.getInstance().setAdditionalRequirement(mResponse.getPayload().getSrInfo().getPlotDetails().getSpecialRequirements());
                        }

                        // Each per-floor requirement is stored only when non-empty. Empty text
                        // leaves the value that clearData set.
                        if (!TextUtils.isEmpty(mResponse.getPayload().getSrInfo().getAdditionalRequirements().getGround())) {
                            PlansRoomSingletonClass.getInstance().setAdditionalRequirementsGround(mResponse.getPayload().getSrInfo().getAdditionalRequirements().getGround());
                        }

                        if (!TextUtils.isEmpty(mResponse.getPayload().getSrInfo().getAdditionalRequirements().getFloorOne())) {
                            PlansRoomSingletonClass.getInstance().setAdditionalRequirementsFloorOne(mResponse.getPayload().getSrInfo().getAdditionalRequirements().getFloorOne());
                        }

                        if (!TextUtils.isEmpty(mResponse.getPayload().getSrInfo().getAdditionalRequirements().getFloorTwo())) {
                            PlansRoomSingletonClass.getInstance().setAdditionalRequirementsFloorTwo(mResponse.getPayload().getSrInfo().getAdditionalRequirements().getFloorTwo());
                        }

                        if (!TextUtils.isEmpty(mResponse.getPayload().getSrInfo().getAdditionalRequirements().getFloorThree())) {
                            PlansRoomSingletonClass.getInstance().setAdditionalRequirementsFloorThree(mResponse.getPayload().getSrInfo().getAdditionalRequirements().getFloorThree());
                        }

                        if (!TextUtils.isEmpty(mResponse.getPayload().getSrInfo().getAdditionalRequirements().getFloorFour())) {
                            PlansRoomSingletonClass.getInstance().setAdditionalRequirementsFloorFour(mResponse.getPayload().getSrInfo().getAdditionalRequirements().getFloorFour());
                        }

                        if (!TextUtils.isEmpty(mResponse.getPayload().getSrInfo().getAdditionalRequirements().getFloorFive())) {
                            PlansRoomSingletonClass.getInstance().setAdditionalRequirementsFloorFive(mResponse.getPayload().getSrInfo().getAdditionalRequirements().getFloorFive());
                        }
                        if (!TextUtils.isEmpty(mResponse.getPayload().getSrInfo().getAdditionalRequirements().getOthers())) {
                            PlansRoomSingletonClass.getInstance().setAdditionalRequirements(mResponse.getPayload().getSrInfo().getAdditionalRequirements().getOthers());
                        }

                        // Each fragment's static list is replaced in place with clear and addAll
                        // rather than reassigned. Anything already holding a reference to the
                        // list, such as an adapter, sees the new rooms.
                        PlansSummaryGroundFloorFragment.roomList.clear();
                        PlansSummaryGroundFloorFragment.roomList.addAll(list_for_ground_floor);

                        PlansSummaryFloorOneFragment.roomList.clear();
                        PlansSummaryFloorOneFragment.roomList.addAll(list_for_first_floor);

                        PlansSummaryFloorTwoFragment.roomList.clear();
                        PlansSummaryFloorTwoFragment.roomList.addAll(list_for_second_floor);

                        PlansSummaryFloorThreeFragment.roomList.clear();
                        PlansSummaryFloorThreeFragment.roomList.addAll(list_for_third_floor);

                        PlansSummaryFloorFourFragment.roomList.clear();
                        PlansSummaryFloorFourFragment.roomList.addAll(list_for_fourth_floor);

                        // The fifth floor fragment keeps its rooms in a field named floorRooms
                        // rather than roomList.
                        PlansSummaryFloorFiveFragment.floorRooms.clear();
                        PlansSummaryFloorFiveFragment.floorRooms.addAll(list_for_fifth_floor);


                    }

                    if (mResponse.getPayload() != null) {


                        PlansRoomSingletonClass.getInstance().setPlanName(mResponse.getPayload().getSrInfo().getPlanName());


                        // Everything in this try is skipped from the first failure onward. A bad
                        // plot area, for example, leaves the later fields of this block unset.
                        try {
                            if (!TextUtils.isEmpty(String.valueOf(mResponse.getPayload().getPersonalInfo().getPincode()))) {
                                PlansRoomSingletonClass.getInstance().setPinCode(String.valueOf(mResponse.getPayload().getPersonalInfo().getPincode()));
                            }

                            if (!TextUtils.isEmpty(mResponse.getPayload().getSrInfo().getBudget().getUnit())) {
                                PlansRoomSingletonClass.getInstance().setBudgetUnit(mResponse.getPayload().getSrInfo().getBudget().getUnit());
                            }


                            if (!TextUtils.isEmpty(mResponse.getPayload().getSrInfo().getPlotDetails().getPlotAddress())) {
                                PlansRoomSingletonClass.getInstance().setLocation(mResponse.getPayload().getSrInfo().getPlotDetails().getPlotAddress());
                            }

                            if (!TextUtils.isEmpty(mResponse.getPayload().getSrInfo().getPurposeOfHomeBuilding())) {
                                PlansRoomSingletonClass.getInstance().setPurposeOfHomeBuilding(mResponse.getPayload().getSrInfo().getPurposeOfHomeBuilding());
                            }


                            // An empty or null shape is stored as "rectangular", so the singleton
                            // never holds a blank shape after this line succeeds.
                            if (!TextUtils.isEmpty(mResponse.getPayload().getSrInfo().getPlotDimensions().getPlotShape())) {
                                PlansRoomSingletonClass.getInstance().setPlotShape(mResponse.getPayload().getSrInfo().getPlotDimensions().getPlotShape());
                            } else
                                PlansRoomSingletonClass.getInstance().setPlotShape("rectangular");

                            if (!TextUtils.isEmpty(mResponse.getPayload().getSrInfo().getPlotDetails().getPlotAddress())) {
                                PlansRoomSingletonClass.getInstance().setPlotAddress(mResponse.getPayload().getSrInfo().getPlotDetails().getPlotAddress());
                            }
                            // TwodObjectMain keeps the width as received, as "value unit", while
                            // the singleton stores a number. Metre widths are converted to feet.
                            if (!TextUtils.isEmpty(String.valueOf(mResponse.getPayload().getSrInfo().getPlotDimensions().getPlotWidth()))) {
                                twodObjectMain.setPlotWidth(mResponse.getPayload().getSrInfo().getPlotDimensions().getPlotWidth() + " " +
                                        mResponse.getPayload().getSrInfo().getPlotDimensions().getPlotWidthUnit());
                                String width = String.valueOf(mResponse.getPayload().getSrInfo().getPlotDimensions().getPlotWidth());
                                String plotWidthUnit = mResponse.getPayload().getSrInfo().getPlotDimensions().getPlotWidthUnit();
                                try {
                                    Double wid = Double.parseDouble(width);
                                    // Example: a width of 10 with unit "m" or "M" is stored as
                                    // 32.8 with unit "Ft". Any other unit is stored unconverted
                                    // with the unit as received.
                                    if (plotWidthUnit.equalsIgnoreCase("M")) {
                                        Double finalWid = wid * 3.28;
                                        PlansRoomSingletonClass.getInstance().setPlotWidth(finalWid);
                                        PlansRoomSingletonClass.getInstance().setPlotWidthUnit("Ft");
                                    } else {
                                        PlansRoomSingletonClass.getInstance().setPlotWidth(wid);
                                        PlansRoomSingletonClass.getInstance().setPlotWidthUnit(plotWidthUnit);
                                    }
                                } catch (Exception ignored) {
                                }

                            }
                            if (!TextUtils.isEmpty(String.valueOf(mResponse.getPayload().getSrInfo().getPlotDimensions().getPlotArea()))) {
                                twodObjectMain.setPlotArea(mResponse.getPayload().getSrInfo().getPlotDimensions().getPlotArea() + " " +
                                        mResponse.getPayload().getSrInfo().getPlotDimensions().getPlotAreaUnit());

                                String plotArea2 = String.valueOf(mResponse.getPayload().getSrInfo().getPlotDimensions().getPlotArea());
                                String plotUnit = mResponse.getPayload().getSrInfo().getPlotDimensions().getPlotAreaUnit();
                                // A null area becomes the text "null" and fails to parse, ending
                                // this try block before the unit is stored.
                                Double area2 = Double.parseDouble(plotArea2); // without conversion

                                if (plotUnit != null) {
                                    // Only the exact unit "Sq.m", ignoring case, is converted, by
                                    // multiplying by 10.76. The unit text is stored as received.
                                    // Example: 100 becomes 1076.0 with unit "Sq.m". "sqm" or
                                    // "sqmt" are kept as they are.
                                    if (plotUnit.equalsIgnoreCase("Sq.m")) {


                                        Double area3 = area2 * 10.76;
                                        PlansRoomSingletonClass.getInstance().setPlotArea(area3);
                                        PlansRoomSingletonClass.getInstance().setPlotUnit(plotUnit);
                                    } else {
                                        PlansRoomSingletonClass.getInstance().setPlotArea(area2);
                                        PlansRoomSingletonClass.getInstance().setPlotUnit(plotUnit);
                                    }
                                } else {
                                    // A missing unit defaults to "sq.ft", one of the spellings
                                    // rateKeyForUnit maps to the square-foot key.
                                    PlansRoomSingletonClass.getInstance().setPlotArea(area2);
                                    PlansRoomSingletonClass.getInstance().setPlotUnit("sq.ft");
                                }

                            }
                        } catch (Exception ignored) {
                        }

                        try {

                            if (!TextUtils.isEmpty(mResponse.getPayload().getSrInfo().getHouseDetails().getFloorCount())) {

                                PlansRoomSingletonClass.getInstance().setFloorCount(mResponse.getPayload().getSrInfo().getHouseDetails().getFloorCount());
                                // Any floor count containing "Stilt" marks the bottom floor as
                                // stilt. All other values give "Ground floor".
                                if (mResponse.getPayload().getSrInfo().getHouseDetails().getFloorCount().contains("Stilt")) {
                                    twodObjectMain.setBottomFloor("Stilt floor");
                                } else {
                                    twodObjectMain.setBottomFloor("Ground floor");
                                }
                            }
                            // A fresh FamilyDetails gets only the non-empty counts. It is stored
                            // only if no getter in this try throws, so a missing family node
                            // leaves the singleton without family details.
                            FamilyDetails familyDetails = new FamilyDetails();

                            if (!TextUtils.isEmpty(mResponse.getPayload().getSrInfo().getFamilyDetails().getAdults())) {
                                familyDetails.setAdults(mResponse.getPayload().getSrInfo().getFamilyDetails().getAdults());
                            }

                            if (!TextUtils.isEmpty(mResponse.getPayload().getSrInfo().getFamilyDetails().getInfants())) {
                                familyDetails.setInfants(mResponse.getPayload().getSrInfo().getFamilyDetails().getInfants());
                            }

                            if (!TextUtils.isEmpty(mResponse.getPayload().getSrInfo().getFamilyDetails().getKids())) {
                                familyDetails.setKids(mResponse.getPayload().getSrInfo().getFamilyDetails().getKids());
                            }

                            if (!TextUtils.isEmpty(mResponse.getPayload().getSrInfo().getFamilyDetails().getMemberCount())) {
                                familyDetails.setMemberCount(mResponse.getPayload().getSrInfo().getFamilyDetails().getMemberCount());
                            }

                            if (!TextUtils.isEmpty(mResponse.getPayload().getSrInfo().getFamilyDetails().getSeniorCitizens())) {
                                familyDetails.setSeniorCitizens(mResponse.getPayload().getSrInfo().getFamilyDetails().getSeniorCitizens());
                            }

                            // The senior-citizen flag is copied without an emptiness check, so a
                            // null value is passed through.
                            familyDetails.setIsSeniorCitizenFriendly(mResponse.getPayload().getSrInfo().getFamilyDetails().getIsSeniorCitizenFriendly());

                            PlansRoomSingletonClass.getInstance().setFamilyDetails(familyDetails);

                        } catch (Exception e) {
                            e.getMessage();
                        }

                        if (!TextUtils.isEmpty(mResponse.getPayload().getSrInfo().getDateForScheduledCall())) {
                            PlansRoomSingletonClass.getInstance().setCallDate(mResponse.getPayload().getSrInfo().getDateForScheduledCall());
                        }

                        if (!TextUtils.isEmpty(mResponse.getPayload().getSrInfo().getTimeSlotForScheduledCall())) {
                            PlansRoomSingletonClass.getInstance().setCallTime(mResponse.getPayload().getSrInfo().getTimeSlotForScheduledCall());
                        }

                    }

                    // The value is converted with Integer.valueOf. When it is absent, 0 is stored,
                    // so this field is always set once this line runs.
                    if (mResponse.getPayload().getSrInfo().getRentAnySectionOfProperty() != null) {
                        PlansRoomSingletonClass.getInstance().setRentAnySectionOfProperty(Integer.valueOf(mResponse.getPayload().getSrInfo().getRentAnySectionOfProperty()));
                    } else {
                        PlansRoomSingletonClass.getInstance().setRentAnySectionOfProperty(0);

                    }

                    try {
                        // The side length is area divided by width, using the raw response values
                        // without the metre conversion above. Example: area 1200 and width 30 give
                        // 40, so sides one and three are 40 and sides two and four are 30, all
                        // labelled "ft". A failure is caught and leaves the sides unset.
                        Float sideLength = mResponse.getPayload().getSrInfo().getPlotDimensions().getPlotArea() / mResponse.getPayload().getSrInfo().getPlotDimensions().getPlotWidth();
                        twodObjectMain.setSideOneValue(sideLength.doubleValue());
                        twodObjectMain.setSideOneUnit("ft");

                        twodObjectMain.setSideTwoValue(mResponse.getPayload().getSrInfo().getPlotDimensions().getPlotWidth().doubleValue());
                        twodObjectMain.setSideTwoUnit("ft");

                        twodObjectMain.setSideThreeValue(sideLength.doubleValue());
                        twodObjectMain.setSideThreeUnit("ft");

                        twodObjectMain.setSideFourValue(mResponse.getPayload().getSrInfo().getPlotDimensions().getPlotWidth().doubleValue());
                        twodObjectMain.setSideFourUnit("ft");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // A direction is built only when its value text is non-empty. If reading the
                    // degree throws, the degree defaults to 0.
                    if (!TextUtils.isEmpty(mResponse.getPayload().getSrInfo().getMainRoadDirection().getValue())) {

                        DirectionFacing directionFacing = new DirectionFacing();

                        directionFacing.setDirectionValue(mResponse.getPayload().getSrInfo().getMainRoadDirection().getValue());
                        try {
                            directionFacing.setDirectionDegree(mResponse.getPayload().getSrInfo().getMainRoadDirection().getDegree());
                        } catch (Exception e) {
                            directionFacing.setDirectionDegree((float) 0);
                        }

                        twodObjectMain.setMainRoadDirection(directionFacing);
                    }

                    if (!TextUtils.isEmpty(mResponse.getPayload().getSrInfo().getPlotSideFacing().getOne())) {
                        twodObjectMain.setSideOneFacing(mResponse.getPayload().getSrInfo().getPlotSideFacing().getOne());
                    }

                    if (!TextUtils.isEmpty(mResponse.getPayload().getSrInfo().getPlotSideFacing().getTwo())) {
                        twodObjectMain.setSideTwoFacing(mResponse.getPayload().getSrInfo().getPlotSideFacing().getTwo());
                    }

                    if (!TextUtils.isEmpty(mResponse.getPayload().getSrInfo().getPlotSideFacing().getThree())) {
                        twodObjectMain.setSideThreeFacing(mResponse.getPayload().getSrInfo().getPlotSideFacing().getThree());
                    }

                    if (!TextUtils.isEmpty(mResponse.getPayload().getSrInfo().getPlotSideFacing().getFour())) {
                        twodObjectMain.setSideFourFacing(mResponse.getPayload().getSrInfo().getPlotSideFacing().getFour());
                    }

                    // Each gap is turned into a float through its text form. A non-numeric value
                    // throws NumberFormatException, which only the outer catch takes, ending the
                    // copy.
                    if (mResponse.getPayload().getSrInfo().getSideGap().getOne() != null) {
                        twodObjectMain.setSideOneGap(Float.parseFloat(mResponse.getPayload().getSrInfo().getSideGap().getOne().toString()));
                    }

                    if (mResponse.getPayload().getSrInfo().getSideGap().getTwo() != null) {
                        twodObjectMain.setSideTwoGap(Float.parseFloat(mResponse.getPayload().getSrInfo().getSideGap().getTwo().toString()));
                    }

                    if (mResponse.getPayload().getSrInfo().getSideGap().getThree() != null) {
                        twodObjectMain.setSideThreeGap(Float.parseFloat(mResponse.getPayload().getSrInfo().getSideGap().getThree().toString()));
                    }
                    if (mResponse.getPayload().getSrInfo().getSideGap().getFour() != null) {
                        twodObjectMain.setSideFourGap(Float.parseFloat(mResponse.getPayload().getSrInfo().getSideGap().getFour().toString()));
                    }

                    try {
                        // A failure reading the setback flag is ignored and leaves the
                        // TwodObjectMain default.
                        twodObjectMain.setSetbackStandardSpace(mResponse.getPayload().getSrInfo().getPlotDetails().getIsSetbackStandardSpace());
                    } catch (Exception e) {

                    }


                    if (!TextUtils.isEmpty(mResponse.getPayload().getSrInfo().getPlotDetails().getAdditionalRequirementGap())) {
                        twodObjectMain.setAdditionalRequirementsGap(mResponse.getPayload().getSrInfo().getPlotDetails().getAdditionalRequirementGap());
                    }

                    if (!TextUtils.isEmpty(mResponse.getPayload().getSrInfo().getSideAdditionalSpecificaton().getOne())) {
                        twodObjectMain.setSideOneAdditionalSpecifications(mResponse.getPayload().getSrInfo().getSideAdditionalSpecificaton().getOne());
                    }

                    if (!TextUtils.isEmpty(mResponse.getPayload().getSrInfo().getSideAdditionalSpecificaton().getTwo())) {
                        twodObjectMain.setSideTwoAdditionalSpecifications(mResponse.getPayload().getSrInfo().getSideAdditionalSpecificaton().getTwo());
                    }

                    if (!TextUtils.isEmpty(mResponse.getPayload().getSrInfo().getSideAdditionalSpecificaton().getThree())) {
                        twodObjectMain.setSideThreeAdditionalSpecifications(mResponse.getPayload().getSrInfo().getSideAdditionalSpecificaton().getThree());
                    }

                    if (!TextUtils.isEmpty(mResponse.getPayload().getSrInfo().getSideAdditionalSpecificaton().getFour())) {
                        twodObjectMain.setSideFourAdditionalSpecifications(mResponse.getPayload().getSrInfo().getSideAdditionalSpecificaton().getFour());
                    }

                    // Only the value 1 means local bylaws apply. Any other non-null value stores
                    // false, and null leaves the field unset.
                    if (mResponse.getPayload().getSrInfo().getPlotDetails().getLocalByLaws() != null) {
                        if (mResponse.getPayload().getSrInfo().getPlotDetails().getLocalByLaws() == 1)
                            twodObjectMain.setLocalBylaws(true);
                        else twodObjectMain.setLocalBylaws(false);
                    }

                    // When a floor list is present, its last entry wins and overwrites the floor
                    // count set from getFloorCount above, including the stilt or ground bottom
                    // floor choice.
                    if (mResponse.getPayload().getSrInfo().getHouseDetails().getNumberOfFloors() != null) {
                        try {
                            List<String> floorList = mResponse.getPayload().getSrInfo().getHouseDetails().getNumberOfFloors();
                            if (floorList.size() > 0) {
                                twodObjectMain.setNumberOfFloors(floorList.get(floorList.size() - 1));
                                PlansRoomSingletonClass.getInstance().setFloorCount(floorList.get(floorList.size() - 1));
                                if (floorList.get(floorList.size() - 1).contains("Stilt")) {
                                    twodObjectMain.setBottomFloor("Stilt floor");
                                } else {
                                    twodObjectMain.setBottomFloor("Ground floor");
                                }
                            }
                        } catch (Exception e) {
                            e.getMessage();
                        }

                    }

                    // Builds a separate summary where parking is stored as "count type" text.
                    // Example: 2 cars of type "covered" give "2 covered", and a null type gives "2
                    // null".
                    AdditionPlansDetails mDetails = new AdditionPlansDetails();
                    if (mResponse.getPayload().getSrInfo().getCarParking() != null && mResponse.getPayload().getSrInfo().getCarParking().getNumberOfCars() != null) {
                        mDetails.setCarParking(mResponse.getPayload().getSrInfo().getCarParking().getNumberOfCars() + " " + mResponse.getPayload().getSrInfo().getCarParking().getType());
                    }

                    if (mResponse.getPayload().getSrInfo().getBikeParking() != null && mResponse.getPayload().getSrInfo().getBikeParking().getNumberOfBikes() != null) {
                        mDetails.setBikeParking(mResponse.getPayload().getSrInfo().getBikeParking().getNumberOfBikes() + " " + mResponse.getPayload().getSrInfo().getBikeParking().getType());
                    }

                    if (!TextUtils.isEmpty(mResponse.getPayload().getSrInfo().getPlotDetails().getStairCaseType())) {
                        mDetails.setStaircaseType(mResponse.getPayload().getSrInfo().getPlotDetails().getStairCaseType());
                    }


                    if (mResponse.getPayload().getSrInfo().getPlotDetails().getSpecialRequirements() != null) {
                        try {
                            // Each element is cast to String. A non-string element throws
                            // ClassCastException, which is caught here and leaves the special
                            // requirement list unset while the copy continues.
                            List<?> specialReqList = mResponse.getPayload().getSrInfo().getPlotDetails().getSpecialRequirements();
                            ArrayList<String> specList = new ArrayList<>();
                            for (int i = 0; i < specialReqList.size(); i++) {
                                specList.add((String) specialReqList.get(i));
                            }
                            mDetails.setSpecialRequirement(specList);
                        } catch (Exception e) {
                            e.getMessage();
                        }

                    }
                    PlansRoomSingletonClass.getInstance().setAdditionPlansDetails(mDetails);


                    if (!TextUtils.isEmpty(mResponse.getPayload().getSrInfo().getPlotDetails().getLevelVastu())) {
                        PlansRoomSingletonClass.getInstance().setLevelVaastu(mResponse.getPayload().getSrInfo().getPlotDetails().getLevelVastu());
                    }

                    if (!TextUtils.isEmpty(mResponse.getPayload().getSrInfo().getPlotDetails().getAdditionalConsiderationVastu())) {
                        PlansRoomSingletonClass.getInstance().setAdditionalConsiderationVaastu(mResponse.getPayload().getSrInfo().getPlotDetails().getAdditionalConsiderationVastu());
                    }

                    if (mResponse.getPayload().getSrInfo().getBudget().getAmount() != null) {
                        PlansRoomSingletonClass.getInstance().setBudgetAmount(mResponse.getPayload().getSrInfo().getBudget().getAmount().toString());
                    }

                    if (mResponse.getPayload() != null && mResponse.getPayload().getData().getPlotImage() != null) {

                        ImageInfo mImage = new ImageInfo();
                        mImage.setImageResourcePath(mResponse.getPayload().getData().getPlotImage().getPlotImageUrl());
                        mImage.setFileName("plot_image.jpg");
                    }


                    if (mResponse.getPayload() != null && mResponse.getPayload().getData().getRoughSketch() != null) {

                        // Only non-empty paths are kept, so the stored list can be shorter than
                        // the response list, and every path in it has text.
                        ArrayList<String> roughSketchList = new ArrayList<>();

                        for (int i = 0; i < mResponse.getPayload().getData().getRoughSketch().size(); i++) {
                            if (!TextUtils.isEmpty(mResponse.getPayload().getData().getRoughSketch().get(i).getPath()))
                                roughSketchList.add(mResponse.getPayload().getData().getRoughSketch().get(i).getPath());
                        }

                        PlansRoomSingletonClass.getInstance().setRoughSketchImageList(roughSketchList);
                    }


                    if (mResponse.getPayload() != null && mResponse.getPayload().getData().getSitePictures() != null) {

                        // Site pictures follow the same filtering as the rough sketches and are
                        // stored as the site diagram list.
                        ArrayList<String> sitePictureList = new ArrayList<>();

                        for (int i = 0; i < mResponse.getPayload().getData().getSitePictures().size(); i++) {
                            if (!TextUtils.isEmpty(mResponse.getPayload().getData().getSitePictures().get(i).getPath()))
                                sitePictureList.add(mResponse.getPayload().getData().getSitePictures().get(i).getPath());
                        }

                        PlansRoomSingletonClass.getInstance().setSiteDiagramImageList(sitePictureList);
                    }

                    // Builds one map per floor from room name to count text. Example: a room named
                    // "Bedroom" with count 2 maps to "2". When a name repeats within a floor, the
                    // later entry overwrites the earlier one.
                    if (mResponse.getPayload() != null && mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount() != null) {
                        HashMap<String, String> mapGround = new HashMap<>();
                        HashMap<String, String> mapFirst = new HashMap<>();
                        HashMap<String, String> mapSecond = new HashMap<>();
                        HashMap<String, String> mapThird = new HashMap<>();
                        HashMap<String, String> mapFourth = new HashMap<>();
                        HashMap<String, String> mapFifth = new HashMap<>();
                        // The same ground-or-stilt fallback as above is applied, so the ground map
                        // holds stilt rooms when the ground list is empty.
                        if (mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getGroundFloor() != null
                                && mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getGroundFloor().size() > 0) {
                            for (int i = 0; i < mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getGroundFloor().size(); i++) {
                                if (!TextUtils.isEmpty(mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getGroundFloor().toString()))
                                    mapGround.put(mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getGroundFloor().get(i).getRoomName(), String.valueOf(mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getGroundFloor().get(i).getRoomCount()));
                            }
                        } else {
                            for (int i = 0; i < mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getStiltFloor().size(); i++) {
                                if (!TextUtils.isEmpty(mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getStiltFloor().toString()))
                                    mapGround.put(mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getStiltFloor().get(i).getRoomName(), String.valueOf(mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getStiltFloor().get(i).getRoomCount()));
                            }
                        }

                        // Upper-floor lists that are missing are skipped.
                        for (int i = 0; mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFirstFloor() != null && i < mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFirstFloor().size(); i++) {
                            if (!TextUtils.isEmpty(mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFirstFloor().toString()))
                                mapFirst.put(mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFirstFloor().get(i).getRoomName(), String.valueOf(mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFirstFloor().get(i).getRoomCount()));
                        }

                        for (int i = 0; mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getSecondFloor() != null && i < mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getSecondFloor().size(); i++) {
                            if (!TextUtils.isEmpty(mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getSecondFloor().toString()))
                                mapSecond.put(mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getSecondFloor().get(i).getRoomName(), String.valueOf(mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getSecondFloor().get(i).getRoomCount()));
                        }

                        for (int i = 0; mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getThirdFloor() != null && i < mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getThirdFloor().size(); i++) {
                            if (!TextUtils.isEmpty(mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getThirdFloor().toString()))
                                mapThird.put(mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getThirdFloor().get(i).getRoomName(), String.valueOf(mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getThirdFloor().get(i).getRoomCount()));
                        }

                        for (int i = 0; mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFourthFloor() != null && i < mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFourthFloor().size(); i++) {
                            if (!TextUtils.isEmpty(mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFourthFloor().toString()))
                                mapFourth.put(mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFourthFloor().get(i).getRoomName(), String.valueOf(mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFourthFloor().get(i).getRoomCount()));
                        }
                        for (int i = 0; mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFifthFloor() != null && i < mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFifthFloor().size(); i++) {
                            if (!TextUtils.isEmpty(mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFifthFloor().toString()))
                                mapFifth.put(mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFifthFloor().get(i).getRoomName(), String.valueOf(mResponse.getPayload().getSrInfo().getHouseDetails().getRoomCount().getFifthFloor().get(i).getRoomCount()));
                        }

                        PlansRoomSingletonClass.getInstance().setGroundFloorList(mapGround);
                        PlansRoomSingletonClass.getInstance().setFloorOneList(mapFirst);
                        PlansRoomSingletonClass.getInstance().setFloorTwoList(mapSecond);
                        PlansRoomSingletonClass.getInstance().setFloorThreeList(mapThird);
                        PlansRoomSingletonClass.getInstance().setFloorFourList(mapFourth);
                        PlansRoomSingletonClass.getInstance().setFloorFiveList(mapFifth);

                    }
                    // These are set without null checks, so a missing value is stored as null
                    // rather than left at its cleared state.
                    PlansRoomSingletonClass.getInstance().setAtypical(mResponse.getPayload().getSrInfo().getIsAtypical());
                    PlansRoomSingletonClass.getInstance().setReasonForAtypical(mResponse.getPayload().getSrInfo().getReasonForAtypical());
                    PlansRoomSingletonClass.getInstance().setTwodObjectMain(twodObjectMain);

                    // Rent is set only when present. Otherwise the value from clearData stays.
                    if (mResponse.getPayload().getSrInfo().getIsRent() != null) {
                        PlansRoomSingletonClass.getInstance().setRent(mResponse.getPayload().getSrInfo().getIsRent());
                    }
                }
            }
        } catch (Exception e) {
            // Any uncaught failure is printed, and the method still returns the status unchanged,
            // so callers cannot tell from the result whether the copy finished.
            e.printStackTrace();
        }
        return status;
    }


    /**
     * Copies the draft fields needed for the 3D flow into ThreedDataSingleton. Nothing happens
     * unless the status is "success", ignoring case. There is no try block, so a null response, a
     * wrong subtype or a missing node throws to the caller partway through the setters.
     */
    public static void applyThreedDraftResponse(RestResponse restResponse, Long srId) {
        if (restResponse.getStatus().equalsIgnoreCase("success")) {
            ReturnDraftRequestResponseThreeD mResponse = (ReturnDraftRequestResponseThreeD) restResponse;

            // Nulling the static instance drops the previous object, so the setters below work on
            // whatever getInstance returns next rather than on the earlier draft's object.
            if (ThreedDataSingleton.getInstance() != null){
                ThreedDataSingleton.instance=null;
            }

            ThreedDataSingleton.getInstance().setServiceRequestId(srId);
            ThreedDataSingleton.getInstance().setPlanName(mResponse.getPayload().getSrInfo().getPlanName());
            ThreedDataSingleton.getInstance().setPlotAddress(mResponse.getPayload().getSrInfo().getPlotDetails().getPlotAddress());
            ThreedDataSingleton.getInstance().setPlotShape(mResponse.getPayload().getSrInfo().getPlotDimensions().getPlotShape());


            ThreedDataSingleton.getInstance().setPlotArea(String.valueOf(mResponse.getPayload().getSrInfo().getPlotDimensions().getPlotArea()));
            ThreedDataSingleton.getInstance().setPlotAreaUnit(mResponse.getPayload().getSrInfo().getPlotDimensions().getPlotAreaUnit());


            ThreedDataSingleton.getInstance().setPlotWidth(String.valueOf(mResponse.getPayload().getSrInfo().getPlotDimensions().getPlotWidth()));
            ThreedDataSingleton.getInstance().setPlotWidthUnit(mResponse.getPayload().getSrInfo().getPlotDimensions().getPlotWidthUnit());

            // The last entry of the floor list is used when it has entries. Otherwise floorCount
            // is used. A null list throws NullPointerException here.
            if (mResponse.getPayload().getSrInfo().getHouseDetails().getNumberOfFloors().size() > 0) {
                ThreedDataSingleton.getInstance().setFloors(mResponse.getPayload().getSrInfo().getHouseDetails().getNumberOfFloors().get(mResponse.getPayload().getSrInfo().getHouseDetails().getNumberOfFloors().size() - 1));
            } else {
                ThreedDataSingleton.getInstance().setFloors(mResponse.getPayload().getSrInfo().getHouseDetails().getFloorCount());
            }


            ThreedDataSingleton.getInstance().setPurposeOfHomeBuilding(mResponse.getPayload().getSrInfo().getPurposeOfHomeBuilding());
            ThreedDataSingleton.getInstance().setTypeOfRequest(mResponse.getPayload().getSrInfo().getTypeOfRequest());
            ThreedDataSingleton.getInstance().setPincode(String.valueOf(mResponse.getPayload().getPersonalInfo().getPincode()));
            ThreedDataSingleton.getInstance().setPlanDeliveryEmail(mResponse.getPayload().getSrInfo().getPlanDeliveryEmail());
            ThreedDataSingleton.getInstance().setIsFreshConstruction(mResponse.getPayload().getSrInfo().getIsFreshConstruction());
            ThreedDataSingleton.getInstance().setReasonForAtypical(mResponse.getPayload().getSrInfo().getReasonForAtypical());

        }
    }

    /**
     * Every static field is nulled before the new values are set, so no value from a previous
     * summary survives a call. A null plotArea1 leaves no area; one that is not numeric makes
     * Double.valueOf throw after the fields are already cleared.
     */
    public static void populatePaymentSummary(Long srId, String plotArea1, Long userId1, String floors, String pinCode,
                                              String plotCity, List<AddonServiceFilter> selected, Long vendorId, Long snsrConyfigurationId) {
        // The setters go through INSTANCE, while the reset below writes the static fields
        // directly, so both must refer to the same shared state.
        PaymentSummarySingleton mSinglton = PaymentSummarySingleton.INSTANCE;
        PaymentSummarySingleton.totalPlotArea = null;
        // promoCodeId is cleared but never set again here, so every call drops any promo code
        // chosen earlier.
        PaymentSummarySingleton.promoCodeId = null;
        PaymentSummarySingleton.pincode = null;
        PaymentSummarySingleton.floorCount = null;
        PaymentSummarySingleton.userId = null;
        PaymentSummarySingleton.vendorId = null;
        PaymentSummarySingleton.serviceRequestConfigId = null;
        PaymentSummarySingleton.addOnId = null;
        PaymentSummarySingleton.plotCity = null;

        mSinglton.setServiceRequestId1(srId);
        // Parses the area text into a Double. Example: "1200" gives 1200.0. Null stays null.
        mSinglton.setTotalPlotArea1(plotArea1 == null ? null : Double.valueOf(plotArea1));
        mSinglton.setFloorCount1(floors);
        mSinglton.setPincode1(pinCode);
        mSinglton.setPlotCity1(plotCity);
        mSinglton.setUserId1(userId1);
        mSinglton.setAddOnId1(selected);
        mSinglton.setVendorId1(vendorId);
        mSinglton.setServiceRequestConfigId1(snsrConyfigurationId);
    }
}
