// Stand-in for FlycoAnimation's BaseAnimatorSet: an animation that a dialog plays on its content.
package com.flyco.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;

public abstract class BaseAnimatorSet {
    protected long duration = 500;

    /** Fills {@code set} with the animators for {@code view}. */
    protected abstract void setAnimation(AnimatorSet set, View view);

    public void playOn(View view, Animator.AnimatorListener listener) {
        AnimatorSet set = new AnimatorSet();
        setAnimation(set, view);
        set.setDuration(duration);
        if (listener != null) {
            set.addListener(listener);
        }
        set.start();
    }
}
