/*
 * Runs the account reset request in the background and, on the UI thread, shows either a success
 * dialog or a failure message on the verify screen. Any exception from the request is logged and
 * turned into a null result. A successful reply builds a non-cancellable dialog from the general
 * layout whose button returns the user to login. Every path ends by dismissing the verify screen's
 * own dialog.
 */
package app.login;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.view.Window;
import android.widget.TextView;

import com.bravalin.gogalogin.R;
import com.bravalin.gogalogin.RecoverAccountVerify;

import app.grpc.client.AppUtils;
import app.grpc.client.GrpcRequests;
import app.grpc.client.GrpcResult;
import app.grpc.client.NewTaskLoginListener;
import app.core.session.util.SessionManager;
import app.proto.SuccessResult;

/**
 * Background task that submits the reset token and e-mail with the new password and reports the
 * outcome in a dialog.
 */
public class ResetPasswordTask extends AsyncTask<String, Integer, GrpcResult> {

    public final RecoverAccountVerify verifyActivity;
    public final String token;
    public final String email;
    public final String newPassword;

    public ResetPasswordTask(RecoverAccountVerify activity, String token, String email, String newPassword) {

        this.verifyActivity = activity;
        this.token = token;
        this.email = email;
        this.newPassword = newPassword;
    }

    @Override
    public GrpcResult doInBackground(String... user_details) {

        GrpcResult result = null;

        try {
            // The verify activity serves as the context for the request; the varargs passed to
            // execute are ignored.
            result = GrpcRequests.resetPassword(verifyActivity, this.token, this.email, this.newPassword);
        }
        catch (java.lang.Exception e) {

            // After logging, result is still null, which the post step reports as no response.
            AppUtils.Logger.d("getEmailVerify: " + e.getMessage());
        }

        return result;
    }

    @Override
    public void onPostExecute(GrpcResult grpcResult) {

        super.onPostExecute(grpcResult);

        if (grpcResult != null) {

            // An exception stored in the result is checked before the error field and gets the
            // generic failure message.
            if (grpcResult.exception != null) {
                SessionManager.showMessageDialog(verifyActivity, "goga", "Oops!", "Something went wrong. Please try again", "OKAY", "red");
            }
            else if (grpcResult.error == null) {

                SuccessResult response = (SuccessResult)grpcResult.response;

                // A missing reply and a false success flag both fall through to the same retry
                // message.
                if (response != null && response.getSuccess()) {

                    Context context = verifyActivity;

                    final Dialog dialog = new Dialog(context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.general_dialog);
                    // Not cancellable, so back presses and outside taps do not close it; the
                    // accept button's listener dismisses it.
                    dialog.setCancelable(false);

                    TextView msgType = dialog.findViewById(R.id.msgType);
                    TextView msgTitle = dialog.findViewById(R.id.msgTitle);
                    TextView accept = dialog.findViewById(R.id.accept);
                    TextView msgText = dialog.findViewById(R.id.extraMsg);

                    // Green title and button mark success, unlike the red used by the failure
                    // dialogs.
                    msgTitle.setTextColor(context.getResources().getColor(R.color.dialog_green));
                    accept.setTextColor(context.getResources().getColor(R.color.dialog_green));

                    msgType.setText("goga");
                    msgTitle.setText(R.string.account_restored);
                    msgText.setText(R.string.account_restored_successfully);
                    accept.setText("OKAY");

                    // The listener closes the dialog, plays the sound and opens login with
                    // clear-top and new-task flags.
                    dialog.findViewById(R.id.accept).setOnClickListener(new NewTaskLoginListener(dialog, context));

                    dialog.show();
                }
                else {

                    SessionManager.showMessageDialog(verifyActivity, "goga", "Oops!", "No response from server. Please try again later", "OKAY", "red");
                }
            }
            else {

                AppUtils.showGrpcError(verifyActivity, grpcResult);
            }
        }
        else {

            SessionManager.showMessageDialog(verifyActivity, "goga", "Oops!", "No response from server. Please try again", "OKAY", "red");
        }

        RecoverAccountVerify.dismissDialog(verifyActivity);

    }

}
