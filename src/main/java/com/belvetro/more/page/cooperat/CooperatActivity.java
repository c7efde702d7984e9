/*
 * Collects a cooperation idea and a contact from two fields and posts them as a support ticket
 * when the toolbar's submit button is tapped. submitForm checks the input and connectivity first,
 * then the callback parses the JSON reply and closes the page only on status "1". A copy button
 * puts the shown email on the clipboard, and the static showToast renders each result as a centred
 * icon-and-text toast.
 */
package com.belvetro.more.page.cooperat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnemex.common.LanguageUtil;
import com.pelnemex.common.logger.Logger;
import com.pelnemex.common.network.NetWorkUtil;
import com.belvetro.baselib.uitl.ServerUrls;
import com.belvetro.more.DrawableIds;
import com.belvetro.more.LayoutIds;
import com.belvetro.more.StringRes;
import com.belvetro.more.ViewIds;
import com.belvetro.more.databinding.ActivityCooperatBinding;
import com.belvetro.more.widget.MoreToolBarViewModel;
import com.zhy.http.okhttp.a;
import com.zhy.http.okhttp.builder.d;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import okhttp3.Call;

import org.json.JSONObject;

@Route(path = "/more/cooperat")
public class CooperatActivity extends BaseActivity<ActivityCooperatBinding, BaseViewModel> {

    private MoreToolBarViewModel toolBarViewModel;

    private String tag = "CooperatActivity";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return LayoutIds.activity_cooperat;
    }

    @Override
    public int initVariableId() {
        // No BR variable id is supplied; the layout gets only the toolbar model, which
        // initViewModel sets directly.
        return 0;
    }

    @Override
    public BaseViewModel initViewModel() {
        toolBarViewModel = ViewModelProviders.of(this).get(MoreToolBarViewModel.class);
        toolBarViewModel.setCanBack(true);
        toolBarViewModel.setTitle(getResources().getString(StringRes.key_cooperation1));
        toolBarViewModel.setOnBackClick(new MoreToolBarViewModel.BackListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        toolBarViewModel.hideOrShowRightButton(true);
        // Submission starts only from this toolbar text button.
        toolBarViewModel.setRightTextButton(getResources().getString(StringRes.key_lv_submit), new MoreToolBarViewModel.RightClickListener() {
            @Override
            public void onClick() {
                submitForm();
            }
        });
        binding.setToolbarViewModelMore(toolBarViewModel);

        return super.initViewModel();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyEmail();
            }
        });
    }

    private void copyEmail() {
        // Copies whatever tvEmail currently shows, so the copied address matches the visible text,
        // and confirms with a plain system toast.
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", binding.tvEmail.getText().toString());
        cm.setPrimaryClip(clipData);
        Toast.makeText(this, getString(StringRes.key_copy2), Toast.LENGTH_SHORT).show();
    }

    /**
     * Static so that the anonymous callbacks can call it with any Context; res is the drawable
     * shown beside the text, such as DrawableIds.ic_error for failures and ic_success for a sent
     * ticket.
     */
    public static void showToast(Context context, String content, int res) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(LayoutIds.toast_image_layout, null);// 获取布局

        TextView tv1 = layout.findViewById(ViewIds.tv_tip);
        ImageView img = layout.findViewById(ViewIds.iv_tip);
        img.setImageResource(res);

        tv1.setText(content);//设置文字
        Toast toast = new Toast(context);//获取Toast实例
        toast.setGravity(Gravity.CENTER, 0, 0);//设置Toast位置
        toast.setDuration(Toast.LENGTH_SHORT);//设置Toast显示时间
        toast.setView(layout);//设置布局
        toast.show();//显示Toast
    }

    private void submitForm() {

        String idea = binding.etIdea.getText().toString();
        String contact = binding.etContact.getText().toString();

        // Both fields are required: an empty idea or an empty contact shows the key_submit4 error
        // and nothing is sent. A single space counts as non-empty because TextUtils.isEmpty checks
        // only length.
        if ((TextUtils.isEmpty(idea)) || (TextUtils.isEmpty(contact))) {
            showToast(this, getString(StringRes.key_submit4), DrawableIds.ic_error);
        } else {
            // Being offline shows the same key_submit3 message as a failed request and returns
            // before any request is built; the request below pairs idea with problem_content and
            // contact with email, under a fixed problem_type of 7.
            if (!NetWorkUtil.isNetConnect(this)) {
                showToast(this, getString(StringRes.key_submit3), DrawableIds.ic_error);
                return;
            }

            ((d) a.i().d(ServerUrls.resolve("https://support.vendor.example/api/support?action=common-submit-ticket")))
                    .e("problem_type", "7")
                    .e("problem_subject", "ScreenCast Business Cooperation")
                    .e("problem_content", idea)
                    .e("pro_id", "YOUR_PRODUCT_ID")
                    .e("email", contact)
                    .e("language", LanguageUtil.getQueryLanguage())
                    .f()
                    .c(new com.zhy.http.okhttp.callback.b() {

                        // The override that receives an exception reuses key_submit3, the same
                        // text as in the offline case.
                        @Override
                        public void d(Call call, Exception e, int id) {
                            showToast(CooperatActivity.this, getString(StringRes.key_submit3), DrawableIds.ic_error);
                        }

                        // Hands the reply, cast to String, to parseResponse along with the request
                        // id.
                        @Override
                        public void e(Object response, int id) {
                            parseResponse((String) response, id);
                        }

                        // Success needs status "1". optString also turns a numeric 1 into "1", so
                        // {"status":1} shows the success toast and closes the page; {"status":"0"}
                        // or a missing status yields "0" or "" and shows the error toast.
                        public void parseResponse(String string, int paramInt) {
                            Log.e("SSS", string);
                            try {
                                JSONObject jsonObject = new JSONObject(string);
                                String status = jsonObject.optString("status");
                                if ((status != null) && (status.equals("1"))) {
                                    showToast(CooperatActivity.this, getString(StringRes.key_submit2), DrawableIds.ic_success);
                                    finish();
                                } else {
                                    showToast(CooperatActivity.this, getString(StringRes.key_submit3), DrawableIds.ic_error);
                                }
                            } catch (Exception e) {
                                // A body that is not JSON only gets logged under tag; the user
                                // sees no toast and the page stays open.
                                Logger.e(tag, e.getMessage());
                            }
                        }

                    });

        }
    }

}
