/*
 * Every non-file value is stored through String.valueOf, so a map or list given to put(key,
 * Object) is sent as its toString text, not expanded into nested fields as in android-async-http.
 */
package com.loopj.android.http;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for android-async-http's RequestParams: the request's form fields (kept as strings)
 * and attached files, read by AsyncHttpClient when it sends the request.
 */
public class RequestParams {

    // 普通参数, 一律存为字符串
    final Map<String, String> urlParams = new LinkedHashMap<String, String>();
    // 文件参数; transient 使 Gson 序列化本对象时不碰 File
    final transient Map<String, List<File>> fileParams = new LinkedHashMap<String, List<File>>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            urlParams.put(key, value);
        }
    }

    public void put(String key, int value) {
        put(key, String.valueOf(value));
    }

    public void put(String key, Object value) {
        if (value != null) {
            put(key, String.valueOf(value));
        }
    }

    public void put(String key, File file) throws FileNotFoundException {
        put(key, new File[]{file});
    }

    /**
     * 多个文件在同一个参数名下上传
     */
    public void put(String key, File[] files) throws FileNotFoundException {
        for (File file : files) {
            if (file == null || !file.isFile()) {
                throw new FileNotFoundException(String.valueOf(file));
            }
        }
        fileParams.put(key, new ArrayList<File>(Arrays.asList(files)));
    }

    public void remove(String key) {
        urlParams.remove(key);
        fileParams.remove(key);
    }

    /**
     * 普通参数按名称排序的副本 (不含文件)
     */
    public TreeMap<String, String> getUrlParams() {
        return new TreeMap<String, String>(urlParams);
    }
}
