/*
 * Bindable toolbar state shared between an activity and its layout. Setters write observable
 * fields the layout reads through the getters, and store optional listeners. The public
 * BindingCommand fields are what the layout triggers: each one looks up its listener at call time
 * and does nothing if none is set. Callers can therefore configure title, back, setting and two
 * action buttons in any order after construction.
 */
package com.belvetro.main.widget;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MainToolBarViewModel extends BaseViewModel {

    private ActionOneListener onActionOneClick;
    private ActionTwoListener onActionTwoClick;
    private BackClickListener onBackClick;
    private SettingClickListener onSettingClick;

    /**
     * Left unset these hold null, not false; only showToobar has an initial value.
     */
    private ObservableField<Boolean> canBack = new ObservableField<>();
    private ObservableField<Boolean> canSetting = new ObservableField<>();

    private ObservableField<String> title = new ObservableField<>();
    private ObservableField<Integer> actionOneRes = new ObservableField<>();
    private ObservableField<Integer> actionTwoRes = new ObservableField<>();
    private ObservableField<Integer> actionSettingRes = new ObservableField<>();


    /**
     * Defaults to true, so the toolbar shows unless setShowToobar(false) is called.
     */
    private ObservableField<Boolean> showToobar = new ObservableField<>(true);


    public MainToolBarViewModel(@NonNull Application application) {
        super(application);
    }

    public ObservableField<Boolean> getCanBack() {
        return canBack;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableField<Integer> getActionOneRes() {
        return actionOneRes;
    }

    public ObservableField<Integer> getActionTwoRes() {
        return actionTwoRes;
    }

    public ObservableField<Boolean> getCanSetting() {
        return canSetting;
    }

    public ObservableField<Boolean> getShowToobar() {
        return showToobar;
    }

    public void setCanBack(boolean canBack) {
        this.canBack.set(canBack);
    }

    public void setCanSetting(boolean canSetting) {
        this.canSetting.set(canSetting);
    }

    public void setTitle(String title) {
        this.title.set(title);
    }

    /**
     * Icon resource and listener are stored together; a second call replaces both.
     */
    public void setActionOne(int actionOneRes, ActionOneListener actionOneListener) {
        this.actionOneRes.set(actionOneRes);
        onActionOneClick = actionOneListener;
    }

    public void setActionTwo(int actionTwoRes, ActionTwoListener actionTwoListener) {
        this.actionTwoRes.set(actionTwoRes);
        onActionTwoClick = actionTwoListener;
    }

    public void setOnBackClick(BackClickListener onBackClick) {
        this.onBackClick = onBackClick;
    }

    public void setOnSettingClick(SettingClickListener onSettingClick) {
        this.onSettingClick = onSettingClick;
    }

    public void setShowToobar(boolean show) {
        showToobar.set(show);
    }

    /**
     * Created during construction but reading the listener field only when invoked, so listeners
     * set later are still used.
     */
    public BindingCommand actionOneCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (onActionOneClick != null) {
                onActionOneClick.onActionOne();
            }
        }
    });


    public BindingCommand actionTwoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (onActionTwoClick != null) {
                onActionTwoClick.onActionTwo();
            }
        }
    });


    /**
     * Activities can pass a listener that calls finish to make the back button close the screen.
     */
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (onBackClick != null) {
                onBackClick.onBack();
            }
        }
    });


    public BindingCommand settingCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (onSettingClick != null) {
                onSettingClick.onSetting();
            }
        }
    });


    /**
     * Each listener interface has a single no-argument callback, and each slot holds at most one
     * listener.
     */
    public interface BackClickListener {
        void onBack();
    }


    public interface SettingClickListener {
        void onSetting();
    }

    public interface ActionOneListener {
        void onActionOne();
    }

    public interface ActionTwoListener {
        void onActionTwo();
    }

}
