/*
 * Contact screen with two buttons. One opens a mail app with a prefilled support message; the
 * other opens the support page in the Facebook app when it is installed and in a browser
 * otherwise. If an activity fails to start, the exception is caught and printed, and the screen
 * stays as it is. The action bar's up arrow acts as back, and each resume logs a screen view.
 */
package com.bravalin.gogalogin;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import app.grpc.client.AppUtils;
import app.core.session.util.SessionManager;

@SuppressWarnings("FieldCanBeLocal")
public class ContactUs extends AppCompatActivity {
    public Button gmailButton, facebookButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Flat action bar with an up arrow, which onOptionsItemSelected handles.
        getSupportActionBar().setElevation(0.0F);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_contact_us);
        gmailButton = findViewById(R.id.contactgmail);
        facebookButton =  findViewById(R.id.contactFacebook);
        gmailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    final String gmail = "support@nimbus-app.example";
                    String subject = "Message to the Nimbus Team";
                    // Body template with the app name from getAppName, the stored login method,
                    // and the device manufacturer and model. The user fills in the fields left
                    // blank.
                    String content = "*App Name: "+ ContactUs.this.getAppName(ContactUs.this.getPackageName()) + "\n" +
                            "\nLogin Method on Nimbus(Facebook/Google/Email): "+ SessionManager.getUserDetails(ContactUs.this).loginMethod+"" +
                            "\n\nEmail Address: \n" + "\nMobile Model: "+ Build.MANUFACTURER + " " + Build.MODEL +
                            "\n\nGSMArena.com mobile link: " + "\n\n" +
                            "*Message: ";

                    // Subject and body are URI-encoded so spaces and newlines survive inside the
                    // mailto query. ACTION_VIEW on a mailto URI hands the message to an email app.
                    String uri = "mailto:" + gmail + "?&subject=" +
                            Uri.encode(subject) + "&body=" + Uri.encode(content);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(uri));
                    startActivity(intent);
                } catch (Exception e){
                    System.out.println("activity not found");
                }


            }
        });
        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    String scheme = toFacebookAppUrl(ContactUs.this, "https://www.facebook.com/nimbusapp");
                    if (scheme == null || scheme.length() == 0)
                        return;
                    intent.setData(Uri.parse(scheme));
                    startActivity(intent);
                } catch (Exception e){
                    System.out.println("activity not found");
                }

            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for every item, so each selection counts as consumed even when it is not
        // the up arrow.
        if (item.getItemId() == android.R.id.home)
            this.onBackPressed();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        String screenName = "CyraLia-ContactUs";
        AppUtils.logScreenView(ContactUs.this, screenName);
    }

    /**
     * Picks a URL by the installed Facebook app's version code. At or above the threshold it wraps
     * the full URL in a facewebmodal link; below it, it builds a page link from the path after
     * ".com/". If the app is not installed, it returns the web URL unchanged.
     */
    private static String toFacebookAppUrl(Context context, String initialFacebookUrl) {
        PackageManager packageManager = context.getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) {
                return "fb://facewebmodal/f?href=" + initialFacebookUrl;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Facebook app not installed: open the plain web link
            return initialFacebookUrl;
        }
        return "fb://page/" + getFacebookPageURL(initialFacebookUrl);
    }

    private static String getFacebookPageURL(String url) {
        try {
            // split takes a regex, so '.' matches any character. For "x.com/page" the parts are
            // "x" and "page", and the result is "page". Any other part count returns the URL
            // unchanged.
            String[] arr = url.split(".com/");
            if (arr.length == 2) {
                url = arr[1];
            }
        } catch (Exception ignore) {
        }
        return url;
    }

    private String getAppName(String packageName){
        // Maps the running package to a display name. An unknown package gives an empty string,
        // which leaves the App Name line blank.
        switch (packageName){
            case "com.bravalin.moneymaker":{
                return "Money Maker";
            }
            case "com.bravalin.spin":{
                return "spin";
            }
            case "com.bravalin.treasurehunt":{
                return "Treasure hunt";
            }
            case "com.bravalin.cyralia":{
                return "Fly High";
            }
        }
        return "";
    }
}
