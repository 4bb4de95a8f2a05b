/*
 * Checks the two gRPC error reporters, AppUtils.showGrpcError and Utils.showGrpcError, under
 * Robolectric. Each status is wrapped by failure() in a GrpcResult whose only content is a
 * StatusRuntimeException. shown() passes it to a reporter together with the test's activity and
 * reads back the message of any new dialog. The session tests first store an auth key through
 * signedIn(), then trigger an unauthenticated error or the session-expired dialog.
 * assertSentToLogin() then checks that the key was cleared and that the login screen was started.
 */
package app.grpc.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import app.core.session.util.SessionManager;
import app.util.Utils;

import com.bravalin.gogalogin.LoginActivity;
import com.bravalin.gogalogin.R;

import io.grpc.Status;
import io.grpc.StatusRuntimeException;

import java.util.List;
import java.util.function.BiConsumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GrpcErrorDialogsTest {

    /**
     * Expected text for internal errors whose description mentions SQL, in upper or lower case,
     * and for an INTERNAL status with no description at all; any other non-empty description is
     * shown as it stands.
     */
    private static final String OUR_END =
            "Something went wrong at our end. Don't worry it's not you - it's us.\nSorry about that. ";

    /**
     * Built and set up once per test instance, so every dialog and started intent the assertions
     * read comes from this one activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Only error is set, so the reporters have nothing but the status code and its description to
     * choose a message from.
     */
    private static GrpcResult failure(Status status) {
        GrpcResult result = new GrpcResult();
        result.error = new StatusRuntimeException(status);
        return result;
    }

    /** The message of the dialog the call showed (null if it showed none). */
    private String shown(BiConsumer<Context, GrpcResult> showGrpcError, Status status) {
        // getLatestDialog keeps returning the older dialog when the reporter shows none, so an
        // identical reference after the call means no new dialog, and null is returned.
        Dialog before = ShadowDialog.getLatestDialog();
        showGrpcError.accept(activity, failure(status));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The message is always read from the extraMsg view, so every reporter dialog is expected
        // to use a layout containing it.
        return dialog == before ? null : ((TextView) dialog.findViewById(R.id.extraMsg)).getText().toString();
    }

    private void signedIn() {
        // Stores a non-empty key so that a later logout has something to clear.
        SessionManager.saveString(activity, "sharedPrefLogin", "editorAuthKey", "key-1");
    }

    /** The session is gone and login was opened. */
    private void assertSentToLogin() {
        // A cleared preference reads back as the text "null", not as a Java null.
        assertEquals("null", SessionManager.getPreference(activity, "sharedPrefLogin", "editorAuthKey"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void eachStatusShowsItsMessage() {
        // Both reporters run through the same table, so they must agree on every message.
        // UNAVAILABLE and INVALID_ARGUMENT map to fixed texts whatever their description,
        // FAILED_PRECONDITION shows its description, and NOT_FOUND with no description falls back
        // to the no-response text.
        for (BiConsumer<Context, GrpcResult> show : List.<BiConsumer<Context, GrpcResult>>of(
                AppUtils::showGrpcError, Utils::showGrpcError)) {
            assertEquals("Server is not available at the moment.\nPlease try again after sometime.",
                    shown(show, Status.UNAVAILABLE.withDescription("io exception")));
            assertEquals(OUR_END, shown(show, Status.INTERNAL.withDescription("SQL error near FROM")));
            assertEquals(OUR_END, shown(show, Status.INTERNAL.withDescription("broken sql")));
            assertEquals("Disk full", shown(show, Status.INTERNAL.withDescription("Disk full")));
            // An empty description is not the same as none: it gives the no-response text, while
            // the bare INTERNAL on the next line gives OUR_END.
            assertEquals("No response from server. Please try again", shown(show, Status.INTERNAL.withDescription("")));
            assertEquals(OUR_END, shown(show, Status.INTERNAL));
            assertEquals("Invalid input, please check the input provided.",
                    shown(show, Status.INVALID_ARGUMENT.withDescription("Invalid exchange")));
            assertEquals("Not enough TOKEN", shown(show, Status.FAILED_PRECONDITION.withDescription("Not enough TOKEN")));
            assertEquals("No response from server. Please try again", shown(show, Status.NOT_FOUND));
        }
    }

    @Test
    public void unauthenticatedEndsTheSession() {
        // with a reason, AppUtils shows it in a dialog that cannot be cancelled and whose OKAY logs out
        signedIn();
        assertEquals("Token revoked", shown(AppUtils::showGrpcError, Status.UNAUTHENTICATED.withDescription("Token revoked")));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Authentication Failed", ((TextView) dialog.findViewById(R.id.msgTitle)).getText().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        // Nothing is started before OKAY is pressed, so the logout is tied to the click and not to
        // showing the dialog.
        assertNull(shadowOf(activity).getNextStartedActivity());
        dialog.findViewById(R.id.accept).performClick();
        assertSentToLogin();

        // without one in AppUtils, and always in Utils, the session ends at once
        signedIn();
        // null means no new dialog appeared; the logout happens at once instead.
        assertNull(shown(AppUtils::showGrpcError, Status.UNAUTHENTICATED));
        assertSentToLogin();
        signedIn();
        // Utils ends the session even when a reason is given, unlike AppUtils above.
        assertNull(shown(Utils::showGrpcError, Status.UNAUTHENTICATED.withDescription("Token revoked")));
        assertSentToLogin();
    }

    @Test
    public void sessionExpiredDialogLogsOutOnAccept() {
        signedIn();
        SessionManager.showSessionExpiredDialog(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Your session has expired. Please log in again.",
                ((TextView) dialog.findViewById(R.id.extraMsg)).getText().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.accept).performClick();
        // Pressing accept must both dismiss the dialog and log out.
        assertFalse(dialog.isShowing());
        assertSentToLogin();
    }
}
