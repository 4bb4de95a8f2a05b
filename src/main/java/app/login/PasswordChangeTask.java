/*
 * Sends a password change for the signed-in user in the background and reports the outcome on the
 * UI thread. The session key comes from the login preferences through the security screen, while
 * the request itself uses the given context. Results are checked in order: null result, stored
 * exception, server error, then the reply's success flag. The security screen's dialog is
 * dismissed after whichever branch runs.
 */
package app.login;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.bravalin.gogalogin.Security;

import app.grpc.client.AppUtils;
import app.grpc.client.GrpcRequests;
import app.grpc.client.GrpcResult;
import app.core.session.util.SessionManager;
import app.proto.SimpleResult;

public class PasswordChangeTask extends AsyncTask<String, Integer, GrpcResult> {

    public final Security security;
    public final Context context;

    public final String newPassword;
    public final String oldPassword;

    public PasswordChangeTask(Security security, Context ctx,String oldPassword, String newPassword) {

        this.security = security;
        context = ctx;

        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    @Override
    public GrpcResult doInBackground(String... user_details) {

        // Left null when anything in the background step throws; the exception itself is not kept.
        GrpcResult result = null;

        try {

            String sessionKey = SessionManager.getPreference(security, "sharedPrefLogin", "editorAuthKey");
            AppUtils.Logger.d("doInBackground");
            result = GrpcRequests.changePassword(context,sessionKey, oldPassword , newPassword);
        }
        catch (Exception ignored) {

        }

        return result;
    }

    @Override
    public void onPostExecute(GrpcResult grpcResult) {

        super.onPostExecute(grpcResult);

        if (grpcResult != null) {

            // A stored exception takes precedence over the error field, so such a result never
            // reaches the gRPC error display.
            if (grpcResult.exception != null) {
                SessionManager.showMessageDialog(security, "goga", "Oops!", "Something went wrong. Please try again", "OKAY", "red");
            } else if (grpcResult.error == null) {

                SimpleResult response = (SimpleResult) grpcResult.response;

                // An empty reply gets the same message as a false success flag.
                if (response != null && response.getSuccess()) {

                    Toast.makeText(context,"Password successfully Changed", Toast.LENGTH_SHORT).show();
                }
                else {

                    SessionManager.showMessageDialog(security, "goga", "Oops!", "No response from server. Please try again", "OKAY", "red");
                }
            } else {

                AppUtils.showGrpcError(security, grpcResult);
            }
        } else {

            SessionManager.showMessageDialog(security, "goga", "Oops!", "No response from server. Please try again", "OKAY", "red");
        }

        // Placed after the whole branch so the dialog closes on success and on every failure.
        Security.dismissDialog(security);


    }

}
