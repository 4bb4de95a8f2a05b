/*
 * Logout menu handler. It plays a sound, clears the stored session, opens LoginActivity, finishes
 * the current screen, plays a second sound and closes the popup. The context must be a
 * BaseActivity, because it is cast to one in order to finish.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import lib.ui.base.BaseActivity;

import app.grpc.client.AppUtils;

import app.core.session.util.SessionManager;

import com.bravalin.cyralia.R;
import com.bravalin.gogalogin.LoginActivity;

public final class LogoutClickListener implements View.OnClickListener {
    public final PopupWindow window;
    public final Context context;

    public LogoutClickListener(Context context, PopupWindow window) {
        this.context = context;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        Utils.playSound(context, R.raw.okagree);
        // The session is cleared before the login screen is started.
        SessionManager.clearSession(context);
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
        ((BaseActivity) context).finish();
        // This second sound comes from the gogalogin module's resources and plays after finish is
        // called.
        AppUtils.playSound(context, com.bravalin.gogalogin.R.raw.okagree);
        window.dismiss();
    }
}
