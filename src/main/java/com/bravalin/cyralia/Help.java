/*
 * Shows a help screen whose body text comes from an HTML-formatted string resource. The action
 * bar's up arrow and an animated back button both return to the previous screen, and each resume
 * logs a screen view.
 */
package com.bravalin.cyralia;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.grpc.client.AppUtils;

public class Help extends AppCompatActivity {

    public TextView descriptionText;
    public Button backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The support action bar is used before setContentView here; elevation 0 removes its
        // shadow.
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_help);
        getSupportActionBar().setTitle("Help");
        descriptionText = findViewById(R.id.description_text);
        backButton = findViewById(R.id.back_button);

        // The flags overload of Html.fromHtml exists only from API 24 (N), so older devices fall
        // back to the single-argument form.
        if(Build.VERSION.SDK_INT  >= Build.VERSION_CODES.N){
            descriptionText.setText(Html.fromHtml(getString(R.string.help_instructions), Html.FROM_HTML_MODE_LEGACY));
        }else {
            descriptionText.setText(Html.fromHtml(getString(R.string.help_instructions)));
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onBackPressed();
            }
        });

        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.anim_set);
        backButton.setAnimation(anim);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            onBackPressed();
        }
        // Returns true for every item, so all menu selections count as handled, not only the up
        // arrow.
        return true;
    }
    @Override
    public void onResume() {
        super.onResume();
        AppUtils.logScreenView(this,"CyraLia-Help");
    }
}
