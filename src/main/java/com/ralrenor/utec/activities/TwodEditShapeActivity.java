/*
 * Lets the user adjust the plot outline on a polygon view over the plot image and confirm or drop
 * the change. The static block loads two native libraries when the class is first used. onCreate
 * clears the shared "shape edited" flags and posts InitialPlotLoader to draw the starting shape.
 * Confirm sets both flags true and returns RESULT_OK. Reset clears the flags and reloads the
 * starting shape, and cross and discard finish with the default cancelled result.
 */
package com.ralrenor.utec.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.scanlibrary.PolygonView;
import com.ralrenor.utec.R;
import com.ralrenor.utec.values.Constants;
import com.ralrenor.utec.views.PlansRoomSingletonClass;

public class TwodEditShapeActivity extends BaseActivity implements View.OnClickListener {
    public ImageView mCallButton;
    public ImageView mCrossButton;
    public ImageView mCanvasImage;
    public Bitmap plotBitmap;

    public TextView mResetShapeText;
    public TextView mRotateShapeText;
    public Button mConfirmButton;
    public TextView mDiscardText;
    public FrameLayout sourceFrame;
    public PolygonView PolygonView;

    static {
        // If either library cannot be loaded, System.loadLibrary throws UnsatisfiedLinkError while
        // the class is initialised, before onCreate runs.
        System.loadLibrary("opencv_java3");
        System.loadLibrary("Scanner");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twod_edit_shape);
        mCallButton = findViewById(R.id.call_button);
        mCrossButton = findViewById(R.id.cross_button);
        ImageView mInitialPlot = findViewById(R.id.initial_plot);
        mCanvasImage = findViewById(R.id.canvas_image);
        mConfirmButton = findViewById(R.id.confirm_button);
        mDiscardText = findViewById(R.id.discard);

         sourceFrame = (FrameLayout) findViewById(R.id.sourceFrame);
         PolygonView = (PolygonView) findViewById(R.id.polygonView);
        mResetShapeText = findViewById(R.id.reset_shape);
        mRotateShapeText = findViewById(R.id.rotate_shape);

        // Both flags start false on every open, so leaving without confirming leaves the shape
        // marked as unedited.
        Constants.editShape = false;
        PlansRoomSingletonClass.getInstance().setPlotShapeEdited(false);
        // Posting queues the loader on the UI thread until onCreate has returned, so it runs once
        // the frame is attached and laid out.
        sourceFrame.post(new InitialPlotLoader(this));
        mCallButton.setOnClickListener(this);
        mCrossButton.setOnClickListener(this);
        mConfirmButton.setOnClickListener(this);
        mDiscardText.setOnClickListener(this);
        mRotateShapeText.setOnClickListener(this);
        mResetShapeText.setOnClickListener(this);
        if (getIntent() != null) {

            // A missing extra counts as 1, which hides the discard option on a first visit.
            int firstTimeCounter = getIntent().getIntExtra("firstTime", 1);
            if (firstTimeCounter == 1) {
                mDiscardText.setVisibility(View.GONE);
            } else {
                mDiscardText.setVisibility(View.VISIBLE);
            }
        }
    }

    public float[] createCornerPoints() {
        // Returns a fresh array of eight floats, all zero, on each call.
        return new float[8];
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.call_button:
                // ACTION_CALL dials immediately and needs the CALL_PHONE permission; without it
                // the permission is asked for with request code 3 and no call is placed.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 3);
                } else {
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse("tel:" + "18005550100"));
                    startActivity(intent);
                }
                break;

            case R.id.cross_button:
                finish();
                break;
            case R.id.confirm_button:
                // Confirm is the only exit here that sets a result; cross and discard finish with
                // the Activity default, RESULT_CANCELED.
                setResult(Activity.RESULT_OK);
                Constants.editShape = true;
                PlansRoomSingletonClass.getInstance().setPlotShapeEdited(true);
                finish();
                break;

            case R.id.discard:
                finish();
                break;
            case  R.id.reset_shape:
                Constants.editShape = false;
                PlansRoomSingletonClass.getInstance().setPlotShapeEdited(false);
                // Reset reruns the same posted loader as onCreate and clears both flags, so a
                // shape confirmed earlier counts as unedited again until the next confirm.
                sourceFrame.post(new InitialPlotLoader(this));
                break;
        }
    }
}
