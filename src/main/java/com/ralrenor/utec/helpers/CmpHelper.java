/*
 * getInstance throws IllegalStateException on every call, so no instance comes from it.
 * getIdAndCallCmp runs an IdFetchTask for this object through New Relic's
 * AsyncTaskInstrumentation.execute.
 */
package com.ralrenor.utec.helpers;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class CmpHelper {
    public static synchronized CmpHelper getInstance() {
        throw new IllegalStateException(CmpHelper.class.getSimpleName() + " is not initialized, call getInstance(...) first");
    }


    public void getIdAndCallCmp() {
        AsyncTaskInstrumentation.execute(new IdFetchTask(this));
    }

}
