/*
 * WebView that applies a fixed set of page settings when it is built, exposes a toast bridge to
 * page scripts and shares vertical drags with a scrolling parent. The WebViewClient installed at
 * construction feeds zoom changes into zoomScale. isAtBottom needs that value to compare the
 * content height with the scrolled position. onTouchEvent combines the top and bottom checks with
 * the drag direction to decide whether the parent may intercept. onPause and onResume keep state
 * at 2 or 1, so a pause or resume runs only once in a row.
 */
package com.belvetro.baselib.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class FixedWebView extends WebView {
	/**
	 * Holds 1 after construction and after resume, and 2 after pause; callers read it through
	 * getState.
	 */
	private int state = 1;
	private float zoomScale;
	private PointF lastTouch = new PointF();
	private boolean disallowIntercept = true;

	public FixedWebView(Context context, AttributeSet attributeSet){
		super(context,attributeSet);
		initWebSetting(context);
	}


	private boolean isAtBottom() {
		// getContentHeight is in unscaled page units, so it is multiplied by the current zoom.
		// zoomScale is 0 until the first onScaleChanged, so until then this returns true.
		return getContentHeight() * zoomScale - (getHeight() + getScrollY()) < 1;
	}

	private boolean isAtTop() {
		return getScrollY() == 0;
	}

	public int getState() {
		return state;
	}

	@SuppressLint("JavascriptInterface")
	@JavascriptInterface
	public void initWebSetting(Context context) {
		WebSettings webSettings = getSettings();
		if(webSettings == null)
			return;
		webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
		webSettings.setSupportMultipleWindows(false);//不新开窗口
		webSettings.setJavaScriptEnabled(true);//是否可以执行JavaScript脚本
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//html中的_bank标签就是新建窗口打开，有时会打不开，需要加此参数
		webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);//设置插件（针对视频播放），ON_DEMAND表示点击后开始加载视频
		webSettings.setSaveFormData(true);//保存表单数据
		webSettings.setSavePassword(true);//保存用户名密码
		webSettings.setUseWideViewPort(true);//使用自适应
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setSupportZoom(true);//是否应该支持使用其屏幕缩放控件和手势缩放
		webSettings.setBuiltInZoomControls(true);//是否应该使用WebView内置的缩放机制
		webSettings.setDisplayZoomControls(false);//是否显示缩放按钮
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//缓存模式，设置不使用缓存，只要加载就只从网络获取。
		webSettings.setAllowContentAccess(true); // 是否可访问Content Provider的资源
		webSettings.setAllowFileAccess(true);    // 是否可访问本地文件
		webSettings.setLoadsImagesAutomatically(true);//加载网络图片
		// HTML5配置
		webSettings.setDatabaseEnabled(true);// 是否开启数据库存储
		webSettings.setDomStorageEnabled(true); //设置适应Html5的一些方法，开启 DOM storage API 功能
		webSettings.setGeolocationEnabled(true);//开启地理定位

		setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);//设置滚动条的样式 滚动条浮在WebView内容的上面，不增加WebView显示的内容区域
		setScrollbarFadingEnabled(true);//设置滚动条的样式方法         true表示滚动条渐渐隐去，false表示滚动条一直显示
		setVerticalScrollBarEnabled(false);//垂直滚动条
		setHorizontalScrollBarEnabled(false);//水平滚动条
		setInitialScale(100);//设置页面刚开始加载时的缩放比例

		setDrawingCacheEnabled(true);//启用绘制缓存

		// Page scripts reach showToast as androidAPI.showToast(msg).
		addJavascriptInterface(new ToastBridge(context), "androidAPI");

		// A later setWebViewClient call replaces this client, and zoomScale then stops updating.
		setWebViewClient(new WebViewClient() {
			@Override
			public void onScaleChanged(WebView view, float oldScale, float newScale) {
				super.onScaleChanged(view, oldScale, newScale);
				setZoomScale(FixedWebView.this, newScale);
			}
		});

		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
	}

	/**
	 * JavaScript调用android方法
	 *
	 */
	public class ToastBridge {
		private Context context;

		public ToastBridge(Context context) {
			this.context = context;
		}

		@JavascriptInterface
		public void showToast(String msg) {
			Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * webview从前台到后台
	 *
	 */
	@Override
	public void onPause() {
		if (state == 2) {
			return;
		}
		state = 2;
		super.onPause();
		// pauseTimers acts on every WebView in the process, not only this one.
		pauseTimers(); //全局暂停所有WebView的计时器
	}

	/**
	 *webview从后台回到前台
	 */
	@Override
	public void onResume() {
		if (state == 1) {
			return;
		}
		state = 1;
		super.onResume();
		resumeTimers(); //恢复所有WebView的计时器
	}


	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// lastTouch is only set here, so move direction is measured from the down point,
				// not from the previous move.
				disallowIntercept = true;
				lastTouch.x = ev.getX();
				lastTouch.y = ev.getY();
				getParent().requestDisallowInterceptTouchEvent(true);
				break;
			case MotionEvent.ACTION_MOVE:
				float y = ev.getY(ev.getPointerCount() - 1);
				// At an edge the parent may take the drag unless the finger moves in a direction
				// the page can still scroll. E.g. at the top, dragging from y 100 to 150 gives 100
				// − 150 = −50, which is not above 0, so the parent may intercept.
				if (isAtBottom()){//到底部
					disallowIntercept = false;
				}
				if (isAtBottom() && lastTouch.y - y < 0){
					disallowIntercept = true;
				}
				// The top checks run last, so when the page is at both top and bottom (content no
				// taller than the view) the top rule decides.
				if (isAtTop()){//到顶部
					disallowIntercept = false;
				}if (isAtTop() && lastTouch.y - y > 0){
					disallowIntercept = true;
				}
				getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
				break;
			case MotionEvent.ACTION_UP:
				disallowIntercept = false;
				y = ev.getY(ev.getPointerCount()-1);
				if (!(lastTouch.y - y < -10) && lastTouch.y - y > 10){
					getScrollY();
				}
				break;
		}
		return super.onTouchEvent(ev);
	}

	static void setZoomScale(FixedWebView webView, float newScale) {
		webView.zoomScale = newScale;
	}
}
