package cn.sharesdk.framework;

import android.content.Context;

/**
 * Stand-in for ShareSDK's ShareSDK entry point: there is no share service, so initializing does nothing.
 */
public class ShareSDK {

    public static void initSDK(Context context) {
    }
}
