// Stand-in for New Relic's AsyncTask wrappers (the agent is not served here).
package com.newrelic.agent.android.instrumentation;

import android.os.AsyncTask;
import java.util.concurrent.Executor;

/** AsyncTask calls as the tracing agent rewrites them; here they start the task directly. */
public final class AsyncTaskInstrumentation {
    private AsyncTaskInstrumentation() {
    }

    @SafeVarargs
    public static <Params, Progress, Result> AsyncTask<Params, Progress, Result> execute(
            AsyncTask<Params, Progress, Result> task, Params... params) {
        return task.execute(params);
    }

    @SafeVarargs
    public static <Params, Progress, Result> AsyncTask<Params, Progress, Result> executeOnExecutor(
            AsyncTask<Params, Progress, Result> task, Executor exec, Params... params) {
        return task.executeOnExecutor(exec, params);
    }
}
