/*
 * Runs the account screens against a local TestServer. setUp signs a user in, fetches that user's
 * data with the new key and saves it as the session's user before any screen is built. Several
 * tests then overwrite the saved UserData to control what a screen shows. Clipboard contents,
 * started intents and toasts are read from Robolectric. Replies that arrive later are awaited with
 * TestServer.waitFor.
 */
package com.bravalin.gogalogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.core.session.util.SessionManager;
import app.grpc.client.GrpcRequests;
import app.proto.AuthResponse;
import app.proto.UserData;

import com.bravalin.cyralia.GameCyraLia;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubs.server.GameServer;
import support.TestServer;

/** The account screens: change password, profile, share and contact us. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * Store-link prefix; the share test appends the package name and, for referral texts, the
     * referral code.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    private final Application app = RuntimeEnvironment.getApplication();
    private GameServer server;
    private String key;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        key = TestServer.signIn(app, server, "a@x.com", "Ann");
        SessionManager.saveUserData(app, (UserData) GrpcRequests.fetchUserData(app, key).response);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    @Test
    public void securityChangesThePassword() throws Exception {
        Activity screen = Robolectric.buildActivity(Security.class).setup().get();
        ((EditText) screen.findViewById(R.id.currentPassword)).setText("secret");
        ((EditText) screen.findViewById(R.id.newPassword)).setText("n3w");
        ((EditText) screen.findViewById(R.id.confirmPassword)).setText("n3w");
        screen.findViewById(R.id.update).performClick();
        // The change is seen only through the toast, so the test polls until it appears.
        TestServer.waitFor(() -> "Password successfully Changed".equals(ShadowToast.getTextOfLatestToast()));

        // A login with the new password must return a non-empty auth key, showing that the server
        // stored the change.
        AuthResponse login = (AuthResponse) GrpcRequests.register(app, "a@x.com n3w a", 3, false).response;
        assertFalse(login.authKey.isEmpty());
    }

    @Test
    public void securityKeepsAProviderAccountsFieldsLocked() {
        // A provider login method instead of a password account: all three fields must refuse
        // focus and update must not be clickable.
        SessionManager.saveUserData(app, UserData.newBuilder().setEmail("g@x.com").setLoginMethod("GOOGLE").build());
        Activity screen = Robolectric.buildActivity(Security.class).setup().get();
        assertFalse(screen.findViewById(R.id.currentPassword).isFocusable());
        assertFalse(screen.findViewById(R.id.newPassword).isFocusable());
        assertFalse(screen.findViewById(R.id.confirmPassword).isFocusable());
        assertFalse(screen.findViewById(R.id.update).isClickable());
    }

    @Test
    public void profileShowsTheSavedUserReadOnly() {
        // The saved data is overwritten, so the profile shows exactly these values; with no game
        // state loaded in this test, the level stays empty.
        SessionManager.saveUserData(app, UserData.newBuilder().setFullName("Ann Lee").setEmail("a@x.com")
                .setGender("Female").setDateOfBirth("2000-01-02").build());
        Activity screen = Robolectric.buildActivity(Profile.class).setup().get();
        assertEquals("Ann Lee", ((TextView) screen.findViewById(R.id.userName)).getText().toString());
        EditText email = screen.findViewById(R.id.emailEditText);
        assertEquals("a@x.com", email.getText().toString());
        assertEquals("2000-01-02", ((TextView) screen.findViewById(R.id.dateOfBirthEditText)).getText().toString());
        Spinner gender = screen.findViewById(R.id.spinnerGender);
        assertEquals("Female", gender.getSelectedItem().toString());
        assertFalse(email.isEnabled());
        assertFalse(gender.isEnabled());
        assertEquals("", ((TextView) screen.findViewById(R.id.level)).getText().toString());
    }

    @Test
    public void profileShowsTheGamesLevelAndTakesAPickedImage() throws Exception {
        // Opening the game and waiting for its load first gives Profile a level to show, "LEVEL
        // 1".
        GameCyraLia game = Robolectric.buildActivity(GameCyraLia.class).setup().get();
        TestServer.waitFor(() -> game.startButton.isEnabled());
        Profile screen = Robolectric.buildActivity(Profile.class).setup().get();
        assertEquals("LEVEL 1", ((TextView) screen.findViewById(R.id.level)).getText().toString());

        Drawable placeholder = screen.profileImage.getDrawable();
        // Clicking the picture must start a pick from the media store's images, expecting a
        // result.
        screen.profileImage.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        Bitmap picked = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Real PNG bytes are registered for the content URI, so Profile's read of the picked image
        // gets data it can decode.
        picked.compress(Bitmap.CompressFormat.PNG, 0, png);
        Uri image = Uri.parse("content://media/external/images/media/7");
        shadowOf(app.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(png.toByteArray()));
        // The result is delivered against the original request intent, so Profile matches it to
        // its pick.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
        assertNotSame(placeholder, screen.profileImage.getDrawable());
        assertTrue(screen.profileImageBytes.length > 0);
    }

    @Test
    public void shareRefreshesTheCodeCopiesAndSharesIt() throws Exception {
        String code = ((UserData) GrpcRequests.fetchUserData(app, key).response).referralCode;
        SessionManager.saveUserData(app, UserData.newBuilder().setEmail("a@x.com").build());
        Activity screen = Robolectric.buildActivity(Share.class).setup().get();
        // copyReferral is enabled only once the code has arrived, so it marks the end of the
        // refresh.
        TestServer.waitFor(() -> screen.findViewById(R.id.copyReferral).isEnabled());
        assertEquals(code, ((TextView) screen.findViewById(R.id.referralCode)).getText().toString());
        assertEquals(code, SessionManager.getUserDetails(app).referralCode);

        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        screen.findViewById(R.id.copyLink).performClick();
        assertEquals(STORE + app.getPackageName(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        screen.findViewById(R.id.copyReferral).performClick();
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The referral link is the store link plus "&referrer=utm_refcode=" and the code. The
        // messaging, SMS and share texts must contain it, while the social post gets only the
        // store link and a hashtag.
        String referred = STORE + app.getPackageName() + "&referrer=utm_refcode=" + code;
        screen.findViewById(R.id.whatsApp).performClick();
        Intent whatsApp = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.whatsapp", whatsApp.getPackage());
        assertTrue(whatsApp.getStringExtra(Intent.EXTRA_TEXT).contains(referred));
        screen.findViewById(R.id.sms).performClick();
        Intent sms = shadowOf(screen).getNextStartedActivity();
        // SMS goes through an "sms:" URI with the text in the sms_body extra.
        assertEquals("sms:", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").contains(referred));
        screen.findViewById(R.id.share).performClick();
        assertTrue(chosenText(shadowOf(screen).getNextStartedActivity()).contains(referred));
        screen.findViewById(R.id.facebook).performClick();
        assertEquals(STORE + app.getPackageName() + " #GreatGogaApp",
                chosenText(shadowOf(screen).getNextStartedActivity()));
    }

    @Test
    public void contactUsOpensTheMailAndFacebookLinks() {
        Activity screen = Robolectric.buildActivity(ContactUs.class).setup().get();
        screen.findViewById(R.id.contactgmail).performClick();
        Intent mail = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        // Mail is opened as a view action on a mailto URI.
        assertTrue(mail.getDataString().startsWith("mailto:support@nimbus-app.example?"));
        screen.findViewById(R.id.contactFacebook).performClick();
        assertEquals("https://www.facebook.com/nimbusapp", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    /**
     * The share and social buttons start a chooser; the text is read from the intent wrapped in
     * its EXTRA_INTENT.
     */
    private static String chosenText(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }
}
