/*
 * Runs the account-deletion screen. A consent checkbox enables the cancel button, which opens a
 * confirmation TipDialog; confirming sends a deletion request with an empty password.
 * TokenViewModel answers through two LiveData streams: an error state can ask for the password,
 * which repeats the request through PasswordInputDialog, and a success value clears the local
 * session and closes the screen with RESULT_OK. passwordDialog is shared by the error and success
 * observers so either one can dismiss it.
 */
package com.belvetro.more.page.mine.account;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.pelnemex.account.viewmodel.TokenViewModel;
import com.belvetro.baselib.account.LoginManager;
import com.belvetro.baselib.account.VipManager;
import com.belvetro.baselib.bean.UserInfo;
import com.belvetro.baselib.manager.CloudAuthManager;
import com.belvetro.baselib.manager.ConnectModeManager;
import com.belvetro.baselib.manager.SettingManager;
import com.belvetro.baselib.uitl.ToastUtils2;
import com.belvetro.more.LayoutIds;
import com.belvetro.more.StringRes;
import com.belvetro.more.databinding.ActivityUnRegisterBinding;
import com.belvetro.more.dialog.PasswordInputDialog;
import com.belvetro.more.dialog.TipClickListener;
import com.belvetro.more.dialog.TipDialog;
import com.belvetro.baselib.eventbus.CloudActionEvent;
import com.belvetro.more.page.agora.RtcSocketService;
import com.zhy.http.okhttp.model.State;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;

public class UnRegisterActivity extends BaseActivity<ActivityUnRegisterBinding, BaseViewModel> {

    private TokenViewModel viewModel;
    private PasswordInputDialog passwordDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return LayoutIds.activity_un_register;
    }


    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Starts unchecked with the button disabled, so a deletion request can only be made after
        // the user ticks the checkbox.
        binding.ivCheck.setSelected(false);
        binding.tvCancelAccount.setEnabled(false);
        viewModel = new ViewModelProvider(this).get(TokenViewModel.class);
        binding.ivCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the checkbox and copies its selection into the button's enabled state,
                // so the two stay in step on every tap.
                binding.ivCheck.setSelected(!binding.ivCheck.isSelected());
                binding.tvCancelAccount.setEnabled(binding.ivCheck.isSelected());
            }
        });
        binding.tvCancelAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               showCancelAccountDialog();
            }
        });

        binding.tvBack.setOnClickListener(view -> finish());
        binding.tvTitle.setText(StringRes.cancel_account_title);


        // Only State.Error values are handled here; other states are ignored, and success arrives
        // through getLiveData instead.
        viewModel.getState().observe(this, new Observer<State>() {
            @Override
            public void onChanged(State state) {
                if (state instanceof State.Error) {
                    switch (((State.Error) state).getStatus()) {
                        case -228:
                            // The server asks for the account password first
                            passwordDialog = new PasswordInputDialog();
                            passwordDialog.setListener(new PasswordInputDialog.OnPasswordConfirmListener() {
                                @Override
                                public void onConfirm(String password) {
                                    sendUnregisterRequest(password);
                                }
                            });
                            passwordDialog.show(getSupportFragmentManager(), "PasswordInput");
                            break;
                        case -205:
                            // Wrong password
                            if (passwordDialog != null) {
                                passwordDialog.dismiss();
                                passwordDialog = null;
                            }

                            Toast.makeText(UnRegisterActivity.this, getString(StringRes.key_enter_password_error), Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            Toast.makeText(UnRegisterActivity.this, getString(StringRes.key_unregister_failed), Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            }
        });

        // Any emitted value counts as success, because the Boolean itself is never read.
        viewModel.getLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                ToastUtils2.showCenteredToast(UnRegisterActivity.this, getString(StringRes.key_unregister_succeed));

                if (passwordDialog != null) {
                    passwordDialog.dismiss();
                    passwordDialog = null;
                }

                // Resets the login, VIP, settings, connect-mode and cloud-auth state, stops the
                // RTC socket and posts a CloudActionEvent for other subscribers, then returns
                // RESULT_OK to the caller and closes.
                LoginManager.getInstance().logout();
                VipManager.getInstance().logout();
                SettingManager.getInstance().setReceiverQuality(0);
                SettingManager.getInstance().setCastQuality(0);
                ConnectModeManager.getInstance().setMode(1, true);
                CloudAuthManager.getInstance().clearAuthInfo();
                RtcSocketService.stopRtcSocket();
                EventBus.getDefault().post(new CloudActionEvent(0));
                setResult(RESULT_OK);
                finish();
            }
        });
    }
    /**
     * Sends nothing when no user is logged in or user info is missing, so the tap then has no
     * visible effect. A null password is sent as an empty string, which is the first-attempt case
     * from the confirmation dialog.
     */
    private void sendUnregisterRequest(String password) {
        if (LoginManager.getInstance().isLoggedIn() && LoginManager.getInstance().getCurrentUserInfo() != null) {
            UserInfo userInfo = LoginManager.getInstance().getCurrentUserInfo();
            viewModel.bindAccount(userInfo.getApi_token(), userInfo.getUser().getUser_id(), password == null ? "" : password);
        }
    }



    private void showCancelAccountDialog() {

        new TipDialog(this, new TipClickListener() {
            @Override
            public void onConfirm() {
                // The first attempt carries no password; the server's error status decides whether
                // the password dialog is shown.
                sendUnregisterRequest(null);
            }

            @Override
            public void onCancel() {
            }
        }).setTipText(getString(StringRes.cancel_account_dialog_tip)).show();
    }

}
