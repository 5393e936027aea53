/*
 * Shows the page named by the launching intent's "urlpath" extra in an embedded WebView, or passes
 * it straight to an external viewer when the URL carries the _OPEN_OTHER_BROWSER_ marker. initView
 * configures the view, registers the JavaScript bridge objects and clients, then loads the page;
 * links to another host and all downloads leave through ACTION_VIEW intents. When loading reaches
 * 100 percent, the chrome client asks the page to return its HTML through the JavaScriptClient
 * bridge. processHTML treats very short HTML as empty, swaps the user agent and reloads. The back
 * key, the back button and the page's close bridge all end in destoryView, which tears down the
 * WebView and then backs out of the activity.
 */
package com.renromex.attend.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.InjectView;

import com.renromex.attend.R;
import com.renromex.attend.base.BaseActivity;
import com.renromex.attend.utils.ActivityManager;
import com.renromex.attend.utils.StringUtil;
import com.renromex.attend.utils.ToastUtil;
import com.renromex.attend.view.SupportZoomWebView;
import com.renromex.attend.view.TitleView;

@SuppressLint("InflateParams")
public class WebViewDetail extends BaseActivity implements View.OnClickListener{

	SupportZoomWebView webview;
	WebSettings webSetting;
	ProgressBar browser_progress_bar;
	String urlpath;
	/**
	 * Set by processHTML when a page looks empty; the next load that reaches 100 percent restores
	 * defaultAgent, reloads urlpath and clears the flag.
	 */
	boolean markEmpty = false;
	/**
	 * Replaced in initView by the agent read back after agent was applied, so restoring it
	 * reapplies agent rather than the WebView's own default.
	 */
	private String defaultAgent = "Android";
	/**
	 * Counts empty-page retries; once it exceeds 2, later empty reports only show emptyHtmlTip
	 * instead of reloading.
	 */
	private int emptyHtmlCount = 0;
	private String emptyHtmlTip = "网页内容为空！";
	/**
	 * Set by destoryView so a late processHTML run does not reload a page into a torn-down view.
	 */
	private boolean returnBack = false;
	private String agent = "Mozilla/5.0 (Linux; U; Android 4.2.1; zh-cn; MI 3 Build/JOP40D) AppleWebKit/534.30 (KHTML, like Gecko) Version/4.0 Mobile Safari/534.30";

	/**
	 * Built on the thread creating the activity; bridge methods post through it because WebView
	 * calls JavaScript interface methods off the main thread.
	 */
	private Handler mHandler = new Handler();

	@InjectView(R.id.titleView)
	TitleView titleView;

	/**
	 * When the launching intent's action equals this, finish also returns the user to
	 * HomeActivity.
	 */
	public static String ACTIONTYPE = "PUSH";
	private String shareTitle = "";
	private String shareUrl = null;
	private String shareImg;
	private boolean isShowShare = true;//是否显示分享按钮

	@Override
	protected int getLayoutId() {
		return R.layout.webview_detail;
	}

	@Override
	public void initData() {
	}

