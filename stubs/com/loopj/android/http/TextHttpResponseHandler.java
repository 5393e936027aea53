package com.loopj.android.http;

import org.apache.http.Header;

/**
 * Stand-in for android-async-http's TextHttpResponseHandler: receives the response body as text
 * on the main thread. A 2xx status calls onSuccess; any other status or an I/O error calls
 * onFailure.
 */
public abstract class TextHttpResponseHandler {

    /**
     * Unlike the library class, this stub never calls either method.
     */
    public abstract void onSuccess(int statusCode, Header[] headers, String responseString);

    public abstract void onFailure(int statusCode, Header[] headers, String responseString,
                                   Throwable throwable);
}
