/*
 * Runs the e-mail form inside a host activity. onCreateView finds every view into public fields,
 * onActivityCreated wires the click listeners, and the login button validates the input before
 * sendRequest runs the call off the main thread. The views must be found before setSignUp or any
 * listener runs, since both use them without null checks. The signUp flag picks which checks apply
 * and what third part is sent. progressDialog and task are shared by sendRequest, its callback and
 * onDestroy, so a request's dialog closes when its answer arrives and the request is cancelled
 * when the fragment is destroyed.
 */
package app.login;

import androidx.fragment.app.Fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.grpc.client.AppUtils;
import app.grpc.client.GrpcRequests;
import app.grpc.client.GrpcResult;
import app.proto.AuthResponse;
import app.core.session.util.SessionManager;

import com.bravalin.gogalogin.AccountVerify;
import com.bravalin.gogalogin.PermissionApproval;
import com.bravalin.gogalogin.R;
import com.bravalin.gogalogin.Util.ProgressBarCustom.RotateLoading;
import com.bravalin.gogalogin.WebViewActivity;

import java.util.regex.Pattern;

/**
 * The e-mail log-in and sign-up form. Both send the Register call (register index 3) with
 * "e-mail password name" and the flag true for a new account; a returned auth key is kept and
 * leads to PermissionApproval, an empty one to AccountVerify.
 */
public class LoginFragment extends Fragment {

