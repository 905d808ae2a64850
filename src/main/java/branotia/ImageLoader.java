/*
 * Loads images stored as files under the app's files directory and delivers them to views or
 * transformers. enqueue posts a message to a single background HandlerThread. Its callback
 * resolves the file path, then either answers from the memory cache through the main-thread
 * handler or submits an ImageLoadTask to a fixed thread pool. The task decodes a downsampled
 * bitmap, possibly into a pooled bitmap, stores it in the LRU cache and posts an ImageDisplayTask
 * to the main handler. release tears this down and clears initialized, and the next enqueue builds
 * it again.
 */
package branotia;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;
import android.util.LruCache;
import android.view.View;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.File;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Instrumented
public final class ImageLoader {
    public static final String logTag = com.android.tools.r8.AppHelpers.appendSimpleClassName(ImageLoader.class, new StringBuilder(), "-Drabedor");
    public final BitmapMemoryCache imageCache;
    public final EncryptedPrefs prefs;
    public ExecutorService executor;
    public Handler workerHandler;
    public Handler mainHandler;
    public HandlerThread handlerThread;
    /**
     * Guards initialize so the executor, thread and handlers are created once; release resets it.
     */
    public boolean initialized;
    /**
     * Between 2 and 4 threads: 8 processors give min(7, 4) = 4, while 2 processors give min(1, 4)
     * = 1, raised to 2.
     */
    public static final int threadPoolSize = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4));
    /**
     * resolvePath puts these directories in front of image names: the static one for padding 0,
     * the dynamic one for padding 1.
     */
    public final String staticImageDir;
    public final String dynamicImageDir;
    public Context context;

    /**
     * Initializes the image loader.
     */
    public ImageLoader(Activity activity, EncryptedPrefs prefs, BitmapMemoryCache imageCache) {
        this.context = activity;
        this.prefs = prefs;
        this.imageCache = imageCache;
        this.staticImageDir = (this.context.getFilesDir().getAbsolutePath()) + File.separator + "branotia_static_images";
        this.dynamicImageDir = (this.context.getFilesDir().getAbsolutePath()) + File.separator + "branotia_dynamic_images";
        initialize();
    }

    /**
     * Initializes the core processing with HandlerThread.
     */
    public final synchronized void initialize() {
        if (!this.initialized) {
            this.executor = Executors.newFixedThreadPool(threadPoolSize);

            this.handlerThread = new HandlerThread("DRABEDOR_2FA_IMAGE_HANDLER_THREAD", Process.THREAD_PRIORITY_BACKGROUND);
            this.handlerThread.start();

            // Worker handler that processes the queued messages one by one on the handler thread.
            this.workerHandler = new Handler(this.handlerThread.getLooper(), this.messageCallback);

            // Create the main-thread handler to handle callback responses on the UI-thread.
            this.mainHandler = new Handler(this.context.getMainLooper());
            this.initialized = true;
        }
    }

    /**
     * Enqueues an image request on the handler thread.
     */
    public synchronized void enqueue(ViewImageCache<? extends View> object) {
        // Rebuilds the thread and handlers if release ran earlier, so enqueue still works after a
        // release.
        initialize();
        if (this.workerHandler != null)
            this.workerHandler.sendMessage(this.workerHandler.obtainMessage(TEXT_LOADER_ENQUEUE, object));
    }

    /**
     * Handles the messages sent to the worker handler.
     */
    public final Handler.Callback messageCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Messages run one at a time on the handler thread, so path resolution and cache
            // checks in this callback never overlap each other.
            switch (msg.what) {
                // Runs after the messages queued before it; release then removes whatever is still
                // queued.
                case TEXT_LOADER_RELEASE:
                    release();
                    break;
                // Prefetch: each request's file is loaded into the cache with no callback handler,
                // so nothing is displayed.
                case TEXT_LOADER_DATALIST_CHANGED:

                    for (ViewImageCache req : (ArrayList<ViewImageCache>) msg.obj) {
                        if (req == null) continue;
                        resolvePath(ImageLoader.this, req);
                        // Requests already cached are skipped; the task would check the cache
                        // again anyway.
                        if (imageCache.getDrawable(req.cacheKey) == null)
                            executor.submit(new ImageLoadTask(context, prefs, req, imageCache, null));
                    }
                    break;
                case TEXT_LOADER_ENQUEUE:
                    ViewImageCache request = (ViewImageCache) msg.obj;
                    if (request != null) {
                        // A request that already carries a drawable skips loading and is delivered
                        // as it is.
                        if (request.drawable == null) {
                            resolvePath(ImageLoader.this, request);
                            BitmapDrawable drawable = imageCache.getDrawable(request.cacheKey);
                            if (drawable != null) {
                                request.drawable = drawable;
                                request.loaded = true;
                                // A cache hit is delivered on the main thread without using a pool
                                // thread.
                                postResult(mainHandler, request);
                            } else {
                                executor.submit(new ImageLoadTask(context, prefs, request, imageCache, mainHandler));
                            }
                        } else {
                            postResult(mainHandler, request);
                        }
                    }
                    break;
            }
            // Returning false lets the Handler also run its own handleMessage, which does nothing
            // for a plain Handler.
            return false;
        }
    };

    private static final int TEXT_LOADER_ENQUEUE = 2;
    private static final int TEXT_LOADER_RELEASE = 3;
    private static final int TEXT_LOADER_DATALIST_CHANGED = 1;

    public static void resolvePath(ImageLoader loader, ViewImageCache request) {
        // Only an empty tag is resolved, so a request seen twice keeps its first path and its
        // imagePath is not prefixed a second time.
        if (TwoFaUtils.isEmptyValue(request.tag)) {
            if (request.padding == 0) { //static
                request.tag = loader.staticImageDir + File.separator + request.imagePath;
            } else if (request.padding == 1) { //dynamic
                // Example: imagePath "logo" becomes "mk_logo.png" and tag becomes
                // dynamicImageDir/mk_logo.png. Other padding values leave tag empty, and the task
                // then loads nothing.
                request.imagePath = (new StringBuilder("mk_")).append(request.imagePath).append(".png").toString();
                request.tag = loader.dynamicImageDir + File.separator + request.imagePath;
            }
        }
    }

    /**
     * Releases the handlers, the executor and the handler thread.
     */
    public synchronized void release() {
        try {
            if (this.mainHandler != null) {
                // Pending messages and posted display tasks are removed before the references are
                // dropped.
                this.mainHandler.removeCallbacksAndMessages(null);
                this.mainHandler = null;
            }
            if (this.workerHandler != null) {
                this.workerHandler.removeCallbacksAndMessages(null);
                this.workerHandler = null;
            }
            if (this.executor != null) {
                // shutdown lets tasks already submitted finish but accepts no new ones.
                this.executor.shutdown();
                this.executor = null;
            }
            if (this.handlerThread != null) {
                try {
                    // quitSafely lets messages that are already due be handled before the looper
                    // stops.
                    this.handlerThread.quitSafely();
                } catch (Exception e) {
                    e.toString();
                }
                this.handlerThread = null;
            }
        } catch (Exception e) {
            e.toString();
        } finally {
            // Done in finally, so a failed step still lets the next initialize rebuild everything.
            this.initialized = false;
        }
    }

    /**
     * A task for loading the image in background.
     *
     * @param <T> The return type for the callback.
     * @param <V> The view that requested loading the image.
     */
    public static class ImageLoadTask<T, V extends View> implements Callable<T> {
        public ViewImageCache<V> request;
        public final Handler callbackHandler;
        public final BitmapMemoryCache imageCache;
        /**
         * Held weakly so a queued task does not keep the Activity reachable; if the context is
         * gone, the decoded bitmap is neither wrapped nor cached.
         */
        public final WeakReference<Context> contextRef;
        public final EncryptedPrefs prefs;

        public ImageLoadTask(Context context, EncryptedPrefs prefs, ViewImageCache<V> request, BitmapMemoryCache imageCache, Handler callbackHandler) {
            this.contextRef = new WeakReference<>(context);
            this.prefs = prefs;
            this.request = request;
            this.callbackHandler = callbackHandler;
            this.imageCache = imageCache;
        }

        @Override
        public T call() {
            if (null == this.request)
                return null;
            try {
                // Checked again because another task with the same key may have filled the cache
                // since this request was queued.
                BitmapDrawable resultDrawable = this.imageCache.getDrawable(request.cacheKey);
                if (null == resultDrawable) {
                    String path = request.tag;
                    if (TwoFaUtils.isNonEmptyString(path)) {
                        File downloadedFile = new File(path);
                        if (downloadedFile.exists()) {
                            Bitmap _bitmap = decodeSampledBitmap(downloadedFile.getAbsolutePath(), request.width, request.height, imageCache);
                            if (_bitmap != null && this.contextRef.get() != null) {
                                resultDrawable = new BitmapDrawable(this.contextRef.get().getResources(), _bitmap);
                                String key = request.cacheKey;
                                if (key != null) {
                                    LruCache<String, BitmapDrawable> lruCache = this.imageCache.lruCache;
                                    if (lruCache != null) {
                                        lruCache.put(key, resultDrawable);
                                    }
                                }
                            }
                        } else {
                            // Image file is missing; unless a sync is in progress, remember that a file was missing.
                            if (this.prefs != null && !"in_progress".equalsIgnoreCase(this.prefs.getString("branotia_img_sync_state", "synced"))) {
                                if (!this.prefs.prefs.getBoolean("branotia_img_static_missing_file_state", false) && request.padding == 0) {
                                    this.prefs.prefs.edit().putBoolean("branotia_img_static_missing_file_state", true).apply();
                                } else {
                                    if (!this.prefs.prefs.getBoolean("branotia_img_dyn_missing_file_state", false) && request.padding == 1) {
                                        this.prefs.prefs.edit().putBoolean("branotia_img_dyn_missing_file_state", true).apply();
                                    }
                                }
                            }
                        }
                    }
                }
                // With neither a view nor a transformer there is nobody to deliver to, so the
                // request is dropped and finally posts nothing.
                if (null == this.request.viewRef && null == this.request.transformer) {
                    this.request = null;
                    return null;
                }
                // On a miss the drawable stays null and loaded is false; ImageDisplayTask still
                // calls a transformer with null but leaves a view untouched.
                this.request.drawable = resultDrawable;
                boolean isLoaded = resultDrawable != null;
                this.request.loaded = isLoaded;
            } catch (Exception e) {
                e.toString();
            } finally {
                // Posts even after an exception; with a null callbackHandler, as for prefetch,
                // postResult does nothing.
                if (null != this.request)
                    postResult(this.callbackHandler, this.request);
            }
            return null;
        }
    }

    public static void postResult(Handler handler, ViewImageCache req) {
        if (null != handler) handler.post(new ImageDisplayTask(req));
    }

    /**
     * Decodes the bitmap sampled down to about the size provided, reusing a pooled bitmap when one fits.
     *
     * @param path       The path of the file on the local storage, from where the bitmap needs to be picked up.
     * @param reqWidth   The required width of the decoded bitmap.
     * @param reqHeight  The required height of the decoded bitmap.
     * @param imageCache The cache holding reusable bitmaps, may be null.
     * @return The decoded bitmap.
     */
    public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight, BitmapMemoryCache imageCache) {
        // Fall back to 512 when no size is given.
        reqWidth = (reqWidth == 0) ? 512 : reqWidth;
        reqHeight = reqHeight == 0 ? 512 : reqHeight;
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this call only fills outWidth and outHeight and returns no
        // bitmap.
        BitmapFactoryInstrumentation.decodeFile(path, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // inMutable is needed for the result to be reusable later through inBitmap, the pool that
        // getImageFromPool draws from.
        options.inMutable = true;
        if (imageCache != null) {
            Bitmap bitmap = getImageFromPool(options, imageCache);
            if (bitmap != null) options.inBitmap = bitmap;
        }
        // Must be cleared, or the second decode would again return bounds only.
        options.inJustDecodeBounds = false;
        // Decode bitmap with inSampleSize set
        return BitmapFactoryInstrumentation.decodeFile(path, options);
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // An image no larger than the request in either dimension decodes at full size with 1.
        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfWidth / inSampleSize) > reqWidth && (halfHeight / inSampleSize) > reqHeight) {
                inSampleSize *= 2;
            }

            // Keep doubling the sample size until the pixel budget is met.
            long maxTotal = (long) reqHeight * reqHeight * 2;
            // Example: a 4000 x 3000 image with a 512 x 512 request leaves the first loop at 4,
            // since 2000 / 4 = 500 is not above 512. maxTotal is 512 * 512 * 2 = 524288, and 4000
            // * 3000 / 4 = 3000000 halves to 1500000, 750000 and 375000 as the size doubles to 32,
            // which is returned.
            long totalBytes = (long) width * height / inSampleSize;
            while (totalBytes > maxTotal) {
                inSampleSize *= 2;
                totalBytes /= 2;
            }
        }
        return inSampleSize;
    }

    private static Bitmap getImageFromPool(BitmapFactory.Options options, BitmapMemoryCache imageCache) {
        Bitmap reusable = null;
        Set<SoftReference<Bitmap>> softRefs = imageCache.softRefs;
        if (softRefs != null && !softRefs.isEmpty()) {
            // Locked because several pool threads can decode and scan the pool at the same time.
            synchronized (imageCache.softRefs) {
                Iterator<SoftReference<Bitmap>> it = imageCache.softRefs.iterator();
                while (it.hasNext()) {
                    Bitmap bitmap = it.next().get();
                    // Cleared or immutable entries cannot be reused, so they are removed during
                    // the scan.
                    if (bitmap == null || !bitmap.isMutable()) {
                        it.remove();
                        continue;
                    }
                    int bytesPert = 1;
                    int width = options.outWidth / options.inSampleSize;
                    // Example: 4000 x 3000 at sample 32 gives 125 x 93 = 11625 pixels, so an
                    // ARGB_8888 candidate needs 46500 bytes. Configs not listed count as 1 byte
                    // per pixel.
                    int byteCount = options.outHeight / options.inSampleSize * width;
                    Bitmap.Config config = bitmap.getConfig();
                    if (config == Bitmap.Config.ARGB_8888) {
                        bytesPert = 4;
                    } else if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) {
                        bytesPert = 2;
                    } else if (config == Bitmap.Config.ALPHA_8) {
                        bytesPert = 1;
                    }
                    // The first bitmap that fits is taken out of the pool, so no other decode can
                    // reuse it at the same time.
                    if (byteCount * bytesPert <= bitmap.getAllocationByteCount()) {
                        it.remove();
                        reusable = bitmap;
                        break;
                    }
                }
            }
        }
        // Null when nothing fits; the decode then allocates a new bitmap.
        return reusable;
    }


}
