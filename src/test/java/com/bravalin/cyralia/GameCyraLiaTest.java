/*
 * Drives the GameCyraLia screen against a TestServer that is started before each test with ann
 * signed in. openGame() waits until startButton is enabled, which the tests take as the sign that
 * the player's state has arrived. The tests cover popping a balloon, the usage report, the daily
 * pop limit with its rewarded video, menu navigation and logout. tearDown switches AppUtils.Logger
 * off and stops the server, so a test that turned logging on does not affect the next one.
 */
package com.bravalin.cyralia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.core.session.util.SessionManager;
import app.grpc.client.AppUtils;
import app.grpc.client.GrpcResult;
import app.messages.CyraLiaPushResponse;
import app.messages.LeaderBoardResponse;
import app.messages.LeaderboardEntry;

import com.bravalin.gogalogin.ContactUs;
import com.bravalin.gogalogin.Exchange;
import com.bravalin.gogalogin.LoginActivity;
import com.bravalin.gogalogin.Profile;
import com.bravalin.gogalogin.Security;
import com.bravalin.gogalogin.Share;
import com.google.firebase.messaging.FirebaseMessaging;
import com.startapp.sdk.adsbase.StartAppAd;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import stubs.server.GameServer;
import support.TestServer;

@RunWith(RobolectricTestRunner.class)
public class GameCyraLiaTest {

    private GameServer server;
    private String key;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        // key is ann's auth key, kept so todaysScore can query the leaderboard directly.
        key = TestServer.signIn(RuntimeEnvironment.getApplication(), server, "ann@example.com", "ann");
    }

    @After
    public void tearDown() throws Exception {
        AppUtils.Logger.enabled = false;
        server.stop();
    }

    /** Opens the screen and waits for the answer that loads the player's state. */
    private GameCyraLia openGame() throws Exception {
        GameCyraLia game = Robolectric.buildActivity(GameCyraLia.class).setup().get();
        // Blocks until the condition holds, so the tests below start only after the screen has its
        // loaded state.
        TestServer.waitFor(() -> game.startButton.isEnabled());
        return game;
    }

    private long todaysScore() {
        // Reads the leaderboard straight from the server with the stored key rather than through
        // the UI. It returns 0 while ann has no entry, so a waitFor on the score keeps polling
        // until the push lands.
        GrpcResult res = SessionManager.fetchLeaderboard(RuntimeEnvironment.getApplication(), key);
        for (LeaderboardEntry entry : ((LeaderBoardResponse) res.response).entries) {
            if (entry.playerName.equals("ann")) return entry.score;
        }
        return 0;
    }

    @Test
    public void opensLoadedAndAPoppedBalloonIsCountedAndPushed() throws Exception {
        // Logging has to be on here because the last assertion looks for the server's reply in the
        // log.
        AppUtils.Logger.enabled = true;
        GameCyraLia game = openGame();
        assertEquals("ann", game.nameText.getText().toString());
        assertEquals("LEVEL 1", game.levelText.getText().toString());
        assertTrue(FirebaseMessaging.getInstance().subscribedTopics.contains("cyralia"));
        game.startButton.performClick();
        // Advances the main looper one second so the start transition can finish and leave the
        // overlay GONE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, game.fadingOverlay.getVisibility());

        game.findViewById(R.id.game_balloon_green).performClick();
        // The local count changes at once on click; the server's score is checked separately
        // because the push completes later.
        assertEquals("1", ((TextView) game.findViewById(R.id.game_value_green)).getText().toString());
        TestServer.waitFor(() -> todaysScore() == 1);

        // Ten seconds on screen are counted and reported; the server's reply (logged, Logger on) names them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        TestServer.waitFor(() -> ShadowLog.getLogs().stream()
                .anyMatch(log -> log.msg.equals("AppUsage: 10 seconds recorded")));
    }

    @Test
    public void blockedPopOffersAVideoThatLiftsTheBlock() throws Exception {
        // With a daily limit of 1, the single pop below is enough to get the blocked answer and
        // the reward dialog.
        server.dailyPopLimit = 1;
        GameCyraLia game = openGame();
        game.findViewById(R.id.game_balloon_red).performClick();
        TestServer.waitFor(() -> game.rewardDialog != null && game.rewardDialog.isShowing());
        // The start button stays disabled while the block lasts.
        assertFalse(game.startButton.isEnabled());

        Dialog dialog = game.rewardDialog;
        dialog.findViewById(R.id.accept).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestServer.waitFor(() -> !dialog.isShowing() && game.startButton.isEnabled());
        // The ad object records the mode it was shown in, which must be the rewarded video.
        assertEquals(StartAppAd.AdMode.REWARDED_VIDEO, game.rewardedAd.mode);
        // Runs the screen's sync callback directly on the test thread to read the player's state
        // from the server, so the block is shown lifted on the server and not only in the UI.
        GrpcResult load = new GameCyraLia.SyncCallback(game, -1, 0).doInBackground();
        assertFalse(((CyraLiaPushResponse) load.response).blocked);
    }

    /**
     * Opens the menu, clicks the item in the most recent popup window and requires the popup to
     * close afterwards.
     */
    private void pickFromMenu(GameCyraLia game, int item) {
        game.menuButton.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(item).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void eachMenuItemOpensItsScreenOrConfirm() throws Exception {
        GameCyraLia game = openGame();
        int[] items = {R.id.game_menu_profile, R.id.game_menu_security, R.id.game_menu_share, R.id.game_menu_exchange,
                R.id.game_menu_help, R.id.game_menu_leaderboard, R.id.game_menu_contact_us};
        Class<?>[] screens = {Profile.class, Security.class, Share.class, Exchange.class, Help.class,
                LeaderBoard.class, ContactUs.class};
        // items and screens are parallel arrays: item i must start screen i.
        for (int i = 0; i < items.length; i++) {
            pickFromMenu(game, items[i]);
            assertEquals(screens[i].getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        }
        // These three items show a confirmation dialog instead of starting a screen. Each dialog
        // is dismissed before the next item is picked, so getLatestDialog refers to the new one.
        int[] confirms = {R.id.game_menu_money_maker, R.id.game_menu_spin, R.id.game_menu_treasure_hunt};
        String[] titles = {"Install the MoneyMaker", "Install the Spin", "Install the Treasure Hunt"};
        for (int i = 0; i < confirms.length; i++) {
            pickFromMenu(game, confirms[i]);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(titles[i], ((TextView) dialog.findViewById(R.id.msgTitle)).getText().toString());
            dialog.dismiss();
        }
    }

    @Test
    public void logoutClearsTheSessionAndReturnsToLogin() throws Exception {
        GameCyraLia game = openGame();
        pickFromMenu(game, R.id.game_menu_logout);
        // Logout leaves the stored key reading "null", starts the login screen and finishes the
        // game.
        assertEquals("null", SessionManager.getPreference(game, "sharedPrefLogin", "editorAuthKey"));
        assertEquals(LoginActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());
    }
}
