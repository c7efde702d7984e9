/*
 * Shows the signed-in user's avatar and nickname and routes each account action: picking a new
 * avatar, renaming, unregistering and logging out. A gallery pick hands the chosen file to the
 * view model, whose avatarUri LiveData feeds the round head image once the upload and refetch
 * finish. Rename and unregister open child screens with request codes 18 and 19. onActivityResult
 * rereads the nickname from LoginManager for 18 and closes this screen for 19. initView runs from
 * initViewObservable, once binding and viewModel are available.
 */
package com.belvetro.more.page.mine.account;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.pelnemex.common.HandlerUtil;
import com.pelnemex.common.LocalEnvUtil;
import com.pelnemex.mirrorcast.manager.MirrorSettingManager;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.belvetro.baselib.account.LoginManager;
import com.belvetro.baselib.account.VipManager;
import com.belvetro.baselib.manager.CloudAuthManager;
import com.belvetro.baselib.manager.ConnectModeManager;
import com.belvetro.home.DrawableIds;
import com.belvetro.more.BR;
import com.belvetro.more.ImageIds;
import com.belvetro.more.LayoutIds;
import com.belvetro.more.databinding.ActivityEditAccountBinding;
import com.belvetro.more.dialog.ConfirmDialog;
import com.belvetro.baselib.eventbus.CloudActionEvent;
import com.belvetro.more.page.agora.RtcSocketService;
import com.belvetro.more.page.mine.photo.GalleryImagePicker;
import com.belvetro.more.widget.RoundImageView;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class EditAccountActivity extends BaseActivity<ActivityEditAccountBinding, EditAccountModel> {

    /**
     * Receives the file chosen from the gallery and forwards it to uploadAvatar. It is built in
     * the constructor with a method reference bound to this instance.
     */
    private final GalleryImagePicker avatarPicker;

    public EditAccountActivity() {
        avatarPicker = new GalleryImagePicker(this, this::uploadAvatar);
    }

    /**
     * 初始化页面中的控件与数据
     */
    private void initView() {
        binding.ivHead.setRoundMode(RoundImageView.RoundMode.ROUND_VIEW);
        binding.ivHead.setBorderWidth(SizeUtils.dp2px(70));

        // Fires when updateAvatar succeeds, carrying the avatar URL the server returned. A failed
        // image load falls back to the logo.
        viewModel.avatarUri.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String uri) {
                showAvatar(uri);
            }

            private void showAvatar(String uri) {
                Glide.with(EditAccountActivity.this)
                        .load(uri)
                        .apply(RequestOptions
                                .bitmapTransform(new CircleCrop())
                                .error(ImageIds.ic_logo)
                        )
                        .into(binding.ivHead);
            }
        });

        // Plays the animated search gif in ivLoading.
        Glide.with(this).asGif().load(DrawableIds.gif_device_search).into(binding.ivLoading);

        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//返回键
                onBackPressed();
            }
        });
        //头像
        Glide.with(this)
                .load(LoginManager.getInstance().isLoggedIn() ?
                        LoginManager.getInstance().getCurrentUserInfo().getUser().getAvatar() : ImageIds.ic_logo)
                .apply(RequestOptions
                        .bitmapTransform(new CircleCrop())
                        .placeholder(ImageIds.ic_logo)
                        .error(ImageIds.ic_logo)
                )
                .into(binding.ivHead);

        //名称
        binding.tvEditName.setText(LoginManager.getInstance().getCurrentUserInfo().getUser().getNickname());

        // Underlines the unregister text so it reads as a link.
        binding.tvUnregstier.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        //注销账号
        binding.tvUnregstier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EditAccountActivity.this, UnRegisterActivity.class);
                // Request code 19 is matched in onActivityResult, which closes this screen
                // whenever the unregister page returns, whatever its result code.
                startActivityForResult(intent, 19);
            }
        });

        //编辑头像
        binding.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAvatarPicker();
            }
        });

        //注销登录
        binding.tvLoginout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLogoutDialog();
            }
        });

        // The unregister entry is shown only when LocalEnvUtil.isCN() returns true. Otherwise it
        // is GONE and takes no layout space.
        if (LocalEnvUtil.isCN()) {
            binding.tvUnregstier.setVisibility(View.VISIBLE);
        } else {
            binding.tvUnregstier.setVisibility(View.GONE);
        }
        //编辑昵称
        binding.tvEditNameDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNameEditor();
            }
        });
        // Both the label and the nickname text open the same editor.
        binding.tvEditName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNameEditor();
            }
        });
    }

    /**
     * Posts a finish to the main handler after delay milliseconds. The isFinishing check skips the
     * call if the screen is already closing, for example when the user presses back during the
     * 1200 ms wait after logout.
     */
    private void finishActivityLater(int delay) {
        HandlerUtil.getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    finish();
                }
            }
        }, delay);
    }

    /**
     * Callback for avatarPicker. The upload, the deletion of the picked file and the busy flags
     * are all handled in EditAccountModel.updateAvatar.
     */
    private void uploadAvatar(File file) {
        viewModel.updateAvatar(file);
    }

    private void showLogoutDialog() {
        ConfirmDialog logoutDialog = new ConfirmDialog(EditAccountActivity.this);
        logoutDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//清除登录信息并关闭当前页面
                // Clears each session holder in turn: login, VIP, connect mode and cloud auth. It
                // then stops the RTC socket and resets cast width to 720 before posting
                // CloudActionEvent(0) on the default EventBus.
                LoginManager.getInstance().logout();
                VipManager.getInstance().logout();
                ConnectModeManager.getInstance().setMode(1, true);
                CloudAuthManager.getInstance().clearAuthInfo();//清除cloud的会话信息

                RtcSocketService.stopRtcSocket();
                MirrorSettingManager.getInstance().setCastWidth(720);

                EventBus.getDefault().post(new CloudActionEvent(0));

                logoutDialog.dismiss();
                // The dialog closes at once, but the screen only closes 1.2 s later through
                // finishActivityLater.
                finishActivityLater(1200);
            }
        });
        logoutDialog.setEnterAnimation(new com.flyco.animation.BounceEnter.a())
                .setExitAnimation(new com.flyco.animation.ZoomExit.a())
                .setDimAmount(0.8f)
                .show();
    }

    private void openAvatarPicker() {
        // mFlagUpdating stays true from the start of updateAvatar until one of its subscribers
        // runs. Taps on the head during an upload are therefore ignored, and no second upload
        // overlaps the first.
        if (!viewModel.mFlagUpdating.get()) {
            avatarPicker.pickFromGallery();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return LayoutIds.activity_edit_account;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 18 comes from openNameEditor. resultCode is not checked, so the nickname is reread
        // from LoginManager even when the user backed out, which just shows the stored name again.
        if (requestCode == 18) {
            binding.tvEditName.setText(LoginManager.getInstance().getCurrentUserInfo().getUser().getNickname());
        } else if (requestCode == 19) {
            finish();
        }
    }

    /**
     * Opens SettingNameActivity. A successful save there writes the new nickname into LoginManager
     * before that screen finishes, and onActivityResult then reads it.
     */
    public void openNameEditor() {
        Intent intent = new Intent(EditAccountActivity.this, SettingNameActivity.class);
        startActivityForResult(intent, 18);
    }

}