    public EditText emailInput, passwordInput, userNameInput, referralInput;
    public Button loginButton;
    public TextView titleView, signUpToggle, forgotPasswordView, termsView;
    /**
     * True while the form is in sign-up mode.
     */
    public boolean signUp;
    public ProgressDialog progressDialog;
    /**
     * Kept so that onDestroy() can cancel the request in flight.
     */
    public AsyncTask task;

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view each time the fragment resumes, not only when it is first shown.
        AppUtils.logScreenView(getActivity(), "CyraLia-Login");
    }

    /**
     * Does nothing when no dialog was created or it is already closed, so both sendRequest and the
     * task's callback can call it.
     */
    public final void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // With attachToRoot false, the container only supplies layout parameters, and the fragment
        // manager adds the view itself.
        View view = inflater.inflate(R.layout.login_fragment, container, false);
        titleView = view.findViewById(R.id.loginTitle);
        emailInput = view.findViewById(R.id.emailLogin);
        passwordInput = view.findViewById(R.id.passwordLogin);
        userNameInput = view.findViewById(R.id.userNameLogin);
        referralInput = view.findViewById(R.id.referralLogin);
        loginButton = view.findViewById(R.id.loginButton);
        signUpToggle = view.findViewById(R.id.signUpToggle);
        forgotPasswordView = view.findViewById(R.id.forgotPassword);
        termsView = view.findViewById(R.id.termsAndCondition);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (task != null) {
            // cancel(true) may interrupt doInBackground, and a cancelled AsyncTask calls
            // onCancelled instead of onPostExecute, so no dialog or screen opens after the
            // fragment is gone.
            task.cancel(true);
        }
    }

    /**
     * Shows the user name and referral code fields only in sign-up mode.
     */
    public final void setSignUp(boolean signUp) {
        this.signUp = signUp;
        // GONE, unlike INVISIBLE, also frees the space the two fields take in the layout.
        int visibility = signUp ? View.VISIBLE : View.GONE;
        userNameInput.setVisibility(visibility);
        referralInput.setVisibility(visibility);
        titleView.setText(signUp ? "Sign up" : "Log in");
        loginButton.setText(signUp ? "Sign up" : "Log in");
        signUpToggle.setText(signUp ? "Have an account? Log in" : "New here? Sign up");
    }

    @SuppressLint("StaticFieldLeak")
    public final void sendRequest(final String email, final String password, final String userName, final boolean newAccount) {
        // Closes a dialog left by an earlier request, so only one is referenced and shown.
        dismissProgress();
        progressDialog = ProgressDialog.show(getContext(), null, null, false, true);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setContentView(R.layout.progress_dialog);
        RotateLoading rotateLoading = progressDialog.findViewById(R.id.rotateloading);
        rotateLoading.start();
        // Overrides the cancelable true passed to show(), so the back key cannot close the spinner
        // while the request runs.
        progressDialog.setCancelable(false);
        progressDialog.show();

        task = new AsyncTask<Void, Void, GrpcResult>() {
            @Override
            public GrpcResult doInBackground(Void... params) {
                GrpcResult globalResponse = null;
                try {
                    globalResponse = GrpcRequests.register(getActivity(),
                            email + " " + password + " " + userName, 3, newAccount);
                } catch (Exception e) {
                    // The exception is only logged, and the null result that follows is reported
                    // as no response from the server.
                    AppUtils.Logger.d(LoginFragment.class.getName() + e.getMessage());
                }
                return globalResponse;
            }

            @Override
            public void onPostExecute(GrpcResult globalResponse) {
                super.onPostExecute(globalResponse);
                dismissProgress();
                // Checked in order: a null or fully empty result, then exception, then gRPC error.
                // Only a result that has a response reaches the last branch, which reads it as an
                // AuthResponse.
                if (globalResponse == null || (globalResponse.exception == null
                        && globalResponse.error == null && globalResponse.response == null)) {
                    SessionManager.showMessageDialog(getActivity(), "goga", "Oops!", "No response from server. Please try again", "OKAY", "red");
                } else if (globalResponse.exception != null) {
                    SessionManager.showMessageDialog(getActivity(), "goga", "Oops!", "Something went wrong. Please try again", "OKAY", "red");
                } else if (globalResponse.error != null) {
                    AppUtils.showGrpcError(getActivity(), globalResponse);
                } else {
                    String authKey = ((AuthResponse) globalResponse.response).authKey;
                    // Both a null and an empty key send the user to AccountVerify, and no key is
                    // stored.
                    if (authKey != null && !authKey.isEmpty()) {
                        SessionManager.saveString(getActivity(), "sharedPrefLogin", "editorAuthKey", authKey);
                        Intent intent = new Intent(getActivity(), PermissionApproval.class);
                        intent.putExtra("isFirstTime", false);
                        startActivity(intent);
                    } else {
                        // A new account, or one that must verify its e-mail first.
                        startActivity(new Intent(getActivity(), AccountVerify.class));
                    }
                }
            }
        }.execute();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.playSound(getActivity(), R.raw.select);
                String email = emailInput.getText().toString().trim();
                String password = passwordInput.getText().toString();
                String userName = userNameInput.getText().toString().trim();

                // The e-mail is trimmed, so input made only of spaces counts as blank.
                if (email.length() <= 0) {
                    emailInput.requestFocus();
                    emailInput.setError("E-mail can't be Blank");
                    return;
                }
                // An e-mail with a space would break the three space-separated parts.
                if (!Pattern.compile(".+@.+\\.[a-z]+").matcher(email).matches() || email.contains(" ")) {
                    emailInput.requestFocus();
                    emailInput.setError("Please enter valid email-id");
                    return;
                }
                // Only this blank check trims. The password itself is sent untrimmed, and the next
                // check rejects a space anywhere in it.
                if (password.trim().length() <= 0) {
                    passwordInput.requestFocus();
                    passwordInput.setError("Password can't be blank");
                    return;
                }
                if (password.contains(" ")) {
                    passwordInput.requestFocus();
                    passwordInput.setError("Password can't contain spaces");
                    return;
                }
                // Only sign-up checks the user name; in log-in mode the field is hidden and its
                // text is ignored.
                if (signUp) {
                    if (userName.length() <= 0) {
                        userNameInput.requestFocus();
                        userNameInput.setError("User name can't be blank");
                        return;
                    }
                    // find() looks for whitespace anywhere. After trim() only inner whitespace
                    // remains, so "ann lee" fails and " ann " passes as "ann".
                    if (Pattern.compile("\\s").matcher(userName).find()) {
                        userNameInput.requestFocus();
                        userNameInput.setError("User name must be one word");
                        return;
                    }
                    // ReferralFragment submits a saved code by itself after sign-up.
                    String referralCode = referralInput.getText().toString().trim();
                    // An empty code saves nothing, so any code saved earlier stays in place.
                    if (!referralCode.equalsIgnoreCase("")) {
                        SessionManager.saveString(getActivity(), "sharedPrefLogin", "editorRefCode", referralCode);
                    }
                    sendRequest(email, password, userName, true);
                } else {
                    // Logging in sends the part before '@' as the third part, so three parts go out.
                    sendRequest(email, password, email.substring(0, email.indexOf('@')), false);
                }
            }
        });

        signUpToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.playSound(getActivity(), R.raw.select);
                // Flips the mode and updates the form; text already typed in the hidden fields
                // stays there.
                setSignUp(!signUp);
            }
        });

        forgotPasswordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.playSound(getActivity(), R.raw.select);
                // Replaces whatever fragment the host shows in splashFrame, and addToBackStack
                // lets the back key return to this form.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.splashFrame, new ForgotPasswordFragment()).addToBackStack(null).commit();
            }
        });

        termsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.playSound(getActivity(), R.raw.select);
                startActivity(new Intent(getActivity(), WebViewActivity.class));
            }
        });
    }
}
