/*
 * Drives a Robolectric run of the app's start-up chain. It builds SplashScreen through its full
 * lifecycle and drains the main looper so posted work runs. It then keeps building each activity
 * the current one started, handing it that intent, until one starts nothing. The last activity's
 * class name is printed, then every non-empty text in its visible view tree, depth first.
 */
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravalin.cyralia.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app in its host, Robolectric: launches SplashScreen as the launcher does, follows the
 * screens it opens, and prints the screen that shows and its visible texts. Not part of the test
 * suite; run it with `mvn -q test -Dtest=AppLauncher`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() {
        Activity activity = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Idling runs work posted to the main looper during setup, so any activity started from it
        // is recorded before the loop checks.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        // Each started intent is taken from the queue once, so the loop ends at the first activity
        // that starts no other.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(activityClass(next), next).setup();
            shadowOf(Looper.getMainLooper()).idle();
            activity = controller.get();
        }
        System.out.println("Screen: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void printTexts(View view) {
        // A hidden or gone view skips its whole subtree, children included.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
