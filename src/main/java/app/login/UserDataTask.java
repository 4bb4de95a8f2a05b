/*
 * Fetches the user's profile in the background for the share screen and, when it arrives, saves it
 * and shows the referral code. A thrown exception leaves a null result, and a null result changes
 * nothing on screen. Only an unauthenticated server status is acted on, through the
 * session-expired handling; other errors are ignored.
 */
package app.login;

import android.os.AsyncTask;

import com.bravalin.gogalogin.Share;

import app.grpc.client.AppUtils;
import app.grpc.client.GrpcRequests;
import app.grpc.client.GrpcResult;
import app.core.session.util.SessionManager;
import app.proto.UserData;

public class UserDataTask extends AsyncTask <String, Integer, GrpcResult> {

    public final Share share;

    public UserDataTask(Share share) {
        this.share = share;
    }

    @Override
    public GrpcResult doInBackground(String... user_details) {

        GrpcResult result = null;
        try {
            String sessionKey = SessionManager.getPreference(share, "sharedPrefLogin", "editorAuthKey");
            result = GrpcRequests.fetchUserData(share, sessionKey);
        }
        catch (Exception ignored) {}

        return result;

    }

    @Override
    public void onPostExecute(GrpcResult grpcResult) {

        super.onPostExecute(grpcResult);

        if (grpcResult != null) {

            if (grpcResult.error == null) {

                // An empty profile is skipped with no message or redirect.
                UserData data= (UserData)grpcResult.response;
                if(data != null){

                    AppUtils.Logger.d("onPostExecute:getUserData is not null ");
                    AppUtils.Logger.d("getUserData: onPostExecute"+data.fullName);
                    AppUtils.Logger.d("getUserData: onPostExecute"+data.mobileNumber);
                    AppUtils.Logger.d("getUserData: onPostExecute"+data.email);
                    AppUtils.Logger.d("getUserData: onPostExecute"+data.balance);

                    // Guards the screen reference before saving and updating its views.
                    if (share != null) {
                        SessionManager.saveUserData(share, data);

                        Object state = SessionManager.getUserDetails(share);
                        AppUtils.Logger.d("getUserData:onPostExecute " + state.toString());

                        String referralCode = data.referralCode;

                        // The copy button is enabled and made fully opaque only when a referral
                        // code is present; otherwise it keeps its prior state.
                        if (referralCode != null) {
                            share.referralCodeText.setText(referralCode);
                            Share.getCopyReferralButton(share).setEnabled(true);
                            Share.getCopyReferralButton(share).setAlpha(1.0f);
                        }

                    }
                }

            }
            else{

                // Unlike the profile task for the permission screen, no error dialog is shown for
                // other status codes.
                io.grpc.Status.Code errorCode = grpcResult.error.getStatus().getCode();

                if (errorCode == io.grpc.Status.Code.UNAUTHENTICATED){
                    SessionManager.handleSessionExpired(share);
                }
            }
        }
    }

}
