package com.belvetro.more.page.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.pelnemex.common.business.api.AppConfig;
import com.belvetro.baselib.account.LoginManager;
import com.belvetro.baselib.account.VipManager;
import com.belvetro.baselib.bean.UserInfo;
import com.belvetro.more.DrawableIds;
import com.belvetro.more.LayoutIds;
import com.belvetro.more.R;
import com.belvetro.more.StringRes;
import com.belvetro.more.adapter.ToolListAdapter;
import com.belvetro.more.databinding.FragmentMineBinding;
import com.belvetro.more.databinding.MoreViewVipBanner2Binding;
import com.belvetro.more.entity.ListItemBean;
import com.belvetro.more.page.mine.account.EditAccountActivity;
import com.belvetro.more.page.mine.scan.ScanningLoginActivity;
import com.dratalor.accountui.util.AccountLauncher;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * The "Mine" tab: the signed-in user (a tap opens the account page, or the login when signed
 * out), a VIP banner that opens the purchase page, and the list of tools. The mainland build
 * adds the scan-login row, so the community row is row 2 there and row 1 elsewhere (the row
 * ToolListAdapter badges).
 */
@Route(path = "/more/mine")
public class MineFragment extends BaseFragment<FragmentMineBinding, BaseViewModel> implements Observer {

    private final List<ListItemBean> tools = new ArrayList<>();
    private final List<String> toolRoutes = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        tools.clear();
        toolRoutes.clear();
        addTool("/more/document", getString(R.string.title_document), DrawableIds.ic_document);
        if (AppConfig.distribution().isMainland()) {
            addTool(null, getString(StringRes.key_scan_code), DrawableIds.ic_scan_login);
        }
        addTool("/more/communication", getString(R.string.more_mine_community), DrawableIds.ic_mine_draw_book);
        addTool("/more/feedBack", getString(R.string.feedback_title_new), DrawableIds.ic_mine_feedback);
        addTool("/more/cooperat", getString(R.string.key_cooperation1), DrawableIds.ic_mine_board);
        addTool("/more/help", getString(R.string.more_mine_help), DrawableIds.ic_mine_help);
        addTool("/more/about", getString(R.string.about_title), DrawableIds.ic_mine_about);

        RecyclerView recyclerView = binding.getRoot().findViewById(R.id.re_mine_functions);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ToolListAdapter adapter = new ToolListAdapter(LayoutIds.item_function, tools);
        adapter.setOnItemClickListener((a, view, position) -> openTool(position));
        recyclerView.setAdapter(adapter);

        binding.getRoot().findViewById(R.id.ll_mine_user).setOnClickListener(v -> {
            if (LoginManager.getInstance().isLoggedIn()) {
                startActivity(new Intent(getActivity(), EditAccountActivity.class));
            } else {
                AccountLauncher.INSTANCE.start(requireActivity(), getString(R.string.app_name), null);
            }
        });
        LoginManager.getInstance().addObserver(this);
        VipManager.getInstance().addObserver(this);
        showUser();
        showBanner();
    }

    private void addTool(String route, String name, int icon) {
        toolRoutes.add(route);
        tools.add(new ListItemBean(name, icon, ""));
    }

    /**
     * The scan-login row has no route; it opens the scanner activity.
     */
    private void openTool(int position) {
        String route = toolRoutes.get(position);
        if (route == null) {
            startActivity(new Intent(getActivity(), ScanningLoginActivity.class));
        } else {
            ARouter.getInstance().build(route).navigation();
        }
    }

    private void showUser() {
        ImageView ivAvatar = binding.getRoot().findViewById(R.id.iv_avatar);
        TextView tvName = binding.getRoot().findViewById(R.id.tv_name);
        UserInfo userInfo = LoginManager.getInstance().getCurrentUserInfo();
        if (LoginManager.getInstance().isLoggedIn() && userInfo != null && userInfo.getUser() != null) {
            tvName.setText(userInfo.getUser().getNickname());
            Glide.with(this).load(userInfo.getUser().getAvatar())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()).placeholder(DrawableIds.ic_logo))
                    .into(ivAvatar);
        } else {
            tvName.setText(R.string.more_mine_login);
            ivAvatar.setImageResource(DrawableIds.ic_logo);
        }
    }

    /**
     * A VIP sees the second banner with the expiry date; everyone else the first. Either opens
     * the purchase page.
     */
    private void showBanner() {
        FrameLayout container = binding.getRoot().findViewById(R.id.fl_mine_banner);
        container.removeAllViews();
        View banner;
        if (VipManager.getInstance().isVip()) {
            MoreViewVipBanner2Binding vipBanner = MoreViewVipBanner2Binding.inflate(getLayoutInflater(), container, false);
            vipBanner.tv1.setText(VipManager.getInstance().getVipInfo().getExpireTime());
            banner = vipBanner.getRoot();
        } else {
            banner = getLayoutInflater().inflate(LayoutIds.more_view_vip_banner1, container, false);
        }
        banner.setOnClickListener(v -> ARouter.getInstance().build("/more/purchase").navigation());
        container.addView(banner);
    }

    @Override
    public void update(Observable o, Object arg) {
        if (binding == null) {
            return;
        }
        binding.getRoot().post(() -> {
            if (binding != null) {
                showUser();
                showBanner();
            }
        });
    }

    @Override
    public void onDestroyView() {
        LoginManager.getInstance().deleteObserver(this);
        VipManager.getInstance().deleteObserver(this);
        super.onDestroyView();
    }
}
