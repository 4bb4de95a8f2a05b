/*
 * Click handler for a dialog button that closes the dialog, plays the confirmation sound and then
 * opens the login screen.
 */
package app.grpc.client;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bravalin.gogalogin.LoginActivity;
import com.bravalin.gogalogin.R;

public final class ClearStackLoginListener implements View.OnClickListener {

    public final Dialog dialog;
    public final Context context;

    public ClearStackLoginListener(Dialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View view) {

        dialog.dismiss();

        AppUtils.playSound(context, R.raw.okagree);

        Intent open_login = new Intent(context, LoginActivity.class);
        // The new-task flag lets the start work from a context that is not an activity; clear-top
        // finishes any screens above an existing login instance.
        open_login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(open_login);

    }

}
