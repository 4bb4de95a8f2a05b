/*
 * Turns string fields into a status-bar notification. showNotification drops a message whose text
 * is empty or whose fire time plus expiry has already passed. Given a usable image, it downloads
 * it and posts a big-picture notification with id 101; otherwise it calls showSmallNotification,
 * which posts an inbox-style notification with id 100. On Android O and later both paths first
 * create or update channel "0" at high importance, named after the title, and both attach the same
 * bundled sound. isAppInBackground is a separate static check of whether a foreground process
 * lists this app's package.
 */
package app.util;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.core.app.NotificationCompat;

import com.bravalin.cyralia.R;

import app.text.TextBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class NotificationHelper {
    public Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    /**
     * Blocks the calling thread while the image downloads. Both display paths parse time again
     * with Long.valueOf, so time must hold a number whenever the window check passes; intent must
     * be non-null because its flags are set first.
     */
    public void showNotification(String title, String desc, String imgurl, String expiry, String time, Intent intent) {

        if (TextUtils.isEmpty(desc)) {
            return;
        }

        // Tapping brings an existing instance of the target activity to the top, finishing the
        // activities above it, and delivers the intent to that instance instead of starting a
        // second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // With request code 0 and FLAG_CANCEL_CURRENT, a matching pending intent left by an
        // earlier call is cancelled and replaced by this one.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        Uri soundUri = Uri.parse(TextBuilder.create("android.resource://").append(context.getPackageName()).append("/raw/goga_notification").toString());

        // Missing fields stay 0, so with neither expiry nor time the window ends at 0 and nothing
        // is shown.
        long expiryTime=0, fireTime=0;

        // expiry is given in seconds
        if (expiry != null && !expiry.equalsIgnoreCase(""))
            expiryTime = Long.valueOf(expiry);

        // Converts to milliseconds so it can be added to the fire time: an expiry of "3600"
        // becomes 3,600,000.
        expiryTime *= 1000;

        // Unlike expiry, fire time is added as given, with no scaling, as epoch milliseconds; the
        // notification's when field is later set to it as given too.
        if (time != null && !time.equalsIgnoreCase(""))
            fireTime = Long.valueOf(time);

        System.out.println(Utils.getGmtTimeMillis() + ":" + fireTime + ":" + expiryTime);

        // Shown only while the second-rounded GMT clock is before fire time plus expiry: with time
        // "5000" and expiry "3600", the limit is 3,605,000 ms after the epoch.
        if (Utils.getGmtTimeMillis() < fireTime + expiryTime ) {

            System.out.println("reached " + imgurl);


            // A non-empty URL that fails the length or web-URL check gets the small notification,
            // as a failed download does.
            if (!TextUtils.isEmpty(imgurl)) {
                Bitmap bitmap = null;
                if (imgurl != null && imgurl.length() > 4 && Patterns.WEB_URL.matcher(imgurl).matches()) {
                    // An IOException leaves bitmap null, and decodeStream also returns null for
                    // data it cannot decode; both cases fall through to the small notification
                    // below.
                    try {
                        URL url = new URL(imgurl);
                        HttpURLConnection connection = (HttpURLConnection) url
                                .openConnection();
                        connection.setDoInput(true);
                        connection.connect();
                        InputStream input = connection.getInputStream();
                        bitmap = BitmapFactory.decodeStream(input);
                        input.close();
                        connection.disconnect();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    if (bitmap != null) {
                        System.out.println("big notif");
                        // Parsed again from the raw string rather than reusing fireTime, so a
                        // non-numeric time throws NumberFormatException here.
                        Long publishtime = Long.valueOf(time);


                        NotificationManager mNotifyMgr = (NotificationManager) context
                                .getSystemService(Context.NOTIFICATION_SERVICE);
                        NotificationCompat.BigPictureStyle bigPicStyle = new NotificationCompat.BigPictureStyle();
                        bigPicStyle.setBigContentTitle(title);
                        // Html.fromHtml strips markup only for the expanded summary; the content
                        // text and the channel description keep desc as given.
                        bigPicStyle.setSummaryText(Html.fromHtml(desc).toString());
                        bigPicStyle.bigPicture(bitmap);


                        // Channels exist only from Android O on. Calling createNotificationChannel
                        // again with id "0" updates the existing channel's name and description
                        // instead of adding a channel, so the channel is renamed after each title.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            NotificationChannel chan1 = new NotificationChannel("0", title, NotificationManager.IMPORTANCE_HIGH);
                            chan1.setDescription(desc);
                            chan1.enableVibration(true);
                            mNotifyMgr.createNotificationChannel(chan1);

                            NotificationCompat.Builder mBuilder;

                            mBuilder = new NotificationCompat.Builder(context, "0");

                            mBuilder.setSmallIcon(R.mipmap.ic_launcher_round);
                            mBuilder.setTicker(title);
                            mBuilder.setWhen(0);
                            mBuilder.setAutoCancel(true);
                            mBuilder.setContentTitle(title);
                            mBuilder.setContentIntent(resultPendingIntent);
                            mBuilder.setSound(soundUri);

                            mBuilder.setStyle(bigPicStyle);

                            // Overrides the setWhen(0) above; the last call wins, so the
                            // notification shows the publish time.
                            mBuilder.setWhen(publishtime);

                            mBuilder.setSmallIcon(R.mipmap.ic_launcher_round);
                            Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher_round);
                            mBuilder.setLargeIcon(icon);
                            mBuilder.setContentText(desc);


                            // With id 101, each big-picture notification replaces the previous
                            // one; small ones use 100, so one of each can be shown at once.
                            mNotifyMgr.notify(101, mBuilder.build());
                        } else {

                            // Before O there are no channels, so the builder gets a null channel
                            // id and the same settings are applied without one.
                            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, null);

                            mBuilder.setSmallIcon(R.mipmap.ic_launcher_round);
                            mBuilder.setTicker(title);
                            mBuilder.setWhen(0);
                            mBuilder.setAutoCancel(true);
                            mBuilder.setContentTitle(title);
                            mBuilder.setContentIntent(resultPendingIntent);
                            mBuilder.setSound(soundUri);

                            mBuilder.setStyle(bigPicStyle);

                            mBuilder.setWhen(publishtime);

                            mBuilder.setSmallIcon(R.mipmap.ic_launcher_round);
                            Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher_round);
                            mBuilder.setLargeIcon(icon);
                            mBuilder.setContentText(desc);
                            mNotifyMgr.notify(101, mBuilder.build());

                        }
                    } else {
                        System.out.println("small notif");
                        showSmallNotification(R.mipmap.ic_launcher_round, title, desc, time, resultPendingIntent, soundUri);
                    }
                } else {
                    showSmallNotification(R.mipmap.ic_launcher_round, title, desc, time, resultPendingIntent, soundUri);
                }
            } else {
                System.out.println("small notif");
                showSmallNotification(R.mipmap.ic_launcher_round, title, desc, time, resultPendingIntent, soundUri);

                // Only this no-image branch also plays the sound directly through a Ringtone, on
                // top of the sound set on the notification; any exception, such as from a null
                // ringtone, is printed and ignored.
                try {
                    Uri notification = Uri.parse("android.resource://" + context.getPackageName() + "/raw/goga_notification");
                    Ringtone r = RingtoneManager.getRingtone(context, notification);
                    r.play();
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        }else{
            System.out.println("not reached");
        }
    }

    /**
     * Posts an inbox-style notification with desc as its single line under id 100, so each call
     * replaces the previous small notification; time must parse as a long. The icon argument sets
     * the first small icon and the large-icon bitmap, but on both paths the small icon is then
     * reset to the launcher icon.
     */
    public final void showSmallNotification(int icon, String title, String desc, String time, PendingIntent resultPendingIntent, Uri soundUri) {

        Long publishtime = Long.valueOf(time);

        NotificationManager mNotifyMgr = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        inboxStyle.addLine(desc);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel chan1 = new NotificationChannel("0", title, NotificationManager.IMPORTANCE_HIGH);
            chan1.setDescription(desc);
            chan1.enableVibration(true);
            mNotifyMgr.createNotificationChannel(chan1);


            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "0");

            mBuilder.setSmallIcon(icon);
            mBuilder.setTicker(title);
            mBuilder.setWhen(0);
            mBuilder.setAutoCancel(true);
            mBuilder.setContentTitle(title);
            mBuilder.setContentIntent(resultPendingIntent);

            mBuilder.setSound(soundUri);

            mBuilder.setStyle(inboxStyle);


            mBuilder.setWhen(publishtime);

            mBuilder.setSmallIcon(R.mipmap.ic_launcher_round);
            Bitmap icon1 = BitmapFactory.decodeResource(context.getResources(), icon);
            mBuilder.setLargeIcon(icon1);
            mBuilder.setContentText(desc);


            mNotifyMgr.notify(100, mBuilder.build());
        } else {
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, null);

            mBuilder.setSmallIcon(icon);
            mBuilder.setTicker(title);
            mBuilder.setWhen(0);
            mBuilder.setAutoCancel(true);
            mBuilder.setContentTitle(title);
            mBuilder.setContentIntent(resultPendingIntent);

            mBuilder.setSound(soundUri);

            mBuilder.setStyle(inboxStyle);


            mBuilder.setWhen(publishtime);

            mBuilder.setSmallIcon(R.mipmap.ic_launcher_round);
            Bitmap icon1 = BitmapFactory.decodeResource(context.getResources(), icon);
            mBuilder.setLargeIcon(icon1);
            mBuilder.setContentText(desc);


            mNotifyMgr.notify(100, mBuilder.build());

        }


    }

    /**
     * Starts at true and turns false once any process at foreground importance lists this app's
     * package; the loop never exits early, so every process is scanned.
     */
    public static boolean isAppInBackground(final Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean isInBackground = true;

        List<ActivityManager.RunningAppProcessInfo> runningProcesses = activityManager.getRunningAppProcesses();

        for(ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            if(processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND){
                for(String activeProcess : processInfo.pkgList){
                    if(activeProcess.equals(context.getPackageName())){
                        isInBackground=false;
                    }
                }
            }
        }

        return isInBackground;
    }


}
