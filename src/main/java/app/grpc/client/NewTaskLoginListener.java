/*
 * Click handler that dismisses the dialog, plays the confirmation sound and opens the login
 * screen; its behaviour matches the clear-stack listener.
 */
package app.grpc.client;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bravalin.gogalogin.LoginActivity;
import com.bravalin.gogalogin.R;

public final class NewTaskLoginListener implements View.OnClickListener {

    public final Dialog dialog;
    public final Context context;

    public NewTaskLoginListener(Dialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View view) {

        dialog.dismiss();

        AppUtils.playSound(context, R.raw.okagree);

        Intent open_login = new Intent(context, LoginActivity.class);
        // Clear-top removes screens above an existing login instance, and new-task allows the
        // start from a context that is not an activity.
        open_login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(open_login);

    }

}
