/*
 * Hosts the cloud-cast screen, which switches between a code-connect page and a capture page
 * through a two-column mode selector. Setup runs in initData, which reads the "index" extra and
 * builds the two titles, then in initViewObservable, which starts the network poller before the
 * fragments and adapter are built. The poller writes connectivity into ToggleStateManager every
 * second, and this activity observes that manager to show or hide its no-network overlay. Moving
 * to the capture page depends on camera permission. Results from permission and album screens
 * arrive through onActivityResult.
 */
package com.belvetro.more.page.find.cloud;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelnemex.common.PermissionsChecker;
import com.pelnemex.common.business.premission.PermissionTipsDialogFragment;
import com.pelnemex.common.logger.Logger;
import com.pelnemex.mirrorcast.util.NetWorkUtil;
import com.belvetro.baselib.bean.PermissionListener;
import com.belvetro.baselib.init.GlobalApplication;
import com.belvetro.baselib.manager.PermissionRequester;
import com.belvetro.baselib.manager.ToggleStateManager;
import com.belvetro.more.ColorRes;
import com.belvetro.more.DrawableIds;
import com.belvetro.more.LayoutIds;
import com.belvetro.more.StringRes;
import com.belvetro.more.ViewIds;
import com.belvetro.more.adapter.ModeAdapter;
import com.belvetro.more.databinding.ActivityCloudCastBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class CloudCastActivity extends BaseActivity<ActivityCloudCastBinding, BaseViewModel> implements Observer {
    /**
     * Titles for selector positions 0 and 1; position 0 shows the code-connect fragment and
     * position 1 the capture fragment.
     */
    private List modeTitles;
    private ModeAdapter modeAdapter;
    private CloudCodeConnectFragment codeConnectFragment;
    private CloudCaptureFragment captureFragment;
    /**
     * Mode currently shown, normally 0 or 1; it starts at 0 unless the launch index is 22, and
     * every showFragment call updates it.
     */
    private int selectedMode;
    private int startIndex;
    private NetworkPoller pollerTask;
    private PermissionTipsDialogFragment permissionDialog;

    /**
     * Main-thread handler that drives the poller; stopTimer sets it to null, so it serves only
     * until the activity is destroyed.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private final String cameraPermission = Manifest.permission.CAMERA;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return LayoutIds.activity_cloud_cast;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        // Defaults to 0 when the extra is absent; only the value 22 changes the starting mode (see
        // renderView).
        startIndex = getIntent().getIntExtra("index", 0);
        modeTitles = new ArrayList<>();
        modeTitles.add(getString(StringRes.key_projection_code));
        modeTitles.add(getString(StringRes.key_scan_code));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The poller is posted with no delay, but it still runs only after this method returns,
        // because the post is queued on the main looper.
        startTimer();
        renderView();
    }

    private void renderView() {
        // Both fragments are created once here and then reused; showFragment relies on them being
        // non-null and only adds, shows or hides them.
        captureFragment = new CloudCaptureFragment();
        codeConnectFragment = new CloudCodeConnectFragment();

        modeAdapter = new ModeAdapter(LayoutIds.item_mirror_mode, modeTitles);
        binding.reMirrorMode.setLayoutManager(new GridLayoutManager(this, 2));
        binding.reMirrorMode.setAdapter(modeAdapter);
        modeAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                // Tapping the item that is already selected does nothing; any other tap moves the
                // highlight at once, even before the camera check below succeeds.
                if (modeAdapter.getSelectedIndex() != position) {
                    modeAdapter.setSelectedIndex(position);
                    modeAdapter.notifyDataSetChanged();
                }else {
                    return;
                }
                // Position 1 needs the camera, so it is shown only from the permission callback or
                // from onActivityResult; position 0 is shown directly.
                if (position == 1) {
                    requestCameraPermission();
                } else {
                    showFragment(position);
                }
            }
        });

        // A launch with index 22, which CloudCastFragment sends once the camera is granted, opens
        // directly on the capture page.
        if (startIndex == 22) {
            selectedMode = 1;
        }
        showFragment(selectedMode);
        modeAdapter.setSelectedIndex(selectedMode);
        modeAdapter.notifyDataSetChanged();

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.noWif.tvJumpWifiSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                    startActivity(intent);
                }catch (ActivityNotFoundException e){
                    Logger.e(e,"CloudCastActivity找不到wifi设置界面!");
                }
            }
        });

        setShowView();
        // Registered after setShowView, so the overlay starts in the current state and later
        // changes arrive through update().
        ToggleStateManager.getInstance().addObserver(this);
    }

    private void setShowView() {
        if(ToggleStateManager.getInstance().isEnabled()){
            binding.flNoNetwork.setVisibility(View.GONE);
        }else {
            binding.flNoNetwork.setVisibility(View.VISIBLE);
        }
    }

    private void startTimer() {
        // With zero delay, the first poll happens on the next main-looper turn; each run then
        // reposts itself one second later.
        pollerTask = new NetworkPoller();
        handler.postDelayed(pollerTask, 0);
    }

    private void stopTimer() {
        // Nulling the handler after removing the callbacks makes a second call a no-op.
        if (pollerTask != null && handler != null) {
            handler.removeCallbacks(pollerTask);
            handler = null;
        }
    }

    private void requestCameraPermission() {
        // When permission is granted, the capture page is shown and highlighted again; the cancel
        // and denial callbacks leave the selection as it is.
        PermissionRequester.init(CloudCastActivity.this,5,new PermissionListener() {
            @Override
            public void secondCancel() {
            }

            @Override
            public void secondDeauthorize() {
            }

            @Override
            public void afterCheckGranted() {
                //有权限
                showFragment(1);
                modeAdapter.setSelectedIndex(1);
                modeAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterCheckNo() {
            }
        }).checkAndRequest(getSupportFragmentManager());
    }

    /**
     * Each fragment is added to fl_content the first time it is shown and is only shown or hidden
     * after that, so its state survives switching. For example, 0 then 1 then 0 adds the code
     * page, adds the capture page while hiding the code page, then shows the code page and hides
     * the capture page. Any value other than 0 or 1 commits nothing but still changes
     * selectedMode.
     */
    private void showFragment(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (position == 0) {
            if (!codeConnectFragment.isAdded()) {
                transaction.add(ViewIds.fl_content, codeConnectFragment);
            } else {
                transaction.show(codeConnectFragment);
            }
            if (captureFragment.isAdded()) {
                transaction.hide(captureFragment);
            }
            binding.ivBack.setImageResource(DrawableIds.ic_back);
            binding.rlTitle.setBackgroundResource(ColorRes.white);
            binding.rlToolbar.setBackgroundResource(ColorRes.white);
            // commitAllowingStateLoss does not throw when it runs after the state has been saved,
            // which can happen when this is called from onActivityResult.
            transaction.commitAllowingStateLoss();
        }else if(position == 1){
           if (!captureFragment.isAdded()) {
                transaction.add(ViewIds.fl_content, captureFragment);
            } else {
                transaction.show(captureFragment);
            }
            if (codeConnectFragment.isAdded()) {
                transaction.hide(codeConnectFragment);
            }
            transaction.commitAllowingStateLoss();
            binding.ivBack.setImageResource(DrawableIds.ic_back_white);
            // The capture page draws under a transparent toolbar, so the back icon switches to its
            // white variant.
            binding.rlTitle.setBackgroundColor(Color.TRANSPARENT);
            binding.rlToolbar.setBackgroundColor(Color.TRANSPARENT);
            binding.rlToolbar.getBackground().setAlpha(0);
            binding.rlTitle.getBackground().setAlpha(0);
        }
        selectedMode = position;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any permission tips dialog that is still showing is dismissed before the result is
        // handled.
        if (permissionDialog != null && permissionDialog.isVisible()) {
            permissionDialog.dismiss();
        }

        // For request code 4102 the real camera permission is checked again: if it is still
        // missing, the selector and page fall back to 0; otherwise the capture page is shown.
        if (requestCode == 4102) {
            if (PermissionsChecker.lacksPermissions(this, cameraPermission)) {
                modeAdapter.setSelectedIndex(0);
                modeAdapter.notifyDataSetChanged();
                showFragment(0);
            } else {
                showFragment(1);
            }
        }else if(requestCode == 3001 && resultCode == RESULT_OK){
            if(captureFragment != null){
                captureFragment.onAlbumResult(requestCode,data);
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Stopping the poller and removing this observer ends both sources of later overlay
        // updates before the base teardown runs.
        stopTimer();
        ToggleStateManager.getInstance().deleteObserver(this);
        super.onDestroy();
    }

    @Override
    public void update(Observable o, Object arg) {
        // The overlay visibility is changed on the UI thread, whichever thread sends the
        // notification.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setShowView();
            }
        });
    }

    private class NetworkPoller implements Runnable {
        @Override
        public void run() {
            // Each run stores the current connectivity in the shared ToggleStateManager, whose
            // enabled state setShowView reads.
            ToggleStateManager.getInstance().setEnabled(NetWorkUtil.isConnectNet(GlobalApplication.getContext()));
            handler.postDelayed(this, 1000);
        }
    }
}
