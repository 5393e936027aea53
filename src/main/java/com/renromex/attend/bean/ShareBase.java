/*
 * Declares the values a shareable entity must supply: title, link, text, id, type, picture URL and
 * an Android Bitmap; it holds no state.
 */
package com.renromex.attend.bean;

import android.graphics.Bitmap;

public abstract class ShareBase extends Entity {
    public abstract String getSharetitle();

    public abstract String getShareUrl();

    public abstract String getShareContent();

    public abstract String getShareId();

    public abstract String getShareType();

    public abstract String getSharePicUrl();

    public abstract Bitmap getShareBitmap();
}
