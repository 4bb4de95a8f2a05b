/*
 * Collects an email, a reset token and a new password and passes them to ResetPasswordTask. When
 * the screen is opened from a link, onCreate reads the email and token from the URI's query
 * parameters into the fields and hides the email row. The change button checks the three trimmed
 * fields in order and replaces any open progress dialog with a non-cancelable spinner. It then
 * starts the task. dismissDialog and dismissProgressDialog close that spinner if it is showing.
 */
package com.bravalin.gogalogin;

import androidx.appcompat.app.AppCompatActivity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.login.ResetPasswordTask;
import app.grpc.client.AppUtils;

import com.bravalin.gogalogin.Util.ProgressBarCustom.RotateLoading;

public class RecoverAccountVerify extends AppCompatActivity{

    public EditText passwordEditText;
    public EditText emailEditText;
    public EditText tokenEditText;
    public Button changePasswordButton;
    public LinearLayout emailLayout;
    public TextView termsLink;

    public ProgressDialog progressDialog;
    /**
     * These hold the values taken from the link's query. The click handler reads the fields
     * instead, and its local variables shadow these.
     */
    public String token, email;

    /**
     * Static form of dismissProgressDialog, for code that holds a reference to the activity.
     */
    public static void dismissDialog(RecoverAccountVerify activity) {
        if(activity.progressDialog != null && activity.progressDialog.isShowing())
            activity.progressDialog.dismiss();
    }

    public final void dismissProgressDialog() {
        if(progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the window draw beyond the screen's decor areas, such as behind the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_recover_account_verify);
        passwordEditText = findViewById(R.id.password);
        emailEditText = findViewById(R.id.email);
        tokenEditText = findViewById(R.id.token);
        changePasswordButton = findViewById(R.id.changePassword);
        emailLayout = findViewById(R.id.emailRoot);
        termsLink = findViewById(R.id.termsAndCondition);
        // getQueryParameter returns null for a missing parameter, and setText(null) leaves the
        // field empty, so the empty checks in the click handler still catch it. The email row is
        // hidden, but its field still holds the link's email for the handler to read.
        Uri uri = getIntent().getData();
        if (uri != null) {
            emailLayout.setVisibility(View.GONE);
            email = uri.getQueryParameter("email");
            emailEditText.setText(email);
            token = uri.getQueryParameter("token");
            tokenEditText.setText(token);
        }
        termsLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.playSound(RecoverAccountVerify.this, R.raw.select);
                Intent i = new Intent(RecoverAccountVerify.this, WebViewActivity.class);
                startActivity(i);
            }
        });
        // Validation stops at the first empty field, focusing it and showing its error, so the
        // task starts only when all three fields are filled.
        changePasswordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = emailEditText.getText().toString().trim();
                // getText().toString() never gives null here, so the null checks never fire; each
                // value is trimmed before its empty check.
                if (email == null || email.equalsIgnoreCase("")) {
                    emailEditText.requestFocus();
                    emailEditText.setError("Please enter valid email-id");
                    return;
                }
                email = email.trim();
                String token = tokenEditText.getText().toString().trim();
                if (token == null || token.equalsIgnoreCase("")) {
                    tokenEditText.requestFocus();
                    tokenEditText.setError("Token is empty");
                    return;
                }
                token = token.trim();
                String password = passwordEditText.getText().toString().trim();
                if (password == null || password.equalsIgnoreCase("")) {
                    passwordEditText.requestFocus();
                    passwordEditText.setError("Password should not be empty");
                    return;
                }
                password = password.trim();
                // Closing any dialog that is still showing keeps a second tap from stacking two
                // spinners.
                dismissProgressDialog();
                // show is called with cancelable set to true, but setCancelable(false) below
                // overrides it, so back presses and outside taps cannot dismiss the spinner while
                // the task runs.
                progressDialog = ProgressDialog.show(RecoverAccountVerify.this, null, null, false, true);
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                progressDialog.setContentView(R.layout.progress_dialog);
                RotateLoading rotateLoading = progressDialog.findViewById(R.id.rotateloading);
                rotateLoading.start();
                progressDialog.setCancelable(false);
                progressDialog.show();
                // The task receives this activity together with the trimmed token, email and
                // password, in that order.
                new ResetPasswordTask(RecoverAccountVerify.this, token, email, password).execute();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.logScreenView(this, "CyraLia-RecoverAccount");
    }
}
