package com.bravalin.gogalogin.Util.ProgressBarCustom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loader of the progress dialogs: two white arcs that spin once start() is called. Each frame
 * asks for the next one, so the spinning stops by itself when the dialog is gone.
 */
public class RotateLoading extends View {
    // One full turn per second.
    public static final long TURN_MILLIS = 1000L;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();
    public boolean started;
    public long startTime;

    public RotateLoading(Context context) {
        super(context);
        init();
    }

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init() {
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // This is 4 dp in pixels; at density 2.0 the stroke is 8 px wide.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void start() {
        started = true;
        startTime = SystemClock.uptimeMillis();
        // Draws the first frame, and each onDraw then schedules the next one.
        postInvalidateOnAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started)
            return;
        // Insets the arc by half the stroke so the round caps and outer stroke edge are not
        // clipped at the view bounds.
        float half = paint.getStrokeWidth() / 2;
        bounds.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        // Elapsed time is wrapped to one turn, then scaled to degrees: 2250 ms elapsed gives 2250
        // % 1000 = 250 ms, which is 90 degrees.
        float angle = (SystemClock.uptimeMillis() - startTime) % TURN_MILLIS * 360f / TURN_MILLIS;
        canvas.drawArc(bounds, angle, 100, false, paint);
        // The second 100-degree arc sits opposite the first.
        canvas.drawArc(bounds, angle + 180, 100, false, paint);
        // The next frame is requested only after one is drawn, so no frames are asked for once the
        // view is no longer drawn.
        postInvalidateOnAnimation();
    }
}
