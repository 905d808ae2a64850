/*
 * Lays out the starting plot shape on the 2D shape editor. run() loads the initial_plot drawable,
 * scales it to fit and centre inside the activity's sourceFrame, and shows the scaled bitmap on
 * mCanvasImage. It then places the PolygonView's four corners from createCornerPoints, falling
 * back to the bitmap's own corners when those corners do not form a valid shape. It reads
 * sourceFrame's width and height, so it must run after that view has been laid out.
 */
package com.ralrenor.utec.activities;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.scanlibrary.PolygonView;
import com.ralrenor.utec.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class InitialPlotLoader implements Runnable {
    public final TwodEditShapeActivity twodEditShapeActivity;


    public InitialPlotLoader(TwodEditShapeActivity twodEditShapeActivity) {
        this.twodEditShapeActivity = twodEditShapeActivity;
    }


    @Override
    public void run() {

        Drawable d = twodEditShapeActivity.getResources().getDrawable(R.drawable.initial_plot);
        twodEditShapeActivity.plotBitmap = ((BitmapDrawable) d).getBitmap();

        if (twodEditShapeActivity.plotBitmap != null) {

            // These are laid-out sizes, so they are 0 until the frame has been measured and laid
            // out.
            int sourceDrawableWidth = twodEditShapeActivity.sourceFrame.getWidth();
            int sourceDrawableHeight = twodEditShapeActivity.sourceFrame.getHeight();

            Matrix matrix = new Matrix();
            // CENTER keeps the aspect ratio. For example, a 400x200 bitmap in a 1000x1000 frame
            // gets scale min(1000/400, 1000/200) = 2.5, giving a 1000x500 result.
            matrix.setRectToRect(new RectF(0, 0, twodEditShapeActivity.plotBitmap.getWidth(), twodEditShapeActivity.plotBitmap.getHeight()),
                    new RectF(0, 0, sourceDrawableWidth, sourceDrawableHeight), Matrix.ScaleToFit.CENTER);

            // createBitmap applies the matrix and sizes the new bitmap from the mapped bounds,
            // with filtering on for smoother scaling.
            Bitmap rotatedBitmap = Bitmap.createBitmap(twodEditShapeActivity.plotBitmap, 0, 0, twodEditShapeActivity.plotBitmap.getWidth(),
                    twodEditShapeActivity.plotBitmap.getHeight(), matrix, true);

            twodEditShapeActivity.mCanvasImage.setImageBitmap(rotatedBitmap);
            // Read back from the ImageView so the sizes used below follow the bitmap actually
            // shown.
            Bitmap displayedBitmap = ((BitmapDrawable) twodEditShapeActivity.mCanvasImage.getDrawable()).getBitmap();

            float[] cornerPoints = twodEditShapeActivity.createCornerPoints();

            // createCornerPoints holds the four x values in slots 0 to 3 and the four y values in
            // slots 4 to 7, so corner n is (cornerPoints[n], cornerPoints[n+4]).
            float x1 = cornerPoints[0];
            float y1 = cornerPoints[4];
            float x2 = cornerPoints[1];
            float y2 = cornerPoints[5];
            float x3 = cornerPoints[2];
            float y3 = cornerPoints[6];
            float x4 = cornerPoints[3];
            float y4 = cornerPoints[7];

            ArrayList<PointF> pointsList = new ArrayList<>();
            pointsList.add(new PointF(x1, y1));
            pointsList.add(new PointF(x2, y2));
            pointsList.add(new PointF(x3, y3));
            pointsList.add(new PointF(x4, y4));
            // The map is keyed by Integer corner index, as the key loop below casts each key,
            // matching the fallback's keys 0 to 3.
            Map orderedPoints = PolygonView.getOrderedPoints(pointsList);
            if (!twodEditShapeActivity.PolygonView.isValidShape(orderedPoints)) {

                // fall back to the corners of the displayed bitmap
                Map orderedPoints2 = new HashMap();
                orderedPoints = orderedPoints2;
                // Keys 0 to 3 are the top-left, top-right, bottom-left and bottom-right corners of
                // the displayed bitmap.
                orderedPoints2.put(0, new PointF(0.0f, 0.0f));
                orderedPoints.put(1, new PointF((float) displayedBitmap.getWidth(), 0.0f));
                orderedPoints.put(2, new PointF(0.0f, (float) displayedBitmap.getHeight()));
                orderedPoints.put(3, new PointF((float) displayedBitmap.getWidth(), (float) displayedBitmap.getHeight()));
            }

            twodEditShapeActivity.PolygonView.setPoints(orderedPoints);
            twodEditShapeActivity.PolygonView.setVisibility(View.VISIBLE);

            // The polygon view is 38 pixels larger than the bitmap in each direction and centred
            // over it.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(displayedBitmap.getWidth() + 38,
                    displayedBitmap.getHeight() + 38);

            layoutParams.gravity = Gravity.CENTER;

            twodEditShapeActivity.PolygonView.setLayoutParams(layoutParams);

            try {
                Set entrySet = orderedPoints.keySet();
                Iterator it = entrySet.iterator();
                while (it.hasNext()) {
                    String mapping = ((Integer) it.next()).intValue() + " , " + orderedPoints.values();
                }
            } catch (Exception e) {
            }
        }
    }
}
