/*
 * Overlay that makes a target view shake, shrink and fade while it draws a particle burst over
 * that view's padded on-screen area. explode captures the view as a bitmap, builds a
 * PixelBurstAnimator and stores it in animators. onDraw draws the particles of every started
 * animator and invalidates again, and AnimatorCleanupListener removes each animator from the list
 * once it ends.
 */
package app.burst;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import app.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * @description Explode Pixel Glow
 */
public class PixelBurstView extends View {

    public List<PixelBurstAnimator> animators = new ArrayList<>();
    public int[] padding = new int[2];

    public PixelBurstView(Context context) {
        super(context);
        Arrays.fill(padding, Utils.dpToPx(32));
    }

    /**
     * Explode view and trigger animation
     */
    public void explode(final View view) {

        Rect dest = new Rect();
        view.getGlobalVisibleRect(dest);

        int[] coordinates = new int[2];
        getLocationOnScreen(coordinates);
        // Shifts the rectangle by this overlay's screen position so it lands in the overlay's own
        // drawing coordinates.
        dest.offset(-coordinates[0], -coordinates[1]);

        // A negative inset enlarges the rectangle by 32 dp on each side, so the burst area is 64
        // dp wider and 64 dp taller than the view.
        dest.inset(-padding[0], -padding[1]);

        ValueAnimator shake = ValueAnimator
                .ofFloat(0, 1)
                .setDuration(150);

        // For 150 ms, each frame moves the view to a random offset within 2.5% of its width and
        // height in either direction.
        shake.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private Random random = new Random();

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

                float offsetX = (random.nextFloat() - 0.5f) * view.getWidth() * 0.05f;
                float offsetY = (random.nextFloat() - 0.5f) * view.getHeight() * 0.05f;

                view.setTranslationX(offsetX);
                view.setTranslationY(offsetY);
            }
        });

        shake.start();

        // Shrink and fade wait 100 ms, the same start delay as the burst, so the particles appear
        // as the view vanishes.
        view.animate()
                .setDuration(150)
                .setStartDelay(100)
                .scaleX(0)
                .scaleY(0)
                .alpha(0)
                .start();

        Bitmap bitmap = Utils.captureView(view);
        PixelBurstAnimator animator = new PixelBurstAnimator(this, bitmap, dest);
        animator.addListener(new AnimatorCleanupListener(this));
        animator.setStartDelay(100);
        animator.setDuration(1024);
        animators.add(animator);
        animator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (PixelBurstAnimator animator : animators) {

            if (!animator.isStarted()) {
                continue;
            }

            for (PixelBurstAnimator.Particle particle : animator.particles) {

                // Overall progress from the 0 to 1.4 value; for example, 0.7 gives 0.5.
                float delta = (float) animator.getAnimatedValue() / 1.4f;

                if (delta < particle.startFraction || delta > 1.0f - particle.endFraction) {
                    particle.alpha = 0;
                } else {

                    // Maps overall progress into the particle's own window: startFraction 0.1,
                    // endFraction 0.2 and progress 0.5 give 0.4 / 0.7, about 0.571.
                    delta = (delta - particle.startFraction) / (1.0f - particle.startFraction - particle.endFraction);

                    // fade out over the last 30% of the particle's own lifetime
                    float factor = delta < 0.7f ? 0.0f : (delta - 0.7f) / 0.3f;
                    particle.alpha = 1.0f - factor;

                    delta *= 1.4f;

                    particle.x = particle.originX + particle.velocityX * delta;

                    particle.y = (float) (particle.originY - particle.arcCurvature * Math.pow(particle.velocityX * delta, 2));
                    particle.y -= particle.arcHeight * delta * particle.velocityX;

                    // Radius moves linearly from baseRadius toward targetRadius and reaches 1.4
                    // times the difference by the end of the window.
                    particle.radius = (particle.targetRadius - PixelBurstAnimator.getBaseRadius()) * delta + PixelBurstAnimator.getBaseRadius();
                }

                if (particle.alpha > 0) {
                    animator.paint.setColor(particle.color);
                    animator.paint.setAlpha((int) (Color.alpha(particle.color) * particle.alpha));

                    canvas.drawCircle(particle.x, particle.y, particle.radius, animator.paint);
                }
            }

            // Requesting another frame keeps onDraw looping while any animator remains in the
            // list.
            animator.view.invalidate();
        }
    }

    /**
     * Adds a full-size burst view on top of the activity's content.
     */
    public static PixelBurstView attachToActivity(Activity activity) {

        // Added last to the content frame, the overlay draws above the activity's existing views.
        ViewGroup content = activity.findViewById(android.R.id.content);
        PixelBurstView burstView = new PixelBurstView(activity);
        content.addView(burstView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        return burstView;
    }
}
