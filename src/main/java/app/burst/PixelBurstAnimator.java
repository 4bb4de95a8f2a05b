/*
 * Builds 225 particles, a 15 by 15 grid of colors sampled from a bitmap, and animates a value from
 * 0 to 1.4 over 1024 ms with an accelerating curve. The constructor sets each particle's size,
 * speed, arc, origin and active window at random. PixelBurstView.onDraw then reads the animated
 * value to move, fade and draw them.
 */
package app.burst;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

import app.util.Utils;

import java.util.Random;

public class PixelBurstAnimator extends ValueAnimator {

    public static final float maxRadius = Utils.dpToPx(5);
    public static final float spread = Utils.dpToPx(20);
    public static final float baseRadius = Utils.dpToPx(2);
    public static final float minRadius = Utils.dpToPx(1);
    public static final Interpolator interpolator = new AccelerateInterpolator(0.6f);

    public View view;
    public Rect bounds;
    public Paint paint = new Paint();
    public Particle[] particles;

    public static float getBaseRadius() {
        return baseRadius;
    }

    public class Particle {
        public float x, y;
        public float originX, originY;
        public float velocityX, arcCurvature, arcHeight;
        public float radius, targetRadius, startRadius;
        public float startFraction, endFraction;
        public float alpha;
        public int color;
    }

    public PixelBurstAnimator(View view, Bitmap bitmap, Rect dest) {

        bounds = new Rect(dest);

        particles = new Particle[15 * 15];

        Random random = new Random(System.currentTimeMillis());

        final int ITERATIONS = 15;
        // The bitmap is cut into 17 steps, so samples at steps 1 to 15 skip the outer edge; for
        // example, width 340 gives xScale 20 and sampled columns 20 to 300.
        final int xScale = bitmap.getWidth() / (ITERATIONS + 2);
        final int yScale = bitmap.getHeight() / (ITERATIONS + 2);

        for (int i = 0; i < ITERATIONS; i++) {

            for (int j = 0; j < ITERATIONS; j++) {

                int color = bitmap.getPixel(xScale + j * xScale, yScale + i * yScale);

                Particle particle = new Particle();
                particle.color = color;

                // Base radius
                particle.radius = baseRadius;


                // Choose target radius
                if (random.nextFloat() < 0.2f) {
                    particle.targetRadius = baseRadius + random.nextFloat() * (maxRadius - baseRadius);
                } else {
                    particle.targetRadius = minRadius + random.nextFloat() * (baseRadius - minRadius);
                }

                float delta = random.nextFloat();

                // Choose start radius
                particle.startRadius = bounds.height() * (0.2f + random.nextFloat() * 0.18f);

                // One draw of delta sets a tier: below 0.2 keeps the start radius and full speed;
                // otherwise the radius grows by up to 20% and speed is scaled by 0.6, or by 0.3
                // when delta is 0.8 or more.
                if (delta >= 0.2f) {
                    particle.startRadius = particle.startRadius + random.nextFloat() * (0.2f * particle.startRadius);
                }

                // Choose velocity
                particle.velocityX = bounds.height() * (random.nextFloat() - 0.5f) * 1.8f;

                if (delta < 0.2f) {
                    particle.velocityX *= 1.0f;
                } else if (delta < 0.8f) {
                    particle.velocityX *= 0.6f;
                } else {
                    particle.velocityX *= 0.3f;
                }


                // For scaled time t, onDraw turns these into y = originY - 4*startRadius*(t -
                // t*t): each particle rises by startRadius at t = 0.5 and is back at its origin
                // height at t = 1, whatever its velocityX.
                particle.arcHeight = particle.startRadius * 4 / particle.velocityX;
                particle.arcCurvature = -particle.arcHeight / particle.velocityX;

                particle.x = particle.originX = bounds.centerX() + spread * (random.nextFloat() - 0.5f);
                particle.y = particle.originY = bounds.centerY() + spread * (random.nextFloat() - 0.5f);

                // A particle appears after up to 14% of the run and vanishes up to 40% before its
                // end.
                particle.startFraction = random.nextFloat() * 0.14f;
                particle.endFraction = random.nextFloat() * 0.4f;

                particle.alpha = 1.0f;

                particles[i * ITERATIONS + j] = particle;
            }
        }

        this.view = view;

        // onDraw divides this value by 1.4 to get overall progress from 0 to 1.
        this.setFloatValues(0, 1.4f);
        this.setInterpolator(interpolator);
        this.setDuration(1024);
    }


    public void start() {
        super.start();
        view.invalidate(bounds);
    }
}
