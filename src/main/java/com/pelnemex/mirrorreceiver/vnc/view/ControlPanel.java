package com.pelnemex.mirrorreceiver.vnc.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.pelnemex.mirrorreceiver.R;
import com.pelnemex.mirrorreceiver.vnc.config.ColorConfig;

/**
 * Views of the PC mirror viewer: canvas, H.264 surface, side menu and the drawing toolbar.
 */
public class ControlPanel {
    private static final int[] CLICKABLE = {
            R.id.iv_key_board, R.id.tv_send, R.id.iv_screen, R.id.cscv_color, R.id.cscv_size, R.id.rl_pen,
            R.id.iv_pen_type_pen, R.id.iv_pen_type_pencil, R.id.iv_pen_type_water_pen,
            R.id.rl_size_small, R.id.rl_size_middle, R.id.rl_size_big,
            R.id.cscv_red, R.id.cscv_yellow, R.id.cscv_blue, R.id.cscv_green, R.id.cscv_purple, R.id.cscv_black, R.id.cscv_white,
            R.id.rl_back, R.id.rl_forward, R.id.rl_restore, R.id.iv_show_menu, R.id.iv_hide_menu,
            R.id.iv_brush, R.id.iv_help, R.id.iv_exit, R.id.tv_i_know};

    private View rootView;
    public VncCanvas2 canvas;
    public SurfaceView h264Surface;
    public View inputPanel;
    public EditText inputField;
    public View colorPanel;
    public View sizePanel;
    public ImageView penIcon;
    public View penLayout;
    public int penType = 6;
    public int sizeType = 3;
    public int penColor = ColorConfig.DEFAULT_PEN_COLOR;
    public int backCount;
    public int forwardCount;
    private View menu;
    private View drawBar;
    private boolean keyboardVisible;

    public void inflate(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.vnc_control_panel, parent, false);
    }

    public void initViews() {
        canvas = rootView.findViewById(R.id.vnc_canvas);
        h264Surface = rootView.findViewById(R.id.vnc_h264_surface);
        inputPanel = rootView.findViewById(R.id.vnc_input_panel);
        inputField = rootView.findViewById(R.id.vnc_input_field);
        colorPanel = rootView.findViewById(R.id.cscv_color);
        sizePanel = rootView.findViewById(R.id.cscv_size);
        penIcon = rootView.findViewById(R.id.iv_pen);
        penLayout = rootView.findViewById(R.id.rl_pen);
        menu = rootView.findViewById(R.id.vnc_menu);
        drawBar = rootView.findViewById(R.id.vnc_draw_bar);
        updateColor();
        updateSize();
        updatePenType();
        updateHistoryButtons();
    }

    public View getRootView() {
        return rootView;
    }

    public ImageView getScreenButton() {
        return rootView.findViewById(R.id.iv_screen);
    }

    public void refreshLayout() {
        rootView.requestLayout();
    }

    public void setClickListener(final ClickListener<View> listener) {
        for (int id : CLICKABLE) {
            rootView.findViewById(id).setOnClickListener(listener::onClick);
        }
    }

    public void setMenuVisible(boolean visible) {
        menu.setVisibility(visible ? View.VISIBLE : View.GONE);
        rootView.findViewById(R.id.iv_show_menu).setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    public void setInputPanelVisible(boolean visible) {
        inputPanel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setSizePanelVisible(boolean visible) {
        rootView.findViewById(R.id.vnc_size_panel).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setColorPanelVisible(boolean visible) {
        rootView.findViewById(R.id.vnc_color_panel).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setPenPanelVisible(boolean visible) {
        rootView.findViewById(R.id.vnc_pen_panel).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The drawing toolbar replaces the side menu while drawing. */
    public void setDrawMode(boolean drawMode) {
        drawBar.setVisibility(drawMode ? View.VISIBLE : View.GONE);
        setMenuVisible(!drawMode);
        updateHistoryButtons();
    }

    public boolean isKeyboardVisible() {
        return keyboardVisible;
    }

    public void setKeyboardVisible(boolean visible) {
        keyboardVisible = visible;
        setInputPanelVisible(visible);
        InputMethodManager imm = (InputMethodManager) rootView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (visible) {
            inputField.requestFocus();
            imm.showSoftInput(inputField, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(inputField.getWindowToken(), 0);
        }
    }

    public void setHelpVisible(boolean visible) {
        rootView.findViewById(R.id.vnc_help_panel).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Marks the chosen pen: 6 pen, 11 pencil, 10 water pen. */
    public void updatePenType() {
        rootView.findViewById(R.id.iv_pen_type_pen).setSelected(penType == 6);
        rootView.findViewById(R.id.iv_pen_type_pencil).setSelected(penType == 11);
        rootView.findViewById(R.id.iv_pen_type_water_pen).setSelected(penType == 10);
    }

    /** Shows the chosen size (2 small, 3 middle, 4 big) on the size button. */
    public void updateSize() {
        float scale = sizeType / 4f;
        sizePanel.setScaleX(scale);
        sizePanel.setScaleY(scale);
        sizePanel.setBackgroundColor(penColor);
    }

    public void updateColor() {
        colorPanel.setBackgroundColor(penColor);
    }

    public void updateHistoryButtons() {
        rootView.findViewById(R.id.rl_back).setEnabled(backCount > 0);
        rootView.findViewById(R.id.rl_back).setAlpha(backCount > 0 ? 1f : 0.4f);
        rootView.findViewById(R.id.rl_forward).setEnabled(forwardCount > 0);
        rootView.findViewById(R.id.rl_forward).setAlpha(forwardCount > 0 ? 1f : 0.4f);
    }
}
