/*
 * Runs a supplied provider off the main thread and keeps the last delivered result. The provider
 * gets the context, loader id and arguments, so one provider can serve several ids.
 */
package branotia;

import android.content.Context;
import android.os.Bundle;

import androidx.loader.content.AsyncTaskLoader;

public class ResultLoader<T> extends AsyncTaskLoader<T> {
    public Bundle args;
    public int loaderId;
    public ResultProvider<T> factory;
    public T result;

    public interface ResultProvider<T> {
        T provide(Context context, int i, Bundle bundle);
    }

    public ResultLoader(Context context, int id, Bundle args2, ResultProvider<T> factory2) {
        super(context);
        this.loaderId = id;
        this.args = args2;
        this.factory = factory2;
    }

    @Override
    public void deliverResult(T result2) {
        this.result = result2;
        super.deliverResult(result2);
    }

    @Override
    public T loadInBackground() {
        ResultProvider<T> resultProvider = this.factory;
        if (resultProvider != null) {
            return resultProvider.provide(getContext(), this.loaderId, this.args);
        }
        return null;
    }

    @Override
    public void onStartLoading() {
        T t = this.result;
        if (t != null) {
            this.result = t;
            super.deliverResult(t);
        }
    }
}
