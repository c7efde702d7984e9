/*
 * Runs a mirroring session that shows a remote screen and forwards input and drawing commands to
 * it. initFromIntent runs from onCreate once the ControlPanel views exist. It reads ports, address
 * and device type from the intent and starts an audio server on h264Port + 1. It then either
 * builds an H264Server that draws into h264Surface or lets SurfaceListener build one for the
 * canvas. Device type 1 talks through a WebClient whose link callback asks for a password before
 * the RFB service starts; other device types start the RFB service at once. Network callbacks
 * reach the views by posting to uiHandler, and finishSession stops the servers on a background
 * thread while finishing the activity.
 */
package com.pelnemex.mirrorreceiver.vnc.activity;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnemex.common.Thread.ThreadManager;
import com.pelnemex.common.logger.Logger;
import com.pelnemex.mirrorreceiver.MirrorConfig;
import com.pelnemex.mirrorreceiver.R;
import com.pelnemex.mirrorreceiver.manager.ModeManager;
import com.pelnemex.mirrorreceiver.vnc.bean.ConnectionBean;
import com.pelnemex.mirrorreceiver.vnc.bean.ConnectionInfo;
import com.pelnemex.mirrorreceiver.vnc.config.ColorConfig;
import com.pelnemex.mirrorreceiver.vnc.control.InputController;
import com.pelnemex.mirrorreceiver.vnc.decode.Decoder;
import com.pelnemex.mirrorreceiver.vnc.dialog.PasswordDialog;
import com.pelnemex.mirrorreceiver.vnc.gesture.GestureHandler;
import com.pelnemex.mirrorreceiver.vnc.handler.DirectGestureHandler;
import com.pelnemex.mirrorreceiver.vnc.handler.TouchpadGestureHandler;
import com.pelnemex.mirrorreceiver.vnc.mgr.EventManager;
import com.pelnemex.mirrorreceiver.vnc.mgr.VncSessionManager;
import com.pelnemex.mirrorreceiver.vnc.procotol.RfbEventListener;
import com.pelnemex.mirrorreceiver.vnc.scaling.Scaler;
import com.pelnemex.mirrorreceiver.vnc.service.RfbProtoService;
import com.pelnemex.mirrorreceiver.vnc.socket.AudioSocketServer;
import com.pelnemex.mirrorreceiver.vnc.socket.H264Server;
import com.pelnemex.mirrorreceiver.vnc.utils.ConnectionUtils;
import com.pelnemex.mirrorreceiver.vnc.view.ClickListener;
import com.pelnemex.mirrorreceiver.vnc.view.ControlPanel;
import com.pelnemex.mirrorreceiver.vnc.view.VncCanvas2;
import com.pelnemex.mirrorreceiver.vnc.webclient.WebClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class VncCanvasActivity extends AppCompatActivity implements
		View.OnGenericMotionListener
{
	// indicate the current state
	private final int stateConnected = 1;
	/**
	 * Of these state codes, sendConnectState is only ever given stateConnected and stateFailed.
	 */
	private final int stateDisconnected = 2;
	private final int statePending = 3;
	private final int stateFailed = 4;
	/**
	 * A single mode value. createGestureHandler maps every mode other than 0 to a
	 * DirectGestureHandler, so 1 selects the direct handler.
	 */
	private static final int[] modes = {1};


	/**
	 * Built on a background thread by startWebClient, and only for device type 1. It is null
	 * before that thread finishes, for other device types, and after finishSession closes it,
	 * which is why every sender checks it first.
	 */
	WebClient webClient;
	/**
	 * Taken from the "h264Port" extra, default 28199. The audio server listens on the next port,
	 * e.g. 28200, and SurfaceListener also reads this value.
	 */
	int h264Port;
	private AudioSocketServer audioSocket;
	/**
	 * Set by startH264Server or by SurfaceListener; cleared back to null by stopH264Server.
	 */
	H264Server h264Server;

	public ControlPanel viewHolder;
	String linkUrl;
	/**
	 * Static, so it outlives any single activity instance. finishSession notifies it with ipKey,
	 * and onDestroy clears it.
	 */
	private static ExitListener exitListener;

	/**
	 * From the "center" extra. When true, both layout methods replace any centering or left
	 * alignment with CENTER_IN_PARENT.
	 */
	private boolean centered;
	private final int defaultH264Port = 28199;
	private final int defaultVncPort = 6900;


	public InputController controller;
	public GestureHandler gestureHandler;
	/**
	 * Set when the brush is chosen and cleared by the restore button or finishSession. While it is
	 * true, finishSession first sends the same leave-drawing message that the restore button
	 * sends.
	 */
	public boolean drawing;
	private GestureHandler[] gestureHandlers;
	private ConnectionBean connection;
	/**
	 * Follows ACTION_DOWN / ACTION_UP in onTrackballEvent and is handed to canvas.handleTouchEvent
	 * in handleTrackballMouse.
	 */
	private boolean trackballDown;

	/**
	 * Remote screen size reported by onLinkRtsp. Both stay 0 until then, and the layout methods
	 * skip resizing while either is 0.
	 */
	private int screenWidth;
	private int screenHeight;

	/**
	 * The "ip_key" extra, passed back to exitListener when the session ends.
	 */
	private String ipKey;

	public interface ExitListener{
		void onExit(String ip);
	}

	/**
	 * Compares the handler by reference with one built for each entry of modes and returns the
	 * first matching mode value, else 1.
	 */
	public int indexOfMode(GestureHandler mode)
	{
		for (int i = 0; i < modes.length; i++)
		{
			if (mode == createGestureHandler(modes[i]))
			{
				return modes[i];
			}
		}
		return 1;
	}

	/**
	 * Fits the canvas to the aspect ratio of the remote screen.
	 */
	protected void resetSurface()
	{
		Logger.d("VncCanvasActivity", "resetSurface height:" + screenHeight+"width:"+screenWidth );
		// connection.screenWidth/screenHeight hold this device's real display size, set in
		// initFromIntent. The fields screenWidth/screenHeight hold the remote size from
		// onLinkRtsp.
		int mScreenHeight = connection.screenHeight;
		int mScreenWidth = connection.screenWidth;
		Log.d("VncCanvasActivity", "resetSurface mScreenHeight:" + mScreenHeight+"mScreenWidth:"+mScreenWidth);
		// Without a remote size no layout change is made, but refreshLayout below still runs.
		if (screenWidth > 0 && screenHeight > 0)
		{
			// f1 is the local height/width ratio and f2 the remote one. Example: local 1920x1080
			// gives f1 = 0.5625, and remote 1280x1024 gives f2 = 0.8.
			float f1 = (mScreenHeight * 1.0f) / mScreenWidth;
			float f2 = (screenHeight * 1.0f) / screenWidth;
			// Ratios equal within 0.00001 let the canvas simply fill its parent.
			if (Math.abs(f1 - f2) < 0.00001)
			{
				RelativeLayout.LayoutParams RLP = (RelativeLayout.LayoutParams) viewHolder.canvas
						.getLayoutParams();
				RLP.height = RelativeLayout.LayoutParams.MATCH_PARENT;
				RLP.width = RelativeLayout.LayoutParams.MATCH_PARENT;
				if (centered)
				{
					// Zeroing these rule slots drops earlier centering or left alignment before
					// the view is centered again.
					RLP.getRules()[RelativeLayout.CENTER_IN_PARENT] = 0;
					RLP.getRules()[RelativeLayout.ALIGN_PARENT_LEFT] = 0;
					RLP.addRule(RelativeLayout.CENTER_IN_PARENT);
				}
				viewHolder.canvas.setLayoutParams(RLP);
			} else if (f1 < f2)
			{
				// The remote screen is relatively taller, so height is kept and width shrinks. For
				// 1920x1080 local and 1280x1024 remote, widScale = 0.703, giving 1350x1080, which
				// matches 1280/1024 = 1.25.
				float widScale = (f1 / f2);
				RelativeLayout.LayoutParams RLP = (RelativeLayout.LayoutParams) viewHolder.canvas
						.getLayoutParams();
				RLP.height =  mScreenHeight;
				RLP.width = (int) (mScreenWidth * widScale);
				// On boards reporting "mopin" or "STD", the height fills the parent instead of
				// using the local display height; the scaled width is kept.
				if("mopin".equals(Build.BOARD) || "STD".equals(Build.BOARD)){ //魔屏
					RLP.height = RelativeLayout.LayoutParams.MATCH_PARENT;
					RLP.width = (int) (mScreenWidth * widScale);
					Logger.d("VncCanvasActivity", "是魔屏，特殊处理");
				}
				if (centered)
				{
					RLP.getRules()[RelativeLayout.CENTER_IN_PARENT] = 0;
					RLP.getRules()[RelativeLayout.ALIGN_PARENT_LEFT] = 0;
					RLP.addRule(RelativeLayout.CENTER_IN_PARENT);
				}
				Logger.d("VncCanvasActivity", "mScreenHeight:" + mScreenHeight+"mScreenWidth:"+mScreenWidth+"layoutW:"+ (int) (mScreenWidth * widScale) + "layoutH:"+ mScreenHeight);
				Logger.d("VncCanvasActivity", "widScale ;" + widScale + "f1:" + f1 + "f2:" + f2 + "RLP:" + RLP.width + "*" + RLP.height);
				viewHolder.canvas.setLayoutParams(RLP);
			} else
			{
				// The remote screen is relatively wider, so width is kept and height shrinks. For
				// 1920x1080 local and 2560x1080 remote, f2 = 0.421875 and heightScale = 0.75,
				// giving 1920x810, the remote's 2.37 aspect.
				float heightScale = (f2 / f1);
				RelativeLayout.LayoutParams RLP = (RelativeLayout.LayoutParams) viewHolder.canvas
						.getLayoutParams();
				RLP.width = mScreenWidth;
				RLP.height = (int) (mScreenHeight * heightScale );
				// On the same boards, width fills the parent while the scaled height is kept.
				if("mopin".equals(Build.BOARD) || "STD".equals(Build.BOARD)){ //魔屏
					RLP.height = (int) (mScreenHeight * heightScale);
					RLP.width = RelativeLayout.LayoutParams.MATCH_PARENT;
					Logger.d("VncCanvasActivity", "是魔屏，特殊处理");
				}
				if (centered)
				{
					RLP.getRules()[RelativeLayout.CENTER_IN_PARENT] = 0;
					RLP.getRules()[RelativeLayout.ALIGN_PARENT_LEFT] = 0;
					RLP.addRule(RelativeLayout.CENTER_IN_PARENT);
				}
				Logger.d("VncCanvasActivity", "mScreenHeight:" + mScreenHeight+"mScreenWidth:"+mScreenWidth+"layoutW:"+ mScreenWidth + "layoutH:"+ (int) (mScreenHeight * heightScale));
				Logger.d("VncCanvasActivity", "heightScale ;" + heightScale + "f1:" + f1 + "f2:" + f2 + "RLP:" + RLP.width + "*" + RLP.height);
				viewHolder.canvas.setLayoutParams(RLP);

			}
		}
		viewHolder.refreshLayout();
	}

	/**
	 * Wraps the state in a JSON object under "MacVNCConnectStateNotify", with device type fixed at
	 * 3. Example: ("pc", 4, 3) sends
	 * {"MacVNCConnectStateNotify":{"MacVNCConnectedPhoneName":"pc","MacVNCConnectDeviceType":3,"MacVNCConnectState":4,"MacVNCErrorType":3}}.
	 * Returns without sending while webClient is null.
	 */
	public void sendConnectState(String phoneName, int state, int errorCode)
			throws JSONException
	{
        if(webClient==null){
            return;
        }
		JSONObject ObjData = new JSONObject();
		ObjData.put("MacVNCConnectedPhoneName", phoneName);
		ObjData.put("MacVNCConnectDeviceType", 3);
		ObjData.put("MacVNCConnectState", state);
		ObjData.put("MacVNCErrorType", errorCode);
		JSONObject ObjRoot = new JSONObject();
		ObjRoot.put("MacVNCConnectStateNotify", ObjData);
		String json = ObjRoot.toString();
		webClient.sendMessage(json);
	}

	/**
	 * Picks the gesture handler for the current mode and applies the scaling.
	 */
	public void applyInputMode()
	{
		Logger.d("VncCanvasActivity", "setModes connection:"
				+ connection);
		Logger.d("VncCanvasActivity", "getInputMode:"
				+ connection.getInputMode());
		// The handler follows ModeManager's mode, not the connection's input mode logged above.
		// The Scaler is chosen from the connection's scaling mode and attached before
		// gestureHandler is switched.
		GestureHandler newHandler = createGestureHandler(ModeManager.getInstance().getMode());

        Scaler scaler = Scaler.forType(connection.getScalingMode());
        scaler.attach(this);

		gestureHandler = newHandler;
		// The connection's input mode is then set to "TOUCHPAD_MODE" whichever handler was chosen.
		connection.setInputMode("TOUCHPAD_MODE");
		connection.setFollowMouse(true);
	}

	/**
	 * Turns a relative trackball move into an absolute canvas position. Each delta is amplified by
	 * scaleDelta and added to the canvas mouse position, and offsetLocation shifts the event by
	 * the difference from its current coordinates. Example: mouseX 100 and x 0.5 give dx 15, so
	 * the event lands at x 115. If the canvas does not consume the event, the Activity's default
	 * onTouchEvent handles it.
	 */
	public boolean handleTrackballMouse(MotionEvent evt)
	{
		Logger.d("VncCanvasActivity", "trackballMouse");
		int dx = scaleDelta(evt.getX());
		int dy = scaleDelta(evt.getY());
		evt.offsetLocation(viewHolder.canvas.mouseX + dx - evt.getX(), viewHolder.canvas.mouseY
				+ dy - evt.getY());
		if (viewHolder.canvas.handleTouchEvent(evt, trackballDown))
		{
			return true;
		}
		return super.onTouchEvent(evt);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// The window feature and flags are set before super.onCreate and setContentView; a window
		// feature request has to come before content is set.
		supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		VncSessionManager.getInstance().setSessionActive(true);

		super.onCreate(savedInstanceState);


		this.viewHolder = new ControlPanel();
		viewHolder.inflate(LayoutInflater.from(this), null, savedInstanceState);
		viewHolder.initViews();
		this.setContentView(viewHolder.getRootView());
		// The screen button starts dimmed and unclickable; onClientCountChanged enables it once
		// more than one client is reported.
		viewHolder.getScreenButton().setImageAlpha(64);
		viewHolder.getScreenButton().setClickable(false);
		// Runs last because it needs the inflated canvas and h264Surface.
		this.initFromIntent();

	}

	@Override
	protected void onDestroy()
	{
		Log.e("VNC", "onDestroy");
		// Clearing the static field drops its reference once this activity is gone.
		exitListener = null;
		super.onDestroy();

	}

	protected void initFromIntent()
	{
		Intent intent = getIntent();
		// Read first, because startAudioServer below derives its port from it.
		h264Port = intent.getIntExtra("h264Port", defaultH264Port);
		centered = intent.getBooleanExtra("center", false);

		connection = new ConnectionBean();
		ipKey = intent.getStringExtra("ip_key");
		startAudioServer();
		// In H.264 mode, the server is built now and draws into h264Surface. Otherwise the canvas
		// is shown, and SurfaceListener builds the server once the canvas texture becomes
		// available.
		if (MirrorConfig.getInstance().isH264Mode()) {
			viewHolder.h264Surface.setVisibility(View.VISIBLE);
			viewHolder.canvas.setVisibility(View.GONE);
			startH264Server();
		} else {
			viewHolder.h264Surface.setVisibility(View.GONE);
			viewHolder.canvas.setVisibility(View.VISIBLE);
			setSurfaceListener();
		}

		if (ModeManager.getInstance().isMenuVisible())
		{
			viewHolder.setMenuVisible(true);
		} else
		{
			viewHolder.setMenuVisible(false);
		}

		connection.setAddress(intent.getStringExtra("ip_key"));
		connection.setPort(intent.getIntExtra("vncPort", defaultVncPort));
		Display display = getWindow().getWindowManager().getDefaultDisplay();
		DisplayMetrics displayMetric = new DisplayMetrics();
		// getRealMetrics reports the full display size without subtracting system decorations.
		// These local dimensions are what the layout methods compare with the remote size.
		display.getRealMetrics(displayMetric);
		connection.screenWidth = displayMetric.widthPixels;
		connection.screenHeight = displayMetric.heightPixels;
		connection.deviceType = intent.getIntExtra("device_type_key", 0);
		// Device type 1 takes its password from the intent and connects through the web client.
		// Any other type uses a fixed password and starts the RFB service immediately.
		if (connection.deviceType == 1)
		{
			connection.setPassword(getIntent().getStringExtra("password_key"));
			startWebClient();
		}
		else
		{
			connection.setPassword("1234");
			startRfbConnection();
		}


		controller = new InputController(this, viewHolder.canvas.repeatHandler);
		// The initial handler follows ModeManager's mode; applyInputMode may replace it later.
		gestureHandler = createGestureHandler(ModeManager.getInstance().getMode());
		viewHolder.setClickListener(clickListener);
	}

	/**
	 * Created during field initialisation with the no-argument constructor, so it binds to the
	 * looper of the thread constructing the activity, the main thread. Background callbacks post
	 * view work through it.
	 */
	Handler uiHandler = new Handler()
	{
	};

	/**
	 * Runs on the "AudioSocketServer" pool and builds the server only if none exists. It listens
	 * on h264Port + 1 for the address in "ip_key".
	 */
	private void startAudioServer()
	{
		ThreadManager.getSinglePool("AudioSocketServer").execute(new Runnable()
		{
			@Override
			public void run()
			{
				if (audioSocket == null)
				{
					audioSocket = new AudioSocketServer(h264Port + 1,
							getIntent().getStringExtra("ip_key"));
				}
			}
		});


	}

	/**
	 * Package-private so SurfaceListener can call it when its texture is destroyed. It stops and
	 * drops the server, then calls cancelAll on the same pool that creates servers.
	 */
	final void stopH264Server()
	{
		if (h264Server != null)
		{
			h264Server.stop();
			h264Server = null;
		}
		ThreadManager.getSinglePool("H264SocketServer").cancelAll();
	}

	/**
	 * Stops and releases the audio server before dropping it, then calls cancelAll on its pool.
	 */
	private void stopAudioServer()
	{
		if (audioSocket != null)
		{
			audioSocket.stop();
			audioSocket.release();
			audioSocket = null;
		}
		ThreadManager.getSinglePool("AudioSocketServer").cancelAll();
	}

	/**
	 * Notifies exitListener and marks the session inactive on the calling thread. A new thread
	 * then stops the RFB service, the H.264 server and the audio server. If drawing was on, it
	 * sends Action 84 (type 1) or event 4369, then closes the web client. finish() is called right
	 * away, without waiting for that thread, unless the activity is already destroyed.
	 */
	public void finishSession()
	{
		Logger.d("VncCanvasActivity", "exit()");
		if (exitListener != null) {
			exitListener.onExit(ipKey);
		}
		VncSessionManager.getInstance().setSessionActive(false);
		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				Logger.d("VncCanvasActivity", "start close server!");
				RfbProtoService.stopService(VncCanvasActivity.this);
				stopH264Server();
				stopAudioServer();
				Logger.d("VncCanvasActivity", "over close server!");
				if (drawing)
				{
					if (connection.deviceType == 1)
					{
						try
						{
							if (webClient != null)
							{
								JSONObject ObjRoot = new JSONObject();
								ObjRoot.put("Action", 84);
								webClient.sendMessage(ObjRoot.toString());
							}
						} catch (Exception e)
						{
							e.printStackTrace();
						}
					} else
					{
						EventManager.getInstance().sendEvent(4369, null);
					}
					drawing = false;
				}

				if (connection.deviceType == 1 && webClient != null) {
					webClient.close();
					webClient = null;
				}
			}
		}).start();

		if (!this.isDestroyed())
		{
			Log.d("VncCanvasActivity", "finish!!!");
			this.finish();
		}
	}

	/**
	 * Both an error and a close of the web client end the whole session; success is only logged.
	 */
	WebClient.ConnectCallback connectCallback = new WebClient.ConnectCallback()
	{
		@Override
		public void onConnectError()
		{
			Logger.d("VncCanvasActivity", "VNCClient onConnectError");
			finishSession();
		}

		@Override
		public void onConnectClose()
		{
			Logger.d("VncCanvasActivity", "VNCClient onConnectClose");
			finishSession();
		}

		@Override
		public void onConnectSuccess(WebClient webClient)
		{
			Logger.d("VncCanvasActivity", "VNCClient onConnectSuc");
		}
	};

	/**
	 * Web-client link outcomes: a linkable peer leads to the password prompt. An excess connection
	 * or an occupied mirror shows a toast and ends the session, both on the UI handler's thread.
	 */
	WebClient.LinkCallback linkCallback = new WebClient.LinkCallback()
	{
		@Override
		public void onCanLink()
		{
			Logger.d("VncCanvasActivity", "canLink!");
            showPasswordDialog();
		}

		@Override
		public void onExcessConnect()
		{
			Logger.d("VncCanvasActivity", "excessConnect!");
			uiHandler.post(new Runnable()
			{
				@Override
				public void run()
				{
					Toast.makeText(VncCanvasActivity.this,
							R.string.toast_device_connected, Toast.LENGTH_SHORT).show();
					finishSession();
				}
			});
		}

		@Override
		public void onMirrorOccupy()
		{
			Logger.d("VncCanvasActivity", "mirrorOccupy!");
			uiHandler.post(new Runnable()
			{
				@Override
				public void run()
				{
					Toast.makeText(VncCanvasActivity.this,
							R.string.toast_device_connected, Toast.LENGTH_SHORT).show();
					finishSession();
				}
			});
		}
	};

	/**
	 * Counts authentication failures (code 1001). The dialog is shown again while the count is
	 * below 3, so the third failure ends the session.
	 */
	int passwordErrorCount = 0;

	/**
	 * Receives events from RfbProtoService. Canvas access goes through getCanvas and null checks,
	 * and view changes are posted to uiHandler.
	 */
	RfbEventListener rfbCallback = new RfbEventListener()
	{
		@Override
		public void onScreenChanged()
		{
			if (getCanvas() != null && getCanvas().frameBuffer != null)
			{
				getCanvas().frameBuffer.reset();
			}
		}

		// Stores the remote size used by the layout methods. The H.264 server is then given a
		// fixed 1920x1080, not the reported size.
		@Override
		public void onLinkRtsp(final String link, int left, int top,
							   final int width, final int height)
		{
			Logger.d("VncCanvasActivity", "linkRTSP url:" + link + "left:" + left + "top:" + top  + "screenWidth:" + width + "screenHeight:" + height);
			VncCanvasActivity.this.screenHeight = height;
			VncCanvasActivity.this.screenWidth = width;
			if (h264Server != null)
			{
				h264Server.setVideoSize(1920, 1080);
			}
			// After 100 ms, on the UI handler's thread, stores the link and rebinds the canvas to
			// the connection with the reported size.
			uiHandler.postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					linkUrl = link;
					linkRtsp(linkUrl);
					if (getCanvas() != null && connection != null) {
						getCanvas().setConnection(connection, width, height);
					}
				}
			}, 100);
		}

		@Override
		public Decoder getDecoder()
		{
			// Null when there is no canvas to build a decoder from.
			if (getCanvas() != null)
			{
				return getCanvas().createDecoder();
			}
			return null;
		}

		@Override
		public void onPauseChanged(boolean isPaused)
		{
			try
			{
				if (getCanvas() != null && getCanvas().frameBuffer != null)
				{
					// setPaused may throw IOException; it is only printed.
					getCanvas().frameBuffer.setPaused(isPaused);
				}
			} catch (IOException e)
			{
				e.printStackTrace();
			}
		}

		@Override
		public void onBitmapInit(int width, int height)
		{
			Logger.d("VncCanvasActivity", "initBitmapData pcW :" + width
					+ "pcH:" + height );
			if (getCanvas() != null && connection != null)
			{
				// Rebinds the canvas to the connection using the framebuffer size given here.
				getCanvas().setConnection(connection, width, height);
			}
		}


		@Override
		public void onConnectSuccess()
		{
			Logger.d("VncCanvasActivity", "linkVNC! connect_suc");
			// Only device type 1 has a web client to report the connected state to.
			if (connection.deviceType != 1) {
				return;
			}
			ConnectionInfo info = ConnectionUtils.getConnectionInfo(getBaseContext());
			try
			{
				sendConnectState(info.getDeviceName(), stateConnected, 0);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		@Override
		public void onConnectFail(int errorCode)
		{
			Logger.d("VncCanvasActivity", "linkVNC! connect_fail errorCode：" + errorCode);
			// For device types other than 1, every code except 999 shows a toast after 10 ms and
			// ends the session immediately; 999 ends it through the switch instead.
			if (connection.deviceType != 1 && 999 != errorCode) {
				uiHandler.postDelayed(new Runnable()
				{
					@Override
					public void run()
					{
						Toast.makeText(VncCanvasActivity.this,
								R.string.toast_device_connected, Toast.LENGTH_SHORT).show();
					}
				}, 10);
				finishSession();
				return;
			}
			// For device type 1, each code is reported as stateFailed with an error type: 1000
			// gives 4, 1001 gives 3, 1002 gives 2, 1003 gives 5 and any other code 6. Code 999
			// finishes the session without a report.
			switch (errorCode) {
				case 1000:
					Logger.d("VncCanvasActivity", "ERROR_CANNOT_CONNECT");
					ConnectionInfo info = ConnectionUtils.getConnectionInfo(VncCanvasActivity.this);
					try
					{
						sendConnectState(info.getDeviceName(), stateFailed, 4);
					} catch (Exception e)
					{
						e.printStackTrace();
					}
					break;
				case 1001:
					Logger.d("VncCanvasActivity", "ERROR_AUTHOR_FAIL errorTime:" + passwordErrorCount);
					info = ConnectionUtils.getConnectionInfo(VncCanvasActivity.this);
					try
					{
						sendConnectState(info.getDeviceName(), stateFailed, 3);
					} catch (Exception e)
					{
						e.printStackTrace();
					}
					// The RFB service is stopped before the password is asked again. A new
					// password restarts it through startRfbConnection in showPasswordDialog.
					RfbProtoService.stopService(VncCanvasActivity.this);
					passwordErrorCount++;
					uiHandler.post(new Runnable()
					{
						@Override
						public void run()
						{
							Toast.makeText(VncCanvasActivity.this,
									R.string.vnc_password_error, Toast.LENGTH_SHORT).show();
						}
					});
					if (passwordErrorCount < 3) {
						showPasswordDialog();
					} else {
						finishSession();
					}
					break;
				case 1002:
					Logger.d("VncCanvasActivity", "ERROR_DEVICE_TOO_MUCH");
					info = ConnectionUtils.getConnectionInfo(VncCanvasActivity.this);
					try
					{
						sendConnectState(info.getDeviceName(), stateFailed, 2);
					} catch (Exception e)
					{
						e.printStackTrace();
					}
					break;
				case 1003:
					Logger.d("VncCanvasActivity", "ERROR_TIME_OUT");
					info = ConnectionUtils.getConnectionInfo(VncCanvasActivity.this);
					try
					{
						sendConnectState(info.getDeviceName(), stateFailed, 5);
					} catch (Exception e)
					{
						e.printStackTrace();
					}
					break;
				case 999:
					finishSession();
					break;
				default:
					info = ConnectionUtils.getConnectionInfo(VncCanvasActivity.this);
					try
					{
						sendConnectState(info.getDeviceName(), stateFailed, 6);
					} catch (Exception e)
					{
						e.printStackTrace();
					}
					break;
			}
		}

		@Override
		public void onClientCountChanged(final int count) {
			uiHandler.postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					// The screen button is enabled only when more than one client is connected;
					// with zero or one client it stays dimmed at alpha 64.
					if (count <= 1) {
						viewHolder.getScreenButton().setImageAlpha(64);
						viewHolder.getScreenButton().setClickable(false);
					} else {
						viewHolder.getScreenButton().setImageAlpha(255);
						viewHolder.getScreenButton().setClickable(true);
					}
				}
			}, 10);
		}


		@Override
		public void onFrameRequest()
		{
			if (getCanvas() != null && getCanvas().frameBuffer != null)
			{
				getCanvas().frameBuffer.flush();
			}
		}


		@Override
		public void onResumed()
		{

		}

		@Override
		public void onClosed()
		{

		}

		@Override
		public void onRequestInputMode()
		{
			// Runs applyInputMode on the UI handler's thread rather than on the caller's thread.
			uiHandler.post(new Runnable()
			{
				@Override
				public void run()
				{
					applyInputMode();
				}
			});
		}
	};

	private void startWebClient()
	{
		// webClient stays null until this thread has built it. Messages sent before that are
		// dropped by the null checks. The callbacks are attached right after construction.
		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				ConnectionInfo info = new ConnectionInfo();
				info.setAddress(connection.getAddress());
				webClient = new WebClient(info);
				webClient.setConnectCallback(connectCallback);
				webClient.setLinkCallback(linkCallback);
			}
		}).start();
	}

	private void startRfbConnection()
	{

		Logger.d("VncCanvasActivity", "linkVNC! conn" + connection.getAddress() + "/" + connection.getPort() + "/" + connection.deviceType);
		// Called again after each password entry. Generic motion on the canvas is routed to
		// onGenericMotion here.
		RfbProtoService.startService(this, rfbCallback, connection);
		viewHolder.canvas.setOnGenericMotionListener(this);
	}

	private void linkRtsp(String link)
	{
		Log.d("VncCanvasActivity", "linkWindowsRTSP url");
        if(viewHolder != null) {
            VncCanvas2 c = viewHolder.canvas;
        }
	}

	public VncCanvas2 getCanvas()
	{
		// Null when the views are not built yet. Every rfbCallback method checks for it first.
		if (viewHolder != null && viewHolder.canvas != null)
		{
			return viewHolder.canvas;
		}
		return null;
	}

	public ControlPanel getViewHolder() {
		return viewHolder;
	}

	/**
	 * Mode 0 gives a touchpad handler and any other value a direct handler. A new handler is
	 * returned on every call; the lazily sized array is not filled here.
	 */
	public GestureHandler createGestureHandler(int mode) {
		if (gestureHandlers == null) {
			gestureHandlers = new GestureHandler[modes.length];
		}
		if (0 == mode) {
			return new TouchpadGestureHandler(this);
		}
		return new DirectGestureHandler(this);
	}

	@Override
	public boolean onGenericMotion(View arg0, MotionEvent arg1)
	{
		if (gestureHandler != null)
		{
			return gestureHandler.onGenericMotion(arg1);
		}
		return false;
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		final AudioManager audioManager = ((AudioManager) getSystemService(AUDIO_SERVICE));
		// Menu goes to the default handling. Back first closes an open input panel, and only a
		// second press ends the session. Volume keys change the music stream and show the system
		// volume UI. Every other key is consumed with no action.
		if (keyCode == KeyEvent.KEYCODE_MENU)
		{
			return super.onKeyDown(keyCode, event);
		} else if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			if (getViewHolder().inputPanel.getVisibility() == View.VISIBLE) {
				getViewHolder().inputPanel.setVisibility(View.GONE);
				return true;
			}
			finishSession();
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP)
		{
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
			return true;
		} else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
		{
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
					AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
			return true;
		}
		return true;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_MENU)
		{
			return super.onKeyUp(keyCode, event);
		}
		// Relies on gestureHandler having been set in initFromIntent; only the menu key bypasses
		// it.
		return gestureHandler.onKeyUp(keyCode, event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent evt)
	{
		if (gestureHandler != null)
		{
			return gestureHandler.onTouchEvent(evt);
		}
		return false;
	}

	@Override
	public boolean onTrackballEvent(MotionEvent evt)
	{
		Logger.d("VncCanvasActivity", "onTrackballEvent");
		// The button state is recorded before delegating, so handleTrackballMouse sees the current
		// state.
		switch (evt.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				trackballDown = true;
				break;
			case MotionEvent.ACTION_UP:
				trackballDown = false;
				break;
		}
		return gestureHandler.onTrackballEvent(evt);
	}

	/**
	 * Dispatches toolbar clicks by view id. Panels are kept mutually exclusive by closing the
	 * others, and drawing actions go to the web client for device type 1 and to EventManager
	 * otherwise.
	 */
	ClickListener<View> clickListener = new ClickListener<View>()
	{

		@Override
		public void onClick(View mView)
		{
			// any other click closes the open text input panel
			if (mView.getId() != R.id.iv_key_board && mView.getId() != R.id.tv_send && viewHolder.inputPanel.getVisibility() == View.VISIBLE) {
				// The click is spent closing the panel; that view's own action does not run.
				viewHolder.setInputPanelVisible(false);
				viewHolder.inputPanel.setVisibility(View.GONE);
				return;
			}
			if (mView.getId() ==R.id.iv_screen)
			{
				//debounce
				if (System.currentTimeMillis() - lastScreenClickTime > 1000) {
					// Example: clicks at 0 ms and 600 ms send once; a click at 1200 ms sends
					// again, because the timestamp only moves when an event is sent.
					EventManager.getInstance().sendEvent(4665, null);
					lastScreenClickTime = System.currentTimeMillis();
				}
			} else if (mView.getId() == R.id.cscv_color)
			{
				// The color panel's selected state toggles and its visibility follows it, while
				// the size and pen panels close.
				viewHolder.setSizePanelVisible(false);
				viewHolder.colorPanel.setSelected(!viewHolder.colorPanel
						.isSelected());
				viewHolder
						.setColorPanelVisible(viewHolder.colorPanel.isSelected());
				viewHolder.setPenPanelVisible(false);
			} else if (mView.getId() == R.id.cscv_size)
			{
				viewHolder.sizePanel.setSelected(!viewHolder.sizePanel
						.isSelected());
				viewHolder
						.setSizePanelVisible(viewHolder.sizePanel.isSelected());
				viewHolder.setColorPanelVisible(false);
				viewHolder.setPenPanelVisible(false);
			} else if (mView.getId() == R.id.rl_pen)
			{
				viewHolder.setColorPanelVisible(false);
				viewHolder.setSizePanelVisible(false);
				// penIcon and penLayout toggle together, and the pen panel's visibility follows
				// penLayout.
				viewHolder.penIcon.setSelected(!viewHolder.penIcon.isSelected());
				viewHolder.penLayout.setSelected(!viewHolder.penLayout
						.isSelected());
				viewHolder
						.setPenPanelVisible(viewHolder.penLayout.isSelected());
				viewHolder.updatePenType();
			} else if (mView.getId() == R.id.iv_pen_type_pen)
			{
				// Each pen type choice sets penType, closes all panels, deselects penLayout and
				// swaps the icon before updatePenType applies it.
				viewHolder.penType = 6;
				viewHolder.setColorPanelVisible(false);
				viewHolder.setSizePanelVisible(false);
				viewHolder.setPenPanelVisible(false);
				viewHolder.penLayout.setSelected(false);
				viewHolder.penIcon.setImageResource(R.drawable.draw_pen_type_pen_selector);
				viewHolder.updatePenType();
			} else if (mView.getId() == R.id.iv_pen_type_pencil)
			{
				viewHolder.penType = 11;
				viewHolder.setColorPanelVisible(false);
				viewHolder.setSizePanelVisible(false);
				viewHolder.setPenPanelVisible(false);
				viewHolder.penLayout.setSelected(false);
				viewHolder.penIcon.setImageResource(R.drawable.draw_pen_type_pencil_selector);
				viewHolder.updatePenType();
			} else if (mView.getId() == R.id.iv_pen_type_water_pen)
			{
				viewHolder.penType = 10;
				viewHolder.setColorPanelVisible(false);
				viewHolder.setSizePanelVisible(false);
				viewHolder.setPenPanelVisible(false);
				viewHolder.penLayout.setSelected(false);
				viewHolder.penIcon.setImageResource(R.drawable.draw_pen_type_water_pen_selector);
				viewHolder.updatePenType();
			} else if (mView.getId() == R.id.rl_size_small)
			{
				// Each size choice sets sizeType, closes all panels and deselects the size panel
				// before updateSize applies it.
				viewHolder.sizeType = 2;
				viewHolder.setColorPanelVisible(false);
				viewHolder.setSizePanelVisible(false);
				viewHolder.setPenPanelVisible(false);
				viewHolder.sizePanel.setSelected(false);
				viewHolder.updateSize();
			} else if (mView.getId() == R.id.rl_size_middle)
			{
				viewHolder.sizeType = 3;
				viewHolder.setColorPanelVisible(false);
				viewHolder.setSizePanelVisible(false);
				viewHolder.setPenPanelVisible(false);
				viewHolder.sizePanel.setSelected(false);
				viewHolder.updateSize();
			} else if (mView.getId() == R.id.rl_size_big)
			{
				viewHolder.sizeType = 4;
				viewHolder.setColorPanelVisible(false);
				viewHolder.setSizePanelVisible(false);
				viewHolder.setPenPanelVisible(false);
				viewHolder.sizePanel.setSelected(false);
				viewHolder.updateSize();
			} else if (mView.getId() == R.id.cscv_red)
			{
				// Each color choice sets penColor and closes all panels. updateColor and then
				// updateSize are both applied.
				viewHolder.penColor = ColorConfig.RED;
				viewHolder.setColorPanelVisible(false);
				viewHolder.setSizePanelVisible(false);
				viewHolder.setPenPanelVisible(false);
				viewHolder.colorPanel.setSelected(false);
				viewHolder.updateColor();
				viewHolder.updateSize();
			} else if (mView.getId() == R.id.cscv_yellow)
			{
				viewHolder.penColor = ColorConfig.YELLOW;
				viewHolder.setColorPanelVisible(false);
				viewHolder.setSizePanelVisible(false);
				viewHolder.setPenPanelVisible(false);
				viewHolder.colorPanel.setSelected(false);
				viewHolder.updateColor();
				viewHolder.updateSize();
			} else if (mView.getId() == R.id.cscv_blue)
			{
				viewHolder.penColor = ColorConfig.BLUE;
				viewHolder.setColorPanelVisible(false);
				viewHolder.setSizePanelVisible(false);
				viewHolder.setPenPanelVisible(false);
				viewHolder.colorPanel.setSelected(false);
				viewHolder.updateColor();
				viewHolder.updateSize();
			} else if (mView.getId() == R.id.cscv_green)
			{
				viewHolder.penColor = ColorConfig.GREEN;
				viewHolder.setColorPanelVisible(false);
				viewHolder.setSizePanelVisible(false);
				viewHolder.setPenPanelVisible(false);
				viewHolder.colorPanel.setSelected(false);
				viewHolder.updateColor();
				viewHolder.updateSize();
			} else if (mView.getId() == R.id.cscv_purple)
			{
				viewHolder.penColor = ColorConfig.PURPLE;
				viewHolder.setColorPanelVisible(false);
				viewHolder.setSizePanelVisible(false);
				viewHolder.setPenPanelVisible(false);
				viewHolder.colorPanel.setSelected(false);
				viewHolder.updateColor();
				viewHolder.updateSize();
			} else if (mView.getId() == R.id.cscv_black)
			{
				viewHolder.penColor = ColorConfig.BLACK;
				viewHolder.setColorPanelVisible(false);
				viewHolder.setSizePanelVisible(false);
				viewHolder.setPenPanelVisible(false);
				viewHolder.colorPanel.setSelected(false);
				viewHolder.updateColor();
				viewHolder.updateSize();
			} else if (mView.getId() == R.id.cscv_white)
			{
				viewHolder.penColor = ColorConfig.WHITE;
				viewHolder.setColorPanelVisible(false);
				viewHolder.setSizePanelVisible(false);
				viewHolder.setPenPanelVisible(false);
				viewHolder.colorPanel.setSelected(false);
				viewHolder.updateColor();
				viewHolder.updateSize();
			} else if (mView.getId() == R.id.rl_back)
			{
				// Sends Action 82 for type 1 or event 4370 otherwise.
				if (connection.deviceType == 1)
				{
					sendRestore();
				} else
				{
					EventManager.getInstance().sendEvent(4370, null);
				}
				// Moves one step from back to forward, e.g. back 3 / forward 0 becomes 2 / 1.
				viewHolder.backCount--;
				viewHolder.forwardCount++;
				viewHolder.updateHistoryButtons();
			} else if (mView.getId() == R.id.rl_forward)
			{
				if (connection.deviceType == 1)
				{
					sendForward();
				} else
				{
					EventManager.getInstance().sendEvent(4371, null);
				}
				// The mirror of the back step, e.g. back 2 / forward 1 becomes 3 / 0.
				viewHolder.forwardCount--;
				viewHolder.backCount++;
				viewHolder.updateHistoryButtons();
			} else if (mView.getId() == R.id.rl_restore)
			{
				// Leaves draw mode and sends the same message finishSession sends while drawing:
				// Action 84 for type 1, or event 4369.
				viewHolder.setColorPanelVisible(false);
				viewHolder.setSizePanelVisible(false);
				viewHolder.setPenPanelVisible(false);
				viewHolder.setDrawMode(false);
				if (connection.deviceType == 1)
				{
					sendBrushRestore();
				} else
				{
					EventManager.getInstance().sendEvent(4369, null);
				}
				drawing = false;
			} else if (mView.getId() == R.id.iv_show_menu)
			{
				viewHolder.setMenuVisible(true);
			} else if (mView.getId() == R.id.iv_hide_menu)
			{
				viewHolder.setMenuVisible(false);
			} else if (mView.getId() == R.id.iv_brush)
			{
				// Entering draw mode resets both history counters to 0 before sending Action 80
				// for type 1 or event 4368 otherwise.
				drawing = true;
				viewHolder.forwardCount = 0;
				viewHolder.backCount = 0;
				if (connection.deviceType == 1)
				{
					sendBrush();
				} else
				{
					EventManager.getInstance().sendEvent(4368, null);
				}

				viewHolder.setDrawMode(true);
			} else if (mView.getId() == R.id.iv_key_board)
			{
				viewHolder.setKeyboardVisible(!viewHolder.isKeyboardVisible());
			} else if (mView.getId() == R.id.iv_help)
			{
				viewHolder.setHelpVisible(true);
			} else if (mView.getId() == R.id.iv_exit)
			{
				finishSession();
			} else if (mView.getId() == R.id.tv_i_know)
			{
				viewHolder.setHelpVisible(false);
			} else if (mView.getId() == R.id.tv_send) {
				// Sends the typed text with event 4661, then empties the field.
				EventManager.getInstance().sendEvent(4661, viewHolder.inputField.getText().toString());
				viewHolder.inputField.getText().clear();
			}
		}
	};

	/**
	 * Starts at 0, so the first screen click always passes the 1000 ms check.
	 */
	long lastScreenClickTime = 0;
	/**
	 * Every drawing message goes through the "DrawPicR" pool off the UI thread, and is dropped
	 * when webClient is null. This one carries Action 83.
	 */
	public void sendForward()
	{
		ThreadManager.getSinglePool("DrawPicR").execute(new Runnable()
		{

			@Override
			public void run()
			{
				try
				{
                    if(webClient==null){
                        return;
                    }
					JSONObject ObjRoot = new JSONObject();
					ObjRoot.put("Action", 83);
					webClient.sendMessage(ObjRoot.toString());
				} catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Sends one stroke point. Example:
	 * {"Action":81,"RequestData":{"x":dx,"y":dy,"mouseEvent":actionEvent,"color":paintColor,"size":paintWidth}}.
	 */
	public void sendDrawEvent(final String paintColor, final int paintWidth,
			final int dx, final int dy, final int actionEvent)
	{
		ThreadManager.getSinglePool("DrawPicR").execute(new Runnable()
		{

			@Override
			public void run()
			{
				try
				{
                    if(webClient==null){
                        return;
                    }
					JSONObject ObjData = new JSONObject();
					ObjData.put("x", dx);
					ObjData.put("y", dy);
					ObjData.put("mouseEvent", actionEvent);
					ObjData.put("color", paintColor);
					ObjData.put("size", paintWidth);
					JSONObject ObjRoot = new JSONObject();
					ObjRoot.put("Action", 81);
					ObjRoot.put("RequestData", ObjData);
					String json = ObjRoot.toString();
					webClient.sendMessage(json);
				} catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Sends Action 82, used by the back button for device type 1.
	 */
	public void sendRestore()
	{
		ThreadManager.getSinglePool("DrawPicR").execute(new Runnable()
		{

			@Override
			public void run()
			{
				try
				{
                    if(webClient==null){
                        return;
                    }
					JSONObject ObjRoot = new JSONObject();
					ObjRoot.put("Action", 82);
					webClient.sendMessage(ObjRoot.toString());
				} catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Sends Action 80, used when the brush is chosen for device type 1.
	 */
	public void sendBrush()
	{
		ThreadManager.getSinglePool("DrawPicR").execute(new Runnable()
		{

			@Override
			public void run()
			{
				try
				{
                    if(webClient==null){
                        return;
                    }
					JSONObject ObjRoot = new JSONObject();
					ObjRoot.put("Action", 80);
					webClient.sendMessage(ObjRoot.toString());
				} catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Sends Action 84, the same message finishSession sends when a drawing session ends.
	 */
	public void sendBrushRestore()
	{
		ThreadManager.getSinglePool("DrawPicR").execute(new Runnable()
		{

			@Override
			public void run()
			{
				try
				{
                    if(webClient==null){
                        return;
                    }
					JSONObject ObjRoot = new JSONObject();
					ObjRoot.put("Action", 84);
					webClient.sendMessage(ObjRoot.toString());
				} catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		});
	}


	/**
	 * Builds the server on the "H264SocketServer" pool to draw straight into h264Surface. Format
	 * changes post resizeGlSurface, and readiness sends event 4672 as SurfaceListener does.
	 */
	private void startH264Server()
	{
		ThreadManager.getSinglePool("H264SocketServer").execute(new Runnable()
		{
			@Override
			public void run()
			{
				h264Server = new H264Server(viewHolder.h264Surface, h264Port,
						new H264Server.H264Callback() {
					@Override
					public void resetFormat(int videoW, int videoH)
					{
						uiHandler.post(new Runnable() {
							@Override
							public void run() {
								resizeGlSurface();
							}
						});

					}
					@Override
					public void onStreamReady() {
						EventManager.getInstance().sendEvent(4672, null);
					}
				});
			}
		});
	}

	/**
	 * Applies the same aspect fitting as resetSurface to h264Surface. Unlike resetSurface, it does
	 * not call refreshLayout, and it makes no change while the remote size is still 0.
	 */
	private void resizeGlSurface() {
		Logger.d("VncCanvasActivity", "resetGlSurface height:" + screenHeight+"width:"+screenWidth );
		int mScreenHeight = connection.screenHeight;
		int mScreenWidth = connection.screenWidth;
		Log.d("VncCanvasActivity", "resetGlSurface mScreenHeight:" + mScreenHeight+"mScreenWidth:"+mScreenWidth);
		if (screenWidth > 0 && screenHeight > 0)
		{
			float f1 = (mScreenHeight * 1.0f) / mScreenWidth;
			float f2 = (screenHeight * 1.0f) / screenWidth;
			if (Math.abs(f1 - f2) < 0.00001)
			{
				RelativeLayout.LayoutParams RLP = (RelativeLayout.LayoutParams) viewHolder.h264Surface
						.getLayoutParams();
				RLP.height = RelativeLayout.LayoutParams.MATCH_PARENT;
				RLP.width = RelativeLayout.LayoutParams.MATCH_PARENT;
				if (centered)
				{
					RLP.getRules()[RelativeLayout.CENTER_IN_PARENT] = 0;
					RLP.getRules()[RelativeLayout.ALIGN_PARENT_LEFT] = 0;
					RLP.addRule(RelativeLayout.CENTER_IN_PARENT);
				}
				viewHolder.h264Surface.setLayoutParams(RLP);
			} else if (f1 < f2)
			{
				float widScale = (f1 / f2);
				RelativeLayout.LayoutParams RLP = (RelativeLayout.LayoutParams) viewHolder.h264Surface
						.getLayoutParams();
				RLP.height =  mScreenHeight;
				RLP.width = (int) (mScreenWidth * widScale);
				if("mopin".equals(Build.BOARD) || "STD".equals(Build.BOARD)){ //魔屏
					RLP.height = RelativeLayout.LayoutParams.MATCH_PARENT;
					RLP.width = (int) (mScreenWidth * widScale);
					Logger.d("VncCanvasActivity", "是魔屏，特殊处理");
				}
				if (centered)
				{
					RLP.getRules()[RelativeLayout.CENTER_IN_PARENT] = 0;
					RLP.getRules()[RelativeLayout.ALIGN_PARENT_LEFT] = 0;
					RLP.addRule(RelativeLayout.CENTER_IN_PARENT);
				}
				Logger.d("VncCanvasActivity", "mScreenHeight:" + mScreenHeight+"mScreenWidth:"+mScreenWidth+"layoutW:"+ (int) (mScreenWidth * widScale) + "layoutH:"+ mScreenHeight);
				Logger.d("VncCanvasActivity", "widScale ;" + widScale + "f1:" + f1 + "f2:" + f2 + "RLP:" + RLP.width + "*" + RLP.height);
				viewHolder.h264Surface.setLayoutParams(RLP);
			} else
			{
				float heightScale = (f2 / f1);
				RelativeLayout.LayoutParams RLP = (RelativeLayout.LayoutParams) viewHolder.h264Surface
						.getLayoutParams();
				RLP.width = mScreenWidth;
				RLP.height = (int) (mScreenHeight * heightScale );
				if("mopin".equals(Build.BOARD) || "STD".equals(Build.BOARD)){ //魔屏
					RLP.height = (int) (mScreenHeight * heightScale);
					RLP.width = RelativeLayout.LayoutParams.MATCH_PARENT;
					Logger.d("VncCanvasActivity", "是魔屏，特殊处理");
				}
				if (centered)
				{
					RLP.getRules()[RelativeLayout.CENTER_IN_PARENT] = 0;
					RLP.getRules()[RelativeLayout.ALIGN_PARENT_LEFT] = 0;
					RLP.addRule(RelativeLayout.CENTER_IN_PARENT);
				}
				Logger.d("VncCanvasActivity", "mScreenHeight:" + mScreenHeight+"mScreenWidth:"+mScreenWidth+"layoutW:"+ mScreenWidth + "layoutH:"+ (int) (mScreenHeight * heightScale));
				Logger.d("VncCanvasActivity", "heightScale ;" + heightScale + "f1:" + f1 + "f2:" + f2 + "RLP:" + RLP.width + "*" + RLP.height);
				viewHolder.h264Surface.setLayoutParams(RLP);

			}
		}
	}

	private void setSurfaceListener()
	{
		// The listener builds the H.264 server for the canvas texture and stops it when the
		// texture is destroyed.
		viewHolder.canvas.setSurfaceTextureListener(new SurfaceListener(this));

	}

	private void showPasswordDialog()
	{
        // Posted with a 10 ms delay to the UI handler, since callers include web-client and RFB
        // callback threads. A set password restarts the RFB connection, and cancelling ends the
        // session.
        uiHandler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                PasswordDialog pDialog = new PasswordDialog(VncCanvasActivity.this);
                pDialog.setPasswordListener(new PasswordDialog.PasswordListener()
                {

                    @Override
                    public void onPasswordSet(String password)
                    {
						connection.setPassword(password);
						startRfbConnection();
                    }


					@Override
					public void onCancel()
					{
						finishSession();
					}
				});
				pDialog.show();
			}
		},10);
	}

	public ConnectionBean getConnection()
	{
		return connection;
	}

	/**
	 * Amplifies a trackball delta as (|delta| * 6.01)^2.5, truncated, with the sign of delta
	 * restored. Example: -0.5 gives -15, and any |delta| below 1/6.01 (about 0.166) gives 0.
	 */
	private static int scaleDelta(double delta)
	{
		return (int) Math.pow(Math.abs(delta) * 6.01, 2.5)
				* (delta < 0.0 ? -1 : 1);
	}

}
