/*
 * Holds toolbar state for data binding with left, right, back and title click targets. Setters
 * fill observable fields that the layout reads through the getters, and four BindingCommand fields
 * pass view clicks to the listener last stored for each. Some setters take a value and a listener
 * together, so one call sets both what is shown and what a click does. titleText is created with
 * an initial value; the other observable fields start null.
 */
package com.belvetro.more.widget;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ToolBarViewModel extends BaseViewModel {
    private OnLeftClickListener leftClickListener;
    private OnRightClickListener rightClickListener;
    private OnBackClickListener backClickListener;
    /**
     * Listener slots checked at click time; a null slot makes its command ignore the click.
     */
    private OnTitleClickListener titleClickListener;
    private ObservableField<Boolean> backVisible = new ObservableField<>();
    private ObservableField<String> subtitleText = new ObservableField<>();
    private ObservableField<Integer> rightIconResId = new ObservableField<>();
    private ObservableField<Integer> rightTextResId = new ObservableField<>();
    private ObservableField<Boolean> rightVisible = new ObservableField<>(); // 控制右侧区域显示隐藏
    /**
     * Given an initial value in its constructor call, unlike the other observable fields here,
     * which start null.
     */
    private ObservableField<String> titleText = new ObservableField<>("");

    public ToolBarViewModel(@NonNull Application application) {
        super(application);
    }
    public void setRightVisible(boolean visible) {
        this.rightVisible.set(visible);
    }
    public void setLeftClickListener(OnLeftClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }
    public void setRightTextResId(int rightTextResId, OnRightClickListener listener) {
        // Stores the int id together with the listener that rightClickCommand will call; a null
        // listener leaves the id bound but clicks ignored.
        this.rightTextResId.set(rightTextResId);
        this.rightClickListener = listener;
    }
    public void setTitleText(String titleText, OnTitleClickListener listener) {
        // Text and the listener for titleClickCommand are set together; this is the only setter
        // for the title.
        this.titleText.set(titleText);
        this.titleClickListener = listener;
    }
    /**
     * 设置右侧图标和点击事件
     */
    public void setRightIconWithLeftListener(int iconResId, OnLeftClickListener listener) {
        // The icon id goes to rightIconResId but the listener goes to the left slot, so it fires
        // through leftClickCommand, not rightClickCommand, and it replaces any listener given to
        // setLeftClickListener.
        this.rightIconResId.set(iconResId);
        this.leftClickListener = listener;
    }

    /**
     * 设置右侧图标资源ID
     */
    public void setRightIconResId(int iconResId) {
        // Changes only the icon; any listener stored by setRightIconWithLeftListener or
        // setRightTextResId stays.
        this.rightIconResId.set(iconResId);
    }
    public void setBackVisible(boolean visible) {
        this.backVisible.set(visible);
    }
    public void setBackClickListener(OnBackClickListener backClickListener) {
        this.backClickListener = backClickListener;
    }
    public void setSubtitleText(String titleText) {
        // The argument is stored in subtitleText; titleText is left untouched.
        this.subtitleText.set(titleText);
    }

    public ObservableField<Integer> getRightIconResId() {
        return rightIconResId;
    }
    
    public ObservableField<Integer> getRightTextResId() {
        return rightTextResId;
    }

    public ObservableField<Boolean> getBackVisible() {
        return backVisible;
    }

    public ObservableField<String> getTitleText() {
        return titleText;
    }

    public ObservableField<String> getSubtitleText() {
        return subtitleText;
    }

    public ObservableField<Boolean> getRightVisible() {
        return rightVisible;
    }

    public BindingCommand leftClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(leftClickListener != null) {
                leftClickListener.onClick();
            }
        }
    });
    public BindingCommand rightClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(rightClickListener != null) {
                rightClickListener.onClick();
            }
        }
    });
    // 返回按钮点击
    public BindingCommand backClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Checked when the click arrives, so a listener set after construction still takes
            // effect and a missing one drops the click.
            if(backClickListener != null) {
                backClickListener.onClick();
            }
        }
    });

    // 标题点击命令
    public BindingCommand titleClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Stays null until setTitleText supplies a listener, so earlier title clicks are
            // ignored.
            if(titleClickListener != null) {
                titleClickListener.onClick();
            }
        }
    });

    public interface OnLeftClickListener {
        void onClick();
    }
    public interface OnRightClickListener {
        void onClick();
    }
    // 返回按钮点击事件接口
    public interface OnBackClickListener {
        void onClick();
    }

    // 标题点击事件接口
    public interface OnTitleClickListener {
        void onClick();
    }
}