	@SuppressLint("JavascriptInterface")
	@Override
	public void initView() {
		urlpath = getIntent().getStringExtra("urlpath");
		if(getIntent().hasExtra("title")){
			titleView.setTitle(getIntent().getStringExtra("title"));
		}
		if(getIntent().hasExtra("isShowShare")){
			isShowShare = getIntent().getBooleanExtra("isShowShare", true);
		}
		// Captured before the marker is stripped, then updated on each same-host navigation.
		shareUrl = urlpath;
		if (urlpath != null && urlpath.contains("_OPEN_OTHER_BROWSER_")) {
			urlpath = urlpath.replaceAll("_OPEN_OTHER_BROWSER_", "");
			Uri u = Uri.parse(urlpath);
            Intent it = new Intent(Intent.ACTION_VIEW, u);
			startActivity(it);
			// Finishing here skips all WebView setup, so webview and webSetting stay null on this
			// path.
			finish();
		} else

		{

		webview = (SupportZoomWebView) findViewById(R.id.bshare_web);
		webview.clearFormData();
		webview.clearCache(true);
		browser_progress_bar = (ProgressBar) findViewById(R.id.browser_progress_bar);
		// Returns false so the touch still reaches the WebView's own handling after focus is
		// taken.
		webview.setOnTouchListener(new View.OnTouchListener()
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				webview.requestFocus();
				return false;
			}

			
		});
		webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		webSetting = webview.getSettings();
		webSetting.setDefaultTextEncodingName("UTF-8");
		webSetting.setDomStorageEnabled(true);
		webSetting.setSaveFormData(false);
		webSetting.setSupportZoom(true);
		webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);// 启用缓存
		webSetting.setAllowFileAccess(true);
		String uaStr = webSetting.getUserAgentString();
		Log.i("ua", uaStr);
		webSetting.setUserAgentString(agent);
		// 启用数据库
		webSetting.setDatabaseEnabled(true);
		// Geolocation data is kept in the app-private "database" directory.
		String dir = this.getApplicationContext()
		.getDir("database", Context.MODE_PRIVATE).getPath();
		// 启用地理定位
		webSetting.setGeolocationEnabled(true);
		// 设置定位的数据库路径
		webSetting.setGeolocationDatabasePath(dir);
		
		webSetting.setDomStorageEnabled(true);
		webSetting.setUseWideViewPort(true);

		defaultAgent = webSetting.getUserAgentString();
		// 启用javascript
		webSetting.setJavaScriptEnabled(true);
		// 缩放
		webSetting.setBuiltInZoomControls(true);
		webview.requestFocus();

		// The page sees these bridges as window.getimage, window.getTitle, window.JavaScriptClient
		// and window.mama.
		webview.addJavascriptInterface(new GetFirstImg(), "getimage");
		webview.addJavascriptInterface(new GetShareTitle(), "getTitle");

		webview.setWebViewClient(new WebViewClient()
		{
			@Override
			public void onPageFinished(WebView view, String url)
			{
				super.onPageFinished(view, url);
				
				isLogin();
				// Only pages whose URL contains wechatshare=1 get the image and title scripts from
				// SupportZoomWebView run on them; values the page passes to the getimage and
				// getTitle bridges land in shareImg and shareTitle.
				if(url.contains("wechatshare=1")){
					view.loadUrl("javascript:("+webview.getImgJS+")()");
					view.loadUrl("javascript:("+webview.getTitleJS+")()");
				}

				 
				
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
			}



			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// 别的网站交给浏览器打开, 本页的javascript接口只留给打开的网站
				if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(urlpath).getHost())) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
					return true;
				}
            	shareUrl = url;
				return super.shouldOverrideUrlLoading(view, url);
			}

		});
		// Downloads never run in the app; each one is handed to whatever handles ACTION_VIEW for
		// its URL.
		webview.setDownloadListener(new DownloadListener()
		{
			@Override
			public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
			{
			// 跳转到浏览器进行下载
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);
			
			}
			});

		webview.setWebChromeClient(new MyWebChromeClient());
		webview.addJavascriptInterface(new DemoJavaScriptInterface(),
				"JavaScriptClient");
		webview.addJavascriptInterface(new CloseJavaScriptInterface(), "mama");
		webview.loadUrl(urlpath);
		}

	}
	
	@Override
	public void setListener() {
	}

	@Override
	public boolean handleMessage(Message msg) {
		return false;
	}

	/**
	 * Appends ismmqinstall=1 with the right separator: "a?b=1" becomes "a?b=1&ismmqinstall=1",
	 * "a?" becomes "a?ismmqinstall=1", and "a" becomes "a?ismmqinstall=1"; a url StringUtil.isNull
	 * rejects comes back unchanged.
	 */
	private String setParams(String url) {
		try {
			if (!StringUtil.isNull(url)) {
				if (url.lastIndexOf("?") != -1) {
					if ("?".equals(url.substring(url.length() - 1, url.length()))) {
						url = url + "ismmqinstall=1";
					} else {
						url = url + "&ismmqinstall=1";
					}
				} else {
					url = url + "?ismmqinstall=1";
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return url;
	}

	/**
	 * Drops session and persistent cookies, then sync flushes the change to storage.
	 */
	private void removeAllCookie() {
		// 同步Cookie
		CookieSyncManager cookieSyncManager = CookieSyncManager
				.createInstance(webview.getContext());
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
		cookieManager.removeSessionCookie();
		cookieManager.removeAllCookie();
		cookieSyncManager.sync();
	}

	private void initializeShareBtn() {
	}
	
	/**
	 * Upload callback the page's file input waits on, stored by each openFileChooser overload
	 * before the picker opens.
	 */
	ValueCallback<Uri> mUploadMessage;
    private static int FILECHOOSER_RESULTCODE = 201;

	/**
	 * Drives the progress bar, title, confirm dialogs, geolocation prompts and file picking for
	 * the WebView.
	 */
	private class MyWebChromeClient extends WebChromeClient {
		@Override
		public void onProgressChanged(WebView view, int newProgress)
		{
			super.onProgressChanged(view, newProgress);
			browser_progress_bar.setVisibility(View.VISIBLE);
			browser_progress_bar.setProgress(newProgress);
			// At completion the bar hides and the page's HTML is sent back through processHTML for
			// the emptiness check.
			if (newProgress == 100)
			{
				
				initializeShareBtn();
				browser_progress_bar.setVisibility(View.GONE);
				webview.loadUrl("javascript:window.JavaScriptClient.processHTML(''+document.getElementsByTagName('html')[0].innerHTML+'');");
				if (markEmpty) {
					webSetting.setUserAgentString(defaultAgent);
					webview.loadUrl(urlpath);
					markEmpty = false;
				}
			}

		}
		
		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
			// The page title is used only when the intent supplied no title of its own.
			if(!getIntent().hasExtra("title")){
				shareTitle = title;
				titleView.setTitle(title);
			}
			
		}
		
		/**
		 * Shows the page's confirm() text with OK and Cancel; since the dialog can't be dismissed
		 * otherwise, the page always gets confirm or cancel, and returning true marks it handled.
		 */
		@Override
		public boolean onJsConfirm(WebView view, String url, String message,
				final JsResult result)
		{

			AlertDialog.Builder builder = new AlertDialog.Builder(WebViewDetail.this);

			builder.setMessage(message);
			builder.setPositiveButton(android.R.string.ok,
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							result.confirm();
						}
					});
			builder.setNeutralButton(android.R.string.cancel,
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							result.cancel();
						}
					});
			builder.setCancelable(false);
			builder.create();
			builder.show();
			return true;
		}
		
        /**
         * These overloads override nothing; older WebView releases look them up by signature to
         * serve file inputs.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            mUploadMessage = uploadMsg;
           openImg();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            mUploadMessage = uploadMsg;
            openImg();
        }
        
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            mUploadMessage = uploadMsg;
            openImg();
        }
        
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Grants location to every origin for this request only; retain is false, so the
            // choice is not stored.
            callback.invoke(origin, true, false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
        
        /**
         * Opens a chooser limited to image content; the result comes back under
         * FILECHOOSER_RESULTCODE (201).
         */
        private void openImg(){
        	  Intent i = new Intent(Intent.ACTION_GET_CONTENT);  
              i.addCategory(Intent.CATEGORY_OPENABLE);  
              i.setType("image/*");  
              startActivityForResult(  
                      Intent.createChooser(i, "完成操作需要使用"),  
                      FILECHOOSER_RESULTCODE);  
        }
		


	}

	/**
	 * Bridge exposed as "getimage"; the page hands it an image URL that becomes shareImg.
	 */
	final
	class GetFirstImg{

		public void getFirstImgUrl(String imgUrl){
			shareImg = imgUrl;
		}
	}
	
	/**
	 * Bridge exposed as "getTitle"; the page hands it a title that becomes shareTitle.
	 */
	final
	class GetShareTitle{
		
		public void getShareTitle(String title){
			shareTitle = title;
		}
	}

	/**
	 * Bridge exposed as "JavaScriptClient" for app checks, app launching and the empty-page check.
	 */
	final class DemoJavaScriptInterface {

		/**
		 * The no-argument form always answers 1.
		 */
		public int isAppInstalled() {
			return 1;
		}

		/** 判断是否安装了指定应用 */
		public int isAppInstalled(String pageName) {
			PackageInfo packageInfo;
			try {
				packageInfo = getPackageManager().getPackageInfo(pageName, 0);
			} catch (PackageManager.NameNotFoundException e) {
				packageInfo = null;
				e.printStackTrace();
			}
			return packageInfo == null ? 0 : 1;
		}

		/** 启动应用 */
		public void startApp(String pageName) {
			PackageManager pm = getPackageManager();
			// getLaunchIntentForPackage is null for a package without a launcher entry, and then
			// nothing starts.
			Intent i = pm.getLaunchIntentForPackage(pageName);
			if (i != null) {
				startActivity(i);
			}
		}

		@SuppressWarnings({ "unused", "deprecation" })
		public void processHTML(final String html) {
			// Posted to the main thread because it touches webSetting and webview.
			mHandler.post(new Runnable() {

				@Override
				public void run() {
			// 判断服务器返回的html内容是否为空..
			// 如果小于30个字符，则认定为内容为空.
			if (emptyHtmlCount > 2) {
				ToastUtil.showToast(WebViewDetail.this, emptyHtmlTip);
			} else {

				// For example "<head></head><body></body>" trims to 26 characters, under 30, so it
				// counts as empty and the page reloads with a different user agent.
				if (html.trim().length() < 30) {
					webSetting
							.setUserAgentString("Mozilla/5.0 (Linux; U; Android 2.1-update1; de-de; HTC Desire 1.19.161.5 Build/ERE27) AppleWebKit/533.17.9 (KHTML, like Gecko) Version/5.0.2 Mobile/8J2 Safari/6533.18.5");
					if (!returnBack) {
						webview.loadUrl(urlpath);
					}

					markEmpty = true;
					emptyHtmlCount++;
				}
			}
				}
			});
		}
	}

	/**
	 * Bridge exposed as "mama"; closeOnAndroid lets the page close this screen.
	 */
	final class CloseJavaScriptInterface {

		public void closeOnAndroid() {
			mHandler.post(new Runnable() {

				@Override
				public void run() {
					destoryView();
				}
			});
		}
	}

	@SuppressWarnings({ "static-access" })
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back first walks the WebView history; only with no history left is the view torn down.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			if (webview.canGoBack()){
				webview.goBack();
				return true;
			}
			else {
				destoryView();
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void finish() {
		// Decor content is cleared before finishing; the HomeActivity jump follows super.finish.
		if(getWindow() != null && getWindow().getDecorView() != null){
			ViewGroup view = (ViewGroup)getWindow().getDecorView();
			view.removeAllViews();
		}
		super.finish();

		String action = getIntent().getAction();
		if(ACTIONTYPE.equals(action)){
			ActivityManager.getManager().goToFirst(WebViewDetail.this,
					HomeActivity.class);
		}
	}

	@SuppressLint("NewApi")
	@Override
	public void onBackPressed() {
		ViewGroup view = (ViewGroup)getWindow().getDecorView();
		view.removeAllViews();
		super.onBackPressed();
	}

	private void isLogin() {
	}

	/**
	 * returnBack is set first so pending empty-page checks stop reloading; teardown errors are
	 * printed and ignored, then onBackPressed finishes the activity.
	 */
	private void destoryView() {
		returnBack = true;
		if (webview != null) {
			try {
				webview.stopLoading();
				webview.clearHistory();
				webview.clearFormData();
				webview.clearCache(true);
				webview.removeAllViews();
				webview.clearView();
				webview.destroy();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		onBackPressed();
	}

	@Override
	public void onClick(View v) {
		// Only the back icon is handled; other clicks are ignored.
		switch (v.getId()) {
		case R.id.iv_back:
			destoryView();
			break;
		default:
			break;
		}
	}
}
