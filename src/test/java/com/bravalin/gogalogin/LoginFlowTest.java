/*
 * Walks the app's account screens under Robolectric against a game server started fresh for each
 * test: splash, login and sign-up, e-mail verification, permissions, referral and welcome steps,
 * forgot and reset password, and the game's logout. Tests drive activities by clicking views, then
 * follow the flow through the intents each screen starts (taken one at a time by nextStarted),
 * through dialogs read with dialogMessage, through field errors and through what the server
 * recorded. Session data shared between screens lives in SessionManager preferences. The home flag
 * records when the app asks the registered game-start callback to open the game.
 */
package com.bravalin.gogalogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.core.session.util.SessionManager;
import app.grpc.client.GrpcRequests;
import app.login.ForgotPasswordFragment;
import app.login.ReferralFragment;
import app.login.WelcomeFragment;
import app.proto.AuthResponse;
import app.proto.UserData;

import com.app.login.callback.GameStartCallbackRegistry;
import com.bravalin.cyralia.GameCyraLia;
import com.bravalin.cyralia.SplashScreen;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.GameServer;
import support.TestServer;

/** Splash, login and sign-up form, account verification, permissions, sign-up steps, forgot and reset password. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private GameServer server;
    /**
     * Set to true by the game-start callback that setUp installs; tests read it to learn that a
     * screen handed control to the game.
     */
    private final boolean[] home = {false};

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // The registry instance is shared by every test, so its callback is replaced here each
        // time to point at this test's flag.
        GameStartCallbackRegistry.getInstance().callback = () -> home[0] = true;
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void splashOpensLoginWhoseFormSignsUpAndLogsIn() throws Exception {
        Robolectric.buildActivity(SplashScreen.class).setup();
        // Runs the tasks the splash posted to the main looper, so its next activity is started
        // before the intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        FragmentActivity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        // Switches the form to sign-up so that submitLogin's user name is used and the button
        // registers a new account.
        screen.findViewById(R.id.signUpToggle).performClick();
        submitLogin(screen, "new@x.com", "secret", "Nina");
        assertEquals(AccountVerify.class.getName(), nextStarted().getComponent().getClassName());
        // Sign-up leaves a verification token on the server for that e-mail.
        assertNotNull(server.lastTokenFor("new@x.com"));

        TestServer.signIn(app, server, "old@x.com", "Olga");
        SessionManager.clearSession(app);
        screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        submitLogin(screen, "old@x.com", "secret", null);
        Intent next = nextStarted();
        assertEquals(PermissionApproval.class.getName(), next.getComponent().getClassName());
        // The default of true makes a missing extra fail this check, just as a wrong value would.
        assertFalse(next.getBooleanExtra("isFirstTime", true));
        assertNotEquals("null", SessionManager.getPreference(app, "sharedPrefLogin", "editorAuthKey"));
    }

    @Test
    public void verifyLinkKeepsTheKeyAndOpensFirstTimePermissions() throws Exception {
        // The account text is e-mail, password and name separated by spaces, the same form
        // TestServer.signIn builds.
        GrpcRequests.register(app, "v@x.com secret Vic", 3, true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "https://cyralia.example/verify?email=v@x.com&token=" + server.lastTokenFor("v@x.com")));
        Robolectric.buildActivity(AccountVerify.class, link).setup();

        Intent next = nextStarted();
        assertEquals(PermissionApproval.class.getName(), next.getComponent().getClassName());
        // The default of false makes a missing extra fail, so the screen must mark this as the
        // first visit.
        assertTrue(next.getBooleanExtra("isFirstTime", false));
        String key = SessionManager.getPreference(app, "sharedPrefLogin", "editorAuthKey");
        // The key saved in the session must belong to the verified account, which is checked by
        // fetching its user data from the server.
        assertEquals("v@x.com", ((UserData) GrpcRequests.fetchUserData(app, key).response).email);
    }

    @Test
    public void permissionsFetchTheUserThenOpenSignUpStepsOrTheGame() throws Exception {
        // Granted up front so the permission screen finds it already held when OK is clicked.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TestServer.signIn(app, server, "p@x.com", "Pia");

        Activity first = Robolectric.buildActivity(PermissionApproval.class,
                new Intent(app, PermissionApproval.class).putExtra("isFirstTime", true)).setup().get();
        first.findViewById(R.id.okayPermission).performClick();
        Intent[] next = {null};
        // Each poll advances the main looper's clock by a second, so tasks posted with a delay
        // also run; the plain idle inside waitFor only runs tasks already due.
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return (next[0] = shadowOf(app).getNextStartedActivity()) != null;
        });
        assertEquals(AfterSignUpActivity.class.getName(), next[0].getComponent().getClassName());
        // Clicking OK fetched the user from the server and stored it in the session.
        assertEquals("p@x.com", SessionManager.getUserDetails(app).email);

        Activity again = Robolectric.buildActivity(PermissionApproval.class,
                new Intent(app, PermissionApproval.class).putExtra("isFirstTime", false)).setup().get();
        again.findViewById(R.id.okayPermission).performClick();
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // A later visit (isFirstTime false) goes to the game through the callback instead of
            // starting an activity.
            return home[0];
        });

        server.stop();
        // With the server stopped, the user fetch fails and the screen shows a dialog instead of
        // moving on.
        Robolectric.buildActivity(PermissionApproval.class).setup().get().findViewById(R.id.okayPermission).performClick();
        TestServer.waitFor(() -> dialogMessage() != null);
        assertTrue(dialogMessage().startsWith("Server is not available"));
    }

    @Test
    public void aProcessStartedLoggedInLogsOutAndBackIntoTheGame() throws Exception {
        // With no callback registered, this test expects the game to be opened through real
        // activity starts that nextStarted can see.
        GameStartCallbackRegistry.getInstance().callback = null;
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TestServer.signIn(app, server, "g@x.com", "Gus");
        Robolectric.buildActivity(SplashScreen.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent game = nextStarted();
        assertEquals(GameCyraLia.class.getName(), game.getComponent().getClassName());

        GameCyraLia playing = Robolectric.buildActivity(GameCyraLia.class, game).setup().get();
        playing.findViewById(com.bravalin.cyralia.R.id.game_menu_button).performClick();
        // The menu button opens a popup window, and logout is clicked inside its content view.
        shadowOf(app).getLatestPopupWindow().getContentView()
                .findViewById(com.bravalin.cyralia.R.id.game_menu_logout).performClick();
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        submitLogin(Robolectric.buildActivity(LoginActivity.class, login).setup().get(), "g@x.com", "secret", null);
        Intent permissions = nextStarted();
        Robolectric.buildActivity(PermissionApproval.class, permissions).setup().get()
                .findViewById(R.id.okayPermission).performClick();
        Intent[] launcher = {null};
        TestServer.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return (launcher[0] = shadowOf(app).getNextStartedActivity()) != null;
        });
        // After logging back in, the permission screen restarts the app from the splash instead of
        // opening the game directly.
        assertEquals(SplashScreen.class.getName(), launcher[0].getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK is required so the restart does not stack on the old game and
        // login screens.
        assertTrue((launcher[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        Robolectric.buildActivity(SplashScreen.class, launcher[0]).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The fresh splash finds the new session and opens the game again.
        assertEquals(GameCyraLia.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void signUpStepsTakeAReferralCodeOrNopeThenWelcomeAndPlay() throws Exception {
        String referrerKey = TestServer.signIn(app, server, "r@x.com", "Rita");
        // The referral code belongs to the first account and is redeemed below by the second.
        String code = ((UserData) GrpcRequests.fetchUserData(app, referrerKey).response).referralCode;
        String key = TestServer.signIn(app, server, "n@x.com", "Nina");
        SessionManager.saveUserData(app, (UserData) GrpcRequests.fetchUserData(app, key).response);

        FragmentActivity skip = Robolectric.buildActivity(AfterSignUpActivity.class).setup().get();
        skip.findViewById(R.id.nopeReferral).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // NOPE skips the referral step; idle commits the fragment change before it is checked.
        assertTrue(shown(skip) instanceof WelcomeFragment);

        // recreate rebuilds the activity from saved state, and the count check catches a second
        // ReferralFragment being added on restore.
        FragmentActivity steps = Robolectric.buildActivity(AfterSignUpActivity.class).setup().recreate().get();
        assertTrue(shown(steps) instanceof ReferralFragment);
        assertEquals(1, steps.getSupportFragmentManager().getFragments().size());
        ((EditText) steps.findViewById(R.id.referral)).setText(code);
        steps.findViewById(R.id.addReferralCode).performClick();
        TestServer.waitFor(() -> steps.getString(R.string.referral_code_processed).equals(dialogMessage()));
        // Redeeming the code is expected to give the new account a balance of 200.
        assertEquals(200, ((UserData) GrpcRequests.fetchUserData(app, key).response).balance);

        ShadowDialog.getLatestDialog().findViewById(R.id.accept).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Welcome Nina to Goga!", ((TextView) shown(steps).getView()
                .findViewById(R.id.welcomeMsg)).getText().toString());
        shown(steps).getView().findViewById(R.id.thanks).performClick();
        // Thanks ends the steps by calling the game-start callback.
        assertTrue(home[0]);
    }

    @Test
    public void forgotPasswordFromTheLoginFormSendsTheResetEmail() throws Exception {
        TestServer.signIn(app, server, "f@x.com", "Finn");
        // The controller is kept so the same activity can be recreated below.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        FragmentActivity screen = controller.get();
        screen.findViewById(R.id.forgotPassword).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(screen) instanceof ForgotPasswordFragment);
        // The forgot-password fragment must survive recreation instead of falling back to the
        // login form.
        screen = controller.recreate().get();
        assertTrue(shown(screen) instanceof ForgotPasswordFragment);

        ((EditText) screen.findViewById(R.id.emailUsername)).setText("f@x.com");
        screen.findViewById(R.id.recoverPassword).performClick();
        TestServer.waitFor(() -> dialogMessage() != null);
        assertEquals("We have e-mailed you the instructions to rest account password.", dialogMessage());
        // The server recorded a reset token for the address, which shows the request reached it.
        assertNotNull(server.lastResetTokenFor("f@x.com"));

        ShadowDialog.getLatestDialog().findViewById(R.id.accept).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void resetLinkSetsTheNewPasswordWhichThenLogsIn() throws Exception {
        TestServer.signIn(app, server, "z@x.com", "Zed");
        // Asks the server for a reset token the same way the forgot-password form does, so the
        // reset link below has one to carry.
        GrpcRequests.recoverAccount(app, "null", "z@x.com");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "https://cyralia.example/reset?email=z@x.com&token=" + server.lastResetTokenFor("z@x.com")));
        Activity screen = Robolectric.buildActivity(RecoverAccountVerify.class, link).setup().get();
        ((EditText) screen.findViewById(R.id.password)).setText("n3w");
        screen.findViewById(R.id.changePassword).performClick();
        TestServer.waitFor(() -> dialogMessage() != null);
        assertEquals(screen.getString(R.string.account_restored_successfully), dialogMessage());

        ShadowDialog.getLatestDialog().findViewById(R.id.accept).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The same register call with false logs in and returns an AuthResponse; a non-empty key
        // shows that the new password "n3w" is accepted.
        AuthResponse login = (AuthResponse) GrpcRequests.register(app, "z@x.com n3w z", 3, false).response;
        assertFalse(login.authKey.isEmpty());
    }

    /**
     * Every form is submitted with one required field blank. Each one must set that field's error
     * and stop before showing a dialog, starting an activity or reaching the server, which the
     * final checks cover for all of them at once.
     */
    @Test
    public void emptyFieldsStopEachFormBeforeAnyRequest() throws Exception {
        FragmentActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        submitLogin(login, "", "secret", null);
        assertError(login, R.id.emailLogin, "E-mail can't be Blank");
        submitLogin(login, "a@x.com", "", null);
        assertError(login, R.id.passwordLogin, "Password can't be blank");
        login.findViewById(R.id.signUpToggle).performClick();
        // The empty user name is typed in sign-up mode; null would leave the field as it was.
        submitLogin(login, "a@x.com", "secret", "");
        assertError(login, R.id.userNameLogin, "User name can't be blank");

        Activity verify = Robolectric.buildActivity(AccountVerify.class).setup().get();
        verify.findViewById(R.id.verifyAccount).performClick();
        assertError(verify, R.id.tokenVerify, "Token should not be empty");

        FragmentActivity referral = Robolectric.buildActivity(AfterSignUpActivity.class).setup().get();
        referral.findViewById(R.id.addReferralCode).performClick();
        assertError(referral, R.id.referral, "Click NOPE if you don't have code.");

        login.findViewById(R.id.forgotPassword).performClick();
        // Commits the forgot-password fragment inside the same login activity before its button is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.recoverPassword).performClick();
        assertError(login, R.id.emailUsername, "E-mail can't be Blank");

        Activity reset = Robolectric.buildActivity(RecoverAccountVerify.class).setup().get();
        ((EditText) reset.findViewById(R.id.email)).setText("a@x.com");
        ((EditText) reset.findViewById(R.id.token)).setText("t");
        reset.findViewById(R.id.changePassword).performClick();
        assertError(reset, R.id.password, "Password should not be empty");

        // The security screen needs a saved user to open, so a minimal one with only an e-mail is
        // stored.
        SessionManager.saveUserData(app, UserData.newBuilder().setEmail("a@x.com").build());
        Activity security = Robolectric.buildActivity(Security.class).setup().get();
        security.findViewById(R.id.update).performClick();
        assertError(security, R.id.currentPassword, "Password can't be blank");

        // Runs anything the clicks posted, so a late dialog or activity start would show up in the
        // checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(server.lastTokenFor("a@x.com"));
    }

    @Test
    public void serverErrorsOnTheFormShowTheServersDescription() throws Exception {
        TestServer.signIn(app, server, "e@x.com", "Eve");
        SessionManager.clearSession(app);
        FragmentActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        submitLogin(screen, "e@x.com", "wrong", null);
        TestServer.waitFor(() -> dialogMessage() != null);
        assertEquals("Wrong e-mail or password", dialogMessage());
        // The title comes from the app's own authFailed string, while the message text above is
        // the server's.
        assertEquals(screen.getString(R.string.authFailed), ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.msgTitle)).getText().toString());

        // Dismissing first matters because dialogMessage ignores dialogs that are not showing.
        // Without it, the wait below would end at once on the old message.
        ShadowDialog.getLatestDialog().dismiss();
        screen.findViewById(R.id.signUpToggle).performClick();
        submitLogin(screen, "e@x.com", "secret", "Eve");
        TestServer.waitFor(() -> dialogMessage() != null);
        assertEquals("An account with this e-mail already exists", dialogMessage());
        // A refused sign-up must stay on the form instead of opening account verification.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Fills the login form and presses its button. A null userName leaves the name field untouched
     * for log-in mode, while an empty string types a blank name for sign-up checks.
     */
    private static void submitLogin(Activity screen, String email, String password, String userName) {
        ((EditText) screen.findViewById(R.id.emailLogin)).setText(email);
        ((EditText) screen.findViewById(R.id.passwordLogin)).setText(password);
        if (userName != null) {
            ((EditText) screen.findViewById(R.id.userNameLogin)).setText(userName);
        }
        screen.findViewById(R.id.loginButton).performClick();
    }

    private static void assertError(Activity screen, int field, String error) {
        // String.valueOf turns a missing error into "null", so the check fails with a readable
        // mismatch instead of a NullPointerException.
        assertEquals(error, String.valueOf(((EditText) screen.findViewById(field)).getError()));
    }

    private static Fragment shown(FragmentActivity activity) {
        // AfterSignUpActivity hosts its steps in afterLoginFrame; the login activity's fragments
        // are looked up in splashFrame.
        return activity.getSupportFragmentManager().findFragmentById(
                activity instanceof AfterSignUpActivity ? R.id.afterLoginFrame : R.id.splashFrame);
    }

    /**
     * Polls until an activity start is recorded. Robolectric removes each intent it hands back, so
     * repeated calls return successive starts in order.
     */
    private Intent nextStarted() throws InterruptedException {
        Intent[] next = {null};
        TestServer.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The message of the showing general dialog, or null while none (or only the spinner) shows. */
    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog stays the latest one, so the isShowing check lets callers wait for a
        // new dialog after dismissing the old one.
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.extraMsg);
        return message == null ? null : message.getText().toString();
    }
}
