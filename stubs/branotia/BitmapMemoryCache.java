// Stand-in for the two-factor payment SDK (its core is not in the first commit; no registry serves it).
package branotia;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.LruCache;

import androidx.fragment.app.Fragment;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Memory cache of the SDK's decoded images, sized as a fraction of the app's memory; bitmaps it
 * evicts are kept softly so the decoder can reuse them.
 */
public class BitmapMemoryCache {
    public final LruCache<String, BitmapDrawable> lruCache;
    public final Set<SoftReference<Bitmap>> softRefs = Collections.synchronizedSet(new HashSet<SoftReference<Bitmap>>());

    public BitmapMemoryCache(float memoryFraction) {
        int sizeKb = Math.max(1024, Math.round(memoryFraction * Runtime.getRuntime().maxMemory() / 1024));
        lruCache = new LruCache<String, BitmapDrawable>(sizeKb) {
            @Override
            protected int sizeOf(String key, BitmapDrawable value) {
                Bitmap bitmap = value.getBitmap();
                return bitmap == null ? 1 : Math.max(1, bitmap.getAllocationByteCount() / 1024);
            }

            @Override
            protected void entryRemoved(boolean evicted, String key, BitmapDrawable oldValue, BitmapDrawable newValue) {
                if (oldValue.getBitmap() != null && oldValue.getBitmap().isMutable()) {
                    softRefs.add(new SoftReference<>(oldValue.getBitmap()));
                }
            }
        };
    }

    public BitmapDrawable getDrawable(String key) {
        return key == null ? null : lruCache.get(key);
    }

    /** A retained, view-less fragment that keeps the cache across configuration changes. */
    public static class TracedFragment extends Fragment {
        public Object payload;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
        }
    }
}
