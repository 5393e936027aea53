package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the JPush SDK's JPushInterface. There is no push service behind it: it keeps the
 * alias and tags it is given and answers setAliasAndTags with success (0) on the main looper.
 * The constants stand in for the SDK's broadcast of a tapped notification (its action) and the
 * extras it carries (the notification's title, and the push's own key-values as JSON); the
 * stand-in delivers nothing by itself.
 */
public class JPushInterface {

    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static final String TAG = "JPushInterface";

    private static boolean debugMode;
    private static String alias;
    private static Set<String> tags;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    /**
     * Only logs, and only in debug mode; the JPush SDK's init starts its push service.
     */
    public static void init(Context context) {
        if (debugMode) {
            Log.d(TAG, "init");
        }
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void setAliasAndTags(Context context, String alias, Set<String> tags,
                                       final TagAliasCallback callback) {
        final String newAlias = alias;
        final Set<String> newTags = tags == null ? null : new LinkedHashSet<String>(tags);
        JPushInterface.alias = newAlias;
        JPushInterface.tags = newTags;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(0, newAlias, newTags);
                }
            });
        }
    }
}
