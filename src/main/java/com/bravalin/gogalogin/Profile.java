/*
 * Shows the signed-in user's profile read-only and lets a tap on the photo replace it with an
 * image from the gallery. onCreate finds the views and fills them from the session's UserData and
 * a stored level number. It then disables every editable field and the gender spinner. Tapping the
 * photo starts a pick with request code 101. onActivityResult decodes the chosen image, rejects it
 * if it is too large, shows it, and keeps a PNG encoding in profileImageBytes.
 */
package com.bravalin.gogalogin;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.grpc.client.AppUtils;

import app.core.session.util.SessionManager;
import app.proto.UserData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class Profile extends AppCompatActivity{

    public Spinner genderSpinner;
    public TextView userNameText;
    public TextView levelText;
    public ImageView profileImage;
    public ImageView accountProviderIcon;
    public EditText userNameEditText;
    public EditText emailEditText;
    public EditText dateOfBirthEditText;
    public EditText phoneEditText;

    /**
     * PNG bytes of the last accepted gallery pick; the field stays null until onActivityResult
     * accepts an image.
     */
    public byte[] profileImageBytes;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 with RESULT_OK is handled; cancelled picks and other request
        // codes fall through untouched.
        if(requestCode == 101 && resultCode == RESULT_OK) {
            Uri imageUri = data.getData();
            Bitmap bitmap;
            try {
                // Decodes the full image through the content resolver; an unreadable URI throws
                // FileNotFoundException, which is handled below with the same failure toast.
                bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), imageUri);
                // The limit applies to the decoded pixel memory, not the file size: 512 * 1024 =
                // 524,288 bytes. A 400x400 bitmap at 4 bytes per pixel takes 640,000 bytes and is
                // rejected, while 300x300 takes 360,000 bytes and passes. A rejected image leaves
                // the current photo and bytes unchanged.
                if(bitmap != null && bitmap.getByteCount() > 1024 * 512) {
                    Toast.makeText(this, "Image size too large", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A file the decoder cannot read gives no bitmap, and the upload fails as for a
                // missing file.
                if(bitmap == null) {
                    Toast.makeText(this, "Profile Upload Failed", Toast.LENGTH_SHORT).show();
                    return;
                }
                profileImage.setImageBitmap(bitmap);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument of 0 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream);
                profileImageBytes = stream.toByteArray();
                AppUtils.Logger.d("onActivityResult: " + profileImageBytes.length);
            } catch (FileNotFoundException e) {
                Toast.makeText(this, "Profile Upload Failed", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "Profile Upload Failed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setElevation(0.0F);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_profile);
        getSupportActionBar().setTitle("Profile");
        genderSpinner = findViewById(R.id.spinnerGender);
        userNameText = findViewById(R.id.userName);
        levelText = findViewById(R.id.level);
        profileImage = findViewById(R.id.profileImage);
        // A tap picks an image from the gallery; onActivityResult takes it for request code 101.
        profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 101);
            }
        });
        accountProviderIcon = findViewById(R.id.accountProvider);
        userNameEditText = findViewById(R.id.userNameEditText);
        emailEditText = findViewById(R.id.emailEditText);
        dateOfBirthEditText = findViewById(R.id.dateOfBirthEditText);
        phoneEditText = findViewById(R.id.phoneEditText);
        // The spinner entries come from the gender array, and the selections set below by index
        // depend on the order of that array.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.gender, R.layout.gender_textview);
        genderSpinner.setAdapter(adapter);
        // With no stored user the fields keep their layout defaults, but they are still disabled
        // below.
        final UserData profile = SessionManager.getUserDetails(this);
        if(profile != null) {
            String userName = profile.fullName;
            if(!TextUtils.isEmpty(userName)) {
                userNameText.setText(profile.fullName);
            }
            // The level comes from the login shared preferences rather than the profile. A value
            // of 0, which is also returned when the key is missing, leaves the layout text in
            // place; 3 shows as "LEVEL 3".
            long levelNumber = getApplicationContext().getSharedPreferences("sharedPrefLogin", Context.MODE_PRIVATE).getLong("level", 0);
            if(levelNumber > 0) {
                String level = "LEVEL " + levelNumber;
                levelText.setText(level);
            }
            String imageUrl = profile.imageUrl;
            if(!TextUtils.isEmpty(imageUrl)) {
                RequestOptions options = new RequestOptions();
                // The placeholder shows while Glide loads the URL; a later gallery pick replaces
                // the image through setImageBitmap.
                options.placeholder(R.drawable.ic_profile);
                Glide.with(this).load(imageUrl).apply(options).into(profileImage);
            }
            String accountProvider = profile.loginMethod;
            // Provider names match ignoring case, so "Google" and "google" both choose the second
            // icon. An empty value clears the background, and any other value leaves the
            // background as the layout set it.
            if(TextUtils.isEmpty(accountProvider)) {
                accountProviderIcon.setBackgroundResource(0);
            } else if (TextUtils.equals(
                    "FACEBOOK".toLowerCase(), accountProvider.toLowerCase())) {
                accountProviderIcon.setBackgroundResource(R.drawable.ic_facebook);
            } else if(TextUtils.equals(
                    "GOOGLE".toLowerCase(), accountProvider.toLowerCase())) {
                accountProviderIcon.setBackgroundResource(R.drawable.ic_google);
            }
            if(!TextUtils.isEmpty(userName)) {
                userNameEditText.setText(userName);
            }
            String email = profile.email;
            if(!TextUtils.isEmpty(email)) {
                emailEditText.setText(email);
            }
            String dob = profile.dateOfBirth;
            if(!TextUtils.isEmpty(dob)) {
                dateOfBirthEditText.setText(dob);
            }
            String genderText = profile.gender;
            AppUtils.Logger.d("genderText: " + genderText);
            // An empty gender selects index 0, "Male" in any case selects 1 and "female" selects
            // 2; any other value leaves the spinner where it was.
            if(TextUtils.isEmpty(genderText)) {
                genderSpinner.setSelection(0);
            } else {
                if(TextUtils.equals("male", genderText.toLowerCase())) {
                    genderSpinner.setSelection(1);
                } else if(TextUtils.equals("female", genderText.toLowerCase())) {
                    genderSpinner.setSelection(2);
                }
            }
            String phone = profile.mobileNumber;
            if(!TextUtils.isEmpty(phone)) {
                phoneEditText.setText(phone);
            }
        }
        // Disabling happens after filling, so the values show but cannot be edited; it runs
        // whether or not a profile was found.
        userNameEditText.setEnabled(false);
        emailEditText.setEnabled(false);
        dateOfBirthEditText.setEnabled(false);
        phoneEditText.setEnabled(false);
        genderSpinner.setEnabled(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        // Only the up arrow goes back, but true is returned for every item, so no item falls
        // through to the default handling.
        if (itemId == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.logScreenView(this, "CyraLia-Account-Profile");
    }
}
