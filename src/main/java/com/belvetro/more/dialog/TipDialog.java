/*
 * Builds a centred tip dialog with a message and up to two buttons, and reports which button was
 * pressed through a TipClickListener. The constructor calls f() to inflate and bind the view, then
 * i() to dim the background and wire clicks. All view text and visibility therefore come from the
 * field values at construction time. A button click calls the listener and then dismisses; back
 * cancels, but touching outside does not.
 */
package com.belvetro.more.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.belvetro.more.LayoutIds;
import com.belvetro.more.ViewIds;

public class TipDialog extends com.flyco.dialog.widget.base.a implements View.OnClickListener{
    private TextView tipView;
    private TextView rightButton;
    private TextView leftButton;
    private LinearLayout buttonLayout;
    private View dividerView;

    // 需要提前赋值
    private String extraText = "";
    private String tipText = "";
    private String rightButtonText = "";
    private String leftButtonText = "";

    private int maxLine = -1;

    /**
     * Read only in f(); when false, the left button and its divider are hidden.
     */
    private boolean showLeftButton = true;

    private Context context = null;

    private TipClickListener listener;


    public TipDialog(Context context, TipClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        // i() must follow f(), because it sets click listeners on the buttons that f() binds.
        f();
        i();

        setCanceledOnTouchOutside(false);
        setCancelable(true);
    }

    private void bindTitle(){

        tipView.setText(tipText);
    }

    private void bindButtonTexts(){
        // An empty string keeps the layout's label instead of clearing it.
        if(!rightButtonText.isEmpty()){
            rightButton.setText(rightButtonText);
        }

        if(!leftButtonText.isEmpty()){
            leftButton.setText(leftButtonText);
        }

        TextPaint paint = new TextPaint();
        paint.setTextSize(SizeUtils.sp2px(14.0f));
    }

    private void setupWindow(){
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.getDecorView().setPadding(0,0,0,0);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Zero padding, a transparent background and MATCH_PARENT on both axes let the inflated
        // layout fill the screen and decide what is visible.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View f() {
        // 创建视图
        View view = View.inflate(context, LayoutIds.layout_dialog_tip,null);
        tipView = view.findViewById(ViewIds.tv_tip_dialog);
        rightButton = view.findViewById(ViewIds.tv_btn_right_tip_dialog);
        leftButton = view.findViewById(ViewIds.tv_btn_left_tip_dialog);
        buttonLayout = view.findViewById(ViewIds.ll_tip_dialog_button);
        dividerView = view.findViewById(ViewIds.v_tip_dialog_button_divider);

        if(!showLeftButton){
            leftButton.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        }

        bindTitle();

        bindButtonTexts();
        setupWindow();

        return view;
    }

    @Override
    public void i() {
        if (getWindow() != null) {
            // A dim amount of 0.5 darkens the content behind the dialog halfway.
            getWindow().setDimAmount(0.5f);
        }
        rightButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The listener must be non-null; it is called before dismiss.
        int viewId = v.getId();
        if(viewId == ViewIds.tv_btn_right_tip_dialog){
            // 点击右侧按钮
            listener.onConfirm();
            dismiss();
        }else if(viewId == ViewIds.tv_btn_left_tip_dialog){
            // 点击左侧按钮
            listener.onCancel();
            dismiss();
        }
    }

    /**
     * Returns this for chaining; tipView receives tipText only when bindTitle runs inside f().
     */
    public TipDialog setTipText(String tipText){
        this.tipText = tipText;
        return this;
    }
}
