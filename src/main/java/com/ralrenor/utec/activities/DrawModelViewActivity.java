/*
 * Hosts a finger-drawing canvas and turns the finished sketch into a team post. onCreate reads the
 * chat message extra, adds a full-size DrawingView to the container and wires the back, clear and
 * save buttons. saveDrawing renders the canvas to a bitmap, encodes it as a Base64 PNG, and builds
 * a PostDataRequest with the message text, the stored team id and the image. The loader is shown
 * before the send; if sendPost throws a RestError, the loader is hidden again and the default
 * error toast is shown.
 */
package com.ralrenor.utec.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.TeamsCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.data.FileObject;
import com.ralrenor.utec.serviceObjects.teamsServiceObjects.requestObjects.PostDataRequest;
import com.ralrenor.utec.views.UtecLoaderView;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.util.Collections;

/**
 * Lets a team member sketch by hand and post the drawing to the team timeline, together with the
 * chat message typed before. The timeline's DrawModelClickListener opens it for a result; on a
 * successful post DrawModelViewSaveListener returns RESULT_OK and closes the screen.
 */
public class DrawModelViewActivity extends BaseActivity {

    public UtecLoaderView utecLoader;
    public DrawingView drawingView;
    /**
     * This may be null when the intent carries no "chatMessage" extra; saveDrawing then posts
     * empty text.
     */
    public Serializable chatMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw_model_view);
        chatMessage = getIntent().getSerializableExtra("chatMessage");
        utecLoader = findViewById(R.id.utec_loader_view);
        FrameLayout container = findViewById(R.id.drawing_container);
        // The view is created in code and fills the container, so the saved bitmap covers the
        // whole drawing area.
        drawingView = new DrawingView(this);
        container.addView(drawingView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
        findViewById(R.id.clear_button).setOnClickListener(v -> drawingView.clear());
        findViewById(R.id.save_button).setOnClickListener(v -> saveDrawing());
    }

    /** Posts the drawing as a PNG image to the current team, with the chat message as its text. */
    public void saveDrawing() {
        // With nothing drawn, save sends no request and gives no feedback.
        if (drawingView.isEmpty()) {
            return;
        }
        Bitmap bitmap = drawingView.toBitmap();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // The current time in milliseconds gives successive drawings distinct names. NO_WRAP keeps
        // the Base64 text on one line.
        FileObject image = new FileObject("drawing_" + System.currentTimeMillis() + ".png",
                Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        PostDataRequest request = new PostDataRequest();
        request.setText(chatMessage == null ? "" : chatMessage.toString());
        request.setTeamIdList(Collections.singletonList(
                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getTeamId()));
        request.setImage(Collections.singletonList(image));
        // Here the loader is dismissed only on a synchronous RestError; a completed send is
        // handled by DrawModelViewSaveListener.
        utecLoader.showUtecLoader(this);
        try {
            TeamsCommunicator.getOrCreateInstance(getApplicationContext()).sendPost(request,
                    new DrawModelViewSaveListener(this));
        } catch (RestError e) {
            utecLoader.dismissUtecLoader(this);
            Toast.makeText(this, getString(R.string.common_default_error_message), Toast.LENGTH_LONG).show();
        }
    }

    /** A white canvas that keeps the strokes drawn with a finger. */
    public static class DrawingView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * One Path holds every stroke; each ACTION_DOWN starts a new contour with moveTo, and
         * clear empties it.
         */
        private final Path path = new Path();

        public DrawingView(Context context) {
            super(context);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            // The 6 is in dp, so a density of 2.0 gives a 12 px stroke.
            paint.setStrokeWidth(6f * context.getResources().getDisplayMetrics().density);
            setBackgroundColor(Color.WHITE);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Events other than down, move and up return false without a redraw, so this view does
            // not consume them.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    path.moveTo(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                // On ACTION_UP the lift point is added, so a tap still leaves a short segment in
                // the path.
                case MotionEvent.ACTION_UP:
                    path.lineTo(event.getX(), event.getY());
                    break;
                default:
                    return false;
            }
            // Redraws so the new segment shows at once.
            invalidate();
            return true;
        }

        /**
         * This returns true until the first segment is added, and again after clear.
         */
        public boolean isEmpty() {
            return path.isEmpty();
        }

        public void clear() {
            path.reset();
            invalidate();
        }

        public Bitmap toBitmap() {
            // Before layout the width and height can be 0, which createBitmap rejects, so a 0x0
            // view yields a 1x1 bitmap.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1),
                    Bitmap.Config.ARGB_8888);
            // draw paints the white background and then the path through onDraw, so the PNG is not
            // transparent.
            draw(new Canvas(bitmap));
            return bitmap;
        }
    }
}
