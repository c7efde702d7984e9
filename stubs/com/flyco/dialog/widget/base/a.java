// Stand-in for FlycoDialog's BaseDialog (shrunk name `a`): a title-less dialog whose content view
// comes from f(), set up by i() once created, with optional enter and exit animations and dim.
// Shrunk names used by callers: field b = the context, f = onCreateView, i = setUiBeforShow.
package com.flyco.dialog.widget.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.flyco.animation.BaseAnimatorSet;

public abstract class a extends Dialog {
    protected Context b;
    private View contentView;
    private BaseAnimatorSet enterAnimation;
    private BaseAnimatorSet exitAnimation;
    private Float dimAmount;
    private boolean exiting;

    public a(Context context) {
        super(context);
        this.b = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** Builds the dialog's content view. */
    public abstract View f();

    /** Sets up the content view before the dialog shows. */
    public abstract void i();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = f();
        setContentView(contentView);
        i();
        if (dimAmount != null) {
            getWindow().setDimAmount(dimAmount);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        exiting = false;
        if (enterAnimation != null) {
            enterAnimation.playOn(contentView, null);
        }
    }

    @Override
    public void dismiss() {
        if (exitAnimation == null || contentView == null || !isShowing()) {
            super.dismiss();
            return;
        }
        if (exiting) {
            return;
        }
        exiting = true;
        exitAnimation.playOn(contentView, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                a.super.dismiss();
            }
        });
    }

    public a setEnterAnimation(BaseAnimatorSet animation) {
        this.enterAnimation = animation;
        return this;
    }

    public a setExitAnimation(BaseAnimatorSet animation) {
        this.exitAnimation = animation;
        return this;
    }

    public a setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }
}
