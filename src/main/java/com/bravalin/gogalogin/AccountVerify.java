/*
 * Verifies an account's email with a token, taken either from the "email" and "token" query
 * parameters of the URI that launched the screen or from two input fields sent with the verify
 * button. Both paths call requestEmailVerify, which shows a non-cancelable spinner, runs the gRPC
 * call on an AsyncTask background thread and handles the result on the main thread. A non-empty
 * auth key is saved to shared preferences and the permission screen opens as a first-time launch;
 * every other outcome shows an error dialog. The shared progressDialog field lets a new request
 * replace a spinner that is still showing.
 */
package com.bravalin.gogalogin;

import androidx.appcompat.app.AppCompatActivity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.grpc.client.AppUtils;
import app.grpc.client.GrpcRequests;
import app.grpc.client.GrpcResult;
import app.core.session.util.SessionManager;

import com.bravalin.gogalogin.Util.ProgressBarCustom.RotateLoading;

import app.proto.EmailVerifyResponse;

@SuppressWarnings("FieldCanBeLocal")
public class AccountVerify  extends AppCompatActivity {
    public EditText tokenInput, emailInput;
    public Button verifyButton;
    public TextView termsTextView;
    public LinearLayout centerLayout;
    /**
     * Set only from the launching URI; the button handler uses its own locals of the same names.
     */
    public String email, token;
    /**
     * Spinner of the latest request, replaced on each request and dismissed when its result
     * arrives.
     */
    public ProgressDialog progressDialog;

    /**
     * Opens the permission screen with isFirstTime set; this activity is not finished here, so it
     * stays on the back stack.
     */
    private void launchPermissionApproval(){
        Intent intent = new Intent(AccountVerify.this, PermissionApproval.class);
        intent.putExtra("isFirstTime", true);
        AccountVerify.this.startActivity(intent);
    }

    private void dismissDialog(){
        if (this.progressDialog != null && this.progressDialog.isShowing()){
            this.progressDialog.dismiss();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the window extend past the screen decor limits, so the layout can draw under the
        // system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.verify_account);
        tokenInput = findViewById(R.id.tokenVerify);
        emailInput = findViewById(R.id.emailVerify);
        verifyButton = findViewById(R.id.verifyAccount);
        centerLayout = findViewById(R.id.center);
        termsTextView = findViewById(R.id.termsAndCondition);


        //get data part from the intent (set when opened from a verification link)
        Uri data = getIntent().getData();

        if (data != null){
            // Hides the manual form while the link's values are verified; this class never makes
            // it visible again. A parameter missing from the URI comes back as null and is sent as
            // it is.
            centerLayout.setVisibility(View.INVISIBLE);
            //get query param from data
            email = data.getQueryParameter("email");
            token = data.getQueryParameter("token");
            requestEmailVerify(email, token);
        }

        verifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String token = tokenInput.getText().toString();
                // The token is checked first and the email only when the token is non-empty, so
                // one click flags at most one field.
                if (token != null && !token.equalsIgnoreCase("")) {
                    token = token.trim();
                    String email = emailInput.getText().toString();

                    if (email != null && !email.equalsIgnoreCase("")){
                        email = email.trim();
                        requestEmailVerify(email, token);
                    } else {
                        emailInput.requestFocus();
                        emailInput.setError("Please enter valid email-id");
                    }

                } else {
                    tokenInput.requestFocus();
                    tokenInput.setError("Token should not be empty");
                }
            }
        });

        termsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plays the select sound, then opens the terms web view.
                AppUtils.playSound(AccountVerify.this, R.raw.select);
                Intent intent = new Intent(AccountVerify.this, WebViewActivity.class);
                AccountVerify.this.startActivity(intent);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, including a return from the permission or terms screen.
        String screenName = "CyraLia-AccountVerify";
        AppUtils.logScreenView(AccountVerify.this, screenName);
    }

    private void dismissProgressDialog(){
        if (progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    @SuppressLint("StaticFieldLeak")
    private void requestEmailVerify(final String email, final String token){
//        check if progress bar spinning dialog is already up or not...cancel it...again show
        dismissProgressDialog();
        // Any earlier spinner has just been dismissed, so only one dialog shows at a time. The new
        // one gets a transparent background and the custom rotating layout.
        progressDialog = ProgressDialog.show(AccountVerify.this, null, null, false, true);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setContentView(R.layout.progress_dialog);
        final RotateLoading rotateLoading = progressDialog.findViewById(R.id.rotateloading);
        rotateLoading.start();
        // Back cannot close it while the request runs. Only the end of onPostExecute dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        // execute passes no arguments, so the background step reads the captured email and token
        // instead of its varargs.
        new AsyncTask<String, EmailVerifyResponse, GrpcResult>(){
            @Override
            protected GrpcResult doInBackground(String... strings) {
                GrpcResult result = null;
                try {
                    // An exception is logged and leaves result null, which onPostExecute reports
                    // as no response.
                    result = GrpcRequests.verifyEmail(AccountVerify.this, token, email);
                } catch (Exception e) {
                    AppUtils.Logger.d("getEmailVerify: " + e.getMessage());
                }
                return result;
            }

            @Override
            protected void onPostExecute(GrpcResult o) {
                super.onPostExecute(o);
                // Checks run in order: a null result, then an exception (generic error), then a
                // server error (shown by showGrpcError), then the response and its key.
                if (o != null){
                    if (o.exception != null){
                        SessionManager.showMessageDialog(AccountVerify.this, "goga", "Oops!", "Something went wrong. Please try again", "OKAY", "red");
                    } else if (o.error != null){
                        AppUtils.showGrpcError(AccountVerify.this, o);
                    } else {
                        if (o.response != null){
                            // The cast expects the verifyEmail response to be an
                            // EmailVerifyResponse.
                            String tokenSend = ((EmailVerifyResponse) o.response).authKey;
                            if (tokenSend != null && !tokenSend.equalsIgnoreCase("")){
                                // The key is saved before the next screen opens, so that screen
                                // can already read it.
                                SessionManager.saveString(AccountVerify.this, "sharedPrefLogin", "editorAuthKey", tokenSend);
                                launchPermissionApproval();
                            } else {
                                SessionManager.showMessageDialog(AccountVerify.this, "goga", "Oops!", "No response from server. Please try again", "OKAY", "red");
                            }

                        } else {
                            SessionManager.showMessageDialog(AccountVerify.this, "goga", "Oops!", "No response from server. Please try again later", "OKAY", "red");
                        }

                    }
                } else {
                    SessionManager.showMessageDialog(AccountVerify.this, "goga", "Oops!", "No response from server. Please try again", "OKAY", "red");
                }
                // Runs after every branch, so the spinner closes whichever dialog was shown and
                // whether or not the next screen opened.
                dismissDialog();
            }
        }.execute();

    }
}
