package com.belvetro.home.dialog;

import android.app.Activity;

/**
 * Wi-Fi dialog of the older scan screen: the device's own cast code as a QR image with the Wi-Fi
 * name, the same sheet as QrCodeDialog.
 */
public class WifiDialog extends QrCodeDialog {

    public WifiDialog(Activity activity) {
        super(activity);
    }
}
