/*
 * Click handler that closes the dialog it was built with and then plays the okay sound through
 * AppUtils. The context is used only for that sound call.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.grpc.client.AppUtils;

import com.bravalin.cyralia.R;

public final class DismissAndNotifyClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final Context context;

    public DismissAndNotifyClickListener(Dialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        AppUtils.playSound(context, R.raw.okay);
    }
}
