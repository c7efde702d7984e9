/*
 * Holds a toolbar's display state as ObservableFields for data binding and exposes BindingCommands
 * that a layout binds to its clicks. Screens configure it through the setters. Values go into the
 * fields, which notify bound views, and click listeners are stored for the commands to call. The
 * back and mirror mode commands read their listener at click time, so a listener set or replaced
 * later still takes effect.
 */
package com.belvetro.home.widget;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class HomeToolBarViewModel extends BaseViewModel {

    public interface ActionOneListener {

    }

    public interface ActionTwoListener {

    }

    /**
     * Called by mirrorModeOneCommand when the bound first mirror mode control is clicked.
     */
    public interface MirrorModeOneListener {
        void onClick();
    }

    public interface MirrorModeTwoListener {
        void onClick();
    }

    /**
     * Called by backCommand when the bound back control is clicked.
     */
    public interface BackClickListener {
        void onClick();
    }


    /**
     * Each listener is null until its setter runs. The commands check for null, so a click before
     * then does nothing.
     */
    private BackClickListener onBackClick;
    private ActionOneListener onActionOneClick;
    private MirrorModeOneListener onActionMirrorModeOneClick;
    private MirrorModeTwoListener onActionMirrorModeTwoClick;
    private ActionTwoListener onActionTwoClick;

    /**
     * Every field starts out holding null and changes only through its setter.
     */
    private ObservableField<String> title = new ObservableField<>();

    private ObservableField<String> mirrorModeOne = new ObservableField<>();


    private ObservableField<Boolean> canBack = new ObservableField<>();

    private ObservableField<Boolean> canTitle = new ObservableField<>();
    private ObservableField<Boolean> canMirrorMode = new ObservableField<>();
    /**
     * Holds the resource id passed to setActionOne.
     */
    private ObservableField<Integer> actionOneRes = new ObservableField<>();
    private ObservableField<Integer> drawableLeft = new ObservableField<>();

    private ObservableField<String> mirrorModeTwo = new ObservableField<>();
    private ObservableField<Integer> actionTwoRes = new ObservableField<>();

    private ObservableField<Integer> toolbar = new ObservableField<>();
    /**
     * Enable flags for the two mirror mode controls, kept apart from canMirrorMode.
     */
    private ObservableField<Boolean> canMirrorModeOneEnable = new ObservableField<>();
    private ObservableField<Boolean> canMirrorModeTwoEnable = new ObservableField<>();

    /**
     * Colour ints set by setActionMirrorModeOneColor and setActionMirrorModeTwoColor.
     */
    private ObservableField<Integer> mirrorModeOneColor = new ObservableField<>();
    private ObservableField<Integer> mirrorModeTwoColor = new ObservableField<>();


    public BindingCommand actionOneCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (onActionOneClick != null) {

            }
        }
    });

    /**
     * Wraps the click in a BindingCommand so a layout can bind it, and forwards it to the listener
     * from setActionMirrorModeOne.
     */
    public BindingCommand mirrorModeOneCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (onActionMirrorModeOneClick != null) {
                onActionMirrorModeOneClick.onClick();
            }
        }
    });

    public BindingCommand mirrorModeTwoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (onActionMirrorModeTwoClick != null) {
                onActionMirrorModeTwoClick.onClick();
            }
        }
    });

    public BindingCommand actionTwoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (onActionTwoClick != null) {

            }
        }
    });

    /**
     * Forwards back clicks to the listener from setOnBackClick.
     */
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (onBackClick != null) {
                onBackClick.onClick();
            }
        }
    });


    /**
     * Passes the Application unchanged to BaseViewModel. All other state is set up in the field
     * initialisers.
     */
    public HomeToolBarViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The getters return the field objects themselves rather than their values, so a layout that
     * binds once keeps seeing later set calls.
     */
    public ObservableField<Integer> getActionOneRes() {
        return actionOneRes;
    }

    public ObservableField<Integer> getActionTwoRes() {
        return actionTwoRes;
    }

    public ObservableField<Boolean> getCanBack() {
        return canBack;
    }

    public ObservableField<Boolean> getCanMirrorMode() {
        return canMirrorMode;
    }

    public ObservableField<Boolean> getCanMirrorModeOneEnable() {
        return canMirrorModeOneEnable;
    }

    public ObservableField<Boolean> getCanMirrorModeTwoEnable() {
        return canMirrorModeTwoEnable;
    }

    public ObservableField<Integer> getDrawableLeft() {
        return drawableLeft;
    }


    public ObservableField<String> getMirrorModeOne() {
        return mirrorModeOne;
    }

    public ObservableField<Integer> getMirrorModeOneColor() {
        return mirrorModeOneColor;
    }

    public ObservableField<String> getMirrorModeTwo() {
        return mirrorModeTwo;
    }

    public ObservableField<Integer> getMirrorModeTwoColor() {
        return mirrorModeTwoColor;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableField<Integer> getToolbar() {
        return toolbar;
    }

    /**
     * Replaces any earlier listener. Passing null makes the command ignore clicks.
     */
    public void setActionMirrorModeOne(MirrorModeOneListener onActionMirrorModeOneClick) {
        this.onActionMirrorModeOneClick = onActionMirrorModeOneClick;
    }

    /**
     * The int is boxed into the Integer field, and set notifies bound views.
     */
    public void setActionMirrorModeOneColor(int color) {
        this.mirrorModeOneColor.set(color);
    }

    public void setActionMirrorModeTwo(MirrorModeTwoListener onActionMirrorModeTwoClick) {
        this.onActionMirrorModeTwoClick = onActionMirrorModeTwoClick;
    }

    public void setActionMirrorModeTwoColor(int color) {
        this.mirrorModeTwoColor.set(color);
    }

    public void setActionOne(int res, ActionOneListener onActionOneClick) {
        this.actionOneRes.set(res);
    }

    public void setActionTwo(int res, ActionTwoListener onActionTwoClick) {
        this.actionTwoRes.set(res);
    }

    public void setCanBack(boolean connBack) {
        this.canBack.set(connBack);
    }

    public void setCanMirrorMode(boolean connMirrorMode) {
        this.canMirrorMode.set(connMirrorMode);
    }

    public void setCanMirrorModeOneEnable(boolean connMirrorModeEnable) {
        this.canMirrorModeOneEnable.set(connMirrorModeEnable);
    }

    public void setCanMirrorModeTwoEnable(boolean connMirrorModeEnable) {
        this.canMirrorModeTwoEnable.set(connMirrorModeEnable);
    }

    public void setCanTitle(boolean connTitle) {
        this.canTitle.set(connTitle);
    }

    public void setDrawableLeft(int drawableLeft) {
        this.drawableLeft.set(drawableLeft);
    }


    public void setMirrorModeOne(String mirrorMode) {
        this.mirrorModeOne.set(mirrorMode);
    }

    public void setMirrorModeTwo(String mirrorMode) {
        this.mirrorModeTwo.set(mirrorMode);
    }


    /**
     * Replaces any earlier back listener. Null makes backCommand do nothing.
     */
    public void setOnBackClick(BackClickListener onBackClick) {
        this.onBackClick = onBackClick;
    }


    public void setTitle(String title) {
        this.title.set(title);
    }

    public void setToolbar(int toolbar) {
        this.toolbar.set(toolbar);
    }

}
