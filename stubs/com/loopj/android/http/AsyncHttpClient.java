/*
 * Sends each request once on a daemon thread pool and posts the text reply to the main looper.
 * Unlike android-async-http, it makes no retries and calls no onStart, onFinish, onProgress or
 * onCancel. A cancelled request simply gets no callback.
 */
package com.loopj.android.http;

import android.os.Handler;
import android.os.Looper;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for android-async-http's AsyncHttpClient: sends GET/POST requests with
 * HttpURLConnection on a background thread and hands the reply to a TextHttpResponseHandler on
 * the main looper. GET puts the params in the query string; POST sends them form-urlencoded, or
 * multipart/form-data when files are attached.
 */
public class AsyncHttpClient {

    private static final String CHARSET = "UTF-8";

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "AsyncHttpClient");
            thread.setDaemon(true);
            return thread;
        }
    });

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int timeout = 10000;

    /**
     * 连接和读取超时 (毫秒)
     */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public RequestHandle get(String url, RequestParams params, TextHttpResponseHandler responseHandler) {
        // A null params argument throws NullPointerException here and in post, whereas
        // android-async-http treats null as no parameters.
        String query = encodeForm(params.urlParams);
        if (query.length() > 0) {
            url += (url.contains("?") ? "&" : "?") + query;
        }
        return send("GET", url, null, null, responseHandler);
    }

    public RequestHandle post(String url, RequestParams params, TextHttpResponseHandler responseHandler) {
        return send("POST", url, new LinkedHashMap<String, String>(params.urlParams),
                new LinkedHashMap<String, List<File>>(params.fileParams), responseHandler);
    }

    private RequestHandle send(final String method, final String url, final Map<String, String> fields,
                               final Map<String, List<File>> files,
                               final TextHttpResponseHandler responseHandler) {
        final RequestHandle handle = new RequestHandle();
        handle.future = EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                execute(method, url, fields, files, responseHandler, handle);
            }
        });
        return handle;
    }

    private void execute(String method, String url, Map<String, String> fields, Map<String, List<File>> files,
                         TextHttpResponseHandler responseHandler, RequestHandle requestHandle) {
        HttpURLConnection conn = null;
        int status = 0;
        Header[] headers = null;
        String body = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            conn.setRequestMethod(method);
            if ("POST".equals(method)) {
                conn.setDoOutput(true);
                if (files.isEmpty()) {
                    byte[] form = encodeForm(fields).getBytes(CHARSET);
                    conn.setRequestProperty("Content-Type",
                            "application/x-www-form-urlencoded; charset=" + CHARSET);
                    conn.setFixedLengthStreamingMode(form.length);
                    OutputStream out = conn.getOutputStream();
                    out.write(form);
                    out.close();
                } else {
                    String boundary = "----" + UUID.randomUUID().toString().replace("-", "");
                    conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                    OutputStream out = conn.getOutputStream();
                    writeMultipart(out, boundary, fields, files);
                    out.close();
                }
            }
            status = conn.getResponseCode();
            headers = readHeaders(conn);
            InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
            body = in == null ? null : new String(readAll(in), CHARSET);
            if (status >= 200 && status < 300) {
                deliverSuccess(responseHandler, requestHandle, status, headers, body);
            } else {
                deliverFailure(responseHandler, requestHandle, status, headers, body,
                        new IOException("HTTP " + status));
            }
        } catch (IOException e) {
            deliverFailure(responseHandler, requestHandle, status, headers, body, e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private void deliverSuccess(final TextHttpResponseHandler responseHandler, final RequestHandle requestHandle,
                                final int status, final Header[] headers, final String body) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!requestHandle.cancelled) {
                    responseHandler.onSuccess(status, headers, body);
                }
            }
        });
    }

    private void deliverFailure(final TextHttpResponseHandler responseHandler, final RequestHandle requestHandle,
                                final int status, final Header[] headers, final String body,
                                final Throwable error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!requestHandle.cancelled) {
                    responseHandler.onFailure(status, headers, body, error);
                }
            }
        });
    }

    private static String encodeForm(Map<String, String> fields) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : fields.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(entry.getKey(), CHARSET)).append('=')
                        .append(URLEncoder.encode(entry.getValue(), CHARSET));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        return sb.toString();
    }

    private static void writeMultipart(OutputStream out, String boundary, Map<String, String> fields,
                                       Map<String, List<File>> files) throws IOException {
        for (Map.Entry<String, String> entry : fields.entrySet()) {
            out.write(("--" + boundary + "\r\n"
                    + "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n"
                    + "Content-Type: text/plain; charset=" + CHARSET + "\r\n\r\n"
                    + entry.getValue() + "\r\n").getBytes(CHARSET));
        }
        for (Map.Entry<String, List<File>> entry : files.entrySet()) {
            for (File file : entry.getValue()) {
                String type = URLConnection.guessContentTypeFromName(file.getName());
                out.write(("--" + boundary + "\r\n"
                        + "Content-Disposition: form-data; name=\"" + entry.getKey()
                        + "\"; filename=\"" + file.getName() + "\"\r\n"
                        + "Content-Type: " + (type != null ? type : "application/octet-stream")
                        + "\r\n\r\n").getBytes(CHARSET));
                InputStream in = new FileInputStream(file);
                try {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    in.close();
                }
                out.write("\r\n".getBytes(CHARSET));
            }
        }
        out.write(("--" + boundary + "--\r\n").getBytes(CHARSET));
    }

    private static Header[] readHeaders(HttpURLConnection conn) {
        List<Header> headers = new ArrayList<Header>();
        for (Map.Entry<String, List<String>> entry : conn.getHeaderFields().entrySet()) {
            // key 为 null 的是状态行
            if (entry.getKey() != null) {
                for (String value : entry.getValue()) {
                    headers.add(new BasicHeader(entry.getKey(), value));
                }
            }
        }
        return headers.toArray(new Header[headers.size()]);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        return bytes.toByteArray();
    }
}
