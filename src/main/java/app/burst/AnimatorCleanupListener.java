/*
 * Removes each burst animator from its owning PixelBurstView's list when the animation ends, so
 * onDraw stops drawing it.
 */
package app.burst;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimatorCleanupListener extends AnimatorListenerAdapter {

    public final PixelBurstView owner;

    public AnimatorCleanupListener(PixelBurstView owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.animators.remove(animation);
    }
}
