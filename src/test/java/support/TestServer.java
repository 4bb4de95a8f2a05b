package support;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.core.session.util.SessionManager;
import app.grpc.client.GrpcRequests;
import app.proto.EmailVerifyResponse;

import java.util.function.BooleanSupplier;

import stubs.server.GameServer;

/**
 * Test helpers: the game server stand-in on a free port, a signed-in account, and waiting for the
 * app's background calls to come back to the main looper.
 */
public final class TestServer {

    /**
     * Starts the stand-in and points the app's server setting at it.
     */
    public static GameServer start() throws Exception {
        // Port 0 lets the system pick a free port, so several test runs don't collide.
        GameServer server = new GameServer(0).start();
        System.setProperty("cyralia.server.host", "localhost");
        // Set only after start, because the bound port is known only then.
        System.setProperty("cyralia.server.port", String.valueOf(server.getPort()));
        return server;
    }

    /**
     * Signs an account up and verifies it through the app's own calls, then keeps its auth key in
     * the session as the login screens do. The password is "secret".
     */
    public static String signIn(Context context, GameServer server, String email, String name) throws Exception {
        GrpcRequests.register(context, email + " secret " + name, 3, true);
        EmailVerifyResponse verified = (EmailVerifyResponse)
                GrpcRequests.verifyEmail(context, server.lastTokenFor(email), email).response;
        SessionManager.saveString(context, "sharedPrefLogin", "editorAuthKey", verified.authKey);
        return verified.authKey;
    }

    /**
     * Runs the main looper until the condition holds, giving background calls up to 10 seconds.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling first runs callbacks already posted to the main looper, so the condition is
            // checked at least once before any timeout.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // The short sleep gives background threads time to post their results.
            Thread.sleep(20);
        }
    }
}
