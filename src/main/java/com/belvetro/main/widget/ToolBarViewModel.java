/*
 * Holds toolbar state for data binding with back, left, right and search click targets. Setters
 * write observable fields that the layout reads through the getters, and four BindingCommand
 * fields pass view clicks to the matching listener. The left and right icon setters store an icon
 * id and its click listener in one call. rightVisible starts as true; every other observable field
 * starts null until set.
 */
package com.belvetro.main.widget;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ToolBarViewModel extends BaseViewModel {
    /**
     * Listener slots read at click time by the commands below; left and right are filled only
     * through the icon setters, back and search through their own setters.
     */
    private OnLeftClickListener leftClickListener;
    private OnRightClickListener rightClickListener;
    private OnBackClickListener backClickListener;
    private OnSearchClickListener searchClickListener;
    private ObservableField<Boolean> backVisible = new ObservableField<>();
    private ObservableField<Boolean> searchVisible = new ObservableField<>(); // 搜索框可见性
    private ObservableField<String> titleText = new ObservableField<>();
    private ObservableField<Integer> leftIconResId = new ObservableField<>();
    private ObservableField<Integer> rightIconResId = new ObservableField<>();
    private ObservableField<Integer> titleColor = new ObservableField<>();
    /**
     * The only field given a starting value, so the right area reads as visible before any call to
     * setRightVisible.
     */
    private ObservableField<Boolean> rightVisible = new ObservableField<>(true);

    public ToolBarViewModel(@NonNull Application application) {
        super(application);
    }

    public void setBackVisible(boolean visible) {
        this.backVisible.set(visible);
    }

    // 切换搜索框可见性
    public void setSearchVisible(boolean visible) {
        this.searchVisible.set(visible);
    }

    public void setBackClickListener(OnBackClickListener backClickListener) {
        // Replaces any earlier listener; null makes backClickCommand ignore clicks.
        this.backClickListener = backClickListener;
    }

    // 设置搜索框点击事件
    public void setSearchClickListener(OnSearchClickListener searchClickListener) {
        this.searchClickListener = searchClickListener;
    }

    public void setRightVisible(boolean visible) {
        this.rightVisible.set(visible);
    }

    public void setTitleText(String titleText) {
        this.titleText.set(titleText);
    }

    //左侧图标点击
    public BindingCommand leftClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The null check lets a click arrive before setLeftIconResId has supplied a listener,
            // dropping it instead of throwing.
            if (leftClickListener != null) {
                leftClickListener.onClick();
            }
        }
    });

    //返回按钮点击
    public BindingCommand backClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (backClickListener != null) {
                backClickListener.onClick();
            }
        }
    });

    //右侧图标点击
    public BindingCommand rightClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (rightClickListener != null) {
                rightClickListener.onClick();
            }
        }
    });

    // 搜索框点击命令
    public BindingCommand searchClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Reads searchClickListener when the click happens, so a listener set after
            // construction still works; with none set the click is dropped.
            if (searchClickListener != null) {
                searchClickListener.onClick();
            }
        }
    });

    /**
     * Replaces the icon id and the listener together; a new id with a null listener leaves the
     * icon bound while leftClickCommand does nothing.
     */
    public void setLeftIconResId(int leftIconResId, OnLeftClickListener listener) {
        this.leftIconResId.set(leftIconResId);
        this.leftClickListener = listener;
    }

    /**
     * The id is written before the listener; a null listener leaves rightClickCommand ignoring
     * clicks while the icon stays set.
     */
    public void setRightIconResId(int rightIconResId, OnRightClickListener listener) {
        this.rightIconResId.set(rightIconResId);
        this.rightClickListener = listener;
    }

    public ObservableField<String> getTitleText() {
        return titleText;
    }

    public ObservableField<Integer> getLeftIconResId() {
        return leftIconResId;
    }

    public ObservableField<Integer> getRightIconResId() {
        return rightIconResId;
    }

    public ObservableField<Boolean> getBackVisible() {
        return backVisible;
    }

    public ObservableField<Boolean> getSearchVisible() {
        return searchVisible;
    }

    public ObservableField<Boolean> getRightVisible() {
        return rightVisible;
    }

    // 左侧点击事件接口
    public interface OnLeftClickListener {
        void onClick();
    }

    // 右侧点击事件接口
    public interface OnRightClickListener {
        void onClick();
    }

    // 返回按钮点击事件接口
    public interface OnBackClickListener {
        void onClick();
    }

    // 搜索框点击事件接口
    public interface OnSearchClickListener {
        void onClick();
    }
}
