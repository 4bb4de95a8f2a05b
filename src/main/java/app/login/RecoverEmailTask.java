/*
 * AsyncTask that sends a password-recovery request for one e-mail address on a background thread.
 * Back on the main thread, it shows a confirmation or error dialog over the fragment's activity
 * and then closes the fragment's spinner. ForgotPasswordFragment creates and executes it, and
 * keeps a reference so it can cancel the task in onDestroy.
 */
package app.login;

import androidx.fragment.app.FragmentActivity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.grpc.client.AppUtils;
import app.grpc.client.ClearStackLoginListener;
import app.grpc.client.GrpcRequests;
import app.grpc.client.GrpcResult;
import app.proto.SuccessResult;
import app.core.session.util.SessionManager;

import com.bravalin.gogalogin.R;

public class RecoverEmailTask extends AsyncTask {

    public final String email;
    public final ForgotPasswordFragment owner;

    public RecoverEmailTask(ForgotPasswordFragment owner, String email) {
        this.owner = owner;
        this.email = email;
    }

    @Override
    public GrpcResult doInBackground(Object[] objects) {

        // Left null when the preference read or the request throws; the message is only logged,
        // and onPostExecute shows the no-response dialog.
        GrpcResult globalResponse = null;
        try {
            // getActivity() is called here on the background thread, both for the preference read
            // and for the request.
            String auth_key = SessionManager.getPreference(owner.getActivity(), "sharedPrefLogin", "editorAuthKey");
            globalResponse = GrpcRequests.recoverAccount(owner.getActivity(), auth_key, email);
        } catch (Exception e) {
            AppUtils.Logger.d("getEmailRecover: "+e.getMessage());
        }
        return globalResponse;
    }

    @Override
    public void onPostExecute(Object o) {
        GrpcResult globalResponse = (GrpcResult)o;
        super.onPostExecute(globalResponse);
        if (globalResponse != null) {
            if (globalResponse.exception != null) {
                SessionManager.showMessageDialog(owner.getActivity(), "goga", "Oops!", "Something went wrong. Please try again", "OKAY", "red");
            }else if (globalResponse.error == null) {
                Object response = globalResponse.response;
                // Only a non-null response whose success flag is true counts as success; a false
                // flag gets the same no-response message as a missing reply.
                if (response !=null && ((SuccessResult)response).getSuccess()) {

                    FragmentActivity mContext=owner.getActivity();
                    final Dialog dialog = new Dialog(mContext);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.general_dialog);
                    dialog.setCancelable(true);
                    final TextView titleText, acceptText, extraMsgText;
                    titleText = dialog.findViewById(R.id.msgTitle);
                    titleText.setVisibility(View.GONE);
                    titleText.setTextColor(Color.GREEN);
                    extraMsgText = dialog.findViewById(R.id.extraMsg);
                    extraMsgText.setText("We have e-mailed you the instructions to rest account password.");
                    acceptText = dialog.findViewById(R.id.accept);
                    acceptText.setText("THANKS");
                    // The accept button's click goes to a ClearStackLoginListener built with this
                    // dialog and the activity.
                    dialog.findViewById(R.id.accept)
                            .setOnClickListener(new ClearStackLoginListener(dialog, mContext));
                    dialog.show();

                } else {
                    SessionManager.showMessageDialog(owner.getActivity(), "goga", "Oops!", "No response from server. Please try again later", "OKAY", "red");
                }

            } else {
                AppUtils.showGrpcError(owner.getActivity(), globalResponse);
            }
        } else {
            SessionManager.showMessageDialog(owner.getActivity(), "goga", "Oops!", "No response from server. Please try again", "OKAY", "red");
        }
        // Called after every branch, so the spinner shown by the fragment closes on success and on
        // each error path.
        ForgotPasswordFragment.dismissProgressOf(owner);
    }
}
