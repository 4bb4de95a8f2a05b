/*
 * Screen for requesting a password-recovery e-mail. onCreateView binds the input, button and terms
 * link, and onActivityCreated wires their clicks. A valid address shows a non-cancelable spinner
 * and starts RecoverEmailTask, which reports the outcome and closes the spinner through
 * dismissProgressOf. onDestroy cancels the task if one was started.
 */
package app.login;

import androidx.fragment.app.Fragment;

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

import com.bravalin.gogalogin.R;
import com.bravalin.gogalogin.Util.ProgressBarCustom.RotateLoading;
import com.bravalin.gogalogin.WebViewActivity;

import java.util.regex.Pattern;

public class ForgotPasswordFragment extends Fragment {

    public TextView termsView;
    public EditText emailInput;
    public Button recoverButton;
    public ProgressDialog progressDialog;
    /**
     * Kept so that onDestroy() can cancel the recovery request.
     */
    public AsyncTask task;

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.logScreenView(getActivity(),"CyraLia-ForgotPassword");
    }
    /**
     * Closes the spinner only if it exists and is showing, so calling it before the first request
     * does nothing.
     */
    public final void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.forgot_password, container, false);
        emailInput = view.findViewById(R.id.emailUsername);
        recoverButton = view.findViewById(R.id.recoverPassword);
        termsView = view.findViewById(R.id.termsAndCondition);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (task != null) {
            task.cancel(true);
        }
    }


    /**
     * Static form of dismissProgress that takes the fragment as an argument; RecoverEmailTask
     * calls it when its request finishes.
     */
    public static void dismissProgressOf(ForgotPasswordFragment frag) {
        if (frag.progressDialog != null && frag.progressDialog.isShowing()) {
            frag.progressDialog.dismiss();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        recoverButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.playSound(getActivity(), R.raw.select);
                String emailValue = emailInput.getText().toString();
                boolean goAhead = true;
                // Only non-empty input is trimmed, and the length check below then rejects
                // whitespace-only entries because they trim to empty.
                if (emailValue != null && !emailValue.equalsIgnoreCase("")) {
                    emailValue = emailValue.trim();
                }
                if (emailValue.length() <= 0) {
                    emailInput.requestFocus();
                    emailInput.setError("E-mail can't be Blank");
                    goAhead = false;
                } else {
                    if (!Pattern.compile(".+@.+\\.[a-z]+").matcher(emailValue).matches()) {
                        emailInput.requestFocus();
                        emailInput.setError("Please enter valid email-id");
                        goAhead = false;
                    }
                }

                if (goAhead) {
                    // Any earlier spinner is closed first, so a second tap does not leave an old
                    // dialog behind the new one.
                    dismissProgress();
                    progressDialog = ProgressDialog.show(getContext(), null, null, false, true);
                    // A transparent window background and a custom layout with a RotateLoading
                    // spinner replace the stock dialog look. setCancelable(false) blocks
                    // back-press dismissal until the task closes the dialog.
                    progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    progressDialog.setContentView(R.layout.progress_dialog);
                    RotateLoading rotateLoading = progressDialog.findViewById(R.id.rotateloading);
                    rotateLoading.start();
                    progressDialog.setCancelable(false);
                    progressDialog.show();

                    // The fragment is passed in so the task can reach its activity and progress
                    // dialog from onPostExecute.
                    task = new RecoverEmailTask(ForgotPasswordFragment.this, emailValue).execute();
                }

            }
        });


        termsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.playSound(getActivity(), R.raw.select);
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                startActivity(intent);
            }
        });
    }
}
