/*
 * Robolectric tests of the client helpers: the advertising id fallback, the network and version
 * checks, and device registration against a local test server. The registration test signs in
 * first, then sends three registerDevice calls and compares each reply's success flag and message.
 */
package app.grpc.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;

import device.RegisterDeviceResponse;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.GameServer;
import support.TestServer;

@RunWith(RobolectricTestRunner.class)
public class ClientHelpersTest {

    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void advertisingIdWithoutPlayServicesIsAFreshUuid() throws Exception {
        // called off the main thread, as Play services require
        ExecutorService background = Executors.newSingleThreadExecutor();
        Future<String> first = background.submit(() -> AppUtils.getAdvertisingId(context));
        Future<String> second = background.submit(() -> AppUtils.getAdvertisingId(context));
        // Parsing and printing the id again must give the same text, so it is a UUID in canonical
        // form; the second call must differ, so each call makes a new one.
        String id = first.get();
        assertEquals(id, UUID.fromString(id).toString());
        assertNotEquals(id, second.get());
        background.shutdown();
    }

    @Test
    public void networkAndVersionAreReadFromTheDevice() {
        assertTrue(AppUtils.isNetworkAvailable(context));
        // The first check passes on Robolectric's default network; clearing the active network
        // info must make it fail.
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(AppUtils.isNetworkAvailable(context));
        assertEquals(1, AppUtils.getAppVersionCode(context));
    }

    private String answer(String user, int function, boolean register) {
        // The reply is flattened to "success message", so one string comparison checks both
        // fields.
        GrpcResult result = GrpcRequests.registerDevice(context, user, function, "fcm-token-1", register);
        RegisterDeviceResponse response = (RegisterDeviceResponse) result.response;
        return response.success + " " + response.message;
    }

    @Test
    public void registerDeviceRegistersRemovesAndSetsADevice() throws Exception {
        GameServer server = TestServer.start();
        try {
            String key = TestServer.signIn(context, server, "ann@example.com", "ann");
            // The calls run in order on one key: register first with the flag true, then remove
            // with it false.
            assertEquals("true Device registered", answer(key, 1, true));
            assertEquals("true Device removed", answer(key, 2, false));
            assertEquals("true push offers off", answer("push offers", 3, false));
        } finally {
            // Stopping in finally frees the server even when an assertion fails.
            server.stop();
        }
    }
}
