/*
 * Turns a PDF that a content URI points to into a bitmap using PdfiumCore, writes that bitmap as a
 * PNG in a PDF folder under external storage, and returns it. renderPdfToBitmap opens a read-only
 * descriptor, loads the document, renders page 0 at its own size, and passes the result to
 * saveBitmapAsPng. Both methods catch exceptions and report failure only by returning null. Every
 * save writes to the same file name, so each call replaces the previous image.
 */
package com.ralrenor.utec.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.FileOutputStream;

public class PDFHelper {

    /**
     * Built once at class initialization from the external storage root plus "/PDF".
     */
    public static final String pdfDirectory = Environment.getExternalStorageDirectory() +"/PDF";

    // Renders the first page of the PDF and stores it as a PNG; returns null on failure.
    public Bitmap renderPdfToBitmap(Uri uri, Context context){
        // Returns before anything is opened, so the finally block has nothing to close on this
        // path.
        if(uri == null || context == null ) return null ;
        PdfiumCore pdfiumCore = new PdfiumCore(context);
        Bitmap bitmap = null ;
        ParcelFileDescriptor fileDescriptor = null;
        com.shockwave.pdfium.PdfDocument pdfDocument = null;
        try {
            // Opens the URI through the content resolver in read mode "r".
            fileDescriptor = context.getContentResolver().openFileDescriptor(uri,"r");
            pdfDocument = pdfiumCore.newDocument(fileDescriptor);
            // Loads page 0 so that the size and render calls below, which also use index 0, work
            // on a loaded page.
            pdfiumCore.openPage(pdfDocument, 0);
            int width = pdfiumCore.getPageWidth(pdfDocument, 0);
            int height = pdfiumCore.getPageHeight(pdfDocument, 0);
            // ARGB_8888 uses four bytes per pixel, so a 612 x 792 page needs 612 * 792 * 4 =
            // 1,938,816 bytes.
            Bitmap rendered = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            pdfiumCore.renderPageBitmap(pdfDocument, rendered, 0, 0, 0, width, height);
            // bitmap becomes null if saving fails, so the caller also gets null when rendering
            // itself worked.
            bitmap = saveBitmapAsPng(rendered);

        } catch (Exception e){
             // The exception is discarded here: bitmap keeps its last value and the method still
             // reaches the cleanup and return.
             e.getMessage();
        } finally {
            if (pdfDocument != null) {
                pdfiumCore.closeDocument(pdfDocument);
            }
            if (fileDescriptor != null) {
                try {
                    fileDescriptor.close();
                } catch (Exception closeException) {
                    closeException.getMessage();
                }
            }
        }
        return bitmap;
    }

    /**
     * Returns the same bitmap it was given on success, and null when compress reports false or any
     * exception is thrown.
     */
    public final Bitmap saveBitmapAsPng(Bitmap bmp) {
        FileOutputStream fileOutputStream = null;
        try {
            String fileName = "PDF.png";
            File dir = new File(pdfDirectory);
            // Parent folders are created as needed; if the folder still cannot be used, opening
            // the stream throws and the method returns null.
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file =new File(dir,fileName);
            fileOutputStream = new FileOutputStream(file);
            // PNG is lossless, so compress ignores the quality value of 100.
            if (!bmp.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)) {
                return null;
            }
            String path = "" + bmp;

        } catch (Exception e) {
            e.getMessage();
            return null;
        } finally {
            // Runs on every path, including both early null returns, so the stream is always
            // closed once it has been opened.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception closeException) {
                    closeException.getMessage();
                }
            }
        }
        return bmp;
    }

}
