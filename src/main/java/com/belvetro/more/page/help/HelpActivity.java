package com.belvetro.more.page.help;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belvetro.baselib.uitl.FaqUrls;
import com.belvetro.more.DrawableIds;
import com.belvetro.more.LayoutIds;
import com.belvetro.more.R;
import com.belvetro.more.ViewIds;
import com.belvetro.more.adapter.ListItemAdapter;
import com.belvetro.more.databinding.MoreActivityHelpBinding;
import com.belvetro.more.entity.ListItemBean;
import com.belvetro.more.page.web.WebActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Help topics. Each row opens its help page, in the system language, in WebActivity.
 */
@Route(path = "/more/help")
public class HelpActivity extends BaseActivity<MoreActivityHelpBinding, BaseViewModel> {

    private final List<ListItemBean> topics = new ArrayList<>();
    private final List<String> urls = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.more_activity_help;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        addTopic(R.string.more_help_use_android, FaqUrls.getHowToUseAndroidUrl());
        addTopic(R.string.more_help_use_tv, FaqUrls.getHowToUseTvUrl());
        addTopic(R.string.more_help_use_windows, FaqUrls.getHowToUseWindowsUrl());
        addTopic(R.string.more_help_wifi, FaqUrls.getWifiConnectFaqUrl());
        addTopic(R.string.more_help_sound, FaqUrls.getSyncSoundUrl());
        addTopic(R.string.more_help_faqs, FaqUrls.getFaqsUrl());

        RecyclerView recyclerView = findViewById(R.id.re_help);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ListItemAdapter adapter = new ListItemAdapter(LayoutIds.item_widget, topics);
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("webTitle", topics.get(position).getName());
            intent.putExtra("webUrl", urls.get(position));
            startActivity(intent);
        });
        recyclerView.setAdapter(adapter);
        findViewById(ViewIds.tv_back).setOnClickListener(v -> finish());
    }

    private void addTopic(int title, String url) {
        topics.add(new ListItemBean(getString(title), DrawableIds.ic_mine_help, ""));
        urls.add(url);
    }
}
