package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for ShareSDK's OnekeyShare share sheet: keeps the content it is given; show() opens no
 * sheet and only logs the content.
 */
public class OnekeyShare {

    private static final String TAG = "OnekeyShare";

    private boolean disableSSO;
    private String title;
    private String titleUrl;
    private String text;
    private String url;
    private String site;
    private String siteUrl;
    private String imagePath;

    // 关闭sso授权
    public void disableSSOWhenAuthorize() {
        // In this stub the flag does nothing except show up in show()'s log line, whereas in
        // ShareSDK it makes authorization skip client single sign-on.
        disableSSO = true;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void show(Context context) {
        Log.i(TAG, "share title=" + title + " titleUrl=" + titleUrl + " text=" + text + " url=" + url
                + " site=" + site + " siteUrl=" + siteUrl + " imagePath=" + imagePath
                + " disableSSO=" + disableSSO);
    }
}
