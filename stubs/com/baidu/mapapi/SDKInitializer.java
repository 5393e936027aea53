package com.baidu.mapapi;

import android.content.Context;

/**
 * Stand-in for the Baidu map SDK's SDKInitializer: the stand-in map needs no native engine or
 * key check, so initializing does nothing.
 */
public class SDKInitializer {

    public static void initialize(Context context) {
    }
}
