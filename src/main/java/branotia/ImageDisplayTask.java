/*
 * Delivers a finished image request on the thread of the handler it is posted to, the main thread
 * for requests sent through ImageLoader.enqueue. When a transformer is set, it takes precedence
 * and receives the request's radius field as the id along with the drawable. Otherwise the
 * drawable goes into the referenced ImageView if that view still exists. Any exception is caught
 * and dropped.
 */
package branotia;

import android.view.View;
import android.widget.ImageView;

public class ImageDisplayTask implements Runnable {
    public final ViewImageCache request;

    public ImageDisplayTask(ViewImageCache response) {
        this.request = response;
    }

    @Override
    public void run() {
        try {
            if (request.transformer != null) {
                request.transformer.transform(request.radius, request.drawable);
            } else if (request.viewRef != null) {
                // The view is held through a reference that may have been cleared; then nothing is
                // shown.
                View view = (View) (request.viewRef.get());
                if (null != view && request.drawable != null) {
                    if (view instanceof ImageView) {
                        ((ImageView) view).setImageDrawable(null);
                        if (request.drawable != null) {
                            // Animated drawables are set as the view's background rather than its
                            // image source.
                            if (request.animated) {
                                ((ImageView) view).setBackground(request.drawable);
                            } else {
                                ((ImageView) view).setImageDrawable(request.drawable);
                            }
                        } else {
                            if (request.gravity != -1) {
                                if (request.animated) {
                                    ((ImageView) view).setBackgroundResource(request.gravity);
                                } else {
                                    ((ImageView) view).setImageResource(request.gravity);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }
}
