package com.pelnemex.letsview.wxapi;

import com.pelnemex.auth.ui.activity.WXEntryBaseActivity;

/**
 * Des： 微信授权回调activity
 */
public class WXEntryActivity extends WXEntryBaseActivity {
}
