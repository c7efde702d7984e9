/*
 * Lets the user pick the resolution, frame-rate and bit-rate indexes kept by RtcSettings. onCreate
 * fills three label lists. initView then shows the saved choice of each and wires its row to a
 * SettingDialog listing the labels, and picking an item updates the label and stores its position.
 * Positions are the only link to RtcSettings, so each list must keep the order of the matching
 * list there.
 */
package com.belvetro.more.page.agora;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.belvetro.more.LayoutIds;
import com.belvetro.more.adapter.TitleAdapter;
import com.belvetro.more.dialog.SettingDialog;
import com.belvetro.more.databinding.ActivityRtcSettingBinding;

import java.util.ArrayList;
import java.util.List;

public class RtcSettingActivity extends AppCompatActivity {
    private ActivityRtcSettingBinding binding;
    /**
     * Raw lists of label strings; a label's position is the index stored by RtcSettings, hence the
     * casts when reading.
     */
    private List resolutions = new ArrayList<>();
    private List frameRates = new ArrayList<>();
    private List bitModes = new ArrayList<>();
    private SettingDialog resolutionDialog;
    private TitleAdapter resolutionAdapter;
    private SettingDialog frameRateDialog;
    private TitleAdapter frameRateAdapter;
    private TitleAdapter bitRateAdapter;
    private SettingDialog bitRateDialog;


    /**
     * 初始化数据方法
     * 该方法用于初始化应用程序的分辨率、帧率和码率模式等设置选项
     * 初始化过程中会将各种选项添加到相应的列表中，以便后续使用
     */
    private void initData() {
        // 初始化分辨率选项
        resolutions.add("180*240");
        resolutions.add("180*320");
        resolutions.add("360*640");
        resolutions.add("480*640");
        resolutions.add("480*840");
        resolutions.add("720*960");
        resolutions.add("720*1280");
        resolutions.add("1080*1920");

        // 初始化帧率选项
        frameRates.add("1");
        frameRates.add("7");
        frameRates.add("10");
        frameRates.add("15");
        frameRates.add("24");
        frameRates.add("30");

        // 初始化码率模式选项
        bitModes.add("标准码率模式");
        bitModes.add("适配码率模式");
        bitModes.add("系统默认最低编码码率");
    }


    /**
     * 初始化视图组件和设置对话框。
     * <p>
     * 此方法负责初始化分辨率、帧率和比特率的选择对话框，并设置相应的适配器和点击监听器。
     * 在初始化之后，将当前的设置值显示在界面上，并允许用户通过点击相应视图来更改设置。
     */
    private void initView() {
        // Stored indexes pick the labels: with nothing saved the defaults 6, 3 and 0 show
        // "720*1280", "15" and the first bit-mode label. A saved index past a list's end throws
        // here.
        binding.tvModel.setText((String) resolutions.get(RtcSettings.getInstance().getResolutionIndex()));
        binding.tvFrame.setText((String) frameRates.get(RtcSettings.getInstance().getFrameRate()));
        binding.tvBit.setText((String) bitModes.get(RtcSettings.getInstance().getBitRate()));

        // 初始化分辨率设置对话框
        resolutionAdapter = new TitleAdapter(LayoutIds.item_rtc_setting, resolutions);
        resolutionDialog = new SettingDialog(this, resolutionAdapter);
        // Each pick updates the on-screen label and persists the position; RtcSettings drops
        // positions above its list size without saving.
        resolutionAdapter.setOnItemClickListener((adapter, view, position) -> {
            resolutionDialog.dismiss();
            binding.tvModel.setText((String) resolutions.get(position));
            RtcSettings.getInstance().setResolutionIndex(position);
        });

        // 初始化帧率设置对话框
        frameRateAdapter = new TitleAdapter(LayoutIds.item_rtc_setting, frameRates);
        frameRateDialog = new SettingDialog(this, frameRateAdapter);
        frameRateAdapter.setOnItemClickListener((adapter, view, position) -> {
            binding.tvFrame.setText((String) frameRates.get(position));
            RtcSettings.getInstance().setFrameRateIndex(position);
            frameRateDialog.dismiss();
        });

        // 初始化比特率设置对话框
        bitRateAdapter = new TitleAdapter(LayoutIds.item_rtc_setting, bitModes);
        bitRateDialog = new SettingDialog(this, bitRateAdapter);
        bitRateAdapter.setOnItemClickListener((adapter, view, position) -> {
            binding.tvBit.setText((String) bitModes.get(position));
            RtcSettings.getInstance().setBitRateIndex(position);
            bitRateDialog.dismiss();
        });

        // 设置点击监听器，显示相应的对话框
        binding.modelLayout.setOnClickListener(v -> resolutionDialog.show());
        binding.frameLayout.setOnClickListener(v -> frameRateDialog.show());
        binding.bitLayout.setOnClickListener(v -> bitRateDialog.show());
    }


    /**
     * 在Activity创建时被调用的方法。
     *
     * @param savedInstanceState 上一次Activity状态保存的对象。
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 使用DataBinding设置内容视图
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_rtc_setting);

        // initData must run first, since initView reads the lists by index.
        initData(); // 初始化数据
        initView(); // 初始化视图

    }
}
