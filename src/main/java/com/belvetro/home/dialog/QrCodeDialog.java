/*
 * Shows a bottom-anchored dialog holding a QR code and the current Wi-Fi name. The QR code encodes
 * a URL built from a string resource, "?code=" and the cast code from AMCastReceiverManager,
 * chosen by whether SettingManager reports the code lock open. onCreate inflates the layout, sizes
 * the window, renders the code, binds the views, fills in the Wi-Fi name and wires the close row
 * to dismiss. onWifiEvent, delivered on the main thread, either refreshes the name or closes the
 * dialog, and it relies on the views onCreate has bound.
 */
package com.belvetro.home.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelnemex.mirrorcast.event.WifiEvent;
import com.pelnemex.mirrorcast.util.NetWorkUtil;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScanBase;
import com.belvetro.baselib.init.GlobalApplication;
import com.belvetro.baselib.manager.AMCastReceiverManager;
import com.belvetro.baselib.manager.SettingManager;
import com.belvetro.home.HomeLayoutIds;
import com.belvetro.home.HomeStrings;
import com.belvetro.home.HomeStyles;
import com.belvetro.home.HomeViewIds;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QrCodeDialog extends Dialog {
    private final Activity mActivity;
    private ImageView mIvQrCode;
    private View mLlClose;
    private boolean mTvConnected = false;
    private TextView mTvWifiName;

    public QrCodeDialog(Activity activity) {
        super(activity, HomeStyles.BottomDialog);
        mActivity = activity;
    }

    /**
     * Uses getRealMetrics, so the size covers the whole physical display including system bars.
     * For a 1080x2400 display the window becomes 1080 wide and 2400*2/3 = 1600 high; multiplying
     * before dividing keeps integer rounding to a single step.
     */
    private void setLayout() {
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager windowManager = getWindow().getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = width;
        params.height = height * 2 / 3;
        getWindow().setAttributes(params);
    }

    /**
     * For a code "1234" the encoded text is the resource string followed by "?code=1234". The
     * bitmap is 400x400 px with a margin of 1. A WriterException is rethrown unchecked, so a
     * failed encode aborts onCreate. The image is set only when both the view and the bitmap are
     * non-null.
     */
    private void setQrCode() {
        Context context = getContext();
        String codeUrl = context.getString(HomeStrings.key_castcode_url);
        codeUrl = codeUrl.concat("?code=").concat(AMCastReceiverManager.getInstance().getCastCode(SettingManager.getInstance().isCodeLockOpen()));
        int qrType = HmsScanBase.QRCODE_SCAN_TYPE;
        HmsBuildBitmapOption options = new HmsBuildBitmapOption.Creator().setBitmapMargin(1).create();
        Bitmap bitmap;
        try {
            bitmap = ScanUtil.buildBitmap(codeUrl, qrType, 400, 400, options);
        } catch (WriterException e) {
            throw new RuntimeException(e);
        }
        mIvQrCode = findViewById(HomeViewIds.iv_qrcode);
        if (mIvQrCode != null && bitmap != null) {
            mIvQrCode.setImageBitmap(bitmap);
        }
    }

    /**
     * Shows the Wi-Fi name, or the key_lv_wifiRight text when the name can't be read. Requires mTvWifiName, so only valid after onCreate has bound it.
     */
    public void updateWifiName() {
        // The no-Wi-Fi text is passed in as the fallback and then compared against the result, so
        // an equal result is treated as "name unavailable".
        String wifiName = NetWorkUtil.getWifiName(GlobalApplication.getContext(), getContext().getString(HomeStrings.key_lv_noWifi));
        if (Objects.equals(wifiName, getContext().getString(HomeStrings.key_lv_noWifi))) {
            mTvWifiName.setText("WiFi : " + getContext().getString(HomeStrings.key_lv_wifiRight));
        } else {
            mTvWifiName.setText("WiFi : " + wifiName);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setQrCode and the findViewById calls below, which look up views in this
        // layout.
        setContentView(HomeLayoutIds.home_dialog_qrcode);
        getWindow().setGravity(Gravity.BOTTOM);
        setLayout();
        setQrCode();
        mLlClose = findViewById(HomeViewIds.ll_qrcode_show_frag_gone);
        // Must be bound before updateWifiName, which calls setText on it without a null check.
        mTvWifiName = findViewById(HomeViewIds.tv_wifi_name);
        updateWifiName();
        mLlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWifiEvent(WifiEvent event) {
        // The dialog stays open when either the event reports a connection or the device hotspot
        // is on. So an active hotspot keeps it showing even without a Wi-Fi connection.
        mTvConnected = event.isConnect || NetWorkUtil.isApOn(GlobalApplication.getContext());
        if (mTvConnected) {
            updateWifiName();
            return;
        }
        dismiss();
    }
}
