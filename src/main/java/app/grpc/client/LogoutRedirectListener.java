/*
 * Click handler that closes the dialog, wipes the stored session and sends the user to the login
 * screen, then plays the confirmation sound.
 */
package app.grpc.client;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bravalin.gogalogin.LoginActivity;
import com.bravalin.gogalogin.R;

import app.core.session.util.SessionManager;

public final class LogoutRedirectListener implements View.OnClickListener {

    public final Dialog dialog;
    public final Context context;

    public LogoutRedirectListener(Dialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View view) {

        dialog.dismiss();

        SessionManager.clearSession(context);

        Intent open_login = new Intent(context, LoginActivity.class);
        // No intent flags are set, so the login screen is pushed onto the current back stack.
        context.startActivity(open_login);

        AppUtils.playSound(context, R.raw.okagree);
    }

}
