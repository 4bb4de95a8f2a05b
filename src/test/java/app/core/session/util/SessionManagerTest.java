/*
 * Robolectric tests of the session helpers: reading and writing login preferences, storing and
 * clearing the user, showing a message dialog and starting the game screen through a registered
 * callback. Each test runs on the test application context and checks results through the public
 * helpers, the raw shared preferences or the latest dialog shown.
 */
package app.core.session.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.widget.TextView;

import app.proto.UserData;

import com.app.login.callback.GameStartCallbackRegistry;
import com.bravalin.gogalogin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {

    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void missingPreferencesReadAsTheTextNullOrAsNull() {
        // The two readers differ on a missing key: getPreference returns the four-letter text
        // "null", while getStringPreference returns a real null.
        assertEquals("null", SessionManager.getPreference(context, "sharedPrefLogin", "editorAuthKey"));
        assertNull(SessionManager.getStringPreference(context, "sharedPrefLogin", "editorRefCode"));
        SessionManager.saveString(context, "sharedPrefLogin", "editorAuthKey", "key-1");
        assertEquals("key-1", SessionManager.getPreference(context, "sharedPrefLogin", "editorAuthKey"));
    }

    @Test
    public void savedUserComesBackAndClearSessionForgetsIt() {
        SessionManager.saveUserData(context, UserData.newBuilder().setFullName("Ann Lee")
                .setEmail("ann@example.com").setReferralCode("ABC123").build());
        UserData user = SessionManager.getUserDetails(context);
        assertEquals("ann@example.com", user.email);
        assertEquals("ABC123", user.referralCode);
        // The full name is read straight from the raw preferences, under the key fullName in the
        // same file; mode 0 is Context.MODE_PRIVATE.
        assertEquals("Ann Lee", context.getSharedPreferences("sharedPrefLogin", 0).getString("fullName", ""));

        SessionManager.clearSession(context);
        assertNull(SessionManager.getUserDetails(context));
    }

    @Test
    public void messageDialogShowsItsTextsInItsColour() {
        SessionManager.showMessageDialog(context, "goga", "Oops!", "Try again", "OKAY", "green");
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView title = dialog.findViewById(R.id.msgTitle);
        assertEquals("Oops!", title.getText().toString());
        assertEquals("Try again", ((TextView) dialog.findViewById(R.id.extraMsg)).getText().toString());
        // The colour name "green" must map to the dialog_green colour on the title text.
        assertEquals(context.getColor(R.color.dialog_green), title.getCurrentTextColor());
        dialog.findViewById(R.id.accept).performClick();
        // Clicking the accept button must dismiss the dialog.
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void goToHomeRunsTheRegisteredCallback() {
        // A one-element array lets the lambda set the flag, since locals captured by a lambda must
        // be effectively final.
        final boolean[] started = {false};
        GameStartCallbackRegistry.getInstance().callback = () -> started[0] = true;
        SessionManager.goToHome(context);
        assertTrue(started[0]);
    }
}
