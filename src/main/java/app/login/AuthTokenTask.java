package app.login;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import app.grpc.client.AppUtils;
import app.grpc.client.GrpcRequests;
import app.grpc.client.GrpcResult;
import app.core.session.util.SessionManager;
import app.proto.UserData;

import com.bravalin.gogalogin.LoginActivity;

import device.UserInfoResponse;

/**
 * Asks the server for the auth key of the saved user (this device's registration answers it
 * without a key) and, when one comes back, keeps it and goes on to the game; otherwise it opens
 * the login screen.
 */
public class AuthTokenTask extends AsyncTask<Void, Void, GrpcResult> {
    /**
     * Used to start activities. The login branch adds no NEW_TASK flag, so this must be an
     * Activity.
     */
    public final Context ctx;

    public AuthTokenTask(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public GrpcResult doInBackground(Void... params) {
        UserData user = SessionManager.getUserDetails(ctx);
        // With no saved user, an empty e-mail is still sent.
        return GrpcRequests.fetchUserInfo(ctx, user == null ? "" : user.email);
    }

    @Override
    public void onPostExecute(GrpcResult result) {
        super.onPostExecute(result);
        // The key is saved only when a UserInfoResponse carries a non-empty key. A null result, an
        // exception, or a reply without a key all lead to the login screen.
        if (result != null && result.response instanceof UserInfoResponse
                && !AppUtils.isNullOrEmpty(((UserInfoResponse) result.response).authKey)) {
            SessionManager.saveString(ctx, "sharedPrefLogin", "editorAuthKey",
                    ((UserInfoResponse) result.response).authKey);
            SessionManager.goToHome(ctx);
        } else if (result != null && result.error != null) {
            AppUtils.showGrpcError(ctx, result);
        } else {
            ctx.startActivity(new Intent(ctx, LoginActivity.class));
        }
    }
}
