/*
 * Click handler that dismisses the dialog, clears the saved session and opens the login screen
 * before playing the confirmation sound.
 */
package app.grpc.client;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bravalin.gogalogin.LoginActivity;
import com.bravalin.gogalogin.R;

import app.core.session.util.SessionManager;

public final class SessionResetRedirectListener implements View.OnClickListener {

    public final Dialog dialog;
    public final Context context;

    public SessionResetRedirectListener(Dialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View view) {

        dialog.dismiss();

        // The session is cleared before the login screen starts; unlike the clear-stack listeners,
        // no intent flags are added to the launch.
        SessionManager.clearSession(context);

        Intent open_login = new Intent(context, LoginActivity.class);
        context.startActivity(open_login);

        AppUtils.playSound(context, R.raw.okagree);
    }

}
