/*
 * Runnable that fades a TextView's background from one ARGB color to another over 200
 * milliseconds. Each run builds and starts a fresh animator, so repeated runs animate
 * independently.
 */
package cyralia.callbacks;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.bravalin.cyralia.GameCyraLia;

public class ColorAnimationTask implements Runnable {

    public final int fromValue;
    public final int toValue;
    public final TextView view;

    public ColorAnimationTask(GameCyraLia game, int fromValue, int toValue, TextView view) {
        this.fromValue = fromValue;
        this.toValue = toValue;
        this.view = view;
    }

    @Override
    public void run() {
        // ofArgb blends each channel separately, so the frames pass through real in-between colors
        // rather than raw integer steps.
        ValueAnimator colorAnimation = ValueAnimator.ofArgb(fromValue, toValue);
        colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // Each frame writes the current blended color into the background.
                view.setBackgroundColor((Integer) animator.getAnimatedValue());
            }
        });
        colorAnimation.setDuration(200L);
        colorAnimation.start();
    }
}
