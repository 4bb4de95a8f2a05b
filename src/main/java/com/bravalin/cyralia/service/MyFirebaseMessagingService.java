/*
 * Receives Firebase Cloud Messaging messages and turns any data payload into a local notification.
 * The payload map is wrapped in a JSONObject and read field by field, and any missing field stays
 * an empty string. The tap intent opens redirectUrl when it is a valid URL, and otherwise opens
 * SplashScreen with the category attached. Payloads with an imageUrl go through
 * showImageNotification, which also makes the intent start a fresh task; others go through
 * showNotification.
 */
package com.bravalin.cyralia.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import app.util.NotificationHelper;
import app.util.Utils;

import com.bravalin.cyralia.SplashScreen;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Replaced by a new NotificationHelper on every notification shown.
     */
    public NotificationHelper notifier;
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        System.out.println("Message received");
        if (remoteMessage == null)
            return;

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            System.out.println("There is some data");
            try {
                Map<String, String> params = remoteMessage.getData();
                // Every payload value is a string, so the getString calls below return them
                // unchanged.
                JSONObject object = new JSONObject(params);
                handleJsonMessage(object);

            } catch (Exception e) {

            }
        }

    }

    public final void showImageNotification(Context context, String title, String message, String fileUrl, String redirectUrl, String expiry, String createdAt, Intent intent) {
        notifier = new NotificationHelper(context);
        // NEW_TASK is required to start an activity from a service context. CLEAR_TASK clears the
        // existing task, so the tapped target becomes its only activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notifier.showNotification(title, message, fileUrl, expiry, createdAt, intent);
    }

    public final void handleJsonMessage(JSONObject json) {
        System.out.println("This is handle message");
        try {

            // Each field defaults to an empty string, so an absent key never makes getString
            // throw.
            String topic = "";
            if (json.has("topic")) {
                topic = json.getString("topic");
            }

            String subject = "";
            if (json.has("subject")) {
                subject = json.getString("subject");
            }

            String title = "";
            if (json.has("title")) {
                title = json.getString("title");
            }

            String body = "";
            if (json.has("message")) {
                body = json.getString("message");
            }

            String imageUrl = "";
            if (json.has("imageUrl")) {
                imageUrl = json.getString("imageUrl");
            }

            String redirectUrl = "";
            if (json.has("redirectUrl")) {
                redirectUrl = json.getString("redirectUrl");
            }

            String notificationType = "";
            if (json.has("category")) {
                notificationType = json.getString("category");
            }

            String btnAffText = "";
            if (json.has("affirmativeBtnLabel")) {
                btnAffText = json.getString("affirmativeBtnLabel");
            }
            String timeOut = "";
            if (json.has("timeoutSec")) {
                timeOut = json.getString("timeoutSec");
            }
            String timestamp = "";
            if (json.has("createdAt")) {
                timestamp = json.getString("createdAt");
            }
            // The createdAt text is converted with Utils.parseToEpochMillis and passed on as the
            // decimal string of the returned long.
            long longTimestamp = Utils.parseToEpochMillis(timestamp);
            String createdAtMillis = String.valueOf(longTimestamp);
            System.out.println(timestamp +":"+timeOut);

            // Both branches below build the tap intent and choose the notification method in the
            // same way.
            boolean isAppInBackground = NotificationHelper.isAppInBackground(getApplicationContext()); // check if app is in background
            if (!isAppInBackground) {
                // app is in foreground
                Intent pushNotification;
                // URLUtil.isValidUrl returns false for an empty string, so a payload without
                // redirectUrl falls through to SplashScreen.
                if(redirectUrl != null && URLUtil.isValidUrl(redirectUrl)) {
                    pushNotification = new Intent(Intent.ACTION_VIEW);
                    pushNotification.setData(Uri.parse(redirectUrl));
                } else {
                    pushNotification = new Intent(getApplicationContext(), SplashScreen.class);
                    // The category is attached under the "FCM_CATEGORY" extra.
                    pushNotification.putExtra("FCM_CATEGORY", notificationType);
                }
                System.out.println(imageUrl);
                if (TextUtils.isEmpty(imageUrl)) {
                    // timeOut is passed as the expiry and createdAtMillis as the creation time.
                    showNotification(getApplicationContext(), title, body, imageUrl, redirectUrl, timeOut, createdAtMillis, pushNotification);
                } else {
                    showImageNotification(getApplicationContext(), title, body, imageUrl, redirectUrl, timeOut, createdAtMillis, pushNotification);
                }
            } else {
                // app is in background
                Intent pushNotification;
                if(redirectUrl != null && URLUtil.isValidUrl(redirectUrl)) {
                    pushNotification = new Intent(Intent.ACTION_VIEW);
                    pushNotification.setData(Uri.parse(redirectUrl));
                } else {
                    pushNotification = new Intent(getApplicationContext(), SplashScreen.class);
                    pushNotification.putExtra("FCM_CATEGORY", notificationType);
                }
                if (TextUtils.isEmpty(imageUrl)) {
                    showNotification(getApplicationContext(), title, body, imageUrl, redirectUrl, timeOut, createdAtMillis, pushNotification);
                } else {
                    showImageNotification(getApplicationContext(), title, body, imageUrl, redirectUrl, timeOut, createdAtMillis, pushNotification);
                }
            }
        } catch (JSONException e) {
            System.out.println("json exception");
        } catch (Exception exc) {
            System.out.println(exc.getMessage());
        }
    }

    /**
     * Unlike the image path, this leaves the intent's flags as the caller set them.
     */
    public final void showNotification(Context context, String title, String message, String fileUrl, String redirectUrl, String expiry, String createdAt, Intent intent) {
        notifier = new NotificationHelper(context);
        notifier.showNotification(title, message, fileUrl, expiry, createdAt, intent);
    }
}
