/*
 * Holds toolbar state for data binding: observable fields for the title, back visibility, two
 * action icon resource ids and a right text button, plus four commands the layout fires on clicks.
 * Setters write the fields, which notify bound views, and store plain listener fields. Each
 * command reads its listener only when invoked, so a listener may be set before or after binding,
 * and a null listener makes the click do nothing. Apart from the right button text, which starts
 * as an empty string, every field holds null until set.
 */
package com.belvetro.more.widget;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MoreToolBarViewModel extends BaseViewModel {

    private ObservableField<Boolean> canBack = new ObservableField<>();
    private ObservableField<String> title = new ObservableField<>();
    private ObservableField<Integer> actionOneRes = new ObservableField<>();
    private ObservableField<Integer> actionTwoRes = new ObservableField<>();
    private ObservableField<Boolean> showRightTextButton = new ObservableField<>();
    private ObservableField<String> rightButtonText = new ObservableField<>("");

    public MoreToolBarViewModel(@NonNull Application application) {
        super(application);
    }

    public ObservableField<Integer> getActionOneRes() {
        return actionOneRes;
    }

    public ObservableField<Integer> getActionTwoRes() {
        return actionTwoRes;
    }

    public ObservableField<Boolean> getCanBack() {
        return canBack;
    }

    public ObservableField<String> getRightTextButtonDesc() {
        return rightButtonText;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableField<Boolean> getshowRightTextButton() {
        return showRightTextButton;
    }

    /**
     * Writes the flag read through getshowRightTextButton; the button text itself is set
     * separately by setRightTextButton.
     */
    public void hideOrShowRightButton(boolean show) {
        showRightTextButton.set(show);
    }

    /**
     * Sets icon and listener together; setActionOneRes and setActionOneAction each change just one
     * of them.
     */
    public void setActionOne(int res, ActionOneListener listener) {
        actionOneRes.set(res);
        this.onActionOneClick = listener;
    }

    public void setActionOneAction(ActionOneListener listener) {
        this.onActionOneClick = listener;
    }

    public void setActionOneRes(int res) {
        actionOneRes.set(res);
    }

    public void setActionTwo(int res, ActionTwoListener listener) {
        actionTwoRes.set(res);
        this.onActionTwoClick = listener;
    }

    public void setCanBack(boolean canBack) {
        this.canBack.set(canBack);
    }

    public void setOnBackClick(BackListener l) {
        this.onBackClick = l;
    }

    /**
     * Stores the text and the click listener; whether the button shows is controlled by
     * hideOrShowRightButton.
     */
    public void setRightTextButton(String text, RightClickListener listener) {
        rightButtonText.set(text);
        this.onrightClick = listener;
    }

    public void setTitle(String title) {
        this.title.set(title);
    }

    private BackListener onBackClick;

    private RightClickListener onrightClick;

    private ActionOneListener onActionOneClick;

    private ActionTwoListener onActionTwoClick;


    /**
     * The action reads onActionOneClick when the click arrives, not when the command is built, so
     * later calls to setActionOne take effect.
     */
    public BindingCommand actionOneCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (onActionOneClick != null) {
                onActionOneClick.onClick();
            }
        }
    });

    public BindingCommand actionTwoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (onActionTwoClick != null) {
                onActionTwoClick.onClick();
            }
        }
    });

    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (onBackClick != null) {
                onBackClick.onClick();
            }
        }
    });

    public BindingCommand rightCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (onrightClick != null) {
                onrightClick.onClick();
            }
        }
    });

    public interface RightClickListener {
        void onClick();
    }

    public interface BackListener {
        void onClick();
    }

    public interface ActionOneListener {
        void onClick();
    }

    public interface ActionTwoListener {
        void onClick();
    }
}
