/*
 * Loads the signed-in user's profile off the UI thread, then on the UI thread stores it and
 * resumes the permission screen's waiting flow. The background step reads the session key from the
 * login preferences and calls the profile request; any exception is swallowed and yields a null
 * result. The post step hides the progress dialog, then branches on a null result, a server error
 * and an empty profile. A stored profile is followed by a fresh progress dialog and the activity's
 * wait runnable being posted to a new handler.
 */
package app.login;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;

import com.bravalin.gogalogin.LoginActivity;
import com.bravalin.gogalogin.PermissionApproval;

import app.grpc.client.AppUtils;
import app.grpc.client.GrpcRequests;
import app.grpc.client.GrpcResult;
import app.core.session.util.SessionManager;
import app.proto.UserData;

public class FullNameTask extends AsyncTask <String, Integer, GrpcResult> {
    public final PermissionApproval activity;

    public FullNameTask(PermissionApproval activity) {
        this.activity = activity;
    }

    @Override
    public GrpcResult doInBackground(String... user_details) {

        // Stays null if reading the key or the request throws, which the post step reports as no
        // response from the server.
        GrpcResult result = null;
        try {
            String sessionKey = SessionManager.getPreference(activity, "sharedPrefLogin", "editorAuthKey");
            result = GrpcRequests.fetchUserData(activity, sessionKey);
        }
        catch (Exception ignored) {}

        return result;

    }

    @Override
    public void onPostExecute(GrpcResult grpcResult) {

        super.onPostExecute(grpcResult);

        // Hidden before any branch, so every outcome removes the progress dialog first.
        PermissionApproval.hideProgressDialog(activity);

        if (grpcResult != null) {

            if (grpcResult.error == null) {

                UserData data= (UserData)grpcResult.response;

                if(data != null){
                    AppUtils.Logger.d("getUserFullName: onPostExecute"+data.fullName);
                    AppUtils.Logger.d("getUserFullName:onPostExecute "+data.mobileNumber);
                    AppUtils.Logger.d("getUserFullName: onPostExecute"+data.email);
                    AppUtils.Logger.d("getUserFullName: onPostExecute"+data.balance);

                    SessionManager.saveUserData(activity, data);

                    Object state = SessionManager.getUserDetails(activity);
                    AppUtils.Logger.d("getUserFullName:onPostExecute "+state.toString());

                    activity.showProgressDialog();

                    // onPostExecute runs on the main thread, so this handler is tied to the main
                    // looper and the posted runnable runs there.
                    activity.handler = new Handler();
                    PermissionApproval.getHandler(activity).post(activity.waitRunnable);

                }
                else{
                    // A successful call that returns no profile sends the user back to login with
                    // clear-top and new-task flags.
                    Intent intent = new Intent(activity, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
            }
            else{

                io.grpc.Status.Code errorCode = grpcResult.error.getStatus().getCode();

                // Only an unauthenticated status logs the user out; any other server error is
                // shown as the other tasks show it.
                if (errorCode == io.grpc.Status.Code.UNAUTHENTICATED){
                    System.out.println(errorCode);
                    System.out.println(grpcResult.error.getStatus().getDescription());
                    System.out.println(grpcResult.error.getStatus().getCause());
                    SessionManager.handleSessionExpired(activity);
                } else {
                    AppUtils.showGrpcError(activity, grpcResult);
                }
            }
        } else {

            SessionManager.showMessageDialog(activity, "goga", "Oops!", "No response from server. Please try again", "OKAY", "red");
        }
    }



}
