package com.payu.custombrowser.wrapper;

import com.payu.custombrowser.PayUCustomBrowserCallback;

/**
 * Base for wrappers that forward events to a PayUCustomBrowserCallback.
 */
public abstract class BaseWrapper {
    /**
     * May be null; wrappers check it before most calls.
     */
    public PayUCustomBrowserCallback callback;

}
