/*
 * Stand-in for the Facebook share SDK (com.facebook.android:facebook-share), which needs a
 * registered Facebook app and the Facebook app or service. It does not post to Facebook: show()
 * opens the system share sheet with the link and hashtag as plain text, so the player can still
 * pick Facebook (or any other app) there.
 */
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.share.model.ShareLinkContent;

public final class ShareDialog {

    public static void show(Activity activity, ShareLinkContent content) {
        StringBuilder text = new StringBuilder();
        if (content.getContentUrl() != null)
            text.append(content.getContentUrl());
        if (content.getShareHashtag() != null && content.getShareHashtag().getHashtag() != null) {
            if (text.length() > 0)
                text.append(' ');
            text.append(content.getShareHashtag().getHashtag());
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        activity.startActivity(Intent.createChooser(send, "Share"));
    }
}
