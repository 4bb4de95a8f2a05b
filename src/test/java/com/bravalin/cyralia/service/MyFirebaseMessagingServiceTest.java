/*
 * Feeds data messages to MyFirebaseMessagingService.onMessageReceived and reads the results back
 * from the Robolectric notification manager. message() builds each one with a title, a text, a
 * category, a UTC createdAt and a timeoutSec. Plain messages are expected under notification id
 * 100 and image messages under id 101, while an expired message must post nothing. The time-zone
 * test changes the default zone and the image test runs a local HTTP server; both undo this in
 * finally.
 */
package com.bravalin.cyralia.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.bravalin.cyralia.R;
import com.bravalin.cyralia.SplashScreen;
import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private final ShadowNotificationManager notifications =
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));

    /** A data message created ageSec seconds ago (server time, UTC) that expires after timeoutSec. */
    private static Map<String, String> message(long ageSec, long timeoutSec) {
        // createdAt lies ageSec seconds in the past. For example, message(7200, 3600) is two hours
        // old with a one-hour timeout, so it has already expired.
        Map<String, String> data = new HashMap<>();
        data.put("title", "Daily bonus");
        data.put("message", "Your gems are waiting");
        data.put("category", "BONUS");
        data.put("createdAt", utc().format(new Date(System.currentTimeMillis() - ageSec * 1000)));
        data.put("timeoutSec", String.valueOf(timeoutSec));
        return data;
    }

    private static SimpleDateFormat utc() {
        // The literal 'Z' together with the UTC zone makes the assertions' parse of createdAt give
        // back exactly the milliseconds that were formatted.
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        return utc;
    }

    private static void receive(Map<String, String> data) {
        // A new service is set up on every call, so nothing carries over between received
        // messages.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
    }

    @Test
    public void plainMessagePostsANotificationOpeningTheSplash() throws Exception {
        Map<String, String> data = message(60, 3600);
        receive(data);
        Notification notification = notifications.getNotification(100);
        // The notification's time must be the message's createdAt, not the moment it was received.
        assertEquals(utc().parse(data.get("createdAt")).getTime(), notification.when);
        assertEquals("Daily bonus", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your gems are waiting", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.mipmap.ic_launcher_round, notification.getSmallIcon().getResId());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashScreen.class.getName(), opens.getComponent().getClassName());
        assertEquals("BONUS", opens.getStringExtra("FCM_CATEGORY"));
    }

    @Test
    public void aDeviceWestOfUtcReadsCreatedAtAsUtc() throws Exception {
        TimeZone deviceZone = TimeZone.getDefault();
        // West of UTC, reading createdAt in local time would shift it by five hours; finally
        // restores the device zone.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT-05:00"));
        try {
            Map<String, String> data = message(60, 3600);
            receive(data);
            assertEquals(utc().parse(data.get("createdAt")).getTime(), notifications.getNotification(100).when);
        } finally {
            TimeZone.setDefault(deviceZone);
        }
    }

    @Test
    public void imageMessagePostsTheBigPictureOpeningItsRedirect() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 2 by 2 PNG becomes the body the image server returns.
        ImageIO.write(new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        // NotificationHelper takes only a URL that Patterns.WEB_URL matches: a dotted host name or an IP
        // address, which "localhost" is not; so the image is served on the loopback address.
        InetAddress loopback = InetAddress.getLoopbackAddress();
        // Port 0 lets the system choose a free port, which is read back through
        // getAddress().getPort() when building the URL.
        HttpServer images = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        images.createContext("/offer.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        images.start();
        try {
            Map<String, String> data = message(60, 3600);
            data.put("imageUrl", "http://" + loopback.getHostAddress() + ":" + images.getAddress().getPort() + "/offer.png");
            data.put("redirectUrl", "https://example.com/offer");
            receive(data);
        } finally {
            // The server is stopped before the notification is checked, so the image has to be
            // fetched during onMessageReceived.
            images.stop(0);
        }
        Notification notification = notifications.getNotification(101);
        assertEquals("Daily bonus", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // EXTRA_TEMPLATE names the style class, so this checks that the big-picture style was
        // used.
        assertEquals(Notification.BigPictureStyle.class.getName(), notification.extras.getString(Notification.EXTRA_TEMPLATE));
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        // The content intent opens redirectUrl as a view action instead of the splash screen.
        assertEquals(Intent.ACTION_VIEW, opens.getAction());
        assertEquals("https://example.com/offer", opens.getDataString());
    }

    @Test
    public void expiredMessagePostsNothing() {
        // 7200 seconds old with a 3600-second timeout is past expiry, so the manager must stay
        // empty.
        receive(message(7200, 3600));
        assertEquals(0, notifications.size());
    }
}
