// Stand-in for EasyGifView (com.medialablk.easygifview is not served here): plays a GIF resource
// through android.graphics.Movie.
package com.medialablk.easygifview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import java.io.InputStream;

/** A view that plays an animated GIF from the app's resources. */
public class EasyGifView extends View {
    private Movie movie;
    private long movieStart;

    public EasyGifView(Context context) {
        super(context);
    }

    public EasyGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGifFromResource(int resId) {
        InputStream in = getResources().openRawResource(resId);
        movie = Movie.decodeStream(in);
        movieStart = 0;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie == null || movie.width() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        setMeasuredDimension(resolveSize(movie.width(), widthMeasureSpec), resolveSize(movie.height(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie == null) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (movieStart == 0) {
            movieStart = now;
        }
        int duration = movie.duration() > 0 ? movie.duration() : 1000;
        movie.setTime((int) ((now - movieStart) % duration));
        float sx = movie.width() > 0 ? getWidth() / (float) movie.width() : 1f;
        float sy = movie.height() > 0 ? getHeight() / (float) movie.height() : 1f;
        canvas.save();
        canvas.scale(sx, sy);
        movie.draw(canvas, 0, 0);
        canvas.restore();
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
