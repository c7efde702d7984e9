/*
 * About screen opened through the /more/about route. initViewModel builds a toolbar view model
 * with back handling and binds it, then leaves creation of the page view model to the base class.
 * initViewObservable then attaches the handlers: copy filing text on long press, open the filing
 * web page, share the app, check for updates, an avatar action, and the terms and privacy pages.
 * The filing section is shown only for mainland distribution.
 */
package com.belvetro.more.page.about;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pelnemex.common.business.api.AppConfig;
import com.pelnemex.common.business.utils.shell.EggShellUtils;
import com.pelnemex.common.network.NetWorkUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.belvetro.baselib.arouter.RouterInstance;
import com.belvetro.home.update.AppUpdateChecker;
import com.belvetro.more.BR;
import com.belvetro.more.LayoutIds;
import com.belvetro.more.StringRes;
import com.belvetro.more.databinding.MoreActivityAboutBinding;
import com.belvetro.more.widget.MoreToolBarViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

@Route(path = "/more/about")
public class AboutActivity extends BaseActivity<MoreActivityAboutBinding, AboutViewModel> {

    private final String className = this.getClass().getName();
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return LayoutIds.more_activity_about;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // GONE rather than INVISIBLE, so the row takes no space outside mainland builds.
        binding.llFilingsAll.setVisibility(AppConfig.distribution().isMainland()?View.VISIBLE:View.GONE);

        binding.tvFilingInfo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Copies the filing text shown on screen to the clipboard; returning true consumes
                // the long press so no normal click follows it.
                ClipboardManager clipboard =(ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipboard.setText(binding.tvFilingInfo.getText());
                ToastUtils.showShort(getString(StringRes.key_lv_copy_success));
                return true;
            }
        });


        binding.llFilings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The address is passed under the webUrl key to the /more/web route.
                bundle.putString("webUrl", "https://beian.miit.gov.cn/#/Integrated/index");
                ARouter.getInstance().build("/more/web").with(bundle).navigation();
            }
        });

        binding.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the static shareApp helper, which calls shareText on this activity.
                shareApp(AboutActivity.this);
            }
        });

        binding.llVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These toasts only inform the user; the update check below runs whether or not
                // there is a connection or Wi-Fi. With no network at all both the no-net and the
                // no-wifi toasts are requested, because the Wi-Fi check is not in an else.
                if (!NetWorkUtil.isConnectNet(AboutActivity.this)) {
                    me.goldze.mvvmhabit.utils.ToastUtils.showShort(getString(StringRes.current_no_net));
                }
                if (!NetWorkUtil.isWifiConnect(AboutActivity.this)) {
                    me.goldze.mvvmhabit.utils.ToastUtils.showShort(getString(StringRes.current_network_no_wifi));
                } else{
                    me.goldze.mvvmhabit.utils.ToastUtils.showShort(getString(StringRes.server_update_checking));
                }
                new AppUpdateChecker(AboutActivity.this, true).checkUpdate(false);
            }
        });

        binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EggShellUtils.Companion.openEggShell(AboutActivity.this);
            }
        });

        binding.llServer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterInstance.go("/main/webViewTerms");
            }
        });

        binding.llPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterInstance.go("/main/webViewPrivacy");
            }
        });
    }

    /**
     * Static entry point that forwards to this activity's private shareText.
     */
    static void shareApp(AboutActivity aboutActivity) {
        aboutActivity.shareText();
    }

    /**
     * 分享应用
     */
    private void shareText() {
        // Any exception while building or starting the chooser, such as no app able to handle it,
        // is caught and ignored, so the tap then does nothing.
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, getString(StringRes.about_share_content));
            // A plain-text ACTION_SEND wrapped in a system chooser titled Share, so the user picks
            // the target app each time.
            Intent chooser = Intent.createChooser(shareIntent, "Share");
            chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(chooser);
        } catch (Exception ignored) {

        }
    }

    @Override
    public AboutViewModel initViewModel() {
        // Taken from this activity's ViewModelProvider, so the toolbar model shares the activity's
        // lifetime and survives configuration changes.
        MoreToolBarViewModel toolbarViewModel = ViewModelProviders.of(this).get(MoreToolBarViewModel.class);
        toolbarViewModel.setCanBack(true);
        toolbarViewModel.setTitle(getResources().getString(StringRes.about_title));
        // A tap on back closes this screen with finish.
        toolbarViewModel.setOnBackClick(new MoreToolBarViewModel.BackListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        // binding is used without a null check, so it must already exist when initViewModel is
        // called.
        binding.setToolbarViewModelMore(toolbarViewModel);
        // The base class creates and returns the AboutViewModel.
        return super.initViewModel();
    }
}
