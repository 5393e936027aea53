/*
 * A WebView that keeps pinch zoom without showing zoom buttons, plus two JavaScript snippets held
 * as strings. On API 11 and later the built-in controls are enabled with their on-screen display
 * turned off. On older versions the ZoomButtonsController is fetched by reflection and hidden
 * again on every touch.
 */
package com.renromex.attend.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.ZoomButtonsController;

import java.lang.reflect.Method;

public class SupportZoomWebView extends WebView
{
    private ZoomButtonsController zoomController = null;


    public SupportZoomWebView(Context context)
    {
        super(context);
        disableZoomController();
    }

    public SupportZoomWebView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        disableZoomController();
    }

    public SupportZoomWebView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        disableZoomController();
    }

    /**
     * 禁止webview出现缩放按钮
     */
    @SuppressLint("NewApi")
    private void disableZoomController()
    {
        int currentApi = Build.VERSION.SDK_INT;
        // 11 is Honeycomb, the first level with setDisplayZoomControls.
        if (currentApi >= 11) {
            // Honeycomb
            getSettings().setBuiltInZoomControls(true);
            getSettings().setDisplayZoomControls(false);
        } else {
            // pre Honeycomb
            getControlls();
        }
    }

    /**
     * 反射隐藏缩放按钮
     */
    private void getControlls()
    {
        try {
            // getZoomButtonsController is looked up on WebView by name at runtime; if the lookup
            // or call fails, the exception is printed and zoomController stays null.
            Class<?> webview = Class.forName("android.webkit.WebView");
            Method method = webview
                    .getMethod("getZoomButtonsController");
            zoomController = (ZoomButtonsController) method
                    .invoke(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        // The superclass handles the touch first and may show the controller, which is then
        // hidden. True is returned whatever the superclass returned, so every touch counts as
        // consumed.
        super.onTouchEvent(ev);
        if (zoomController != null) {
            zoomController.setVisible(false);
        }
        return true;
    }

    /**
     * Source of a JavaScript function that finds the first img whose src ends in .jpg, judged by
     * the text after the last dot, and passes its URL to window.getimage.getFirstImgUrl. It relies
     * on a JavaScript interface registered under the name getimage.
     */
    public String getImgJS = "function(){\n                    var objs = document.getElementsByTagName(\"img\");\n                    for (var i = 0; i < objs.length; i++) {\n                        var imgPath = objs[i].getAttribute('src');\n                        var point = imgPath.lastIndexOf(\".\");\n                        var type = imgPath.substr(point);\n                        if (type == \".jpg\") {\n                            window.getimage.getFirstImgUrl(imgPath);\n                            return true;\n                        }\n                    }\n                }";

    /**
     * Source of a JavaScript function that reads the inner HTML of the element with id mshareTitle
     * and passes it to window.getTitle.getShareTitle.
     */
    public String getTitleJS = "function(){\n        var title = document.getElementById(\"mshareTitle\").innerHTML;\n        window.getTitle.getShareTitle(title);\n    }";

}
