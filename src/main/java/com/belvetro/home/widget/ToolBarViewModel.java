/*
 * Holds the state and click routing for a toolbar. Observable fields for visibility flags, texts,
 * colours and icon resource ids are read by a bound layout through the getters. BindingCommand
 * fields pass view clicks to the listener last stored for each target. Several setters also pass
 * the same value to inherited methods of HomeToolBarViewModel, so this class's fields and the
 * parent's state change in one call. The wrapper setters near the end keep older method names
 * working by delegating to the newer setters. Every ObservableField here starts with no value, so
 * a binding reads null until the matching setter runs.
 */
package com.belvetro.home.widget;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ToolBarViewModel extends HomeToolBarViewModel {
    /**
     * Listener slots that the click commands read at click time; a slot left null makes its
     * command ignore the click.
     */
    private OnBackClickListener backClickListener;
    private OnLeftClickListener leftClickListener;
    private OnRightClickListener rightClickListener;
    private OnRightIconClickListener rightIconClickListener;
    private OnRightTextClickListener rightTextClickListener;
    /**
     * Observable state for the bound layout; each field is created empty, so a first read before
     * its setter gets null.
     */
    private ObservableField<Boolean> backVisible = new ObservableField<>();
    private ObservableField<Boolean> titleVisible = new ObservableField<>();
    private ObservableField<Boolean> rightIconVisible = new ObservableField<>();
    private ObservableField<Boolean> rightTextVisible = new ObservableField<>();
    private ObservableField<Boolean> searchVisible = new ObservableField<>();
    private ObservableField<String> titleText = new ObservableField<>();
    private ObservableField<String> rightText = new ObservableField<>();
    private ObservableField<String> subtitleText = new ObservableField<>();
    private ObservableField<Integer> backIconResId = new ObservableField<>();
    private ObservableField<Integer> rightIconTint = new ObservableField<>();
    private ObservableField<Integer> titleColor = new ObservableField<>();
    private ObservableField<Integer> rightTextColor = new ObservableField<>();
    private ObservableField<Integer> leftIconResId = new ObservableField<>();
    private ObservableField<Integer> rightIconResId = new ObservableField<>();
    public ToolBarViewModel(@NonNull Application application) {
        super(application);
    }

    public ObservableField<String> getSubtitleText() {
        return subtitleText;
    }

    public ObservableField<Integer> getRightIconResId() {
        return rightIconResId;
    }

    public ObservableField<String> getTitleText() {
        return titleText;
    }

    //返回按钮点击
    public BindingCommand backClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The listener is looked up when the click arrives, not when the command is built, so
            // a listener set after construction still takes effect; before one is set the click is
            // dropped.
            if(backClickListener != null) {
                backClickListener.onClick();
            }
        }
    });

    public void setLeftIconResId(int leftIconResId) {
        this.leftIconResId.set(leftIconResId);
    }

    //左侧图标点击
    public BindingCommand leftClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(leftClickListener != null) {
                leftClickListener.onClick();
            }
        }
    });

    //右侧图标点击
    public BindingCommand rightClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(rightClickListener != null) {
                rightClickListener.onClick();
            }
        }
    });

    public void setRightClickListener(OnRightClickListener rightClickListener) {
        // Replaces any earlier listener; passing null makes rightClickCommand ignore clicks.
        this.rightClickListener = rightClickListener;
    }

    public void setRightIconResId(int rightIconResId) {
        this.rightIconResId.set(rightIconResId);
    }
    
    // 切换返回按钮的可见性
    public void setBackVisible(boolean visible) {
        this.backVisible.set(visible);
    }
    
    // 切换右侧图标的可见性
    public void setRightIconVisible(boolean visible) {
        this.rightIconVisible.set(visible);
    }
    
    // 切换右侧文本的可见性
    public void setRightTextVisible(boolean visible) {
        this.rightTextVisible.set(visible);
    }
    
    // 切换搜索框的可见性
    public void setSearchVisible(boolean visible) {
        this.searchVisible.set(visible);
    }
    
    // 设置右侧文本
    public void setRightText(String text) {
        this.rightText.set(text);
    }
    
    // 设置副标题文本
    public void setSubtitleText(String text) {
        this.subtitleText.set(text);
    }
    
    // 设置标题颜色
    public void setTitleColor(int color) {
        this.titleColor.set(color);
    }
    
    // 设置右侧文本点击动作
    public void setRightTextClickListener(OnRightTextClickListener rightTextClickListener) {
        // Replaces any earlier listener in the slot that rightTextClickCommand reads.
        this.rightTextClickListener = rightTextClickListener;
    }
    
    // 设置右侧图标点击动作
    public void setRightIconClickListener(OnRightIconClickListener rightIconClickListener) {
        // setOnScanClickListener also writes this slot, so a scan listener and a right-icon
        // listener replace each other and the later call wins.
        this.rightIconClickListener = rightIconClickListener;
    }

    // 右侧图标按钮点击命令
    public BindingCommand rightIconClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(rightIconClickListener != null) {
                rightIconClickListener.onClick();
            }
        }
    });
    
    // 右侧文本点击命令
    public BindingCommand rightTextClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same click-time lookup as the other commands, so a null slot drops the click without
            // throwing.
            if(rightTextClickListener != null) {
                rightTextClickListener.onClick();
            }
        }
    });

    public ObservableField<Integer> getBackIconResId() {
        return backIconResId;
    }

    public void setTitleText(String titleText) {
        this.titleText.set(titleText);
    }

    public ObservableField<Integer> getRightTextColor() {
        return rightTextColor;
    }

    public ObservableField<Boolean> getBackVisible() {
        return backVisible;
    }

    public ObservableField<Boolean> getRightIconVisible() {
        return rightIconVisible;
    }

    public ObservableField<Boolean> getRightTextVisible() {
        return rightTextVisible;
    }

    public ObservableField<Boolean> getSearchVisible() {
        return searchVisible;
    }

    public ObservableField<String> getRightText() {
        return rightText;
    }

    public ObservableField<Integer> getLeftIconResId() {
        return leftIconResId;
    }

    // 点击事件接口
    private ObservableField<Boolean> dividerVisible = new ObservableField<>();
    private ObservableField<Boolean> statusBarVisible = new ObservableField<>();

    // Older callers: back, right and scan clicks, and the show/hide flags of the toolbar views.
    public void setOnBackClickListener(OnBackClickListener backClickListener) {
        // Stores the listener for backClickCommand and also hands it to the inherited
        // setOnBackClick, so a back click can reach it either way. The method reference evaluates
        // its target immediately, so a null argument throws NullPointerException after the field
        // has already been set.
        this.backClickListener = backClickListener;
        setOnBackClick(backClickListener::onClick);
    }

    public void setOnBackListener(OnBackListener backListener) {
        // Only the inherited setOnBackClick receives this listener; backClickListener keeps
        // whatever setOnBackClickListener stored, so backClickCommand does not call it. A null
        // argument throws NullPointerException when the method reference is built.
        setOnBackClick(backListener::onBack);
    }

    public void setBackListener(OnBackListener backListener) {
        // Same as setOnBackListener, including its null rule.
        setOnBackListener(backListener);
    }

    public void setRightListener(OnRightClickListener rightClickListener) {
        // Goes through setRightClickListener, so it fills the slot read by rightClickCommand, not
        // rightTextClickCommand.
        setRightClickListener(rightClickListener);
    }

    public void setOnScanClickListener(OnScanClickListener scanClickListener) {
        // Adapts the scan listener into the right-icon slot; a null argument throws
        // NullPointerException before anything is stored.
        setRightIconClickListener(scanClickListener::onClick);
    }

    public void setTitleVisible(boolean visible) {
        // Updates titleVisible and passes the same flag to the inherited setCanTitle, so both
        // change together when set through here.
        this.titleVisible.set(visible);
        setCanTitle(visible);
    }

    public void setRightVisible(boolean visible) {
        // Sets rightTextVisible only; rightIconVisible stays as it was.
        this.rightTextVisible.set(visible);
    }

    public void setDividerVisible(boolean visible) {
        this.dividerVisible.set(visible);
    }

    public void setBackIcon(int resId) {
        // Stores the id for getBackIconResId and also passes it to the inherited setDrawableLeft.
        this.backIconResId.set(resId);
        setDrawableLeft(resId);
    }

    public void setBackgroundColor(int color) {
        // Nothing is stored in this class; the colour goes only to the inherited setToolbar.
        setToolbar(color);
    }

    public void setRightTextColor(int color) {
        this.rightTextColor.set(color);
    }

    public void setShowStatusBar(boolean show) {
        this.statusBarVisible.set(show);
    }

    public void setShowBackImg(boolean show) {
        setBackVisible(show);
    }

    public void setShowRightTv(boolean show) {
        setRightTextVisible(show);
    }

    public void setShowTitleStr(boolean show) {
        // Routes through setTitleVisible, so this call also reaches setCanTitle.
        setTitleVisible(show);
    }

    /**
     * Uses onBack rather than onClick, so it needs the adapter in setOnBackListener to reach
     * setOnBackClick.
     */
    public interface OnBackListener {
        void onBack();
    }

    public interface OnScanClickListener {
        void onClick();
    }

    public interface OnBackClickListener {
        void onClick();
    }

    public interface OnLeftClickListener {
        void onClick();
    }

    public interface OnRightClickListener {
        void onClick();
    }

    public interface OnRightIconClickListener {
        void onClick();
    }

    public interface OnRightTextClickListener {
        void onClick();
    }
}
