/*
 * Offers ways to spread the app's store link and the user's referral code. onCreate wires every
 * button and icon to the single onClick method. That method dispatches on the view id to a
 * clipboard copy, the Facebook share dialog, a message sent to one named app, an SMS, or the
 * system chooser. Most messages append the session's referral code to the store link as a referrer
 * parameter. When a target app is missing, the same text goes to the chooser instead. The
 * copy-referral button starts dimmed and disabled, and UserDataTask is started last.
 */
package com.bravalin.gogalogin;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.login.UserDataTask;
import app.grpc.client.AppUtils;

import app.core.session.util.SessionManager;

import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

public class Share extends AppCompatActivity implements View.OnClickListener {
    public TextView referralCodeText;
    public Button copyLinkButton;
    public Button copyReferralButton;
    public ImageView facebookIcon;
    public ImageView messengerIcon;
    public ImageView instagramIcon;
    public ImageView whatsAppIcon;
    public ImageView twitterIcon;
    public ImageView snapchatIcon;
    public ImageView vkIcon;
    public ImageView smsIcon;
    public Button shareButton;

    /**
     * Static accessor for the copy-referral button, for code that holds the activity but not its
     * fields.
     */
    public static Button getCopyReferralButton(Share share) {
        return share.copyReferralButton;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setElevation(0.0F);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_share);
        referralCodeText = findViewById(R.id.referralCode);
        copyLinkButton = findViewById(R.id.copyLink);
        copyReferralButton = findViewById(R.id.copyReferral);
        facebookIcon = findViewById(R.id.facebook);
        messengerIcon = findViewById(R.id.messenger);
        instagramIcon = findViewById(R.id.instagram);
        whatsAppIcon = findViewById(R.id.whatsApp);
        twitterIcon = findViewById(R.id.twitter);
        snapchatIcon = findViewById(R.id.snapchat);
        vkIcon = findViewById(R.id.vk);
        smsIcon = findViewById(R.id.sms);
        shareButton = findViewById(R.id.share);
        copyLinkButton.setOnClickListener(this);
        copyReferralButton.setOnClickListener(this);
        facebookIcon.setOnClickListener(this);
        messengerIcon.setOnClickListener(this);
        instagramIcon.setOnClickListener(this);
        whatsAppIcon.setOnClickListener(this);
        twitterIcon.setOnClickListener(this);
        snapchatIcon.setOnClickListener(this);
        vkIcon.setOnClickListener(this);
        smsIcon.setOnClickListener(this);
        shareButton.setOnClickListener(this);
        // The button is dimmed to 70% opacity and disabled, so the referral code cannot be copied
        // until something enables the button.
        copyReferralButton.setAlpha(0.7F);
        copyReferralButton.setEnabled(false);
        // The task is started after every view has been found, so any view it reaches through this
        // activity is already set.
        new UserDataTask(this).execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.logScreenView(this, "CyraLia-Share");
    }

    /**
     * type serves as both the clip label and the start of the toast, so a label of "Link" shows
     * "Link copied to Clipboard".
     */
    public final void copyToClipboard(String type, String text) {
        ClipboardManager clipboard = (ClipboardManager)getSystemService(Activity.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(type, text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, type + " copied to Clipboard",
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Wraps the text in a chooser so the user can pick any app that accepts plain text; this is
     * also the fallback for every targeted share.
     */
    public final void shareText(String message) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    /**
     * setPackage limits the intent to that one app. If the app is not installed, startActivity
     * throws ActivityNotFoundException, which shows a toast naming appName and then offers the
     * chooser with the same message. getUserDetails must return a user, or building the link
     * throws.
     */
    public final void shareViaApp(String packageName, String appName) {
        // The referrer is added to the store link as a query parameter, so the referral code
        // must not contain characters that would break the URL.
        String reflink = "&referrer=utm_refcode=" + SessionManager.getUserDetails(this).referralCode;
        // With package com.example and referral code ABC, the link reads
        // ...details?id=com.example&referrer=utm_refcode=ABC; the referrer joins with & because id
        // is already the first query parameter.
        String message = "Earn money, rewards, coupons & more by playing games & completing in-app tasks. Here are the steps;\n" +
                "1- Install app: https://play.google.com/store/apps/details?id=" +
                getPackageName() + reflink + "\n2- Register\n3- Earn 100 Coins & 10,000 Tokens\n" +
                "Hurray!";
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.setPackage(packageName);
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);
        try {
            startActivity(shareIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(this, appName + " app is not installed",
                    Toast.LENGTH_SHORT).show();
            shareText(message);
        }
    }

    @Override
    public void onClick(View v) {
        // The select sound plays on every tap, before the view id is dispatched.
        AppUtils.playSound(this, R.raw.select);
        Intent shareIntent;
        final int viewId = v.getId();
        if(viewId == R.id.copyLink) {
            // The copied link has no referrer part, unlike the shared messages.
            copyToClipboard(getString(R.string.link), "https://play.google.com/store/apps/details?id=" + getPackageName());
        } else if (viewId == R.id.copyReferral) {
            // Copies the text shown on screen, not the session's referral code, so it copies
            // whatever the view holds at the moment of the tap.
            copyToClipboard(getString(R.string.referral), referralCodeText.getText().toString());
        } else if (viewId == R.id.facebook) {
            // The Facebook dialog shares only the store link and a hashtag; the referral code is
            // not included.
            ShareHashtag shareHashtag = new ShareHashtag.Builder().setHashtag("#GreatGogaApp").build();
            ShareLinkContent shareLinkContent = new ShareLinkContent.Builder().setContentUrl(Uri.parse("https://play.google" +
                    ".com/store/apps/details?id=" + getPackageName())).setShareHashtag(shareHashtag).build();
            ShareDialog.show(this, shareLinkContent);
        } else if (viewId == R.id.messenger) {
            shareViaApp("com.facebook.orca", "Messenger");
        } else if (viewId == R.id.instagram) {
            shareViaApp("com.instagram.android", "Instagram");
        } else if (viewId == R.id.whatsApp) {
            shareViaApp("com.whatsapp", "whats App");
        } else if (viewId == R.id.twitter) {
            // Follows the same flow as shareViaApp, but the message says "Install:" instead of
            // "Install app:" and the toast names the app directly.
            String reflink = "&referrer=utm_refcode=" + SessionManager.getUserDetails(this).referralCode;
            String message = "Earn money, rewards, coupons & more by playing games & completing in-app tasks. Here are the steps;\n" +
                    "1- Install: https://play.google.com/store/apps/details?id=" + getPackageName() +
                    reflink + "\n2- Register\n3- Earn 100 Coins & 10,000 Tokens\nHurray!";
            shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.setPackage("com.twitter.android");
            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);
            try {
                startActivity(shareIntent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(this, "Twitter" + " app is not installed",
                        Toast.LENGTH_SHORT).show();
                shareText(message);
            }
        } else if (viewId == R.id.snapchat) {
            shareViaApp("com.snapchat.android", "Snapchat");
        } else if (viewId == R.id.vk) {
            shareViaApp("com.vkontakte.android", "VK");
        } else if (viewId == R.id.sms) {
            String reflink = "&referrer=utm_refcode=" + SessionManager.getUserDetails(this).referralCode;
            String smsBody = "Earn money, rewards, coupons & more by playing games & completing in-" +
                    "app tasks. Here are the steps;\n1- Install app: " + "https://play.google" +
                    ".com/store/apps/details?id=" + getPackageName() + reflink + "\n2- Register" +
                    "\n3- Earn 100 Coins & 10,000 Tokens\nHurray!";
            // An sms: URI with the mms-sms type opens a messaging app with the body prefilled from
            // the sms_body extra. If no app handles it, the body goes to the chooser.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.putExtra("sms_body", smsBody);
            intent.setDataAndType(Uri.parse("sms:"), "vnd.android-dir/mms-sms");
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(this, "SMS" + " app is not installed",
                        Toast.LENGTH_SHORT).show();
                shareText(smsBody);
            }
        } else if (viewId == R.id.share) {
            // The share button goes straight to the chooser with the referral message, without
            // trying any single app.
            String message = "Earn money, rewards, coupons & more by playing games & completing in-app tasks. Here are the steps;\n" +
                    "1- Install: https://play.google.com/store/apps/details?id=" + getPackageName() +
                    "&referrer=utm_refcode=" + SessionManager.getUserDetails(this).referralCode + "\n2- Register\n3- Earn 100 Coins & 10,000 Tokens\nHurray!";
            shareText(message);
        }
    }
}
