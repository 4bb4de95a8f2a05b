/*
 * Lets a user change the password by entering the current one and the new one twice. The update
 * button validates the three fields and shows a non-cancelable spinner. It then starts a
 * PasswordChangeTask, kept in updateTask so that onDestroy can cancel it. When the session records
 * a login method, the fields and button are made unfocusable and the button unclickable.
 * dismissDialog and dismissProgressDialog close the spinner if it is showing.
 */
package com.bravalin.gogalogin;

import androidx.appcompat.app.AppCompatActivity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.login.PasswordChangeTask;
import app.grpc.client.AppUtils;

import app.core.session.util.SessionManager;

import com.bravalin.gogalogin.Util.ProgressBarCustom.RotateLoading;

public class Security extends AppCompatActivity {

    public EditText currentPasswordEditText;
    public EditText newPasswordEditText;
    public EditText confirmPasswordEditText;
    public Button updateButton;
    public ProgressDialog progressDialog;
    /**
     * Holds the running change task so onDestroy can cancel it; the field is null until the first
     * valid submit.
     */
    public AsyncTask updateTask;

    /**
     * Static form of dismissProgressDialog, for code that holds a reference to the activity.
     */
    public static void dismissDialog(Security activity) {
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
        getSupportActionBar().setElevation(0.0F);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.activity_security);
        currentPasswordEditText = findViewById(R.id.currentPassword);
        newPasswordEditText = findViewById(R.id.newPassword);
        confirmPasswordEditText = findViewById(R.id.confirmPassword);
        updateButton = findViewById(R.id.update);
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.playSound(Security.this, R.raw.select);
                // The fields are read without trimming, so a value made only of spaces counts as
                // non-empty.
                String currentPassword = currentPasswordEditText.getText().toString();
                String newPassword = newPasswordEditText.getText().toString();
                String confirmPassword = confirmPasswordEditText.getText().toString();
                AppUtils.Logger.d("updatePassword");
                // Checks run in order, and only the first failure is flagged: an empty current
                // password, then an empty new password, then a confirmation that differs. For
                // example, "abc" against "abC" fails the match because equals is case-sensitive.
                if(currentPassword.length() <= 0) {
                    currentPasswordEditText.requestFocus();
                    currentPasswordEditText.setError("Password can't be blank");
                } else if(newPassword.length() <= 0) {
                    newPasswordEditText.requestFocus();
                    newPasswordEditText.setError("Password can't be blank");
                } else if(!newPassword.equals(confirmPassword)) {
                    confirmPasswordEditText.requestFocus();
                    confirmPasswordEditText.setError("Password do not match");
                } else {
                    // Any spinner left open is closed first so that repeated submits do not stack
                    // dialogs. setCancelable(false) below overrides the cancelable flag passed to
                    // show.
                    dismissProgressDialog();
                    progressDialog = ProgressDialog.show(Security.this, null, null, false, true);
                    progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    progressDialog.setContentView(R.layout.progress_dialog);
                    RotateLoading rotateLoading = progressDialog.findViewById(R.id.rotateloading);
                    rotateLoading.start();
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    // The activity is passed as both of the first two arguments, and the returned
                    // task is stored so it can be cancelled.
                    updateTask = new PasswordChangeTask(Security.this, Security.this,
                            currentPassword, newPassword).execute();
                }
            }
        });

        // getUserDetails must not return null here, or this throws. A non-empty login method means
        // a provider account, so the fields and the button are made unfocusable.
        String account = SessionManager.getUserDetails(this).loginMethod;
        AppUtils.Logger.d("Account: " + account);
        if (account != null && !account.equalsIgnoreCase("")) {
            AppUtils.Logger.d("Account: ");
            currentPasswordEditText.setFocusable(false);
            newPasswordEditText.setFocusable(false);
            confirmPasswordEditText.setFocusable(false);
            updateButton.setFocusable(false);
            updateButton.setClickable(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cancel(true) also interrupts the worker thread if the task is running. If no task was
        // ever started, updateTask is null and nothing is done.
        if(updateTask != null)
            updateTask.cancel(true);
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
        AppUtils.logScreenView(this, "CyraLia-Account-Security");
    }
}
