/*
 * Reports a finished data fetch: whether a next page exists, plus an error type.
 */
package com.ralrenor.utec.listeners;

import com.ralrenor.utec.values.ErrorTypes;

public interface DataFetchListener {
    void onDataFetched(Boolean isNextPageAvailable, ErrorTypes errorTypes);
}
