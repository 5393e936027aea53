package com.loopj.android.http;

import java.util.concurrent.Future;

/**
 * Stand-in for android-async-http's RequestHandle: cancels a request sent by AsyncHttpClient;
 * a cancelled request delivers no callback.
 */
public class RequestHandle {

    Future<?> future;
    volatile boolean cancelled;

    public boolean cancel(boolean mayInterruptIfRunning) {
        cancelled = true;
        return future.cancel(mayInterruptIfRunning);
    }
}
