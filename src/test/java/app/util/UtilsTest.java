/*
 * Robolectric tests for three static helpers in Utils. One is the daily app-usage counter kept in
 * the "appPreferences" shared preferences under the key currentDate. The others are the GMT time
 * in milliseconds and captureView, which turns a view into a bitmap.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void appUsageAddsTenSecondsAndRestartsOnANewUtcDay() {
        // Each call adds 10 seconds, giving 10 and then 20. After currentDate is overwritten with
        // an old day, the total restarts at 10, and today's UTC date in the "MMM dd yyyy" US
        // format is stored. A null context returns 0.
        assertEquals(10, Utils.updateAppUsageSecs(context));
        assertEquals(20, Utils.updateAppUsageSecs(context));
        context.getSharedPreferences("appPreferences", 0).edit().putString("currentDate", "Jan 01 2000").commit();
        assertEquals(10, Utils.updateAppUsageSecs(context));
        SimpleDateFormat utcDay = new SimpleDateFormat("MMM dd yyyy", Locale.US);
        utcDay.setTimeZone(TimeZone.getTimeZone("UTC"));
        assertEquals(utcDay.format(new Date()),
                context.getSharedPreferences("appPreferences", 0).getString("currentDate", null));
        assertEquals(0, Utils.updateAppUsageSecs(null));
    }

    @Test
    public void gmtTimeIsTheEpochTimeInAnyDeviceZone() {
        TimeZone deviceZone = TimeZone.getDefault();
        // With the default zone moved to GMT+05:00, a helper that used local time would be five
        // hours off. The 2000 ms tolerance only covers the gap between the two calls, and finally
        // restores the zone so other tests are unaffected.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:00"));
        try {
            assertEquals(System.currentTimeMillis(), Utils.getGmtTimeMillis(), 2000);
        } finally {
            TimeZone.setDefault(deviceZone);
        }
    }

    @Test
    public void captureViewDrawsTheViewOrReturnsAnImagesBitmap() {
        View view = new View(context);
        // layout alone sets the 30 by 20 size without a measure pass; the captured bitmap must
        // have the laid-out size.
        view.layout(0, 0, 30, 20);
        Bitmap captured = Utils.captureView(view);
        assertEquals(30, captured.getWidth());
        assertEquals(20, captured.getHeight());

        ImageView image = new ImageView(context);
        Bitmap picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        image.setImageDrawable(new BitmapDrawable(context.getResources(), picture));
        // For an ImageView holding a BitmapDrawable, the very same Bitmap instance comes back, not
        // a drawn copy.
        assertSame(picture, Utils.captureView(image));
    }
}
